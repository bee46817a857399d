/*
 * Material dialog with a close icon and a title heading. newInstance stores the list in the
 * arguments under "dataBeans", and initListeners reads it back to build the pager, link the tabs
 * and pick the tab mode. onStart then stretches the window to the screen width.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.ShenlunMaterialAdapter;
import com.solnovik.exampletest.base.BaseDialogFragment;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that shows the essay materials as tabbed pages, one ShenlunMaterialAdapter page per
 * material.
 */
public class ShenlunMaterialDialogFragment extends BaseDialogFragment {

    /**
     * The list must be an ArrayList of Parcelable items. The cast only checks the ArrayList part.
     */
    public static ShenlunMaterialDialogFragment newInstance(List<S_MaterialBean.DataBean> dataBeans) {
        ShenlunMaterialDialogFragment contentFragment = new ShenlunMaterialDialogFragment();
        Bundle bundle = new Bundle();
        // The "dataBeans" key must match the one read back in initListeners.
        bundle.putParcelableArrayList("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected void initListeners() {
        ImageView iv_left = rootView.findViewById(R.id.iv_left);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TabLayout tabMaterialLayout = rootView.findViewById(R.id.tab_material_layout);
        ViewPager vpMaterialDetail = rootView.findViewById(R.id.vp_material_detail);
        // The title bar's left icon becomes a close icon that dismisses the dialog.
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // This can be null when nothing was stored under the key, and the tab-mode check below
        // allows for that.
        List<S_MaterialBean.DataBean> dataBeans = getArguments().getParcelableArrayList("dataBeans");
        //viewpager与fragment配合
        ShenlunMaterialAdapter shenlunMaterialAdapter = new ShenlunMaterialAdapter(getChildFragmentManager(), dataBeans);
        // The adapter is set before the TabLayout is linked to the pager, so the tabs are built
        // from the adapter's pages and their titles.
        vpMaterialDetail.setAdapter(shenlunMaterialAdapter);
        //TabLayout和ViewPager联动
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        //设置Tab的模式
        if (dataBeans != null && dataBeans.size() < 5) {
            // With fewer than 5 materials the tabs are fixed and share the full width; more
            // scroll instead.
            tabMaterialLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            // Five or more materials get scrolling tabs, and so does a null list. For example, 4
            // materials give fixed tabs and 5 give scrolling ones.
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
        // super.onStart runs first, as it shows the dialog, so the window size set below applies
        // to that dialog's window.
        super.onStart();
        // Widens the window to the full screen width and keeps its current height.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_material1;
    }
}
