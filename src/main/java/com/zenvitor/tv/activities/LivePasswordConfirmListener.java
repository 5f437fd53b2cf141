/*
 * Handles the confirm button of the password dialog for a locked live category, opening that
 * category in LiveActivity when the password is right.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.utils.AppPrefs;

class LivePasswordConfirmListener implements View.OnClickListener {
    final LiveActivity activity;
    final EditText passwordField;
    final int categoryIndex;
    final LiveCategory category;
    final AlertDialog dialog;

    LivePasswordConfirmListener(LiveActivity activity, EditText passwordField, int categoryIndex, LiveCategory category, AlertDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.categoryIndex = categoryIndex;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String password = passwordField.getText().toString();
        String storedPassword = AppPrefs.prefs.getString("user_password", "");
        if (!password.isEmpty() && password.equals(storedPassword)) {
            // The category becomes the current one and its channel index restarts at 0 before
            // loading, so saveSelection runs with the new category and channel 0.
            activity.packageIndex = categoryIndex;
            activity.channelIndex = 0;
            activity.loadChannels(category.getCategoryId());
            activity.saveSelection();
            // Focus moves to the channel list with its first row selected.
            activity.channelsRV.requestFocus();
            activity.channelsRV.setSelection(0);
        } else {
            activity.showToast("Wrong Password");
        }
        // Closes the dialog after either outcome; a wrong password leaves the earlier category
        // open.
        dialog.dismiss();
    }
}
