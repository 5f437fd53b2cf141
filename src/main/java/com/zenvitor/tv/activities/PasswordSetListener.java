/*
 * Validates and stores the password that LiveActivity's unlock dialogs compare against, kept as
 * user_password in AppPrefs.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zenvitor.tv.R;
import com.zenvitor.tv.utils.AppPrefs;

class PasswordSetListener implements View.OnClickListener {
    final LiveActivity activity;
    final EditText passwordField;
    final EditText confirmField;
    final AlertDialog dialog;

    PasswordSetListener(LiveActivity activity, EditText passwordField, EditText confirmField, AlertDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String password = passwordField.getText().toString();
        String confirmPassword = confirmField.getText().toString();
        // The checks run in order and stop at the first failure, each with its own toast, and the
        // dialog stays open for another try.
        if (password.isEmpty() || confirmPassword.isEmpty()) {
            activity.showToast(activity.getString(R.string.pass_not_empty));
            return;
        }
        // Both entries need at least 5 characters; for example, 1234 fails here even when the two
        // entries agree.
        if (password.length() < 5 || confirmPassword.length() < 5) {
            activity.showToast(activity.getString(R.string.pass_only_5_digits));
            return;
        }
        if (!password.equals(confirmPassword)) {
            activity.showToast(activity.getString(R.string.pass_must_be_same));
            return;
        }
        // The password is committed and the dialog closed only after all three checks pass.
        activity.showToast(activity.getString(R.string.password_saved));
        AppPrefs.editor.putString("user_password", password);
        AppPrefs.editor.commit();
        dialog.dismiss();
    }
}
