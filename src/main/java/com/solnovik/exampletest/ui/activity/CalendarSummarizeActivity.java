/*
 * Shows four efficiency categories in a grid. Tapping one marks it as the only selected item,
 * returns its color and a 1-based index as the activity result, and closes the screen. Two maps of
 * TimeDataBean come from the launching intent. A tap is accepted only if they are not both empty
 * and at least one entry has the conflict flag for its own half set. The toolbar's tv_share action
 * opens CalendarChartActivity instead.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.calendar.CalendarSummarize;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.CalendarSummarizeAdapter;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalendarSummarizeActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * The adapter is given this same list, so setSelectd changes made here show up after
     * notifyDataSetChanged.
     */
    private List<CalendarSummarize> calendarSummarizes = new ArrayList<>();
    private CalendarSummarizeAdapter calendarSummarizeAdapter;
    /**
     * These initial maps are replaced in initView by the ones read from the launching intent, when
     * it carries them.
     */
    private HashMap<Integer, TimeDataBean> half_first_map = new HashMap<>();
    /**
     * Keys are never read here; only the values' conflict flags are checked.
     */
    private HashMap<Integer, TimeDataBean> half_second_map = new HashMap<>();

    /**
     * Sends no extras, so initView falls back to two empty maps and every item tap ends at the
     * "please select a date" toast.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, CalendarSummarizeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // A missing extra comes back as null, which is replaced by an empty map so the click
        // checks can call size() and entrySet() without a null test.
        half_first_map = (HashMap<Integer, TimeDataBean>) getIntent().getSerializableExtra("half_first_map");
        if (half_first_map == null) {
            half_first_map = new HashMap<>();
        }
        half_second_map = (HashMap<Integer, TimeDataBean>) getIntent().getSerializableExtra("half_second_map");
        if (half_second_map == null) {
            half_second_map = new HashMap<>();
        }


        toolbar_title.setText("总结");
        tv_share.setText("折线图");
        tv_share.setVisibility(View.VISIBLE);

        // List order fixes the returned index: "高效" gives 1, "中效" 2, "低效" 3 and "浪费时间" 4.
        calendarSummarizes.add(new CalendarSummarize("高效", "#ED7C6C", false));
        calendarSummarizes.add(new CalendarSummarize("中效", "#AB87B9", false));
        calendarSummarizes.add(new CalendarSummarize("低效", "#6FC4C9", false));
        calendarSummarizes.add(new CalendarSummarize("浪费时间", "#B6D989", false));

        calendarSummarizeAdapter = new CalendarSummarizeAdapter(R.layout.item_calendar_summarize, calendarSummarizes);
        calendarSummarizeAdapter.setOnMyItemClickListener(new CalendarSummarizeAdapter.onMyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Two empty maps mean nothing was passed in, so the user is asked to pick a date
                // and the screen stays open.
                if (half_first_map.size() == 0 && half_second_map.size() == 0) {
                    T.showShort("请选择日期");
                    return;
                }

                // Set if any first-half entry has half_first_conflict or any second-half entry has
                // half_second_conflict. The loops don't stop early, but the result is the same.
                boolean isHour = false;
                for (HashMap.Entry<Integer, TimeDataBean> entry : half_first_map.entrySet()) {
                    if (entry.getValue().isHalf_first_conflict()) {
                        isHour = true;
                    }
                }

                for (HashMap.Entry<Integer, TimeDataBean> entry : half_second_map.entrySet()) {
                    if (entry.getValue().isHalf_second_conflict()) {
                        isHour = true;
                    }
                }

                if (!isHour) {
                    T.showShort("请添加并且选中事件");
                    return;
                }


                // Clears every flag before setting one, so at most one item is ever selected.
                for (CalendarSummarize calendarSummarize : calendarSummarizes) {
                    calendarSummarize.setSelectd(false);
                }
                calendarSummarizes.get(position).setSelectd(true);
                calendarSummarizeAdapter.notifyDataSetChanged();




                Intent intent = new Intent();
                // For example, tapping the third item (position 2) returns color "#6FC4C9" and
                // position 3.
                intent.putExtra("color", calendarSummarizes.get(position).getColor());
                intent.putExtra("position", position + 1);
                // The result is set before finish so the caller receives it. Without either check
                // above passing, no result is set.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Four columns put all four categories on a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // 15 dp is converted to pixels for the item spacing.
        recyclerView.addItemDecoration(new SpaceItemDecoration1(DensityUtils.dip2px(AppApplication.getAppContext(), 15.0F), 1));
        recyclerView.setAdapter(calendarSummarizeAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendarsummarize;
    }


    @OnClick(R.id.tv_share)
    public void onViewClicked(View view) {
        // tv_share is the only id bound to this handler, so other ids do nothing.
        switch (view.getId()) {
            case R.id.tv_share:
                CalendarChartActivity.show(this);
                break;
        }
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used on this screen.
        return null;
    }
}
