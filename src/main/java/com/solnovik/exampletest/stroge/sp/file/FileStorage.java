package com.solnovik.exampletest.stroge.sp.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The type File storage.
 *
 */
public class FileStorage {

    /**
     * IM图片文件目录
     */
    private static final String FILE_DIR_IM_IMAGE = "im" + File.separator + Environment.DIRECTORY_DCIM;
    /**
     * IM视频文件目录
     */
    private static final String FILE_DIR_IM_VIDEO = "im" + File.separator + Environment.DIRECTORY_MOVIES;
    /**
     * IM文件目录
     */
    private static final String FILE_DIR_IM_FILE = "im" + File.separator + "Documents";

    /**
     * 缓存文件的根目录
     */
    private static final String FILE_DIR_CACHE = "cache";

    /**
     * 临时文件的根目录
     */
    private static final String FILE_DIR_TEMP = "temp";

    /**
     * 图片文件的根目录
     */
    private static final String FILE_DIR_IMAGE = "image";

    /**
     * Crash 文件的根目录
     */
    private static final String FILE_DIR_CRASH = "crash";

    /**
     * 音频文件的根目录
     */
    private static final String FILE_DIR_AUDIO = "audio";

    /**
     * Fixed file name inside the cache dir: every call returns the same path. The file itself is
     * not created, but the cache dir is.
     */
    public static File getCacheImage(Context context) {
        File file = new File(getCacheDir(context), "Solnovik_image.jpg");
        return file;
    }
    public static File getCacheVideo(Context context) {
        File file = new File(getCacheDir(context), "Solnovik_video.mp4");
        return file;
    }

    private FileStorage() {
    }

    /**
     * Returns dirName under the app's external files area when storage is mounted, else under the
     * internal files dir. The folder is created if missing.
     */
    private static File createDir(Context context, String dirName) {
        File parentFile;
        // getExternalFilesDir can still return null while mounted, so the null check below covers
        // that case too.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
             parentFile= context.getExternalFilesDir(dirName);
        } else{
             parentFile = null;
        }

        // 外部存储不可用时退回到内部存储
        if (parentFile == null) {
            // Example: "cache" becomes the internal files dir plus "/cache".
            parentFile = new File(context.getFilesDir() + File.separator + dirName);
        }

        // mkdirs also creates parents, which nested names such as "im/DCIM" need.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        return parentFile;
    }

    /**
     * Gets IM 图片缓存总目录.
     *
     * @return the IM image dir
     */
    public static File getImImageDir(Context context) {
        return createDir(context, FILE_DIR_IM_IMAGE);
    }



    /**
     * Gets IM 视频缓存总目录.
     *
     * @return the IM video dir
     */
    public static File getImVideoDir(Context context) {
        return createDir(context, FILE_DIR_IM_VIDEO);
    }



    /**
     * Gets IM 文件缓存总目录.
     *
     * @return the IM file dir
     */
    public static File getImFileDir(Context context) {
        return createDir(context, FILE_DIR_IM_FILE);
    }

    /**
     * Gets cache dir.
     *
     * @param context the context
     * @return the cache dir
     */
    public static File getCacheDir(Context context) {
        return createDir(context, FILE_DIR_CACHE);
    }

    /**
     * Gets temp dir.
     *
     * @param context the context
     * @return the temp dir
     */
    public static File getTempDir(Context context) {
        return createDir(context, FILE_DIR_TEMP);
    }

    /**
     * Gets image dir.
     *
     * @param context the context
     * @return the image dir
     */
    public static File getImageDir(Context context){
        return createDir(context, FILE_DIR_IMAGE);
    }

    /**
     * Gets crash dir.
     *
     * @param context the context
     * @return the crash dir
     */
    public static File getCrashDir(Context context) {
        return createDir(context, FILE_DIR_CRASH);
    }

    /**
     * Gets audio dir.
     *
     * @param context the context
     * @return the audio dir
     */
    public static File getAudioDir(Context context) {
        return createDir(context, FILE_DIR_AUDIO);
    }
}
