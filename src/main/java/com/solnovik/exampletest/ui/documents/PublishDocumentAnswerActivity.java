/*
 * Screen for writing a text answer to a document, with one optional picture. Each edit updates the
 * publish button, the word counter and a draft kept in AppPrefs, so the draft survives leaving the
 * screen. initData restores that draft after the text listener is attached. The publish button
 * sends the text, the document id from the launching intent and the picked image path to the
 * presenter. The presenter's success callback clears the draft, posts events and closes the
 * screen. Until then, back and cancel open a keep/discard dialog.
 */
package com.solnovik.exampletest.ui.documents;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.ui.dialog.ConfirmDialog;
import com.solnovik.exampletest.ui.documents.contract.PublishContract;
import com.solnovik.exampletest.ui.documents.presenter.PublishDocumentAnswerPresenter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.input.filter.MaxLengthInputFilter;
import com.solnovik.lib_common.intent.PushIntentUtils;
import com.solnovik.lib_common.widget.SuperTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 发表资料回答界面
 */
public class PublishDocumentAnswerActivity extends BaseActivity<PublishDocumentAnswerPresenter> implements PublishContract.View2, TextWatcher {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_publish)
    SuperTextView tvPublish;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.iv_publish_image)
    ImageView ivPublishImage;

    /**
     * Read once from AppPrefs in initData and used in two places: as the input filter's limit and
     * as the denominator of the counter text.
     */
    private int maxWordCount;
    private String documentId;
    /**
     * Decides whether onBackPressed shows the keep/discard dialog. Only onPublishSuccess sets it
     * to false, so a published answer closes without asking.
     */
    private boolean shouldConfirmExit = true;
    /**
     * Null until a picker result arrives. It is then the compressed path of the first selected
     * item, or empty when the result holds none. It is passed to the presenter as-is.
     */
    private String picturePath;

    @Override
    protected PublishDocumentAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PublishDocumentAnswerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_answer;
    }

    @Override
    protected void initData() {
        maxWordCount = AppPrefs.getThinkingAnswerMaxLength();
        tvWordCount.setText(String.format("%s/%s", 0, maxWordCount));
        // Document id taken from the launching intent through PushIntentUtils. It is used both
        // when publishing and for the score prompt after success.
        documentId = PushIntentUtils.getStringExtra(getIntent());
        // Starts disabled; onTextChanged enables it once the text contains a non-whitespace
        // character.
        tvPublish.setEnabled(false);
        etAnswer.setFocusable(true);
        etAnswer.setFocusableInTouchMode(true);
        etAnswer.requestFocus();
        etAnswer.setFilters(new InputFilter[]{new MaxLengthInputFilter(maxWordCount)});
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The listener is attached before restoreDraft. Setting the saved text therefore fires
        // onTextChanged, which enables publish, updates the counter and writes the same text back
        // to AppPrefs.
        etAnswer.addTextChangedListener(this);
        restoreDraft();
    }

    private void restoreDraft() {
        String savedText = AppPrefs.getSavedAnswer();
        if (StringUtils.isNotBlank(savedText)) {
            etAnswer.setText(savedText);
            // Moves the cursor to the end of the restored text.
            etAnswer.setSelection(etAnswer.getText().length());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtils.isBlank(s.toString()) || s.toString().trim().length() == 0) {
            tvPublish.setEnabled(false);
        } else {
            tvPublish.setEnabled(true);
        }
        // The shown count comes from StringUtils.countEffectiveChars, not s.length(), so it may
        // differ from the raw character count.
        tvWordCount.setText(String.format("%s/%s", StringUtils.countEffectiveChars(s.toString()), maxWordCount));
        // Saved on every change, so the draft is current whenever the screen is left. Clearing the
        // field saves an empty string.
        AppPrefs.setSavedAnswer(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onPublishSuccess() {
        AppPrefs.setSavedAnswer("");
        EventBus.getInstance().post(new NamedBundle("public_answer_success"));
        // Cleared before onBackPressed below, so that call skips the dialog and goes straight to
        // the superclass exit with its animation.
        shouldConfirmExit = false;
        RxSendMessage.instance.sendGetScorePrompt(documentId, 4, 0L, 0L, "");
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the same request code passed to forResult in handlePermissionResult. Any other
        // result is only forwarded to super.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // The compressed path is filled because the picker is opened with compress(true).
                // Only the first selected item is used.
                picturePath = selectList.get(0).getCompressPath();
            } else {
                picturePath = "";
            }
            Glide.with(this).load(picturePath).into(ivPublishImage);
        }
    }

    @Override
    public void onBackPressed() {
        // "保留" keeps the draft in AppPrefs and "不保留" clears it. Both then leave through the
        // superclass back handling.
        if (shouldConfirmExit) {
            new ConfirmDialog.Builder(this)
                    .setNegativeText("不保留")
                    .setPositiveText("保留")
                    .setMessage("保留此次编辑？")
                    .setOnPositiveClickListener(this::exitKeepingDraft)
                    .setOnNegativeClickListener(this::exitDiscardingDraft)
                    .build()
                    .show();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
        }
    }

    private void exitKeepingDraft(View v) {
        // Calls the superclass directly, bypassing this class's onBackPressed so the dialog does
        // not reopen. The saved draft stays for restoreDraft on the next opening.
        super.onBackPressed();
        overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
    }

    private void exitDiscardingDraft(View v) {
        // Clearing the draft before leaving means the next opening of this screen starts with an
        // empty field.
        AppPrefs.setSavedAnswer("");
        super.onBackPressed();
        overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
    }

    @SingleClick
    @OnClick({R.id.tv_cancel, R.id.tv_publish, R.id.iv_publish_image})
    public void onClick(View view) {
        // PublishDocumentAnswerActivity_ViewBinding wires all three ids to this method through
        // debouncing listeners.
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_publish:
                submitAnswer();
                break;
            case R.id.iv_publish_image:
                // requestEach emits one Permission per requested permission; here that is only
                // storage write. The gallery opens only when it is granted.
                new RxPermissions(this)
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::handlePermissionResult);
                break;
        }
    }

    private void submitAnswer() {
        // Checked again at click time with StringUtils.isBlank before anything reaches the
        // presenter.
        if (StringUtils.isBlank(etAnswer.getText().toString())) {
            ToastUtils.showShortToast("请输入内容");
            return;
        }
        presenter.publishAnswer(documentId, etAnswer.getText().toString(), picturePath);
    }

    private void handlePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            // Opens an image-only gallery with a camera entry, preview and compression. The chosen
            // result returns to onActivityResult under request code 188.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(1)
                    .loadImageEngine(GlideImageLoader.getInstance())
                    .previewImage(true)
                    .isCamera(true)
                    .compress(true)
                    .previewEggs(true)
                    .forResult(188);
        } else {
            ToastUtils2.showCenterToastWithDuration("上传照片，需要打开文件读写权限", Toast.LENGTH_LONG);
        }
    }
}
