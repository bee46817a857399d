/*
 * Backs a list of selectable name chips that starts with an "all" chip. setData or addData fill
 * the names, each bound row reads the shared selection state, and a click flips that state and
 * rebinds every row. The isAll flag for position 0 and the selected list for the other positions
 * are independent, so toggling one never changes the other.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class WrongQuestionBookChooseAdapter extends BaseItemClickAdapter<String, WrongQuestionBookChooseAdapter.Holder> {
    /**
     * Names in display order. Adapter position p shows list.get(p - 1) because position 0 is taken
     * by the "all" chip.
     */
    private final List<String> list = new ArrayList<>();
    /**
     * Selected names, matched by equals, so two equal names are selected or cleared together.
     */
    private final List<String> selected = new ArrayList<>();
    private boolean isAll;

    public WrongQuestionBookChooseAdapter() {
    }

    /**
     * Replaces the names, drops any earlier selection and marks the "all" chip selected. A null
     * list leaves only that chip.
     */
    public void setData(List<String> list) {
        this.list.clear();
        this.selected.clear();
        if (list != null) this.list.addAll(list);
        isAll = true;
        notifyDataSetChanged();
    }

    /**
     * Appends the name unless it is null or empty. Selection is left as it is, so the new chip
     * starts unselected.
     */
    public void addData(String name) {
        if (!TextUtils.isEmpty(name)) {
            list.add(name);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gray_blue_rounded_bg_text, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        Context context = holder.itemView.getContext();
        // position 0 is the "all" entry, the names follow shifted by one
        if (position == 0) {
            holder.tvName.setText(context.getResources().getString(R.string.all));
            boolean selected = isAll;
            holder.tvName.setSelected(selected);
        } else {
            String s = list.get(position - 1);
            holder.tvName.setText(s);
            holder.tvName.setSelected(selected.contains(s));
        }

    }

    @Override
    public int getItemCount() {
        // One more than the number of names, for the "all" chip. With names ["A","B"] the count is
        // 3, and position 2 binds "B".
        return list.size() + 1;
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Ignores clicks that arrive while the holder has no adapter position, such as
                    // during a layout change.
                    if (position == RecyclerView.NO_POSITION) return;
                    if (position == 0) {
                        isAll = !isAll;
                    } else {
                        String s = list.get(position - 1);
                        if (selected.contains(s)) selected.remove(s);
                        else selected.add(s);
                    }
                    notifyDataSetChanged();
                }
            });


        }
    }

    /**
     * Listener base whose item click and long click do nothing, so a subclass only has to supply
     * onEdit and onAdd.
     */
    public static abstract class StringListener implements MyClickListener<String> {

        public abstract void onEdit(String name);

        public abstract void onAdd();

        @Override
        public void onMyItemClick(String data) {

        }

        @Override
        public void onMyItemLongClick(String data) {

        }
    }


}
