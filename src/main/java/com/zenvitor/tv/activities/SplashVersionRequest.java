package com.zenvitor.tv.activities;

import java.util.HashMap;
import java.util.Map;

class SplashVersionRequest extends com.android.volley.toolbox.StringRequest {

    final SplashScreen splashScreen;

    SplashVersionRequest(SplashScreen splashScreen, int method, String url,
                         com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener err) {
        super(method, url, listener, err);
        this.splashScreen = splashScreen;
    }

    // Parameters sent with the version request
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // A new map is built on every call, so the same name and version pair is sent with each
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("name", "snaptv");
        params.put("version", "3.0");
        return params;
    }
}
