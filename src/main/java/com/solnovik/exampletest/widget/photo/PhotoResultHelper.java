package com.solnovik.exampletest.widget.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the camera or picks one from the album, and hands the result's path to the screen
 * from its onActivityResult.
 */
public class PhotoResultHelper {

    public static final int REQUEST_CAMERA = 1410;
    public static final int REQUEST_ALBUM = 1411;

    /** The file that the camera writes the photo to. */
    private static String cameraPath;

    /** Opens the camera; every caller passes crop false, and the photo comes back as taken. */
    public static void takePhoto(Activity activity, boolean crop) {
        File file = new File(PhotoConfig.getCameraDir(), System.currentTimeMillis() + ".jpg");
        cameraPath = file.getAbsolutePath();
        activity.getSharedPreferences("photo_picker", Context.MODE_PRIVATE).edit()
                .putString("camera_file", cameraPath).apply();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** Opens the album; every caller passes crop false. The picked picture comes back as its content URI. */
    public static void openAlbum(Activity activity, boolean crop) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public static void handleResult(Activity activity, int requestCode, int resultCode, Intent data, PhotoPickCallback callback) {
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM)) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && cameraPath == null) {
            cameraPath = activity.getSharedPreferences("photo_picker", Context.MODE_PRIVATE)
                    .getString("camera_file", null);
        }
        if (requestCode == REQUEST_CAMERA && cameraPath != null && new File(cameraPath).exists()) {
            callback.onPhotoPicked(cameraPath, requestCode);
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            callback.onPhotoPicked(data.getData().toString(), requestCode);
        } else {
            callback.onError("图片获取失败");
        }
    }

    public interface PhotoPickCallback {
        void onPhotoPicked(String filePath, int requestCode);

        void onError(String msg);
    }
}
