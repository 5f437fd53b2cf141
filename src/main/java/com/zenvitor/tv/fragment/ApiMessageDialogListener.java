/*
 * Handles the confirm button of an update dialog: it closes the dialog, then hands the response's
 * "message" value to the owning fragment's downloadUpdate.
 */
package com.zenvitor.tv.fragment;

import android.app.AlertDialog;
import android.view.View;

import org.json.JSONObject;

class ApiMessageDialogListener implements View.OnClickListener {

    final UpdateCheckListener parent;
    final AlertDialog dialog;
    final JSONObject response;

    ApiMessageDialogListener(UpdateCheckListener parent, AlertDialog dialog, JSONObject response) {
        this.parent = parent;
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // optString gives an empty string, never null, when "message" is absent.
        parent.fragment.downloadUpdate(response.optString("message"));
    }
}
