/*
 * Shows a static welcome layout with no presenter and nothing to load. Its only action is the next
 * button, which opens the first status step and closes this screen.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.router.AppRouter;

/**
 * Greets a newly registered user; next starts the status setup.
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Starts the screen with no extras; nothing is read from the intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter, because this screen makes no requests.
        return null;
    }

    /**
     * Empty because the layout needs no data.
     */
    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                AppRouter.openStatusFirst(context);
                // Finishing right after opening the next step keeps this screen off the back
                // stack, so back from the status step does not return here.
                finish();
                break;
        }
    }
}
