package com.solnovik.exampletest.widget.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Takes a picture with the system camera or picks one from the system album, and reads the result
 * in onActivityResult. A camera picture comes back as its file path (request code
 * {@link #REQUEST_CAMERA}); an album picture as its file path, or on Android 10 and later as its
 * content uri, which the caller turns into a path with PhotoPathResolver (request code
 * {@link #REQUEST_ALBUM}). The crop flag of the openers is accepted for the callers, all of which
 * pass false; no crop step is offered.
 */
public class PhotoPicker {

    public static final int REQUEST_CAMERA = 1410;
    public static final int REQUEST_ALBUM = 1411;

    private static File cameraFile;

    private PhotoPicker() {
    }

    public static void openCamera(Activity activity, boolean crop) {
        Intent intent = cameraIntent(activity);
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openCamera(Fragment fragment, boolean crop) {
        Intent intent = cameraIntent(fragment.requireContext());
        try {
            fragment.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void takePhoto(Activity activity, boolean crop) {
        openCamera(activity, crop);
    }

    public static void takeCamera(Activity activity, boolean crop) {
        openCamera(activity, crop);
    }

    public static void openAlbum(Activity activity, boolean crop) {
        try {
            activity.startActivityForResult(albumIntent(), REQUEST_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openAlbum(Fragment fragment, boolean crop) {
        try {
            fragment.startActivityForResult(albumIntent(), REQUEST_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void pickFromAlbum(Activity activity, boolean crop) {
        openAlbum(activity, crop);
    }

    public static void pickAlbum(Activity activity, boolean crop) {
        openAlbum(activity, crop);
    }

    public static void open(Activity activity, boolean crop) {
        openAlbum(activity, crop);
    }

    private static Intent cameraIntent(Context context) {
        PhotoConfig.init(context);
        cameraFile = new File(PhotoConfig.getCameraDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        context.getSharedPreferences("photo_picker", Context.MODE_PRIVATE).edit()
                .putString("camera_file", cameraFile.getAbsolutePath()).apply();
        Uri output;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            output = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", cameraFile);
        } else {
            output = Uri.fromFile(cameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Hands a camera or album result to the callback; other request codes and cancelled results
     * are left alone.
     */
    public static void handleResult(Context context, int requestCode, int resultCode, Intent data, PhotoCallback callback) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            if (cameraFile == null && context != null) {
                String saved = context.getSharedPreferences("photo_picker", Context.MODE_PRIVATE)
                        .getString("camera_file", null);
                if (saved != null) {
                    cameraFile = new File(saved);
                }
            }
            if (cameraFile == null || !cameraFile.exists()) {
                callback.onError("\u62cd\u7167\u5931\u8d25");
                return;
            }
            callback.deliver(cameraFile.getAbsolutePath(), REQUEST_CAMERA);
        } else if (requestCode == REQUEST_ALBUM) {
            Uri uri = data == null ? null : data.getData();
            if (uri == null) {
                callback.onError("\u56fe\u7247\u9009\u62e9\u5931\u8d25");
                return;
            }
            String path = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? uri.toString() : PhotoPathResolver.resolvePath(context, uri.toString());
            if (path == null) {
                callback.onError("\u56fe\u7247\u9009\u62e9\u5931\u8d25");
                return;
            }
            callback.deliver(path, REQUEST_ALBUM);
        }
    }

    public static void handleActivityResult(Context context, int requestCode, int resultCode, Intent data, PhotoCallback callback) {
        handleResult(context, requestCode, resultCode, data, callback);
    }

    /**
     * Receives the picked picture's path and the request code it came back with. Screens name
     * the result hook differently (onResult, onSuccess, onPhotoResult, onPhotoSelected, onFinish) and each
     * overrides the one it uses; all of them are called with the same path and code.
     */
    public abstract static class PhotoCallback {

        public void onResult(String path, int requestCode) {
        }

        public void onSuccess(String path, int requestCode) {
        }

        public void onPhotoResult(String path, int requestCode) {
        }

        public void onPhotoSelected(String path, int requestCode) {
        }

        public void onFinish(String path) {
        }

        public abstract void onError(String message);

        void deliver(String path, int requestCode) {
            onResult(path, requestCode);
            onSuccess(path, requestCode);
            onPhotoResult(path, requestCode);
            onPhotoSelected(path, requestCode);
            onFinish(path);
        }
    }
}
