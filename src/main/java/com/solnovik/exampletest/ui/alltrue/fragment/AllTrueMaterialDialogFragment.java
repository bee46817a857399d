/*
 * newInstance puts the materials into the arguments bundle, so they survive the fragment being
 * recreated. initListeners reads them back to fill a ViewPager whose pages a TabLayout mirrors,
 * and puts a close icon and the "材料" title in the header. onStart widens the dialog to the
 * display's width.
 */
package com.solnovik.exampletest.ui.alltrue.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;
import com.solnovik.exampletest.ui.alltrue.adapter.AlltrueMaterialAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog over the past paper's questions that shows the question's materials as tabbed pages, one
 * AlltrueMaterialAdapter page per material.
 */
public class AllTrueMaterialDialogFragment extends BaseDialogFragment {

    public static AllTrueMaterialDialogFragment newInstance(List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> materials) {
        AllTrueMaterialDialogFragment fragment = new AllTrueMaterialDialogFragment();
        Bundle bundle = new Bundle();
        // putParcelableArrayList takes an ArrayList, hence the copy; a null materials list throws
        // here.
        bundle.putParcelableArrayList("materials", new ArrayList<>(materials));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initListeners() {
        ImageView iv_left = rootView.findViewById(R.id.iv_left);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TabLayout tabMaterialLayout = rootView.findViewById(R.id.tab_material_layout);
        ViewPager vpMaterialDetail = rootView.findViewById(R.id.vp_material_detail);
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(view -> dismiss());
        // getArguments() holds the list only when the fragment came from newInstance; a fragment
        // built directly fails on this line.
        List<Allmaterial_bean.DataBean.RequireResultBean.MaterialResultBean> materials = getArguments().getParcelableArrayList("materials");
        vpMaterialDetail.setAdapter(new AlltrueMaterialAdapter(getChildFragmentManager(), materials));
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        // Up to four materials share the width as fixed tabs, and from five on the tabs scroll:
        // four gives MODE_FIXED, five gives MODE_SCROLLABLE.
        tabMaterialLayout.setTabMode(materials.size() < 5 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        tabMaterialLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tv_title.setText("材料");
        tv_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width becomes the full display width, while the height keeps whatever the window's
        // attributes already hold.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_material1;
    }
}
