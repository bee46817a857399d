/*
 * Lets the user edit a group announcement and return the new text to the calling screen. initData
 * sets the toolbar, fills the edit box from the "data" extra and puts the cursor at the end.
 * Tapping tv_share hides the soft keyboard if it is open, returns the box's text under the same
 * "data" key with RESULT_OK, and closes the screen. No presenter is needed, so createPresenter
 * returns null.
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
 * 功能描述：编辑群组公告
 */
public class EditGroupAnnouncementActivity extends BaseActivity {

    @BindView(R.id.edittext) EditText editText;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.tv_share) TextView tv_share;


    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_edit_announcement;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("修改群公告");
        String groupAnnouncement = getIntent().getStringExtra("data");
        // Without a "data" extra the box keeps its layout text, and setText is never called with
        // null.
        if (groupAnnouncement != null) {
            editText.setText(groupAnnouncement);
        }
        // Places the cursor after the last character so typing continues the existing text. With
        // empty text the length is 0 and the cursor stays at the start.
        editText.setSelection(editText.length());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
            // The caller reads the result from the same "data" key it sent. An emptied box returns
            // an empty string, not null.
            setResult(RESULT_OK, new Intent().putExtra("data", editText.getText().toString()));
            finish();
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
