/*
 * Lets the user pick how to take an essay paper before moving on. initView reads the exam id, id
 * list, count, title, description and type from the launching Intent, and turns the toolbar's
 * right-hand text into a blue next button. The three options act as radio choices through
 * showChoose. The second and third also open a dialog holding a copyable cloud-drive link or a
 * computer login link built from exam_id. The next button passes the stored data, with the first
 * essay id or null, to B_Shenlun_FirstActivity.
 */
package com.solnovik.exampletest.shenlun;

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
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.B_Shenlun_FirstActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.widget.dialog.ObtainActualDialog1;

import java.util.ArrayList;
import java.util.List;

public class ChooseTestActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;//保存网盘自主练习
    @BindView(R.id.tv_3)
    TextView tv3;//保存电脑自主练习
    private static String TAG = "ChooseTestActivity";
    private String exam_id;
    private List<String> essayTrainIds = new ArrayList<>();
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;
    private int total_Count = 0;
    private String title;
    private String desc;
    /**
     * Defaults to 0 when the extra is absent and is handed on unchanged to the next screen.
     */
    private int dissertationType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_test;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        dissertationType = getIntent().getIntExtra("dissertationType", 0);
        toolbar_title.setText("");
        exam_id = getIntent().getStringExtra("exam_id");
        essayTrainIds = getIntent().getStringArrayListExtra("essayTrainIds");
        total_Count = getIntent().getIntExtra("total_Count", 0);
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        tv_share.setText("下一步");
        tv_share.setTextColor(getResources().getColor(R.color.textBlue));
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setVisibility(View.VISIBLE);
        // The first option starts selected, matching showChoose(1).
        tv1.setSelected(true);
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                // The first option only changes the selection; no dialog opens.
                showChoose(1);

                break;
            case R.id.tv_2://保存网盘自主训练
                showChoose(2);
                obtainActual(2, "链接：https://pan.baidu.com/s/EXAMPLE_SHARE_ID \n" + "提取码：0000");
                break;
            case R.id.tv_3://保存电脑自主练习
                showChoose(3);
                String wagngzhi = "http://203.0.113.10:9092".substring(0, "http://203.0.113.10:9092".lastIndexOf(":")) + "/student/login?id=";
                if (dissertationType == 0) {
                    wagngzhi = wagngzhi + exam_id;
                    obtainActual(3, wagngzhi);
                } else {
                    wagngzhi = wagngzhi + exam_id;
                    obtainActual(3, wagngzhi);
                }
                break;
            case R.id.tv_share://下一步
                // With no ids the next screen gets null for the essay id; otherwise it gets only
                // the first one.
                if (essayTrainIds.size() > 0) {
                    B_Shenlun_FirstActivity.show(this, dissertationType, exam_id, essayTrainIds.get(0), total_Count, title, desc);
                } else {
                    B_Shenlun_FirstActivity.show(this, dissertationType, exam_id, null, total_Count, title, desc);
                }
                break;

        }
    }

    /**
     * Selects exactly one of the three options for positions 1 to 3; any other value leaves the
     * selection as it is.
     */
    private void showChoose(int position) {
        switch (position) {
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


    /**
     * The list is cast to ArrayList for putStringArrayListExtra, so a caller that passes another
     * List implementation gets a ClassCastException here.
     */
    public static void show(Context context, String exam_id, List<String> essayTrainIds, int topic_position, int dissertationType, int total_Count, String title, String desc) {
        Intent intent = new Intent(context, ChooseTestActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putStringArrayListExtra("essayTrainIds", (ArrayList<java.lang.String>) essayTrainIds);
        intent.putExtra("topic_position", topic_position);
        intent.putExtra("dissertationType", dissertationType);
        intent.putExtra("total_Count", total_Count);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }


    /**
     * Opens the dialog with no-op action handlers, then sets its title from position and shows the
     * given text as the copyable link. Position 2 gives the cloud-drive title, 3 gives the
     * computer title, and any other value keeps the dialog's own title.
     */
    private void obtainActual(int position, String pan) {
        ObtainActualDialog1 dialog = new ObtainActualDialog1(this, true);
        dialog.setClickListener(new ObtainActualDialog1.OnObClickListener() {
            @Override
            public void onClick(View view) {

            }

            @Override
            public void obtainByEmail() {

            }

            @Override
            public void obtainByMoney() {

            }

            @Override
            public void obtainByPan() {

            }
        });
        dialog.show();
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        if (position == 2) {
            title.setText("下载试卷到百度网盘(长按复制)");
        } else if (position == 3) {
            title.setText("请复制到电脑端做题(长按复制)");
        }
        dialog.setTv_interlink_page(pan);
    }
}
