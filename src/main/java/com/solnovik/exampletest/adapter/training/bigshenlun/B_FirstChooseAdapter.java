/*
 * Binds each topic row by showing its title, and shows the selection image only when the item's
 * getIsUserWhere() value is 1.
 */
package com.solnovik.exampletest.adapter.training.bigshenlun;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ChooseTopic;

import java.util.List;

public class B_FirstChooseAdapter extends BaseQuickAdapter<D_ChooseTopic.DataBean, BaseViewHolder> {
    public B_FirstChooseAdapter(int layoutResId, @Nullable List<D_ChooseTopic.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, D_ChooseTopic.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        ImageView ivSelectTitle = helper.getView(R.id.iv_select_title);
        // GONE rather than INVISIBLE, so an unselected row gives up the image's space. Any value
        // other than 1, including 0, counts as unselected.
        ivSelectTitle.setVisibility(item.getIsUserWhere() == 1 ? View.VISIBLE : View.GONE);
    }
}
