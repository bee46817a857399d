/*
 * Butter Knife binding for CaptureActivity. The constructor looks up each required view in the
 * given root, stores it in the activity's package-visible fields, and wires the gallery and light
 * buttons to the activity's single onClick. The two clickable views are also held here, so unbind
 * can detach their listeners after nulling the fields.
 */
package com.solnovik.exampletest.ui.scancode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.solnovik.exampletest.R;

/**
 * Binds the capture screen's views and click listeners. unbind() reverses this and may run only once.
 */
public class CaptureActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is the only state unbind checks.
     */
    private CaptureActivity target;

    private View shareButton;
    private View lightButton;

    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity target) {
        // Without an explicit root, every lookup searches the whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change fails at bind time rather than on first use.
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        View view;

        // One view serves as both the field and the click source. It is kept in shareButton so its
        // listener can be cleared in unbind().
        view = Utils.findRequiredView(source, R.id.qr_titlebar_tv_pick, "field 'mTvShare' and method 'onClick'");
        target.mTvShare = Utils.castView(view, R.id.qr_titlebar_tv_pick, "field 'mTvShare'", TextView.class);
        shareButton = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly. Both buttons
        // forward to the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_open_light, "field 'mBtnOpenLight' and method 'onClick'");
        target.mBtnOpenLight = Utils.castView(view, R.id.btn_open_light, "field 'mBtnOpenLight'", TextView.class);
        lightButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CaptureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target cleared first, any later unbind() call fails the check above.
        this.target = null;

        target.mZXingView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.mTvShare = null;
        target.mBtnOpenLight = null;

        // Clearing the listeners drops their reference to the activity captured in the
        // constructor.
        shareButton.setOnClickListener(null);
        shareButton = null;
        lightButton.setOnClickListener(null);
        lightButton = null;
    }
}
