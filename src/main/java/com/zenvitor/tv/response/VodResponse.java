package com.zenvitor.tv.response;

import com.zenvitor.tv.response.vod.StreamInfo;
import com.zenvitor.tv.response.vod.VodInfo;

import java.io.Serializable;

public class VodResponse implements Serializable {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("info")
    private VodInfo info;

    /**
     * Maps movie_data to StreamInfo, which holds the stream id, name and container extension.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("movie_data")
    private StreamInfo movieData;

    public VodInfo getInfo() {
        return info;
    }

    public StreamInfo getMovieData() {
        return movieData;
    }

}
