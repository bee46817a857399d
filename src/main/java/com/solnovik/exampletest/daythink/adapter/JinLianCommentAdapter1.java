/*
 * Binds each top-level comment on the daily-item detail screen: author, avatar, time, text, praise
 * count, a two-column picture grid, teacher feedback and a nested reply list. Reply, comment,
 * praise, delete and picture taps are forwarded to ThinkCommentClickListener and
 * ImageClickListener set by the host. A tap with no listener set does nothing. On a picture tap it
 * collects the on-screen drawable bounds of every picture, so the host can open a viewer from
 * those spots. addComment and addParse change dataList directly and then ask the RecyclerView to
 * redraw.
 */
package com.solnovik.exampletest.daythink.adapter;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.ui.adapter.DynamicImagesAdapter1;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 目标： 每日一闻 评论列表适配器1
 */
public class JinLianCommentAdapter1 extends BaseQuickAdapter<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean, BaseViewHolder> {
    private ChildCommentAdapter childCommentAdapter;
    /**
     * Holds the constructor's list reference. addComment and addParse mutate it, so they depend on
     * it being non-null and being the list this adapter shows.
     */
    private List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean> dataList;
    public ThinkCommentClickListener thinkCommentClickListener;
    public ImageClickListener imageClickListener;

    public JinLianCommentAdapter1(int layoutResId, @Nullable List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean> data) {
        super(layoutResId, data);
        this.dataList = data;

    }


    @Override
    protected void convert(BaseViewHolder helper, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item) {
        TextView teacherJudge = helper.getView(R.id.tv_teacher_recommend);
        // Teacher feedback only appears when the list is non-empty. A new TeacherCommentAdapter is
        // built on every bind.
        if (item.getQscff().size() > 0) {
            teacherJudge.setVisibility(View.VISIBLE);
            RecyclerView rvTeacherJudge = helper.getView(R.id.rv_teacher_judge);
            rvTeacherJudge.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            TeacherCommentAdapter teacherCommentAdapter = new TeacherCommentAdapter(R.layout.item_teacher_comment, item.getQscff());
            rvTeacherJudge.setAdapter(teacherCommentAdapter);
        } else {
            teacherJudge.setVisibility(View.GONE);
        }

        TextView tvUserName = helper.getView(R.id.tv_username);
        tvUserName.setText(item.getUserName());
        TextView tvTime = helper.getView(R.id.tv_time);
        // createTime is a long, formatted for display by TimeUtil.longToDate.
        tvTime.setText(TimeUtil.longToDate(item.getCreateTime()));
        ImageView ivComment = helper.getView(R.id.iv_comment);
        TextView tvContent = helper.getView(R.id.tv_sources);
        tvContent.setText(item.getCommentContent());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The avatar is circle-cropped, with ic_user shown while loading and on failure.
        Glide.with(helper.itemView.getContext()).load(item.getUserPortrait()).apply(RequestOptions
                .bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into(ivIcon);
        TextView tvPraise = helper.getView(R.id.tv_praise);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        // Delete is visible only when the comment's name equals the "username" stored in SPUtil.
        // Other users get INVISIBLE, which keeps the layout space. When getName() is null,
        // visibility is not set here.
        if (item.getName() != null) {
            if (item.getName().equals(SPUtil.getInstance().getString("username"))) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.INVISIBLE);
            }
        }
        TextView commentNumber = helper.getView(R.id.tv_comment_number);

        ImageView ivReply = helper.getView(R.id.iv_reply);
//       回复
        ivReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thinkCommentClickListener != null) {
                    thinkCommentClickListener.relay(item);
                }
            }
        });
        RecyclerView rv_comment_image = helper.getView(R.id.rv_comment_image);
        // Pictures are laid out in a grid of two columns.
        rv_comment_image.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
        DynamicImagesAdapter1 adapter = new DynamicImagesAdapter1(R.layout.item_image, item.getCommentPicturelist(), helper.getAdapterPosition());
        rv_comment_image.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (imageClickListener != null) {
                    // The tapped picture's holder must be found. If it is not laid out, no image
                    // callback is made.
                    RecyclerView.ViewHolder holder = rv_comment_image.findViewHolderForAdapterPosition(position);
                    if (holder != null) {
                        List<Rect> rectList = new ArrayList<>();
                        // One bounds entry per picture keeps rectList aligned with the picture
                        // list by index. An entry is null when the image is not shown or has no
                        // drawable yet.
                        for (int i = 0; i < item.getCommentPicturelist().size(); i++) {
                            RecyclerView.ViewHolder imageHolder = rv_comment_image.findViewHolderForAdapterPosition(i);
                            ImageView iv_image = imageHolder == null ? null : (ImageView) ((BaseViewHolder) imageHolder).getView(R.id.iv_image);
                            Rect rect = getDrawableBoundsInView(iv_image);
                            rectList.add(rect);
                        }
                        // Passes the full picture list, the bounds list with the same indexes
                        // (entries may be null), and the tapped index.
                        imageClickListener.onImageClick(item.getCommentPicturelist(), rectList, position);
                    }
                }
            }
        });

        // The reply count is written only when there is at least one reply. The count is an int
        // turned into text by concatenation.
        if (item.getChildren().size() > 0) {
            commentNumber.setText("" + item.getChildren().size());
        }
        // A praise count of 3 shows "已有3人点赞". A count of zero or less clears the text.
        if (item.getPraiseCount() > 0) {
            tvPraise.setText("已有" + item.getPraiseCount() + "人点赞");
        } else {
            tvPraise.setText("");
        }

