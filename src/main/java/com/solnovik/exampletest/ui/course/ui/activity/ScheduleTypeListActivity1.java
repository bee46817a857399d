/*
 * Shows the schedule types handed in through the launching intent and lets the user delete, rename
 * and add them, copying each change into a ScheduleTypeRepository. initView reads the bound views,
 * so binding must come first; it then takes scheduleTypes from the intent, builds the adapter and
 * repository in initEditList, and only then calls onEdit, which needs the adapter. Deletes and
 * renames arrive through the adapter's listener, and renames go through an AddTagDialog. New types
 * arrive in onActivityResult and are inserted through the repository, whose callback puts the
 * updated list into the activity result. The adapter, the callbacks and the result intent all
 * share the scheduleTypes list.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadScheduleTypeBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalScheduelDataSource;
import com.solnovik.exampletest.stroge.sp.repository.ScheduleTypeRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.adapter.ScheduleDraggableAdapter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.AddTagDialog;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTypeListActivity1 extends BaseActivity {

    private static final String TAG = "ScheduleTypeList";

    /**
     * Starts the given intent from context; a null context does nothing, so callers need no null
     * check of their own.
     */
    public static void show(@Nullable Context context, Intent intent){
        if (context != null){
            context.startActivity(intent);
        }
    }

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
    /**
     * Working list shown by the adapter; initView replaces it with the intent's list, and deletes,
     * renames and additions change it in place.
     */
    private List<ScheduleType> scheduleTypes = new ArrayList<>();
    /**
     * Passed to the adapter together with scheduleTypes; nothing in this class adds to it.
     */
    private List<ScheduleType> scheduleTypesAbandoned = new ArrayList<>();

    private ScheduleDraggableAdapter adapter;
    private ScheduleTypeRepository userRepository;

    private void initEditList() {
        // Has to run after initView has read the intent, because the list handed to setData here
        // must be the intent's list and not the empty initial one.
        userRepository = ScheduleTypeRepository.getInstance(new AppExecutors(), LocalScheduelDataSource.getInstance());
        rvEdit.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleDraggableAdapter();
        adapter.setData(scheduleTypes, scheduleTypesAbandoned);
        rvEdit.setAdapter(adapter);
        adapter.setOnDeleteListener(new ScheduleDraggableAdapter.OnDeleteListener() {
            @Override
            public void onDelete(ScheduleType s) {
                // The entry leaves the in-memory list first, then the repository is asked to
                // delete the entry with the same name and color, and the lists are sent again so
                // the row disappears.
                scheduleTypes.remove(s);
                userRepository.deleteScheduleType(s.getName(), s.getColor());
                adapter.setData(scheduleTypes, scheduleTypesAbandoned);
            }

            @Override
            public void onLongClick(ScheduleType s) {
                showInputDialog(s);

            }
        });
    }

    /**
     * Each long press builds a new dialog; confirm and cancel both hide the soft keyboard, through
     * two different helpers.
     */
    private void showInputDialog(ScheduleType s) {
        AddTagDialog addTagDialog = new AddTagDialog(ScheduleTypeListActivity1.this);
        addTagDialog.show();
        addTagDialog.setTv_title("修改事件名称");
        addTagDialog.setTv_hint("请输入事件名称");
        addTagDialog.setOnAddListener(new AddTagDialog.onAddListener() {
            @Override
            public void onTextAdd(String text) {
                addTagDialog.dismiss();
                KeyBoardManager.hideInput(ScheduleTypeListActivity1.this, getWindow().getDecorView());
                // The old name and color are passed before s is renamed; renaming first would send
                // the new name where the old one is expected.
                userRepository.updateUpdateSchedule(text, s.getName(), s.getColor());
                //update name
                s.setName(text);
                adapter.setData(scheduleTypes, scheduleTypesAbandoned);
            }

            @Override
            public void onCancel() {
                KeyboardUtils.hideActivitySoftInput(ScheduleTypeListActivity1.this);
            }
        });
    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getString(R.string.event_type));
        // Replaces the empty initial list with the one stored under "scheduleTypes"; this must
        // happen before initEditList gives the list to the adapter.
        scheduleTypes = getIntent().getParcelableArrayListExtra("scheduleTypes");
        initEditList();
        // Starts outside edit mode: add and edit visible, confirm hidden, dragging off.
        onEdit(false);
    }

    /**
     * Two modes: while editing only the confirm button shows and rows can be dragged; otherwise
     * add and edit show and dragging is off.
     */
    private void onEdit(boolean isEditing) {
        ivConfirm.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        ivAdd.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        ivEdit.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        adapter.setDraggable(isEditing);
    }


    @OnClick({R.id.iv_left, R.id.iv_confirm, R.id.iv_edit, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_confirm:
                onEdit(false);
                break;
            case R.id.iv_edit:

                onEdit(true);
                break;
            case R.id.iv_add:
                AddScheduleTagActivity.show(this);
                break;
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_schedule;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter; this screen calls the repository directly.
        return null;
    }

    /**
     * Callback handed to insertScheduleType in onActivityResult.
     */
    private LoadScheduleTypeBack mLoadScheduleTypeBack = new LoadScheduleTypeBack() {
        @Override
        public void onUserLoaded(ScheduleType scheduleType) {
            if (scheduleType != null) {
                Log.i(TAG, "accept: " + scheduleType.getName());
                // onActivityResult has already appended the type before the insert, so this check
                // keeps a second copy out; whether it matches depends on ScheduleType's equals.
                // For example, [A, B] plus a new C stays at three items.
                if (!scheduleTypes.contains(scheduleType)) {
                    scheduleTypes.add(scheduleType);
                }
                Intent intent = new Intent();
                // The cast holds while scheduleTypes is an ArrayList, as it is from its
                // initializer or from getParcelableArrayListExtra; the caller then receives the
                // whole updated list.
                intent.putParcelableArrayListExtra("scheduleTypes", (ArrayList<? extends Parcelable>) scheduleTypes);
                setResult(RESULT_OK, intent);
                adapter.notifyDataSetChanged();
            }
        }


        @Override
        public void onDataNotAvailable() {
            Log.i("demo_user", "数据加载失败");
        }

        @Override
        public void onListUserLoaded(List<ScheduleType> list) {
            Log.i(TAG, "accept: " + scheduleTypes.get(0).getName() + scheduleTypes.get(1).getName());
            scheduleTypes = list;
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 with RESULT_OK is handled; any other result goes to the superclass
        // alone.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            T.showShort("回调了");
            ScheduleType scheduleType = data.getParcelableExtra("scheduleType");
            scheduleTypes.add(scheduleType);
            adapter.setData(scheduleTypes, scheduleTypesAbandoned);
            adapter.notifyDataSetChanged();
            // The view already shows the new type before the insert; the callback then adds the
            // returned type only if it is not yet listed, and sets the result.
            userRepository.insertScheduleType(scheduleType, mLoadScheduleTypeBack);
        }
    }
}
