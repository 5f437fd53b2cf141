/*
 * Runs when the password dialog is confirmed: the typed text is compared with the value saved in
 * AppPrefs under user_password. On a match the given channel plays, its info is shown for the
 * given position and the menu is hidden; otherwise a Wrong Password toast appears. The dialog is
 * dismissed in both cases.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zenvitor.tv.model.LiveStream;
import com.zenvitor.tv.utils.AppPrefs;

/** Plays a locked channel once the entered password matches the saved one. */
class PasswordClickListener implements View.OnClickListener {

    final LiveActivity activity;
    final EditText passwordInput;
    final LiveStream channel;
    final int position;
    final AlertDialog dialog;

    PasswordClickListener(LiveActivity activity, EditText passwordInput,
                          LiveStream channel, int position, AlertDialog dialog) {
        this.activity = activity;
        this.passwordInput = passwordInput;
        this.channel = channel;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String pwd = passwordInput.getText().toString();
        String savedPwd = AppPrefs.prefs.getString("user_password", "");
        // An empty entry never matches, whatever value is saved.
        if (!pwd.isEmpty() && pwd.equals(savedPwd)) {
            activity.playChannel(channel);
            activity.showChannelInfo(position);
            activity.hideMenu();
            // After a successful unlock, the pending channel number input is reset to empty.
            activity.channelNumberInput = "";
        } else {
            activity.showToast("Wrong Password");
        }
        dialog.dismiss();
    }
}
