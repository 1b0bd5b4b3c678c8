/*
 * Builds the whole JSON text in memory by streaming the value through the type adapter into a
 * StringWriter. It then wraps that text as an OkHttp body with a fixed JSON media type.
 */
package com.hl.ddandroid.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Writes a Retrofit @Body as a JSON request body, using the Gson settings of the factory.
 */
final class TTGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    TTGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        StringWriter out = new StringWriter();
        // newJsonWriter gives the writer this Gson instance's settings, such as null serialization
        // and HTML escaping.
        JsonWriter writer = gson.newJsonWriter(out);
        adapter.write(writer, value);
        // Closing makes JsonWriter check that the document is complete and throw IOException if it
        // is not; it must run before out.toString().
        writer.close();
        // The text is encoded with the media type's charset, here UTF-8.
        return RequestBody.create(MEDIA_TYPE, out.toString());
    }
}
