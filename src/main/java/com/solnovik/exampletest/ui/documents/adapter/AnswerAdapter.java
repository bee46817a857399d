/*
 * Shows answers as a list, one item_answer row per AnswerBean. convert fills each row with the
 * avatar, name, content, date, counts, praise state and badges, plus a colored "...全文" ellipsis
 * marker. When the answer has a picture, its URL gets a width parameter for two known hosts. Once
 * Glide delivers the drawable, the image box is resized to the image's adapted height, capped at
 * 281dp; a capped image also shows a long-image icon. Tapping the box opens PhotoPreviewActivity
 * with the unmodified picture URL, provided the weakly held activity still exists.
 */
package com.solnovik.exampletest.ui.documents.adapter;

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

/**
 * 文字回答列表
 */
public class AnswerAdapter extends BaseQuickAdapter<AnswerBean, AnswerAdapter.ViewHolder> {

  /**
   * Held weakly so the adapter does not keep the activity alive. openPhotoPreview only checks that
   * it is still present; the intent itself is started from mContext.
   */
  private WeakReference<Activity> activityRef;

  public AnswerAdapter(Activity activity) {
    super(R.layout.item_answer);
    activityRef = new WeakReference<Activity>(activity);
  }

  private void onImageClick(ViewHolder viewHolder, AnswerBean answerBean, View v) {
    openPhotoPreview(viewHolder.ivImage, answerBean.getPicture());
  }

  /**
   * 打开图片预览界面
   */
  private void openPhotoPreview(View view, String imageUrl) {
    if (activityRef.get() != null) {
      Intent intent = new Intent(mContext, PhotoPreviewActivity.class);
      intent.putExtra("imageUrl", imageUrl);
      mContext.startActivity(intent);
    }
  }

  @Override
  protected void convert(@NonNull ViewHolder holder, AnswerBean item) {

    // 设置头像
    ImageLoader.loadAvatar(holder.itemView.getContext(), item.getHeadPhoto(), holder.ivHeadphoto);
    // 名字
    holder.tvName.setText(item.getNickName());
    // 内容
    holder.tvContent.setText(item.getContent());
    // 日期
    holder.tvDate.setText(item.getDate());
    // 评论数
    holder.tvCommentCount.setText(String.valueOf(item.getCommentCount()));
    // 点赞数
    holder.tvPraiseCount.setText(String.valueOf(item.getPraiseCount()));
    // Selected only when getIsPraise() is 1; any other value leaves the count unselected.
    holder.tvPraiseCount.setSelected(item.getIsPraise() == 1);
    // 是否显示“我的回答”
    if (item.getIsMyComment() == 1) {
      holder.tvMyAnswer.setVisibility(View.VISIBLE);
    } else {
      holder.tvMyAnswer.setVisibility(View.GONE);
    }
    // 是否导师推荐
    if (item.getIsRecommend() == 1) {
      holder.ivTeacherRecomment.setImageResource(R.mipmap.icon_document_teacher_recomment);
      holder.ivTeacherRecomment.setVisibility(View.VISIBLE);
    } else {
      holder.ivTeacherRecomment.setVisibility(View.GONE);
    }
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("...全文");
    // The span covers indices 3 to 5 of the five-character string, so only "全文" gets the color and
    // the three dots keep the default.
    stringBuilder.setSpan(new ForegroundColorSpan(0xff5783b3), 3, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    holder.tvContent.setEllipsizeText(stringBuilder, 0);

    // 是否有图片
    if (StringUtils.isNotBlank(item.getPicture())) {
      holder.rlImageBox.setVisibility(View.VISIBLE);
      String template = item.getPicture();
      // Both branches append a query containing a {0} placeholder. URLs from other hosts get no
      // width parameter.
      if (template.contains("aliyuncs")) {
        // 阿里云
        template = template + "?x-oss-process=image/resize,lfit,w_{0}";
      } else if (template.contains("qiniudns")) {
        // 七牛
        template = template + "?imageView/2/w/{0}";
      }
      // {0} is replaced by the string form of MediaViewUtils.dipToPx(210.0F), so the host returns
      // an image scaled to that width rather than the full file.
      final String newUrl = MessageFormat.format(template, String.valueOf(MediaViewUtils.dipToPx(210.0F)));
      // Reset on every bind because a recycled holder may still carry MATRIX from an earlier big
      // image.
      holder.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
      Glide.with(mContext)
          .load(newUrl)
          .apply(ImageLoader.createDefaultOptions().placeholder(R.mipmap.icon_answer_placeholder).error(R.mipmap.icon_answer_placeholder))
          .into(
              new ImageViewTarget<Drawable>(holder.ivImage) {
                @Override
                protected void setResource(@Nullable Drawable resourse) {
                  // A null drawable leaves the box height, the image and the long icon unchanged.
                  if (resourse != null) {
                    ViewGroup.LayoutParams params = holder.rlImageBox.getLayoutParams();
                    int calculatedHeight = MediaViewUtils.getAdaptedHeight(resourse.getIntrinsicWidth(), resourse.getIntrinsicHeight());
                    // 是否超过大图尺寸
                    boolean isBigImage = false;
                    // If the adapted height exceeds dipToPxInt(281), the height is clamped to that
                    // value. The scale type switches to MATRIX, which draws the image from its
                    // top-left corner without scaling, so only the top part shows.
                    if (calculatedHeight > MediaViewUtils.dipToPxInt(281)) {
                      isBigImage = true;
                      calculatedHeight = MediaViewUtils.dipToPxInt(281);
                      holder.ivImage.setScaleType(ImageView.ScaleType.MATRIX);
                    }
                    params.height = calculatedHeight;
                    holder.rlImageBox.setLayoutParams(params);
                    // Posted so the drawable is set after the box's new height has been requested
                    // through setLayoutParams.
                    holder.rlImageBox.post(new Runnable() {
                      @Override
                      public void run() {
                        holder.ivImage.setImageDrawable(resourse);
                      }
                    });
                    // The long-image icon marks rows whose picture was cut at the 281dp cap.
                    if (isBigImage) {
                      holder.ivLongIcon.setVisibility(View.VISIBLE);
                    } else {
                      holder.ivLongIcon.setVisibility(View.GONE);
                    }
                  }
                }
              });
      // A new listener is set on each bind so the click uses this row's current item.
      holder.rlImageBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onImageClick(holder, item, v);
        }
      });
    } else {
      // Rows without a picture hide the whole image box.
      holder.rlImageBox.setVisibility(View.GONE);
    }
  }

  /**
   * Row holder whose fields are filled by AnswerAdapter$ViewHolder_ViewBinding.
   */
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

    ViewHolder(View view) {
      super(view);
      // Binds the annotated fields from this row view; it must run before convert reads them.
      ButterKnife.bind(this, view);
    }
  }
}
