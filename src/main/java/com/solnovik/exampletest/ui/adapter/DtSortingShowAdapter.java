/*
 * Lists the user's checkpoints and styles each row by its checkpoint type, which picks a label
 * string, a color and a bordered background for the annotation. onBindViewHolder maps the type to
 * those three resources and setHolderType applies them, so one row layout serves all five styles.
 * The nested CheckPointClickListener declares annotation, see-more and delete callbacks, with
 * empty item-click defaults.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.widget.MoreContentTextView3;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class DtSortingShowAdapter extends BaseItemClickAdapter<MineCheckPoint, DtSortingShowAdapter.Holder> {

    /**
     * Filled only by setData, which copies the given items; null input leaves it empty.
     */
    private final List<MineCheckPoint> list = new ArrayList<>();

    public void setData(List<MineCheckPoint> mineCheckPoints) {
        list.clear();
        if (mineCheckPoints != null) list.addAll(mineCheckPoints);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sorting_classification_view, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MineCheckPoint mineCheckPoint = list.get(position);
        Context context = holder.itemView.getContext();

        // Types 0 to 3 each have their own style, and any other value, including negatives, gets
        // the green background style. The label is the type string with the number appended, so a
        // reason checkpoint numbered 3 shows the reason string followed by 3.
        switch (mineCheckPoint.getCheckPointType()) {
            case 0://绩效成果
                setHolderType(holder, mineCheckPoint, context.getResources().getString(R.string.performance) + mineCheckPoint.getNumber(), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
            case 1://效应
                setHolderType(holder, mineCheckPoint, context.getResources().getString(R.string.effect) + mineCheckPoint.getNumber(), R.color.textRed, R.drawable.red_border_rounded_rectangle);

                break;
            case 2://原因
                setHolderType(holder, mineCheckPoint, context.getResources().getString(R.string.reason) + mineCheckPoint.getNumber(), R.color.darkBlue, R.drawable.dark_blue_border_rounded_rectangle);

                break;
            case 3://对策可行性
                setHolderType(holder, mineCheckPoint, context.getResources().getString(R.string.countermeasures) + mineCheckPoint.getNumber(), R.color.blueBg, R.drawable.blue_border_rounded_rectangle);
                break;
            default://背景
                setHolderType(holder, mineCheckPoint, context.getResources().getString(R.string.background) + mineCheckPoint.getNumber(), R.color.lightGreen, R.drawable.light_green_border_rounded_rectangle);

                break;
        }
    }

    /**
     * p is a color resource id, not a color value: it goes as-is to the content view and is
     * resolved with getColor for the annotation's text and hint, so both parts of the row share
     * one color. r is the drawable for the annotation background.
     */
    private void setHolderType(Holder holder, MineCheckPoint mineCheckPoint, String sources, int p, int r) {
        holder.tvContent.setText(sources, p, mineCheckPoint.getData());
        holder.tvAnnotation.setBackgroundResource(r);
        holder.tvAnnotation.setText(mineCheckPoint.getAnnotation());
        holder.tvAnnotation.setHintTextColor(holder.itemView.getContext().getResources().getColor(p));
        holder.tvAnnotation.setTextColor(holder.itemView.getContext().getResources().getColor(p));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This holder only finds its two views and attaches no click listener.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final MoreContentTextView3 tvContent;
        private final TextView tvAnnotation;

        public Holder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_check_point);
            tvAnnotation = itemView.findViewById(R.id.tv_annotation);

        }
    }

    /**
     * Subclasses must handle annotation, see-more and delete; plain clicks and long clicks do
     * nothing unless overridden.
     */
    public static abstract class CheckPointClickListener implements MyClickListener<MineCheckPoint> {
        public abstract void setAnnotation(MineCheckPoint mineCheckPoint);

        public abstract void seeMore(MineCheckPoint mineCheckPoint);

        public abstract void delete(MineCheckPoint mineCheckPoint);

        @Override
        public void onMyItemClick(MineCheckPoint mineCheckPoint) {

        }

        @Override
        public void onMyItemLongClick(MineCheckPoint mineCheckPoint) {

        }
    }

}
