/*
 * Connects a CollectMaterialActivity to its views. The constructor finds each required view in the
 * source tree and stores it in the activity's fields. Four of those views also get a debounced
 * click listener that forwards to the activity's onViewClicked. References to those four views are
 * kept here so that unbind can detach their listeners later. unbind clears the activity's fields
 * and then the listeners, and a second call throws.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CheckPointLayout;
import com.solnovik.exampletest.widget.ShowOriginalLayout;

public class CollectMaterialActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null in unbind, which is how a second unbind call is
     * detected.
     */
    private CollectMaterialActivity target;

    /**
     * The clickable views, kept only so unbind can remove their listeners. Each is assigned in the
     * constructor right after its lookup.
     */
    private View view2131296890;
    private View view2131298020;
    private View view2131298072;
    private View view2131297554;

    @UiThread
    public CollectMaterialActivity_ViewBinding(CollectMaterialActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set;
        // otherwise the required lookups below fail with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectMaterialActivity_ViewBinding(final CollectMaterialActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the view is missing or has the
        // wrong type. Here one lookup serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296890 = view;
        // All four listeners call the same onViewClicked with the clicked view, so any branching
        // has to be done on that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        view2131298020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding use findRequiredViewAsType, which finds and casts in one
        // step and keeps no reference in this class.
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131298072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The field vpModuleDetail is bound to the id vp_material; the names differ, so a search
        // for one will not find the other.
        target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material, "field 'vpModuleDetail'", ViewPager.class);
        target.checkPointLayout = Utils.findRequiredViewAsType(source, R.id.checkPointLayout, "field 'checkPointLayout'", CheckPointLayout.class);
        view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
        target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowOriginalLayout.class);
        view2131297554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flCheckPoint = Utils.findRequiredViewAsType(source, R.id.fl_checkPoint, "field 'flCheckPoint'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectMaterialActivity target = this.target;
        // Setting target to null first makes any later call fail here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvOriginal = null;
        target.tvStep = null;
        target.tvRight = null;
        target.tabLayout = null;
        target.vpModuleDetail = null;
        target.checkPointLayout = null;
        target.showOriginalLayout = null;
        target.flCheckPoint = null;

        // The kept references are needed because the activity's fields were just cleared. Removing
        // the listeners also ends the anonymous listeners' hold on the activity.
        view2131296890.setOnClickListener(null);
        view2131296890 = null;
        view2131298020.setOnClickListener(null);
        view2131298020 = null;
        view2131298072.setOnClickListener(null);
        view2131298072 = null;
        view2131297554.setOnClickListener(null);
        view2131297554 = null;
    }
}
