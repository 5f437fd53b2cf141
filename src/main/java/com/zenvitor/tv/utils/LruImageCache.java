package com.zenvitor.tv.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import c.a.a.a.l;

class LruImageCache implements l.a_2 {

    final VolleySingleton manager;
    private final LruCache<String, Bitmap> bitmapCache;

    LruImageCache(VolleySingleton manager) {
        this.manager = manager;
        bitmapCache = new LruCache<>(20);
    }
}
