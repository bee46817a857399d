/*
 * Binds one product review into an inflated layout: the reviewer's avatar, name, tag and level,
 * the review time with the product item name, the text and images, an optional follow-up review,
 * and a like count. setData hides the whole view when there is no review or when any step of
 * binding throws. Like and see-more clicks are forwarded to the listener, and setting the listener
 * also reveals the see-more button. The view never changes its like state itself; it reports the
 * current state and expects new data to be bound.
 */
package com.solnovik.exampletest.shopping.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.CommitUserInfo;
import com.solnovik.exampletest.shopping.mall.comment.CommentaryData;
import com.solnovik.exampletest.shopping.mall.comment.CommentaryInfo;
import com.solnovik.exampletest.utils.TextUtil;
import com.solnovik.exampletest.widget.ImagesLayout;

import java.util.List;

public class GoodsEvaluationLayout extends LinearLayout {

    /**
     * May be null; the like and see-more clicks then do nothing.
     */
    private EvaluationControlLister evaluationControlLister;

    public GoodsEvaluationLayout(Context context) {
        this(context, null);
    }

    public GoodsEvaluationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_evaluation, this, true);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setData(CommentaryData data) {
        try {
            // Returning here also skips the see-more listener at the end of the method.
            if (data == null) {
                //无评价信息
                setVisibility(GONE);
                return;
            }
            setVisibility(VISIBLE);
            // A review without a user or without a commentary throws a NullPointerException below,
            // which the catch turns into a hidden view.
            CommitUserInfo user = data.getUser();
            RequestOptions options = new RequestOptions();
            // The same icon is shown while the avatar loads and when loading fails.
            options.placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);
            Glide.with(getContext()).load(data.getUser().getHeadImage()).
                    apply(options).into((ImageView) findViewById(R.id.iv_icon));
            ((TextView) findViewById(R.id.tv_name)).setText(user.getNickname());
            ((TextView) findViewById(R.id.tv_tag)).setText(user.getHeading());
            ((TextView) findViewById(R.id.tv_level)).setText("LV " + user.getLevel());
            CommentaryInfo commentaryInfo = data.getCommentary();
            ((TextView) findViewById(R.id.tv_time)).setText(commentaryInfo.getCommentTime() + " 分类： " + TextUtil.notNull(data.getProductItemName()));
            TextView tvEvaluation = ((TextView) findViewById(R.id.tv_evaluation));
            tvEvaluation.setText(commentaryInfo.getContent());
            // TextUtils.isEmpty treats null and "" alike, so either one hides the text.
            tvEvaluation.setVisibility(TextUtils.isEmpty(commentaryInfo.getContent()) ? GONE : VISIBLE);
            List<String> images = commentaryInfo.getSubImages();
            ImagesLayout imagesLayout = findViewById(R.id.imageLayout);
            if (images == null || images.isEmpty()) {
                imagesLayout.setVisibility(GONE);
            } else {
                imagesLayout.setVisibility(VISIBLE);
                imagesLayout.setData(images);
            }
            //追加评价展示
            CommentaryInfo appendCommentaryInfo = data.getAppendCommentary();
            LinearLayout llAddEvaluation = findViewById(R.id.ll_add_evaluation);//追加评价item;
            if (appendCommentaryInfo == null) {
                //没有追加评价，隐藏item;
                llAddEvaluation.setVisibility(GONE);
            } else {
                llAddEvaluation.setVisibility(VISIBLE);
                // The follow-up label is set only for a positive day count; for example, 3 puts 3
                // into the text. Otherwise it keeps whatever text the layout already holds.
                if (appendCommentaryInfo.getReviewDay() > 0) {
                    ((TextView) findViewById(R.id.tv_add_time)).setText("用户" + appendCommentaryInfo.getReviewDay() + "天后追评");
                }
                TextView tvAddText = findViewById(R.id.tv_add_text);
                tvAddText.setText(appendCommentaryInfo.getContent());
                tvAddText.setVisibility(TextUtils.isEmpty(appendCommentaryInfo.getContent()) ? GONE : VISIBLE); //无追加评价文字

                List<String> addImages = appendCommentaryInfo.getSubImages();
                ImagesLayout addImagesLayout = findViewById(R.id.rl_add_imagesLayout);
                if (addImages == null || addImages.isEmpty()) {
                    addImagesLayout.setVisibility(GONE);
                } else {
                    addImagesLayout.setVisibility(VISIBLE);
                    addImagesLayout.setData(addImages);
                }
            }

            final TextView tvLike = findViewById(R.id.tv_like);
            tvLike.setText(String.valueOf(data.getLikeCount()));
            tvLike.setSelected(data.isIsLike());
            tvLike.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (evaluationControlLister != null) {
                        // Passes the like state as bound from data, before any change; the
                        // listener decides what to do with it.
                        evaluationControlLister.like(tvLike.isSelected());
                    }
                }

            });//点赞
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while binding hides the whole review instead of showing it half filled.
            setVisibility(GONE);
        }
        // Attached after the try block, so it is set even when binding failed, but not when data
        // was null.
        findViewById(R.id.tv_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (evaluationControlLister != null) {
                    evaluationControlLister.seeMore();//查看更多评论
                }
            }
        });
    }


    public void setEvaluationControlLister(EvaluationControlLister evaluationControlLister) {
        this.evaluationControlLister = evaluationControlLister;
        // Without this call, tv_more keeps the visibility given by the layout.
        findViewById(R.id.tv_more).setVisibility(VISIBLE);
    }

    public interface EvaluationControlLister {
        void like(boolean isLike);

        void seeMore();
    }
}
