/*
 * Lets the user edit a single text value, either a nickname or a signature, chosen by the int
 * extra "type", and hands it back to the calling activity as a result. initData reads the type,
 * sets the title, moves the cursor to the end and opens the keyboard. Tapping tv_share returns the
 * trimmed text together with the same type value.
 */
package com.solnovik.exampletest.ui.friend.activity;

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

public class EditInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Copied from the launching intent in initData and echoed back in the result, so the caller
     * can tell which field the returned text belongs to.
     */
    private int editType;

    /**
     * Reports RESULT_OK with no intent, so on this path the caller receives neither "text" nor
     * "type".
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // The keyboard is hidden before the result is built and the activity finishes.
                KeyboardUtils.hideActivitySoftInput(this);
                Intent intent = new Intent();
                // Surrounding whitespace is trimmed, so input of only spaces comes back as an
                // empty string rather than null.
                intent.putExtra("text", editText.getText().toString().trim());
                intent.putExtra("type", editType);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        tv_share.setText("完成");
        tv_share.setVisibility(View.VISIBLE);
        // A missing extra defaults to 0 and selects the nickname title; any other value, such as 1
        // or 5, selects the signature title.
        editType = getIntent().getIntExtra("type", 0);
        if (editType == 0) {
            toolbar_title.setText("编辑个人昵称");
        } else {
            toolbar_title.setText("编辑个性签名");
        }
        // Puts the cursor after any text the layout already holds, so typing appends instead of
        // inserting at the start.
        editText.setSelection(editText.getText().toString().length());
        KeyboardUtils.showSoftInput2(editText, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editinfo;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
