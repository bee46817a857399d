/*
 * Supplies a ViewPager with four pages whose fragments come from an externally set factory and
 * whose titles come from string resources chosen by a per-page type code. setFactory must be
 * called before the pager asks for items, because getItem calls the factory without a null check.
 * Page count and titles both follow the pageTypes array, so adding a page means adding its type
 * code there and a matching case in getPageTitle.
 */
package com.solnovik.exampletest.adapter.training;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.solnovik.exampletest.R;

public class LazyLoadPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = "LazyLoadPagerAdapter";

    private boolean lazyLoadEnabled = true;

    /**
     * Index is the page position and value is the type code; there is no type 1, so position 1
     * maps to type 2.
     */
    private int[] pageTypes = new int[]{0, 2, 3, 4};  // 每一页的类型，决定页面标题

    FragmentTransaction transaction;

    private FragmentManager fragmentManager;

    private Context context;

    private int mode;

    public LazyLoadPagerAdapter(FragmentManager fm, Context context, int mode) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        this.mode = mode;
    }

    // 由外部提供每一页的Fragment实例
    private FragmentFactory factory;

    public FragmentFactory getFactory() {
        return factory;
    }

    public void setFactory(FragmentFactory factory) {
        this.factory = factory;
    }

    @Override
    public int getCount() {
        return pageTypes.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions passed to the factory run from 0 to 3, one per entry in pageTypes.
        return factory.createFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looks up the type for the position, e.g. position 3 gives type 4 and the interact title;
        // a type without a case falls back to the base class title.
        switch (pageTypes[position]) {
            case 0 :
                return context.getResources().getString(R.string.solve_training);
            case 2:
                return context.getResources().getString(R.string.course_plate);
            case 3:
                return context.getResources().getString(R.string.kb_plate);
            case 4:
                return context.getResources().getString(R.string.mine_interact);
        }
        return super.getPageTitle(position);
    }

    public interface FragmentFactory {
        Fragment createFragment(int position);
    }

}
