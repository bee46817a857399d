/*
 * Lists the notes of one notebook and supports a multi-select edit mode. In edit mode each row
 * shows a checkbox; toggling it flips the bean's checked flag and adds the bean to, or removes it
 * from, selected. getSelected exposes that list and deleteItem removes its beans from the data.
 * The flag passed to the constructor picks the row layout: featured rows show content as a title
 * and title_ as the body and hide the time and rating, while other rows show content, creation
 * time and stars. changeEditMode and setNewData read dataBeanList directly, so setData has to run
 * before them.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FeaturedDetailItemAdapter extends BaseItemClickAdapter<FeaturedDetailBean.DataBean, FeaturedDetailItemAdapter.Holder> {
    /**
     * This is null until setData is called, and getItemCount reports 0 until then.
     */
    private List<FeaturedDetailBean.DataBean> dataBeanList;
    /**
     * Holds the same bean objects as dataBeanList; unchecking and removal find them through
     * equals.
     */
    private List<FeaturedDetailBean.DataBean> selected = new ArrayList<>();
    private boolean isEdit;
    public OnMyCheckListener onMyCheckListener;
    private boolean isFeatured;

    public FeaturedDetailItemAdapter(boolean isfeaturaed) {
        this.isFeatured = isfeaturaed;
    }

    public void setData(List<FeaturedDetailBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        // Only the selection is reset here; each new bean's own checked flag is shown as it
        // arrives.
        selected.clear();
    }

    public void changeEditMode(boolean isEdit) {
        this.isEdit = isEdit;

        // Switching mode either way unchecks every selected bean and empties the selection, so
        // each edit session starts with nothing checked. The nested loop compares every row with
        // every selected bean.
        if (selected.size() != 0) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                for (int j = 0; j < selected.size(); j++) {
                    //说明在选中状态中曾经选中过
                    if (selected.get(j).equals(dataBeanList.get(i))) {
                        dataBeanList.get(i).setChecked(false);
                    }

                }

            }

            selected.clear();

        }


        notifyDataSetChanged();
    }

    public void setNewData(List<FeaturedDetailBean.DataBean> beans) {
        // This clears and refills the list object given to setData, so the caller's list changes
        // as well.
        dataBeanList.clear();
        selected.clear();
        dataBeanList.addAll(beans);
        notifyDataSetChanged();
    }

    //删除已选项
    public void deleteItem() {
        for (int i = 0; i < selected.size(); i++) {
            // List.remove(Object) removes only the first element equal to the selected bean.
            dataBeanList.remove(selected.get(i));
        }
        selected.clear();
        notifyDataSetChanged();
    }

    public List<FeaturedDetailBean.DataBean> getSelected() {
        return selected;
    }

    public boolean isEdit() {
        return isEdit;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notes_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The checkbox state comes from the bean on each bind, so a recycled row never shows
        // another row's check.
        holder.cb_choose.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.cb_choose.setChecked(dataBeanList.get(position).isChecked());
        //针对精选进行处理
        if (isFeatured) {
            holder.tvTime.setVisibility(View.GONE);
            // Content becomes a title only when it is non-empty and is not the literal text
            // "None".
            if (!TextUtils.isEmpty(dataBeanList.get(position).getContent_()) && !dataBeanList.get(position).getContent_().equals("None")) {
                holder.tv_Title.setText(dataBeanList.get(position).getContent_());
                holder.tv_Title.setVisibility(View.VISIBLE);
            } else {
                holder.tv_Title.setVisibility(View.GONE);
            }

            holder.tvData.setText(dataBeanList.get(position).getTitle_());
            holder.custom_ratingbar1.setVisibility(View.GONE);
        } else {
            holder.tvData.setText(dataBeanList.get(position).getContent_());
            holder.tvTime.setText(dataBeanList.get(position).getCreate_time_());
            holder.custom_ratingbar1.setStarCount(dataBeanList.get(position).getStar_());
            holder.custom_ratingbar1.setStar(dataBeanList.get(position).getStar_());
        }
        // The listener captures the position at bind time and is replaced on each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMyItemClick(dataBeanList.get(position));
                }
            }
        });
        // This enlarges the checkbox's touch area by 20 on every side, so a tap near it still
        // counts.
        ViewUtils.expandTouchArea(holder.cb_choose, 20, 20, 20, 20);
        holder.cb_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and keeps selected in step with it. notifyDataSetChanged
                // then rebinds every row.
                if (dataBeanList.get(position).isChecked()) {
                    dataBeanList.get(position).setChecked(false);
                    selected.remove(dataBeanList.get(position));
                } else {
                    dataBeanList.get(position).setChecked(true);
                    selected.add(dataBeanList.get(position));
                }
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }


    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvData;
        private final TextView tvTime;
        private final TextView tv_Title;
        private final CheckBox cb_choose;
        private final RatingBar custom_ratingbar1;

        public Holder(View view) {
            super(view);
            this.tvData = view.findViewById(R.id.tv_data);
            this.tvTime = view.findViewById(R.id.tv_time);
            this.tv_Title = view.findViewById(R.id.tv_title);
            this.cb_choose = view.findViewById(R.id.cb_choose);
            this.custom_ratingbar1 = view.findViewById(R.id.custom_ratingbar1);
            custom_ratingbar1.setClickable(false);
        }
    }

    public interface OnMyCheckListener {
        void onCheck(int position);
    }
}
