/*
 * Binds PickPointBean.DataBean rows through the library's BaseMultiItemQuickAdapter, registering
 * item types 1 to 5 against a single shared layout. convert switches on the holder's view type to
 * choose a label, a color and a border drawable. setHolderType then calls setText to draw a
 * colored bracketed label before the item's content. Next it shows or hides the annotation view
 * depending on whether the note is empty, and marks the iv_choose view selected from the bean's
 * flag.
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
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;

import java.util.List;

public class MineCheckPointAdapter1 extends BaseMultiItemQuickAdapter<PickPointBean.DataBean, BaseViewHolder> {


    public MineCheckPointAdapter1(List<PickPointBean.DataBean> data) {
        super(data);
        // All five types map to item_mine_check_point1, so the type changes only the label and
        // colors, not the row layout.
        addItemType(1, R.layout.item_mine_check_point1);
        addItemType(2, R.layout.item_mine_check_point1);
        addItemType(3, R.layout.item_mine_check_point1);
        addItemType(4, R.layout.item_mine_check_point1);
        addItemType(5, R.layout.item_mine_check_point1);
    }

    @Override
    protected void convert(BaseViewHolder holder, PickPointBean.DataBean mineCheckPoint) {
        // Type 5 uses the background label. Any type outside 1 to 5 is drawn exactly like type 1.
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

    public void setHolderType(@NonNull BaseViewHolder holder, PickPointBean.DataBean mineCheckPoint, String type, int typeColor, int BorderId) {
        setText(holder, type, typeColor, mineCheckPoint);

        // Visibility is set in both branches because rows are recycled. Without the else, a row
        // that once showed a note would keep it visible for an item that has none. INVISIBLE keeps
        // the annotation's space in the layout.
        if (!TextUtils.isEmpty(mineCheckPoint.getNote_())) {
            holder.getView(R.id.tv_annotation).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_annotation).setBackgroundResource(BorderId);
            holder.setText(R.id.tv_annotation, mineCheckPoint.getNote_());
            holder.setTextColor(R.id.tv_annotation, holder.itemView.getContext().getResources().getColor(typeColor));
            ((TextView) holder.getView(R.id.tv_annotation)).setHintTextColor(holder.itemView.getContext().getResources().getColor(typeColor));
        } else {
            holder.getView(R.id.tv_annotation).setVisibility(View.INVISIBLE);
        }
        // The selected state is re-applied on every bind, for the same recycling reason.
        holder.getView(R.id.iv_choose).setSelected(mineCheckPoint.isSelected());
    }

    /**
     * Builds the content as the label inside 【】 brackets, followed by getContent_(). For a
     * two-character label the prefix is four characters long, so the color span covers indices 0
     * to 4 and the content keeps the view's own color. SPAN_EXCLUSIVE_INCLUSIVE also colors text
     * later inserted at the span's end.
     */
    public void setText(BaseViewHolder holder, String content, int typeColor, PickPointBean.DataBean mData) {
        Log.i("setText", content + "'" + typeColor + "," + mData);
        StringBuilder sb = new StringBuilder();
        String string = sb.append("【").append(content).append("】").toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(string + mData.getContent_());
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(holder.itemView.getResources().getColor(typeColor));
        builder.setSpan(yellowSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) holder.getView(R.id.tv_annotation)).setText(mData.getNote_());
        ((TextView) holder.getView(R.id.contentView)).setText(builder);
    }
}
