/*
 * Image cache for Volley's ImageLoader that keeps bitmaps in memory keyed by URL and evicts the
 * least recently used ones.
 */
package com.zenvitor.tv.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

class LruImageCache implements ImageLoader.ImageCache {

    final VolleySingleton manager;
    private final LruCache<String, Bitmap> bitmapCache;

    LruImageCache(VolleySingleton manager) {
        this.manager = manager;
        // LruCache counts each entry as size 1 by default, so this holds at most 20 bitmaps
        // whatever their size.
        bitmapCache = new LruCache<>(20);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return bitmapCache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        bitmapCache.put(url, bitmap);
    }
}
