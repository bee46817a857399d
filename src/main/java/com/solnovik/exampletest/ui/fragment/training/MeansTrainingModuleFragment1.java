/*
 * Shows one group of entry items, loaded from shared preferences under the key quick0, and lets
 * the user move items out to the host activity and back. On first visibility, initModuleDetail
 * restores the saved list or builds three default entries, appends anything added earlier through
 * addModule, and wires up the adapter. Tapping an entry removes it here and passes it to the host
 * through removeModule, and the host gives entries back through addModule. selfList is the shared
 * state, and onPause writes it back as JSON under the same key once the adapter exists.
 */
package com.solnovik.exampletest.ui.fragment.training;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.solnovik.exampletest.ui.fragment.training.module.MineModuleActivity;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MeansTrainingModuleFragment1 extends BaseFragment {

    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    private List<SelfEntryInfo> selfList = new ArrayList<>();
    private List<MeansTrainingBean> meansTrainingBeans = new ArrayList<>();
    private MeansTrainingAdapter1 meansTrainingAdapter1;
    private MineModuleActivity mineModuleActivity1;
    public static MeansTrainingModuleFragment1 newInstance(List<SelfEntryInfo> data) {
        MeansTrainingModuleFragment1 fragment = new MeansTrainingModuleFragment1();
        Bundle args = new Bundle();
        // The cast needs data to be an ArrayList of Parcelable items; another List type throws
        // ClassCastException.
        args.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Loading is deferred until the fragment is first visible, so rvSummeryList is set up here
        // rather than in initView.
        initModuleDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("MeansTrainingModuleFragment1", new Gson().toJson(selfList));
        // Saved on each pause once the list has been loaded, so removals and additions survive.
        // initModuleDetail reads the same key.
        if (meansTrainingAdapter1 != null) {
            SPUtil.getInstance().put("quick0", new Gson().toJson(selfList));
        }
    }

    private void initModuleDetail() {
        //从本地数据载入全部数据列表数据
        List<SelfEntryInfo> pending = selfList;
        String commodityType = SPUtil.getInstance().getString("quick0");
        selfList = new Gson().fromJson(commodityType, new TypeToken<List<SelfEntryInfo>>() {
        }.getType());
        // An empty stored string, or JSON that Gson parses to null, falls back to the three
        // defaults, all of type 0.
        if (!TextUtils.isEmpty(commodityType) && selfList != null) {
            selfList = new Gson().fromJson(commodityType, new TypeToken<List<SelfEntryInfo>>() {
            }.getType());
        } else {
            selfList = new ArrayList<>();
            LogUtil.e("MainInteractiveModuleFragment", "刷新了");
            SelfEntryInfo selfEntryInfo = new SelfEntryInfo();
            selfEntryInfo.setName("基础能力");
            selfEntryInfo.setType(0);
            selfList.add(selfEntryInfo);
            selfEntryInfo = new SelfEntryInfo();
            selfEntryInfo.setName("解题方法");
            selfEntryInfo.setType(0);
            selfList.add(selfEntryInfo);
            selfEntryInfo = new SelfEntryInfo();
            selfEntryInfo.setName("全真题库");
            selfEntryInfo.setType(0);
            selfList.add(selfEntryInfo);
        }

        if (pending != null) {
            selfList.addAll(pending);
        }
        // All entries go into a single group built around selfList.
        MeansTrainingBean module2 = new MeansTrainingBean("解题训练", selfList);
        meansTrainingBeans.add(module2);
        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        meansTrainingAdapter1 = new MeansTrainingAdapter1(R.layout.item_myself_title1, meansTrainingBeans);
        meansTrainingAdapter1.setGroupItemClickListener(new MeansTrainingAdapter1.GroupItemClickListener() {
            @Override
            public void onClick(int parentPosition, int childPosition,
                                SelfEntryInfo i) {
                // The entry is removed here first, then handed to the host activity, which
                // receives the same object.
                selfList.remove(i);
                removeModule(i);
                meansTrainingAdapter1.notifyDataSetChanged();
            }
        });
        rvSummeryList.setAdapter(meansTrainingAdapter1);
    }

    private void removeModule(SelfEntryInfo selfEntryInfo) {
        // Requires onAttach to have run so the host reference is set; the host takes over the
        // removed entry.
        mineModuleActivity1.addModule(selfEntryInfo);
    }

    public interface OnItemClickListenerFragmnent {
        void item(int pp, int position, boolean isadd);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MineModuleActivity. Any other activity throws ClassCastException
        // here.
        mineModuleActivity1 = (MineModuleActivity) activity;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myself_list;
    }

    public void addModule(SelfEntryInfo quick) {
        // Only entries of type 0 are taken; other types are ignored, though the adapter is still
        // refreshed.
        if (quick.getType() == 0) {
            if (selfList != null) {
                selfList.add(quick);
            } else {
                String commodityType = SPUtil.getInstance().getString("quick0");
                selfList = new Gson().fromJson(commodityType, new TypeToken<List<SelfEntryInfo>>() {
                }.getType());
                selfList.add(quick);
            }
        }
        // Before first visibility there is no adapter yet; the entry waits in selfList and is
        // merged in by initModuleDetail.
        if (meansTrainingAdapter1 != null) {
            meansTrainingAdapter1.notifyDataSetChanged();
        }
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {

    }
}
