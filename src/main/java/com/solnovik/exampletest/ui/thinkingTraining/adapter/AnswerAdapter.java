/*
 * Shows a list of answers and fills each item_answer row from an AnswerBean in convert. When a row
 * has a picture, convert adds a resize query to the URL for two known image hosts and loads it
 * with Glide into a custom target. That target sizes the image box to the picture, caps tall ones
 * at 281dp and shows a long-image badge for them. A click on the box opens PhotoPreviewActivity
 * once openPhotoPreview finds the weakly held activity still set.
 */
package com.solnovik.exampletest.ui.thinkingTraining.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.AnswerBean;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.ui.photo.PhotoPreviewActivity;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.EllipsizeTextView;
import com.solnovik.lib_common.widget.SuperTextView;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class AnswerAdapter extends BaseQuickAdapter<AnswerBean, AnswerAdapter.ViewHolder> {
    /**
     * Held weakly so the adapter does not keep the activity alive. A cleared reference makes
     * openPhotoPreview do nothing.
     */
    private WeakReference<Activity> activityRef;

    public AnswerAdapter(Activity activity) {
        super(R.layout.item_answer);
        activityRef = new WeakReference(activity);
    }

    /**
     * Sends the row's raw picture URL to the preview, not the resized one built in convert.
     */
    private void onImageClick(ViewHolder holder,AnswerBean topicItemBean, View view) {
        openPhotoPreview(holder.ivImage,topicItemBean.getPicture());
    }

    /**
     * Starts PhotoPreviewActivity with the URL under the extra key imageUrl, but only while the
     * activity reference is still set.
     */
    private void openPhotoPreview(View sharedView, String imageUrl) {
        Activity activity = activityRef.get();
        if (activity != null) {
            Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
            intent.putExtra("imageUrl", imageUrl);
            mContext.startActivity(intent);
        }
    }


    @Override
    protected void convert(@NonNull ViewHolder viewHolder, AnswerBean item) {
        ImageLoader.loadAvatar(viewHolder.itemView.getContext(), item.getHeadPhoto(), viewHolder.ivHeadphoto);
        viewHolder.tvName.setText(item.getNickName());
        viewHolder.tvContent.setText(item.getContent());
        viewHolder.tvDate.setText(item.getDate());
        viewHolder.tvCommentCount.setText(String.valueOf(item.getCommentCount()));
        viewHolder.tvPraiseCount.setText(String.valueOf(item.getPraiseCount()));
        // Praise shows as selected only when isPraise is exactly 1, and the two flags below follow
        // the same rule.
        viewHolder.tvPraiseCount.setSelected(item.getIsPraise() == 1);
        if (item.getIsMyComment() == 1) {
            viewHolder.tvMyAnswer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMyAnswer.setVisibility(View.GONE);
        }
        if (item.getIsRecommend() == 1) {
            viewHolder.ivTeacherRecomment.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivTeacherRecomment.setVisibility(View.GONE);
        }
        // Suffix shown when the content is cut. The span runs from index 3 to the end, so only the
        // last two characters take the link color and the three dots stay plain.
        SpannableStringBuilder builder = new SpannableStringBuilder("...全文");
        builder.setSpan(new ForegroundColorSpan(0xFF5783B3), 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvContent.setEllipsizeText(builder, 0);
        if (StringUtils.isNotBlank(item.getPicture())) {
            viewHolder.rlImageBox.setVisibility(View.VISIBLE);
            String url = item.getPicture();
            // The host check picks a resize query that has a {0} slot for the width. URLs from any
            // other host get no query.
            if (url.contains("aliyuncs")) {
                url += "?x-oss-process=image/resize,lfit,w_{0}";
            } else if (url.contains("qiniudns")) {
                url += "?imageView/2/w/{0}";
            }
            // The slot is filled with 210dp converted to pixels, so the requested width follows
            // the screen density.
            final String newUrl = MessageFormat.format(url, String.valueOf(MediaViewUtils.dipToPx(210.0f)));
            // Reset on every bind, because a recycled holder may still carry the MATRIX scale set
            // for an earlier long image.
            viewHolder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext)
                    .load(newUrl)
                    .apply(ImageLoader.createDefaultOptions()
                            .placeholder(R.mipmap.icon_answer_placeholder)
                            .error(R.mipmap.icon_answer_placeholder))
                    .into(new ImageViewTarget<Drawable>(viewHolder.ivImage) {
                        @Override
                        protected void setResource(@Nullable Drawable resourse) {
                            String ss = "newUrl=" + newUrl + ",resourse=";
                            if (resourse != null) {
                                ViewGroup.LayoutParams params = viewHolder.rlImageBox.getLayoutParams();
                                int height = MediaViewUtils.getAdaptedHeight(resourse.getIntrinsicWidth(), resourse.getIntrinsicHeight());
                                //长图，显示固定尺寸
                                boolean longImage = false;
                                if (height > MediaViewUtils.dipToPxInt(281)) {
                                    longImage = true;
                                    height = MediaViewUtils.dipToPxInt(281);
                                    viewHolder.ivImage.setScaleType(ImageView.ScaleType.MATRIX);
                                }
                                params.height = height;
                                viewHolder.rlImageBox.setLayoutParams(params);
                                // The drawable is set through post, so it is applied on a later
                                // turn of the main thread, after the new height has been
                                // requested.
                                viewHolder.rlImageBox.post(() ->
                                        viewHolder.ivImage.setImageDrawable(resourse)
                                );
                                if (longImage) {
                                    viewHolder.ivLongIcon.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.ivLongIcon.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
            // Set on each bind, so a click uses the item currently bound to this recycled holder.
            viewHolder.rlImageBox.setOnClickListener(view -> {
                onImageClick(viewHolder,item, view);
            });

        } else {
            // Rows with a blank or missing picture hide the image box.
            viewHolder.rlImageBox.setVisibility(View.GONE);
        }


    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_headphoto)
        ImageView ivHeadphoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        EllipsizeTextView tvContent;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_praise_count)
        TextView tvPraiseCount;
        @BindView(R.id.tv_my_answer)
        SuperTextView tvMyAnswer;
        @BindView(R.id.iv_teacher_recomment)
        ImageView ivTeacherRecomment;
        @BindView(R.id.rl_image_box)
        RelativeLayout rlImageBox;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_long_icon)
        ImageView ivLongIcon;
        @BindView(R.id.v_line)
        View vLine;

        /**
         * Binds the annotated fields to views inside this row when the holder is created, before
         * convert reads them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
