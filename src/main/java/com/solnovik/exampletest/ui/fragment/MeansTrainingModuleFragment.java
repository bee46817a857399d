/*
 * Shows two fixed groups of training entries in a RecyclerView and moves entries between this list
 * and the host MineModuleActivity. On the first-visible callback it builds group 0 from type 0
 * entries and group 1 from type 1 entries, both behind one adapter. Tapping an entry removes it
 * from its group and hands it to the host. The host can hand one back through addModule, which
 * routes it to group 0 or 1 by type. Both directions redraw the whole list, and the fragment must
 * be attached to a MineModuleActivity.
 */
package com.solnovik.exampletest.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.training.adapter.MeansTrainingAdapter1;
import com.solnovik.exampletest.ui.fragment.training.bean.MeansTrainingBean;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;
import com.solnovik.exampletest.ui.fragment.training.module.MineModuleActivity;

import java.util.ArrayList;
import java.util.List;

public class MeansTrainingModuleFragment extends BaseFragment {
    private static final String KEY_ENTRY_INFOS = "data";
    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;


    private List<SelfEntryInfo> selfList0 = new ArrayList<>();
    private List<SelfEntryInfo> selfList = new ArrayList<>();
    private List<MeansTrainingBean> meansTrainingBeans = new ArrayList<>();
    private MeansTrainingAdapter1 meansTrainingAdapter1;
    private MineModuleActivity mineModuleActivity1;

    /**
     * The list must be an ArrayList, or the cast throws ClassCastException.
     */
    public static MeansTrainingModuleFragment newInstance(List<SelfEntryInfo> dataList) {
        MeansTrainingModuleFragment myselfListFragment = new MeansTrainingModuleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_ENTRY_INFOS, (ArrayList<? extends Parcelable>) dataList);
        myselfListFragment.setArguments(bundle);
        return myselfListFragment;
    }


    public void setOnItemClickListenerModule(OnItemClickListenerFragmnent onItemClickListenerModule) {
        this.listenerModule = onItemClickListenerModule;
    }

    private OnItemClickListenerFragmnent listenerModule;


    public interface OnItemClickListenerFragmnent {

        void item(int position, int pos, boolean isChecked);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myself_list;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * The list is built here rather than in the empty initView, so the adapter exists only after
     * the fragment first becomes visible.
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initModuleDetail();
    }

    /**
     * Every call appends to the three lists, so a second call would duplicate both groups.
     * addModule relies on the type 0 group being added first, at index 0.
     */
    private void initModuleDetail() {

        SelfEntryInfo selfEntryInfo = new SelfEntryInfo();
        selfEntryInfo.setName("公考基础能力训练");
        selfEntryInfo.setType(0);
        SelfEntryInfo selfEntryInfo1 = new SelfEntryInfo();
        selfEntryInfo1.setName("公考解题方法训练");
        selfEntryInfo1.setType(0);
        SelfEntryInfo selfEntryInfo2 = new SelfEntryInfo();
        selfEntryInfo2.setName("行测真题题库");
        selfEntryInfo2.setType(0);
        SelfEntryInfo selfEntryInfo3 = new SelfEntryInfo();
        selfEntryInfo3.setName("自选题库");
        selfEntryInfo3.setType(0);
        selfList.add(selfEntryInfo);
        selfList.add(selfEntryInfo1);
        selfList.add(selfEntryInfo2);
        selfList.add(selfEntryInfo3);
        // Four type 0 entries make up group 0.
        MeansTrainingBean meansTrainingBean = new MeansTrainingBean("行测解题训练", selfList);
        meansTrainingBeans.add(meansTrainingBean);


        SelfEntryInfo selfEntryInfo4 = new SelfEntryInfo();
        selfEntryInfo4.setName("申论批改");
        selfEntryInfo4.setType(1);
        SelfEntryInfo selfEntryInfo5 = new SelfEntryInfo();
        selfEntryInfo5.setName("小申论解题能力训练");
        selfEntryInfo5.setType(1);
        SelfEntryInfo selfEntryInfo6 = new SelfEntryInfo();
        selfEntryInfo6.setName("大申论解题能力训练");
        selfEntryInfo6.setType(1);
        SelfEntryInfo selfEntryInfo7 = new SelfEntryInfo();
        selfEntryInfo7.setName("申论自选题库");
        selfEntryInfo7.setType(1);
        SelfEntryInfo selfEntryInfo8 = new SelfEntryInfo();
        selfEntryInfo8.setName("专项训练");
        selfEntryInfo8.setType(1);


        selfList0.add(selfEntryInfo4);
        selfList0.add(selfEntryInfo5);
        selfList0.add(selfEntryInfo6);
        selfList0.add(selfEntryInfo7);
        selfList0.add(selfEntryInfo8);

        // Five type 1 entries make up group 1.
        MeansTrainingBean meansTrainingBean1 = new MeansTrainingBean("申论解题训练", selfList0);
        meansTrainingBeans.add(meansTrainingBean1);

        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        meansTrainingAdapter1 = new MeansTrainingAdapter1(R.layout.item_myself_title1, meansTrainingBeans);
        meansTrainingAdapter1.setGroupItemClickListener(new MeansTrainingAdapter1.GroupItemClickListener() {
            @Override
            public void onClick(int groupPosition, int childPosition, SelfEntryInfo selfEntryInfo) {
                // Removes the tapped entry from its own group by object equality before handing it
                // to the host. For example, a tap in group 1 shrinks meansTrainingBeans.get(1) by
                // one entry.
                meansTrainingBeans.get(groupPosition).getSelfEntryInfoList().remove(selfEntryInfo);
                removeModule(selfEntryInfo);
                meansTrainingAdapter1.notifyDataSetChanged();
            }
        });
        rvSummeryList.setAdapter(meansTrainingAdapter1);
    }

    /**
     * Passes the entry to the host's addModule; the caller has already removed it from this list.
     */
    private void removeModule(SelfEntryInfo selfEntryInfo) {

        mineModuleActivity1.addModule(selfEntryInfo);

    }


    /**
     * Sets the host reference before any tap can reach removeModule.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be MineModuleActivity, or attaching throws ClassCastException.
        mineModuleActivity1 = (MineModuleActivity) activity;
    }

    /**
     * Needs initModuleDetail to have run first; otherwise the groups are empty and the adapter is
     * null. Type 0 goes to the end of group 0, and any other type goes to the end of group 1, so a
     * type 1 entry comes back last in its group.
     */
    public void addModule(SelfEntryInfo selfEntryInfo) {
        if (selfEntryInfo.getType() == 0) {
            meansTrainingBeans.get(0).getSelfEntryInfoList().add(selfEntryInfo);
        } else {
            meansTrainingBeans.get(1).getSelfEntryInfoList().add(selfEntryInfo);
        }
        meansTrainingAdapter1.notifyDataSetChanged();
    }
}
