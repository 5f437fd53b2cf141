/*
 * Handles the confirm button of the password dialog that unlocks one live channel in LiveActivity.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zenvitor.tv.model.LiveStream;
import com.zenvitor.tv.utils.AppPrefs;

class ChannelUnlockListener implements View.OnClickListener {
    final LiveActivity activity;
    final EditText passwordField;
    final LiveStream channel;
    final AlertDialog dialog;

    ChannelUnlockListener(LiveActivity activity, EditText passwordField, LiveStream channel, AlertDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.channel = channel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String password = passwordField.getText().toString();
        String storedPassword = AppPrefs.prefs.getString("user_password", "");
        // The entry must be non-empty and equal the stored user_password. On success the channel's
        // lock flag is cleared, saved through updateChannel and the channel settings popup closes;
        // otherwise a toast reports the wrong password.
        if (!password.isEmpty() && password.equals(storedPassword)) {
            channel.setLocked(false);
            activity.updateChannel(channel);
            activity.channelSettingsPopup.dismiss();
        } else {
            activity.showToast("Wrong Password");
        }
        // Closes the dialog whether or not the password matched.
        dialog.dismiss();
    }
}
