package com.zenvitor.tv.fragment;

import java.util.HashMap;
import java.util.Map;

class AppInfoRequest extends c.a.a.a.p {
    
    final UserSettingsFragment fragment;
    
    AppInfoRequest(UserSettingsFragment fragment, int method, String url, c.a.a.s.b_2<String> listener, c.a.a.s.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> g() throws c.a.a.a_2 {

        Map<String, String> params = new HashMap<>();
        params.put("name", "sampleplayer");
        params.put("version", "3.0");
        return params;
    }
}
