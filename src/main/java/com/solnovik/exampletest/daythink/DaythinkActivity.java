/*
 * Shows a menu screen of eight colored tiles with text labels. At setup it sets the toolbar title,
 * fills each tile's background with a fixed color and gives each label its text. A tap on any
 * label answers with the same short toast. The @BindView fields must be filled before initView
 * runs, and no presenter is created.
 */
package com.solnovik.exampletest.daythink;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.T;

public class DaythinkActivity extends BaseActivity {


    /**
     * Filled by the binding class from the layout returned by getLayoutId. tv_1 to tv_8 carry the
     * colored backgrounds, and tv_11 to tv_88 are the labels and click targets.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_22)
    TextView tv_22;
    @BindView(R.id.tv_33)
    TextView tv_33;
    @BindView(R.id.tv_44)
    TextView tv_44;
    @BindView(R.id.tv_55)
    TextView tv_55;
    @BindView(R.id.tv_66)
    TextView tv_66;
    @BindView(R.id.tv_77)
    TextView tv_77;
    @BindView(R.id.tv_88)
    TextView tv_88;

    /**
     * No extras are put in the intent, so the screen takes no input from its caller.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, DaythinkActivity.class));
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("日思万里");
        // Each pairing follows one pattern: tv_N's background is cast to GradientDrawable and
        // filled with a color parsed from a hex string, and tv_NN gets its label. The cast throws
        // ClassCastException if the layout gives that view another drawable type.
        GradientDrawable myGrad1 = (GradientDrawable) tv_1.getBackground();
        tv_11.setText("使用指南");
        myGrad1.setColor(Color.parseColor("#82B4E7"));

        GradientDrawable myGrad2 = (GradientDrawable) tv_2.getBackground();
        tv_22.setText("阅读书评");
        myGrad2.setColor(Color.parseColor("#8D75AF"));

        GradientDrawable myGrad3 = (GradientDrawable) tv_3.getBackground();
        tv_33.setText("今日训练");
        myGrad3.setColor(Color.parseColor("#E3B28A"));

        GradientDrawable myGrad4 = (GradientDrawable) tv_4.getBackground();
        myGrad4.setColor(Color.parseColor("#7388C1"));
        tv_44.setText("日程总览");


        GradientDrawable myGrad5 = (GradientDrawable) tv_5.getBackground();
        myGrad5.setColor(Color.parseColor("#9EAD74"));
        tv_55.setText("精炼时评");

        GradientDrawable myGrad6 = (GradientDrawable) tv_6.getBackground();
        myGrad6.setColor(Color.parseColor("#B98685"));
        tv_66.setText("维度");

        GradientDrawable myGrad7 = (GradientDrawable) tv_7.getBackground();
        myGrad7.setColor(Color.parseColor("#78A6C8"));
        tv_77.setText("思考笔记");

        GradientDrawable myGrad8 = (GradientDrawable) tv_8.getBackground();
        myGrad8.setColor(Color.parseColor("#BA78A0"));
        tv_88.setText("优秀示范");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daythink1;
    }

    /**
     * Returning null means no presenter backs this screen; nothing here requests data.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Bound to all eight label ids through the binding class. Every case shows the same short
     * toast, and an id outside the list matches no case and does nothing.
     */
    @OnClick({R.id.tv_11, R.id.tv_22, R.id.tv_33, R.id.tv_44, R.id.tv_55, R.id.tv_66, R.id.tv_77, R.id.tv_88})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_11:
                T.showShort("尽情期待");
                break;
            case R.id.tv_22:
                T.showShort("尽情期待");
                break;
            case R.id.tv_33:
                T.showShort("尽情期待");
                break;
            case R.id.tv_44:
                T.showShort("尽情期待");
                break;
            case R.id.tv_55:
                T.showShort("尽情期待");
                break;
            case R.id.tv_66:
                T.showShort("尽情期待");
                break;
            case R.id.tv_77:
                T.showShort("尽情期待");
                break;
            case R.id.tv_88:
                T.showShort("尽情期待");
                break;
        }
    }
}
