/*
 * Binds one reply row under a top-level comment. The replier's name and a colon are drawn in blue,
 * with the reply text after them. The reply's pictures go into a nested vertical list, and each
 * teacher feedback entry becomes a red TextView added to a container. A new image adapter is built
 * on every bind, and the container is emptied first.
 */
package com.solnovik.exampletest.daythink.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.ui.adapter.DynamicImagesAdapter1;

import java.util.List;

/**
 * 目标： 每日一闻 评论列表子布局 适配器
 */
public class ChildCommentAdapter extends BaseQuickAdapter<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean, BaseViewHolder> {

    public ChildCommentAdapter(int layoutResId, @Nullable List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean item) {
        String name = item.getUserName() + ":";
        SpannableStringBuilder spannable = new SpannableStringBuilder(name);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#517fae"));
        // The span is set before the message is appended, so it covers only the name and colon.
        // With SPAN_EXCLUSIVE_EXCLUSIVE, appended text does not take the color. For a user "Li",
        // the blue range is 0 to 3.
        spannable.setSpan(span, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString message = new SpannableString(item.getCommentContent());
        spannable.append(message);
        helper.setText(R.id.tv_content, spannable);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_child_image);

        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // The holder's adapter position at bind time is passed to the image adapter along with
        // this reply's picture list.
        DynamicImagesAdapter1 adapter = new DynamicImagesAdapter1(R.layout.item_image, item.getCommentPicturelist(), helper.getAdapterPosition());
        recyclerView.setAdapter(adapter);
        //跟随老师评论
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_layout);
        // Holders are reused, so clearing first is needed. Otherwise feedback views from an
        // earlier item would stay, and the new ones would pile up below them.
        linearLayout.removeAllViews();
        // getQscff() is dereferenced without a null check. An empty list leaves the cleared
        // container empty.
        if (item.getQscff().size()>0){
            for (JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean.QscffBean bean : item.getQscff()) {
                TextView textView=new TextView(helper.itemView.getContext());
                textView.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.textRed));
                textView.setText(bean.getFeedbackContentX());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, 10 on each side, with no density scaling.
                layoutParams.setMargins(10, 10, 10, 10);
                textView.setLayoutParams(layoutParams);
                linearLayout.addView(textView);
            }
        }
    }
}
