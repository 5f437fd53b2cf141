package com.zenvitor.tv.fragment;

import com.zenvitor.tv.R;

class UpdateErrorListener implements com.android.volley.Response.ErrorListener {
    
    final UserSettingsFragment fragment;
    
    UpdateErrorListener(UserSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A check that gets no answer says so, as the splash screen does for the account check.
        fragment.showToast(fragment.getString(R.string.not_online));
    }
}
