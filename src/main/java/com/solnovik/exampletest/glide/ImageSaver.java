/*
 * Downloads an image with Glide, saves it as a JPEG in the photo directory and reports the result
 * through SaveCallback. run() starts an asynchronous bitmap load. When the bitmap arrives it is
 * written to a millisecond-named file, the media scanner is told about it, and the name is added
 * to a shared static list; only then is onBitmapReady called. A write failure, load failure or
 * exception while starting the request calls onFailure. saveBitmap offers the same write path
 * directly.
 */
package com.solnovik.exampletest.glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageSaver implements Runnable {
    private String imageUrl;
    private SaveCallback callback;
    private Context context;
    /**
     * Shared by every instance and by saveBitmap; the shown code only adds a name after each
     * successful write.
     */
    public static List<String> savedImageNames=new ArrayList<>();

    public interface SaveCallback {
        void onBitmapReady(Bitmap bitmap);
        void onFileReady(File file);
        void onFailure();
    }

    public ImageSaver(Context context, String imageUrl, SaveCallback callback) {
        this.imageUrl = imageUrl;
        this.callback = callback;
        this.context=context;
    }

    /**
     * From KitKat on, only the one file is scanned; older versions announce the whole external
     * storage as mounted. Exceptions are printed and absorbed.
     */
    public static void scanFile(Context context, File file) {
        try {
            if (Build.VERSION. SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Intent intent =  new Intent(Intent. ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                context.sendBroadcast(intent);
            } else {
                context.sendBroadcast(new Intent(Intent. ACTION_MEDIA_MOUNTED,
                        Uri. parse( "file://" + Environment. getExternalStorageDirectory())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The success flag from writeBitmap is discarded here.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        writeBitmap(context, bitmap);
    }

    private static boolean writeBitmap(Context context, Bitmap bitmap) {
        FileOutputStream fos = null;

        // Two saves in the same millisecond get the same name; the second write replaces the first
        // file, and the name is listed twice.
        String imgName = System.currentTimeMillis() + ".jpg";

        File file = new File(PhotoConfig.getPhotoDir(), imgName);
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the JPEG maximum.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The stream is closed on every path, and close errors are only printed.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        // Scanning and recording the name happen only when the write succeeded.
        scanFile(context,file);

        savedImageNames.add(imgName);
        return true;
    }

    @Override
    public void run() {
        // Exceptions raised while building the request are printed, and the callback is told of the failure.
        try {
            // Glide requires into to run on the main thread. run() returns once the request has
            // started, and the bitmap arrives later in onResourceReady.
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if(bitmap!=null){
                                // The file is written and scanned before onBitmapReady, so a
                                // failed write reports onFailure instead of the bitmap.
                                if (!writeBitmap(context,bitmap)) {
                                    callback.onFailure();
                                    return;
                                }

                                if (bitmap != null) {
                                    callback.onBitmapReady(bitmap);
                                } else {

                                    callback.onFailure();

                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Reached when Glide cannot load or decode the URL.
                            callback.onFailure();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure();
        }
    }
}
