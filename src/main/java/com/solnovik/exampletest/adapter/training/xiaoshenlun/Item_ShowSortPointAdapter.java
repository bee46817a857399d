/*
 * Renders split blocks as numbered rows. The first text view shows the one-based position. The
 * second shows either a parent text with its non-empty child texts indented beneath it, or, when
 * there is no parent text, a plain fallback text.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;

import java.util.List;

public class Item_ShowSortPointAdapter extends BaseQuickAdapter<SortPoint.DataBean.SplitBlockListBean, BaseViewHolder> {

    public Item_ShowSortPointAdapter(int layoutResId, @Nullable List<SortPoint.DataBean.SplitBlockListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SortPoint.DataBean.SplitBlockListBean dataBean) {

        holder.setText(R.id.tv0,(holder.getLayoutPosition()+1)+"");
        if (dataBean!=null&&dataBean.getParentText()!=null){
            StringBuilder stringBuilder=new StringBuilder(dataBean.getParentText());
            if (dataBean.getChildText()!=null){
                for (String s:dataBean.getChildText()){
                    if (!TextUtils.isEmpty(s)){
                        // Each non-empty child goes on its own line after four spaces; for
                        // example, parent "P" with children "a", "", "b" gives "P\n    a\n    b".
                        stringBuilder.append("\n"+"    "+s);
                    }
                }
            }
            holder.setText(R.id.text_tv,stringBuilder.toString());
        }else if (dataBean.getmText()!=null){
            holder.setText(R.id.text_tv,dataBean.getmText());

        }
    }
}
