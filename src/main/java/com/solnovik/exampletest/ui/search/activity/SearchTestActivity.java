/*
 * Search entry screen: it focuses the field and keeps the soft keyboard open, and shows the clear
 * icon only while there is text. The keyboard's search action trims the text and opens
 * SearchTestResultActivity with it as the "content" extra; empty text only shows a toast. Clear
 * and back clicks arrive through onViewClicked, which the generated binding class wires up. No
 * presenter is created.
 */
package com.solnovik.exampletest.ui.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.search.presenter.SearchPresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.ToastUtils;

/**
 * 搜索界面
 */
public class SearchTestActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.fl_layout)
    FrameLayout fl_layout;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    private static final String TAG = "SearchTopicActivity";

    /**
     * A null context does nothing. The result screen is not involved here; this only opens the
     * entry screen, with no extras.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent starter = new Intent(context, SearchTestActivity.class);
            context.startActivity(starter);
        }

    }


    /**
     * Callers pass already-trimmed text, so "  " arrives as "" and gets the toast. The "content"
     * extra key must match the key the result screen reads with getStringExtra. The keyboard is
     * hidden before the new screen starts.
     */
    private void search(String content) {
        if (!TextUtils.isEmpty(content)) {
            KeyboardUtils.hideSoftInput(etSearch, getApplicationContext());

            Intent intent = new Intent(SearchTestActivity.this, SearchTestResultActivity.class);
            intent.putExtra("content", content);
            startActivity(intent);
        } else {
            ToastUtils.showLongToast("请输入搜索内容");
        }

    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first, then lets the default back handling finish the activity.
        if (KeyboardUtils.isKeyboardShowing(this)) {  //虚拟键盘弹起
            KeyboardUtils.hideActivitySoftInput(this);
        }
        super.onBackPressed();

    }

    @OnClick({R.id.iv_clear,  R.id.tv_back})
    public void onViewClicked(View view) {
        // Both ids are routed here by the binding class, so the id decides which action runs.
        switch (view.getId()) {

            case R.id.iv_clear:
                // Setting empty text fires afterTextChanged, which hides the clear icon again.
                etSearch.setText("");
                break;

            case R.id.tv_back:
                onBackPressed();
                break;
        }
    }


    @Override
    protected void initData() {
        // Focusable, focused and ALWAYS_VISIBLE together make the keyboard appear as soon as the
        // screen opens.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        etSearch.setHint("请输入试卷关键词");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override


            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //有输入时显示清除按钮，无输入时隐藏

                if (s.length() == 0) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }

            }
        });

        //将键盘右下角按钮变成搜索按钮
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Typing " math " and pressing the search key calls search("math").
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String log = actionId + " " + EditorInfo.IME_ACTION_SEARCH;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//如果是搜索的状态

                    search(etSearch.getText().toString().trim());
                    // Returning true consumes the search action. Any other action returns false,
                    // so default editor handling still applies.
                    return true;
                }

                return false;
            }
        });
    }

    @Nullable
    @Override
    protected SearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Nothing in this screen reads a presenter, so it returns none.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain et_search, fl_layout, iv_clear and tv_back, because the binding
        // class looks each one up as required.
        return R.layout.activity_search_test;
    }


}
