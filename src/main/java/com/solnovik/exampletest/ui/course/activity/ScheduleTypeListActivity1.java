/*
 * Lets the user view, edit, rename, delete and add schedule types in a list. The list arrives in
 * the launching intent's "scheduleTypes" extra and is handed to ScheduleDraggableAdapter through
 * setData. Each change edits that list in place and then refreshes the adapter. Saving goes
 * through the ScheduleTask singleton: deletions call updateScheduleFlag, renames call
 * updateSchedule, and types added from AddScheduleTagActivity call saveScheduleType, whose
 * callback writes the list back as this activity's result. initData must run before any click is
 * handled, because it creates the adapter and the task that the other methods use.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.course.ScheduleDraggableAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.ScheduleTypeCallback;
import com.solnovik.exampletest.dao2.ScheduleRepo;
import com.solnovik.exampletest.permission.repository.ScheduleTask;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.widget.dialog.InputTagDialog2;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTypeListActivity1 extends BaseActivity {

    private static final String TAG = "ScheduleTypeList";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_confirm)
    ImageView ivConfirm;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.rv_edit)
    RecyclerView rvEdit;

    private ScheduleDraggableAdapter adapter;
    /**
     * Passed to the adapter as its second list on every setData call; this class never adds to it.
     */
    private List<ScheduleType> pendingTypes = new ArrayList<>();
    /**
     * Working list shown in the list. initData replaces it with the list from the intent, delete,
     * rename and add then edit it in place, and onScheduleTypesLoaded replaces it whole.
     */
    private List<ScheduleType> scheduleTypes = new ArrayList<>();

    /**
     * Passed to saveScheduleType; ScheduleTask reports either one saved type or a full list
     * through it.
     */
    private ScheduleTypeCallback scheduleTypeView = new ScheduleTypeCallback() {
        @Override
        public void onScheduleTypeLoaded(ScheduleType scheduleType) {
            // A null type is ignored, so the list and the activity result stay unchanged.
            if(scheduleType!=null){
                String message = "accept: " + scheduleType.getName();
                scheduleTypes.add(scheduleType);
                Intent intent = new Intent();
                // The whole current list is set as the result each time, so the caller gets every
                // type and not just the new one; the cast needs the list to be an ArrayList.
                intent.putParcelableArrayListExtra("scheduleTypes", (ArrayList<? extends Parcelable>) scheduleTypes);
                setResult(RESULT_OK,intent);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onScheduleTypesLoaded(List<ScheduleType> scheduleTypes) {
            String message = "accept: " + ScheduleTypeListActivity1.this.scheduleTypes.get(0).getName()
                    + ScheduleTypeListActivity1.this.scheduleTypes.get(1).getName();
            // Replaces the working list with the loaded one before the adapter is refreshed.
            ScheduleTypeListActivity1.this.scheduleTypes = scheduleTypes;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onStart() {

        }
    };
    /**
     * Singleton obtained in initList; every save call on this screen goes through it.
     */
    private ScheduleTask presenter6;

    private void initList() {
        presenter6 = ScheduleTask.getInstance(new AppExecutors(),ScheduleRepo.getInstance());
        rvEdit.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleDraggableAdapter();
        adapter.setData(scheduleTypes, pendingTypes);
        rvEdit.setAdapter(adapter);
        adapter.setOnDeleteListener(new ScheduleDraggableAdapter.OnDeleteListener() {
            @Override
            public void onItemRemoved(ScheduleType item) {
                scheduleTypes.remove(item);
                presenter6.updateScheduleFlag(item.getName(),item.getColor());
                adapter.setData(scheduleTypes, pendingTypes);
            }

            @Override
            public void onItemAdded(ScheduleType item) {
                showRenameDialog(item);
            }
        });
    }

    /**
     * true shows only the confirm button, and false shows add and edit and hides confirm; the
     * adapter is switched to the same mode, so the adapter must already exist from initList.
     */
    private void setEditMode(boolean mode) {
        ivConfirm.setVisibility(mode ? View.VISIBLE : View.GONE);
        ivAdd.setVisibility(mode ? View.GONE : View.VISIBLE);
        ivEdit.setVisibility(mode ? View.GONE : View.VISIBLE);
        adapter.setEditMode(mode);
    }

    /**
     * Starts an intent built by the caller; a null context does nothing.
     */
    public static void launchActivity(Context context, Intent intent) {
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Opens a text dialog to rename one type; cancelling only hides the keyboard and keeps the old
     * name.
     */
    private void showRenameDialog(ScheduleType scheduleType) {
        InputTagDialog2 dialog = new InputTagDialog2(this);
        dialog.show();
        dialog.setTipText("修改事件名称");
        dialog.setHint("请输入事件名称");
        dialog.setListener(new InputTagDialog2.InputTagListener() {
            @Override
            public void onConfirm(String text) {
                KeyboardUtils.hideSoftInputInApp(dialog.getInput());
                dialog.dismiss();
                // The old name is read here, before setName below overwrites it, so updateSchedule
                // gets the new name, the old name and the color.
                presenter6.updateSchedule(text,scheduleType.getName(),scheduleType.getColor());
                scheduleType.setName(text);
                adapter.setData(scheduleTypes, pendingTypes);
            }
            @Override
            public void onCancel() {
                KeyboardUtils.hideSoftInputInApp(dialog.getInput());
            }
        });
    }

    /**
     * iv_left has no field; it is bound only for clicks and goes back.
     */
    @OnClick({R.id.iv_left, R.id.iv_confirm, R.id.iv_edit, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_confirm:
                setEditMode(false);
                break;
            case R.id.iv_edit:
                setEditMode(true);
                break;
            case R.id.iv_add:
                Intent intent = new Intent(ScheduleTypeListActivity1.this, AddScheduleTagActivity.class);
                new ActivityResultHelper(ScheduleTypeListActivity1.this)
                        .launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                            @Override
                            public void onResult(int resultCode, Intent data) {
                                // Any other result code, such as a cancel, adds nothing.
                                if(resultCode == RESULT_OK){
                                    ScheduleType scheduleType = data.getParcelableExtra("scheduleType");
                                    // The new type is shown at once, before saveScheduleType
                                    // reports back; the callback then sets the activity result.
                                    scheduleTypes.add(scheduleType);
                                    adapter.setData(scheduleTypes, pendingTypes);
                                    adapter.notifyDataSetChanged();
                                    presenter6.saveScheduleType(scheduleType,scheduleTypeView);
                                }
                            }
                        });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_schedule;
    }

    @Override
    protected void initData() {
        tvTitle.setText(getResources().getString(R.string.event_type));
         // The list must be read before initList, which hands it to the adapter; setEditMode comes
         // after initList because it uses that adapter.
         scheduleTypes = getIntent().getParcelableArrayListExtra("scheduleTypes");
        initList();
        setEditMode(false);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
