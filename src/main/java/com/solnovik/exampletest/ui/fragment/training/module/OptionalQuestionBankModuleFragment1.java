/*
 * Shows one titled group of entries in a RecyclerView and keeps those entries stored as JSON under
 * the "quick1" key in SPUtil. The first time the fragment becomes visible, initModuleDetail loads
 * the stored list or builds a one-entry default. It wraps that list in a MeansTrainingBean and
 * attaches MeansTrainingAdapter1. Clicking an entry removes it from the group and passes it to the
 * host MineModuleActivity. The activity hands entries back through addModule, which appends
 * entries of type 1. selfList is the shared state, and both addModule and onPause write it back to
 * "quick1".
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.training.adapter.MeansTrainingAdapter1;
import com.solnovik.exampletest.ui.fragment.training.bean.MeansTrainingBean;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 1
 * 刷题
 */
public class OptionalQuestionBankModuleFragment1 extends BaseFragment {
    /**
     * Created in initModuleDetail, so it stays null until the fragment is first visible; addModule
     * checks for that before refreshing.
     */
    private MeansTrainingAdapter1 meansTrainingAdapter1;
    /**
     * Holds the group rows given to the adapter; each run of initModuleDetail appends one group.
     */
    private List<MeansTrainingBean> meansTrainingBeans = new ArrayList<>();
    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;

    /**
     * Set in onAttach and used by removeModule to pass removed entries to the host.
     */
    private MineModuleActivity mineModuleActivity1;
    /**
     * Null until initModuleDetail or addModule loads it; onPause skips saving while it is still
     * null.
     */
    private List<SelfEntryInfo> selfList;

    /**
     * The cast requires the caller's list to be an ArrayList, otherwise it throws
     * ClassCastException.
     */
    public static OptionalQuestionBankModuleFragment1 newInstance(List<SelfEntryInfo> list) {
        OptionalQuestionBankModuleFragment1 fragment = new OptionalQuestionBankModuleFragment1();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", (ArrayList) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myself_list;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Saves the current list on every pause so it survives restarts. A list that was never loaded
     * is not written, so the stored value stays as it was.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (selfList == null) {
            return;
        }
        LogUtil.e("MeansTrainingModuleFragment1", new Gson().toJson(selfList));
        SPUtil.getInstance().put("quick1", new Gson().toJson(selfList));
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initModuleDetail();
    }

    //初始化模块配置详情
    private void initModuleDetail() {
        // Read on every first display, so anything saved by onPause or addModule is shown again.
        String quick1 = SPUtil.getInstance().getString("quick1");
        selfList = new Gson().fromJson(quick1, new TypeToken<List<SelfEntryInfo>>() {
        }.getType());
        // Example: with nothing usable stored, selfList becomes a one-item list whose entry has
        // type 1, the same type addModule accepts.
        if (TextUtils.isEmpty(quick1) || selfList == null) {
            selfList = new ArrayList<>();
            SelfEntryInfo selfEntryInfo = new SelfEntryInfo();
            selfEntryInfo.setName("我的课程");
            selfEntryInfo.setType(1);
            selfList.add(selfEntryInfo);
        } else {
            selfList = new Gson().fromJson(quick1, new TypeToken<List<SelfEntryInfo>>() {
            }.getType());
        }

        // The adapter gets exactly one group, and its children are the entries of selfList.
        MeansTrainingBean meansTrainingBean = new MeansTrainingBean("课程", selfList);
        meansTrainingBeans.add(meansTrainingBean);
        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        meansTrainingAdapter1 = new MeansTrainingAdapter1(R.layout.item_myself_title1, meansTrainingBeans);
        // Removes the clicked entry from its group, then redraws so the row disappears at once.
        meansTrainingAdapter1.setGroupItemClickListener(new MeansTrainingAdapter1.GroupItemClickListener() {
            @Override
            public void onClick(int groupPosition, int childPosition, SelfEntryInfo selfEntryInfo) {
                //点击删除现在为我有顺序的课程删除掉
                meansTrainingBeans.get(groupPosition).getSelfEntryInfoList().remove(selfEntryInfo);
                // Passes the removed entry to the host activity, which can route it to another
                // module.
                removeModule(selfEntryInfo);
                meansTrainingAdapter1.notifyDataSetChanged();
            }
        });
        rvSummeryList.setAdapter(meansTrainingAdapter1);

    }

    /**
     * Depends on onAttach having set mineModuleActivity1.
     */
    private void removeModule(SelfEntryInfo selfEntryInfo) {
        mineModuleActivity1.addModule(selfEntryInfo);
    }

    /**
     * The host must be MineModuleActivity; any other activity fails here with ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mineModuleActivity1 = (MineModuleActivity) activity;
    }

    //添加模块
    public void addModule(SelfEntryInfo selfEntryInfo) {
        // Only type 1 entries are appended. Any other type leaves selfList unchanged but still
        // reaches the refresh and save below. Example: a type 2 entry that arrives before first
        // display leaves selfList null, so nothing is written.
        if (selfEntryInfo.getType() == 1) {
            if (selfList != null) {
                selfList.add(selfEntryInfo);
            } else {
                // Before first display selfList is still null. The stored list is loaded first so
                // that the save below keeps earlier entries instead of writing only the new one.
                String quick1 = SPUtil.getInstance().getString("quick1");
                selfList = new Gson().fromJson(quick1, new TypeToken<List<SelfEntryInfo>>() {
                }.getType());
                if (selfList == null) {
                    selfList = new ArrayList<>();
                }
                selfList.add(selfEntryInfo);
            }
        }
        // The adapter exists only after initModuleDetail, so earlier calls update just selfList
        // and storage.
        if (meansTrainingAdapter1 != null)
            meansTrainingAdapter1.notifyDataSetChanged();
        if (selfList != null)
            SPUtil.getInstance().put("quick1", new Gson().toJson(selfList));
    }

    // 自定义 Fragment 接口
    public interface OnItemClickListenerFragmnent {
        void item(int position, int childPosition, boolean isChecked);
    }
}
