/*
 * Binds Block_pickpointbean.MyPickPointBean.DataBean rows with the library's
 * BaseMultiItemQuickAdapter, using one layout for the five item types it registers. convert reads
 * the holder's view type and chooses a bracketed label string, a color resource and a border
 * drawable. setHolderType passes these to setText, which writes the colored content line and the
 * note. It then either styles the annotation view with the border and color or hides it when the
 * note is empty.
 */
package com.solnovik.exampletest.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.Block_pickpointbean;

import java.util.List;

public class MineCheckPointAdapter2 extends BaseMultiItemQuickAdapter<Block_pickpointbean.MyPickPointBean.DataBean, BaseViewHolder> {

    public MineCheckPointAdapter2(List<Block_pickpointbean.MyPickPointBean.DataBean> data) {
        super(data);
        // All item types share item_mine_check_point, so the type decides styling only.
        addItemType(1, R.layout.item_mine_check_point);
        addItemType(2, R.layout.item_mine_check_point);
        addItemType(3, R.layout.item_mine_check_point);
        addItemType(4, R.layout.item_mine_check_point);
        addItemType(5, R.layout.item_mine_check_point);
    }

    @Override
    protected void convert(BaseViewHolder holder, Block_pickpointbean.MyPickPointBean.DataBean mineCheckPoint) {
        // Types 1 to 5 select performance, effect, reason, countermeasures and background in that
        // order. An unknown type falls back to the type 1 styling instead of leaving the row
        // unstyled.
        switch (holder.getItemViewType()) {
            case 1:
                setHolderType(holder, mineCheckPoint, holder.itemView.getResources().getString(R.string.performance), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
            case 2:
                setHolderType(holder, mineCheckPoint, holder.itemView.getResources().getString(R.string.effect), R.color.textRed, R.drawable.red_border_rounded_rectangle);
                break;
            case 3:
                setHolderType(holder, mineCheckPoint, holder.itemView.getResources().getString(R.string.reason), R.color.darkBlue, R.drawable.dark_blue_border_rounded_rectangle);
                break;
            case 4:
                setHolderType(holder, mineCheckPoint, holder.itemView.getResources().getString(R.string.countermeasures), R.color.blueBg, R.drawable.blue_border_rounded_rectangle);
                break;
            case 5:
                setHolderType(holder, mineCheckPoint, holder.itemView.getResources().getString(R.string.background), R.color.lightGreen, R.drawable.light_green_border_rounded_rectangle);
                break;
            default:
                setHolderType(holder, mineCheckPoint, holder.itemView.getResources().getString(R.string.performance), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;

        }
    }

    /**
     * setText runs first, so the content line is filled for every row, whether or not it has a
     * note.
     */
    public void setHolderType(@NonNull BaseViewHolder holder, Block_pickpointbean.MyPickPointBean.DataBean mineCheckPoint, String type, int typeColor, int BorderId) {
        setText(holder, type, typeColor, mineCheckPoint);

        // Both branches set visibility, so a recycled row never keeps the previous item's
        // annotation state. An empty or null note hides the view but keeps its space.
        if (!TextUtils.isEmpty(mineCheckPoint.getNote_())) {
            holder.getView(R.id.tv_annotation).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_annotation).setBackgroundResource(BorderId);
            holder.setText(R.id.tv_annotation, mineCheckPoint.getNote_());
            holder.setTextColor(R.id.tv_annotation, holder.itemView.getContext().getResources().getColor(typeColor));
            ((TextView) holder.getView(R.id.tv_annotation)).setHintTextColor(holder.itemView.getContext().getResources().getColor(typeColor));
        } else {
            holder.getView(R.id.tv_annotation).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The bracketed prefix is built separately so its length marks the end of the color span. With
     * a three-character label, 【label】 has five characters and only indices 0 to 5 take typeColor.
     * The content appended after it keeps the default color. The Log call records the label, the
     * color id and the bean on every bind.
     */
    public void setText(BaseViewHolder holder, String content, int typeColor, Block_pickpointbean.MyPickPointBean.DataBean mData) {
        Log.i("setText", content + "'" + typeColor + "," + mData);
        StringBuilder sb = new StringBuilder();
        String string = sb.append("【").append(content).append("】").toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(string + mData.getContent_());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(holder.itemView.getResources().getColor(typeColor));
        builder.setSpan(foregroundColorSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) holder.getView(R.id.tv_annotation)).setText(mData.getNote_());
        ((TextView) holder.getView(R.id.contentView)).setText(builder);
    }
}
