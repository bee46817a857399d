/*
 * Wires the views of LCollectPointActivity's layout into the activity's fields and sends taps on
 * five of them to the activity's onViewClicked method, then undoes both on unbind. The
 * two-argument constructor does every lookup once, up front, against a root view, so each required
 * id must exist under that root. The one-argument form uses the activity window's decor view as
 * the root. Views that get click listeners are also kept in this object's own fields, so unbind
 * can still reach them to detach the listeners after it has cleared the activity's fields.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class LCollectPointActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards is how a repeated unbind is detected.
     */
    private LCollectPointActivity target;

    /**
     * Each of these keeps a clickable view for unbind; iv_back has no activity field, so
     * viewIvBack is the only reference this object has to it.
     */
    private View viewTvMaterial;
    private View viewTvOriginal;
    private View viewTvRight;
    private View viewShowOriginalLayout;
    private View viewIvBack;

    @UiThread
    public LCollectPointActivity_ViewBinding(LCollectPointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LCollectPointActivity_ViewBinding(final LCollectPointActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error if the id is absent, and castView fails if the view
        // is of the wrong type; the description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        viewTvMaterial = view;
        // All five listeners call the same onViewClicked with the tapped view, so the activity
        // must tell them apart by id; the debouncing listener drops taps that arrive before it
        // re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        viewTvOriginal = view;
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
        view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
        target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
        viewShowOriginalLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views only get fields and take no click handling, so none of them is stored
        // here for unbind.
        target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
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
        LCollectPointActivity target = this.target;
        // A second call finds target already null and throws here instead of touching views that
        // were released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tvRight = null;
        target.showOriginalLayout = null;
        target.rvPoints = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;

        // Clearing each listener drops the anonymous listener's hold on the activity, and nulling
        // the stored view releases it from this object.
        viewTvMaterial.setOnClickListener(null);
        viewTvMaterial = null;
        viewTvOriginal.setOnClickListener(null);
        viewTvOriginal = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewShowOriginalLayout.setOnClickListener(null);
        viewShowOriginalLayout = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
