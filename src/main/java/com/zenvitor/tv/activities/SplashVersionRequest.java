package com.zenvitor.tv.activities;

import java.util.HashMap;
import java.util.Map;

class SplashVersionRequest extends c.a.a.a.p {

    final SplashScreen splashScreen;

    SplashVersionRequest(SplashScreen splashScreen, int method, String url,
                         c.a.a.s.b_2<String> listener, c.a.a.s.a_2 err) {
        super(method, url, listener, err);
        this.splashScreen = splashScreen;
    }

    // Parameters sent with the version request
    @Override
    protected Map<String, String> g() throws c.a.a.a_2 {
        // A new map is built on every call, so the same name and version pair is sent with each
        // request.
        Map<String, String> params = new HashMap<>();
        params.put("name", "snaptv");
        params.put("version", "3.0");
        return params;
    }
}
