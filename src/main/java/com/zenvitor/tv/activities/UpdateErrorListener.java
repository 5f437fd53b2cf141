/*
 * Receives failures of the version request and discards them, so a network or server error shows
 * no dialog or message on the splash screen.
 */
package com.zenvitor.tv.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateErrorListener implements Response.ErrorListener {

    final SplashScreen screen;

    UpdateErrorListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // errors are ignored
    }
}
