/*
 * Lets the user enter a title and pick a start and an end time of day in half-hour steps, then
 * returns them to the caller as a result. initData builds one shared picker view with an hour
 * wheel and a minute wheel, and their listeners keep the latest choice in selectedHour and
 * selectedMinute. Tapping the start or end row rewires the picker's cancel and confirm buttons to
 * that row and shows the picker in a bottom popup. Save checks the inputs and finishes with
 * RESULT_OK, carrying the title and both times as fractional hours.
 */
package com.solnovik.exampletest.ui.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.calendar.OptionRangeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;

public class CalendarChooseActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.ll_start)
    LinearLayout ll_start;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.et_title)
    EditText et_title;
    /**
     * Holds the popup shown most recently. The cancel and confirm listeners dismiss whatever this
     * field refers to when tapped, and it is replaced each time a row is tapped.
     */
    TimePickerView timePicker;
    CustomPopWindow popupWindow;
    /**
     * Buttons inside pickerView. Their listeners are replaced on every row tap, so only the row
     * tapped last receives the confirmed time.
     */
    private TextView cancelButton;
    private TextView submitButton;
    private View pickerView;


    /**
     * Times are stored as hours with a fraction: 9 o'clock with the half-hour choice is stored as
     * 9.5. They stay 0.0 until confirmed, which is why Save checks the labels rather than these
     * values to see whether a time was chosen.
     */
    private float startTime = 0.0f;
    private float endTime = 0.0f;
    private String textContent;
    private int type;
    /**
     * Latest wheel indexes. They are not reset when the popup closes, so reopening the picker on
     * either row starts from the previous choice.
     */
    private int selectedHour =0;
    private int selectedMinute=0;

    /**
     * Starts the screen with the given type as an extra and always returns true.
     */
    public static boolean launch(Context context, int type) {
        Intent intent = new Intent(context, CalendarChooseActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
        return true;
    }

    @OnClick({R.id.ll_start, R.id.ll_end,R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                // Cancel only closes the popup and leaves the row's label and value unchanged.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                    }
                });
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Minute index 0 means on the hour and 1 means the half hour. For example,
                        // hour 14 with index 1 shows 14时30分 and sets startTime to 14.5. Any other
                        // index leaves both unchanged, though the popup still closes.
                        if (selectedMinute==0){
                            start_time.setText(selectedHour+"时0分");
                            startTime = selectedHour;
                        }else if (selectedMinute==1){
                            start_time.setText(selectedHour+"时30分");
                            startTime = selectedHour+0.5f;
                        }
                    }
                });
                // A new popup is built around the same pickerView on every tap and shown at the
                // bottom of the window with the background dimmed.
                popupWindow = new CustomPopWindow.Builder(this)
                        .setView(pickerView)
                        .setOutsideTouchable(true)
                        .setFocusable(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setAnimationStyle(R.style.BottomDialogStyle)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                break;
            case R.id.ll_end:
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                    }
                });
                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Same mapping as the start row, written to the end label and endTime.
                        if (selectedMinute==0){
                            end_time.setText(selectedHour+"时0分");
                            endTime = selectedHour;
                        }else if (selectedMinute==1){
                            end_time.setText(selectedHour+"时30分");
                            endTime = selectedHour+0.5f;
                        }
                    }
                });
                popupWindow = new CustomPopWindow.Builder(this)
                        .setView(pickerView)
                        .setOutsideTouchable(true)
                        .setFocusable(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setAnimationStyle(R.style.BottomDialogStyle)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


                break;

            case R.id.tv_share:
                // Checks run in order, and the first failure shows its message and stops. The time
                // checks use the label text because a time never confirmed and a confirmed 0
                // o'clock both hold 0.0.
                if (TextUtils.isEmpty(et_title.getText().toString().trim())){
                    ToastUtils.showLongToast("请输入标题内容");
                }else if(TextUtils.isEmpty(start_time.getText().toString().trim())){
                    ToastUtils.showLongToast("请输入开始时间");
                }else if (TextUtils.isEmpty(end_time.getText().toString().trim())){
                    ToastUtils.showLongToast("请输入结束时间");
                }else if (startTime>endTime){
                    ToastUtils.showLongToast("开始时间不能大于结束时间");
                }else {
                    // The times go out as float extras in hours, so the receiver must read them as
                    // floats.
                    Intent intent = new Intent();
                    intent.putExtra("isEdit", true);
                    intent.putExtra("content",et_title.getText().toString().trim());
                    intent.putExtra("start", startTime);
                    intent.putExtra("end", endTime);
                    setResult(RESULT_OK, intent);
                    finish();
                }



                break;

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_choose;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        type = getIntent().getIntExtra("type", 0);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("保存");

        // An absent or empty text_content extra makes the title default to 无 further down, so the
        // title check on Save passes unless the user clears the field.
        textContent = getIntent().getStringExtra("text_content");


        // Inflated once with no parent and reused by every popup, so the wheels keep their
        // positions between openings.
        pickerView = LayoutInflater.from(this).inflate(R.layout.activity_choose_date1, null);
        WheelView wheelView1 = (WheelView) pickerView.findViewById(R.id.options1);

        wheelView1.setCyclic(true);
        // Cyclic wheel over 0 to 23. Because the adapter starts at 0, the selected index equals
        // the hour.
        wheelView1.setAdapter(new NumericWheelAdapter(0,23));
        wheelView1.setLabel("时");// 添加文字
        wheelView1.setCurrentItem(0);
        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LogUtils.logDebugTagged("zzzzzzzzz",index+"时");
                selectedHour = index;
            }
        });
        WheelView wheelView2 = (WheelView) pickerView.findViewById(R.id.options2);
        wheelView2.setCyclic(false);
        // Non-cyclic minute wheel. Its index is stored as is and interpreted by the confirm
        // listeners.
        wheelView2.setAdapter(new OptionRangeAdapter());
        wheelView2.setCurrentItem(0);
        wheelView2.setLabel("分");
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                LogUtils.logDebugTagged("zzzzzzzzz",index+"分");
                selectedMinute = index;
            }
        });

        // The buttons are looked up here but get their listeners only when a row is tapped.
        cancelButton = pickerView.findViewById(R.id.btnCancel);
        submitButton = pickerView.findViewById(R.id.btnSubmit);
        if (!TextUtils.isEmpty(textContent)) {
            et_title.setText(textContent);
        } else {
            et_title.setText("无");
        }
    }
}
