/*
 * A hidden overlay on a shadow background that holds a tabbed pager of material pages, inflated
 * from the same layout as the combined material and original overlay. init builds the pager from
 * the data, and falls back to a fixed page count when the data is null. show and dismiss only
 * toggle the overlay's visibility, so init has to run before show if the pager is to have an
 * adapter.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.SdtMaterialPagerAdapter;
import com.solnovik.exampletest.ui.training.bean.SdtFirstInfo;

/**
 * Describe:弹框显示资料的自定义布局
 */
public class ShowMaterialLayout extends FrameLayout {
    
    public ShowMaterialLayout(@NonNull Context context) {
        // Delegates with null attrs so that both construction paths run initLayout.
        this(context, null);
    }

    public ShowMaterialLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }
    
    private void initLayout(){
        // Attaching to this view lets findViewById in initMaterialDetail reach the tab layout and
        // pager.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_material_original,this,true);
        setBackgroundColor(getResources().getColor(R.color.blackShadow));
        // The overlay stays hidden until show is called.
        setVisibility(GONE);
    }
    
    public void init(FragmentActivity fragmentActivity, SdtFirstInfo data){
        initMaterialDetail(fragmentActivity, data);
    }

    /**
     * 初始化材料页，无数据时使用默认的 8 页
     */
    private void initMaterialDetail(FragmentActivity fragmentActivity, SdtFirstInfo data){

        SdtMaterialPagerAdapter adapter;
        if(null==data){
            // This adapter constructor gets only a page count and no datums list.
            adapter = new SdtMaterialPagerAdapter(fragmentActivity.getSupportFragmentManager(), 8);
        }else{
            // Non-null data must still have a non-null datums list, whose size becomes the count;
            // for example, 5 datums pass 5.
            adapter = new SdtMaterialPagerAdapter(fragmentActivity.getSupportFragmentManager(),data.getDatums().size(),data.getDatums());
        }
        TabLayout tabLayout = findViewById(R.id.tab_material_layout);
        ViewPager viewPager = findViewById(R.id.vp_material_detail);
        viewPager.setAdapter(adapter);
        // This comes after setAdapter so that the tabs are built from the adapter just set.
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode, unlike the fixed tabs of the combined overlay, lets a long row of tabs,
        // such as the 8 default pages, scroll sideways.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
    }


    /**
     * 显示材料
     */
    public void show(){
        setVisibility(VISIBLE);
    }


    public void dismiss(){
        // Hiding keeps the pager and its adapter, so a later show displays them again without
        // another init.
        setVisibility(GONE);
    }
    
    public boolean isVisibility(){
        return getVisibility() == VISIBLE;
    }
}
