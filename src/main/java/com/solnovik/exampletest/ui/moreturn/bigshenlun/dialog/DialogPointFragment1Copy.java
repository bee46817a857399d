/*
 * Shows the point list in a RecyclerView inside a dialog titled 采点. initListeners finds the close
 * icon, title and list by id, reads the "stringList" argument, and attaches an
 * Item_ShowPointAdapter with row layout item_point1 and a vertical LinearLayoutManager. Tapping
 * the close icon dismisses the dialog.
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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.Item_ShowPointAdapter;
import com.solnovik.exampletest.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Same dialog as DialogPointFragment, but it inflates activity_dialog_point1 and looks its views
 * up from rootView instead of using bound fields.
 */
public class DialogPointFragment1Copy extends BaseDialogFragment {


    private ImageView closeView;
    private Item_ShowPointAdapter adapter;
    // 存储的点
    private List<String> points = new ArrayList<>();

    public static DialogPointFragment newInstance(List<String> stringList) {
        DialogPointFragment contentFragment = new DialogPointFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("stringList", (ArrayList<String>) stringList);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * 获取屏幕的高度
     */
    private static int getScreenHeight(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取statusBar的高度
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier gives 0 if the platform has no status_bar_height dimen, and the method
        // then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * rootView is the root that BaseDialogFragment inflated, and it must contain iv_left, tv_title
     * and rv_point. Otherwise findViewById gives null and the calls below throw.
     */
    @Override
    protected void initListeners() {
        //获取关闭图标对象
        ImageView imageView = rootView.findViewById(R.id.iv_left);
        imageView.setImageResource(R.mipmap.iv_close1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView textView = rootView.findViewById(R.id.tv_title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(Color.parseColor("#252C35"));
        textView.setText("采点");
        textView.setVisibility(View.VISIBLE);
        // The arguments must carry "stringList". A fragment with no arguments bundle makes
        // getArguments() null, and this line throws.
        points = getArguments().getStringArrayList("stringList");
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_point);
        // Each string in points becomes one row built from item_point1.
        adapter = new Item_ShowPointAdapter(R.layout.item_point1,points);
        ((ImageView) rootView.findViewById(R.id.iv_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Without a layout manager the RecyclerView lays out no rows. The vertical
        // LinearLayoutManager stacks one row per point.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_point1;
    }
}
