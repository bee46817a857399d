package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBean;

//核心方法公共课程列表

/**
 * The common lessons of a core-method course: a plain list, without the dated timeline of
 * CoreMethodSheduleAdapter. Each row shows the lesson's title, time and status.
 */
public class CoreMethodSheduleCommonAdapter extends BaseQuickAdapter<CoreMethodScheduleBean, BaseViewHolder> {

    /**
     * Picks the status source: getStatus when true, getNoPayStatus when false.
     */
    private boolean paidMode = false;    //是否已购

    public CoreMethodSheduleCommonAdapter(boolean paidMode) {
        super(R.layout.item_core_method_schedule_common);
        this.paidMode = paidMode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoreMethodScheduleBean item) {
        helper.setText(R.id.tv_schedule_name, item.getTitle());
        helper.setText(R.id.tv_schedule_time, item.getTime());
        setStatusView(paidMode ? item.getStatus() : item.getNoPayStatus(), helper.getView(R.id.tv_schedule_status));
        // The last row hides its divider; recycled rows need it set back.
        helper.getView(R.id.v_line).setVisibility(
                helper.getAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * @param paidMode 是否已购
     */
    public void setPaidMode(boolean paidMode) {
        // Rebinds every row, because the status source depends on this flag.
        this.paidMode = paidMode;
        notifyDataSetChanged();
    }

    /**
     * The same status labels and colors as CoreMethodSheduleAdapter; any other value shows no
     * label.
     */
    private void setStatusView(int type, TextView statusTextView) {
        switch (type) {
            case 1:
                statusTextView.setText("马上开课");
                statusTextView.setTextColor(0xFFFBC66C);
                break;
            case 2:
                statusTextView.setText("未开始");
                statusTextView.setTextColor(0xFF999999);
                break;
            case 3:
                statusTextView.setText("进行中");
                statusTextView.setTextColor(0xFF70AAF0);
                break;
            case 4:
                statusTextView.setText("已完成");
                statusTextView.setTextColor(0xFF67D48E);
                break;
            case 5:
                statusTextView.setText("未完成");
                statusTextView.setTextColor(0xFFFF7676);
                break;
            default:
                statusTextView.setText("");
        }
    }
}
