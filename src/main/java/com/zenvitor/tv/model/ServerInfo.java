/*
 * Server block of a JSON response, mapped by Gson into private fields; port values stay strings
 * and this class offers no accessors.
 */
package com.zenvitor.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerInfo {

    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("port")
    private String port;
    @Expose
    @SerializedName("https_port")
    private String httpsPort;
    @Expose
    @SerializedName("server_protocol")
    private String serverProtocol;
    @Expose
    @SerializedName("rtmp_port")
    private String rtmpPort;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    /**
     * Integer, so an absent timestamp_now stays null.
     */
    @Expose
    @SerializedName("timestamp_now")
    private Integer timestampNow;
    @Expose
    @SerializedName("time_now")
    private String timeNow;
}
