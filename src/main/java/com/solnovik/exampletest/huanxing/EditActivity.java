/*
 * Edits one line of text and hands it back to the caller. The initial text comes from the "data"
 * extra, and the "editable" extra (default false) decides whether it can be changed. Save returns
 * the current text under "data" with RESULT_OK.
 */
package com.solnovik.exampletest.huanxing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class EditActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.edittext)
    EditText editText;
    @BindView(R.id.tv_share)
    TextView tv_share;

    @Override
    protected void initView() {

        initToolbar(toolbar);

        // The title reads "edit group name", and the share button is relabelled "save".
        toolbar_title.setText("修改群名称");
        tv_share.setText("保存");
        tv_share.setVisibility(View.VISIBLE);
        String data = getIntent().getStringExtra("data");
        Boolean editable = getIntent().getBooleanExtra("editable", false);
        if (data != null) {
            editText.setText(data);
        }
        // When "editable" is absent the field is disabled, so the screen only shows the text.
        editText.setEnabled(editable);
        // Puts the cursor after the last character, whether or not text was given.
        editText.setSelection(editText.length());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_edit;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // The text is returned even when editing was disabled, so the caller gets back the
                // original value.
                setResult(RESULT_OK, new Intent().putExtra("data", editText.getText().toString()));
                finish();
                break;
        }
    }

}
