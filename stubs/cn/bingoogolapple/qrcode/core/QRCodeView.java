/*
 * Stand-in for BGAQRCode-Android 1.3.x (cn.bingoogolapple:bga-qrcode-zxing, packages cn.bingoogolapple.qrcode.core and
 * .zxing): not the library itself, a small working replacement with the members that the app calls. Encoding and
 * decoding are done by ZXing core (com.google.zxing:core).
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A scanner view: it shows the camera preview with a {@link ScanBoxView} over it, decodes preview frames while
 * spotting, and tells its {@link Delegate} what it found. It can also decode a picture file.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private static final String TAG = "QRCodeView";
    /** Average luminance below which the scene counts as dark. */
    private static final int DARK_THRESHOLD = 60;

    private final SurfaceView cameraPreview;
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected Camera mCamera;
    private boolean surfaceReady;
    private boolean spotting;
    private boolean decoding;
    private Boolean lastDark;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraPreview = new SurfaceView(context);
        cameraPreview.getHolder().addCallback(this);
        addView(cameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Opens the back camera and shows its preview; tells the delegate if it cannot be opened. */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            mCamera = Camera.open(cameraId);
            mCamera.setDisplayOrientation(90);
            if (surfaceReady) {
                startPreview();
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open camera", e);
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(cameraPreview.getHolder());
            mCamera.startPreview();
            if (spotting) {
                requestFrame();
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot start preview", e);
        }
    }

    /** Closes the camera and stops decoding. */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // The camera is released anyway.
            }
            mCamera.release();
            mCamera = null;
        }
    }

    /** Starts decoding preview frames; the first code found goes to the delegate and ends the spotting. */
    public void startSpot() {
        spotting = true;
        if (mCamera == null) {
            startCamera();
        }
        requestFrame();
    }

    public void stopSpot() {
        spotting = false;
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
            } catch (RuntimeException ignored) {
                // Released in between.
            }
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        mScanBoxView.setVisibility(GONE);
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
                parameters.setFlashMode(mode);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot set flash mode", e);
        }
    }

    /** Decodes the picture at picturePath; the delegate gets the text, or null when there is no code in it. */
    public void decodeQRCode(final String picturePath) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                Bitmap bitmap = decodeSampled(picturePath);
                if (bitmap != null) {
                    result = processBitmapData(bitmap);
                    bitmap.recycle();
                }
                deliver(result);
            }
        });
    }

    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outHeight / sampleSize > 1200 || options.outWidth / sampleSize > 1200) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private void deliver(final String result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    /** Releases the camera and the delegate; call it from the host's onDestroy. */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
        executor.shutdownNow();
    }

    private void requestFrame() {
        if (mCamera != null && spotting && !decoding) {
            try {
                mCamera.setOneShotPreviewCallback(this);
            } catch (RuntimeException e) {
                Log.e(TAG, "cannot request a frame", e);
            }
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!spotting || data == null) {
            return;
        }
        final Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        decoding = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final boolean dark = averageLuminance(data, size.width * size.height) < DARK_THRESHOLD;
                final String result = processData(data, size.width, size.height);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        if (mDelegate != null && (lastDark == null || lastDark != dark)) {
                            lastDark = dark;
                            mDelegate.onCameraAmbientBrightnessChanged(dark);
                        }
                        if (!spotting) {
                            return;
                        }
                        if (result != null) {
                            spotting = false;
                            if (mDelegate != null) {
                                mDelegate.onScanQRCodeSuccess(result);
                            }
                        } else {
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    private static int averageLuminance(byte[] yuv, int pixels) {
        if (pixels <= 0) {
            return 255;
        }
        long sum = 0;
        int count = 0;
        for (int i = 0; i < pixels && i < yuv.length; i += 10) {
            sum += yuv[i] & 0xff;
            count++;
        }
        return count == 0 ? 255 : (int) (sum / count);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // Stopped already.
            }
        }
    }

    /** Decodes a preview frame (NV21, width by height); null when it holds no code. */
    protected abstract String processData(byte[] data, int width, int height);

    /** Decodes a picture; null when it holds no code. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {

        /** A code was read; result is its text, or null when a picture held none. */
        void onScanQRCodeSuccess(String result);

        /** Called when the ambient brightness crosses between dark and light. */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
