package com.zenvitor.tv.response.epg;

import c.c.b.a.c_2;

import java.io.Serializable;

/**
 * Only description, title and the two timestamps have getters; the timestamps stay strings, so
 * callers parse them.
 */
public class EpgListing implements Serializable {
    @c.c.b.a.a_2
    @c_2("id")
    private String id;
    @c.c.b.a.a_2
    @c_2("epg_id")
    private String epgId;
    @c.c.b.a.a_2
    @c_2("title")
    private String title;
    @c.c.b.a.a_2
    @c_2("lang")
    private String lang;
    @c.c.b.a.a_2
    @c_2("start")
    private String start;
    @c.c.b.a.a_2
    @c_2("end")
    private String end;
    @c.c.b.a.a_2
    @c_2("description")
    private String description;
    @c.c.b.a.a_2
    @c_2("channel_id")
    private String channelId;
    /**
     * Both timestamps are kept as received text, not numbers.
     */
    @c.c.b.a.a_2
    @c_2("start_timestamp")
    private String startTimestamp;
    @c.c.b.a.a_2
    @c_2("stop_timestamp")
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
