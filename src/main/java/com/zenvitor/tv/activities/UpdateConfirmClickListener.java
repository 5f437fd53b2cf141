/*
 * Update button action of the update dialog: it closes the dialog, then asks the splash screen to
 * download using the message field of the version response.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

class UpdateConfirmClickListener implements View.OnClickListener {

    final UpdateResponseListener parent;
    final AlertDialog dialog;
    final JSONObject response;

    UpdateConfirmClickListener(UpdateResponseListener parent, AlertDialog dialog, JSONObject response) {
        this.parent = parent;
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        parent.screen.downloadUpdate(response.optString("message"));
    }
}
