/*
 * Pages a ViewPager with one CourseIndexListFragment per dictionary entry, and titles each page
 * with that entry's content. instantiateItem records each page's fragment tag. clearFragments
 * removes those fragments in one transaction and then notifies. Because getItemPosition returns
 * POSITION_NONE, every page is then rebuilt through getItem from the current dictList. setDictList
 * only swaps the list, so callers must follow it with clearFragments or notifyDataSetChanged.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.solnovik.exampletest.bean.common.DictBean;
import com.solnovik.exampletest.ui.course.fragment.CourseIndexListFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseTabAdapter extends FragmentPagerAdapter {

    private FragmentManager			fragmentManager;
    private List<String>			   fragmentTags;
    private List<DictBean> dictList;

    public CourseTabAdapter(FragmentManager fm,List<DictBean> dictList) {
        // Only the page on screen reaches the resumed state; the other fragments stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.dictList = dictList;
        fragmentTags = new ArrayList<String>();
        this.fragmentManager = fm;
    }


    private String makeFragmentName(int viewId, long index)
    {
        // Matches the tag FragmentPagerAdapter gives its fragments: the container id plus the item
        // id, which is the position unless getItemId is overridden.
        return "android:switcher:" + viewId + ":" + index;
    }


    public void setDictList(List<DictBean> dictList) {
        this.dictList = dictList;
    }

    public void clearFragments(){
        if (fragmentTags != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentTags.size(); i++) {
                transaction.remove(fragmentManager.findFragmentByTag(fragmentTags.get(i)));
            }
            transaction.commitAllowingStateLoss();
            // Runs the removals now, so the instantiateItem calls set off by the notify below find
            // no old fragment under any tag and create fresh ones through getItem.
            fragmentManager.executePendingTransactions();
            fragmentTags.clear();
        }
        notifyDataSetChanged();
    }



    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return dictList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment from the page index and the entry's serial number.
        // FragmentPagerAdapter calls this only when no fragment with that page's tag exists yet.
        return CourseIndexListFragment.newInstance(position,dictList.get(position).getSerialNumber(),false);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return dictList.get(position).getContent();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone on each notify, so the pager destroys and re-instantiates all
        // of them.
        return  POSITION_NONE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position){
        // 记录 fragment 的 tag，便于之后移除
        fragmentTags.add(makeFragmentName(container.getId(), getItemId(position)));
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();

        return fragment;
    }
}
