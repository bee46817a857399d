/*
 * Group QR code screen: it shows the part of the id extra before the first "&&" as the group name
 * and encodes the whole id into a 300 dp black QR code. Encoding runs in an AsyncTask's background
 * method. The bitmap is then set on the main thread in onPostExecute, with a toast if encoding
 * returned null.
 */
package com.solnovik.exampletest.ui.scancode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * 群二维码详情
 */
public class GenerateGroupCodeActivity extends BaseActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.contentIvWithLogo)
    ImageView contentIvWithLogo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private String content;

    private void generateQrCode() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Encodes the full content, name part included, not just the text shown in
                // tv_name.
                return QRCodeEncoder.syncEncodeQRCode(content, BGAQRCodeUtil.dp2px(GenerateGroupCodeActivity.this, 300), Color.parseColor("#000000"));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread, so the ImageView can be set directly.
                if (bitmap != null) {
                    contentIvWithLogo.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(GenerateGroupCodeActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();

    }

    public static void start(Context context, String id, boolean isMine) {
        Intent intent = new Intent(context, GenerateGroupCodeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isMine", isMine);
        // No null check here, unlike GenerateCodeActivity.start, so context must be non-null.
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("群二维码");
        content = getIntent().getStringExtra("id");
        // The id must contain "&&". For example, "Math group&&42" shows "Math group"; without
        // "&&", indexOf returns -1 and substring throws.
        tv_name.setText(content.substring(0,content.indexOf("&&")));

        generateQrCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code_update;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

}
