/*
 * List adapter that shows one answer comment per row: avatar, nickname, content and praise count,
 * with the praise view's selected state matching whether the comment is praised. Taps on the
 * praise view go to an AnswerCommentPraiseClickListener, which reads praiseListener2 at click time
 * and reports the row to whatever OnPraiseListener was set.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.Comment;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.widget.EllipsizeTextView;

/**
 * 答案评论列表
 */
public class AnswerCommentAdapter extends BaseQuickAdapter<Comment, AnswerCommentAdapter.ViewHolder>{
    /**
     * Null until setOnPraiseListener is called; while null, praise taps do nothing.
     * Package-private so the click listener can read it.
     */
    OnPraiseListener             praiseListener2;
    public AnswerCommentAdapter() {
        super(R.layout.item_answer_comment);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, Comment item) {

        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getHeadPhoto(), helper.ivHeadphoto);
        helper.tvName.setText(item.getNickName());
        helper.tvPraise.setText(item.getParise());
        helper.tvComment.setText(item.getContent());
        helper.tvPraise.setSelected(item.isPraise());
        // A new listener is made on each bind so it holds this row's holder and item; the position
        // is read from the holder only when tapped.
        helper.tvPraise.setOnClickListener(new AnswerCommentPraiseClickListener(this,helper,item));
    }

    public void setOnPraiseListener(OnPraiseListener praiseListener){
        praiseListener2 = praiseListener;
    }
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_headphoto)
        ImageView ivHeadphoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment)
        EllipsizeTextView tvComment;
        @BindView(R.id.tv_praise)
        TextView tvPraise;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点赞回调
     */
    public interface OnPraiseListener{
        /**
         * index is the adapter position minus the header rows, position is the raw adapter
         * position; e.g. with one header, the third row gives index 1 and position 2.
         */
        void onPraise(int index, int position, Comment item);
    }
}
