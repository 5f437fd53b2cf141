package com.zenvitor.tv.activities;

class UpdateErrorListener implements com.android.volley.Response.ErrorListener {

    final SplashScreen screen;

    UpdateErrorListener(SplashScreen screen) {
        this.screen = screen;
    }

    /**
     * Network errors during the version check leave the splash screen unchanged.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // errors are ignored
    }
}
