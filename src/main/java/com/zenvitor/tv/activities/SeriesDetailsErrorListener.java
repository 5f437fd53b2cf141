/*
 * Volley error listener for the series info request. It drops the error, so a failed request
 * leaves the details screen unfilled with no message.
 */
package com.zenvitor.tv.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SeriesDetailsErrorListener implements Response.ErrorListener {
    final SeriesDetailsActivity activity;

    SeriesDetailsErrorListener(SeriesDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {}
}
