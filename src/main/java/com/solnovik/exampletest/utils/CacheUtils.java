package com.solnovik.exampletest.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.AppApplication;

import java.io.File;

/**
 * The app's caches for the settings screen: their total size, Glide's memory cache, the cache
 * folders, and folders of the app's own files.
 */
public class CacheUtils {

    private CacheUtils() {
    }

    /**
     * The size of the internal cache folder plus the external one when storage is mounted,
     * formatted like "5.00MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return StringUtils.formatFileSize(size);
    }

    /**
     * Glide's memory cache; runs on the main thread.
     */
    public static void clearMemory() {
        Glide.get(AppApplication.getContext()).clearMemory();
    }

    /**
     * Empties the internal and external cache folders, Glide's disk cache among them.
     */
    public static void clearDiskCache() {
        Context context = AppApplication.getContext();
        deleteChildren(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the folder and everything in it; a missing folder is left alone.
     */
    public static boolean deleteDir(String path) {
        return FileUtils2.deleteDir(path);
    }

    private static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtils2.deleteFile(child.getPath());
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
