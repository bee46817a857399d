/*
 * Binds each top-level comment row: its text, author name, formatted time and avatar, plus a
 * nested list of replies shown through MySonCommentAdapter in a vertical RecyclerView.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.utils.TimeUtil;

import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<XinCe_Comment.DataBean, BaseViewHolder> {


    public MyCommentAdapter(int layoutResId, @Nullable List<XinCe_Comment.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XinCe_Comment.DataBean item) {
        helper.setText(R.id.tv_comment_value_more, item.getCommentContent());
        helper.setText(R.id.tv_username, item.getName_());

        // getCreate_time_ returns a boxed Long, so a null time throws NullPointerException when it
        // is unboxed below.
        Long time=item.getCreate_time_();
        helper.setText(R.id.tv_time,TimeUtil.longToDate(time.longValue()));

        ImageView iv_icon=helper.getView(R.id.iv_icon);
        // Glide loads the picture asynchronously into the row's ImageView.
        Glide.with(helper.itemView.getContext()).load(item.getPicture_()).into(iv_icon);

        RecyclerView recyclerView=helper.getView(R.id.recycleView);
        // A fresh layout manager and reply adapter are set on every bind, replacing those of a
        // recycled row so replies never carry over between comments.
        LinearLayoutManager layoutManager = new LinearLayoutManager(helper.itemView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        MySonCommentAdapter commentAdapter=new MySonCommentAdapter(R.layout.item_son_comment,item.getSon_comment_result_());
        recyclerView.setAdapter(commentAdapter);
    }


}
