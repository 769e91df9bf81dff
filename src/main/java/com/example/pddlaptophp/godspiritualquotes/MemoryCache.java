/*
 * Keeps a synchronized, access-ordered map from string keys to bitmaps, with a size limit set to a
 * quarter of the maximum heap when the cache is constructed.
 */
package com.example.pddlaptophp.godspiritualquotes;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache {
    /**
     * With accessOrder true, each read moves its entry to the end, so iteration runs from least to
     * most recently used.
     */
    private Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<>(10, 1.5f, true));
    private long maxSize = 1000000;

    public MemoryCache() {
        // For example, a 256 MB maximum heap gives a 64 MB limit.
        setMaxSize(Runtime.getRuntime().maxMemory() / 4);
    }

    public void clear() {
        try {
            cache.clear();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setMaxSize(long newSize) {
        this.maxSize = newSize;
        Log.i("MemoryCache", "MemoryCache will use up to " + this.maxSize / 1024.0d / 1024.0d + "MB");
    }
}
