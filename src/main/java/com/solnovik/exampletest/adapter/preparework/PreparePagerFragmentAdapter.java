/*
 * Builds one pager page per ExamSkillTypeBean. Each page is a new PrepareFragmentUpdate made from
 * the type's id and titled with the type's name. createTabView inflates a custom tab view showing
 * the same name. It and getPageTitle index skillTypes directly, so they rely on a non-null list
 * and a valid position.
 */
package com.solnovik.exampletest.adapter.preparework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean;
import com.solnovik.exampletest.ui.preparework.fragment.PrepareFragmentUpdate;

import java.util.List;

/**
 * 描述: 备考pager适配器
 */
public class PreparePagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<ExamSkillTypeBean> skillTypes;
    private         Context               context;

    public PreparePagerFragmentAdapter(Context context,
                                       FragmentManager fm, List<ExamSkillTypeBean> skillTypes) {
        super(fm);
        this.skillTypes = skillTypes;
        this.context = context;
    }

    /**
     * Inflates without a parent, so layout params on the root of item_prepare_tab are not applied,
     * and the returned view is not attached to anything here.
     */
    public View createTabView(int position){
        View view = LayoutInflater.from(context).inflate(R.layout.item_prepare_tab, null);
        TextView tvTitle = view.findViewById(R.id.tab_laber_tv);
        tvTitle.setText(skillTypes.get(position).getName());
        return view;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return skillTypes == null ? 0 : skillTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment yet for
        // the position, so each page's fragment is created once, on first display.
        return PrepareFragmentUpdate.newInstance(skillTypes.get(position).getId());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return skillTypes.get(position).getName();
    }
}
