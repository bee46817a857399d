/*
 * Connects AddCustomDateActivity to its layout. The constructor looks up each view by id and
 * stores the title, confirm icon, name field and color grid in the activity's fields. It also
 * routes clicks on the confirm and back icons to onViewClicked. unbind reverses all of this and
 * may run only once.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AddCustomDateActivity_ViewBinding implements Unbinder {
    private AddCustomDateActivity target;

    private View ivRightView;

    private View ivLeftView;

    /**
     * Looks views up under the window's decor view, so the activity's content view must already be
     * set.
     */
    @UiThread
    public AddCustomDateActivity_ViewBinding(AddCustomDateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCustomDateActivity_ViewBinding(AddCustomDateActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has
        // the wrong type, and put the description string into the message.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
        // The back icon has no field; its view is kept only so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws on a second call. Otherwise it nulls the activity's view fields and removes both
     * click listeners, so the views no longer reference the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddCustomDateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.etName = null;
        target.rvColor = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
