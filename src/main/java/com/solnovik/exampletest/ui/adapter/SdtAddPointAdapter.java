/*
 * Shows check points as selectable rows and keeps a separate list of the selected ones. The
 * point's type picks each row's label prefix, text color and annotation border. A tap toggles the
 * row in the selection, then redraws so the choose indicator updates. setData replaces both lists
 * together, and getSelectedList hands the live selection to the host.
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

import java.util.ArrayList;

public class SdtAddPointAdapter extends BaseItemClickAdapter<MineCheckPoint, SdtAddPointAdapter.Holder> {
    private final ArrayList<MineCheckPoint> list = new ArrayList<>();
    private final ArrayList<MineCheckPoint> selectedList = new ArrayList<>();

    /**
     * Both arguments are copied into the adapter's own lists, so the caller keeps its originals. A
     * null argument leaves the matching list empty.
     */
    public void setData(ArrayList<MineCheckPoint> data, ArrayList<MineCheckPoint> selectedList) {
        this.selectedList.clear();
        this.list.clear();
        if (data != null) {
            list.addAll(data);
        }
        if (selectedList != null) {
            this.selectedList.addAll(selectedList);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own instance, so it reflects every later tap.
     */
    public ArrayList<MineCheckPoint> getSelectedList() {
        return selectedList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sdt_add_points, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MineCheckPoint item = list.get(position);
        Context context = holder.itemView.getContext();
        // Types 0 to 3 each have their own label, color and border, and any other value falls to
        // the default style. For example, a point of type 2 with number 3 gets the reason string
        // followed by 3, drawn in dark blue.
        switch (item.getCheckPointType()) {
            case 0:
                setHolderType(holder, item,
                        context.getResources().getString(R.string.performance) + item.getNumber(),
                        R.color.lightOrange, R.drawable.light_orange_border_rounded_rectangle);
                break;
            case 1:
                setHolderType(holder, item,
                        context.getResources().getString(R.string.effect) + item.getNumber(),
                        R.color.textRed, R.drawable.red_border_rounded_rectangle);
                break;
            case 2:
                setHolderType(holder, item,
                        context.getResources().getString(R.string.reason) + item.getNumber(),
                        R.color.darkBlue, R.drawable.dark_blue_border_rounded_rectangle);
                break;
            case 3:
                setHolderType(holder, item,
                        context.getResources().getString(R.string.countermeasures) + item.getNumber(),
                        R.color.blueBg, R.drawable.blue_border_rounded_rectangle);
                break;
            default:
                setHolderType(holder, item,
                        context.getResources().getString(R.string.background) + item.getNumber(),
                        R.color.lightGreen, R.drawable.light_green_border_rounded_rectangle);
                break;
        }
    }

    /**
     * The same color tints both the annotation text and its hint, so an empty annotation shows its
     * hint in the type's color.
     */
    private void setHolderType(Holder holder, MineCheckPoint item, String contentS, int colorId, int annotationBg) {
        holder.tvContent.setText(contentS, colorId, item.getData());
        holder.tvAnnotation.setBackgroundResource(annotationBg);
        holder.tvAnnotation.setText(item.getAnnotation());
        holder.tvAnnotation.setHintTextColor(holder.itemView.getContext().getResources().getColor(colorId));
        holder.tvAnnotation.setTextColor(holder.itemView.getContext().getResources().getColor(colorId));
        // Selection is tested with contains, which uses MineCheckPoint.equals, so an equal object
        // from the host's selected list marks the row as selected.
        holder.ivChoose.setSelected(selectedList.contains(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final MoreContentTextView3 tvContent;
        private final TextView tvAnnotation;
        private final View ivChoose;
        public Holder(@NonNull View itemView) {
            super(itemView);
            tvContent = (MoreContentTextView3) itemView.findViewById(R.id.tv_check_point);
            tvAnnotation = (TextView) itemView.findViewById(R.id.tv_annotation);
            ivChoose = itemView.findViewById(R.id.iv_choose);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A tap during a layout change can report NO_POSITION, and list.get would
                    // throw on it, so the tap is dropped.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    MineCheckPoint item = list.get(position);
                    // Like contains, remove goes by equals and takes out the first equal entry.
                    if (selectedList.contains(item)) {
                        selectedList.remove(item);
                    } else {
                        selectedList.add(item);
                    }
                    // A full refresh rebinds every row so each choose indicator reflects the new
                    // selection.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
