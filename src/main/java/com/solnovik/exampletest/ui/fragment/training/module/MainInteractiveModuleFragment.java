/*
 * Shows one group of notebook entries in a list and keeps them under the SPUtil key "quick3". On
 * first visibility, initModuleDetail reads the stored JSON or builds four default type-3 entries,
 * wraps them in one MeansTrainingBean and attaches MeansTrainingAdapter1. Tapping an entry removes
 * it and hands it to the host MineModuleActivity, and addModule takes an entry back. Loading,
 * removal, addModule and the onPause save all work on the same selfList.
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

public class  MainInteractiveModuleFragment extends BaseFragment {

    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    /**
     * initModuleDetail appends one group on each call; the adapter is built on this list.
     */
    private List<MeansTrainingBean> meansTrainingBeans = new ArrayList<>();

    /**
     * The raw ArrayList cast compiles for any List but throws ClassCastException at runtime unless
     * the caller passes an ArrayList.
     */
    public static MainInteractiveModuleFragment newInstance(List<SelfEntryInfo> selfEntryInfos) {
        MainInteractiveModuleFragment fragment = new MainInteractiveModuleFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", (ArrayList) selfEntryInfos);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myself_list;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    private MineModuleActivity mineModuleActivity;

    @Override
    protected void initView(View view) {
    }

    /**
     * Null until initModuleDetail or addModule fills it.
     */
    private List<SelfEntryInfo> selfList;
    public interface OnItemClickListenerFragmnent{
        void item(int position, int type, boolean selected );
    }


    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        initModuleDetail();
    }

    @Override
    public void onPause() {
        super.onPause();

        LogUtil.e("MeansTrainingModuleFragment1", new Gson().toJson(selfList));
        // Saves the list under "quick3" each time the fragment pauses. A list that was never
        // loaded is not written, so the stored value stays as it was.
        if (selfList != null)
            SPUtil.getInstance().put("quick3", new Gson().toJson(selfList));
    }

    private void initModuleDetail() {


        String quick1 = SPUtil.getInstance().getString("quick3");
        // Gson yields null for a missing or empty string, which the check below turns into the
        // default list.
        selfList = new Gson().fromJson(quick1,
                new TypeToken<List<SelfEntryInfo>>() {
                }.getType());
        if (TextUtils.isEmpty(quick1) || selfList == null) {
            // nothing stored yet: fall back to the default notebooks
            selfList = new ArrayList<>();
            LogUtil.e("MainInteractiveModuleFragment","刷新了");
            // Only an empty list is written here, and the defaults added below reach storage at
            // the next onPause or addModule. A stored [] parses to an empty, non-null list and
            // takes the else branch, so it is not refilled with defaults.
            SPUtil.getInstance().put("quick3", new Gson().toJson(selfList));
            SelfEntryInfo selfEntryInfo = new SelfEntryInfo();
            selfEntryInfo.setName("错题本");
            // addModule accepts back only entries of type 3, so each default entry can return
            // after removal.
            selfEntryInfo.setType(3);
            SelfEntryInfo selfEntryInfo1 = new SelfEntryInfo();
            selfEntryInfo1.setName("优题本");
            selfEntryInfo1.setType(3);
            SelfEntryInfo selfEntryInfo2 = new SelfEntryInfo();
            selfEntryInfo2.setName("总结本");
            selfEntryInfo2.setType(3);
            SelfEntryInfo selfEntryInfo3 = new SelfEntryInfo();
            selfEntryInfo3.setName("摘记本");
            selfEntryInfo3.setType(3);
            selfList.add(selfEntryInfo);
            selfList.add(selfEntryInfo1);
            selfList.add(selfEntryInfo2);
            selfList.add(selfEntryInfo3);
        } else {
            // Parses quick1 again, giving a new list equal to the one parsed above.
            selfList = new Gson().fromJson(quick1,
                    new TypeToken<List<SelfEntryInfo>>() {
                    }.getType());
        }


        // The bean keeps this selfList reference, so entries that addModule adds appear in the
        // group after notifyDataSetChanged.
        MeansTrainingBean meansTrainingBean = new MeansTrainingBean("笔记本", selfList);
        meansTrainingBeans.add(meansTrainingBean);
        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        meansTrainingAdapter1 = new MeansTrainingAdapter1(R.layout.item_myself_title1, meansTrainingBeans);
        meansTrainingAdapter1.setGroupItemClickListener(new MeansTrainingAdapter1.GroupItemClickListener() {
            @Override
            public void onClick(int groupPosition, int childPosition, SelfEntryInfo info) {
                // remove drops the first element equal to info from the group's list, which is
                // selfList, before the host is told and the view is refreshed.
                meansTrainingBeans.get(groupPosition).getSelfEntryInfoList().remove(info);
                removeModule(info);
                meansTrainingAdapter1.notifyDataSetChanged();
            }
        });
        rvSummeryList.setAdapter(meansTrainingAdapter1);
    }

    private MeansTrainingAdapter1 meansTrainingAdapter1;
    /**
     * Passes the entry to the host activity, whose addModule puts its name in the top grid if it
     * is not already there.
     */
    private void removeModule(SelfEntryInfo info) {
        mineModuleActivity.addModule(info);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MineModuleActivity, or this cast throws. removeModule depends on
        // this field being set.
        mineModuleActivity = (MineModuleActivity) activity;
    }

    /**
     * Adds info back only when its type is 3, yet the adapter is refreshed and the list saved for
     * any type. Duplicates are not checked, so adding the same entry twice lists it twice.
     */
    public void addModule(SelfEntryInfo info) {
        if(info.getType()==3){
            if (selfList!=null){
                selfList.
                        add(info);
            }else {
                // When the list was never loaded, the stored entries are read first so that adding
                // one does not overwrite them.
                String quick1 = SPUtil.getInstance().getString("quick3");
                selfList = new Gson().fromJson(quick1,
                        new TypeToken<List<SelfEntryInfo>>() {
                        }.getType());
                if (selfList == null) {
                    selfList = new ArrayList<>();
                }
                selfList.add(info);
            }
        }


        // The adapter exists only after initModuleDetail, so before first visibility only storage
        // is updated.
        if(meansTrainingAdapter1!=null){
            meansTrainingAdapter1.notifyDataSetChanged();
        }
        if (selfList != null)
            SPUtil.getInstance().put("quick3", new Gson().toJson(selfList));
    }

}
