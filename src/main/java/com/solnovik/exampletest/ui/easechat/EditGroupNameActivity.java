/*
 * Lets the user edit one text value, here a group name, and return it to the caller. The caller
 * passes the starting text under "data" and an optional toolbar title under "title". Tapping
 * tv_share hides the keyboard if it is shown, sends the edited text back under "data" with
 * RESULT_OK, and finishes. No presenter is used.
 */
package com.solnovik.exampletest.ui.easechat;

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
import com.solnovik.exampletest.utils.KeyboardUtils;

/**
 * 功能描述：编辑群组名称
 */
public class EditGroupNameActivity extends BaseActivity {

    @BindView(R.id.edittext) EditText editText;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.tv_share) TextView tv_share;

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_edit;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        String groupName = getIntent().getStringExtra("data");
        String title = getIntent().getStringExtra("title");

        // Without a "title" extra the toolbar keeps the title given in the layout.
        if (title != null) {
            toolbar_title.setText(title);
        }
        editText.setText(groupName);
        // Moves the cursor to the end of the loaded name. With no text, length is 0 and the cursor
        // stays at position 0.
        editText.setSelection(editText.length());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which has already started finishing the activity.
        if (KeyboardUtils.isKeyboardShowing(this)) {
            KeyboardUtils.hideActivitySoftInput(this);
        }
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_share) {
            if (KeyboardUtils.isKeyboardShowing(this)) {
                KeyboardUtils.hideActivitySoftInput(this);
            }
            // Returns under the same "data" key used for the input. Clearing the box returns an
            // empty string.
            setResult(RESULT_OK, new Intent().putExtra("data", editText.getText().toString()));
            finish();
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
