/*
 * Shares a one-element index array with the code that created the listener, so each click moves
 * the row at that index and updates the index to follow it.
 */
package com.zenvitor.tv.activities;

import android.view.View;

/** Moves the selected package one place up in the list. */
class PreviousPackageClickListener implements View.OnClickListener {

    final LiveActivity activity;
    final int[] i;

    PreviousPackageClickListener(LiveActivity activity, int[] i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        // Index 0 is already at the top, so clicks there are ignored; from index 3, a click moves
        // the row to 2 and selects row 2.
        if (i[0] > 0) {
            activity.packageAdapter.moveUp(i[0]);
            i[0] = i[0] - 1;
            activity.syncCategorySettings();
            activity.packagesRV.setSelection(i[0]);
        }
    }
}
