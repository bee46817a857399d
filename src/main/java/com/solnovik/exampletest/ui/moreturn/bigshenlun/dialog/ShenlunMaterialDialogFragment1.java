/*
 * Shows material beans in a dialog titled 材料, one pager page each, with tabs above the pages.
 * newInstance packs the beans and a collect_selected flag into the arguments. initListeners reads
 * both back, builds ShenlunMaterialAdapter1 with the child fragment manager, and links
 * tabMaterialLayout to the pager so tab taps and swipes stay in step. onStart then widens the
 * dialog window to the screen width.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.ShenlunMaterialAdapter1;
import com.solnovik.exampletest.base.BaseDialogFragment;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;

import java.util.ArrayList;
import java.util.List;

public class ShenlunMaterialDialogFragment1 extends BaseDialogFragment {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.tab_material_layout)
    TabLayout tabMaterialLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpMaterialDetail;

    /**
     * Set from the collect_selected argument in initListeners and passed on to the adapter.
     */
    private boolean collectSelected;

    public static ShenlunMaterialDialogFragment1 newInstance(List<X_ChooseBean.DataBean.MaterialListBean> dataBeans, boolean collect_selected) {
        ShenlunMaterialDialogFragment1 contentFragment = new ShenlunMaterialDialogFragment1();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList, or a ClassCastException is thrown.
        bundle.putParcelableArrayList("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        bundle.putBoolean("collect_selected", collect_selected);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected void initListeners() {
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        List<X_ChooseBean.DataBean.MaterialListBean> dataBeans = getArguments().getParcelableArrayList("dataBeans");
        collectSelected = getArguments().getBoolean("collect_selected");
        //viewpager与fragment配合
        ShenlunMaterialAdapter1 shenlunMaterialAdapter = new ShenlunMaterialAdapter1(getChildFragmentManager(), dataBeans, collectSelected);
        vpMaterialDetail.setAdapter(shenlunMaterialAdapter);
        //TabLayout和ViewPager联动
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        //设置Tab的模式
        if(dataBeans !=null && dataBeans.size()<5){
            tabMaterialLayout.setTabMode(TabLayout.MODE_FIXED);
        }else{
            tabMaterialLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        //设置Tab的填充方式
        tabMaterialLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("材料");
        tv_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Runs after super.onStart, when the dialog window exists. The width becomes the display
        // width in pixels, and the height stays at the window's current attributes value.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_material1;
    }
}
