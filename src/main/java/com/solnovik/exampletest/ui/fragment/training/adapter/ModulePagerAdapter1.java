/*
 * Serves a four-page pager from a fragment list built by the caller, titles tabs through the
 * pageType codes and records which position is primary.
 */
package com.solnovik.exampletest.ui.fragment.training.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;

import java.util.List;

public class ModulePagerAdapter1 extends FragmentPagerAdapter {


    private int currentPosition=0;
    private int[] pageType = new int[]{
                0,2,3,4
    };
    private Context mContext;
    private List<SelfEntryInfo> dataList;
    private List<Fragment> fragmentList;
    private OnItemClickListenerModule listenerModule;

    /**
     * The list must hold at least four fragments in page order, because getItem indexes it for
     * every position below getCount.
     */
    public ModulePagerAdapter1(Context context, FragmentManager fm,List<Fragment> fList) {
        super(fm);
        this.mContext = context;
        this.fragmentList=fList;
    }

    public void setOnItemClickListenerModule(OnItemClickListenerModule listenerModule){
        this.listenerModule=listenerModule;

    }

    public void setDate(List<SelfEntryInfo> data){
        this.dataList=data;

    }

    @Override
    public int getCount() {
        return pageType.length;
    }

    @Override
    public Fragment getItem(int i) {

        // Called only for pages whose fragment the FragmentManager does not already hold. Position
        // i maps straight to list index i, so a shorter list throws IndexOutOfBoundsException.
        return fragmentList.get(i);
    }

    public void setPrimaryItem(ViewGroup container, final int posit, Object object) {


        // Records the page ViewPager last made primary so getCurrentPosition can report it. It
        // reads 0 until the first call.
        currentPosition=posit;
        super.setPrimaryItem(container, posit, object);

    }

    public int getCurrentPosition(){
        return currentPosition;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // The position is translated to a code first: position 2 gives code 3 and the kb_plate
        // title. Any other code falls back to the superclass title.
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

    public interface OnItemClickListenerModule {
        void item(int groupPosition, int childPosition, boolean isChecked);
    }
}
