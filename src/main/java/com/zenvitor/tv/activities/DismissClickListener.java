/*
 * Cancel action for the update dialog: it only closes the dialog, so no download is started and
 * the splash screen carries on.
 */
package com.zenvitor.tv.activities;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final UpdateResponseListener parent;
    final AlertDialog dialog;

    DismissClickListener(UpdateResponseListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
