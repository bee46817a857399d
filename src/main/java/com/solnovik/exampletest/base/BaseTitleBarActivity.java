/*
 * Activity base that looks for a TitleBar view in whichever layout is set and turns its clicks
 * into methods that subclasses can override. Each setContentView overload calls the superclass
 * first and then initTitleBar. After that, titleBar refers to the view with id title_bar in the
 * current content, or is null when the layout has none. The listener sends short and long clicks
 * of the left and right buttons, and title long clicks, to the on* hooks. The setters pass values
 * to the bar and do nothing when there is no bar.
 */
package com.solnovik.exampletest.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.widget.TitleBar;

public abstract class BaseTitleBarActivity extends BaseActivity implements MvpView {
    protected TitleBar titleBar;

    /**
     * Looks the bar up again on every call, so switching layouts replaces the old reference. The
     * listener is a field set at construction, so it already exists before any setContentView
     * runs.
     */
    private void initTitleBar() {
        titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setOnTitleBarClickListener(titleBarClickListener);
        }
    }

    /**
     * The long-click hooks return a boolean, but this listener discards it, so their result has no
     * effect here.
     */
    private TitleBar.OnTitleBarClickListener titleBarClickListener = new TitleBar.OnTitleBarClickListener() {
        @Override
        public void onLeftClick(View v, boolean longClick) {
            if (!longClick) {
                BaseTitleBarActivity.this.onLeftClick();
            } else {
                BaseTitleBarActivity.this.onLeftLongClick();
            }
        }

        @Override
        public void onRightClick(View v, boolean longClick) {
            if (!longClick) {
                BaseTitleBarActivity.this.onRightClick();
            } else {
                BaseTitleBarActivity.this.onRightLongClick();
            }
        }

        @Override
        public void onTitleLongClick(View v) {
            BaseTitleBarActivity.this.onTitleLongClick(v);
        }
    };

    /**
     * 获取标题
     */
    public String getTitleText() {
        if (titleBar != null) {
            // Reads the text shown in the bar's title view; the method returns null only when the
            // layout has no title bar.
            return titleBar.getTitleView().getText().toString();
        }
        return null;
    }

    /**
     * 获取导航类类
     */
    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * 点击左按钮
     */
    public void onLeftClick() {
        // By default the left button behaves like the system back key.
        onBackPressed();
    }

    /**
     * 左按钮长按
     */
    public boolean onLeftLongClick() {
        return false;
    }

    /**
     * 点击右按钮
     */
    public void onRightClick() {

    }

    /**
     * 右按钮长按
     */
    public boolean onRightLongClick() {
        return false;
    }

    /**
     * 标题长按
     */
    public boolean onTitleLongClick(View v) {
        return false;
    }


    public void onTitleBarReady() {
    }

    public void onTitleBarDestroy() {
    }


    /**
     * 设置左边标题的颜色
     */
    public void setLeftTextColor(int color) {
        if (titleBar != null) {
            titleBar.setLeftTextColor(color);
        }
    }

    /**
     * 设置右边标题的颜色
     */
    public void setRightTextColor(int color) {
        if (titleBar != null) {
            titleBar.setRightTextColor(color);
        }
    }

    /**
     * 设置标题的文本
     */
    public void setTitleText(String text) {
        // Null or empty text is ignored, so the previous title stays instead of being cleared.
        if (titleBar != null && !TextUtils.isEmpty(text)) {
            titleBar.setTitleText(text);
        }
    }

    /**
     * 设置标题的背景颜色
     */
    public void setTitleBarBackgroundColor(int color) {
        if (titleBar != null) {
            titleBar.setTitleBarBackgroundColor(color);
        }
    }

    /**
     * 设置左边图标的资源
     */
    public void setLeftIcon(int drawableId) {
        if (titleBar != null) {
            titleBar.setLeftIcon(drawableId);
        }
    }

    /**
     * 设置左边标题的文本
     */
    public void setLeftText(String leftText) {
        if (titleBar != null) {
            titleBar.setLeftText(leftText);
        }
    }

    /**
     * 设置模式
     */
    public void setMode(int mode) {
        if (titleBar != null) {
            titleBar.setMode(mode);
        }
    }

    /**
     * 设置右边图标的资源
     */
    public void setRightIcon(int drawableId) {
        if (titleBar != null) {
            titleBar.setRightIcon(drawableId);
        }
    }

    /**
     * 设置右边标题的文本
     */
    public void setRightText(String rightText) {
        if (titleBar != null) {
            titleBar.setRightText(rightText);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initTitleBar();
    }

    @Override
    public void setTitle(int titleId) {
        // Zero is treated as "no resource" and skipped. Because super is not called, the
        // activity's own window title is not changed here.
        if (titleBar != null && titleId != 0) {
                titleBar.setTitleText(titleId);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initTitleBar();
    }
}
