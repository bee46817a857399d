/*
 * Shows each RegisterFirst select-list entry as one row of a BaseQuickAdapter list. The entry's
 * content text goes into the tv_content TextView, and its selected flag becomes that view's
 * selected state.
 */
package com.solnovik.exampletest.prepare.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.prepare.bean.RegisterFirst;

import java.util.List;

public class RegisterFirstAdapter extends BaseQuickAdapter<RegisterFirst.DataBean.SelectListBean, BaseViewHolder> {

    public RegisterFirstAdapter(int layoutResId, @Nullable List<RegisterFirst.DataBean.SelectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterFirst.DataBean.SelectListBean item) {
        final TextView tvImportant = helper.getView(R.id.tv_content);
        helper.setText(R.id.tv_content, item.getContent_());

        // Both branches set the state because rows are recycled. Without the false branch, a
        // reused row would keep the highlight of an item it showed earlier.
        if(item.isSelected()){
            tvImportant.setSelected(true);
        }else {
            tvImportant.setSelected(false);
        }

    }
}
