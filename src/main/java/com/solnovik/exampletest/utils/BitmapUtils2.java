/*
 * Loads images from a file path, an app resource or a file or content Uri at reduced size, and can
 * re-encode the result to a file. Each decode runs twice: a bounds-only pass reads the source
 * size, a power-of-two sample size is derived from it, and a second pass decodes the subsampled
 * pixels, which are then scaled to the target. compressFile drives the Uri path through
 * decodeScaled, which resolves the path, decodes, scales and writes via compressToFile. A failed
 * write is reported back through the writeFailed field of the same instance.
 */
package com.solnovik.exampletest.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils2 {
    public static final String SCHEME_FILE = "file";
    public static final String SCHEME_CONTENT = "content";

    /**
     * Set only by compressToFile when the output file cannot be opened, and read by compressFile;
     * it is never cleared, so it covers every write made through this instance.
     */
    private boolean writeFailed;

    /**
     * 计算缩放比例
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Stays 1 when the source already fits. Example: a 3000x4000 (w x h) source asked for
        // 600x800 halves to 1500x2000; the loop doubles to 2, then 4, and stops because 2000/4 =
        // 500 is not above 800, so the decode is 750x1000.
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 取最大的2的幂，使缩放后的宽和高仍大于目标宽高
            for (; halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth; inSampleSize *= 2) {
            }
        }
        return inSampleSize;
    }

    /**
     * 缩放图片
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // createScaledBitmap can hand back the same instance when the size is unchanged, so the
        // source is recycled only when a new bitmap was made; otherwise the returned bitmap would
        // be unusable.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
        if (bitmap != scaledBitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    /**
     * 从SD卡上加载图片
     */
    public static Bitmap decodeFile(String pathName, int dstWidth, int dstHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only decode allocates no pixels and just fills outWidth and outHeight for
        // calculateInSampleSize.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);
        if (bitmap == null) {
            return null;
        }
        // Scales to exactly dstWidth x dstHeight, so the aspect ratio changes whenever it differs
        // from the source.
        return scaleBitmap(bitmap, dstWidth, dstHeight);
    }

    public static Bitmap decodeResource(Resources res, int id, int dstWidth, int dstHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, id, options);
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, id, options);
        return scaleBitmap(bitmap, dstWidth, dstHeight);
    }

    /**
     * 计算采样大小
     */
    private static int computeSampleSize(int outWidth, int outHeight, int maxWidth, int maxHeight) {
        // The smaller source-to-target ratio limits subsampling, so neither side drops below its
        // target. Example: 3000x4000 into 480x640 gives 6.25 on both axes; n doubles 1, 2, 4 and
        // stops before 8, returning 4.
        double a = (double) outWidth / maxWidth;
        double b = (double) outHeight / maxHeight;
        double temp = Math.min(a, b);
        float n = 1.0f;
        while (n * 2 <= temp) {
            n *= 2;
        }
        return (int) n;
    }

    /**
     * 将文件保存在本地
     */
    private void compressToFile(ImageOptions options, Bitmap bitmap) {

        FileOutputStream fileOutputStream = null;
        try {
            // If the file cannot be opened, nothing is written and the failure is recorded.
            fileOutputStream = new FileOutputStream(options.file);
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            writeFailed = true;
        }
        if (fileOutputStream == null) {
            return;
        }
        // The stream is closed in finally even if compress throws, and errors from close are
        // ignored.
        try {
            bitmap.compress(options.format, options.quality, fileOutputStream);
        } finally {
            try {
                fileOutputStream.close();
            } catch (IOException ignore) {
            }
        }
    }

    /**
     * Decodes readFile within 480x800 at quality 100 in the default JPEG format and writes it to
     * file. Returns file only when the source is non-empty, a non-empty bitmap came back and the
     * output could be opened; otherwise returns null.
     */
    public static File compressFile(Context context, File readFile, File file) {
        if (readFile.exists() && readFile.length() > 0L) {
            BitmapUtils2 utils = new BitmapUtils2();
            BitmapUtils2.ImageOptions options = new BitmapUtils2.ImageOptions();
            options.uri = Uri.fromFile(readFile);
            options.maxWidth = 480;
            options.maxHeight = 800;
            options.file = file;
            options.quality = 100;
            Bitmap bitmap = utils.decodeScaled(context, options);

            // 存在并且不为空
            if (bitmap != null && !utils.writeFailed && bitmap.getRowBytes() * bitmap.getHeight() > 0) {
                return file;
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * 从Uri中解析出文件路径
     */
    private String getFilePathFromUri(Context context, Uri uri) {
        // A content Uri is resolved through the media store DATA column of its first row, a file
        // Uri uses its path, and any other scheme leaves path null.
        String path = null;
        if (SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA},
                    null, null, null);

            if (cursor == null) {
                return null;
            }
            try {
                if (cursor.moveToNext()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        if (SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    /**
     * 优先获取缩放后的图片
     */
    public Bitmap decodeScaled(Context context, ImageOptions options) {
        String path = getFilePathFromUri(context, options.uri);
        if (path == null) {
            return null;
        }
        BitmapFactory.Options om = new BitmapFactory.Options();
        om.inJustDecodeBounds = true;
        // 解析图片大小信息
        BitmapFactory.decodeFile(path, om);
        int width = om.outWidth;
        int height = om.outHeight;
        // Each axis is fitted against the other so the aspect ratio is kept. Example: a 3000x4000
        // source with max 480x800 gives width 480 (480*4/3 = 640 fits under 800) and height 640
        // (800*0.75 = 600 exceeds 480, so 480/0.75); sample size 4 then decodes 750x1000, which is
        // scaled below to 480x640.
        int maxWidth = computeTargetSize(options.maxWidth, options.maxHeight, width, height);
        int maxHeight = computeTargetSize(options.maxHeight, options.maxWidth, height, width);
        om.inJustDecodeBounds = false;
        om.inSampleSize = computeSampleSize(width, height, maxWidth, maxHeight);
        //返回原始大小，或采样大小
        Bitmap bitmap = BitmapFactory.decodeFile(path, om);
        if (bitmap != null && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
            //返回缩放后的图片
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
            bitmap.recycle();
            bitmap = scaled;

        }
        if (options.file != null && bitmap != null) {
            compressToFile(options, bitmap);
        }

        return bitmap;
    }

    // 原始大小 或者 按比例进行缩放，取小
    private static int computeTargetSize(int a, int b, int w, int h) {
        if (a == 0 && b == 0) {
            //原始大小
            return w;
        }
        if (a == 0) {
            // 按b与原图比例计算
            return (int) (w * ((double) b / h));
        }
        if (b == 0) {
            return a;
        }
        // 按比例进行缩放
        double s = (double) h / w;
        // If setting this axis to a would push the other axis past b, then b is the binding limit
        // and this axis is derived from it.
        if ((double) a * s > b) {
            return (int) ((double) b / s);
        } else {
            return a;
        }
    }

    /**
     * Settings for decodeScaled: 400x800, JPEG and quality 30 apply unless the caller overwrites
     * them, as compressFile does.
     */
    public static class ImageOptions {
        public static final int DEFAULT_WIDTH = 400;
        public static final int DEFAULT_HEIGHT = 800;
        /**
         * 缩放后的图片宽度,默认400
         **/
        public int maxWidth = DEFAULT_WIDTH;
        /**
         * 缩放后的图片高度,默认800
         **/
        public int maxHeight = DEFAULT_HEIGHT;
        /**
         * 缩放后图片写入的文件
         **/
        public File file;
        /**
         * 被缩放的图片地址
         **/
        public Uri uri;
        /**
         * 压缩格式
         **/
        public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        /**
         * 压缩质量
         **/
        public int quality = 30;
    }
}
