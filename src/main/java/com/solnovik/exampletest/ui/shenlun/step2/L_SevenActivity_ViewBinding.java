/*
 * Connects L_SevenActivity to its views. The constructor finds each view by id and stores it in
 * the matching activity field; it also gives the back, material, original and next-step views
 * click listeners that call onViewClicked. unbind undoes all of this and can run once per binding
 * object. Every listed id must be present under the root view with the expected type, since each
 * lookup throws IllegalStateException otherwise.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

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
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

public class L_SevenActivity_ViewBinding implements Unbinder {

    /**
     * Activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private L_SevenActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View ivBackView;
    private View tvMaterialView;
    private View tvOriginalView;
    private View tvRightView;

    @UiThread
    public L_SevenActivity_ViewBinding(L_SevenActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public L_SevenActivity_ViewBinding(final L_SevenActivity target, View source) {

        this.target = target;

        // Throws IllegalStateException naming the field when the id is absent or the view found is
        // not a RecyclerView.
        target.rv_strategy = Utils.findRequiredViewAsType(source,
                R.id.rv_strategy,
                "field 'rv_strategy'",
                RecyclerView.class);
        target.viewpager = Utils.findRequiredViewAsType(source,
                R.id.viewpager,
                "field 'viewpager'",
                CustomViewPager.class);
        // Clickable views are looked up as plain View and cast separately, so the same reference
        // both fills the field and gets the listener. The description names both field and method,
        // so a failure says which ones depend on the view.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view,R.id.iv_back,"field 'ivBack'",ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // processed on the main thread, so a quick double tap calls onViewClicked once. The
        // listener holds target until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view3,R.id.tv_material,"field 'tvMaterial'",TextView.class);
        tvMaterialView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view4,R.id.tv_original,"field 'tvOriginal'",TextView.class);
        tvOriginalView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGetPoint = Utils.findRequiredViewAsType(source,
                R.id.tv_getPoint,
                "field 'tvGetPoint'",
                TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view2,R.id.tv_right,"field 'tvRight'",TextView.class);
        tvRightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.etSubtitle = Utils.findRequiredViewAsType(source,
                R.id.et_subtitle,
                "field 'etSubtitle'",
                EditText.class);
        target.etYinyan = Utils.findRequiredViewAsType(source,
                R.id.et_yinyan,
                "field 'etYinyan'",
                EditText.class);
        target.etTitle = Utils.findRequiredViewAsType(source,
                R.id.et_title,
                "field 'etTitle'",
                EditText.class);
        target.etInput = Utils.findRequiredViewAsType(source,
                R.id.et_input,
                "field 'etInput'",
                EditText.class);
        target.etInput1 = Utils.findRequiredViewAsType(source,
                R.id.et_input1,
                "field 'etInput1'",
                EditText.class);
        target.etInput2 = Utils.findRequiredViewAsType(source,
                R.id.et_input2,
                "field 'etInput2'",
                EditText.class);
        target.etTitle1 = Utils.findRequiredViewAsType(source,
                R.id.et_title1,
                "field 'etTitle1'",
                EditText.class);
        target.etInput4 = Utils.findRequiredViewAsType(source,
                R.id.et_input4,
                "field 'etInput4'",
                EditText.class);
        target.etInput5 = Utils.findRequiredViewAsType(source,
                R.id.et_input5,
                "field 'etInput5'",
                EditText.class);
        target.etInput6 = Utils.findRequiredViewAsType(source,
                R.id.et_input6,
                "field 'etInput6'",
                EditText.class);
        target.etSubtitle2 = Utils.findRequiredViewAsType(source,
                R.id.et_subtitle2,
                "field 'etSubtitle2'",
                EditText.class);
        target.etSubtitle3 = Utils.findRequiredViewAsType(source,
                R.id.et_subtitle3,
                "field 'etSubtitle3'",
                EditText.class);
        // tv_text is the last lookup; initData writes the step heading into it.
        target.tv_text = Utils.findRequiredViewAsType(source,R.id.tv_text,"field 'tv_text'",TextView.class);
    }

    /**
     * Clears target first, so a second call throws instead of running on nulls. It then nulls each
     * bound field on the activity and detaches the four listeners, whose anonymous classes refer
     * to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {

        L_SevenActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the activity's references are cleared; the views themselves stay in the layout.
        activity.rv_strategy = null;
        activity.viewpager = null;
        activity.ivBack = null;
        activity.tvMaterial = null;
        activity.tvOriginal = null;
        activity.tvGetPoint = null;
        activity.tvRight = null;
        activity.etSubtitle = null;
        activity.etYinyan = null;
        activity.etTitle = null;
        activity.etInput = null;
        activity.etInput1 = null;
        activity.etInput2 = null;
        activity.etTitle1 = null;
        activity.etInput4 = null;
        activity.etInput5 = null;
        activity.etInput6 = null;
        activity.etSubtitle2 = null;
        activity.etSubtitle3 = null;
        activity.tv_text = null;

        // Each listener is removed before its view reference is dropped, since afterwards this
        // object has no way to reach the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        tvMaterialView.setOnClickListener(null);
        tvMaterialView = null;

        tvOriginalView.setOnClickListener(null);
        tvOriginalView = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
