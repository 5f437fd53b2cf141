package com.zenvitor.tv.activities;

class SeriesDetailsListener implements com.android.volley.Response.ErrorListener {
    final SeriesDetailsActivity activity;

    SeriesDetailsListener(SeriesDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {}
}
