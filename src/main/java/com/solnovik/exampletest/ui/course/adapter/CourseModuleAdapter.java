/*
 * Binds module entries into rows showing an icon and a name, taking the icon from each entry as a
 * drawable resource id and the title as text.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ModuleBean;

public class CourseModuleAdapter extends BaseQuickAdapter<ModuleBean, CourseModuleAdapter.ViewHolder> {

    public CourseModuleAdapter() {
        super(R.layout.item_course_module);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, ModuleBean item) {
        // getIcon must return a valid drawable resource id, because it is passed directly to
        // setImageResource.
        helper.ivIcon.setImageResource(item.getIcon());
        helper.tvName.setText(item.getTitle());
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            // Fills the fields here, before convert reads them.
            ButterKnife.bind(this, view);
        }
    }
}
