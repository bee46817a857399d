/*
 * Screen where the user names a schedule type, picks a color from a grid, and returns the pair to
 * the activity that opened it. show starts it for a result with request code 6. initView then sets
 * up the title bar, the name field and the color grid, in that order. The confirm icon checks both
 * inputs, packs a ScheduleType under the key scheduleType into the result Intent, and finishes.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.adapter.ScheduleColorTypeChooseAdapter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AddCustomDateActivity extends BaseActivity {


    /**
     * Bound fields are package-private because the binding class assigns them directly.
     */
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rv_color)
    RecyclerView rvColor;
    private List<ScheduleType> list;
    private ScheduleColorTypeChooseAdapter adapter;

    /**
     * Does nothing for a null activity. The caller receives the chosen type in onActivityResult
     * under request code 6.
     */
    public static void show(Activity context) {
        if (context != null) {
            context.startActivityForResult(new Intent(context, AddCustomDateActivity.class), 6);
        }
    }

    @Override
    protected void initView() {
        initTitle();
        initEdit();
        initColors();
    }


    /**
     * Builds 25 entries named Schedule 1 through Schedule 25, each with a fully opaque random
     * color, and shows them three per row: eight full rows plus one entry in a ninth. Because
     * alpha is 255, each color has 0xFF in its top byte, so a generated color never equals the 0
     * that onViewClicked rejects.
     */
    private void initColors() {
        list = new ArrayList<>();
        for (int i = 1; i < 26; i++) {
            ScheduleType type = new ScheduleType();
            type.setColor(Color.argb(255, new Random().nextInt(256), new Random().nextInt(256),
                    new Random().nextInt(256)));
            type.setName("Schedule " + i);
            list.add(type);
        }
        rvColor.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ScheduleColorTypeChooseAdapter();
        adapter.setData(list);
        rvColor.setAdapter(adapter);
    }

    /**
     * Enables the confirm icon only while the trimmed name is not null or empty according to
     * TextUtil.isNull. The setText(null) call comes after the watcher is added, so
     * afterTextChanged runs once on empty text and the icon starts disabled.
     */
    private void initEdit() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ivRight.setEnabled(!TextUtil.isNull(getName()));
            }
        });
        etName.setText(null);
    }

    /**
     * Trimmed, so a name made only of spaces counts as empty.
     */
    private String getName() {
        return etName.getText().toString().trim();
    }

    private void initTitle() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.add_tag));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.check_enable_se);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_schedule_tag;
    }

    /**
     * No presenter is used; the screen only gathers input and returns it.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            // Shows a short toast and stays open if the trimmed name is empty or the adapter's
            // current color is 0. Otherwise it copies both into a new ScheduleType, sets RESULT_OK
            // with it as the scheduleType extra, and finishes.
            case R.id.iv_right:
                if (TextUtils.isEmpty(getName())) {
                    T.showShort("标题名字不能为空");
                    return;
                }
                if (adapter.getNowColor() == 0) {
                    T.showShort("事件顔色不能为空");
                    return;
                }
                ScheduleType type = new ScheduleType();
                type.setColor(adapter.getNowColor());
                type.setName(getName());
                Intent intent = new Intent();
                intent.putExtra("scheduleType", type);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
