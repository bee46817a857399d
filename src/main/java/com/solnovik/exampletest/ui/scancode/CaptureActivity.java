/*
 * QR scanning screen built on the ZXingView camera view. The camera runs between onStart and
 * onStop, and the view reports scan results and ambient brightness back to this activity as its
 * delegate. A code can also be read from a gallery image picked with PictureSelector, which the
 * same view decodes. A non-blank result is logged, shown in the title, and closes the screen.
 */
package com.solnovik.exampletest.ui.scancode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;

import java.util.List;

/**
 * 二维码扫一扫
 */
public class CaptureActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = "CaptureActivity";
    private static final int REQUEST_CODE_PICK = 666;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.qr_titlebar_tv_pick)
    TextView mTvShare;
    @BindView(R.id.btn_open_light)
    TextView mBtnOpenLight;

    private String scanResult;
    /**
     * Torch state as switched by the light button. It starts off, and the button text always names
     * the opposite action.
     */
    private boolean flashOn = false;

    //震动
    private void vibrateDevice() {
        Vibrator mVibrator;
        // The Vibrator is looked up on every call rather than cached.
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //震动时长
        mVibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.logVerboseTagged("TAG", "result=" + result);
        setTitle("扫描结果为：" + result);
        LogUtils.logDebugTagged("：", result);
        // A blank result returns early and leaves the screen open.
        if (StringUtils.isBlank(result)) {
            return;
        }
        if (result.contains("&&")) {
        } else {
        }
        // Every non-blank result ends the activity, whatever its content.
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The current tip is read first so the dark-light hint can be added or removed without
        // losing the base text.
        String tip = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // This check keeps repeated dark callbacks from appending the hint a second time.
            if (!tip.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tip + ambientBrightnessTip);
            }
        } else {
            if (tip.contains(ambientBrightnessTip)) {
                // Cuts at the hint and drops everything after it: the base text "Align the code"
                // followed by the hint becomes "Align the code" again.
                tip = tip.substring(0, tip.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tip);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 188 matches the forResult call in onClick. Any other code, or a cancelled pick, is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> images;
            images = PictureSelector.obtainMultipleResult(data);
            // Only the first image is used, since the picker is opened in single-selection mode.
            if (images != null && images.size() > 0) {
                // The compressed path is read because the picker is opened with compress(true).
                String path = images.get(0).getCompressPath();
                String sb = "path=" +
                        path;
                // The decoded text arrives through the delegate set in initData, just as a camera
                // scan does.
                mZXingView.decodeQRCode(path);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Scan and brightness callbacks (onScanQRCodeSuccess, onScanQRCodeOpenCameraError, onCameraAmbientBrightnessChanged) arrive on this activity.
        mZXingView.setDelegate(this);
        toolbar_title.setText("扫一扫");
        mTvShare.setText("相册");
        mTvShare.setVisibility(View.VISIBLE);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: this screen talks only to the scanner view and the picker.
        return null;
    }

    @OnClick({R.id.qr_titlebar_tv_pick, R.id.btn_open_light})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.qr_titlebar_tv_pick) {
            // Opens the image gallery for a single image, without the camera option, with
            // compression on and images loaded through GlideImageLoader. The pick returns to
            // onActivityResult under code 188.
            PictureSelector.create(CaptureActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(1)
                    .isCamera(false).compress(true).previewEggs(true)
                    .loadImageEngine(GlideImageLoader.getInstance())
                    .forResult(188);
        } else if (viewId == R.id.btn_open_light) {
            // The flag flips before the label and the torch change, so the next tap takes the
            // other branch.
            if (flashOn) {
                flashOn = false;
                mBtnOpenLight.setText("打开手电筒");
                mZXingView.closeFlashlight();
            } else {
                flashOn = true;
                mBtnOpenLight.setText("关闭手电筒");
                mZXingView.openFlashlight();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base class tears the activity down.
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starting the camera alone does not scan; startSpotAndShowRect begins recognition and
        // draws the scan box.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Stopping in onStop frees the camera while the screen is hidden, and onStart opens it
        // again on return.
        mZXingView.stopCamera();
        super.onStop();
    }
}
