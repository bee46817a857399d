/*
 * Supplies one MaterialFragment per essay material to a view pager and titles each page "材料"
 * followed by the material number. setPrimaryItem records which page is current, and callers read
 * it through getCurrentPosition.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialFragment;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申论材料adapter
 */
public class ShenlunMaterialAdapter extends FragmentStatePagerAdapter {


    /**
     * The constructor replaces this empty list with its argument. getCount treats a null list as
     * zero pages.
     */
    private List<S_MaterialBean.DataBean> materials = new ArrayList<>();
    private int currentPosition = 0;

    public ShenlunMaterialAdapter(FragmentManager fm, List<S_MaterialBean.DataBean> materials) {
        super(fm);
        this.materials = materials;
    }

    @Override
    public int getCount() {
        return materials == null ? 0 : materials.size();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment from the position and the material's content each time the pager
        // asks for one.
        return MaterialFragment.newInstance(position, materials.get(position).getContent_());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Numbering starts at one, so position 0 is passed to StringUtils.toChineseNumeral as 1.
        return "材料" + StringUtils.toChineseNumeral(position + 1);
    }

    /**
     * Returning null here, together with the empty restoreState, means the adapter keeps no state
     * of its own across a save and restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stored before delegating to super, so getCurrentPosition reports the page the pager has
        // just made primary. It stays 0 until the first call.
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }
}
