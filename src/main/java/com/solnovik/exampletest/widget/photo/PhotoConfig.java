package com.solnovik.exampletest.widget.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solnovik.exampletest.AppApplication;

import java.io.File;

/**
 * The app's storage folders, under the app's external files folder (its internal files folder when
 * there is no external storage). Every getter returns a folder path that exists; the root path
 * ends with a separator so that file names can be appended to it.
 */
public class PhotoConfig {

    private static final String DIR_COMPRESS = "compress";
    private static final String DIR_PHOTO = "photo";
    private static final String DIR_CAMERA = "camera";
    private static final String DIR_CROP = "crop";
    private static final String DIR_DOWNLOAD = "download";
    private static final String DIR_CACHE = "cache";

    private static String rootPath;

    private PhotoConfig() {
    }

    /**
     * Fixes the root folder from the given context. The getters call it with the application
     * context when no screen has done so yet.
     */
    public static void init(Context context) {
        File base = context.getApplicationContext().getExternalFilesDir(null);
        if (base == null) {
            base = context.getApplicationContext().getFilesDir();
        }
        rootPath = base.getAbsolutePath() + File.separator;
    }

    public static void prepare(Context context) {
        init(context);
    }

    public static void initSelector(Context context) {
        init(context);
    }

    /**
     * The folders are kept in a static field, which is gone when the process was killed while the
     * screen was away; a restored screen sets them again.
     */
    public static void restoreState(Context context) {
        init(context);
    }

    /**
     * Sets up the folders and asks for storage access when it hasn't been given yet. The answer
     * arrives in the activity's onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity) {
        init(activity);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    public static void requestPermission(Activity activity) {
        requestPermissions(activity);
    }

    public static String getRootPath() {
        if (rootPath == null) {
            init(AppApplication.getContext());
        }
        new File(rootPath).mkdirs();
        return rootPath;
    }

    public static String getDirectory() {
        return getRootPath();
    }

    public static String getBasePath() {
        return getRootPath();
    }

    private static String dir(String name) {
        File dir = new File(getRootPath(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Where compressed pictures are written before upload.
     */
    public static String getCompressDir() {
        return dir(DIR_COMPRESS);
    }

    public static String getImageDir() {
        return getCompressDir();
    }

    public static String getImagePath() {
        return getCompressDir();
    }

    public static String getTargetDir() {
        return getCompressDir();
    }

    public static String getDir() {
        return getCompressDir();
    }

    /**
     * Where saved pictures go.
     */
    public static String getPhotoDir() {
        return dir(DIR_PHOTO);
    }

    /**
     * Where the camera writes the pictures it takes.
     */
    public static String getCameraDir() {
        return dir(DIR_CAMERA);
    }

    public static String getCropDir() {
        return dir(DIR_CROP);
    }

    /**
     * Where downloaded files (handouts, papers, the update package) are kept.
     */
    public static String getDownloadDir() {
        return dir(DIR_DOWNLOAD);
    }

    public static String getSaveDir() {
        return getDownloadDir();
    }

    public static String getSavePath() {
        return getDownloadDir();
    }

    public static String getFileDir() {
        return getDownloadDir();
    }

    public static String getSaveFileDir() {
        return getDownloadDir();
    }

    public static String getCachePath() {
        return dir(DIR_CACHE);
    }

    public static String getCacheDir() {
        return getCachePath();
    }
}
