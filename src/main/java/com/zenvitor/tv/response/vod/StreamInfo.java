/*
 * Gson model for a movie's stream data: its container extension, name and numeric stream id.
 */
package com.zenvitor.tv.response.vod;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StreamInfo implements Serializable {
    @Expose
    @SerializedName("container_extension")
    private String containerExtension;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Boxed Integer, so a missing "stream_id" gives null rather than 0.
     */
    @Expose
    @SerializedName("stream_id")
    private Integer streamId;

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getName() {
        return name;
    }

    public Integer getStreamId() {
        return streamId;
    }
}
