/*
 * Closes a dialog shown by the main activity and does nothing else, so the activity keeps running.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;

class MainDismissClickListener implements View.OnClickListener {

    final MainActivity activity;
    final AlertDialog dialog;

    MainDismissClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
