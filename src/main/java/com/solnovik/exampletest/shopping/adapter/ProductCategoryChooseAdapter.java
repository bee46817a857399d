/*
 * Multi-select list of categories. setData replaces both the item list and the selection, and
 * reset clears only the selection. A tap toggles the category's membership in selectedList and
 * redraws every row. Binding shows the selection through the row background and the selected state
 * of the TextView. Matching uses List.contains and remove, so selected entries passed in from
 * outside line up with rows through CourseCategory.equals.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.CourseCategory;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryChooseAdapter extends BaseItemClickAdapter<CourseCategory, ProductCategoryChooseAdapter.Holder> {
    private final List<CourseCategory> list = new ArrayList<>();
    /**
     * Selected categories in the order they were chosen. If setData is given the same category
     * twice, one tap removes only the first copy and the row still shows as selected.
     */
    private final List<CourseCategory> selectedList = new ArrayList<>();

    public void setData(List<CourseCategory> data, List<CourseCategory> selectedData) {
        this.list.clear();
        selectedList.clear();
        if (data != null) list.addAll(data);
        if (selectedData != null) selectedList.addAll(selectedData);
        notifyDataSetChanged();
    }

    public void reset() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live selection list. Callers that change it must call notifyDataSetChanged for
     * rows to update.
     */
    public List<CourseCategory> getSelectedList() {
        return selectedList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_category_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Context context = holder.itemView.getContext();
        CourseCategory courseCategory = list.get(position);
        holder.tvName.setText(courseCategory.getName());
        // Both branches set the background and the selected state, because a recycled holder keeps
        // whatever the previous row set.
        if (selectedList.contains(courseCategory)){
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.blue_shadow_rectangle_8));
            holder.tvName.setSelected(true);
        }else {
            holder.tvName.setSelected(false);
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.gray_shadow_rounded_8_bg));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The item layout's root view must be a TextView, or this cast throws
            // ClassCastException.
            tvName = (TextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the category by the holder's current adapter position when tapped.
                    // A tap toggles it: an unselected category is added and a selected one is
                    // removed.
                    CourseCategory courseCategory = list.get(getAdapterPosition());
                    if (selectedList.contains(courseCategory)){
                        selectedList.remove(courseCategory);
                    }else {
                        selectedList.add(courseCategory);
                    }
                    // Redraws every row rather than just this one, which also covers the case
                    // where a selected item is listed at more than one position.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
