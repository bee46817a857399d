/*
 * Renders picked points as rows that begin with a coloured category label in brackets, followed by
 * the content and, when present, a note in a bordered box. The view type, 1 to 5, selects the
 * label text, colour resource and border drawable, and any other type reuses the type 1 style.
 * bindAnnotation delegates the content text to bindContent before deciding whether the note is
 * shown. This adapter sets no selected state on its rows.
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
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;

import java.util.List;

public class MineCheckPointAdapter2 extends BaseMultiItemQuickAdapter<Block_pickpointbean.MyPickPointBean.DataBean, BaseViewHolder> {

    public MineCheckPointAdapter2(List<Block_pickpointbean.MyPickPointBean.DataBean> list) {
        super(list);
        // One layout serves every type; only the label, colour and border passed in from convert
        // tell them apart.
        addItemType(1, R.layout.item_mine_check_point);
        addItemType(2, R.layout.item_mine_check_point);
        addItemType(3, R.layout.item_mine_check_point);
        addItemType(4, R.layout.item_mine_check_point);
        addItemType(5, R.layout.item_mine_check_point);

    }

    @Override
    protected void convert(BaseViewHolder holder, Block_pickpointbean.MyPickPointBean.DataBean dataBean) {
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
            // Types outside 1 to 5 fall back to the type 1 label, colour and border.
            default:
                bindAnnotation(holder, dataBean, holder.itemView.getResources().getString(R.string.performance), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
        }

    }

    /**
     * bgColor is a colour resource id, used here as the note's text and hint colour, while rid
     * names the note's background drawable. The content is set first, so it is refreshed even when
     * the note ends up hidden.
     */
    public void bindAnnotation(BaseViewHolder holder, Block_pickpointbean.MyPickPointBean.DataBean item, String sign, int bgColor, int rid) {
        bindContent(holder, sign, bgColor, item);
        if (!TextUtils.isEmpty(item.getNote_())) {
            holder.getView(R.id.tv_annotation).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_annotation).setBackgroundResource(rid);
            holder.setText(R.id.tv_annotation, item.getNote_());
            holder.setTextColor(R.id.tv_annotation, holder.itemView.getContext().getResources().getColor(bgColor));
            ((TextView) holder.getView(R.id.tv_annotation)).setHintTextColor(holder.itemView.getContext().getResources().getColor(bgColor));
        } else {
            // Hidden with INVISIBLE, so the note keeps its space in the row's layout.
            holder.getView(R.id.tv_annotation).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Prefixes the content with the label wrapped in 【】 and colours that prefix alone. For
     * instance, a three-character label gives a prefix of length 5, coloured from index 0 to 5. A
     * null content becomes the literal "null" after the label.
     */
    public void bindContent(BaseViewHolder holder, String sign, int bgColor, Block_pickpointbean.MyPickPointBean.DataBean item) {
        String hash = sign + "'" + bgColor + "," + item;
        sign = "【" + sign + "】";
        int signLength = sign.length();
        String source = sign +  item.getContent_();
        SpannableStringBuilder style = new SpannableStringBuilder(source);//创建字符串
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(holder.itemView.getResources().getColor(bgColor));//定义颜色
        style.setSpan(colorSpan, 0, signLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) holder.getView(R.id.tv_annotation)).setText(item.getNote_());
        ((TextView) holder.getView(R.id.contentView)).setText(style);
    }

}
