/*
 * Gson model for the account reply, holding user and server information from the "user_info" and
 * "server_info" keys.
 */
package com.zenvitor.tv.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvitor.tv.model.AccountInfo;
import com.zenvitor.tv.model.ServerInfo;

public class PanelResponse {

    @SerializedName("user_info")
    @Expose
    private AccountInfo userInfo;
    @SerializedName("server_info")
    @Expose
    private ServerInfo serverInfo;

    public AccountInfo getUserInfo() {
        return userInfo;
    }

}
