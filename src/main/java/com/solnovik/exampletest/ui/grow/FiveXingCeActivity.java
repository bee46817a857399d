/*
 * Lists the stored test records for one node. start packs the node into the intent under a key
 * that initData reads back. initData then sets up the toolbar and a vertical list and asks the
 * record repository for records matching the node's id. Whatever the callback returns is appended
 * to the list shown by the adapter. The screen has no MVP presenter.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.adapter.grow.TestRecodeBeanAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.TestRecodeCallback;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.permission.repository.TestRecordRepository;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class FiveXingCeActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tv_share)
    TextView tv_share;
    @BindView(com.solnovik.exampletest.R.id.recycler_view)
    RecyclerView recyclerView;

    private FiveNodeBean node;

    public static void start(Context context, FiveNodeBean fiveNodeBean) {
        // A null context makes start do nothing instead of failing when the Intent is built.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FiveXingCeActivity.class);
        // This key must match the one read in initData, where the bean is read back as a
        // Parcelable extra.
        intent.putExtra("fiveNodeBean", fiveNodeBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_five_xingce;
    }


    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means the screen runs without a presenter; loading goes through the
        // repository in initData instead.
        return null;
    }

    private List<TestRecode> records = new ArrayList<>();
    private TestRecodeBeanAdapter adapter;

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // The activity must be started with this extra, for example through start; if the extra is
        // absent, node is null and the query below throws on getId_().
        node = getIntent().getParcelableExtra("fiveNodeBean");

        adapter = new TestRecodeBeanAdapter(com.solnovik.exampletest.R.layout.item_training_item, records);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recordPresenter = TestRecordRepository.getInstance(new AppExecutors(), TestRecodeRepo.getInstance());
        // Records arrive through the callback. A null list is ignored; otherwise the records are
        // appended to records, the list given to the adapter, and notifyDataSetChanged redraws it.
        // Because entries are appended rather than replaced, repeated callbacks would accumulate
        // them.
        recordPresenter.queryRecords(node.getId_(), new TestRecodeCallback() {
            @Override
            public void onTestRecodesLoaded(List<TestRecode> records1) {
                if (records1 != null) {
                    records.addAll(records1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTestRecodeLoaded(TestRecode records1) {

            }

        });

    }

    /**
     * Holds the repository instance fetched in initData, despite the field's name.
     */
    private TestRecordRepository recordPresenter;

}
