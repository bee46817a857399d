/*
 * A ViewPager adapter that serves fragments from a list in memory, with optional titles. It
 * records the primary page as the ViewPager reports it in setPrimaryItem, exposing both the
 * current fragment and its view. None of the setters notify the pager, so callers must call
 * notifyDataSetChanged after changing the lists.
 */
package com.solnovik.exampletest.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so getCount is 0 until a list is supplied.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    /**
     * Updated in setPrimaryItem; null until the first page becomes primary, and it may be null
     * while a fragment's view does not exist yet.
     */
    private View currentView;
    private Fragment currentFragment;

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public View getCurrentView() {
        return currentView;
    }

    /**
     * 替换当前的fragment列表
     */
    public void setFragments(List<Fragment> fragments) {
        // Copies the caller's list, so later changes to that list do not reach the adapter.
        this.fragments = new ArrayList<>();
        this.fragments.addAll(fragments);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    public void setFragmentsAndTitles(List<Fragment> fragments, String[] titles) {
        String logBefore = "fragments11111.size=" + fragments.size();
        // Keeps the caller's list itself, unlike setFragments, so later edits to it change the
        // pages.
        this.fragments = fragments;
        String logAfter = "fragments222222.size=" + this.fragments.size();
        this.titles = titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm) {

        super(fm);
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {

        super(fm);
        this.fragments = fragments;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {

        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) return null;
        // When titles are set, the array needs an entry for every page index, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The ViewPager calls this whenever the primary page changes; both View pages and Fragment
        // pages are handled.
        super.setPrimaryItem(container, position, object);
        if (object instanceof View) {
            currentView = (View) object;
        } else if (object instanceof Fragment) {
            currentFragment = ((Fragment) object);
            currentView = ((Fragment) object).getView();
        }
    }
}
