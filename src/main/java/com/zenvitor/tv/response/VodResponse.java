package com.zenvitor.tv.response;

import com.zenvitor.tv.response.vod.StreamInfo;
import com.zenvitor.tv.response.vod.VodInfo;

import java.io.Serializable;

public class VodResponse implements Serializable {

    @c.c.b.a.a_2
    @c.c.b.a.c_2("info")
    private VodInfo info;

    /**
     * Maps movie_data to StreamInfo, which holds the stream id, name and container extension.
     */
    @c.c.b.a.a_2
    @c.c.b.a.c_2("movie_data")
    private StreamInfo movieData;

    public VodInfo getInfo() {
        return info;
    }

    public StreamInfo getMovieData() {
        return movieData;
    }

}
