/*
 * Shows a confirmation screen that writes the "name" and "time" intent string extras into two text
 * views. Both the title bar's left icon and the tv_return button call onBackPressed.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.widget.TitleBar;

public class MockSignUpSuccessActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null leaves this screen without a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_signup_success;
    }

    @Override
    protected void initData() {
        titleBar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getStringExtra returns null for a missing extra, and TextView shows null as empty text,
        // so an absent extra gives a blank field rather than a crash.
        tvName.setText(getIntent().getStringExtra("name"));
        tvTime.setText(getIntent().getStringExtra("time"));
    }

    @OnClick({R.id.tv_return})
    public void onViewClicked(View view) {
        // Only tv_return is listed in @OnClick, so this id check ignores any other view that
        // reaches the method.
        if (view.getId() == R.id.tv_return) {
            onBackPressed();
        }
    }
}
