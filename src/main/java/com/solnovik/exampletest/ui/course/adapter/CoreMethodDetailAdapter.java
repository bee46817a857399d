/*
 * Shows each CoreMethodClassBean as a course card in a BaseQuickAdapter list using the
 * item_course_detail layout. convert fills the teacher avatars, title, start date, buyer count,
 * price and tags of a ViewHolder whose fields ButterKnife binds when the holder is created. Prices
 * are stored in hundredths. Type 1 items show one price plus a struck-through old price when the
 * two differ, and other types show a range from group price to price. Each branch sets both price
 * views, so a recycled row shows no price from its previous item.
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
import com.solnovik.exampletest.bean.common.CoreMethodClassBean;
import com.solnovik.exampletest.bean.common.TeacherBean;
import com.solnovik.exampletest.utils.DateTimeUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.TeacherLayout;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CoreMethodDetailAdapter extends BaseQuickAdapter<CoreMethodClassBean, CoreMethodDetailAdapter.ViewHolder> {

    /**
     * Loaded once in the constructor and reused for the price text of every row.
     */
    protected Typeface typeface;

    public CoreMethodDetailAdapter(Context context) {
        super(R.layout.item_course_detail);
        // Reads the font from the app's assets; createFromAsset fails if the file is not there.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");
    }

    @Override
    protected void convert(@NonNull CoreMethodDetailAdapter.ViewHolder viewHolder, CoreMethodClassBean coreMethodClassBean) {
        // Each teacher URL becomes a TeacherBean that holds only that URL; a null list gives an
        // empty list, so a recycled row shows no teachers from its previous item.
        List<TeacherBean> teacherBean = new ArrayList<>();
        if (coreMethodClassBean.getTeacherPathList() != null) {
            for (String url : coreMethodClassBean.getTeacherPathList()) {
                TeacherBean bean = new TeacherBean();
                bean.setUrl(url);
                teacherBean.add(bean);
            }
        }
        viewHolder.teacherLayout.setTeachers(teacherBean);
        viewHolder.tvTitle.setText(coreMethodClassBean.getName());

        viewHolder.tvDesc.setText(String.format("开班时间：%s", DateTimeUtils.formatWithPattern(coreMethodClassBean.getCommencementDate(), "yyyy年MM月dd日 HH:mm")));
        viewHolder.tvNumber.setText(String.format("%s人已购买", coreMethodClassBean.getNumber()));
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        viewHolder.tvPrice.setTypeface(typeface);
        // Commodity type 1 gets a single price; any other value gets a range.
        if (coreMethodClassBean.getCommodityType() == 1) {
            // A free item shows "¥0" rather than "¥0.00".
            if (coreMethodClassBean.getPrice() == 0) {
                viewHolder.tvPrice.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>", 0)));
            } else {
                // Price is in hundredths, and the float cast avoids integer division: 1990 becomes
                // 19.9, which DecimalFormat "0.00" prints as 19.90.
                String format = decimalFormat.format((float) coreMethodClassBean.getPrice() / 100);
                viewHolder.tvPrice.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>", format)));
            }
            // Compares the raw integer prices: a price of 1990 with an old price of 2990 shows a
            // struck-through ¥29.90, and equal prices hide the view.
            if (coreMethodClassBean.getOldPrice() != coreMethodClassBean.getPrice()) {
                viewHolder.tvOriginalPrice.setVisibility(View.VISIBLE);
                // Adds the strike-through flag to the existing paint flags instead of replacing
                // them.
                viewHolder.tvOriginalPrice.setPaintFlags(viewHolder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String oldPrice = decimalFormat.format((float) coreMethodClassBean.getOldPrice() / 100);
                viewHolder.tvOriginalPrice.setText(String.format("¥%s", oldPrice));
            } else {
                viewHolder.tvOriginalPrice.setVisibility(View.GONE);
            }
        } else {
            // The range is group price first, then price, each formatted by
            // StringUtils.formatIntPercentage; the old price is hidden for these items.
            viewHolder.tvPrice.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>-<b>%s</b>", StringUtils.formatIntPercentage(coreMethodClassBean.getGroupPrice()), StringUtils.formatIntPercentage(coreMethodClassBean.getPrice()))));
            viewHolder.tvOriginalPrice.setVisibility(View.GONE);
        }


        CourseTagAdapter mTagAdapter;
        // Null or empty tags still get an adapter with an empty list, so the flow layout clears
        // tags left over in a reused row.
        if (coreMethodClassBean.getTags() != null && coreMethodClassBean.getTags().size() > 0) {
            mTagAdapter = new CourseTagAdapter(coreMethodClassBean.getTags());
        } else {
            mTagAdapter = new CourseTagAdapter(new ArrayList<>());
        }

        viewHolder.flTag.setAdapter(mTagAdapter);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * CoreMethodDetailAdapter$ViewHolder_ViewBinding, so they are set before convert runs.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.teacherLayout)
        TeacherLayout teacherLayout;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.fl_tag)
        TagFlowLayout flTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
