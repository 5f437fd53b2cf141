/*
 * Ends a failed Volley request from the splash screen by bringing back the activation form; the
 * error itself is not read.
 */
package com.zenvitor.tv.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashErrorListener implements Response.ErrorListener {
    final SplashScreen screen;

    SplashErrorListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        screen.showActivationForm();
    }
}
