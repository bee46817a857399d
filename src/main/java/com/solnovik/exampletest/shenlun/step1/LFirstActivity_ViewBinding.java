/*
 * Binds LFirstActivity's layout views to the activity's fields and sends taps on four of them to
 * its onViewClicked, which switches on the view id; unbind later reverses both. Lookups happen
 * once, in the constructor, against a root view, and the one-argument constructor uses the
 * activity window's decor view as that root. A missing required id makes construction fail. Views
 * that get listeners are also copied into fields here, so unbind can still detach them after the
 * activity's fields are cleared.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialLayout;

public class LFirstActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private LFirstActivity target;

    /**
     * iv_back is bound only for its click, so viewIvBack is the only reference this object keeps
     * to it.
     */
    private View viewIvBack;
    private View viewShowMaterialLayout;
    private View viewTvMaterial;
    private View viewTvRight;

    @UiThread
    public LFirstActivity_ViewBinding(LFirstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LFirstActivity_ViewBinding(final LFirstActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears only in the error raised
        // when the id is absent or the view is of the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        viewTvMaterial = view;
        // Taps that arrive before the debouncing listener re-enables itself are dropped, so a
        // quick burst reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These six views only need fields and take no click handling, so none of them is kept for
        // unbind.
        target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
        target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
        target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
        target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", CounterLayout.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etSubtitle = Utils.findRequiredViewAsType(source, R.id.et_subtitle, "field 'etSubtitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.showMaterialLayout, "field 'showMaterialLayout' and method 'onViewClicked'");
        target.showMaterialLayout = Utils.castView(view, R.id.showMaterialLayout, "field 'showMaterialLayout'", ShowMaterialLayout.class);
        viewShowMaterialLayout = view;
        // A tap on the panel itself reaches onViewClicked, which closes the panel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
        // The tap goes through onViewClicked to the activity's onBackPressed, which closes an open
        // panel before it leaves the screen.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        LFirstActivity target = this.target;
        // A second call throws here rather than touching fields that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMaterial = null;
        target.tvRight = null;
        target.tv_first = null;
        target.tv_second = null;
        target.tv_third = null;
        target.counter = null;
        target.etTitle = null;
        target.etSubtitle = null;
        target.showMaterialLayout = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;

        // Clearing each listener drops the anonymous listener's reference to the activity, and
        // nulling the stored view releases it from this object.
        viewTvMaterial.setOnClickListener(null);
        viewTvMaterial = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewShowMaterialLayout.setOnClickListener(null);
        viewShowMaterialLayout = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
