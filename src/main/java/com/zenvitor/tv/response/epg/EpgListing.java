package com.zenvitor.tv.response.epg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only description, title and the two timestamps have getters; the timestamps stay strings, so
 * callers parse them.
 */
public class EpgListing implements Serializable {
    @com.google.gson.annotations.Expose
    @SerializedName("id")
    private String id;
    @com.google.gson.annotations.Expose
    @SerializedName("epg_id")
    private String epgId;
    @com.google.gson.annotations.Expose
    @SerializedName("title")
    private String title;
    @com.google.gson.annotations.Expose
    @SerializedName("lang")
    private String lang;
    @com.google.gson.annotations.Expose
    @SerializedName("start")
    private String start;
    @com.google.gson.annotations.Expose
    @SerializedName("end")
    private String end;
    @com.google.gson.annotations.Expose
    @SerializedName("description")
    private String description;
    @com.google.gson.annotations.Expose
    @SerializedName("channel_id")
    private String channelId;
    /**
     * Both timestamps are kept as received text, not numbers.
     */
    @com.google.gson.annotations.Expose
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @com.google.gson.annotations.Expose
    @SerializedName("stop_timestamp")
    private String stopTimestamp;

    public String getDescription() {
        return description;
    }

    public String getStartTimestamp() {
        return startTimestamp;
    }

    public String getStopTimestamp() {
        return stopTimestamp;
    }

    public String getTitle() {
        return title;
    }

}
