/*
 * Backs a RecyclerView of note rows built from a list of Integer values, with an edit mode that
 * shows a checkbox on every row. setData copies incoming values into the adapter's own list.
 * Tapping a row's checkbox adds or removes that row's value in a selection list, and deleteItem
 * then removes the selected values from the data. Every change redraws all rows, and binding shows
 * the checkbox only in edit mode, ticked when the row's value is selected. Row clicks go to the
 * listener inherited from BaseItemClickAdapter.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.widget.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotesDetailItemAdapter extends BaseItemClickAdapter<Integer,NotesDetailItemAdapter.Holder> {
    private final List<Integer> list = new ArrayList<>();
    /**
     * Holds row values, not positions, so rows with equal values share one checked state.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Fixed when the adapter is created and used as the base that row times are counted back from.
     */
    private final long DEBUG_TIME = System.currentTimeMillis();
    private boolean isEdit = false;

    /**
     * Drops any selection on every toggle, so edit mode always starts with nothing checked.
     */
    public void changeEditMode() {
        selected.clear();
        isEdit = !isEdit;
        notifyDataSetChanged();
    }

    public void setData(List<Integer> data) {
        list.clear();
        selected.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The argument is an Integer, so Java picks remove(Object) and deletes the first equal value,
     * not an index; with duplicate values, only one entry goes per selected value.
     */
    public void deleteItem() {
        for (int i = 0; i < selected.size(); i++) {
            list.remove(selected.get(i));
        }
        selected.clear();
        notifyDataSetChanged();
    }

    public List<Integer> getSelected() {
        // Returns the live list, so a caller that changes it also changes the adapter's selection.
        return selected;
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notes_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Integer data = list.get(position);
        holder.tvData.setText("网络直播和微视频、短视频作为一种新型传播方式，近年来发展迅猛，捧红了一批网络达人，带动了部分就业，也促进了少数地方和部分领域的经济发展。" +
                "但是互联网的繁荣永续需要清朗的环境，依靠挑战底线不仅让用户价值观被扭曲，获得的利润也只是一时的，" +
                "互联网企业应当履行好宣传社会主义核心价值观的职责，共创共享互联网良好生态。");
        // Each row is dated 1,000,000 ms further back from DEBUG_TIME; row 3 shows 3,000,000 ms,
        // or 50 minutes, before the adapter was created.
        holder.tvTime.setText(DateUtil.MM_DD_HH_mm_formatter.format(new Date(DEBUG_TIME - position * 1000000)));
        holder.cb_choose.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.cb_choose.setChecked(selected.contains(data));
    }

    public void checked(Integer integer) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvData;
        private final TextView tvTime;
        private final CheckBox cb_choose;

        public Holder(View itemView) {
            super(itemView);
            tvData = (TextView) itemView.findViewById(R.id.tv_data);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            cb_choose = (CheckBox) itemView.findViewById(R.id.cb_choose);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMyItemClick(list.get(getAdapterPosition()));
                    }
                }
            });

            ViewUtils.expandTouchArea(cb_choose, 20, 20, 20, 20);
            cb_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles by value, then redraws every row so the checkbox state matches the
                    // selection list.
                    Integer data = list.get(getAdapterPosition());
                    if(selected.contains(data)){
                        selected.remove(data);
                    }else{
                        selected.add(data);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}
