package com.zenvitor.tv.response;

import com.zenvitor.tv.model.AccountInfo;
import com.zenvitor.tv.model.ServerInfo;

public class PanelResponse {

    @com.google.gson.annotations.SerializedName("user_info")
    @com.google.gson.annotations.Expose
    private AccountInfo userInfo;
    /**
     * Filled when parsed, but this class has no getter for it.
     */
    @com.google.gson.annotations.SerializedName("server_info")
    @com.google.gson.annotations.Expose
    private ServerInfo serverInfo;

    public AccountInfo getUserInfo() {
        return userInfo;
    }

}
