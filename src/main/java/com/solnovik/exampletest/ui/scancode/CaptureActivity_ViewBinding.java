package com.solnovik.exampletest.ui.scancode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.c.c;
import butterknife.c.g_2;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.solnovik.exampletest.R;

/**
 * Binds the capture screen's views and click listeners. a() reverses this and may run only once.
 */
public class CaptureActivity_ViewBinding implements Unbinder {
    private CaptureActivity target;

    private View shareButton;
    private View lightButton;

    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity target) {
        // The decor view is the lookup root, so every bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
        this.target = target;

        target.mZXingView = g_2.f(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        // The toolbar ids come from the picture library's R, so the layout must contain views with
        // those ids.
        target.toolbar = g_2.f(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = g_2.f(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        View view;

        // One view serves as both the field and the click source. It is kept in shareButton so its
        // listener can be cleared in a().
        view = g_2.e(source, R.id.qr_titlebar_tv_pick, "field 'mTvShare' and method 'onClick'");
        target.mTvShare = g_2.c(view, R.id.qr_titlebar_tv_pick, "field 'mTvShare'", TextView.class);
        shareButton = view;
        view.setOnClickListener(new c() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        view = g_2.e(source, R.id.btn_open_light, "field 'mBtnOpenLight' and method 'onClick'");
        target.mBtnOpenLight = g_2.c(view, R.id.btn_open_light, "field 'mBtnOpenLight'", TextView.class);
        lightButton = view;
        view.setOnClickListener(new c() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void a() {
        CaptureActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target cleared first, any later a() call fails the check above.
        this.target = null;

        target.mZXingView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.mTvShare = null;
        target.mBtnOpenLight = null;

        // Removing the listeners drops the inner classes that hold the activity.
        shareButton.setOnClickListener(null);
        shareButton = null;
        lightButton.setOnClickListener(null);
        lightButton = null;
    }
}
