/*
 * Retrofit service declaring four SDK endpoints, each returning an RxJava Observable that
 * BFYRequest subscribes to: one form-posted report and three GETs, for parameters, more-app
 * banners and server time.
 */
package com.raldator.en.bafenyilib.request;

import com.raldator.en.bafenyilib.request.Bean.BaseEntity;
import com.raldator.en.bafenyilib.request.Bean.MoreAppBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface APIFunction {

    /**
     * The map entries are sent form-encoded in the POST body; the GETs send theirs as query
     * strings.
     */
    @FormUrlEncoded
    @POST("rest/count/v1/report")
    Observable<HashMap<String, String>> reportDataInfo(@FieldMap Map<String, String> param);

    @GET("rest/comm/v1/param")
    Observable<HashMap<String, Object>> getParams(@QueryMap Map<String, String> param);

    @GET("rest/comm/v1/moreapp-banner")
    Observable<BaseEntity<ArrayList<MoreAppBean>>> getMoreAppPic(@QueryMap Map<String, String> params);

    @GET("rest/comm/v1/timestamp")
    Observable<HashMap<String, String>> getTimeStampApi();

}
