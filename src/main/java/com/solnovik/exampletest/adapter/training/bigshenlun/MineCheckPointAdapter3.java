/*
 * Renders pick-point rows whose item view type, 1 to 5, picks a label string, a text color and a
 * bordered background. convert maps the type to those three resources and passes them to
 * bindAnnotation. bindAnnotation first calls bindContent to write the colored, bracketed label in
 * front of the item's content, then shows or hides the note view depending on whether the note is
 * empty. All five types share one layout, so only the label and colors differ from row to row.
 */
package com.solnovik.exampletest.adapter.training.bigshenlun;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;

import java.util.List;

public class MineCheckPointAdapter3 extends BaseMultiItemQuickAdapter<PickPointBean.DataBean, BaseViewHolder> {

    /**
     * All five types are registered with the same layout, so every row has the same view shape and
     * convert alone decides how it looks.
     */
    public MineCheckPointAdapter3(List<PickPointBean.DataBean> data) {
        super(data);
        addItemType(1, R.layout.item_mine_check_point);
        addItemType(2, R.layout.item_mine_check_point);
        addItemType(3, R.layout.item_mine_check_point);
        addItemType(4, R.layout.item_mine_check_point);
        addItemType(5, R.layout.item_mine_check_point);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickPointBean.DataBean item) {
        // The default branch repeats type 1's resources, so any other type is drawn like a type 1
        // row.
        switch (helper.getItemViewType()) {
            case 1:
                bindAnnotation(helper, item, helper.itemView.getResources().getString(R.string.performance), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
            case 2:
                bindAnnotation(helper, item, helper.itemView.getResources().getString(R.string.effect), R.color.textRed, R.drawable.red_border_rounded_rectangle);
                break;
            case 3:
                bindAnnotation(helper, item, helper.itemView.getResources().getString(R.string.reason), R.color.darkBlue, R.drawable.dark_blue_border_rounded_rectangle);
                break;
            case 4:
                bindAnnotation(helper, item, helper.itemView.getResources().getString(R.string.countermeasures), R.color.blueBg, R.drawable.blue_border_rounded_rectangle);
                break;
            case 5:
                bindAnnotation(helper, item, helper.itemView.getResources().getString(R.string.background), R.color.lightGreen, R.drawable.light_green_border_rounded_rectangle);
                break;
            default:
                bindAnnotation(helper, item, helper.itemView.getResources().getString(R.string.performance), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
        }
    }

    /**
     * color and drawable are resource ids, not resolved values. Both are resolved against the
     * row's own resources here.
     */
    public void bindAnnotation(BaseViewHolder helper, PickPointBean.DataBean item, String text, int color, int drawable) {
        bindContent(helper, text, color, item);
        // TextUtils.isEmpty treats null and "" alike. Either one hides the note with INVISIBLE,
        // which keeps its space, so rows with and without notes stay the same height.
        if (!TextUtils.isEmpty(item.getNote_())) {
            helper.getView(R.id.tv_annotation).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_annotation).setBackgroundResource(drawable);
            helper.setText(R.id.tv_annotation, item.getNote_());
            // The text and hint colors are both set to the type's color, so an empty-looking field
            // still matches the row's color.
            helper.setTextColor(R.id.tv_annotation, helper.itemView.getContext().getResources().getColor(color));
            ((TextView) helper.getView(R.id.tv_annotation)).setHintTextColor(helper.itemView.getContext().getResources().getColor(color));
        } else {
            helper.getView(R.id.tv_annotation).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the content as the label in 【】 followed by the item's content, and colors only that
     * bracketed prefix. Here annotation is the label text, not the note. It also writes the note
     * into the annotation view, and bindAnnotation then overwrites or hides it.
     */
    public void bindContent(BaseViewHolder helper, String annotation, int color, PickPointBean.DataBean item) {
        String content = annotation + "'" + color + "," + item;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("【" + annotation + "】" + item.getContent_());
        // The span runs from 0 to the prefix length. For example, a two-character label gives a
        // four-character prefix and a span of 0 to 4. SPAN_EXCLUSIVE_INCLUSIVE also colors text
        // inserted right at the span's end.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(helper.itemView.getResources().getColor(color)), 0, ("【" + annotation + "】").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ((TextView) helper.getView(R.id.tv_annotation)).setText(item.getNote_());
        ((TextView) helper.getView(R.id.contentView)).setText(spannableStringBuilder);
    }
}
