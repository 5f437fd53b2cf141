/*
 * Handles the confirm button of the password dialog that unlocks a live category in LiveActivity.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.utils.AppPrefs;

class CategoryUnlockListener implements View.OnClickListener {
    final LiveActivity activity;
    final EditText passwordField;
    final LiveCategory category;
    final AlertDialog dialog;

    CategoryUnlockListener(LiveActivity activity, EditText passwordField, LiveCategory category, AlertDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.category = category;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String password = passwordField.getText().toString();
        String storedPassword = AppPrefs.prefs.getString("user_password", "");
        // An empty entry never passes, even when the stored default is empty. A match clears
        // selected, which carries the lock flag here, saves the category and closes the category
        // settings popup.
        if (!password.isEmpty() && password.equals(storedPassword)) {
            category.setSelected(false);
            activity.updatePackage(category);
            activity.categorySettingsPopup.dismiss();
        } else {
            activity.showToast("Wrong Password");
        }
        // The dialog closes after either outcome.
        dialog.dismiss();
    }
}
