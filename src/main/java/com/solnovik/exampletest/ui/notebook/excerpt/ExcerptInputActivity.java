/*
 * Collects a note text and a star rating for the note whose id arrives in the launching intent's
 * "id" extra, and posts them to the server as a JSON save request. initData sets up the toolbar,
 * turns tv_share into a visible save action and reads the id. A tap on tv_share checks the text,
 * builds the JSON and hands it to the presenter, which calls back into onSaveResult. A state of 1
 * closes the screen with RESULT_OK; any other state leaves it open and shows the server's message.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;

import org.json.JSONException;
import org.json.JSONObject;

public class ExcerptInputActivity extends BaseActivity<ExcerptPresenter> implements ExcerptContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.item_excerpt_note)
    EditText editText;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;

    /**
     * Set in initData from the "id" extra and null if the intent has none; org.json's put with a
     * null value removes the key, so note_id_ would then be missing from the request.
     */
    private String noteId;

    @Override
    public void onSaveResult(BaseResult result) {
        // Only state 1 counts as success; the caller gets RESULT_OK with an empty Intent, so it
        // learns that the save worked but receives no data back.
        if (result.getState() == 1) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * This screen only calls saveNote, which answers through onSaveResult, so this and the other
     * View2 callbacks below stay empty.
     */
    @Override
    public void onSimpleResult(BaseResult result) {

    }

    @Override
    public void onExcerptLoaded(ExcerptBean bean, String tag) {

    }

    @Override
    public void onUploadResult(BaseResult result, String tag) {

    }

    @Override
    public void onUpdateResult(BaseResult result) {

    }

    @Override
    public void onDeleteResult(BaseResult result) {

    }

    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean bean) {

    }

    @Override
    public void onDetailLoaded(ExcerptDetailBean1 bean) {

    }

    @Override
    public void onCommitResult(BaseResult result) {

    }

    @Override
    protected ExcerptPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The activity is passed in as the presenter's view, which is how saveNote's outcome
        // reaches onSaveResult.
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excerpt_input;
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_share) {
            // Trimming first means text made only of spaces or newlines counts as empty, so no
            // request is sent for it.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastUtils.showLongToast("摘记内容不能为空");
                return;
            }
            JSONObject object = new JSONObject();
            try {
                object.put("note_id_", noteId);
                object.put("content_", editText.getText().toString().trim());
                // Java evaluates + from left to right, so one is added to getStar() before the
                // empty string turns the sum into text; an integer rating of 2 is sent as "3".
                object.put("star_", ratingBar.getStar() + 1 + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON goes out as a string, which the model wraps in an application/json body.
            presenter.saveNote(ApiConstants.SAVE_EXCERPT, object.toString());
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("自定义摘记");
        tv_share.setText("保存");
        tv_share.setVisibility(View.VISIBLE);
        noteId = getIntent().getStringExtra("id");
    }
}
