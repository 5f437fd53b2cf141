/*
 * Click listener that dismisses the dialog it was built with; the fragment reference is only
 * stored.
 */
package com.zenvitor.tv.fragment;

import android.app.AlertDialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final UserSettingsFragment fragment;
    final AlertDialog dialog;
    DismissClickListener(UserSettingsFragment fragment, AlertDialog dialog) {

        this.fragment=fragment;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
