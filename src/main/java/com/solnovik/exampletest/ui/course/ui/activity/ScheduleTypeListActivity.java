/*
 * Lets the user view and reorder schedule types in a draggable list, and toggles between a view
 * mode and an edit mode from the title bar. initView sets the title, puts the bar in view mode and
 * fills the list with sample current and discarded types in random colours. onEdit is the single
 * switch: it swaps which icons show and turns dragging on the adapter on or off. Tapping the add
 * icon opens AddScheduleTagActivity.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.activity.AddScheduleTagActivity;
import com.solnovik.exampletest.ui.course.adapter.ScheduleDraggableAdapter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.widget.draggable.DragManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 日程类型编辑
 */
public class ScheduleTypeListActivity extends BaseActivity {
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_edit)
    RecyclerView rvEdit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The caller builds the intent, so this only guards against a null context before starting it.
     */
    public static void show(Context context, Intent intent) {
        if (context == null) return;
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_schedule;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getString(R.string.event_type));
        // Runs before initEditList attaches the adapter, so at this point only the icon visibility
        // is set.
        onEdit(false);
        initEditList();
    }

    private void initEditList() {
        List<ScheduleType> scheduleTypes = new ArrayList<>();
        List<ScheduleType> historySchedule = new ArrayList<>();
        // i runs from 1 to 6: every pass adds a current type, and passes 1 to 4 also add a
        // discarded one, giving six current and four history entries.
        for (int i = 1; i < 7; i++) {
            if (i < 5) {
                ScheduleType type = new ScheduleType();
                // Each colour channel comes from its own new Random with alpha fixed at 255, so
                // colours differ per item and per launch.
                type.setColor(Color.argb(255, new Random().nextInt(256), new Random().nextInt(256), new Random().nextInt(256)));
                type.setName("废弃训练_" + i);
                historySchedule.add(type);
            }
            ScheduleType type = new ScheduleType();
            type.setColor(Color.argb(255, new Random().nextInt(256), new Random().nextInt(256), new Random().nextInt(256)));
            type.setName("训练_" + i);
            scheduleTypes.add(type);
        }
        rvEdit.setLayoutManager(new LinearLayoutManager(this));
        ScheduleDraggableAdapter draggableAdapter = new ScheduleDraggableAdapter();
        draggableAdapter.setData(scheduleTypes, historySchedule);
        // Drag support is attached before the adapter is set on the RecyclerView.
        DragManager.initDrag(rvEdit, draggableAdapter);
        rvEdit.setAdapter(draggableAdapter);
    }

    /**
     * flag true means edit mode, in which confirm shows, add and edit hide, and dragging is
     * enabled; false is the reverse.
     */
    private void onEdit(boolean flag) {
        ivConfirm.setVisibility(flag ? View.VISIBLE : View.GONE);
        ivAdd.setVisibility(flag ? View.GONE : View.VISIBLE);
        ivEdit.setVisibility(flag ? View.GONE : View.VISIBLE);
        RecyclerView.Adapter adapter = rvEdit.getAdapter();
        // The instanceof check also covers a null adapter, so the method works before the list is
        // set up.
        if (adapter != null && adapter instanceof ScheduleDraggableAdapter) {
            ((ScheduleDraggableAdapter) adapter).setDraggable(flag);
        }
    }

    @Nullable
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle bundle) {
        return null;
    }

    @OnClick({R.id.iv_left, R.id.iv_edit, R.id.iv_confirm, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            // Edit and confirm only flip the mode; neither one saves the order here.
            case R.id.iv_edit:
                onEdit(true);
                break;
            case R.id.iv_confirm:
                onEdit(false);
                break;
            case R.id.iv_add:
                AddScheduleTagActivity.start(this);
                break;
        }
    }
}
