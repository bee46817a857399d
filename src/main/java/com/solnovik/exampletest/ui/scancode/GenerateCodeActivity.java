/*
 * Shows a QR code for the id passed in the starting intent and offers a scan button. initData
 * reads the extras, sets the title from the isMine flag, and encodes the id off the main thread
 * into a 300 dp black QR bitmap before showing it. The scan button asks for storage and camera
 * permission and, once both are granted, opens CaptureActivity for a result under REQUEST_CODE.
 */
package com.solnovik.exampletest.ui.scancode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * 群二维码详情
 */
public class GenerateCodeActivity extends BaseActivity {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.contentIvWithLogo)
    ImageView contentIvWithLogo;
    @BindView(R.id.result)
    TextView result;
    /**
     * Replaced in initData by the id extra, which is null if the caller set none.
     */
    private String content = "111111";
    private int REQUEST_CODE = 111;
    /**
     * Both permissions must be granted before the scan button opens the scanner.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    //是否为我的二维码
    private boolean isMine = false;

    private void generateQrCode() {

        // observeOn(Schedulers.io()) before map moves the encoding onto an io thread. The second
        // observeOn brings the bitmap back to the main thread for the ImageView.
        Observable.just(content).observeOn(Schedulers.io()).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String s) throws Exception {
                // Encodes the content field as it stands when this runs. The side length is 300 dp
                // converted to pixels, for example 900 px at a density of 3.0.
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(content,
                        cn.bingoogolapple.qrcode.core.BGAQRCodeUtil.dp2px(GenerateCodeActivity.this, 300), Color.parseColor("#000000"));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {

                // A null bitmap means encoding produced nothing, and the user sees a short toast
                // instead.
                if (bitmap != null) {
                    contentIvWithLogo.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(GenerateCodeActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Callers pass the text to encode as id. With a null context the intent is built but nothing
     * is started.
     */
    public static void start(Context context, String id, boolean isMine) {
        Intent intent = new Intent(context, GenerateCodeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isMine", isMine);
        if (context != null) {
            context.startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
        }
    }

    @OnClick({R.id.scanBtn})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.scanBtn) {
            // RxPermissions emits a single true only when every requested permission is granted;
            // throttleFirst drops further emissions within 2 s.
            new RxPermissions(this).request(permissions).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {

                        Intent cameraScan = new Intent(GenerateCodeActivity.this, CaptureActivity.class);
                        // Started for a result under REQUEST_CODE (111), the code onActivityResult
                        // compares against.
                        startActivityForResult(cameraScan, REQUEST_CODE);
                    } else {
                        ToastUtils.showShortToast("没有相机权限，请在[设置]> [权限]中打开权限");
                    }
                }
            });

        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        content = getIntent().getStringExtra("id");
        isMine = getIntent().getBooleanExtra("isMine", false);
        // isMine changes only the title; the code itself is generated the same way either way.
        if (isMine) {
            toolbar_title.setText("我的二维码");
        } else {
            toolbar_title.setText("群二维码");
        }
        // Runs after content has been read, so the encoded text is the id extra.
        generateQrCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

}
