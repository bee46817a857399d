/*
 * Binds each selectable option of a RegisterFirst list into a row of the layout passed to the
 * constructor. It writes the option's content into the tv_conter label and copies the item's
 * selected flag onto the label's selected state, so state-based styling can show which options are
 * chosen.
 */
package com.solnovik.exampletest.adapter.prepare;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.prepare.RegisterFirst;

import java.util.List;

public class RegisterFirstAdapter extends BaseQuickAdapter<RegisterFirst.DataBean.SelectListBean, BaseViewHolder> {

    public RegisterFirstAdapter(int layoutResId, @Nullable List<RegisterFirst.DataBean.SelectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterFirst.DataBean.SelectListBean item) {

        TextView tvLabel = helper.getView(R.id.tv_conter);
        helper.setText(R.id.tv_conter,item.getContent_());
        // Both branches are needed because rows are recycled: a label last bound to a selected
        // item must be reset to unselected, or it would still look chosen.
        if(item.isSelected()){
            tvLabel.setSelected(true);
        }else {
            tvLabel.setSelected(false);
        }
    }
}
