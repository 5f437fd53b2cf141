/*
 * Holds the account block of an authentication response, filled by Gson from the snake_case keys
 * named in @SerializedName, with getters for part of it.
 */
package com.zenvitor.tv.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountInfo {
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("auth")
    private String auth;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("exp_date")
    private String expDate;
    /**
     * is_trial is kept as raw text, and isTrial() returns that String. Callers must compare its
     * value themselves rather than test a boolean.
     */
    @Expose
    @SerializedName("is_trial")
    private String trial;
    @Expose
    @SerializedName("active_cons")
    private String activeConnections;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("max_connections")
    private String maxConnections;
    /**
     * Stays null when the JSON has no allowed_output_formats key, so check it before iterating.
     */
    @Expose
    @SerializedName("allowed_output_formats")
    private List<String> allowedOutputFormats = null;

    public String getAuth() {
        return auth;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpDate() {
        return expDate;
    }

    public String isTrial() {
        return trial;
    }

    public String getMessage() {
        return message;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }
}
