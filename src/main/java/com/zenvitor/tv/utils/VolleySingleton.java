package com.zenvitor.tv.utils;

import android.content.Context;

import c.a.a.a.l;
import c.a.a.a.q;
import c.a.a.r;

public class VolleySingleton {
    private r requestQueue;
    private l imageLoader;
    private static VolleySingleton instance;
    private static Context appContext;

    private VolleySingleton(Context context) {
        appContext = context;
        requestQueue = getRequestQueue();
        LruImageCache imageCache = new LruImageCache(this);
        imageLoader = new l(requestQueue, imageCache);
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public r getRequestQueue() {
        if (requestQueue == null) requestQueue = q.a(appContext.getApplicationContext());
        return requestQueue;
    }

    public <T> void addToRequestQueue(c.a.a.q<T> request) {
        getRequestQueue().a(request);
    }
}
