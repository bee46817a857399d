/*
 * Binds course rows to a list item and forwards taps. Each row shows a recommend badge, name,
 * start time, enrolment deadline, price, and either remaining seats or the number already
 * enrolled. Taps go to an optional listener together with the item view and adapter position.
 */
package com.solnovik.exampletest.adapter.ashore;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.ashore.AshoreCourseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AshoreCourseAdapter extends BaseQuickAdapter<AshoreCourseBean.DataBean.RowsBean, BaseViewHolder> {

    private OnAshoreItemClickListener listener;

    public AshoreCourseAdapter(@Nullable List<AshoreCourseBean.DataBean.RowsBean> data) {
        super(R.layout.activity_ashore_course_item, data);
    }

    public interface OnAshoreItemClickListener {

        public void onAshoreItemClick(View view, int position);

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, AshoreCourseBean.DataBean.RowsBean item) {
        // The badge is visible only when isGood is exactly "1". A null value hides it.
        helper.setVisible(R.id.iv_course_recommend, TextUtils.equals(item.getIsGood(), "1"));
        helper.setText(R.id.tv_course_name, item.getName());
        // startClassTime is read as epoch milliseconds and formatted in the device's default time
        // zone.
        helper.setText(R.id.tv_course_start_time, new SimpleDateFormat("MM月dd号 HH点mm分").format(new Date(item.getStartClassTime())) + "开课");
        // The deadline view is hidden when endTime is 0 or less. Its text is still set on the next
        // line in every case.
        helper.setVisible(R.id.tv_course_end_time, item.getEndTime() > 0);
        helper.setText(R.id.tv_course_end_time, "报名截止：" + new SimpleDateFormat("MM月dd日 HH点mm分").format(new Date(item.getEndTime())));
        // The price is in cents, so 1990 gives "19.90". String.format uses the default locale, so
        // the decimal separator follows it.
        helper.setText(R.id.tv_course_apply_price, String.format("%.2f", (double) item.getPrice() / 100));
        // Remaining seats are inventory minus customNumber, for example 50 - 12 shows 38. The
        // number is coloured through an HTML font tag.
        String applyNum = "还剩" + "<font color='#FB452B'>" + (item.getInventory() - item.getCustomNumber()) + "</font>" + "个名额";
        String applyNum_d = "<font color='#FB452B'>" + item.getCustomNumber() + "</font>" + "人已参加报名";
        // A positive inventory shows remaining seats. Otherwise the row shows how many people have
        // already enrolled.
        helper.setText(R.id.tv_course_apply_num, item.getInventory() > 0 ? Html.fromHtml(applyNum) : Html.fromHtml(applyNum_d));
        // The quota text is shown only for a positive inventory, using the same test as the line
        // above.
        helper.setVisible(R.id.tv_course_apply_remain, item.getInventory() > 0 ? true : false);
        helper.setText(R.id.tv_course_apply_remain, "限额" + item.getInventory() + "人");

        helper.itemView.setOnClickListener(view -> notifyItemClicked(helper, view));

    }

    private void notifyItemClicked(BaseViewHolder helper, View view) {
        // The null check makes the listener optional for this adapter.
        if (listener != null) {
            listener.onAshoreItemClick(helper.itemView, helper.getAdapterPosition());
        }
    }

    public void setAshoreItemClickListener(OnAshoreItemClickListener listener) {
        this.listener = listener;
    }


}
