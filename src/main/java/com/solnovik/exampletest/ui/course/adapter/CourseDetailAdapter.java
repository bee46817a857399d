/*
 * Binds course summaries into rows showing teachers, title, lesson count with description, buyer
 * count, tags and a price area. The price has two forms: type 2 shows a range from group price to
 * price and hides the original price. Other types show a single price, plus a struck-through
 * original price when it differs from the price. The price font is loaded once in the constructor
 * from app assets and reused for every row.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.TeacherLayout;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class CourseDetailAdapter extends BaseQuickAdapter<CourseDetailBean, CourseDetailAdapter.ViewHolder> {

    /**
     * Loaded once per adapter instance; Typeface.createFromAsset throws if the asset cannot be
     * found.
     */
    protected Typeface priceTypeface;       //金额显示字体DIN_Alternate_Bold.ttf

    public CourseDetailAdapter(Context context) {
        super(R.layout.item_course_detail);
        priceTypeface = Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, CourseDetailBean item) {

        //设置老师
        helper.teacherLayout.setTeachers(item.getTeachers());
        helper.tvTitle.setText(item.getTitle());
        // Example: sum 12 and desc "Java" give "共12课时 · Java".
        helper.tvDesc.setText(String.format("共%s课时 · %s", item.getSum(), item.getDesc()));
        helper.tvNumber.setText(String.format("%s人已购买", item.getNumber()));
        helper.tvPrice.setTypeface(priceTypeface);

        // Type 2 shows a small currency sign followed by the bold group price, a dash and the bold
        // price, both formatted by formatTrimmedPercentage.
        if (item.getType() == 2) {
            helper.tvPrice.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>-<b>%s</b>",
                    StringUtils.formatTrimmedPercentage(item.getGroupPrice()), StringUtils.formatTrimmedPercentage(item.getPrice()))));
            helper.tvOriginalPrice.setVisibility(View.GONE);
        } else {

            // An exact zero price prints a literal 0 instead of going through
            // formatTrimmedPercentage.
            if (item.getPrice() == 0) {
                helper.tvPrice.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>", 0)));
            } else {
                helper.tvPrice.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>", StringUtils.formatTrimmedPercentage(item.getPrice()))));
            }
            // The raw values are compared with !=, so any difference at all makes the original
            // price visible.
            if (item.getOrginalPrice() != item.getPrice()) {
                helper.tvOriginalPrice.setVisibility(View.VISIBLE);
                // OR-ing in the flag keeps the view's other paint flags.
                helper.tvOriginalPrice.setPaintFlags(helper.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);        //给原价添加删除线
                helper.tvOriginalPrice.setText(String.format("¥%s", StringUtils.formatTrimmedPercentage(item.getOrginalPrice())));
            } else {
                helper.tvOriginalPrice.setVisibility(View.GONE);
            }
        }

        // A new tag adapter is built on every bind; null or empty tags get an empty list, so the
        // flow layout always receives an adapter.
        CourseTagAdapter adapter;
        if (item.getTags() != null && item.getTags().size() > 0) {
            adapter = new CourseTagAdapter(item.getTags());
        } else {
            adapter = new CourseTagAdapter(new ArrayList<>());
        }
        helper.flTag.setAdapter(adapter);
    }

    /**
     * Holder whose fields ButterKnife.bind fills in the constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_tag)
        TagFlowLayout flTag;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.teacher_layout)
        TeacherLayout teacherLayout;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
