/*
 * Shows text passages passed in through the intent as one selectable block, and lets selected text
 * be added to an excerpt dialog. initData joins the passages, adds a transparent indent, and
 * attaches a text selection helper. Its listener, TextSelectListener, writes the current selection
 * into selectedText and opens the shared dialog. Presenter results come back through the
 * ExcerptContract.View2 callbacks: an upload success requests the excerpt list, a loaded list adds
 * selectedText to the dialog, and a save success dismisses it. dialog is created lazily and reused
 * by both this class and the listener.
 */
package com.solnovik.exampletest.ui.daythink;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.example.uiplugins.textselect.TextSelectHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.ui.notebook.widget.ExcerptBookListDialog;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MaterialDetailActivity extends BaseActivity<ExcerptPresenter> implements ExcerptContract.View2 {


    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.text)
    TextView text;

    /**
     * Package-visible so TextSelectListener can create and show the same dialog; at most one
     * instance is kept per activity.
     */
    ExcerptBookListDialog dialog;
    /**
     * Last text selected in the view, written by TextSelectListener and read when the excerpt list
     * arrives.
     */
    String selectedText;

    private List<String> texts;

    /**
     * The list must really be an ArrayList, since it is cast for putStringArrayListExtra; initData
     * reads it back under the key list.
     */
    public static void start(Context context, List<String> texts) {
        Intent intent = new Intent(context, MaterialDetailActivity.class);
        intent.putStringArrayListExtra("list", (ArrayList<String>) texts);
        context.startActivity(intent);
    }

    private void showExcerptDialog(String content) {
        if (dialog == null) {
            dialog = new ExcerptBookListDialog(this);
        }
        dialog.show();
        // The content is added after show, with an empty second argument, as at the other call
        // sites.
        dialog.add(content, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    protected ExcerptPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    @Override
    public void onExcerptLoaded(ExcerptBean bean, String content) {
        // State 1 counts as success; the dialog then receives selectedText, not the content
        // argument.
        if (bean.getState() == 1) {
            if (dialog == null) {

                dialog = new ExcerptBookListDialog(this);
            }
            dialog.show();
            dialog.add(selectedText, "");
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean bean) {

    }

    @Override
    public void onDeleteResult(BaseResult result) {

    }

    @Override
    public void onUpdateResult(BaseResult result) {

    }

    @Override
    public void onDetailLoaded(ExcerptDetailBean1 bean) {

    }

    @Override
    public void onSimpleResult(BaseResult result) {

    }

    @Override
    public void onCommitResult(BaseResult result) {

    }

    @Override
    public void onSaveResult(BaseResult result) {
        // On success the dialog is closed only if it was ever created.
        if (result.getState() == 1) {
            ToastUtils.showLongToast("添加成功");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {

            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void onUploadResult(BaseResult result, String imagedataUrl) {
        // A successful upload is followed by an excerpt list request, whose answer arrives in
        // onExcerptLoaded.
        if (result.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", " 1");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            presenter.loadExcerpt(ApiConstants.EXCERPT_LIST, jsonObject.toString(), "0");
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    public void compressAndUpload(String imagedataUrl, String replaceText, String oldImgCode) {
        // Compresses the image at imagedataUrl into the compress directory and uploads the
        // resulting file together with replaceText and oldImgCode. Loading is shown when
        // compression starts and hidden again if it fails.
        Luban.with(this)
                .load(imagedataUrl)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Only non-empty paths that do not end in .gif are compressed. The path is
                        // lower-cased first, so photo.GIF is excluded too.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");

                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        presenter.uploadFile(ApiConstants.UPLOAD_FILE, file, replaceText, oldImgCode, "1", "1");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        String message = e.getMessage();
                        hideLoading();
                        showError("图片压缩失败");
                    }

                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        showLoading();
                    }

                })
                .launch();
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("内容详情");
        // Passages are joined with a newline between them and none after the last; for example, a,
        // b and c become a, newline, b, newline, c.
        texts = getIntent().getStringArrayListExtra("list");
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (String s : texts) {
            i++;
            if (i != texts.size()) {
                stringBuilder.append(s + "\n");

            } else {
                stringBuilder.append(s);
            }

        }


        // Two leading characters are painted transparent.
        // They take up space as an indent without showing. The span end of 2 must match the prefix
        // length.
        SpannableStringBuilder span = new SpannableStringBuilder("缩进" + stringBuilder.toString());

        span.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setText(span);


        // Selection handles and the selected range use the app's blue colours, and selection
        // events go to a TextSelectListener bound to this activity.
        new TextSelectHelper.Builder(text)
                .setCursorHandleColor(getResources().getColor(R.color.blueShadow))
                .setCursorHandleSize(12.0F)
                .setSelectedColor(getResources().getColor(R.color.blueBg))
                .setPopSpanCount(12)
                .build().setSelectListener(new TextSelectListener(this));
    }


}
