/*
 * Posts a bare code to MainActivity.navigationHandler when its view is clicked. sendEmptyMessage
 * only queues the message, so the handler acts after onClick returns. The fragment field goes
 * unused.
 */
package com.zenvitor.tv.activities;

import android.view.View;

class OnDemandMenuClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    OnDemandMenuClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while the static navigationHandler is null. 3 is the message code
        // sent.
        if (MainActivity.navigationHandler != null) MainActivity.navigationHandler.sendEmptyMessage(3);
    }
}
