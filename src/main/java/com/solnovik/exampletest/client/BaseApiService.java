package com.solnovik.exampletest.client;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The client's requests by address: a GET with query parameters, a form POST, a JSON body and an upload body.
 */
public interface BaseApiService {

    @GET
    Observable<BaseResponse<Object>> executeGet(@Url String url, @QueryMap Map<String, Object> maps);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<Object>> executePost1(@Url String url, @FieldMap Map<String, String> maps);

    @POST
    Observable<BaseResponse<Object>> json(@Url String url, @Body RequestBody body);

    @POST
    Observable<BaseResponse<Object>> upLoadFile(@Url String url, @Body RequestBody body);
}
