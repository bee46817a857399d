/*
 * Supplies one PrepareFragment page per payment-method entry and passes the fragment its position
 * and that entry's serial number. FragmentPagerAdapter calls getItem when it creates a page and
 * keeps the fragment in the given FragmentManager. The list therefore sets both the page count and
 * each page's argument.
 */
package com.solnovik.exampletest.ui.preparework.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.ui.preparework.bean.PrepareBean;
import com.solnovik.exampletest.ui.preparework.fragment.PrepareFragment;

import java.util.List;

public class PreparePagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<PrepareBean.DataBean.MethodPaymentBean> list;

    public PreparePagerFragmentAdapter(@NonNull FragmentManager fm, List<PrepareBean.DataBean.MethodPaymentBean> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return PrepareFragment.newInstance(position, list.get(position).getSerial_number_());
    }


    @Override
    public int getCount() {
        // The list must be non-null, and its size is the page count.
        return list.size();
    }

}
