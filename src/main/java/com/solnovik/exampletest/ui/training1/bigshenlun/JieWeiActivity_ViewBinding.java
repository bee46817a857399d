/*
 * Connects JieWeiActivity's fields and click handling to the views of its window, and undoes that
 * on unbind. The constructor looks up five display views and five clickable views by id, and each
 * required lookup fails if the view is missing or has the wrong type. All five clickable views
 * forward to the single onViewClicked, which tells them apart by id. unbind must come after
 * construction and may run only once.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class JieWeiActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private JieWeiActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    private View backView;
    private View nextView;
    private View materialView;
    private View originalView;
    private View finishView;

    @UiThread
    public JieWeiActivity_ViewBinding(JieWeiActivity target) {
        // The window's decor view is the lookup root, so an id anywhere in the activity's layout
        // is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JieWeiActivity_ViewBinding(final JieWeiActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the view is missing or
        // is not a TextView.
        target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
        target.tv_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled on the main thread, which keeps a quick double tap on next from saving
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
        materialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
        originalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        finishView = view;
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
        JieWeiActivity target = this.target;
        // A second call fails fast here instead of clearing fields on an activity that is already
        // unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_answer = null;
        target.tv_desc = null;
        target.tv_subtitle = null;
        target.edit_tv = null;
        target.tv_desc2 = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        materialView.setOnClickListener(null);
        materialView = null;
        originalView.setOnClickListener(null);
        originalView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
