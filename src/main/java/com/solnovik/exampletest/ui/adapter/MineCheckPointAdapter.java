/*
 * Shows a list of MineCheckPoint items in a RecyclerView, one row per entry in the adapter's own
 * list. setData replaces that list and redraws every row. onBindViewHolder picks a label, color
 * and border from the item's check-point type and hands them to setHolderType, which fills the
 * content view and the annotation view. Each Holder listens for taps on its annotation view and
 * looks its item up again by adapter position through getPosition. It forwards the item only when
 * the inherited listener is a CheckPointClickListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.widget.MoreContentTextView3;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class MineCheckPointAdapter extends BaseItemClickAdapter<MineCheckPoint, MineCheckPointAdapter.Holder> {

    /**
     * Rows are copied into this list, so adding to or removing from the caller's list later does
     * not change the adapter until setData runs again.
     */
    private final List<MineCheckPoint> list=new ArrayList<>();

    /**
     * A null argument leaves the adapter empty. notifyDataSetChanged redraws every row, since any
     * row may have changed.
     */
    public void setData(List<MineCheckPoint> data){
        this.list.clear();
        if (data!=null)
            this.list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_check_point1, parent, false));
    }

    /**
     * Bounds-checked lookup used by click handling. Any index outside 0 to size-1, such as
     * RecyclerView.NO_POSITION (-1) for a holder no longer bound, yields null instead of throwing.
     */
    public MineCheckPoint getPosition(int position){
        if (position>=0&&position<list.size())
            return list.get(position);
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MineCheckPoint mineCheckPoint = list.get(position);
        Context mContext = holder.itemView.getContext();
        // Types 0 to 3 each get their own label and colors. Every other value, negatives included,
        // falls to the default branch with the background label and green colors. The label is the
        // string resource followed by the item's number, so type 2 with number 3 gives the reason
        // string followed by 3.
        switch (mineCheckPoint.getCheckPointType()){
            default:
                setHolderType(holder, mineCheckPoint, mContext.getResources().getString(R.string.background) + mineCheckPoint.getNumber(), R.color.lightGreen, R.drawable.light_green_border_rounded_rectangle);
                break;
            case 0:
                setHolderType(holder, mineCheckPoint, mContext.getResources().getString(R.string.performance) + mineCheckPoint.getNumber(), R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
            case 1:
                setHolderType(holder, mineCheckPoint, mContext.getResources().getString(R.string.effect) + mineCheckPoint.getNumber(), R.color.textRed, R.drawable.red_border_rounded_rectangle);
                break;
            case 2:
                setHolderType(holder, mineCheckPoint, mContext.getResources().getString(R.string.reason) + mineCheckPoint.getNumber(), R.color.darkBlue, R.drawable.dark_blue_border_rounded_rectangle);
                break;
            case 3:
                setHolderType(holder, mineCheckPoint, mContext.getResources().getString(R.string.countermeasures) + mineCheckPoint.getNumber(), R.color.blueBg, R.drawable.blue_border_rounded_rectangle);
                break;
        }
    }

    /**
     * typeColor is a color resource id, resolved through the row's Resources. The same color
     * drives both text and hint of the annotation, so an empty annotation still shows its hint in
     * the type's color.
     */
    private void setHolderType(@NonNull Holder holder, MineCheckPoint mineCheckPoint, String type, int typeColor, int BorderId) {
        holder.tvContent.setText(type, typeColor, mineCheckPoint.getData());
        holder.tvAnnotation.setBackgroundResource(BorderId);
        holder.tvAnnotation.setText(mineCheckPoint.getAnnotation());
        holder.tvAnnotation.setHintTextColor(holder.itemView.getContext().getResources().getColor(typeColor));
        holder.tvAnnotation.setTextColor(holder.itemView.getContext().getResources().getColor(typeColor));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final MoreContentTextView3 tvContent;

        private final TextView tvAnnotation;

        public Holder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.contentView);
            tvAnnotation = itemView.findViewById(R.id.tv_annotation);
            tvAnnotation.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MineCheckPoint mineCheckPoint=MineCheckPointAdapter.this.getPosition(getAdapterPosition());
            // The instanceof check means listeners of other MyClickListener types are never cast.
            // Taps on a row whose position has no item are ignored.
            if (mineCheckPoint!=null&&listener!=null&&listener instanceof MineCheckPointAdapter.CheckPointClickListener){
                if (v.getId()==R.id.tv_annotation)
                   ((CheckPointClickListener) listener).setAnnotation(mineCheckPoint);
            }
        }
    }

    /**
     * Supplies empty item click and long-click handlers, so callers implement only setAnnotation,
     * which receives the tapped row's item.
     */
    public static abstract class CheckPointClickListener implements MyClickListener<MineCheckPoint>{

        @Override
        public void onMyItemClick(MineCheckPoint item) {

        }

        @Override
        public void onMyItemLongClick(MineCheckPoint item) {

        }

        public abstract void setAnnotation(MineCheckPoint mineCheckPoint);

    }

}
