/*
 * Connects a StudentHelpAddActivity to its layout. The constructor looks up each view by id in the
 * given root, assigns it to the matching activity field, and puts a debounced click listener on
 * btn_start that calls onViewClicked. unbind undoes this by setting the fields to null and
 * removing the listener. It works only once: after the first call target is null, so a second call
 * throws IllegalStateException.
 */
package com.solnovik.exampletest.studenthelp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.exampletest.R;
import com.youth.banner.Banner;

public class StudentHelpAddActivity_ViewBinding implements Unbinder {
    private StudentHelpAddActivity target;

    /**
     * Keeps the btn_start view so that unbind can remove its click listener.
     */
    private View view7f0900ba;

    @UiThread
    public StudentHelpAddActivity_ViewBinding(StudentHelpAddActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentHelpAddActivity_ViewBinding(final StudentHelpAddActivity target,
                                              View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // quoted field name is used in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title,
                "field 'toolbar_title'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
                TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field " +
                "'tv_content'", TextView.class);
        target.add_more = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'add_more'",
                ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.about_appbar, "field " +
                "'appBarLayout'", AppBarLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field " +
                "'recycleView'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'",
                Banner.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'",
                CheckBox.class);
        target.edit_text1 = Utils.findRequiredViewAsType(source, R.id.edit_text1, "field " +
                "'edit_text1'", EditText.class);
        target.edit_text2 = Utils.findRequiredViewAsType(source, R.id.edit_text2, "field " +
                "'edit_text2'", TextView.class);
        target.edit_text3 = Utils.findRequiredViewAsType(source, R.id.edit_text3, "field " +
                "'edit_text3'", EditText.class);
        target.edit_text4 = Utils.findRequiredViewAsType(source, R.id.edit_text4, "field " +
                "'edit_text4'", EditText.class);
        target.edit_text5 = Utils.findRequiredViewAsType(source, R.id.edit_text5, "field " +
                "'edit_text5'", EditText.class);
        target.edit_text6 = Utils.findRequiredViewAsType(source, R.id.edit_text6, "field " +
                "'edit_text6'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
        view7f0900ba = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so one quick double tap does not run onViewClicked twice.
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
        StudentHelpAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so any later unbind call fails at the null
        // check above.
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_title = null;
        target.tv_content = null;
        target.add_more = null;
        target.appBarLayout = null;
        target.recycleView = null;
        target.banner = null;
        target.checkBox = null;
        target.edit_text1 = null;
        target.edit_text2 = null;
        target.edit_text3 = null;
        target.edit_text4 = null;
        target.edit_text5 = null;
        target.edit_text6 = null;

        // Removing the listener drops its reference to the activity held by the anonymous
        // listener.
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;

    }
}
