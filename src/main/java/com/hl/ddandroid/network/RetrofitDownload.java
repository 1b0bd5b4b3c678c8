/*
 * Retrofit call that GETs the given URL and streams the raw body instead of buffering it in
 * memory.
 */
package com.hl.ddandroid.network;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RetrofitDownload {
    @Streaming
    @GET
    Observable<ResponseBody> downloadRetrofit(@Url String url);
}
