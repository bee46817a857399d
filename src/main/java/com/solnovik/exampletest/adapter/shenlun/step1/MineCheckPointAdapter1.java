/*
 * Renders picked points as rows whose text starts with a coloured, bracketed category label, with
 * an optional bordered note. The item view type, 1 to 5, picks the label string, colour resource
 * and border drawable; unknown types get the type 1 style. convert hands these to bindAnnotation.
 * bindAnnotation first sets the labelled content through bindContent, then shows or hides the note
 * and marks the root selected from the bean's flag.
 */
package com.solnovik.exampletest.adapter.shenlun.step1;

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

public class MineCheckPointAdapter1 extends BaseMultiItemQuickAdapter<PickPointBean.DataBean, BaseViewHolder> {

    public MineCheckPointAdapter1(List<PickPointBean.DataBean> list) {
        super(list);
        // All five types share one layout and differ only in the label, colour and border chosen
        // in convert.
        addItemType(1, R.layout.item_mine_check_point1);
        addItemType(2, R.layout.item_mine_check_point1);
        addItemType(3, R.layout.item_mine_check_point1);
        addItemType(4, R.layout.item_mine_check_point1);
        addItemType(5, R.layout.item_mine_check_point1);

    }

    @Override
    protected void convert(BaseViewHolder holder, PickPointBean.DataBean dataBean) {
        switch (holder.getItemViewType()) {
            case 1:
                bindAnnotation(holder, dataBean, holder.itemView.getResources().getString(R.string.performance), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
            case 2:
                bindAnnotation(holder, dataBean, holder.itemView.getResources().getString(R.string.effect), R.color.textRed, R.drawable.red_border_rounded_rectangle);
                break;
            case 3:
                bindAnnotation(holder, dataBean, holder.itemView.getResources().getString(R.string.reason), R.color.darkBlue, R.drawable.dark_blue_border_rounded_rectangle);
                break;
            case 4:
                bindAnnotation(holder, dataBean, holder.itemView.getResources().getString(R.string.countermeasures), R.color.blueBg, R.drawable.blue_border_rounded_rectangle);
                break;
            case 5:
                bindAnnotation(holder, dataBean, holder.itemView.getResources().getString(R.string.background), R.color.lightGreen, R.drawable.light_green_border_rounded_rectangle);
                break;
            // Any type outside 1 to 5 is styled like type 1.
            default:
                bindAnnotation(holder, dataBean, holder.itemView.getResources().getString(R.string.performance), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
        }

    }

    /**
     * bgColor is a colour resource id, resolved here for the note's text and hint colour; rid is
     * the drawable resource for the note background.
     */
    public void bindAnnotation(BaseViewHolder holder, PickPointBean.DataBean item, String sign, int bgColor, int rid) {
        bindContent(holder, sign, bgColor, item);
        if (!TextUtils.isEmpty(item.getNote_())) {
            holder.getView(R.id.tv_annotation).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_annotation).setBackgroundResource(rid);
            holder.setText(R.id.tv_annotation, item.getNote_());
            holder.setTextColor(R.id.tv_annotation, holder.itemView.getContext().getResources().getColor(bgColor));
            ((TextView) holder.getView(R.id.tv_annotation)).setHintTextColor(holder.itemView.getContext().getResources().getColor(bgColor));
        } else {
            // INVISIBLE, not GONE, so the note still takes up its space in the layout.
            holder.getView(R.id.tv_annotation).setVisibility(View.INVISIBLE);
        }
        // Set on every bind because a recycled row keeps its last selected state.
        holder.getView(R.id.ll_root).setSelected(item.isSelected());
    }


    /**
     * Builds "【label】content" and colours only the bracketed label. Example: a two-character label
     * gives "【xx】" of length 4, so the span covers 0 to 4. A null content is appended as the text
     * "null".
     */
    public void bindContent(BaseViewHolder holder, String sign, int bgColor, PickPointBean.DataBean item) {
        String hash = sign + "'" + bgColor + "," + item;
        sign = "【" + sign + "】";
        int signLength = sign.length();
        String source = sign + item.getContent_();
        SpannableStringBuilder style = new SpannableStringBuilder(source);//创建字符串
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(holder.itemView.getResources().getColor(bgColor));//定义颜色
        style.setSpan(colorSpan, 0, signLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) holder.getView(R.id.tv_annotation)).setText(item.getNote_());
        ((TextView) holder.getView(R.id.contentView)).setText(style);
    }

}
