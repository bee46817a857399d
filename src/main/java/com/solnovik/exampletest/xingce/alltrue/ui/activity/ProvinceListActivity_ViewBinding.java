/*
 * Wires the province-list screen's views to ProvinceListActivity: it looks up each required id
 * under a root view, stores eight of them in the target's fields, and sends clicks from six views
 * to the single target.onViewClicked method. Views that get a listener are also kept here so
 * unbind can detach them later. The two calls must run in order, bind by constructing and then
 * unbind once, because a second unbind throws.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class ProvinceListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means the bindings are already cleared.
     */
    private ProvinceListActivity target;

    /**
     * Kept only so unbind can remove the click listeners; iv_back and iv_search have no field on
     * the target, so these references are the only handle on them.
     */
    private View viewIvClear;
    private View viewCheckboxSelectAll;
    private View viewTvDownload;
    private View viewIvDownload;
    private View viewIvBack;
    private View viewIvSearch;

    @UiThread
    public ProvinceListActivity_ViewBinding(ProvinceListActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProvinceListActivity_ViewBinding(final ProvinceListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists under source, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        viewIvClear = view;
        // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method, so the target must tell the views apart
                // by their ids.
                target.onViewClicked(p0);
            }
        });
        // Lookup and cast in one call; no listener is attached, so the view is not kept for
        // unbind.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvActual = Utils.findRequiredViewAsType(source, R.id.rv_actual, "field 'rvActual'", RecyclerView.class);
        target.laySelect = Utils.findRequiredViewAsType(source, R.id.lay_select_all, "field 'laySelect'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.checkbox_select_all, "field 'checkBoxSelect' and method 'onViewClicked'");
        target.checkBoxSelect = Utils.castView(view, R.id.checkbox_select_all, "field 'checkBoxSelect'", CheckBox.class);
        viewCheckboxSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownLoad' and method 'onViewClicked'");
        target.tvDownLoad = Utils.castView(view, R.id.tv_download, "field 'tvDownLoad'", TextView.class);
        viewTvDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownLoad' and method 'onViewClicked'");
        target.ivDownLoad = Utils.castView(view, R.id.iv_download, "field 'ivDownLoad'", ImageView.class);
        viewIvDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        // Click-only binding: the target has no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceListActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear fields that are already null
        // and hit null listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field references keeps the target from holding views after unbinding.
        target.ivClear = null;
        target.etSearch = null;
        target.rvActual = null;
        target.laySelect = null;
        target.checkBoxSelect = null;
        target.tvDownLoad = null;
        target.ivDownLoad = null;
        target.multipleStatusView = null;

        // The anonymous listeners capture the target, so removing them stops the views from
        // keeping the activity reachable.
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
        viewCheckboxSelectAll.setOnClickListener(null);
        viewCheckboxSelectAll = null;
        viewTvDownload.setOnClickListener(null);
        viewTvDownload = null;
        viewIvDownload.setOnClickListener(null);
        viewIvDownload = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
    }
}
