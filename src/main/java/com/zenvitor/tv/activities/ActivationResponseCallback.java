/*
 * Handles the panel's account check for the splash screen. An active account has its details
 * written to AppPrefs and then triggers screen.loadAllStreams. Expired, disabled, banned or
 * unknown accounts get a message in messageTxtView and the activation form again. An empty body
 * and a failed call both end with the not-online toast.
 */
package com.zenvitor.tv.activities;

import android.util.Log;

import com.zenvitor.tv.R;
import com.zenvitor.tv.response.PanelResponse;
import com.zenvitor.tv.utils.AppPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActivationResponseCallback implements Callback<PanelResponse> {
    final SplashScreen screen;

    ActivationResponseCallback(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<PanelResponse> call, Response<PanelResponse> response) {
        if (response.body() == null) {
            SplashScreen.showToast(screen, screen.getString(R.string.not_online));
            return;
        }
        // handling user info pulled from panel reply
        if (response.body().getUserInfo().getAuth().equals("1")) {
            // A status outside the four listed cases matches no branch, so nothing is saved and
            // the screen does not change.
            switch (response.body().getUserInfo().getStatus()) {
                case "Active":
                    AppPrefs.editor.putString("status", response.body().getUserInfo().getStatus());
                    AppPrefs.editor.putString("username", response.body().getUserInfo().getUsername());
                    AppPrefs.editor.putString("password", response.body().getUserInfo().getPassword());
                    AppPrefs.editor.putString("message", response.body().getUserInfo().getMessage());
                    // An empty expiry date means no end and is stored as Forever with no
                    // exp_date_long entry; otherwise the raw value goes to exp_date_long and its
                    // yyyy/MM/dd form to exp_date.
                    if (response.body().getUserInfo().getExpDate().equals("")) {
                        AppPrefs.editor.putString("exp_date","Forever");
                    } else {
                        AppPrefs.editor.putString("exp_date", SplashScreen.formatTimestamp(response.body().getUserInfo().getExpDate(), "yyyy/MM/dd"));
                        AppPrefs.editor.putString("exp_date_long", response.body().getUserInfo().getExpDate());
                    }
                    AppPrefs.editor.putString("created_at", SplashScreen.formatTimestamp(response.body().getUserInfo().getCreatedAt(), "yyyy/MM/dd"));
                    AppPrefs.editor.putString("created_at_long", response.body().getUserInfo().getCreatedAt());
                    // is_trial becomes no only for the exact value "0"; any other value counts as
                    // a trial.
                    if (response.body().getUserInfo().isTrial().equals("0")) {
                        AppPrefs.editor.putString("is_trial", "no");
                    } else {
                        AppPrefs.editor.putString("is_trial", "yes");
                    }
                    // commit writes synchronously, so the stored values are in place before
                    // loadAllStreams starts.
                    AppPrefs.editor.commit();
                    screen.loadAllStreams();
                    break;
                case "Expired":
                    screen.messageTxtView.setText(screen.getResources().getString(R.string.activate_expired));
                    screen.showActivationForm();
                    break;
                case "Disabled":
                    screen.messageTxtView.setText(screen.getResources().getString(R.string.activate_disabled));
                    screen.showActivationForm();
                    break;
                case "Banned":
                    screen.messageTxtView.setText(screen.getResources().getString(R.string.activate_banned));
                    screen.showActivationForm();
                    break;
            }
        } else {
                screen.messageTxtView.setText(screen.getResources().getString(R.string.account_notexist));
                screen.showActivationForm();
        }
    }

    @Override
    public void onFailure(Call<PanelResponse> call, Throwable t) {
        // No answer at all shows the not-online toast and the form, as an empty answer does.
        Log.e("error", String.valueOf(t.getLocalizedMessage()));
        SplashScreen.showToast(screen, screen.getString(R.string.not_online));
    }
}
