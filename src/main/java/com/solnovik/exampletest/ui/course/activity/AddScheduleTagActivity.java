/*
 * Lets the user name a new schedule tag and pick its color from a grid, then returns the tag to
 * the screen that opened it. start opens it for a result. initData sets up the title bar, then a
 * name watcher, then the color grid. The confirm icon's click checks both inputs before packing a
 * ScheduleType into the result Intent and finishing. The name field and the adapter's selected
 * color are the state the click handler reads, and createPresenter supplies no presenter.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.course.ScheduleColorTypeChooseAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AddScheduleTagActivity extends BaseActivity {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_right) ImageView ivRight;
    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.rv_color) RecyclerView rvColor;

    /**
     * Created in setupColorGrid; onViewClicked reads its selected color, so clicks rely on
     * initData having already run.
     */
    private ScheduleColorTypeChooseAdapter colorAdapter;
    private List<ScheduleType> scheduleTypes;

    /**
     * The text is trimmed, so a name of only spaces counts as empty both for enabling the confirm
     * icon and for the check on submit.
     */
    private String getNameText() {
        return etName.getText().toString().trim();
    }

    /**
     * Fills 25 entries, i from 1 to 25, each with a random opaque color and a name from "Schedule
     * 1" to "Schedule 25". They show three per row, so 9 rows with a single item in the last.
     */
    private void setupColorGrid() {
        scheduleTypes = new ArrayList<>();
        for (int i = 1; i < 26; i++) {
            ScheduleType scheduleType = new ScheduleType();
            // Alpha is fixed at 255, so every color has its top byte set and is never 0; any color
            // picked from this grid passes the 0 check in onViewClicked.
            scheduleType.setColor(Color.argb(255, new Random().nextInt(256),
                new Random().nextInt(256), new Random().nextInt(256)));
            scheduleType.setName("Schedule " + i);
            scheduleTypes.add(scheduleType);
        }

        rvColor.setLayoutManager(new GridLayoutManager(this,
            3));
        colorAdapter = new ScheduleColorTypeChooseAdapter();
        colorAdapter.setItems(scheduleTypes);
        rvColor.setAdapter(colorAdapter);
    }

    private void setupNameWatcher() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the confirm icon is enabled exactly while the trimmed
                // name is non-empty.
                ivRight.setEnabled(!TextUtils.isEmpty(getNameText()));
            }
        });
        // Clearing the field after the watcher is attached fires afterTextChanged once, which
        // starts the confirm icon disabled; doing it before addTextChangedListener would leave the
        // icon enabled.
        etName.setText(null);
    }

    private void setupTitleBar() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.add_tag));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.check_enable_se);
    }

    /**
     * A null activity does nothing. The caller sees request code 6 in onActivityResult together
     * with the ScheduleType extra.
     */
    public static void start(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity,
                AddScheduleTagActivity.class);
            activity.startActivityForResult(intent, 6);
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.iv_right:
                // Checked again here, not only through the icon's enabled state, so a blank name
                // shows a toast and returns without setting a result.
                if (TextUtils.isEmpty(getNameText())) {
                    ToastUtils.showLongToast("标题名字不能为空");
                    return;
                }
                // A selected color of 0 is taken as no choice, and the click stops with a toast.
                if (colorAdapter.getSelectedColor() == 0) {
                    ToastUtils.showLongToast("事件顔色不能为空");
                    return;
                }

                ScheduleType scheduleType = new ScheduleType();
                scheduleType.setColor(colorAdapter.getSelectedColor());
                scheduleType.setName(getNameText());
                // The caller reads the tag back under the key "scheduleType" with RESULT_OK; the
                // iv_left path calls onBackPressed without setting this result.
                Intent intent = new Intent();
                intent.putExtra("scheduleType",
                    scheduleType);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Title bar first, so ivRight is made visible before the watcher's setText(null) disables it;
     * the grid comes last.
     */
    @Override protected void initData() {
        setupTitleBar();
        setupNameWatcher();
        setupColorGrid();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_add_schedule_tag;
    }

    @Override protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
