/*
 * Stream entry mapped from JSON by Gson. It holds the server's identifiers, name, icon, guide
 * channel id, category and archive settings. It also has two local flags, favorite and locked,
 * which carry no JSON key and change only through the constructor or their setters. Objects can
 * also be rebuilt field by field through the fifteen-argument constructor.
 */
package com.zenvitor.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveStream {
    /**
     * Local row id with no JSON mapping, separate from num and stream_id.
     */
    private int id;

    /**
     * Numeric JSON values use Integer, so an absent key stays null. getNum, getStreamId,
     * getTvArchive and getTvArchiveDuration can therefore return null, and unboxing them into int
     * throws.
     */
    @SerializedName("num")
    @Expose
    private Integer num;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("stream_type")
    @Expose
    private String streamType;

    @SerializedName("stream_id")
    @Expose
    private Integer streamId;

    @SerializedName("stream_icon")
    @Expose
    private String streamIcon;

    @SerializedName("epg_channel_id")
    @Expose
    private String epgChannelId;

    @SerializedName("added")
    @Expose
    private String added;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("custom_sid")
    @Expose
    private String customSid;

    @SerializedName("tv_archive")
    @Expose
    private Integer tvArchive;

    @SerializedName("direct_source")
    @Expose
    private String directSource;

    @SerializedName("tv_archive_duration")
    @Expose
    private Integer tvArchiveDuration;


    /**
     * Set by the constructor or setFavorite. It is false when Gson builds the object, since no
     * JSON key maps to it.
     */
    private boolean favorite;

    private boolean locked;

    /**
     * Arguments are positional and many share the String type. Swapping, for example, name and
     * streamType compiles but stores each value in the wrong field.
     */
    public LiveStream(int id, Integer num, String name, String streamType, Integer streamId, String streamIcon, String epgChannelId, String added, String categoryId, String customSid, Integer tvArchive, String directSource, Integer tvArchiveDuration, boolean favorite, boolean locked) {
        this.id = id;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.added = added;
        this.categoryId = categoryId;
        this.customSid = customSid;
        this.tvArchive = tvArchive;
        this.directSource = directSource;
        this.tvArchiveDuration = tvArchiveDuration;
        this.favorite = favorite;
        this.locked = locked;
    }

    public String getAdded() {
        return added;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public String getStreamType() {
        return streamType;
    }

    public Integer getTvArchive() {
        return tvArchive;
    }

    public Integer getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isLocked() {
        return locked;
    }
}
