/*
 * Binds each reply under a comment, setting only its content text; MyCommentAdapter creates one of
 * these per comment row with that comment's replies.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;

import java.util.List;

public class MySonCommentAdapter extends BaseQuickAdapter<XinCe_Comment.DataBean.SonCommentResultBean, BaseViewHolder> {


    public MySonCommentAdapter(int layoutResId, @Nullable List<XinCe_Comment.DataBean.SonCommentResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XinCe_Comment.DataBean.SonCommentResultBean item) {
        // Other fields of the reply are not shown, and the row layout is whichever layoutResId the
        // caller passed.
        helper.setText(R.id.tv_sources,item.getContent_());
    }
}
