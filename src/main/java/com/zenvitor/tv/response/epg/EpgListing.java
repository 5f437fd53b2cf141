/*
 * Gson model for one programme entry in an EPG listing. Every field is read as a string, including
 * the start and stop timestamps, so any numeric conversion is up to the caller. Only the
 * description, title and both timestamps have getters.
 */
package com.zenvitor.tv.response.epg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpgListing implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("epg_id")
    private String epgId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("lang")
    private String lang;
    @Expose
    @SerializedName("start")
    private String start;
    @Expose
    @SerializedName("end")
    private String end;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("channel_id")
    private String channelId;
    /**
     * Kept as text, not parsed here; a missing key leaves it null.
     */
    @Expose
    @SerializedName("start_timestamp")
    private String startTimestamp;
    @Expose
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
