/*
 * Binds updated course cards, each with its teacher list, recommend badge, title, and lesson count
 * with description. A price line shows either a free label or a formatted amount. The caller
 * supplies the layout. A bold font is loaded from assets once in the constructor and reused for
 * every paid price.
 */
package com.solnovik.exampletest.adapter.ashore;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.widget.TeacherLayout;

import java.text.DecimalFormat;
import java.util.List;

public class AshoreCourseUpdateAdapter extends BaseQuickAdapter<AshoreCourseUpdateBean, BaseViewHolder> {
    protected Typeface typeface;

    public AshoreCourseUpdateAdapter(int layoutResId, @Nullable List<AshoreCourseUpdateBean> data, Context context) {
        super(layoutResId, data);
        // The font is created once per adapter, not on each bind, so rows do not reread the asset.
        typeface = Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");
    }
    @Override
    protected void convert(@NonNull final BaseViewHolder helper, AshoreCourseUpdateBean item) {
        final TeacherLayout teahterLyout = helper.getView(R.id.teacher_layout);
        teahterLyout.setTeacherList(item.getTeacher_list());
        ImageView recommend = helper.getView(R.id.iv_course_recommend);
        // equals is called on getIsGood() itself, so every item needs a non-null isGood.
        if (item.getIsGood().equals("1")){
            recommend.setVisibility(View.VISIBLE);
        }else {
            recommend.setVisibility(View.GONE);
        }
        TextView textView = helper.getView(R.id.tv_des);
        textView.setText(item.getName());
        helper.setText(R.id.tv_class_time, "共" +item.getCourseTotal()+"课时 · "+  item.getDesc());
        TextView number= helper.getView(R.id.tv_number);
        helper.setText(R.id.tv_number, item.getCustomNumber()+"人已学习");
        // A price of 0 shows the free label in the default typeface. Both branches set a typeface,
        // so a recycled view never keeps the wrong font.
        if(item.getPrice()==0){
            number.setText("免费");
            number.setTypeface(Typeface.DEFAULT);
        }
        else {
            number.setTypeface(typeface);
            // The price is in cents, shown to two decimals, for example 1990 gives "19.90". It has
            // a small currency sign and bold digits.
            number.setText(Html.fromHtml(String.format("<small>¥</small><b>%s</b>", new DecimalFormat("0.00").format((float) item.getPrice() / 100))));
        }
    }
}
