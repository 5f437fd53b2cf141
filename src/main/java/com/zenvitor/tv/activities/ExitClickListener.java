/*
 * Confirms leaving the main screen: the dialog is dismissed first and then the main activity is
 * finished, so the dialog is not left showing over a finishing activity.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final MainActivity activity;
    final AlertDialog dialog;

    ExitClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
