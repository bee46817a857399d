/*
 * Renders the list of upcoming mock exams. Each row shows the title, the start date, weekday and
 * time range, the region, and the live-session state. It also sets the look and enablement of the
 * sign-up button from the item's submit, exam and apply status codes. Button taps and calendar
 * taps are handed to an ExamActionListener, which decides on sign-up, entry or a calendar entry.
 * Only the analysis link navigates directly through AppRouter.
 */
package com.solnovik.exampletest.adapter.mockexam;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.click2.NoDoubleClickListener;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class MockExamAdapter  extends BaseQuickAdapter<MockSignUpList, BaseViewHolder> {

    /**
     * Public and null until set; every callback below checks it for null at tap time, so taps
     * before a listener is set do nothing.
     */
    public ExamActionListener listener;
    public MockExamAdapter(int layoutResId, @Nullable List<MockSignUpList> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, MockSignUpList item) {
        // The applicant count is built as coloured text, but the row hides it again a few lines
        // below.
        SpannableStringBuilder builder = new SpannableStringBuilder("" + item.getPersonNumber() + "");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(""));
        builder.setSpan(colorSpan, 2, builder.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_sign_number,  builder);
        holder.setVisible(R.id.tv_sign_number,false);
        holder.setText(R.id.tv_title,  item.getName());
        LogUtils.logDebugTagged("ddddd",item.getMockDuration()+"");
        TextView tvSignUp = holder.getView(R.id.tv_sign_up);
        TextView tvCalendar = holder.getView(R.id.tv_calendar);
        TextView tvContent = holder.getView(R.id.tv_time);
        // The time range is the formatted start followed by start plus duration, so the end time
        // comes from the same mockTime value offset by getMockDuration().
        tvContent.setText(DateUtils.formatDate(item.getMockTime())+
                "" + DateUtils.getChineseWeekday(item.getMockTime()) +
                "" + DateUtils.formatHourMinute(item.getMockTime())+
                "" + DateUtils.formatHourMinute(item.getMockTime() + item.getMockDuration()));

        // Button states by status: a submitted exam is always disabled and gray. With examStatus
        // 0, apply 0 gives an enabled blue button and apply 1 a disabled yellow one with the
        // calendar link. With examStatus 1, apply 0 is disabled and gray and anything else is
        // enabled and blue. examStatus 2 is disabled and gray.
        if (item.getSubmit() ==0){

            if (  item.getExamStatus() == 0){
                if (item.getApplyStatus() == 0){
                    tvSignUp.setEnabled(true);
                    tvSignUp.setText("");
                    tvCalendar.setVisibility(View.GONE);
                    tvSignUp.setBackgroundResource(R.mipmap.iv_bg_mock_blue);
                }else if (item.getApplyStatus()==1){
                    tvSignUp.setEnabled(false);
                    tvSignUp.setText("");
                    tvSignUp.setBackgroundResource(R.mipmap.iv_bg_mock_yellow);
                    tvCalendar.setVisibility(View.VISIBLE);
                    // The calendar link gets a listener only in the signed-up, not-yet-started
                    // case; in every other case it is hidden. Its content is the trimmed time text
                    // shown in the row.
                    tvCalendar.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (listener!=null)listener.onCalendarAdd(item.getName(),
                                    tvContent.getText().toString().trim(),item.getMockTime(),item.getMockDuration());
                        }
                    });
                }
            }else if (  item.getExamStatus() == 1){
                if (item.getApplyStatus() == 0){
                    tvSignUp.setEnabled(false);
                    tvSignUp.setText("");
                    tvCalendar.setVisibility(View.GONE);
                    tvSignUp.setBackgroundResource(R.mipmap.iv_bg_mock_gray);
                }else {
                    tvSignUp.setEnabled(true);
                    tvSignUp.setText("");
                    tvCalendar.setVisibility(View.GONE);
                    tvSignUp.setBackgroundResource(R.mipmap.iv_bg_mock_blue);
                }
            }else if (  item.getExamStatus() == 2){
                tvSignUp.setEnabled(false);
                tvSignUp.setText("");
                tvCalendar.setVisibility(View.GONE);
                tvSignUp.setBackgroundResource(R.mipmap.iv_bg_mock_gray);
            }
        }else {
            tvSignUp.setEnabled(false);
            tvSignUp.setText("");
            tvCalendar.setVisibility(View.GONE);
            tvSignUp.setBackgroundResource(R.mipmap.iv_bg_mock_gray);
        }
        TextView tvRequest = holder.getView(R.id.tv_area);
        // A null or empty region name hides the region view entirely; otherwise it is shown and
        // filled.
        if(TextUtils.isEmpty(item.getAreaName())){
           tvRequest.setVisibility(View.GONE);
        }else {
            tvRequest.setVisibility(View.VISIBLE);
            tvRequest.setText(""+item.getAreaName());
        }
        TextView tvLook = holder.getView(R.id.tv_look);
        TextView tvMockLive = holder.getView(R.id.tv_mock_live);
        TextView tvFreeTime = holder.getView(R.id.tv_free_time);
        ImageView ivState = holder.getView(R.id.iv_state);
        // A liveTime of 0 means no live session. The look link is made INVISIBLE rather than GONE,
        // so it still takes up its space, and the state icon is unselected. Any other value shows
        // the formatted live time in the darker text colour.
        if (item.getLiveTime() == 0){
            tvLook.setVisibility(View.INVISIBLE);
            ivState.setSelected(false);
            tvFreeTime.setVisibility(View.GONE);
            tvMockLive.setText("");
            tvMockLive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.base_gray));

        }else {
            tvLook.setVisibility(View.VISIBLE);
            ivState.setSelected(true);
            tvFreeTime.setVisibility(View.VISIBLE);
            tvMockLive.setText("");
            tvMockLive.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.textBlack4A1));
            holder.setTextColor(R.id.tv_free_time, holder.itemView.getContext().getResources().getColor(R.color.textBlack4A1));
            holder.setText(R.id.tv_free_time, DateUtils.formatMonthDayTime(item.getLiveTime()));
        }
        // The button has no listener of its own, so routing rests on its current text and the
        // item. The sign-up text with applyStatus 0 triggers onSignUp. Otherwise an empty taskId
        // enters the mock with an empty task id, and a non-empty one enters that task.
        tvSignUp.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (listener!=null){
                    if (tvSignUp.getText().equals("") && item.getApplyStatus() == 0){
                        listener.onSignUp(item.getMockId(), item.getAreaId(), item.getName(), item.getMockTime(), item.getMockDuration());
                    }else if(TextUtils.isEmpty(item.getTaskId())){
                        listener.onMockEnter(item.getMockId(),"");
                    }else{
                        listener.onTaskEnter(item.getTaskId());
                    }
                }
            }
        });

        // Opening the analysis screen does not go through the listener, so it works even when none
        // is set.
        holder.getView(R.id.tv_look).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                AppRouter.openMockAnalysis(holder.itemView.getContext(), item.getMockId());
            }
        });

    }

    /**
     * Callbacks through which the hosting screen performs sign-up, entry and calendar actions for
     * a row; time and duration are passed on exactly as the item holds them.
     */
    public interface ExamActionListener {
        void onMockEnter(String mockId,String taskId);
        void onTaskEnter(String taskId);
        void onSignUp(String mockId,String areaId,String areaName,long time,long duration);
        void onCalendarAdd(String title,String content,long time,long duration);
    }


    public void setOnMockClickListener(ExamActionListener listener){
        this.listener = listener;
    }
}
