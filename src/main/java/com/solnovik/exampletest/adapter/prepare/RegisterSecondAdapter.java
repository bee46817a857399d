/*
 * Binds each selectable option of a RegisterSecond list into a row of the layout passed to the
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
import com.solnovik.exampletest.bean.prepare.RegisterSecond;

import java.util.List;

public class RegisterSecondAdapter extends BaseQuickAdapter<RegisterSecond.DataBean.SelectListBean, BaseViewHolder> {

    public RegisterSecondAdapter(int layoutResId, @Nullable List<RegisterSecond.DataBean.SelectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterSecond.DataBean.SelectListBean item) {

        TextView tvLabel = helper.getView(R.id.tv_conter);
        helper.setText(R.id.tv_conter,item.getContent_());
        // Setting the state in both branches matters because rows are recycled: a reused label
        // must drop the selection it had for its previous item.
        if(item.isSelected()){
            tvLabel.setSelected(true);
        }else {
            tvLabel.setSelected(false);
        }
    }
}
