/*
 * A Volley string request that sends a fixed name and version as form parameters for the splash
 * screen's version check. The HTTP method, the URL and both response listeners are chosen by the
 * caller.
 */
package com.zenvitor.tv.activities;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class SplashVersionRequest extends StringRequest {

    final SplashScreen splashScreen;

    SplashVersionRequest(SplashScreen splashScreen, int method, String url,
                         Response.Listener<String> listener, Response.ErrorListener err) {
        super(method, url, listener, err);
        this.splashScreen = splashScreen;
    }

    // Parameters sent with the version request
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // A new map is built on each call; Volley reads these parameters only for methods that
        // carry a body, such as POST.
        Map<String, String> params = new HashMap<>();
        params.put("name", "snaptv");
        params.put("version", "3.0");
        return params;
    }
}
