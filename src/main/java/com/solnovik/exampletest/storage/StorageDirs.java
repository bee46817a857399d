/*
 * Maps named subdirectories to app-specific storage. It prefers the external files area when
 * external storage is mounted, and otherwise uses a folder under the internal files directory; it
 * also falls back there when the external lookup returns null. Every directory getter goes through
 * resolveDir, which creates the folder if it is missing. The image and video getters return fixed
 * file names inside that cache folder, so each call yields the same path.
 */
package com.solnovik.exampletest.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageDirs {
    private static final String cacheDirName = "cache";
    private static final String tempDirName = "temp";
    private static final String imageDirName = "image";
    private static final String crashDirName = "crash";
    private static final String audioDirName = "audio";

    /**
     * A two-level relative path, im/DCIM, so mkdirs creates both levels; the movies and documents
     * paths follow the same pattern.
     */
    private static final String dcimPath = "im" + File.separator + Environment.DIRECTORY_DCIM;
    private static final String moviesPath = "im" + File.separator + Environment.DIRECTORY_MOVIES;
    private static final String documentsPath = "im" + File.separator + "Documents";
    private StorageDirs() {
    }

    // Falls back to internal storage when external storage is not mounted
    private static File resolveDir(Context context, String child) {
        File root;
        // getExternalFilesDir is tried only when the external storage state is MEDIA_MOUNTED.
        if (Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            root = context.getExternalFilesDir(child);
        } else {
            root = null;
        }

        // Also covers getExternalFilesDir returning null while storage is mounted, so root is
        // never null past this point.
        if (root == null) {
            root = new File(context.getFilesDir() + File.separator + child);
        }

        if (!root.exists()) {
            // The result of mkdirs is not checked, so the returned File may not exist if creation
            // fails.
            root.mkdirs();
        }

        return root;
    }

    public static File getAudioDir(Context context) {
        return resolveDir(context,audioDirName);
    }

    /**
     * This is a folder named cache inside the chosen root, separate from the platform's
     * Context.getCacheDir.
     */
    public static File getCacheDir(Context context) {
        return resolveDir(context, cacheDirName);
    }

    public static File getImageFile(Context context) {
        // Fixed file name: every write to this path replaces the previous file.
        return new File(getCacheDir(context), "Acme_image.jpg");
    }

    public static File getVideoFile(Context context) {
        return new File(getCacheDir(context), "Acme_video.mp4");
    }


    public static File getCrashDir(Context context) {
        return resolveDir(context, crashDirName);
    }

    public static File getDocumentsDir(Context context) {
        return resolveDir(context, documentsPath);
    }

    public static File getDcimDir(Context context) {
        return resolveDir(context, dcimPath);
    }

    public static File getMoviesDir(Context context) {
        return resolveDir(context, moviesPath);
    }

    public static File getImageDir(Context context) {
        return resolveDir(context, imageDirName);
    }

    public static File getTempDir(Context context) {
        return resolveDir(context, tempDirName);
    }

}
