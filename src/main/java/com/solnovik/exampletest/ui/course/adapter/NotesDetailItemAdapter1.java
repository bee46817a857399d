/*
 * Binds excerpt detail beans to note rows that show text, time, a star rating and a tag line, with
 * an edit mode that reveals a checkbox per row. Selection is tracked in two places that the
 * checkbox listener keeps in step: each bean's own checked flag, which binding reads, and the
 * selected list, which deleteItem and getSelected read. setData keeps the caller's list itself,
 * and deleting removes beans from it. Row clicks go to the listener inherited from
 * BaseItemClickAdapter.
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
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NotesDetailItemAdapter1 extends BaseItemClickAdapter<ExcerptItemDetailBean.DataBean, NotesDetailItemAdapter1.Holder> {

    /**
     * Stores the caller's list itself, not a copy, so deletions here also change the caller's
     * list; it stays null until setData, and getItemCount reports zero rows then.
     */
    private List<ExcerptItemDetailBean.DataBean> dataBeanList;
    private boolean isEdit;
    /**
     * Returns as the live list from getSelected, so callers share it with the adapter.
     */
    private List<ExcerptItemDetailBean.DataBean> selected = new ArrayList<>();

    public void setData(List<ExcerptItemDetailBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * On entering edit mode with a leftover selection, it unticks every bean that equals a
     * selected one and empties the list. On leaving edit mode, flags and selection stay as they
     * are.
     */
    public void changeEditMode() {
        isEdit = !isEdit;
        if (isEdit && selected.size() != 0) {
            for (int i = 0; i < dataBeanList.size(); i++) {
                for (int j = 0; j < selected.size(); j++) {
                    if (selected.get(j).equals(dataBeanList.get(i)))
                        dataBeanList.get(i).setChecked(false);
                }
            }

            selected.clear();

        }
        notifyDataSetChanged();
    }

    /**
     * Removal uses the beans' equals, so a selected bean removes the first equal entry from the
     * shared data list.
     */
    public void deleteItem() {
        for (int i = 0; i < selected.size(); i++) {
            dataBeanList.remove(selected.get(i));
        }
        selected.clear();
        notifyDataSetChanged();
    }

    public List<ExcerptItemDetailBean.DataBean> getSelected() {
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
        holder.cb_choose.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.tvData.setText(dataBeanList.get(position).getContent_());
        holder.tvTime.setText(dataBeanList.get(position).getCreate_time_());
        // The checkbox reads the bean's own flag, so a bean keeps its tick across rebinds until it
        // is cleared.
        holder.cb_choose.setChecked(dataBeanList.get(position).isChecked());
        holder.custom_ratingbar1.setStarCount(dataBeanList.get(position).getStar_());
        holder.custom_ratingbar1.setStar(dataBeanList.get(position).getStar_());
        // The builder is created only when a non-null label exists; labels A and B give "A;B;",
        // and no labels, or only null ones, give an empty tag line.
        StringBuilder stringBuilder = null;
        if (dataBeanList.get(position).getLabel_result_() != null) {
            for (ExcerptItemDetailBean.DataBean bean : dataBeanList.get(position).getLabel_result_()) {
                if (bean != null) {
                    if (stringBuilder == null) {
                        stringBuilder = new StringBuilder();
                    }
                    stringBuilder.append(bean.getContent_() + ";");
                }
            }
        }

        if (stringBuilder != null) {
            holder.tv_tag.setText(stringBuilder.toString());
        } else {
            holder.tv_tag.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvData;
        private final TextView tvTime;
        private final CheckBox cb_choose;
        private final TextView tv_tag;
        private final RatingBar custom_ratingbar1;

        public Holder(View itemView) {
            super(itemView);
            tvData = (TextView) itemView.findViewById(R.id.tv_data);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            cb_choose = (CheckBox) itemView.findViewById(R.id.cb_choose);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            custom_ratingbar1 = (RatingBar) itemView.findViewById(R.id.custom_ratingbar1);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMyItemClick(dataBeanList.get(getAdapterPosition()));
                    }
                }
            });

            ViewUtils.expandTouchArea(cb_choose, 20, 20, 20, 20);
            cb_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the bean's flag and updates the selected list together so binding and
                    // deleting agree on what is checked.
                    if (dataBeanList.get(getAdapterPosition()).isChecked()) {
                        dataBeanList.get(getAdapterPosition()).setChecked(false);
                        selected.remove(dataBeanList.get(getAdapterPosition()));
                    } else {
                        dataBeanList.get(getAdapterPosition()).setChecked(true);
                        selected.add(dataBeanList.get(getAdapterPosition()));
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    public OnMyCheckListener onMyCheckListener;

    public interface OnMyCheckListener {
        void onCheck(int position);
    }
}
