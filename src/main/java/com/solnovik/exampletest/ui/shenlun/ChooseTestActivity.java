/*
 * Shows a screen with three selectable options and a toolbar action view, filled from exam data
 * passed in intent extras. initData reads the extras and sets up the toolbar view. The generated
 * binding routes clicks to onViewClicked, which marks the clicked option through selectTab. For
 * the second and third options it also opens a dialog through showTip, showing either a fixed
 * share link or a login URL built from the stored base URL and the exam id. Which option is chosen
 * lives only in the selected flags of the three text views.
 */
package com.solnovik.exampletest.ui.shenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.widget.dialog.ObtainActualDialog;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestActivity extends BaseActivity {
    private static String TAG = "ChooseTestActivity";
    /**
     * Read from the "dissertationType" extra in initData and stays 0 when that extra is absent.
     */
    private int dissertationType = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    private String examId;
    /**
     * Starts as an empty list, but initData replaces it with the extra, which is null when the
     * screen was opened through start().
     */
    private List<String> essayTrainIds = new ArrayList<>();
    private int totalCount;
    private String title;
    private String desc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_test;
    }

    /**
     * Types 2 and 3 relabel the third button, and any other type keeps the text the dialog itself
     * gives it. The button is looked up only after show(), and url is handed to setContent last.
     * All four listener callbacks are empty, so dialog actions cause nothing here.
     */
    private void showTip(int type, String url) {
        ObtainActualDialog obtainActualDialog = new ObtainActualDialog(this, true);
        obtainActualDialog.setClickListener(new ObtainActualDialog.ActionListener() {
            @Override
            public void onFirstAction() {

            }

            @Override
            public void onSecondAction() {

            }

            @Override
            public void onThirdAction() {

            }

            @Override
            public void onClick(View view) {

            }
        });
        obtainActualDialog.show();
        TextView btn_third = obtainActualDialog.findViewById(R.id.btn_third);
        if (type == 2) {
            btn_third.setText("下载试卷到百度网盘(长按复制)");
        } else if (type == 3) {
            btn_third.setText("请复制到电脑端做题(长按复制)");
        }
        obtainActualDialog.setContent(url);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChooseTestActivity.class);
        context.startActivity(starter);
    }

    /**
     * essayTrainIds is cast to ArrayList, so callers must pass an ArrayList or the cast throws.
     * currentPosition travels under the key "topic_position".
     */
    public static void startWithParams(Context context, String examId, List<String> essayTrainIds, int currentPosition, int dissertationType, int totalCount, String title, String desc) {
        Intent starter = new Intent(context, ChooseTestActivity.class);
        starter.putExtra("exam_id", examId);
        starter.putStringArrayListExtra("essayTrainIds", (ArrayList<String>) essayTrainIds);
        starter.putExtra("topic_position", currentPosition);
        starter.putExtra("dissertationType", dissertationType);
        starter.putExtra("total_Count", totalCount);
        starter.putExtra("title", title);
        starter.putExtra("desc", desc);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Every read here falls back to null for strings and lists or 0 for ints when the extra is
        // missing, as happens after start().
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        toolbar_title.setText("");

        examId = getIntent().getStringExtra("exam_id");
        essayTrainIds = getIntent().getStringArrayListExtra("essayTrainIds");
        totalCount = getIntent().getIntExtra("total_Count", 0);
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        tv_share.setText("下一步");
        tv_share.setTextColor(getResources().getColor(R.color.textBlue));
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setVisibility(View.VISIBLE);
        // The first option starts selected, the same state selectTab(1) produces.
        tv1.setSelected(true);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle bundle) {
        return null;
    }

    /**
     * Selects exactly one of the three options. An index outside 1 to 3 matches no case and leaves
     * the current selection unchanged.
     */
    private void selectTab(int index) {
        switch (index) {
            case 1:
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                break;
            case 2:
                tv1.setSelected(false);
                tv2.setSelected(true);
                tv3.setSelected(false);
                break;
            case 3:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(true);
                break;
        }

    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                selectTab(1);
                break;
            case R.id.tv_2:
                selectTab(2);
                showTip(2, "链接：https://pan.baidu.com/s/YOUR_SHARE_ID \n" + "提取码：YOUR_CODE");
                break;
            case R.id.tv_3:
                selectTab(3);
                String baseUrl = PrefsHelper.getDefaultInstance().getString("BaseUrl");
                // drop the port, if any, from the base url and point to the student login page
                int portColon = baseUrl.lastIndexOf(":");
                String host = portColon > baseUrl.indexOf("://") ? baseUrl.substring(0, portColon) : baseUrl;
                String url = host + "/student/login?id=" + examId;
                showTip(3, url);
                break;
            case R.id.tv_share:
                break;
        }
    }
}
