/*
 * Lets the user type an event name, pick a date and save the pair, then hands the saved record
 * back to the calling screen. initView styles the toolbar, builds a date-only picker whose confirm
 * fills the shared time fields, and creates the repository. onViewClicked later reads those
 * fields, validates them and inserts a TimeBean, finishing with RESULT_OK when the insert callback
 * returns a record. Clicks rely on pvTime and localTimeDataSource having been set in initView.
 */
package com.solnovik.exampletest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.stroge.sp.callBack.LocalTimeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTimeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TimeTypeRespository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DateUtils;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarAddTimeActivity extends BaseActivity {
    @BindView(R.id.tv_1)
    EditText tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.showTime)
    TextView showTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    private TimePickerView pvTime;
    /**
     * Selected date in yyyy-MM-dd HH:mm:ss form, stored in the TimeBean; stays null until the
     * picker's first confirm, which the save check relies on.
     */
    private String time;
    /**
     * Same date as time in the year-month-day form shown in tv2; used only for display.
     */
    private String time1;
    /**
     * Built in initView from fresh AppExecutors and the LocalTimeDataSource singleton; receives
     * the insert on save.
     */
    private TimeTypeRespository localTimeDataSource;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_addtime;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("添加事件");
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("添加");
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The range runs from the current moment to three years later, so earlier dates cannot be
        // picked.
        Calendar endDate = Calendar.getInstance();
        //设置起始时间和结束时间（可选）
        endDate.add(Calendar.YEAR, 3);
        // Built once and reused by every showTime tap; setType below leaves only the year, month
        // and day wheels, and this listener runs when the user confirms a date.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each confirm overwrites both strings, so the latest pick wins.
                time = DateUtils.formatDateLogged(date, "yyyy-MM-dd HH:mm:ss");
                time1 = DateUtils.formatDateLogged(date, "yyyy年MM月dd日");
                tv2.setText(time1);
                LogUtil.e("zzzzzzzzzz", time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(0xff999999)
                .setSubmitColor(0xff0db592)
                .setSubCalSize(16)//滚轮文字大小
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xff333333)//标题文字颜色
                .setTitleBgColor(0xfff5f5f5)
                .setDividerColor(0xffcccccc)
                .setTextColorCenter(0xff555555)
                .setTextColorOut(0xff888888)
                .setLineSpacingMultiplier(2.2f)
                .setBgColor(0xffffffff)
                .setRangDate(calendar, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每item项都显示
                .isDialog(false)//是否显示为对话框样式
                .build();
        localTimeDataSource = new TimeTypeRespository(new AppExecutors(), LocalTimeDataSource.getInstance());
    }


    @OnClick({R.id.showTime, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.showTime:
                // Closing the keyboard keeps it from covering the picker while tv1 still has
                // focus.
                pvTime.show();
                KeyBoardManager.closeKeyboard(tv1, this);
                break;
            case R.id.tv_share:
                // An empty event name is rejected first, then a missing date; each shows a toast
                // and returns, leaving the screen open.
                if (TextUtils.isEmpty(tv1.getText().toString())) {
                    T.showShort("请添加事件");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    T.showShort("请选择时间");
                    return;
                }
                // The record pairs the typed name with the storage-format time, not the display
                // string.
                TimeBean timeBean = new TimeBean(tv1.getText().toString(), time);
                localTimeDataSource.insertTimeBean(timeBean, new LocalTimeCallBack() {
                    @Override
                    public void onTimeBeanLoaded(TimeBean timeBean) {
                        // A non-null record means success: it goes back to the caller under the
                        // key "timeBean" with RESULT_OK and the screen closes; null keeps the
                        // screen open with a failure toast.
                        if (timeBean != null) {
                            Intent intent = new Intent();
                            intent.putExtra("timeBean", timeBean);
                            setResult(RESULT_OK, intent);
                            CalendarAddTimeActivity.this.finish();
                        } else {
                            T.showShort("保存失败");
                        }

                    }

                    @Override
                    public void onListTimeBeanLoaded(List<TimeBean> timeBean) {

                    }
                });
                break;
        }
    }
}
