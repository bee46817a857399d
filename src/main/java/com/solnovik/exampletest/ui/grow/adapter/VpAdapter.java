/*
 * Supplies one GrowChildDateFragment per title to a ViewPager, and the title array sets both the
 * page count and each page's title. getItem creates a new fragment that carries the page index.
 * instantiateItem records each page's tag string once, then lets the superclass find or create the
 * fragment.
 */
package com.solnovik.exampletest.ui.grow.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.ui.grow.fragment.GrowChildDateFragment;

import java.util.ArrayList;
import java.util.List;

public class VpAdapter extends FragmentPagerAdapter {
    /**
     * Holds the tags recorded by instantiateItem; the contains check keeps one entry per tag even
     * when a page is instantiated again.
     */
    List<String> fragmentNames = new ArrayList<>();
    private final FragmentManager fragmentManager;
    private final String[] titles;

    private static String makeFragmentName(int viewId, long itemId) {
        return "android:switcher:" + viewId + ":" + itemId;
    }

    public VpAdapter(FragmentManager fragmentManager, String[] strArr) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.titles = strArr;
    }

    public void syncFragmentNames(int i, int i2) {
        for (int i3 = 0; i3 < this.fragmentNames.size(); i3++) {
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        return this.titles.length;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int i) {
        return GrowChildDateFragment.newInstance(i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int i) {
        return this.titles[i];
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // The base getItemId returns the position, so page 2 in a container with id 7 gives the
        // tag android:switcher:7:2.
        String fragmentName = makeFragmentName(viewGroup.getId(), getItemId(i));
        if (!this.fragmentNames.contains(fragmentName)) {
            this.fragmentNames.add(fragmentName);
        }
        return super.instantiateItem(viewGroup, i);
    }
}
