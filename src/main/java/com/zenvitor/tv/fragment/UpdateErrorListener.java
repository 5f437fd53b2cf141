package com.zenvitor.tv.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitor.tv.R;

class UpdateErrorListener implements Response.ErrorListener {
    
    final UserSettingsFragment fragment;
    
    UpdateErrorListener(UserSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A check that gets no answer says so, as the splash screen does for the account check.
        fragment.showToast(fragment.getString(R.string.not_online));
    }
}
