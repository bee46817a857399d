/*
 * Displays a title and a block of text passed in through the intent: start stores both under
 * "title" and "content", and initData reads them back into the title layout and the text view.
 */
package com.solnovik.exampletest.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class TextWebActivity extends BaseActivity {

    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.title_layout)
    CustomTitleLayout mTitleLayout;
    private String title;
    private String content;

    public static void start(Context context, String title, String content) {
        // No activity is started when context is null.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TextWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        // The title is applied even when the extra is missing, so a null title reaches setTitle.
        mTitleLayout.setTitle(title);
        content = getIntent().getStringExtra("content");
        // Without content, the text view keeps whatever text the layout defines.
        if (content != null) {
            tv_text.setText(content);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_textweb;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
