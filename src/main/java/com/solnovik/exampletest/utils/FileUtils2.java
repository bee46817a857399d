package com.solnovik.exampletest.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.solnovik.exampletest.widget.photo.PhotoConfig;

import java.io.File;
import java.util.Locale;

/**
 * Downloaded files: where they are, whether they are there, their type, opening them in another
 * app, and removing temporary folders.
 */
public class FileUtils2 {

    private FileUtils2() {
    }

    /**
     * The external cache folder, or the internal one when there is no external storage.
     */
    public static String getDiskCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    /**
     * Deletes the folder and everything in it.
     */
    public static boolean deleteDir(String path) {
        return delete(new File(path));
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean isEmptyName(String name) {
        return TextUtils.isEmpty(name);
    }

    /**
     * Whether a file of this name has been downloaded into the download folder.
     */
    public static boolean isFileExist(String fileName) {
        return !TextUtils.isEmpty(fileName) && new File(PhotoConfig.getSaveDir(), fileName).exists();
    }

    public static boolean isFileDownloaded(String fileName) {
        return isFileExist(fileName);
    }

    /**
     * The file name's extension without the dot, lower case; "" when there is none.
     */
    public static String getFileType(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 ? fileName.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    public static String getMimeType(String fileName) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(fileName));
        return mime == null ? "*/*" : mime;
    }

    /**
     * Opens the file in an app that can show it. type is a mime type or a file extension (with or
     * without the dot).
     */
    public static void openFile(String type, File file, Context context) {
        String mime = type;
        if (type == null || !type.contains("/")) {
            mime = getMimeType(type == null ? file.getName() : "." + (type.startsWith(".") ? type.substring(1) : type));
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("\u6ca1\u6709\u53ef\u4ee5\u6253\u5f00\u8be5\u6587\u4ef6\u7684\u5e94\u7528");
        }
    }
}
