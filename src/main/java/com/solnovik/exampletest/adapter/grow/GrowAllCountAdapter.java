/*
 * Renders each GrowAllCountBean.DataBean as a three-column row. It shows the module name, then the
 * total count, then the true-total count.
 */
package com.solnovik.exampletest.adapter.grow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.grow.GrowAllCountBean;

import java.util.List;

public class GrowAllCountAdapter extends BaseQuickAdapter<GrowAllCountBean.DataBean, BaseViewHolder> {


    public GrowAllCountAdapter(int layoutResId, @Nullable List<GrowAllCountBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GrowAllCountBean.DataBean item) {
        helper.setText(R.id.tv_1,item.getChoiceModuleName());
        // Appending "" turns the number into a String, so the CharSequence overload of setText is
        // used; a bare int would be read as a string resource id.
        helper.setText(R.id.tv_2,item.getChoiceModuleTotal()+"");
        helper.setText(R.id.tv_3,item.getChoiceModuleTrueTotal()+"");
    }
}
