/*
 * Hosts a horizontal ViewPager2 with one page, a GrowChildMonthFragment created with argument 0,
 * and creates no presenter. initView refills the page list and attaches an adapter that returns
 * the stored instances by index.
 */
package com.solnovik.exampletest.ui.grow.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class GrowMonthFragment extends BaseFragment{


    public static GrowMonthFragment newInstance() {
        return new GrowMonthFragment();
    }

    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.viewpager2)
    ViewPager2 viewPager2;

    @Override
    protected void initView(View view) {
        // Clearing before adding keeps exactly one page if initView runs again for a new view.
        fragments.clear();
        fragments.add(GrowChildMonthFragment.newInstance(0));

        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 注意：ViewPager2会预加载相邻的界面。最多一边一个。
        viewPager2.setOffscreenPageLimit(1);

        // getItemCount tracks the list size and createFragment hands out the list's existing
        // instance for that position rather than constructing a new one.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_growmonth;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
