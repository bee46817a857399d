/*
 * Decodes, downsizes, rotates, saves and captures bitmaps. The decode paths use two passes of
 * BitmapFactory: a bounds-only pass with inJustDecodeBounds fills outWidth and outHeight, a sample
 * size is chosen from them, and a second pass decodes the pixels at that size. File images go
 * through decodeCompressedFile, which also reads the EXIF rotation and turns the bitmap upright;
 * saveCompressedJpeg builds on it to write a JPEG of about 500 KB or less into the app's image
 * folder. Base64 images are sized to the screen and handed to Glide, and two capture methods force
 * a measure and layout on a view before drawing it into a bitmap.
 */
package com.solnovik.exampletest.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.storage.StorageDirs;
import com.solnovik.exampletest.ui.preparework.util.ScreenSize;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {

    /**
     * ARGB_8888 keeps alpha at 4 bytes per pixel; decodeCompressedFile and captureScrollView use
     * RGB_565 at 2 bytes per pixel instead.
     */
    private static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * 根据资源拿bitmap
     */
    public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth, int reqHeight) {

        // The first decodeResource only fills outWidth and outHeight. BitmapUtils2 picks the
        // sample size from those and the requested size, and the flag must be cleared before the
        // second call, or that call would again return no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = BitmapUtils2.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = DEFAULT_CONFIG;

        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Returns null when the string is not valid Base64 or the bytes are not an image, because the
     * exception is caught while bmp is still null from the bounds pass.
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        Bitmap bmp = null;
        try {
            byte[] by = Base64.decode(base64, Base64.DEFAULT);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inJustDecodeBounds = true;
            //先获取原大小
            bmp = BitmapFactory.decodeByteArray(by, 0, by.length, options);
            LogUtils.logDebugTagged("BitmapUtils", "压缩前 x = " + options.outWidth + ", y = " + options.outHeight);
            // The target size starts at the screen size. When the screen is wider than the image,
            // the height is scaled to keep the image's aspect ratio: a screen width of 1080 and an
            // image of 540 by 4000 give y = 1080 / 540 * 4000 = 8000, which the cap below lowers
            // to 3000. x is a float, so the division does not truncate.
            float x = ScreenSize.getScreenWidth();
            float y = ScreenSize.getScreenHeight();
            if (x > options.outWidth) {
                y = x / options.outWidth * options.outHeight;
            }
            //目标高度最多取3000
            if (y > 3000) {
                y = 3000f;
            }
            options.inJustDecodeBounds = false;
            //压缩
            options.inSampleSize = BitmapUtils2.calculateInSampleSize(options, (int) x, (int) y);
            bmp = BitmapFactory.decodeByteArray(by, 0, by.length, options);
            LogUtils.logDebugTagged("BitmapUtils", "压缩后 x = " + options.outWidth + ", y = " + options.outHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * Decodes on the calling thread, then has Glide show the result, with the view's current
     * drawable as placeholder and load_error on failure. A null bitmap from a bad string ends at
     * the error image. The request is tied to the application context, not to the view's screen.
     */
    public static void loadImage(String base64, ImageView imageView) {
        Bitmap bitmap = BitmapUtils.decodeBase64Bitmap(base64);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(imageView.getDrawable())
                .error(R.mipmap.load_error);
        Glide.with(AppApplication.getContext())
                .load(bitmap)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 根据路径加载图片
     */
    public static Bitmap decodeCompressedFile(String imageUri) {
        // Reads the rotation first, because ExifInterface reads the file's tags and the decoded
        // bitmap carries no orientation. Any failure returns null; that includes a file that
        // cannot be decoded, where bitmap is null and the log line throws.
        Bitmap bitmap = null;
        try {
            int degree = readExifRotation(imageUri);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageUri, opts);
            LogUtils.logDebugTagged("BitmapUtils", "压缩前 x = " + opts.outWidth + ", y = " + opts.outHeight);
            // Uses this class's own size rule (768 by 1024), not BitmapUtils2's.
            opts.inSampleSize = calculateInSampleSize(opts.outWidth, opts.outHeight);
            opts.inJustDecodeBounds = false;
            // RGB_565 drops alpha and halves memory compared with ARGB_8888.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmap = BitmapFactory.decodeFile(imageUri, opts);
            // Only 90, 180 or 270 come back from readExifRotation; 0 skips the extra rotated copy.
            if (Math.abs(degree) > 0) {
                bitmap = rotateBitmap(degree, bitmap);
            }
            LogUtils.logDebugTagged("BitmapUtils", " 压缩后 bitmap x = " + bitmap.getWidth() + ",h = " + bitmap.getHeight() + ",config = " + bitmap.getConfig()
                    + ",byteCount = " + bitmap.getByteCount() / 1024 + " kb" + ",压缩比例 = " + opts.inSampleSize);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据路径加载图片并将图片保存成本地jpg格式路径
     */
    public static String saveCompressedJpeg(String imageUri) {
        // Decodes the image, compresses it to JPEG in memory and writes the bytes to a new file
        // named after the current time in milliseconds. Returns the absolute path, or null when
        // decoding fails, the image folder is missing or writing throws.
        Bitmap bitmap = decodeCompressedFile(imageUri);
        if (bitmap == null) {
            return null;
        }
        FileOutputStream fOut = null;
        File storeFilePath = null;
        try {
            File rootPath = StorageDirs.getImageDir(AppApplication.getContext());
            if (rootPath != null && rootPath.isDirectory()) {
                storeFilePath = new File(rootPath, System.currentTimeMillis() + ".jpg");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality starts at 100 and drops by 10 while the JPEG is over 500 KB, stopping at
                // 10 at the lowest. A photo of 1200 KB at 100 that shrinks to 480 KB at 70 is
                // written at 70; one still over 500 KB at 10 is written as it is.
                int options = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                while (((baos.toByteArray().length / 1024) > 500) && (options > 10)) {
                    baos.reset();
                    options -= 10;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                }
                fOut = new FileOutputStream(storeFilePath);
                fOut.write(baos.toByteArray());
                fOut.flush();
                return storeFilePath.getAbsolutePath();
            } else {
                return null;
            }
        } catch (Exception e) {
            // Removes a partly written file so a failed save leaves no broken JPEG behind.
            if (storeFilePath != null && storeFilePath.exists()) {
                storeFilePath.delete();
            }
            e.printStackTrace();
        } finally {
            try {
                // The bitmap was decoded here and only the path goes back to the caller, so it is
                // recycled on every exit, including the null return for a missing folder.
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // fOut is still null here on the missing-folder path.
            IoUtils.closeQuietly(fOut);
        }
        return null;
    }

    /**
     * 获取图片旋转角度
     */
    public static int readExifRotation(String imageUri) {
        // Maps the three rotation orientations to degrees. Normal, undefined and mirrored
        // orientations all give 0, as does a file ExifInterface cannot open. "Orientation" is the
        // EXIF tag name these constants belong to.
        int degree = 0;
        try {
            ExifInterface e = new ExifInterface(imageUri);
            int cannelType = e.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
            switch (cannelType) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Turns a Uri into a file-system path. A Uri with no scheme or with the file scheme gives its
     * path directly, and a content Uri is looked up through the MediaStore DATA column. Any other
     * scheme, a null Uri, an empty result or a missing column gives null.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // 最终将要返回的一个文件路径字符串
        String path = null;
        if (uri == null) {
            // 如果uri为空
            path = null;
        } else {
            // Uri类中获取该Uri的协议字符串
            String scheme = uri.getScheme();
            if (scheme == null) {
                // 协议字符串为空，直接取路径
                path = uri.getPath();
            } else if ("file".equals(scheme)) {
                // 当返回的Uri为文件类型的Uri时，调用其getPath()方法可以获得对应的文件路径
                path = uri.getPath();
            } else if ("content".equals(scheme)) {
                // 正标准的返回正确Uri的情况，在下面单独解析
                //获取内容解析者对象
                ContentResolver resolver = context.getContentResolver();
                //获取游标
                Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (null != cursor) {
                    //取第一行的文件路径
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                    // Closed whether or not a row or a usable column was found.
                    cursor.close();
                }
            }
        }

        return path;
    }

    /**
     * 旋转
     */
    public static Bitmap rotateBitmap(int angle2, Bitmap bitmap) {
        //旋转图片 动作
        Matrix m = new Matrix();
        // createBitmap applies the matrix to the whole source, so 90 and 270 swap width and
        // height, and filter true smooths the result. The bitmap passed in is not recycled here.
        m.postRotate(angle2);
        System.out.println("angle2=" + angle2);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), m, true);
        return resizedBitmap;
    }

    /**
     * Picks a whole-number shrink factor so the longer side lands near 768 (landscape) or 1024
     * (portrait), rounding to the nearest number by adding 0.5 before the cast. A 4000 by 3000
     * image gives (int)(5.21 + 0.5) = 5; a 3000 by 4000 image gives (int)(3.91 + 0.5) = 4. An
     * image with equal sides, or one already within its limit, keeps 1.
     */
    private static int calculateInSampleSize(int width, int height) {
        int inSampleSize = 1;
        int MAX_WIDTH = 768;
        int MAX_HEIGHT = 1024;
        if (width > height && width > MAX_WIDTH) {
            //如果图片宽度比高度大,以宽度定比例
            inSampleSize = (int) ((float) width / (float) MAX_WIDTH + 0.5f);
        } else if (width < height && height > MAX_HEIGHT) {
            //如果图片高度比宽度大，以高度定比例
            inSampleSize = (int) ((float) height / (float) MAX_HEIGHT + 0.5f);
        }
        return inSampleSize > 0 ? inSampleSize : 1;
    }

    /**
     * ScrollView截图
     */
    public static Bitmap captureScrollView(Activity activity, NestedScrollView scrollView) {
        // Renders a whole NestedScrollView, including content below the screen, into a bitmap. The
        // first pass measures it at exactly the screen width and at most 10000 pixels tall, which
        // caps the bitmap height. The second pass measures again at exactly the laid-out size and
        // places the view at its current x and y. The view keeps this forced layout after the
        // call.
        Bitmap bitmap = null;

        DisplayMetrics metrics = new DisplayMetrics();
        (activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int screenWidth = metrics.widthPixels;
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        final int screenHeight = 10000;
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST);
        String info = "measuredWidth=" + measuredWidth + ",measuredHeight=" + measuredHeight;

        scrollView.measure(measuredWidth, measuredHeight);
        scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            scrollView.measure(
                    View.MeasureSpec.makeMeasureSpec(scrollView.getWidth(),
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(scrollView.getHeight(),
                            View.MeasureSpec.EXACTLY));
            scrollView.layout((int) scrollView.getX(), (int) scrollView.getY(),
                    (int) scrollView.getX() + scrollView.getMeasuredWidth(),
                    (int) scrollView.getY() + scrollView.getMeasuredHeight());
        } else {
            scrollView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            scrollView.layout(0, 0, scrollView.getMeasuredWidth(),
                    scrollView.getMeasuredHeight());
        }

        // RGB_565 has no alpha, so transparent areas come out black.
        bitmap = Bitmap.createBitmap(scrollView.getMeasuredWidth(),
                scrollView.getMeasuredHeight(), Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * view截图
     */
    public static Bitmap captureView(Activity activity, View v) {
        // Captures any view through its drawing cache. It first lays the view out at screen size,
        // then measures it at exactly the screen width and at most 10000 pixels tall, and lays it
        // out at that measured size. Content taller than the screen is therefore included up to
        // that cap, and the view keeps the new layout afterwards.
        DisplayMetrics metrics = new DisplayMetrics();
        (activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        String info = "old.width=" + screenWidth + ",old.height=" + screenHeight;

        v.layout(0, 0, screenWidth, screenHeight);

        int measuredWidth = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        final int screenHeight2 = 10000;
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(screenHeight2, View.MeasureSpec.AT_MOST);
        info = "measuredWidth=" + measuredWidth + ",measuredHeight=" + measuredHeight;
        v.measure(measuredWidth, measuredHeight);

        String info2 = "width=" + v.getMeasuredWidth() + ",height=" + v.getMeasuredHeight();

        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bitmap = null;
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache(true);
        info = "v.willNotCacheDrawing=" + v.willNotCacheDrawing();
        info = "v.getDrawingCache=" + v.getDrawingCache();
        if (v.getDrawingCache() != null) {
            // Copies the cache because disabling it below releases the cached bitmap; a cache that
            // could not be built leaves the result null.
            bitmap = Bitmap.createBitmap(v.getDrawingCache());
        }
        v.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
