/*
 * Shows a debug list of OptionalSetting entries, sorted by mode, where each row can be checked and
 * its count raised or lowered. initView loads the list from DebugUtil, sorts it in place through
 * setData, then hands that same list to OptionalSettingAdapter1. The adapter callbacks change the
 * items by position and call notifyDataSetChanged, so the rows redraw from the changed objects.
 * Only rvOptional gets an adapter here; the other two bound lists are left empty.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.OptionalSettingAdapter1;
import com.solnovik.exampletest.ui.training.bean.debug.DebugUtil;
import com.solnovik.exampletest.ui.training.bean.debug.OptionalSetting;
import com.solnovik.exampletest.utils.T;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OptionalSettingActivity extends BaseActivity {
    @BindView(R.id.rv_optional)
    RecyclerView rvOptional;
    @BindView(R.id.rv_optional1)
    RecyclerView rvOptional1;
    @BindView(R.id.rv_optional2)
    RecyclerView rvOptional2;

    /**
     * Shared with the adapter; the adapter's positions index straight into this list, so it must
     * not be reordered after the adapter is built.
     */
    private List<OptionalSetting> optionalSettings;

    /**
     * A null context is ignored rather than starting the activity.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, OptionalSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {

        rvOptional.setLayoutManager(new LinearLayoutManager(this));
        optionalSettings = DebugUtil.getOptionalSettingList();
        // Sorting before the adapter is created keeps adapter positions and list indexes the same.
        setData(optionalSettings);

        OptionalSettingAdapter1 optionalSettingAdapter1 = new OptionalSettingAdapter1(optionalSettings);
        optionalSettingAdapter1.setItemCheckedListener(new OptionalSettingAdapter1.ItemCheckedListener() {
            @Override
            public void onItemCheck(int position, boolean isChecked) {
                // Writes the checkbox state back onto the item, so the selection lives in the
                // model and survives row recycling.
                if (isChecked) {
                    OptionalSetting optionalSetting = optionalSettings.get(position);
                    optionalSettings.get(position).setSelected(true);
                } else {
                    OptionalSetting optionalSetting = optionalSettings.get(position);
                    optionalSettings.get(position).setSelected(false);
                }
            }
        });
        optionalSettingAdapter1.setItemOnClickListener(new OptionalSettingAdapter1.ItemOnClickListener() {
            @Override
            public void onAdd(int position) {
                T.showShort("add");
                // Counts are capped at 10: a count of 9 becomes 10 and redraws, while at 10 the
                // tap only shows the "add" toast.
                if (optionalSettings.get(position).getCount() < 10) {
                    optionalSettings.get(position).setCount(optionalSettings.get(position).getCount() + 1);
                    optionalSettingAdapter1.notifyDataSetChanged();
                }


            }

            @Override
            public void onLess(int position) {
                T.showShort("delete");
                // Counts stop at 0: 1 becomes 0, and a further tap at 0 changes nothing and shows
                // the message instead.
                if (optionalSettings.get(position).getCount() > 0) {
                    optionalSettings.get(position).setCount(optionalSettings.get(position).getCount() - 1);
                    optionalSettingAdapter1.notifyDataSetChanged();
                } else {
                    T.showShort("最少为一题");
                }
            }

            @Override
            public void onPopWindow(int position) {
                // No popup is opened; the callback only shows a toast.
                T.showShort("pop");
            }
        });
        rvOptional.setAdapter(optionalSettingAdapter1);

    }

    /**
     * 模式排序
     */
    public void setData(List<OptionalSetting> list) {

        if (list != null) {
            //排序
            Collections.sort(list, new Comparator<OptionalSetting>() {

                @Override
                public int compare(OptionalSetting o1, OptionalSetting o2) {
                    // Modes 3, 1, 2 come out as 1, 2, 3; equal modes return 0, and since
                    // Collections.sort is stable, equal modes keep their original order.
                    if (o1.getMode() > o2.getMode()) {
                        return 1;
                    } else if (o1.getMode() < o2.getMode()) {
                        return -1;
                    } else {
                        if (o1.getMode() == o2.getMode()) {

                        }
                    }
                    return 0;
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        // The same layout is used by OptionalSettingActivity1.
        return R.layout.layout_optional_setting;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; all logic lives in this activity.
        return null;
    }
}
