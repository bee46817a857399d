/*
 * Connects the activity's annotated fields and click handler to the views of a given root, and
 * later releases them. Three views forward clicks to onViewClicked through debouncing listeners
 * and are kept in fields so unbind can detach those listeners. unbind may run once; a second call
 * throws.
 */
package com.solnovik.exampletest.daythink;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;

public class PublishCommentActivity_ViewBinding implements Unbinder {
    private PublishCommentActivity target;
    private View tvRightClickView;
    private View tvPhoneTagClickView;
    private View ivLeftClickView;

    @UiThread
    public PublishCommentActivity_ViewBinding(PublishCommentActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishCommentActivity_ViewBinding(final PublishCommentActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws when the id is missing, and the quoted description names the
        // field or method in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClickView = view;
        // DebouncingOnClickListener ignores a click that comes right after another handled one, so
        // a quick double tap on send reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_phone_tag, "field 'tvPhoneTag' and method 'onViewClicked'");
        target.tvPhoneTag = Utils.castView(view, R.id.tv_phone_tag, "field 'tvPhoneTag'", TextView.class);
        tvPhoneTagClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.counterLayout = Utils.findRequiredViewAsType(source, R.id.counterLayout, "field 'counterLayout'", CounterLayout.class);

        // iv_left has no field, only the click binding to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishCommentActivity target = this.target;
        // target is cleared first, so a second call throws here instead of touching views that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.etDynamic = null;
        target.rvImages = null;
        target.tvPhoneTag = null;
        target.counterLayout = null;

        // Removing the listeners drops their references to the activity.
        tvRightClickView.setOnClickListener(null);
        tvRightClickView = null;
        tvPhoneTagClickView.setOnClickListener(null);
        tvPhoneTagClickView = null;
        ivLeftClickView.setOnClickListener(null);
        ivLeftClickView = null;
    }
}
