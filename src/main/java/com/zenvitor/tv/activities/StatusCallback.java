/*
 * Handles the account status reply requested by MainActivity.checkAccount. An authorised, active
 * account stores and shows the server message, while a failed authorisation or an expired,
 * disabled or banned status sends the user back to the splash screen. A network failure is only
 * logged.
 */
package com.zenvitor.tv.activities;

import android.util.Log;

import com.zenvitor.tv.response.PanelResponse;
import com.zenvitor.tv.utils.AppPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StatusCallback implements Callback<PanelResponse> {
    final MainActivity activity;

    StatusCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PanelResponse> call, Throwable t) {
        Log.e("error", String.valueOf(t.getLocalizedMessage()));
    }

    @Override
    public void onResponse(Call<PanelResponse> call, Response<PanelResponse> response) {
        // A missing body, such as one from an error response, leaves the screen unchanged.
        if (response.body() == null) return;
        if (response.body().getUserInfo().getAuth().equals("1")) {
            switch (response.body().getUserInfo().getStatus()) {
                case "Active":
                    AppPrefs.editor.putString("message", response.body().getUserInfo().getMessage());
                    // The message is committed before showMessage, which reads the same "message"
                    // key back to fill the banner.
                    AppPrefs.editor.commit();
                    activity.showMessage();
                    break;
                case "Expired":
                case "Disabled":
                case "Banned":
                    activity.returnToSplash();
                    break;
                // Any other status string leaves the screen as it is.
                default:
                    break;
            }
        } else {
            activity.returnToSplash();
        }
    }
}
