package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * A friend's knowledge-base page, opened from a comment's user (comment lists of the notebook and training
 * question pages). Its callers hand it no user, so it shows only its title bar.
 */
public class FriendsKbInfoActivity extends BaseActivity {

    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, FriendsKbInfoActivity.class));
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_left).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends_kb_info;
    }
}
