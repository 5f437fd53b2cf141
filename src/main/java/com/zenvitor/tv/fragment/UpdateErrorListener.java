package com.zenvitor.tv.fragment;

class UpdateErrorListener implements com.android.volley.Response.ErrorListener {
    
    final UserSettingsFragment fragment;
    
    UpdateErrorListener(UserSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
