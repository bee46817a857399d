/*
 * Supplies a four-page fragment pager whose pages come from a caller-supplied FragmentCreator and
 * whose tab titles come from string resources. The pager calls getCount for the page total,
 * getItem when a page's fragment is needed and getPageTitle for each tab.
 */
package com.solnovik.exampletest.ui.fragment.training.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.solnovik.exampletest.R;

public class LazyLoadPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "LazyLoadPagerAdapter";
    private boolean DEBUG = true;
    FragmentTransaction mCurTransaction;
    private int size;
    private FragmentManager mFragmentManager;
    private Context mContext;
    private FragmentCreator fragmentCreator;
    /**
     * Each entry is the page code for that index. The title switch keys on these codes, and the
     * array length fixes the page count at 4 whatever size is passed in.
     */
    private int[] pageType = new int[]{
            0, 2, 3, 4
    };

    public LazyLoadPagerAdapter(FragmentManager fm, Context context, int size) {
        super(fm);
        this.mFragmentManager = fm;
        this.mContext = context;
        this.size = size;
    }

    public FragmentCreator getFragmentCreator() {
        return fragmentCreator;
    }

    public void setFragmentCreator(FragmentCreator fragmentCreator) {
        this.fragmentCreator = fragmentCreator;
    }

    @Override
    public Fragment getItem(int position) {
        // setFragmentCreator must run before the pager first asks for a page, because the creator
        // is called without a null check.
        return fragmentCreator.createFragment(position);
    }

    @Override
    public int getCount() {
        return pageType.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position goes through pageType first, so position 1 gives code 2 and the
        // course_plate title. A code with no case falls back to the superclass title.
        switch (pageType[position]) {
            case 0:
                return mContext.getResources().getString(R.string.solve_training);
            case 2:
                return mContext.getResources().getString(R.string.course_plate);
            case 3:
                return mContext.getResources().getString(R.string.kb_plate);
            case 4:
                return mContext.getResources().getString(R.string.mine_interact);
        }
        return super.getPageTitle(position);
    }

    public interface FragmentCreator {
        Fragment createFragment(int position);
    }
}
