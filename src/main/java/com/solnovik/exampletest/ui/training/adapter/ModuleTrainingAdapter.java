/*
 * Shows training items as an expandable two-level list held in one flat data list. View type 1
 * rows are groups: expanding one inserts its children right after it, and collapsing removes them.
 * Type 2 rows are children with their own layout. Each group's expanded flag is saved in
 * expandStates by id, and setNewData re-expands those groups in fresh data before passing the list
 * to the base adapter.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.graphics.BitmapFactory;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.BoTrainingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleTrainingAdapter extends BaseQuickAdapter<BoTrainingBean, BaseViewHolder> {
    /**
     * Maps item id to the last expanded flag set by a click. The map outlives setNewData, which is
     * how expansion carries over when data is refreshed.
     */
    private Map<String, Boolean> expandStates = new HashMap<>();

    public ModuleTrainingAdapter() {
        super(R.layout.item_module_training);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BoTrainingBean item) {
        // Status 1 shows the label and hides imageView. Any other status does the reverse and
        // clears the text, so a reused row keeps no old label.
        if (item.getStatus() == 1) {
            holder.setText(R.id.tv_goto, "继续上次");
            holder.setVisible(R.id.tv_goto, true);
            holder.setVisible(R.id.imageView, false);
        } else {
            holder.setText(R.id.tv_goto, "");
            holder.setVisible(R.id.tv_goto, false);
            holder.setVisible(R.id.imageView, true);
        }
        // The group toggle shows only for groups that have children. Rows of other types leave it
        // untouched.
        if (item.getViewType() == 1) {
            if (item.getChilds() != null && item.getChilds().size() > 0) {
                holder.setVisible(R.id.iv_group_index, true);
            } else {
                holder.setVisible(R.id.iv_group_index, false);
            }
        }
        holder.setText(R.id.tv_rate, Html.fromHtml(null != item.getContent() ? item.getContent() : ""));
        holder.setText(R.id.tv_test_name, item.getTitle());
        RatingBar rating = holder.getView(R.id.rating);
        int height = BitmapFactory.decodeResource(holder.itemView.getResources(), R.mipmap.star_full).getHeight();
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) rating.getLayoutParams();
//获取当前控件的布局对象
        param.height = height;//设置当前控件布局的高度
        rating.setLayoutParams(param);
        rating.setRating(item.getRating());
        String title = "viewType=" + item.getViewType();
        if (item.getViewType() == 1) {
            holder.getView(R.id.iv_group_index).setSelected(item.isExpand());
            // The position is read when the click happens, so children go directly under the group
            // even if rows above it have moved since binding.
            holder.getView(R.id.iv_group_index).setOnClickListener((v) -> {
                // 处理展开逻辑
                if (!item.isExpand()) {
                    // 展开，添加子列表项
                    if (item.getChilds() != null && item.getChilds().size() > 0) {
                        addData(holder.getAdapterPosition() + 1, item.getChilds());
                    }
                } else {
                    // 合上，移除子列表项
                    if (item.getChilds() != null && item.getChilds().size() > 0) {
                        for (int i = 0; i < item.getChilds().size(); i++) {
                            // Each removal shifts the next child up into the same slot, so one
                            // removal per child clears the whole run. For example, a group at 3
                            // with 2 children removes index 4 twice, dropping the rows that were
                            // at 4 and 5.
                            remove(holder.getAdapterPosition() + 1);
                        }
                    }
                }
                // 更新展开状态
                item.setExpand(!item.isExpand());
                holder.getView(R.id.iv_group_index).setSelected(item.isExpand());
                expandStates.put(item.getId(), item.isExpand());
            });
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only type 2 gets the child layout; every other type uses the layout passed to the
        // constructor.
        if (viewType == 2) {
            return createBaseViewHolder(parent, R.layout.item_module_training_child);
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The bean's own viewType picks the layout: 1 for groups, 2 for children.
        return getData().get(position).getViewType();
    }


    // 当需要更新数据源时，使用此方法
    @Override
    public void setNewData(@Nullable List<BoTrainingBean> newData) {
        if (null != newData && newData.size() > 0) {
            // 遍历所有项，根据保存的状态列表更新每一项的展开状态
            if (!expandStates.isEmpty()) {
                for (int i = 0; i < newData.size(); i++) {
                    if (expandStates.containsKey(newData.get(i).getId())) {
                        if (expandStates.get(newData.get(i).getId())) {
                            if (null != newData.get(i).getChilds()) {
                                newData.get(i).setExpand(expandStates.get(newData.get(i).getId()));
                                // The children are spliced in right after their group. For
                                // example, an expanded group at 0 with 2 children puts them at 1
                                // and 2, and the loop then goes on through the inserted children
                                // as well.
                                newData.addAll(i + 1, newData.get(i).getChilds());
                            }
                        }
                    }
                }
            }
        }
        // 设置更新后的数据源
        super.setNewData(newData);
    }
}
