/*
 * Checks the text typed into a password dialog against the stored "user_password" preference,
 * opening the fragment's reset dialog on a match and showing a "Wrong Password" toast otherwise.
 */
package com.zenvitor.tv.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zenvitor.tv.utils.AppPrefs;

class PasswordCheckListener implements View.OnClickListener {

    final UserSettingsFragment fragment;
    final EditText input;
    final AlertDialog dialog;

    PasswordCheckListener(UserSettingsFragment fragment, EditText input, AlertDialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String value = input.getText().toString();
        String password = AppPrefs.prefs.getString("user_password", "");
        // An empty entry is rejected before comparing, so a blank field never passes the check.
        if (!value.isEmpty() && value.equals(password)) {
            fragment.showResetDialog();
        } else {
            fragment.showToast("Wrong Password");
        }
        // Runs after either branch, so the dialog closes whether or not the password matched.
        dialog.dismiss();
    }
}