//        点赞
        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thinkCommentClickListener != null) {
                    // Status "0" or "2" calls parse with false, and "1" calls it with true. Any
                    // other value does nothing. The adapter position is read at click time, so it
                    // reflects moves made since binding.
                    if (item.getPraiseStatus().equals("0") || item.getPraiseStatus().equals("2")) {
                        thinkCommentClickListener.parse(false, item.getCommentId(), helper.getAdapterPosition());
                    } else if (item.getPraiseStatus().equals("1")) {
                        thinkCommentClickListener.parse(true, item.getCommentId(), helper.getAdapterPosition());
                    }
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thinkCommentClickListener != null) {
                    thinkCommentClickListener.delete(item);
                }
            }
        });

        // This second request targets the same ivIcon. Glide replaces an earlier request on a
        // view, so these placeholder and error images win over the ic_user ones above.
        Glide.with(helper.itemView.getContext()).setDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.load_placeholder).
                error(R.mipmap.load_error)).load(item.getUserPortrait()).into(ivIcon);
        // Replies get their own ChildCommentAdapter, rebuilt on each bind in a vertical list.
        ChildCommentAdapter childAdapter = new ChildCommentAdapter(R.layout.item_child_comment, item.getChildren());
        RecyclerView rv_child = helper.getView(R.id.rv_child);
        rv_child.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        rv_child.setAdapter(childAdapter);


        //        评论
        ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thinkCommentClickListener != null) {
                    thinkCommentClickListener.comment(helper.itemView, item);
                }
            }
        });
    }

    /**
     * Picks a column count from the number of covers. For example, 4 gives 4 % 3 = 1, so 3. 5
     * gives 2, so 2. 6 keeps the default 3. Each result is logged.
     */
    private int setSpanSize(List<String> cover) {
        int spanSize = 3;
        if (cover.size() % 3 == 1) {
            // 刚好余一个
            spanSize = 3;

        } else if (cover.size() % 3 == 2) {
            // 刚好余两个
            spanSize = 2;

        } else if (cover.size() == 1) {
            // 只传了1个
            spanSize = 1;
        }
        LogUtil.e("asssss1111111", spanSize + "");
        return spanSize;

    }

    /**
     * Appends the item to the end of dataList, then refreshes only the row at the given position.
     */
    public void addComment(int position, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item) {
        dataList.add(item);
        notifyItemChanged(position);
    }

    /**
     * type is added to the praise count, so the caller passes +1 or -1. For example, a count of 4
     * with type 1 becomes 5 with status "1", and with type -1 it becomes 3 with status "2". The
     * whole list is then redrawn.
     */
    public void addParse(int position, int type) {
        dataList.get(position).setPraiseCount(dataList.get(position).getPraiseCount() + type);
        if (type > 0) {
            dataList.get(position).setPraiseStatus("1");
        } else {
            dataList.get(position).setPraiseStatus("2");
        }
        notifyDataSetChanged();
    }


    public ThinkCommentClickListener getThinkCommentClickListener() {
        return thinkCommentClickListener;
    }

    public void setThinkCommentClickListener(ThinkCommentClickListener thinkCommentClickListener) {
        this.thinkCommentClickListener = thinkCommentClickListener;
    }

    public ImageClickListener getImageClickListenr() {
        return imageClickListener;
    }

    public void setImageClickListenr(ImageClickListener imageClickListenr) {
        this.imageClickListener = imageClickListenr;
    }

    /**
     * Callbacks for actions on one comment row. In parse, isParse is true when the comment's
     * status was "1" at click time.
     */
    public interface ThinkCommentClickListener {
        void comment(View view, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item);

        void relay(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item);

        void parse(boolean isParse, String commentId, int position);

        void delete(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean item);
    }

    /**
     * rectList is indexed like pds, and an entry may be null when that picture had no visible,
     * drawn view.
     */
    public interface ImageClickListener {
        void onImageClick(List<String> pds, List<Rect> rectList, int currentPosition);
    }


    /**
     * 获取ImageView中drawable的bounds
     */
    private Rect getDrawableBoundsInView(ImageView imageView) {
        // Returns null for a missing view or an empty ImageView. The caller stores that null in
        // the bounds list as it is.
        if (imageView == null || imageView.getDrawable() == null) {
            return null;
        }
        Rect bounds = new Rect();
        Drawable drawable = imageView.getDrawable();
        //获取imageview的布局情况：left、right、top、bottom
        imageView.getGlobalVisibleRect(bounds);
        // These are the drawable's own bounds, before the image matrix scales them.
        Rect rect = drawable.getBounds();
        Matrix matrix = imageView.getImageMatrix();
        // If the matrix is null, every value stays 0. The translation then adds nothing, and the
        // scales fall back to 1 below.
        float[] values = new float[9];
        if (matrix != null) {
            matrix.getValues(values);
        }
        //此处values[0]、values[4]有可能是0.fff而不是0,因为像素转换的原因，给与0f的特权
        bounds.left += (int) values[2];
        bounds.top += (int) values[5];
        // Example: a visible rect at left 100, top 200, with translation (10, 20), a 400x300
        // drawable and scale 0.5. This gives left 110, top 220, right 110 + 200 = 310 and bottom
        // 220 + 150 = 370.
        bounds.right = (int) (bounds.left + rect.width() * (values[0] == 0?1.f:values[0]));
        bounds.bottom = (int) (bounds.top +  rect.height() * (values[4] == 0?1.f:values[4]));

        return bounds;
    }
}
