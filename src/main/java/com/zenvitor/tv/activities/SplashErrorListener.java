package com.zenvitor.tv.activities;

class SplashErrorListener implements com.android.volley.Response.ErrorListener {
    final SplashScreen screen;

    SplashErrorListener(SplashScreen screen) {
        this.screen = screen;
    }

    /**
     * Any request error falls back to the activation form.
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        screen.showActivationForm();
    }
}
