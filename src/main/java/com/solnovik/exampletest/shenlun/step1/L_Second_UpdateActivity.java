/*
 * Lets the user photograph text and turn it into a tagged note. On setup it requests an OCR access
 * token. A click on the apply view asks for storage read permission and opens the SDK camera, and
 * the returned photo goes to EssayOcrHelper for recognition. The recognized text is kept in
 * select_text and seeds stringBuilder; a choice dialog then appends a category label plus the text
 * to that builder. The camera's output path and the recognition input path both come from
 * FileUtils.getSaveFile, so they must keep resolving to the same file.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.widget.dialog.ShowChooseDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class L_Second_UpdateActivity extends BaseActivity {

    /**
     * Links the camera launch in OrcPaizhao to the branch in onActivityResult; any other request
     * code is ignored there.
     */
    private final static int REQUEST_CODE_ACCURATE_BASIC = 107;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Last recognized text; null until the first OCR result arrives.
     */
    private String select_text;
    /**
     * Rebuilt on every OCR result, starting with the recognized text, then extended by each
     * category the dialog reports.
     */
    private StringBuilder stringBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_update;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("添加采点");
        // The token request runs once per view setup and its outcome is only logged; nothing here
        // waits for it before the camera can be opened.
        initAccessTokenWithAkSk();
    }

    private void initAccessTokenWithAkSk() {
        OCR.getInstance(L_Second_UpdateActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtil.e("ssssss", "获取成功");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtil.e("ssssss", error.getMessage());
            }
        }, getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    @OnClick(R.id.tv_apply_artificial)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_artificial:
                // The consumer does not read aBoolean, so the camera opens once the request
                // completes, whether or not the permission was granted.
                new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        OrcPaizhao();
                    }
                });
                break;


        }
    }

    private void OrcPaizhao() {
        // The SDK camera writes its photo to the path given here, and onActivityResult reads it
        // back from there.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or an unrelated request code skips recognition and leaves
        // select_text and stringBuilder as they were.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {
            EssayOcrHelper.recognizeText(this,
                    FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new EssayOcrHelper.OcrCallback() {
                        @Override
                        public void onResult(String result) {
                            // The order matters: stringBuilder must exist before showChooseDialog
                            // runs, because its listener appends to it.
                            select_text = result;
                            LogUtil.e("彩电内容" + select_text);
                            stringBuilder = new StringBuilder();
                            stringBuilder.append(select_text);
                            showChooseDialog();
                        }
                    });
        }
    }

    /**
     * The intent is built first, but it is only started, with banner_id attached, when context is
     * non-null; a null context does nothing.
     */
    public static void show(Context context, String banner_id) {
        Intent intent = new Intent(context, L_Second_UpdateActivity.class);
        if (context != null) {
            intent.putExtra("banner_id", banner_id);
            context.startActivity(intent);
        }
    }


    /**
     * 自定义选择dialog
     */
    public void showChooseDialog() {
        // Must only be called after onResult has created stringBuilder; each call shows a new
        // dialog instance.
        ShowChooseDialog showChooseDialog = new ShowChooseDialog(this);
        showChooseDialog.setOnItemClickListener(new ShowChooseDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String result) {
                // The dialog's key maps to a flag, and the flag maps to a label. A key outside the
                // five known ones keeps flag at -1, matches no case and appends nothing. For
                // example, "duice" gives flag 3, so the builder gains the fourth label followed by
                // select_text.
                int flag = -1;
                switch (result) {
                    case "biaoxian":
                        flag = 0;
                        break;
                    case "xiaoguo":
                        flag = 1;
                        break;
                    case "yuanyin":
                        flag = 2;
                        break;
                    case "duice":
                        flag = 3;
                        break;
                    case "beijing":
                        flag = 4;
                        break;
                }
                switch (flag) {
                    case 0:
                        stringBuilder.append("表现" + select_text);
                        break;
                    case 1:
                        stringBuilder.append("效果" + select_text);
                        break;
                    case 2:
                        stringBuilder.append("原因" + select_text);
                        break;
                    case 3:
                        stringBuilder.append("对策" + select_text);
                        break;
                    case 4:
                        stringBuilder.append("背景" + select_text);
                        break;

                }
            }
        });
        showChooseDialog.show();
    }


}
