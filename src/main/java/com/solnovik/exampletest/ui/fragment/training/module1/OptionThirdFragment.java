/*
 * Shows the Optional entries that the repository returns for key 3 in a vertical RecyclerView, and
 * lets the user delete entries from that list. Each resume calls update, which asks
 * OptionalTypeRespository for the list. The result comes back through loadOptionalTypeBack, which
 * builds the adapter from the first non-null list and only hands over new data after that. A
 * delete click removes the item locally, records the change in the repository and asks the host
 * MineModuleActivity2 to refresh. initView must run before update, and onAttach must store the
 * host before any delete click.
 */
package com.solnovik.exampletest.ui.fragment.training.module1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadOptionalTypeBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalOptionalDataSource;
import com.solnovik.exampletest.stroge.sp.repository.OptionalTypeRespository;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.training.bean.MeansTrainingBean;
import com.solnovik.exampletest.bean.training.Optional;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;
import com.solnovik.exampletest.ui.fragment.training.module.MineModuleActivity2;
import com.solnovik.exampletest.ui.fragment.training.module1.adapter.OptionalAdapter;

import java.util.ArrayList;
import java.util.List;

public class OptionThirdFragment extends BaseFragment {

    /**
     * Set by OptionThirdFragment_ViewBinding from the view with id rv_summery_list, and set back
     * to null when that binding is unbound.
     */
    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;

    private List<MeansTrainingBean> meansTrainingBeans = new ArrayList<>();
    /**
     * Holds the latest list from the repository; each load replaces it rather than merging into
     * it, and the delete listener reads this field at click time, so it works on the newest list.
     */
    private List<Optional> mOptionList = new ArrayList<>();

    /**
     * The host activity stored by onAttach; delete clicks call its update.
     */
    private MineModuleActivity2 mineModuleActivity1;
    private OptionalTypeRespository optionalTypeRespository;
    private OptionalAdapter optionalAdapter;

    /**
     * Callback passed to the repository on every update; of its three methods only
     * onOptionalListLoaded has a body.
     */
    private LoadOptionalTypeBack loadOptionalTypeBack = new LoadOptionalTypeBack() {
        @Override
        public void onOptionalLoaded(Optional optional) {

        }

        @Override
        public void onOptionalListLoaded(List<Optional> optionalList) {
            // The field takes the new reference even when it is null, but a null list leaves the
            // adapter and the screen as they were.
            mOptionList = optionalList;
            if (mOptionList != null) {
                // The adapter, layout manager and delete listener are created only for the first
                // non-null list, so the listener is registered once and later loads reuse all
                // three.
                if (optionalAdapter == null) {
                    optionalAdapter = new OptionalAdapter(R.layout.item_myself_quick_entry_info, mOptionList);
                    // rvSummeryList must already be bound when the first list arrives, or this
                    // call throws NullPointerException.
                    rvSummeryList.setAdapter(optionalAdapter);
                    rvSummeryList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    optionalAdapter.setDeleteItemClickListener(new OptionalAdapter.DeleteItemClickListener() {
                        @Override
                        public void onClick(int position, Optional optional) {
                            // contains and remove use Optional's equals; a click for an item that
                            // is not in the current list does nothing.
                            if (mOptionList.contains(optional)) {
                                mOptionList.remove(optional);
                                // Redraws the whole list; the position argument is not used for a
                                // single-item change.
                                optionalAdapter.notifyDataSetChanged();
                                // Stores the change for this item's name with the flag true, and
                                // then lets the host refresh, so the order is local list, screen,
                                // storage, host.
                                optionalTypeRespository.updateOptional(true, optional.getName());
                                mineModuleActivity1.update();
                            }
                        }
                    });
                } else {
                    // Later loads pass the new list to the existing adapter instead of building a
                    // new one.
                    optionalAdapter.setNewData(mOptionList);
                }
            }
        }

        @Override
        public void execute() {

        }
    };

    @Override
    protected void initView(View v) {
        // update needs this field, so calling update before initView throws NullPointerException.
        optionalTypeRespository = OptionalTypeRespository.getInstance(new AppExecutors(), LocalOptionalDataSource.getInstance());
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Reloads on every resume, so the list matches the repository each time the fragment comes
        // back.
        update();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initModuleDetail();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myself_list;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter; the fragment calls the repository directly.
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void removeModule(Optional optional) {
        mineModuleActivity1.addModule(optional);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is attached to any activity that is not a
        // MineModuleActivity2.
        mineModuleActivity1 = (MineModuleActivity2) activity;
    }

    public void update() {
        // Requests key 3, while OptionFirstFragment, OptionSecondFragment and OptionFourFragment
        // request 1, 2 and 4; the answer arrives in onOptionalListLoaded.
        optionalTypeRespository.getChildOptional(3, loadOptionalTypeBack);
    }

    private void initModuleDetail() {
    }

    public void addModule(SelfEntryInfo selfEntryInfo) {
    }

    /**
     * Callback shape that takes a list size, a position and a flag saying whether the list is
     * full.
     */
    public interface OnItemClickListenerFragmnent {
        void item(int size, int position, boolean isFull);
    }
}
