package com.zenvitor.tv.fragment;

import java.util.HashMap;
import java.util.Map;

class AppInfoRequest extends com.android.volley.toolbox.StringRequest {
    
    final UserSettingsFragment fragment;
    
    AppInfoRequest(UserSettingsFragment fragment, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {

        Map<String, String> params = new HashMap<>();
        params.put("name", "sampleplayer");
        params.put("version", "3.0");
        return params;
    }
}
