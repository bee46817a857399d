/*
 * Supplies a fixed list of fragments and their titles to a ViewPager, one page per fragment. It
 * also builds custom tab views from the same titles array. For the third tab, it shows or hides a
 * red point depending on the unread invitation count at the moment the tab is built.
 */
package com.solnovik.exampletest.adapter.friend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.activity.huanxing.InviteMessageDao;

import java.util.List;

public class KmAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;
    private Context context;

    /**
     * The titles array is indexed by the same positions as fragments, so it needs at least as many
     * entries as there are fragments.
     */
    public KmAdapter(Context context, FragmentManager fm, List<Fragment> fragments,
                     String[] mTitles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    public  View createTabView(final int position) {
        // The view is inflated with no parent, so the tab layout sets its layout params when the
        // view is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout2,null);
        TextView textView = view.findViewById(R.id.tv_tab);
        textView.setText(titles[position]);
        // the third tab shows a red point while there are unread invitations
        if (position == 2){
            // A fresh InviteMessageDao is created on each call, and the count is read only here.
            // The red point therefore changes only when the tab view is built again.
            InviteMessageDao inviteMessageDao = new InviteMessageDao(context);
            View redpoint = view.findViewById(R.id.redpoint);
            redpoint.setVisibility(inviteMessageDao.getUnreadMessagesCount() > 0 ? View.VISIBLE : View.GONE);
        }
        return view;
    }

}
