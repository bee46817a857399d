/*
 * Shows a list of point strings in a dialog titled 采点. newInstance stores the caller's list in the
 * arguments bundle under "stringList", and initListeners reads it back and hands it to
 * Item_ShowPointAdapter, which fills rv_point with one item_point1 row per string. The close icon
 * dismisses the dialog. The bound view fields are filled by DialogPointFragment_ViewBinding, and
 * initListeners needs them non-null.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.Item_ShowPointAdapter;
import com.solnovik.exampletest.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class DialogPointFragment extends BaseDialogFragment {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;

    // 存储的点
    private List<String> points = new ArrayList<>();
    /**
     * Created in initListeners over the list read from the arguments.
     */
    private Item_ShowPointAdapter adapter;

    public static DialogPointFragment newInstance(List<String> stringList) {
        DialogPointFragment contentFragment = new DialogPointFragment();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList, so any other List type throws ClassCastException here.
        // The key "stringList" must match the one read in initListeners.
        bundle.putStringArrayList("stringList", (ArrayList<String>) stringList);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * 获取屏幕的高度
     */
    private static int getScreenHeight(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics from the default display, and heightPixels is taken from it.
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取statusBar的高度
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier gives 0 when the platform has no status_bar_height dimen, so the method
        // then returns 0 instead of looking up a missing resource.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void initListeners() {
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("采点");
        tv_title.setVisibility(View.VISIBLE);
        // Replaces the empty default list. If the fragment was made without newInstance,
        // getArguments() is null and this line throws.
        points = getArguments().getStringArrayList("stringList");
        adapter = new Item_ShowPointAdapter(R.layout.item_point1, points);
        // A RecyclerView lays out no rows until it has a layout manager. LinearLayoutManager
        // stacks one row per point.
        rv_point.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_point.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_point;
    }
}
