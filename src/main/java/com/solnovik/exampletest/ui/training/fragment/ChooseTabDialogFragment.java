/*
 * Shows the given class tabs in a dialog list and reports which ones the user keeps. newInstance
 * stores the list and marks every tab as chosen. initViews binds the list to
 * TrainingSelectTabAdapter and toggles a tab in chosen on each tap. On confirm it collects the
 * chosen tabs by walking the original list, then calls the listener and dismisses. The listener
 * has to be set before confirm is tapped, or the result goes nowhere.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;
import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.ui.training.adapter.TrainingSelectTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The class-tab filter of MainTrainingFragment: lists the tabs it is given, all chosen at first; a tap chooses or
 * clears a tab, and 确定 hands the chosen ones back in their order and closes.
 */
public class ChooseTabDialogFragment extends BaseDialogFragment {

    public interface OnTabChosenListener {
        void onTabChosen(List<TabClassBean> tabClassBeans);
    }

    private List<TabClassBean> tabClassBeans = new ArrayList<>();
    /**
     * Holds the tabs currently chosen, matched through contains and remove. It starts as a copy of
     * the whole input, so confirming without any tap returns every tab.
     */
    private final List<TabClassBean> chosen = new ArrayList<>();
    private OnTabChosenListener onTabChosenListener;

    public static ChooseTabDialogFragment newInstance(List<TabClassBean> tabClassBeans) {
        ChooseTabDialogFragment fragment = new ChooseTabDialogFragment();
        // A null list leaves both lists empty. The dialog then shows no rows, and confirm reports
        // an empty list.
        if (tabClassBeans != null) {
            fragment.tabClassBeans = tabClassBeans;
            fragment.chosen.addAll(tabClassBeans);
        }
        return fragment;
    }

    public void setOnTabChosenListener(OnTabChosenListener onTabChosenListener) {
        this.onTabChosenListener = onTabChosenListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_tab;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_tabs);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        TrainingSelectTabAdapter adapter = new TrainingSelectTabAdapter(R.layout.item_choose_tab, tabClassBeans) {
            @Override
            protected void convert(BaseViewHolder helper, TabClassBean item) {
                super.convert(helper, item);
                helper.itemView.setSelected(chosen.contains(item));
            }
        };
        adapter.setOnItemClickListener((BaseQuickAdapter quickAdapter, View view, int position) -> {
            TabClassBean tab = tabClassBeans.get(position);
            // remove returns false when the tab was not chosen. So one call clears a chosen tab,
            // and only on a miss is the tab added.
            if (!chosen.remove(tab)) {
                chosen.add(tab);
            }
            view.setSelected(chosen.contains(tab));
        });
        recyclerView.setAdapter(adapter);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            List<TabClassBean> result = new ArrayList<>();
            // Walking tabClassBeans instead of chosen keeps the result in list order, not tap
            // order. Example: with tabs A, B, C, tapping A, then B, then A again leaves chosen as
            // [C, A], yet the result is [A, C].
            for (TabClassBean tab : tabClassBeans) {
                if (chosen.contains(tab)) {
                    result.add(tab);
                }
            }
            if (onTabChosenListener != null) {
                onTabChosenListener.onTabChosen(result);
            }
            dismiss();
        });
    }
}
