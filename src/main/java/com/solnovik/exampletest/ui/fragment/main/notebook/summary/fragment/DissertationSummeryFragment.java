/*
 * Shows dissertation topics in a RecyclerView filled from DebugUtil.debugDissertationList rather
 * than from a presenter, because initPresenter returns null. Tapping an item that is an
 * SdtTrainingTopic opens SdtSummaryActivity, but with the topic DebugUtil.debugSdtTopic returns,
 * carrying a fixed summary text, not with the tapped entity. Other topic types and long presses do
 * nothing. The add button is wired to AddExcerptBookActivity, yet initView hides it.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.DissertationSummaryAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.AddExcerptBookActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.SdtSummaryActivity;
import com.solnovik.exampletest.ui.training.bean.debug.DebugUtil;
import com.solnovik.exampletest.ui.training.bean.topic.DtTopic;
import com.solnovik.exampletest.ui.training.bean.topic.SdtTrainingTopic;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

public class DissertationSummeryFragment extends BaseFragment {

    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    @BindView(R.id.tv_add_summery)
    TextView tvAddSummery;

    /**
     * Takes no arguments, and the fragment reads nothing from an arguments Bundle.
     */
    public static DissertationSummeryFragment create() {
        return new DissertationSummeryFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_summery_list;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Only reachable if the button is made visible again, because initView sets it to GONE.
     */
    @OnClick(R.id.tv_add_summery)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), AddExcerptBookActivity.class);
        AddExcerptBookActivity.show(getActivity(), intent);
    }

    @Override
    protected void initView(View view) {
        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The data is set before the adapter is attached, so the first layout pass already has
        // rows.
        DissertationSummaryAdapter adapter = new DissertationSummaryAdapter();
        adapter.setData(DebugUtil.debugDissertationList());
        rvSummeryList.setAdapter(adapter);
        adapter.setClickListener(new MyClickListener<DtTopic>() {
            @Override
            public void onMyItemClick(DtTopic entity) {
                if (entity instanceof SdtTrainingTopic) {
                    // The tapped entity serves only for the type check above; its content is not
                    // passed on.
                    SdtTrainingTopic topic = DebugUtil.debugSdtTopic();
                    topic.setMySummary("“城市与水”这篇文章自古而来、源远流长，也将伴随着人类与水的不断融合，而更加缱绻缠绵。都说“上善若水”，在我看来，“水”能赋予我们的精神内涵岂可就此浅尝辄止，那无穷的智慧、高雅的情操，都需要我们静下心慢慢去体味……");
                    SdtSummaryActivity.show(getContext(), topic);
                }
            }

            @Override
            public void onMyItemLongClick(DtTopic entity) {

            }
        });
        // Hides the add button, so the click handler bound to it cannot fire while the view is in
        // this state.
        tvAddSummery.setVisibility(View.GONE);
    }
}
