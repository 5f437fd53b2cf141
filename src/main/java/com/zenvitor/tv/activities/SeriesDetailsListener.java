package com.zenvitor.tv.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SeriesDetailsListener implements Response.ErrorListener {
    final SeriesDetailsActivity activity;

    SeriesDetailsListener(SeriesDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {}
}
