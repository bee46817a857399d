/*
 * Binds the views of a MineModuleActivity to its fields and sends clicks on the share view to the
 * activity's onViewClicked. unbind undoes all of this. The constructor finds each view by id under
 * a source view, and Utils throws if an id is missing or its view has the wrong type. The share
 * view has no field on the activity, so it is kept here so that unbind can detach its listener.
 * unbind may run only once, because a second call finds target null and throws.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class MineModuleActivity_ViewBinding implements Unbinder {
    private MineModuleActivity target;

    /**
     * Held only so that unbind can remove the click listener, since the activity has no field for
     * this view.
     */
    private View tvShareView;

    @UiThread
    public MineModuleActivity_ViewBinding(MineModuleActivity target) {
        // With no explicit source, the window's decor view is the root, so lookups search the
        // whole activity layout and the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineModuleActivity_ViewBinding(final MineModuleActivity target, View source) {
        this.target = target;

        target.rlMineModule = Utils.findRequiredViewAsType(source, R.id.rl_mine_module, "field 'rlMineModule'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material, "field 'vpModuleDetail'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous
        // one has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MineModuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that a repeated unbind fails fast at the null check
        // above.
        this.target = null;

        target.rlMineModule = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;
        target.toolbar = null;

        tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
