/*
 * Gson model for a movie-details reply: descriptive data under "info" and stream data under
 * "movie_data". Either is null when its key is absent.
 */
package com.zenvitor.tv.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvitor.tv.response.vod.StreamInfo;
import com.zenvitor.tv.response.vod.VodInfo;

import java.io.Serializable;

public class VodResponse implements Serializable {

    @Expose
    @SerializedName("info")
    private VodInfo info;

    @Expose
    @SerializedName("movie_data")
    private StreamInfo movieData;

    public VodInfo getInfo() {
        return info;
    }

    public StreamInfo getMovieData() {
        return movieData;
    }

}
