/*
 * Lets the user enter an event text and pick a date, then saves the pair as a TimeBean through
 * TimeRepository and hands it back to the caller as the activity result. initData builds both the
 * picker that a showTime click opens and the repository that a tv_share click saves through. The
 * picker callback fills selectedTime, and the save path checks it before building the bean.
 */
package com.solnovik.exampletest.ui.calendar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.TimeBeanCallback;
import com.solnovik.exampletest.dao2.TimeRepo;
import com.solnovik.exampletest.permission.repository.TimeRepository;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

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
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;


    /**
     * Set only by the picker callback, in yyyy-MM-dd HH:mm:ss form. It stays null until the user
     * confirms a date, and saving is refused until then.
     */
    private String selectedTime;
    /**
     * A display-only form of the chosen date, shown in tv2.
     */
    private String selectedDateText;
    private TimePickerView timePicker;

    /**
     * The repository that persists TimeBean objects. It is created in initData because
     * createPresenter supplies none.
     */
    private TimeRepository timePresenter;

    @OnClick({R.id.showTime, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.showTime:
                timePicker.show();
                break;

            case R.id.tv_share:
                // Validation runs in order: empty event text is rejected first, then a missing
                // date. Each case shows a toast and returns without saving.
                if (TextUtils.isEmpty(tv1.getText().toString())) {
                    ToastUtils.showLongToast("请添加事件");
                    return;
                }
                if (TextUtils.isEmpty(selectedTime)) {
                    ToastUtils.showLongToast("请选择时间");
                    return;
                }

                // The event text is read again here, so the bean holds what the field shows at the
                // moment of the click.
                TimeBean bean = new TimeBean(tv1.getText().toString(), selectedTime);
                //保存数据
                timePresenter.saveTime(bean, new TimeBeanCallback() {
                    @Override
                    public void onTimeLoaded(TimeBean timeBean) {
                        // A null bean from the repository counts as a failed save. Otherwise the
                        // saved bean is returned under the "timeBean" extra with RESULT_OK, and
                        // the activity closes.
                        if (timeBean != null) {
                            Intent data = new Intent();
                            data.putExtra("timeBean", timeBean);
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        } else {
                            ToastUtils.showLongToast("保存失败");
                        }
                    }

                    @Override
                    public void onTimesLoaded(List<TimeBean> timeBeans) {

                    }
                });


                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("添加事件");
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("添加");

        // 控制时间范围
        Calendar endDate = Calendar.getInstance();
        // This is the upper bound of the picker range, three years after the moment initData runs.
        // The lower bound is the current moment, passed to setRangDate, so past dates cannot be
        // picked.
        endDate.add(Calendar.YEAR, 3);//后三年

        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both strings come from the same Date: the full timestamp is what gets saved, and
                // the year-month-day text is only displayed.
                selectedTime = DateUtils.formatDateLogged(date, "yyyy-MM-dd HH:mm:ss");
                selectedDateText = DateUtils.formatDateLogged(date, "yyyy年MM月dd日");
                tv2.setText(selectedDateText);
                LogUtils.logDebugTagged("zzzzzzzzzz", selectedTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(0xff999999)
                .setSubmitColor(0xff0db592)
                .setSubCalSize(16)
                .setContentTextSize(18)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(0xff333333)
                .setTitleBgColor(0xfff5f5f5)
                .setDividerColor(0xffcccccc)
                .setTextColorCenter(0xff555555)
                .setTextColorOut(0xff888888)
                .setLineSpacingMultiplier(2.2f)
                .setBgColor(Color.WHITE)//弹出界面背景
                .setRangDate(Calendar.getInstance(), endDate)//起止日期
                .setLabel("年", "月", "日", "时", "分", "秒")//格式化文字
                .isCenterLabel(false)//循环显示
                .isDialog(false)//单位标签是否对齐文字左右
                .build();

        // The repository is built from AppExecutors and TimeRepo.getInstance, so saving depends on
        // initData having run.
        timePresenter = new TimeRepository(new AppExecutors(), TimeRepo.getInstance());

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_addtime;
    }
}
