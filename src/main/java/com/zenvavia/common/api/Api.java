/*
 * Retrofit service in which every call takes a full URL and emits the response as a String
 * Observable. It offers a GET with a query map, a POST with a JSON body, and a multipart POST
 * carrying a list of parts.
 */
package com.zenvavia.common.api;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

public interface Api {
    @GET
    Observable<String> get(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Observable<String> post(@Url String url, @Body JsonElement body);

    @Multipart
    @POST
    Observable<String> uploadImages1(@Url String url, @Part List<MultipartBody.Part> parts);
}
