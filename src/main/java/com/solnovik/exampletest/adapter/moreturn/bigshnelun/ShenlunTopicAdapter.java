/*
 * Pages through the requirements of one essay paper, with one TopicFragment per requirement. Each
 * page receives the paper id, the topic type and mode, the full material list, its one-based
 * number and the total count. Page titles are Chinese numerals chosen by position.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.fragment.TopicFragment;

import java.util.List;

/**
 * 申论试题
 */
public class ShenlunTopicAdapter extends FragmentStatePagerAdapter {

    /**
     * Its size sets the page count, so it must not be null.
     */
    private List<X_ChooseBean.DataBean.RequireListBean> requireList;
    /**
     * Every page gets this whole list; it is not split per requirement.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topicType;
    private int topicMode;
    private String paperId;


    public ShenlunTopicAdapter(FragmentManager fm, String paperId, List<X_ChooseBean.DataBean.RequireListBean> requireList, List<X_ChooseBean.DataBean.MaterialListBean> materialList, String topicType, int topicMode) {
        super(fm);
        this.paperId = paperId;
        this.requireList = requireList;
        this.materialList = materialList;
        this.topicType = topicType;
        this.topicMode = topicMode;
    }

    @Override
    public int getCount() {
        return requireList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position + 1 gives a one-based question number, and requireList.size() gives the total.
        // For example, page 0 of 3 receives 1 and 3.
        return TopicFragment.newInstance(paperId, topicType, requireList.get(position), materialList, position + 1, requireList.size(), topicMode);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        // Positions 0 to 10 map to the numerals one through eleven. Any other position, including
        // 11 and above or a negative value, falls to the default and is titled twelve.
        switch (position) {
            case 0:
                title = "一";
                break;
            case 1:
                title = "二";
                break;
            case 2:
                title = "三";
                break;

            case 3:
                title = "四";
                break;

            case 4:
                title = "五";
                break;

            case 5:
                title = "六";
                break;

            case 6:
                title = "七";
                break;

            case 7:
                title = "八";
                break;

            case 8:
                title = "九";
                break;

            case 9:
                title = "十";
                break;
            case 10:
                title = "十一";
                break;
            default:
                title = "十二";
                break;
        }

        return title;
    }
}
