/*
 * Binds schedule entries into rows of a vertical timeline, where each row's layout depends on its
 * neighbours in the list. The date label shows only when the date differs from the previous entry,
 * and the period heading shows when the date or the period changes. The connector line below a row
 * shows only when the next entry has the same date. The icon, label and colours come from the paid
 * or unpaid status code, chosen by paidMode; setPaidMode changes the mode and redraws every row.
 * getCurrentPosition returns the index of the first entry dated today, or 0.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBean;
import com.solnovik.exampletest.utils.DateTimeUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.List;

//核心方法课程列表

public class CoreMethodSheduleAdapter extends BaseQuickAdapter<CoreMethodScheduleBean, CoreMethodSheduleAdapter.ViewHolder> {

    /**
     * Value in dp, converted to pixels when applied; it is the icon's top margin whenever a period
     * heading sits above the icon.
     */
    private static final int DEFAULT_MARGIN = 30;    //状态图标的顶部间距

    /**
     * Chooses which status code of each entry drives the icon, label and colours: getStatus when
     * true, getNoPayStatus when false.
     */
    private boolean paidMode = false;    //是否已购

    /**
     * Rows inflate item_core_method_schedule; the entries are supplied later through the base
     * adapter.
     */
    public CoreMethodSheduleAdapter(boolean paidMode) {
        super(R.layout.item_core_method_schedule);
        this.paidMode = paidMode;
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, final CoreMethodScheduleBean item) {

        // The adapter position is used to read the neighbouring entries from getData(), so the
        // layout of a row depends on the whole list and not only on this item.
        final int position = helper.getAdapterPosition();

        CoreMethodScheduleBean bottomItem = null;
        // Bounds check: the last row has no next entry, so bottomItem stays null and the lower
        // line is hidden below.
        if (getData().size() > position + 1)
            bottomItem = getData().get(position + 1);

        // The first row always shows the date label and the period heading, with a 21dp heading
        // margin and a DEFAULT_MARGIN icon margin.
        if (position == 0) {
            helper.tvLeftDate.setVisibility(View.VISIBLE);
            helper.tvTopTime.setVisibility(View.VISIBLE);
            // Every branch sets its margins explicitly, because a recycled holder may still carry
            // the margins from an earlier binding.
            ConstraintLayout.LayoutParams layoutTopParams2 = (ConstraintLayout.LayoutParams) helper.tvTopTime.getLayoutParams();
            layoutTopParams2.topMargin = MediaViewUtils.dipToPxInt(21);
            helper.tvTopTime.setLayoutParams(layoutTopParams2);
            ConstraintLayout.LayoutParams layoutTopParams = (ConstraintLayout.LayoutParams) helper.ivLeftStatus.getLayoutParams();
            layoutTopParams.topMargin = MediaViewUtils.dipToPxInt(DEFAULT_MARGIN);
            helper.ivLeftStatus.setLayoutParams(layoutTopParams);
        } else {
            // Example: the previous entry is a morning (type 0) and this one is an afternoon (type
            // 1) on the same date, so the date label is hidden, the heading shows with a 10dp gap
            // and the icon margin is 30dp.
            CoreMethodScheduleBean topItem = getItem(position - 1);
            // If getItem returns null, nothing here changes, so visibility and margins keep
            // whatever the recycled holder last had.
            if (topItem != null) {
                // The previous entry's date must be non-null, because equals is called on it.
                if (topItem.getDate().equals(item.getDate())) {
                    helper.tvLeftDate.setVisibility(View.GONE);
                    if (topItem.getTimeType() != item.getTimeType()) {
                        ConstraintLayout.LayoutParams layoutTopParams = (ConstraintLayout.LayoutParams) helper.tvTopTime.getLayoutParams();
                        layoutTopParams.topMargin = MediaViewUtils.dipToPxInt(10);
                        helper.tvTopTime.setLayoutParams(layoutTopParams);
                        helper.tvTopTime.setVisibility(View.VISIBLE);
                        ConstraintLayout.LayoutParams layoutTopParams2 = (ConstraintLayout.LayoutParams) helper.ivLeftStatus.getLayoutParams();
                        layoutTopParams2.topMargin = MediaViewUtils.dipToPxInt(DEFAULT_MARGIN);
                        helper.ivLeftStatus.setLayoutParams(layoutTopParams2);
                    } else {
                        // Same date and same period: the row continues the previous group, so the
                        // heading is hidden and the icon's top margin drops to 0.
                        helper.tvTopTime.setVisibility(View.GONE);
                        ConstraintLayout.LayoutParams layoutTopParams = (ConstraintLayout.LayoutParams) helper.ivLeftStatus.getLayoutParams();
                        layoutTopParams.topMargin = MediaViewUtils.dipToPxInt(0);
                        helper.ivLeftStatus.setLayoutParams(layoutTopParams);
                    }
                } else {
                    // New date: the row gets the same layout as the first row.
                    helper.tvLeftDate.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams layoutTopParams = (ConstraintLayout.LayoutParams) helper.tvTopTime.getLayoutParams();
                    layoutTopParams.topMargin = MediaViewUtils.dipToPxInt(21);
                    helper.tvTopTime.setLayoutParams(layoutTopParams);
                    helper.tvTopTime.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams layoutTopParams2 = (ConstraintLayout.LayoutParams) helper.ivLeftStatus.getLayoutParams();
                    layoutTopParams2.topMargin = MediaViewUtils.dipToPxInt(DEFAULT_MARGIN);
                    helper.ivLeftStatus.setLayoutParams(layoutTopParams2);
                }
            }
        }
        // The lower connector joins this row to the next one only when both have the same date;
        // the last row, and the last row of each date, hide it.
        if (bottomItem != null && bottomItem.getDate().equals(item.getDate())) {
            helper.lineBerow.setVisibility(View.VISIBLE);
        } else {
            helper.lineBerow.setVisibility(View.GONE);
        }

        //已购、无关联ID且课程已结束时显示已完成图标
        if (paidMode && StringUtils.isBlank(item.getContingencyId()) && System.currentTimeMillis() > item.getEndTime()) {
            // getEndTime is compared with System.currentTimeMillis, so it is read as epoch
            // milliseconds. This override changes only the icon and the label; setTextColors below
            // still uses the entry's own status code.
            setStatusViews(4, helper.ivLeftStatus, helper.tvScheduleStatus);
        } else {
            // Codes outside 1 to 5 fall into the empty default case of setStatusViews, so the
            // recycled icon and label stay unchanged.
            setStatusViews(paidMode ? item.getStatus() : item.getNoPayStatus(), helper.ivLeftStatus, helper.tvScheduleStatus);
        }
        helper.tvScheduleTime.setText(item.getTime());
        helper.tvScheduleName.setText(item.getTitle());
        setTextColors(paidMode ? item.getStatus() : item.getNoPayStatus(), helper.tvScheduleName, helper.tvScheduleTime);
        // Html.fromHtml turns the tags into styled text: a bold date, a line break, then a smaller
        // line with the day number.
        helper.tvLeftDate.setText(Html.fromHtml(String.format("<b>%s</b><br><small>(第%s天)</small>", item.getDate(), item.getDay())));
        // Period codes other than 0, 1 and 2 give an empty heading.
        helper.tvTopTime.setText(getTimeTypeText(item.getTimeType()));

        // Only the last row gets a 20dp bottom gap; the else branch puts recycled rows back to 0.
        if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.bottomMargin = MediaViewUtils.dipToPxInt(20);
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            layoutParams.bottomMargin = MediaViewUtils.dipToPxInt(0);
            helper.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Linear scan that returns the index of the first entry whose getDateTime falls on the same
     * day as now, according to DateTimeUtils.isSameDay; it returns 0 when no entry matches or the
     * data is null.
     */
    public int getCurrentPosition() {
        long currentTime = System.currentTimeMillis();
        List<CoreMethodScheduleBean> data = getData();
        if (data != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (DateTimeUtils.isSameDay(getData().get(i).getDateTime(), currentTime)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * @param paidMode 是否已购
     */
    public void setPaidMode(boolean paidMode) {
        // notifyDataSetChanged rebinds all rows, so the new mode reaches icons, labels and colours
        // that are already on screen.
        this.paidMode = paidMode;
        notifyDataSetChanged();
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_left_date)
        TextView tvLeftDate;
        @BindView(R.id.line_above)
        View lineAbove;
        @BindView(R.id.iv_left_status)
        ImageView ivLeftStatus;
        @BindView(R.id.line_berow)
        View lineBerow;
        @BindView(R.id.tv_top_time)
        TextView tvTopTime;
        @BindView(R.id.tv_schedule_time)
        TextView tvScheduleTime;
        @BindView(R.id.tv_schedule_name)
        TextView tvScheduleName;
        @BindView(R.id.tv_schedule_status)
        TextView tvScheduleStatus;
        @BindView(R.id.cl_layout)
        ConstraintLayout clLayout;

        ViewHolder(View view) {
            super(view);
            // Binding happens here, before convert reads any field.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Code 2 shows the title in dark grey and the time in grey; every other code shows both in
     * black.
     */
    private void setTextColors(int type, TextView textView, TextView timeView) {
        if (type == 2) {
            textView.setTextColor(mContext.getResources().getColor(R.color.base_dark_gray));
            timeView.setTextColor(mContext.getResources().getColor(R.color.base_gray));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.base_black));
            timeView.setTextColor(mContext.getResources().getColor(R.color.base_black));
        }
    }

    /**
     * Maps a status code to the large icon, the small leading drawable, the label and the label
     * colour: 1 starting soon, 2 not started, 3 in progress, 4 completed, 5 not completed.
     */
    private void setStatusViews(int type, ImageView leftIcon, TextView statusTextView) {
        switch (type) {
            case 2:
                leftIcon.setImageResource(R.mipmap.icon_schedule_notstart_big);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_schedule_notstart_small, 0, 0, 0);
                statusTextView.setText("未开始");
                // Colours are ARGB literals; the leading FF makes them fully opaque.
                statusTextView.setTextColor(0xFF999999);
                break;
            case 1:
                leftIcon.setImageResource(R.mipmap.icon_schedule_immediately_start_big);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_schedule_immediately_start_small, 0, 0, 0);
                statusTextView.setText("马上开课");
                statusTextView.setTextColor(0xFFFBC66C);
                break;
            case 3:
                leftIcon.setImageResource(R.mipmap.icon_schedule_ing_big);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_schedule_ing_small, 0, 0, 0);
                statusTextView.setText("进行中");
                statusTextView.setTextColor(0xFF70AAF0);
                break;
            case 4:
                leftIcon.setImageResource(R.mipmap.icon_schedule_done_big);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_schedule_done_big, 0, 0, 0);
                statusTextView.setText("已完成");
                statusTextView.setTextColor(0xFF67D48E);
                break;
            case 5:
                leftIcon.setImageResource(R.mipmap.icon_schedule_undone_big);
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_schedule_undone_big, 0, 0, 0);
                statusTextView.setText("未完成");
                statusTextView.setTextColor(0xFFFF7676);
                break;
            // Any other code leaves the views as they are.
            default:
        }
    }

    /**
     * Period code to heading text: 0 morning, 1 afternoon, 2 evening; any other value gives an
     * empty string.
     */
    private String getTimeTypeText(int timeType) {
        switch (timeType) {
            case 0:
                return "上午";
            case 1:
                return "下午";
            case 2:
                return "晚上";
            default:
                return "";
        }
    }
}
