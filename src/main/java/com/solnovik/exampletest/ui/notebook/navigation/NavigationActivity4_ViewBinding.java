/*
 * Binds the views of the NavigationActivity4 screen into that activity's fields and wires up click
 * handling. The constructor looks up each id under a root view and assigns the result to a field
 * of the target. For the share text and the four type icons, it also keeps the view here and
 * attaches a debounced listener that forwards to the target's onViewClicked. unbind reverses this:
 * it nulls every target field, detaches the five listeners and drops the target, so a binding can
 * be cleared only once.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class NavigationActivity4_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null and treats that null as its already-cleared
     * check.
     */
    private NavigationActivity4 target;

    /**
     * The share text view is kept here, like the four type icons below, only so unbind can remove
     * the click listener set on it.
     */
    private View viewShare;

    private View viewType1;

    private View viewType2;

    private View viewType3;

    private View viewType4;

    /**
     * Binds against the window's decor view, so every id is searched for in the whole window; the
     * content view must already be set, or the first required lookup fails.
     */
    @UiThread
    public NavigationActivity4_ViewBinding(NavigationActivity4 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException, naming
     * the field, when the id is absent under source or the view has another type. A failure stops
     * binding part way, leaving the fields set so far in place and no listeners on the later
     * views.
     */
    @UiThread
    public NavigationActivity4_ViewBinding(final NavigationActivity4 target, View source) {
        this.target = target;

        // Reused holder for each view that needs both a field and a click listener.
        View view;
        // The toolbar, title, share and add ids come from the imported library R class; the other
        // ids are qualified with the app's own R class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // The share view is looked up and cast in two steps, so the untyped view can both be
        // stored in viewShare and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        viewShare = view;
        // Every clickable view forwards to the same onViewClicked, so the target tells them apart
        // by the view passed in. The anonymous listener captures target and keeps it reachable
        // until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivFilter = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.addMore = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.add_more, "field 'addMore'", ImageView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        // Rows 1 to 4 each bind the same seven views, with the row number in the id and field
        // name: description, checkbox, name, type text, clickable type icon, row layout and
        // divider.
        target.tvDesc1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
        target.cbSelected1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.cb_selected1, "field 'cbSelected1'", CheckBox.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvType1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_type1, "field 'tvType1'", TextView.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_type1, "field 'ivType1' and method 'onViewClicked'");
        target.ivType1 = Utils.castView(view, com.solnovik.exampletest.R.id.iv_type1, "field 'ivType1'", ImageView.class);
        viewType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llType1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_type1, "field 'llType1'", RelativeLayout.class);
        // The divider is bound as a plain View with no type check.
        target.vDivider1 = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.v_divider1, "field 'vDivider1'");
        // Second row, same pattern as the first.
        target.tvDesc2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
        target.cbSelected2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.cb_selected2, "field 'cbSelected2'", CheckBox.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_type2, "field 'tvType2'", TextView.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_type2, "field 'ivType2' and method 'onViewClicked'");
        target.ivType2 = Utils.castView(view, com.solnovik.exampletest.R.id.iv_type2, "field 'ivType2'", ImageView.class);
        viewType2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llType2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_type2, "field 'llType2'", RelativeLayout.class);
        target.vDivider2 = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.v_divider2, "field 'vDivider2'");
        // Third row, same pattern.
        target.tvDesc3 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_desc3, "field 'tvDesc3'", TextView.class);
        target.cbSelected3 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.cb_selected3, "field 'cbSelected3'", CheckBox.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.tvType3 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_type3, "field 'tvType3'", TextView.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_type3, "field 'ivType3' and method 'onViewClicked'");
        target.ivType3 = Utils.castView(view, com.solnovik.exampletest.R.id.iv_type3, "field 'ivType3'", ImageView.class);
        viewType3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llType3 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_type3, "field 'llType3'", RelativeLayout.class);
        target.vDivider3 = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.v_divider3, "field 'vDivider3'");
        // Fourth and last row; its icon is the fifth view given a click listener.
        target.tvDesc4 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_desc4, "field 'tvDesc4'", TextView.class);
        target.cbSelected4 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.cb_selected4, "field 'cbSelected4'", CheckBox.class);
        target.tvName4 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_name4, "field 'tvName4'", TextView.class);
        target.tvType4 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_type4, "field 'tvType4'", TextView.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_type4, "field 'ivType4' and method 'onViewClicked'");
        target.ivType4 = Utils.castView(view, com.solnovik.exampletest.R.id.iv_type4, "field 'ivType4'", ImageView.class);
        viewType4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llType4 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_type4, "field 'llType4'", RelativeLayout.class);
        target.vDivider4 = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.v_divider4, "field 'vDivider4'");
    }

    /**
     * A second call throws IllegalStateException because target is nulled first. The method then
     * sets all 34 bound fields on the activity back to null and removes the five click listeners,
     * whose anonymous classes hold the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        NavigationActivity4 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.tvShare = null;
        target.ivFilter = null;
        target.addMore = null;
        target.tvAdd = null;
        target.tvDesc1 = null;
        target.cbSelected1 = null;
        target.tvName1 = null;
        target.tvType1 = null;
        target.ivType1 = null;
        target.llType1 = null;
        target.vDivider1 = null;
        target.tvDesc2 = null;
        target.cbSelected2 = null;
        target.tvName2 = null;
        target.tvType2 = null;
        target.ivType2 = null;
        target.llType2 = null;
        target.vDivider2 = null;
        target.tvDesc3 = null;
        target.cbSelected3 = null;
        target.tvName3 = null;
        target.tvType3 = null;
        target.ivType3 = null;
        target.llType3 = null;
        target.vDivider3 = null;
        target.tvDesc4 = null;
        target.cbSelected4 = null;
        target.tvName4 = null;
        target.tvType4 = null;
        target.ivType4 = null;
        target.llType4 = null;
        target.vDivider4 = null;

        // These five fields are non-null here, because the constructor either assigned all of them
        // or threw before this object could be used.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewType1.setOnClickListener(null);
        viewType1 = null;
        viewType2.setOnClickListener(null);
        viewType2 = null;
        viewType3.setOnClickListener(null);
        viewType3 = null;
        viewType4.setOnClickListener(null);
        viewType4 = null;
    }
}
