/*
 * Keeps one titled group of entries of type 2, stored as JSON under "quick2" in SPUtil, and lets
 * the host MineModuleActivity move entries in and out. On first display, initModuleDetail uses the
 * entries addModule already loaded, or reads them through readSavedList. It then wraps them in a
 * MeansTrainingBean and attaches MeansTrainingAdapter1. Clicking an entry removes it from the
 * group and passes it to the activity. Through addModule, the activity appends type 2 entries and
 * the list is saved to "quick2".
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.app.Activity;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 课程题库
 */
public class ShortDissertationModuleFragment1 extends BaseFragment {

    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    /**
     * Created in initModuleDetail; it is null before first display, which is why addModule checks
     * it.
     */
    private MeansTrainingAdapter1 meansTrainingAdapter1;
    private List<MeansTrainingBean> meansTrainingBeans = new ArrayList<>();

    private MineModuleActivity mineModuleActivity1;
    /**
     * Null until initModuleDetail or addModule fills it through readSavedList.
     */
    private List<SelfEntryInfo> selfList;

    /**
     * The cast requires an ArrayList argument, otherwise it throws ClassCastException.
     */
    public static ShortDissertationModuleFragment1 newInstance(List<SelfEntryInfo> list) {
        ShortDissertationModuleFragment1 fragment = new ShortDissertationModuleFragment1();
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

        sendData();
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
        // Entries saved under "quick2" are loaded here, unless addModule has
        // already filled selfList.
        if (selfList == null) {
            selfList = readSavedList();
        }
        // The group's children are the entries of selfList, so entries added through addModule
        // before first display appear here too.
        MeansTrainingBean meansTrainingBean = new MeansTrainingBean("考伴", selfList);
        meansTrainingBeans.add(meansTrainingBean);
        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        meansTrainingAdapter1 = new MeansTrainingAdapter1(R.layout.item_myself_title1, meansTrainingBeans);
        // Removes the clicked entry from its group, hands it to the host through removeModule, and
        // then redraws the list.
        meansTrainingAdapter1.setGroupItemClickListener(new MeansTrainingAdapter1.GroupItemClickListener() {
            @Override
            public void onClick(int groupPosition, int childPosition, SelfEntryInfo selfEntryInfo) {
                //点击删除现在为我有顺序的课程删除掉
                meansTrainingBeans.get(groupPosition).getSelfEntryInfoList().remove(selfEntryInfo);
                removeModule(selfEntryInfo);
                meansTrainingAdapter1.notifyDataSetChanged();
            }
        });
        rvSummeryList.setAdapter(meansTrainingAdapter1);

    }

    /**
     * mineModuleActivity1 comes from onAttach.
     */
    private void removeModule(SelfEntryInfo selfEntryInfo) {
        mineModuleActivity1.addModule(selfEntryInfo);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is any activity other than MineModuleActivity.
        mineModuleActivity1 = (MineModuleActivity) activity;
    }

    /**
     * The entries saved under "quick2", or a new empty list when nothing is stored.
     */
    private List<SelfEntryInfo> readSavedList() {
        List<SelfEntryInfo> saved = new Gson().fromJson(SPUtil.getInstance().getString("quick2"), new TypeToken<List<SelfEntryInfo>>() {
        }.getType());
        // A null parse result becomes a new empty list, so callers can append to the result
        // without a null check.
        return saved != null ? saved : new ArrayList<SelfEntryInfo>();
    }

    //添加模块
    public void addModule(SelfEntryInfo selfEntryInfo) {
        // Example: a type 2 entry is appended and the list is saved under "quick2". A type 1 entry
        // changes nothing, though a list that is already loaded is saved again unchanged.
        if (selfEntryInfo.getType() == 2) {
            if (selfList != null) {
                selfList.add(selfEntryInfo);
            } else {
                // Loading first keeps the saved entries; otherwise the save below would replace
                // them with only the new one.
                selfList = readSavedList();
                selfList.add(selfEntryInfo);
            }
        }
        // Skipped before first display, when the adapter does not exist yet.
        if (meansTrainingAdapter1 != null)
            meansTrainingAdapter1.notifyDataSetChanged();

        // selfList can still be null here only when an entry of another type arrives before
        // anything has loaded it.
        if (selfList != null)
            SPUtil.getInstance().put("quick2", new Gson().toJson(selfList));
    }

    private void sendData() {
    }

    // 自定义 Fragment 接口
    public interface OnItemClickListenerFragmnent {
        void item(int position, int childPosition, boolean isChecked);

    }
}
