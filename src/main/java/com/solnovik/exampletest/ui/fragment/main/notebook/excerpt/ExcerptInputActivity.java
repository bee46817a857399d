package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义摘记（输入摘记）
 */
public class ExcerptInputActivity extends BaseActivity<ExcerptPresenter> implements ExcerptConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excerpt_input;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("自定义摘记");
        tv_share.setText("保存");
        tv_share.setVisibility(View.VISIBLE);
        // May be null when the caller passes no "id" extra. JSONObject.put with a null value
        // removes the key, so note_id_ is then left out of the request.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected ExcerptPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Trimmed first, so whitespace-only input is rejected like empty input.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    T.showShort("摘记内容不能为空");
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("note_id_", id);
                    object.put("content_", editText.getText().toString().trim());
                    // Sent as a string one above getStar(); for example, getStar() of 2 is sent as
                    // "3".
                    object.put("star_", ratingBar.getStar() + 1 + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is the JSON text. The outcome arrives in returnInsertExcerpt.
                mPresenter.requestInsertExcerptDetail(Constants.Insert_abstract, object.toString());
                break;
        }
    }

    /**
     * This screen only inserts, so the other contract callbacks do nothing here.
     */
    @Override
    public void returnExcerptList(ExcerptBean result, int page) {

    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 result) {

    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean result) {

    }

    @Override
    public void returnAddExcerpt(BaseResult result) {

    }

    @Override
    public void returnModifyExcerpt(BaseResult result) {

    }

    @Override
    public void returnDeleteExcerpt(BaseResult result) {

    }

    @Override
    public void returnDeleteExcerptBook(BaseResult result) {

    }

    @Override
    public void returnMoveExcerpt(BaseResult result) {

    }

    @Override
    public void returnInsertExcerpt(BaseResult result) {
        // State 1 counts as success: RESULT_OK is returned to the caller and the screen closes.
        // Otherwise the server message is shown and the input stays for another try.
        if (result.getState() == 1) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            T.showShort(result.getMsg());
        }
    }
}
