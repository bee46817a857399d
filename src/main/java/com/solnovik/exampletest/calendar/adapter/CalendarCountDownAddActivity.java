/*
 * Screen that reuses the countdown list layout but binds no views, sets no presenter and does
 * nothing in initView, so that layout is shown with no content filled in.
 */
package com.solnovik.exampletest.calendar.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/*
 * 添加倒计时
 */

public class CalendarCountDownAddActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_time;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {

    }
}
