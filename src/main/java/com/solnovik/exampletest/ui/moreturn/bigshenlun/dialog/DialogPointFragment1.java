/*
 * Shows each point string in a dialog titled 采点 by building TextViews in code instead of using a
 * RecyclerView. newInstance stores the list under "stringList". For every string in that list,
 * initListeners appends two views to the bound ll_point layout: a heading 采点1, 采点2, … and then the
 * point text. Views are added on each call, so a second call on the same layout appends a second
 * copy. initViews builds the same pairs in a layout found inside a given root view, without making
 * the text selectable. DialogPointFragment1_ViewBinding must fill the fields that initListeners
 * uses.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogPointFragment1 extends BaseDialogFragment {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_point)
    LinearLayout linearLayout;

    private View rootView2;
    // 存储的点
    private List<String> points;

    public static DialogPointFragment1 newInstance(List<String> stringList) {
        DialogPointFragment1 contentFragment = new DialogPointFragment1();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList, or a ClassCastException is thrown. The "stringList" key
        // is the one both initViews and initListeners read.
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
        // Returns 0 when the platform has no status_bar_height dimen, because getIdentifier then
        // gives 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // 在给定的根布局上初始化标题栏和采点列表
    private void initViews(View view) {
        // Views come from the passed root rather than the bound fields. That root must contain
        // iv_left, tv_title and ll_point, or findViewById gives null and the next call throws.
        ImageView closeImageView = view.findViewById(R.id.iv_left);
        closeImageView.setImageResource(R.mipmap.iv_close1);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The generated children go into this ll_point, which is looked up in view and is not the
        // bound linearLayout field.
        LinearLayout layout = view.findViewById(R.id.ll_point);
        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#252C35"));
        titleView.setText("采点");
        titleView.setVisibility(View.VISIBLE);
        // If the arguments lack "stringList" this is null and points.size() throws
        // NullPointerException.
        points = getArguments().getStringArrayList("stringList");
        // Each index i adds two children in order. A list of 3 strings gives ll_point 6 views:
        // 采点1, text 0, 采点2, text 1, 采点3, text 2.
        for (int i = 0; i < points.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(Color.parseColor("#252C35"));
            // Adding 1 makes the headings start at 1, so index 0 reads 采点1.
            textView.setText("采点" + (i + 1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = MediaViewUtils.dipToPxInt(15);
            params.topMargin = MediaViewUtils.dipToPxInt(15);
            textView.setLayoutParams(params);
            layout.addView(textView);

            TextView pointTextView = new TextView(getContext());
            pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            pointTextView.setTextColor(Color.parseColor("#252C35"));
            // Each child needs its own params object. Reusing the heading's object and then
            // setting rightMargin would also give the heading a right margin.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = MediaViewUtils.dipToPxInt(15);
            params.rightMargin = MediaViewUtils.dipToPxInt(15);
            params.topMargin = MediaViewUtils.dipToPxInt(15);
            pointTextView.setLayoutParams(params);
            pointTextView.setText(points.get(i));
            layout.addView(pointTextView);
        }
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
        // Reads the list that newInstance stored. A missing "stringList" gives null, and
        // points.size() then throws.
        points = getArguments().getStringArrayList("stringList");
        // An empty list adds no children, which leaves only the title bar.
        for (int i = 0; i < points.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(Color.parseColor("#252C35"));
            textView.setText("采点" + (i + 1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = MediaViewUtils.dipToPxInt(15);
            params.topMargin = MediaViewUtils.dipToPxInt(15);
            textView.setLayoutParams(params);
            linearLayout.addView(textView);

            TextView pointTextView = new TextView(getContext());
            pointTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            pointTextView.setTextColor(Color.parseColor("#252C35"));
            // Lets the user long-press to select and copy the point text. The 采点 headings stay
            // non-selectable.
            pointTextView.setTextIsSelectable(true);
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = MediaViewUtils.dipToPxInt(15);
            params.rightMargin = MediaViewUtils.dipToPxInt(15);
            params.topMargin = MediaViewUtils.dipToPxInt(15);
            pointTextView.setLayoutParams(params);
            pointTextView.setText(points.get(i));
            // 空监听，使文本可点击
            pointTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // Added right after its heading, so each text follows its own 采点 label in ll_point.
            linearLayout.addView(pointTextView);
        }
    }

    /**
     * 获取底部导航栏的高度
     *
     * @param context 上下文环境信息
     * @return 导航栏的高度
     */
    public int getNavigationBarHeight(Context context) {
        int result = 0;
        // Same lookup as getStatusBarHeight, but for navigation_bar_height. It returns 0 when the
        // platform lacks that dimen.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_point;
    }
}
