/*
 * Binds AnswerBean items into answer list rows, showing author, date, text, counts, badges and an
 * optional picture. BaseQuickAdapter calls convert each time a row is shown, including rows whose
 * views are reused. Because of that, every optional element is set both ways. For a picture, the
 * URL gets a width query for some hosts. When Glide delivers the image, the box height is adapted,
 * long images are clamped and marked, and tapping the box opens a full-screen preview.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
     * Held weakly so rows kept by the list do not keep a finished activity in memory.
     */
    private WeakReference<Activity> activityRef;
    public AnswerAdapter(Activity context) {
        super(R.layout.item_answer);
        activityRef = new WeakReference<>(context);
    }

    private void onImageClick(ViewHolder holder, AnswerBean item, View view) {
        // Passes the item's original picture URL, not the width-limited one loaded in the row.
        openPhotoPreview(holder.ivImage, item.getPicture());
    }

    private void openPhotoPreview(View imageView, String imagePath) {
        // The preview opens only while the activity is still reachable; it is started from the
        // adapter's mContext.
        if (activityRef.get() != null) {
            Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
            intent.putExtra("imageUrl", imagePath);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, AnswerBean item) {
        ImageLoader.loadAvatar(holder.itemView.getContext(), item.getHeadPhoto(), holder.ivHeadphoto);
        holder.tvName.setText(item.getNickName());
        holder.tvContent.setText(item.getContent());
        holder.tvDate.setText(item.getDate());
        holder.tvCommentCount.setText(String.valueOf(item.getCommentCount()));
        holder.tvPraiseCount.setText(String.valueOf(item.getPraiseCount()));
        // The praise view's selected state follows the item's praise flag, where 1 means selected.
        holder.tvPraiseCount.setSelected(item.getIsPraise() == 1);


        // Both branches set visibility, because a reused row may still show the badge of a
        // previous item.
        if (item.getIsMyComment() == 1) {
            holder.tvMyAnswer.setVisibility(View.VISIBLE);
        } else {
            holder.tvMyAnswer.setVisibility(View.GONE);
        }

        if (item.getIsRecommend() == 1) {
            holder.ivTeacherRecomment.setImageResource(R.mipmap.icon_document_teacher_recomment);
            holder.ivTeacherRecomment.setVisibility(View.VISIBLE);
        } else {
            holder.ivTeacherRecomment.setVisibility(View.GONE);
        }
        // The span starts at index 3, just after the three dots. For this five-character suffix it
        // colors only the last two characters.
        final SpannableStringBuilder suffix = new SpannableStringBuilder("...全文");

        suffix.setSpan(new ForegroundColorSpan(-11041869), 3, suffix.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvContent.setEllipsizeText(suffix, 0);
        if (StringUtils.isNotBlank(item.getPicture())) {
            holder.rlImageBox.setVisibility(View.VISIBLE);
            String newUrl;
            // Two URL markers get a resize query with a {0} width placeholder. Other URLs get no
            // query.
            if (item.getPicture().contains("aliyuncs")) {
                newUrl = "?x-oss-process=image/resize,lfit,w_{0}";
            } else if (item.getPicture().contains("qiniudns")) {
                newUrl = "?imageView/2/w/{0}";
            } else {
                newUrl = "";
            }
            // The requested width is 210dp converted to pixels. Only the query is formatted, so the
            // picture URL passes through unchanged.
            newUrl = item.getPicture() + MessageFormat.format(newUrl, String.valueOf(MediaViewUtils.dipToPx(210)));

            // Reset on every bind, because a reused row may still carry the MATRIX scale set for a
            // long image.
            holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(newUrl)
                .apply(ImageLoader.createDefaultOptions()
                    .placeholder(R.mipmap.icon_answer_placeholder)
                    .error(R.mipmap.icon_answer_placeholder))
                .into(new ImageViewTarget<Drawable>(holder.ivImage) {
                    @Override
                    protected void setResource(@Nullable Drawable resource) {
                        // Null means no loaded picture is available; the box is then left at its
                        // current size.
                        if (resource != null) {
                            ViewGroup.LayoutParams params = holder.rlImageBox.getLayoutParams();
                            // MediaViewUtils works out the box height from the picture's own width
                            // and height.
                            int newHeight = MediaViewUtils.getAdaptedHeight(resource.getIntrinsicWidth(),
                                resource.getIntrinsicHeight());
                            boolean isLongImg = false;
                            // Heights up to 281dp are used as they are; taller pictures are
                            // clamped to 281dp and flagged as long.
                            if (newHeight <= MediaViewUtils.dipToPxInt(281)) {
                                params.height = newHeight;
                            } else {
                                //换成顶部裁剪 取281
                                isLongImg = true;
                                newHeight = MediaViewUtils.dipToPxInt(281);
                                params.height = newHeight;
                                holder.ivImage.setScaleType(ImageView.ScaleType.MATRIX);
                            }
                            holder.rlImageBox.setLayoutParams(params);
                            // The drawable is set in a post, so it is applied after the box's new
                            // height has been requested.
                            holder.rlImageBox.post(() -> {
                                holder.ivImage.setImageDrawable(resource);
                            });
                            //超过长图，显示图标
                            if (isLongImg) {
                                holder.ivLongIcon.setVisibility(View.VISIBLE);
                            } else {
                                holder.ivLongIcon.setVisibility(View.GONE);
                            }
                        }

                    }
                });
            // Set again on every bind so the click uses this row's current item, not one from an
            // earlier bind.
            holder.rlImageBox.setOnClickListener(view -> onImageClick(holder, item, view));
        } else {
            // Rows without a picture hide the whole box, and no image load or click listener is
            // set for them.
            holder.rlImageBox.setVisibility(View.GONE);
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
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.rl_image_box)
        RelativeLayout rlImageBox;
        @BindView(R.id.iv_long_icon)
        ImageView ivLongIcon;

        /**
         * ButterKnife.bind fills the annotated fields through AnswerAdapter$ViewHolder_ViewBinding
         * as soon as the holder is created.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
