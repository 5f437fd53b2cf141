/*
 * One stream entry from the panel's JSON, used here for VOD lists. Gson fills the @Expose fields
 * by their serialized names, while position and active are local state set only through the
 * constructor. All fields are read-only through getters once the item is built.
 */
package com.zenvitor.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StreamItem {

    /**
     * This field is not exposed to Gson. A parsed item has no no-argument constructor to run, so
     * position stays 0 and active stays false unless the item is built with the constructor.
     */
    private int position;

    /**
     * Numeric ids are boxed Integer, so a missing or null JSON value parses to null rather than 0.
     * Callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("num")
    private Integer num;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("stream_type")
    private String streamType;

    @Expose
    @SerializedName("stream_id")
    private Integer streamId;

    @Expose
    @SerializedName("stream_icon")
    private String streamIcon;

    /**
     * Ratings and the added value stay strings as received, and this class does no numeric
     * parsing.
     */
    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("rating_5based")
    private String rating5Based;

    @Expose
    @SerializedName("added")
    private String added;

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("container_extension")
    private String containerExtension;

    @Expose
    @SerializedName("custom_sid")
    private String customSid;

    @Expose
    @SerializedName("direct_source")
    private String directSource;

    private boolean active;

    /**
     * Takes every field in declaration order, including the two that Gson ignores. Swapping
     * neighbouring String arguments still compiles, so argument order matters.
     */
    public StreamItem(int position, Integer num, String name, String streamType, Integer streamId, String streamIcon, String rating, String rating5Based, String added, String categoryId, String containerExtension, String customSid, String directSource, boolean active) {
        this.position = position;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.customSid = customSid;
        this.directSource = directSource;
        this.active = active;
    }

    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public String getCustomSid() {
        return customSid;
    }

    public String getDirectSource() {
        return directSource;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public String getRating() {
        return rating;
    }

    public String getRating5Based() {
        return rating5Based;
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

    public boolean isActive() {
        return active;
    }
}
