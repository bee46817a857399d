/*
 * A full-screen overlay on a shadow background that shows either an original-question panel or a
 * material panel, and starts out hidden. The data overload of init fills the header texts and
 * builds a tabbed pager of material pages from the data's datums. The string overload only sets
 * the three header texts. showMaterial and showOriginal each leave exactly one inner panel visible
 * and then reveal the overlay, while dismiss resets to the material panel before hiding.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.SdtMaterialPagerAdapter;
import com.solnovik.exampletest.ui.training.bean.SdtFirstInfo;
import com.solnovik.exampletest.ui.training.bean.topic.CheckPointCollection;

/**
 * Describe:弹框显示资料的自定义布局
 */
public class ShowMaterialAndOriginalLayout extends FrameLayout {
    private LinearLayout original;//原题
    private LinearLayout material;//材料

    public ShowMaterialAndOriginalLayout(@NonNull Context context) {
        // Delegates with null attrs, so instances created in code and instances inflated from XML
        // run the same initLayout.
        this(context, null);
    }

    public ShowMaterialAndOriginalLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // Attaching to this view puts the layout's children directly under the FrameLayout, so the
        // findViewById lookups below find them at once.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_material_original, this, true);
        setBackgroundColor(getResources().getColor(R.color.blackShadow));
        original = (LinearLayout) findViewById(R.id.ll_original);
        material = (LinearLayout) findViewById(R.id.ll_material);
        // The overlay stays hidden until showMaterial or showOriginal makes it visible.
        setVisibility(GONE);
    }

    public void init(FragmentActivity fragmentActivity, SdtFirstInfo data) {
        TextView t = findViewById(R.id.tv_sources);
        // data must be non-null, and its title goes into the source line.
        t.setText(data.getTitle());
        CheckPointCollection.getInstance().getIndex();
        ((TextView) findViewById(R.id.tv_topic)).setText("123");
        ((TextView) findViewById(R.id.tv_claim)).setText("2222");
        // The pager is rebuilt on every call, so calling init again replaces the adapter with one
        // for the new data.
        initMaterialDetail(fragmentActivity, data);
    }

    public void init(String title_source, String title_content, String title_require) {
        ((TextView) findViewById(R.id.tv_sources)).setText(title_source);
        CheckPointCollection.getInstance().getIndex();
        ((TextView) findViewById(R.id.tv_topic)).setText(title_content);
        ((TextView) findViewById(R.id.tv_claim)).setText(title_require);
    }

    /**
     * 初始化材料页
     */
    private void initMaterialDetail(FragmentActivity fragmentActivity, SdtFirstInfo data) {

        // The count passed is the size of data.getDatums(), so that list must be non-null; for
        // example, 3 datums pass 3.
        SdtMaterialPagerAdapter adapter = new SdtMaterialPagerAdapter(fragmentActivity.getSupportFragmentManager(), data.getDatums().size(), data.getDatums());
        TabLayout tabLayout = findViewById(R.id.tab_material_layout);
        ViewPager viewPager = findViewById(R.id.vp_material_detail);
        viewPager.setAdapter(adapter);
        // This must come after setAdapter, because setupWithViewPager builds its tabs from the
        // pager's current adapter.
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode spreads the tabs across the width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
    }

    /**
     * 显示材料
     */
    public void showMaterial() {
        original.setVisibility(GONE);
        material.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    /**
     * 显示原题
     */
    public void showOriginal() {
        original.setVisibility(VISIBLE);
        material.setVisibility(GONE);
        setVisibility(VISIBLE);
    }


    public void dismiss() {
        // Switching to the material panel before hiding means the inner panels end in the same
        // state after dismiss, whichever show call came before it.
        showMaterial();
        setVisibility(GONE);
    }

    public boolean isVisibility() {
        // Only the overlay's own visibility is checked, so INVISIBLE counts as not shown.
        return getVisibility() == VISIBLE;
    }
}
