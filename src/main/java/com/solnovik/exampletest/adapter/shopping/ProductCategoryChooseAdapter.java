/*
 * Shows course categories as toggle chips and tracks which ones the user has picked. setCategories
 * loads the full list and an initial selection into the adapter's own lists. Tapping a row flips
 * that category's membership in the selection and rebinds every row, and onBindViewHolder paints a
 * blue or gray background from that membership. Callers read the result through
 * getSelectedCategories.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.mall.CourseCategory;

import java.util.ArrayList;
import java.util.List;

public class ProductCategoryChooseAdapter extends BaseItemClickAdapter<CourseCategory, ProductCategoryChooseAdapter.Holder> {
    private final List<CourseCategory> categories = new ArrayList<>();
    /**
     * Membership is tested with contains and remove, so it relies on CourseCategory equality: a
     * category equal to one already selected counts as selected.
     */
    private final List<CourseCategory> selectedCategories = new ArrayList<>();


    /**
     * Returns the live list, not a copy, so a caller that edits it changes what the next bind
     * draws.
     */
    public List<CourseCategory> getSelectedCategories() {
        return selectedCategories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();

        CourseCategory category = categories.get(position);
        holder.title.setText(category.getName());
        // Both the background and the title's selected state are set in each branch, because a
        // recycled view keeps whatever the previous row left on it.
        if (selectedCategories.contains(category)) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.blue_shadow_rectangle_8));
            holder.title.setSelected(true);
        } else {
            holder.title.setSelected(false);
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.gray_shadow_rounded_8_bg));
        }
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_category_choose, parent, false));
    }

    public void clearSelected() {
        selectedCategories.clear();
        notifyDataSetChanged();
    }

    /**
     * Both lists are copied, so later edits to the arguments don't reach the adapter; a null
     * argument leaves that list empty.
     */
    public void setCategories(List<CourseCategory> categoryRoot, List<CourseCategory> selectedCategories) {
        categories.clear();
        this.selectedCategories.clear();
        if (categoryRoot != null) {
            categories.addAll(categoryRoot);
        }
        if (selectedCategories != null) {
            this.selectedCategories.addAll(selectedCategories);
        }
        notifyDataSetChanged();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView title;

        public Holder(View itemView) {
            super(itemView);
            // The cast means the inflated row layout must have a TextView as its root.
            title = (TextView) itemView;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens, so it matches the current list
                    // rather than the list at bind time.
                    int adapterPosition = getAdapterPosition();
                    CourseCategory courseCategory = categories.get(adapterPosition);
                    if (selectedCategories.contains(courseCategory)) {
                        selectedCategories.remove(courseCategory);
                    } else {
                        selectedCategories.add(courseCategory);
                    }
                    // A full refresh redraws every row, not just the tapped one.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
