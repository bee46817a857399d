/*
 * Shows each RegisterSecond select-list entry as one row of a BaseQuickAdapter list. The entry's
 * content_ text is written into tv_content, and its selected flag is mirrored onto that TextView's
 * selected state.
 */
package com.solnovik.exampletest.prepare.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;

import java.util.List;

public class RegisterSecondAdapter extends BaseQuickAdapter<RegisterSecond.DataBean.SelectListBean, BaseViewHolder> {

    public RegisterSecondAdapter(int layoutResId, @Nullable List<RegisterSecond.DataBean.SelectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterSecond.DataBean.SelectListBean item) {
        final TextView tvImportant = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_content, item.getContent_());

        // The state is set in both cases because a recycled row may arrive still selected from an
        // earlier item. Setting it only when true would leave that stale highlight.
        if(item.isSelected()){
            tvImportant.setSelected(true);
        }else {
            tvImportant.setSelected(false);
        }

    }
}
