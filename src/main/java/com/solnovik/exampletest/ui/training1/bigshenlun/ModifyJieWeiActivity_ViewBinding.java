/*
 * Connects ModifyJieWeiActivity to its layout with Butterknife. The constructor looks up five text
 * views by id, failing if any required view is missing or has the wrong type. It attaches a
 * debouncing click listener to five buttons, each forwarding to the activity's onViewClicked. The
 * buttons are kept so unbind can detach their listeners, and unbind clears the activity's view
 * fields and may run only once.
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

/**
 * ModifyJieWeiActivity(结尾段修改) View Binding
 *
 */
public class ModifyJieWeiActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind sees null and throws.
     */
    private ModifyJieWeiActivity target;

    /**
     * Held only so unbind can remove the listeners again.
     */
    private View backView;
    private View nextView;
    private View materialView;
    private View originalView;
    private View finishView;

    @UiThread
    public ModifyJieWeiActivity_ViewBinding(ModifyJieWeiActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyJieWeiActivity_ViewBinding(final ModifyJieWeiActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
        target.tv_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // does not run a save or a screen change twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
        materialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
        originalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and cleared first, so a repeated unbind fails fast instead of
        // touching views again.
        ModifyJieWeiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_answer = null;
        target.tv_desc = null;
        target.tv_subtitle = null;
        target.edit_tv = null;
        target.tv_desc2 = null;

        // Each listener refers to the activity, so removing it keeps the views from holding the
        // activity after unbinding.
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
