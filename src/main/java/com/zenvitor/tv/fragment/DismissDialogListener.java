/*
 * Closes the given dialog when its button is clicked and does nothing else; unlike the confirm
 * handler, it starts no download.
 */
package com.zenvitor.tv.fragment;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final UpdateCheckListener parent;
    final AlertDialog dialog;

    DismissDialogListener(UpdateCheckListener parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
