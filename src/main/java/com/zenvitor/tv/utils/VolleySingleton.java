/*
 * Holds one process-wide Volley RequestQueue and an ImageLoader backed by LruImageCache.
 * getInstance creates them on the first call; later calls return the same instance whatever
 * context they pass.
 */
package com.zenvitor.tv.utils;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class VolleySingleton {
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private static VolleySingleton instance;
    private static Context appContext;

    private VolleySingleton(Context context) {
        // Must be set before getRequestQueue runs on the next line, which reads this static field
        // to build the queue from the application context.
        appContext = context;
        requestQueue = getRequestQueue();
        LruImageCache imageCache = new LruImageCache(this);
        imageLoader = new ImageLoader(requestQueue, imageCache);
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
