package com.zenvitor.tv.response;

import com.zenvitor.tv.model.AccountInfo;
import com.zenvitor.tv.model.ServerInfo;

public class PanelResponse {

    @c.c.b.a.c_2("user_info")
    @c.c.b.a.a_2
    private AccountInfo userInfo;
    /**
     * Filled when parsed, but this class has no getter for it.
     */
    @c.c.b.a.c_2("server_info")
    @c.c.b.a.a_2
    private ServerInfo serverInfo;

    public AccountInfo getUserInfo() {
        return userInfo;
    }

}
