/*
 * Renders a flat list of training modules in which parent rows (view type 1) are followed by their
 * child rows (view type 2), and each bean's own viewType picks its layout. Tapping a parent's
 * expand arrow inserts its children into the adapter data or removes them, and records the new
 * state by id in expandStates. setNewData reads that map to splice the children of remembered
 * parents back in, so open sections survive a reload. Row clicks report id and taskId to the
 * listener, and showContinue, set once in the constructor, controls the resume label.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ModuleTrainingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleTrainingUpdateAdapter extends BaseQuickAdapter<ModuleTrainingBean, BaseViewHolder> {

    public ItemClickListener itemClickListener;

    /**
     * Keyed by bean id and written only by the expand arrow; it outlives data reloads, which is
     * what lets setNewData reopen parents.
     */
    private Map<String, Boolean> expandStates = new HashMap<>();

    private boolean showContinue = true;
    public ModuleTrainingUpdateAdapter(boolean showContinue) {
        super(R.layout.item_module_training1);
        this.showContinue=showContinue;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 2 comes from the bean's viewType, so child beans get the child layout; any other
        // type uses the layout given to the constructor.
        if (viewType == 2) {
            return createBaseViewHolder(parent, R.layout.item_module_training_child1);
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModuleTrainingBean bean) {
        //title,tv_finish,imageView,iv_expand
        if (showContinue) {
            // A non-empty taskId means there is a session to resume, so the label replaces the
            // image; an empty or null taskId does the reverse.
            if (!TextUtils.isEmpty(bean.getTaskId())) {
                holder.setText(R.id.tv_goto, "继续上次");
                holder.setVisible(R.id.tv_goto,true);
                holder.setVisible(R.id.imageView, false);
            } else {
                holder.setText(R.id.tv_goto, "");
                holder.setVisible(R.id.tv_goto, false);
                holder.setVisible(R.id.imageView, true);
            }
        }else{
            holder.setVisible(R.id.tv_goto,false);
        }
        // Only parent rows have an arrow, and it shows only when there is at least one child.
        if (bean.getViewType() == 1) {
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                holder.setVisible(R.id.iv_expand, true);
            } else {
                holder.setVisible(R.id.iv_expand, false);
            }
        }
        holder.setText(R.id.tv_finish, bean.getFinished()+"/"+bean.getTotalQuestions());
        holder.setText(R.id.tv_test_name,bean.getName());

        if (bean.getViewType() == 1) {
            holder.getView(R.id.iv_expand).setSelected(bean.isExpand());
            // Collapsing removes the row just below this one once per child, each removal shifting
            // the next child up into that slot; this relies on the children sitting directly after
            // the parent.
            holder.getView(R.id.iv_expand).setOnClickListener(view -> {
                // 切换数据的展开和收起状态
                if (!bean.isExpand()) {
                    // 收起状态
                    if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                        // 展开操作
                        addData(holder.getAdapterPosition() + 1, bean.getChildren());
                    }
                } else {
                    // 展开状态
                    if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                        // 收起操作
                        for (int i = 0; i < bean.getChildren().size(); i++) {
                            remove(holder.getAdapterPosition() + 1);
                        }
                    }
                }
                // The flag flips after the data change because the branch above reads the old
                // state.
                bean.setExpand(!bean.isExpand());
                holder.getView(R.id.iv_expand).setSelected(bean.isExpand());
                expandStates.put(bean.getId(), bean.isExpand());
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(bean.getId(), bean.getTaskId());
                }
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(String id,String taskId);
    }

    public ItemClickListener getOnMyClickListener() {
        return itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getViewType();
    }


    @Override
    public void setNewData(@Nullable List<ModuleTrainingBean> data) {
        // Each parent remembered as expanded gets its children inserted into the incoming list
        // right after it. The caller's list is changed in place, and because it grows during the
        // loop, the inserted children are visited too.
        if (data != null && data.size() > 0 && !expandStates.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (expandStates.containsKey(data.get(i).getId()) && expandStates.get(data.get(i).getId())) {
                    if (data.get(i).getChildren() != null) {
                        data.get(i).setExpand(expandStates.get(data.get(i).getId()));
                        data.addAll(i + 1, data.get(i).getChildren());
                    }
                }
            }
        }
        super.setNewData(data);
    }


    public void setOnMyClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
