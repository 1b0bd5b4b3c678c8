/*
 * Retrofit converter factory that ignores the declared return type and reads every response body
 * into a StringResp, while request bodies are serialized by Gson using the adapter for the
 * parameter's type. The no-argument create uses a new default Gson.
 */
package com.hl.ddandroid.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class TTStringConverterFactory extends Converter.Factory {
  /**
   * Create an instance using a default {@link Gson} instance for conversion.
   */
  public static TTStringConverterFactory create() {
    return create(new Gson());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static TTStringConverterFactory create(Gson gson) {
    return new TTStringConverterFactory(gson);
  }

  private final Gson gson;

  private TTStringConverterFactory(Gson gson) {
    // Fails at construction rather than later, when the first request body is converted.
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                    Annotation[] annotations, Retrofit retrofit) {
    // Retrofit uses the first factory that returns a converter, and this one returns one for every
    // type, so factories meant for other response types must be added before it.
    return new TTStringResponseConvertor();
  }

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                  Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new TTGsonRequestBodyConverter<>(gson, adapter);
  }
}
