/*
 * Stand-in for Luban 1.1.8 (top.zibin:Luban, package top.zibin.luban): not the library itself, a small working
 * replacement with the members that the app calls. It really compresses: it decodes each image, scales it down by a
 * power of two, writes it as a JPEG into the target directory and hands the new file back.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image compression. Use {@link #with(Context)} to build a request:
 * <pre>
 * Luban.with(context).load(path).ignoreBy(100).setTargetDir(dir).filter(predicate)
 *         .setCompressListener(listener).launch();
 * </pre>
 */
public class Luban {
    private static final String TAG = "Luban";
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    /** The longer side of a compressed image stays at or below this. */
    private static final int MAX_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final List<String> paths;
    private final String targetDir;
    private final int leastCompressSize;
    private final CompressionPredicate predicate;
    private final OnCompressListener listener;
    private final Handler handler;

    private Luban(Builder builder) {
        this.context = builder.context;
        this.paths = builder.paths;
        this.targetDir = builder.targetDir;
        this.leastCompressSize = builder.leastCompressSize;
        this.predicate = builder.predicate;
        this.listener = builder.listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Compresses on a worker thread and reports each file to the listener on the main thread. */
    private void launch() {
        if (paths.isEmpty() && listener != null) {
            listener.onError(new NullPointerException("image file cannot be null"));
            return;
        }
        for (final String path : paths) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onStart();
                            }
                        }
                    });
                    try {
                        final File result = compress(path);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(result);
                                }
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /** Compresses every source on the calling thread (never the main thread) and returns the files in order. */
    private List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (String path : paths) {
            results.add(compress(path));
        }
        return results;
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("file not found: " + path);
        }
        if (predicate != null && !predicate.apply(path)) {
            return source;
        }
        if (source.length() <= (long) leastCompressSize << 10) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }
        bitmap = rotateByExif(path, bitmap);
        File target = newTargetFile();
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }

    /**
     * Doubles the sample size until the longer side divided by it is at most 1280. For example, a
     * 4000×3000 photo gives 4000/2 = 2000, then 4000/4 = 1000, so 4, and it decodes at 1000×750.
     * Luban's own engine chooses its sample size by other thresholds that depend on the image's
     * aspect ratio, so output sizes differ from the library's.
     */
    private static int computeSampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int sampleSize = 1;
        while (longSide / sampleSize > MAX_LONG_SIDE) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private static Bitmap rotateByExif(String path, Bitmap bitmap) {
        int degrees;
        try {
            int orientation = new ExifInterface(path)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
        } catch (IOException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private File newTargetFile() throws IOException {
        File dir;
        if (!TextUtils.isEmpty(targetDir)) {
            dir = new File(targetDir);
        } else {
            File cache = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            dir = new File(cache, DEFAULT_DISK_CACHE_DIR);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            throw new IOException("cannot create directory " + dir);
        }
        return new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int leastCompressSize = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        /** Takes paths (String) or files (File); anything else is ignored. */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof String) {
                    load((String) item);
                } else if (item instanceof File) {
                    load((File) item);
                }
            }
            return this;
        }

        /** Files no larger than this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            this.leastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Starts the compression; results go to the listener. */
        public void launch() {
            new Luban(this).launch();
        }

        /** Compresses synchronously, so it must not run on the main thread. */
        public List<File> get() throws IOException {
            return new Luban(this).get();
        }
    }
}
