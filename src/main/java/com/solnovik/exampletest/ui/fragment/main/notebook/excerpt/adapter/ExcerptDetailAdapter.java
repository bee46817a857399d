package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptDetailBean1;
import com.solnovik.exampletest.widget.ViewUtils;

import java.util.List;

/**
 * Shows labels as tags. Tapping a tag's image removes that label from the list.
 */
public class ExcerptDetailAdapter extends BaseQuickAdapter<ExcerptDetailBean1.DataBean.LabelResultBean, BaseViewHolder> {
    private List<ExcerptDetailBean1.DataBean.LabelResultBean>labelResultBeanList;
    public ExcerptDetailAdapter(int layoutResId, @Nullable List<ExcerptDetailBean1.DataBean.LabelResultBean> data) {
        super(layoutResId, data);
        // The same list is handed to super, so removing from it changes what is displayed.
        this.labelResultBeanList=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcerptDetailBean1.DataBean.LabelResultBean item) {
        ImageView imageView=helper.getView(R.id.image_view);
        // Enlarges the small delete icon's touch area by 10 on each side.
        ViewUtils.expandTouchArea(imageView, 10, 10, 10, 10);
        helper.setText(R.id.tv_tag,item.getContent_X());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove(item) drops the first equal entry, and the whole list is then redrawn.
                labelResultBeanList.remove(item);
                notifyDataSetChanged();
            }
        });
    }
}
