/*
 * Maps a click on its view to an empty message on MainActivity.navigationHandler. Only the code
 * travels, not the view or any fragment data, and the stored fragment is never read.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class LiveMenuClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    LiveMenuClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while the static navigationHandler is null. 0 is the message code
        // sent.
        if (MainActivity.navigationHandler != null) MainActivity.navigationHandler.sendEmptyMessage(0);
    }
}
