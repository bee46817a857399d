/*
 * Shows a welcome layout without a presenter. Its next button opens StatusFirstActivity with false
 * as the second argument.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class WelcomeActivity extends BaseActivity {
    public static void show(Context context) {
        // A null context is ignored.
        if (context == null) return;

        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle bundle) {
        // No presenter is created for this screen.
        return null;
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                StatusFirstActivity.show(this,false);
                break;
        }
    }
}
