/*
 * Declares the panel's read-only HTTP endpoints for Retrofit. Every method sends a GET to the same
 * player_api.php path, so which data the server returns depends only on the query map the caller
 * supplies. The chosen method only fixes how the JSON body is parsed. Observable methods rely on
 * the RxJava2 call adapter that RetrofitClient adds, and Call methods are run by the caller with
 * execute or enqueue.
 */
package com.zenvitor.tv.api;

import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.model.LiveStream;
import com.zenvitor.tv.model.SeriesCategory;
import com.zenvitor.tv.model.SeriesInfo;
import com.zenvitor.tv.model.VodCategory;
import com.zenvitor.tv.model.StreamItem;
import com.zenvitor.tv.response.EpgResponse;
import com.zenvitor.tv.response.PanelResponse;
import com.zenvitor.tv.response.VodResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiService {

    @GET("player_api.php")
    Call<PanelResponse> getAccountInfo(@QueryMap Map<String, String> parameters);

    /**
     * Retrofit's Observable sends the request only when subscribed, then emits one parsed list and
     * completes.
     */
    @GET("player_api.php")
    Observable<List<LiveStream>> getLiveStreams(@QueryMap Map<String, String> parameters);

    @GET("player_api.php")
    Observable<List<LiveCategory>> getLiveCategories(@QueryMap Map<String, String> parameters);

    @GET("player_api.php")
    Observable<List<StreamItem>> getVodStreams(@QueryMap Map<String, String> parameters);

    @GET("player_api.php")
    Observable<List<VodCategory>> getVodCategories(@QueryMap Map<String, String> parameters);

    @GET("player_api.php")
    Observable<List<SeriesInfo>> getSeries(@QueryMap Map<String, String> parameters);

    @GET("player_api.php")
    Observable<List<SeriesCategory>> getSeriesCategories(@QueryMap Map<String, String> parameters);

    @GET("player_api.php")
    Call<EpgResponse> getShortEpg(@QueryMap Map<String, String> parameters);

    @GET("player_api.php")
    Call<VodResponse> getVodInfo(@QueryMap Map<String, String> parameters);

}
