/*
 * The one-element array holds a position shared with the code that created the listener, so each
 * click reads and updates the same index.
 */
package com.zenvitor.tv.activities;

import android.view.View;

/** Moves the selected package one place down in the list. */
class NextPackageClickListener implements View.OnClickListener {

    final LiveActivity activity;
    final int[] i;

    NextPackageClickListener(LiveActivity activity, int[] i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        // The last row has nowhere to move; with 5 packages, a click at index 4 does nothing,
        // while at index 2 the row moves to 3 and row 3 becomes selected.
        if (i[0] < activity.packageAdapter.getCount() - 1) {
            activity.packageAdapter.moveDown(i[0]);
            i[0] = i[0] + 1;
            activity.syncCategorySettings();
            activity.packagesRV.setSelection(i[0]);
        }
    }
}
