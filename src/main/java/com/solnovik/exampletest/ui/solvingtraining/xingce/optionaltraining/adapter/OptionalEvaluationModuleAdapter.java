/*
 * Lists evaluation modules as images and keeps the selection state in the beans themselves.
 * convert marks the row as selected and loads path2 when the bean is selected, otherwise path1.
 * selectItem and clearSelection rewrite every bean's flag and then redraw the whole list.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.OptionalEvaluationModuleBean;
import com.solnovik.exampletest.glide.ImageLoader;

public class OptionalEvaluationModuleAdapter extends BaseQuickAdapter<OptionalEvaluationModuleBean, OptionalEvaluationModuleAdapter.ViewHolder> {

    public OptionalEvaluationModuleAdapter() {
        super(R.layout.item_opt_module);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, OptionalEvaluationModuleBean bean) {

        // The selected state on the row view lets selector drawables in the row layout follow the
        // bean.
        holder.itemView.setSelected(bean.isSelected());

        if (bean.isSelected()){

            ImageLoader.loadUrl(mContext,bean.getPath2(),holder.imageView);
        }else {
            ImageLoader.loadUrl(mContext,bean.getPath1(),holder.imageView);
        }


    }

    /**
     * Leaves only the bean at position selected. Example with three items and position 1: the
     * flags become false, true, false. A position outside the list clears all of them.
     */
    public void selectItem(int position) {

        for (int i =0;i<getData().size();i++){

            if (i == position){
                getData().get(i).setSelected(true);
            }else {
                getData().get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every bean's flag to false, so afterwards each row loads its path1 image.
     */
    public void clearSelection(){

        for (int i =0;i<getData().size();i++){
            getData().get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_module_img)
        ImageView imageView;

        @BindView(R.id.tv_module_name)
        TextView tvModuleName;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnModuleChangeListener {
      void onChange();
    }
}
