/*
 * Renders feed posts: avatar, name, time, selectable text, an image list, comments and a
 * praise/comment bar. convert rebuilds each row on every bind, creating new listeners and a new
 * nested image adapter each time. User actions leave through three listener fields
 * (comment/praise/delete, image tap, excerpt), and each is null-checked before use. addComment and
 * addParse change the list passed to the constructor in place and then redraw all rows. They rely
 * on that list being the one the base adapter displays, which is why it is also handed to super.
 */
package com.solnovik.exampletest.ui.adapter;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.uiplugins.textbox.OnSelectListener;
import com.example.uiplugins.textbox.SelectableTextHelper;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentContentsLayout;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.ui.fragment.friend.activity.KbDetailActivity;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.KBDynamicPraiseLayout;

import java.util.ArrayList;
import java.util.List;

public class TestCircleAdapter3 extends BaseQuickAdapter<FriendCircleBean.DataBean, TestCircleAdapter3.MyHolder> {

    /**
     * Caches the comment and praise layouts found by id so convert can reach them without another
     * lookup.
     */
    public class MyHolder extends BaseViewHolder {
        private CommentContentsLayout commentLayout;
        private KBDynamicPraiseLayout kbDynamicPraiseLayout;

        public MyHolder(View view) {
            super(view);
            commentLayout = view.findViewById(R.id.comment_layout);
            kbDynamicPraiseLayout = view.findViewById(R.id.kb_dynamic_layout);
        }
    }

    /**
     * Only the most recently created nested image adapter; each bind replaces it.
     */
    private DynamicImagesAdapter1 dynamicImagesAdapter1;
    /**
     * Same reference given to super; addComment and addParse index into it by adapter position.
     */
    private List<FriendCircleBean.DataBean> dataBeans;

    /**
     * Keeps the text last selected in any row's content view.
     */
    private String select_Content;

    /**
     * Both values are read once, when the adapter is created. The comment callbacks send the
     * nickname when it is non-empty, and the username otherwise.
     */
    private String username = SPUtil.getInstance().getString("username");
    private String nickname = SPUtil.getInstance().getString("user_nick");

    /**
     * Decides whether each row shows and wires its delete button.
     */
    private boolean showDelete;

    public TestCircleAdapter3(int layoutResId, @Nullable List<FriendCircleBean.DataBean> data, boolean showDelete) {
        super(layoutResId, data);
        this.dataBeans = data;
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(MyHolder helper, FriendCircleBean.DataBean item) {
        // Avatar requests share one placeholder and error image and skip Glide's fade animation.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user);

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // With no picture URL, any pending Glide load on this recycled view is cleared first so an
        // earlier row's image cannot land here later; then the default icon is set.
        if (!TextUtils.isEmpty(item.getUser_message().getPicture_())) {
            Glide.with(helper.itemView.getContext())
                    .load(item.getUser_message().getPicture_())
                    .apply(options)
                    .into(iv_icon);
        } else {
            Glide.with(helper.itemView.getContext()).clear(iv_icon);
            iv_icon.setImageResource(R.mipmap.ic_user);
        }
        // Opens the poster's detail page with their user id and login name.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KbDetailActivity.show(helper.itemView.getContext(),
                        item.getUser_message().getUser_id_(),
                        item.getUser_message().getLogin_name_());
            }
        });

        helper.setText(R.id.tv_time, item.getMoment_message().getCreate_time_());

        TextView tvValue = helper.getView(R.id.tv_value);
        tvValue.setText(item.getMoment_message().getContent_());

        // Builds a new selection helper around the content text on every bind, with the colors and
        // handle size given here.
        SelectableTextHelper selectableTextHelper = new SelectableTextHelper
                .Builder(tvValue)
                .setSelectedColor(helper.itemView.getContext().getResources().getColor(R.color.blueShadow))//设置选中色
                .setCursorHandleSizeInDp(12)//设置滑块大小
                .setCursorHandleColor(helper.itemView.getContext().getResources().getColor(R.color.blueBg))//设置滑块颜色
                .build();

        selectableTextHelper.setSelectListener(new OnSelectListener() {
            @Override
            public void onTextSelected(CharSequence content) {
                LogUtil.e("NewsActivity", "onTextSelected" + content.toString());
                select_Content = content.toString();
            }

            @Override
            public void onTextCopy(CharSequence content)
            {
            }

            @Override
            public void onExcerpts(CharSequence content)
            {
                // Shows the excerpt in a short toast, then forwards it to the excerpt listener if
                // one is set.
                com.solnovik.exampletest.utils.T.showShort("摘记" + content.toString());
                if (excerptClickListener != null) {
                    excerptClickListener.onExcerpt(content.toString());
                }
            }

            @Override
            public void onTextPast(CharSequence content)
            {
            }
        });

        // Falls back to the login name when the user name is empty.
        if (!TextUtils.isEmpty(item.getUser_message().getUser_name_())) {
            helper.setText(R.id.tv_name, item.getUser_message().getUser_name_());
        } else {
            helper.setText(R.id.tv_name, item.getUser_message().getLogin_name_());
        }
        TextView tvTag = helper.getView(R.id.tv_tag);
        // The tag appears only on the row at position 0, and only when its login name equals the
        // fixed string here. getLogin_name_ must not be null, because equals is called on it.
        if (item.getUser_message().getLogin_name_().equals("32323232") && helper.getAdapterPosition() == 0) {
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }

        // When showDelete is false the button is just hidden; no listener is set on it.
        TextView tvDelete = helper.getView(R.id.tv_delete);
        if (showDelete) {
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (kbCommentClickListener != null) {
                        kbCommentClickListener.delete(item.getMoments_id_());
                    }
                }
            });
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        TextView tvReward = helper.getView(R.id.tv_reward);
        // The reward view is hidden on every row.
        tvReward.setVisibility(View.GONE);

        RecyclerView recyclerView = helper.getView(R.id.image_recycleView);
        // LinearLayoutManager defaults to vertical, so the post's images are stacked in one
        // column.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));

        // A new image adapter is made per bind from the post's picture URLs and the row's adapter
        // position.
        dynamicImagesAdapter1 = new DynamicImagesAdapter1(R.layout.item_kb_squre_image, item.getMoment_message().getMoment_picture_url_(), helper.getAdapterPosition());
        recyclerView.setAdapter(dynamicImagesAdapter1);

        dynamicImagesAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (imageClickListener == null) return;
                // Continues only if the tapped image's holder is currently attached to the nested
                // list.
                RecyclerView.ViewHolder itemViewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                if (itemViewHolder != null) {
                    ImageView imageView = ((BaseViewHolder)itemViewHolder).getView(R.id.iv_image);
                    List<Rect> bounds = new ArrayList<>();
                    // Adds one bound per picture URL, in URL order. An image whose holder is not
                    // attached, or that has no drawable, gets a null entry, so bounds stays
                    // index-aligned with the URL list.
                    for (int i = 0; i < item.getMoment_message().getMoment_picture_url_().size(); i++) {
                        if (i == position) {
                            bounds.add(getDrawableBoundsInView(imageView));
                            continue;
                        }
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                        ImageView otherView = holder == null ? null : (ImageView) ((BaseViewHolder) holder).getView(R.id.iv_image);
                        bounds.add(getDrawableBoundsInView(otherView));
                    }
                    imageClickListener.onImageClick(item.getMoment_message().getMoment_picture_url_(), bounds, position);
                }
            }
        });

        helper.commentLayout.setMode(0);
        helper.commentLayout.setOnCommentItemClickListener(new CommentContentsLayout.OnCommentItemClickListener() {
            @Override
            public void onCommentWidgetClick(@NonNull CommentWidget widget) {
                CommentItem data = widget.getData();
                // Only CommentDictBean comments are forwarded; any other CommentItem type is
                // ignored.
                FriendCircleBean.DataBean.CommentDictBean comment = data instanceof FriendCircleBean.DataBean.CommentDictBean ? (FriendCircleBean.DataBean.CommentDictBean) data : null;
                if (comment == null) return;

                if (kbCommentClickListener != null) {
                    kbCommentClickListener.comment(null, widget, item.getMoments_id_(), comment,
                            helper.getAdapterPosition(), TextUtils.isEmpty(nickname) ? username : nickname);
                }
            }
        });
        helper.commentLayout.setOnCommentItemLongClickListener(onCommentItemLongClickListener);
        helper.commentLayout.setOnCommentWidgetItemClickListener(onCommentWidgetItemClickListener);
        // addComments reports whether anything was added; when it reports false the comment area
        // is hidden.
        boolean has = helper.commentLayout.addComments(item.getComment_dict());
        helper.commentLayout.setVisibility(has ? View.VISIBLE : View.GONE);

        // The praise bar receives -1 instead of a count when there are no comments.
        if (item.getComment_dict().size() > 0) {
            helper.kbDynamicPraiseLayout.setComment(item.getComment_dict().size());
        } else {
            helper.kbDynamicPraiseLayout.setComment(-1);
        }

        // Shows the like total in the praise text, or empty text when the total is 0 or less.
        if (item.getComment_like_message().getTotal_() > 0) {
            helper.kbDynamicPraiseLayout.setPraise("已有" + item.getComment_like_message().getTotal_() + "人点赞");
        } else {
            helper.kbDynamicPraiseLayout.setPraise("");
        }
        helper.kbDynamicPraiseLayout.setCallback(new KBDynamicPraiseLayout.Callback() {
            @Override
            public void praise() {
                // Scans the likes for the stored user id and calls parse(true) on the first match,
                // else parse(false). For example, with a total of 2 and neither like matching,
                // parse(false) is sent. With a total of 0 the scan is skipped.
                if (kbCommentClickListener != null) {
                    if (item.getComment_like_message().getTotal_() > 0) {//判断有没有点赞数
                        boolean isCurrentUserOpt = false;
                        for (FriendCircleBean.DataBean.CommentLikeMessageBean.LikeMessageBean like_message : item.getComment_like_message().getLike_message()) {
                            LogUtil.e("user_id1" + SPUtil.getInstance().getString("user_id"));
                            LogUtil.e("user_id2" + like_message.getUser_id_());
                            if (like_message.getUser_id_().equals(SPUtil.getInstance().getString("user_id"))) {
                                kbCommentClickListener.parse(true, item.getMoments_id_(), helper.getAdapterPosition());
                                isCurrentUserOpt = true;
                                break;
                            }
                        }
                        if (!isCurrentUserOpt) {
                            kbCommentClickListener.parse(false, item.getMoments_id_(), helper.getAdapterPosition());
                        }
                    } else {
                        kbCommentClickListener.parse(false, item.getMoments_id_(), helper.getAdapterPosition());
                    }
                }
            }

            @Override
            public void comment() {
                if (kbCommentClickListener != null) {
                    kbCommentClickListener.comment(null, null, item.getMoments_id_(), null, helper.getAdapterPosition(),
                            TextUtils.isEmpty(nickname) ? username : nickname);
                }
            }

            // Delete and reward taps from the praise bar do nothing here.
            @Override
            public void delete() {

            }

            @Override
            public void reward() {

            }
        });
    }

    /**
     * item点击监听
     */
    private CommentContentsLayout.OnCommentWidgetItemClickListener onCommentWidgetItemClickListener = new CommentContentsLayout.OnCommentWidgetItemClickListener() {
        // Tapping a name inside a comment shows a toast with the tapped text, and only for
        // CommentDictBean comments.
        @Override
        public void onCommentItemClicked(@NonNull CommentItem comment, CharSequence clickedString) {
            if (comment instanceof FriendCircleBean.DataBean.CommentDictBean) {
                ToastUtils.showShortToast("点击的用户 ： 【 " + clickedString + " 】");
            }
        }
    };

    /**
     * item长按监听
     */
    private CommentContentsLayout.OnCommentItemLongClickListener onCommentItemLongClickListener = new CommentContentsLayout.OnCommentItemLongClickListener() {
        // Returns false so the long press is not consumed and still reaches other handlers.
        @Override
        public boolean onCommentWidgetLongClick(@NonNull CommentWidget commentWidget) {
            Toast.makeText(AppApplication.getAppContext(), "长按点击", Toast.LENGTH_LONG).show();

            return false; //不截断事件
        }
    };

    public KbCommentClickListener getKbCommentClickListener() {
        return kbCommentClickListener;
    }

    public void setKbCommentClickListener(KbCommentClickListener kbCommentClickListener) {
        this.kbCommentClickListener = kbCommentClickListener;
    }
    /**
     * Public field; it can be set directly or through the setter, and it may be null.
     */
    public KbCommentClickListener kbCommentClickListener;
    /**
     * In parse, the boolean is true when the current user already appears in the like list.
     * Nothing in this adapter calls replay.
     */
    public interface KbCommentClickListener {
        void comment(View view, CommentWidget commentWidget, String moments_id, FriendCircleBean.DataBean.CommentDictBean comment_dict_bean,
                     int position, String nickname);
        void replay(FriendCircleBean.DataBean.MomentMessageBean moment_message);

        void parse(boolean praise, String moment_id, int position);

        void delete(String moments_id);
    }

    /**
     * 图片点击回调
     */
    public interface ImageClickListener {
        /**
         * bounds has the same order and length as imageList, but entries may be null.
         */
        void onImageClick(List<String> imageList, List<Rect> bounds, int position);
    }

    public void setImageClickListenr(ImageClickListener imageClickListenr) {
        this.imageClickListener = imageClickListenr;
    }
    /**
     * Public field; set through setImageClickListenr. A null value makes image taps do nothing.
     */
    public ImageClickListener imageClickListener;

    /*
     *摘记归入回调
     */
    public interface ExcerptClickListener {
        /**
         * Receives the text the user chose to excerpt from a post.
         */
        void onExcerpt(String content);
    }

    public ExcerptClickListener getExcerptClickListener() {
        return excerptClickListener;
    }

    public void setExcerptClickListener(ExcerptClickListener excerptClickListener) {
        this.excerptClickListener = excerptClickListener;
    }

    /**
     * 摘记点击回调
     */
    public ExcerptClickListener excerptClickListener;

    /**
     * 添加评论
     */
    public void addComment(int position, FriendCircleBean.DataBean.CommentDictBean commentDictBean) {
        // position must be a valid index into dataBeans. The comment is appended to that post and
        // every row is rebound.
        dataBeans.get(position).getComment_dict().add(commentDictBean);
        notifyDataSetChanged();
    }

    /**
     * 给自己点赞
     */
    public void addParse(int position, int likeNum) {
        // Adds likeNum to the total and appends one like entry with an empty first field and the
        // stored user id. For example, a total of 3 with likeNum 1 becomes 4, and the like list
        // grows by one whatever likeNum is.
        dataBeans.get(position).getComment_like_message().setTotal_(dataBeans.get(position).getComment_like_message().getTotal_() + likeNum);
        dataBeans.get(position).getComment_like_message().getLike_message().add(
                new FriendCircleBean.DataBean.CommentLikeMessageBean.LikeMessageBean(
                        "", SPUtil.getInstance().getString("user_id")));
        notifyDataSetChanged();
    }

    /**
     * 获取目标ImageView的Drawable所在ImageView中的位置
     */
    private Rect getDrawableBoundsInView(ImageView image)
    {
        // Returns null when there is no view or no drawable, which the image-tap code places in
        // the bounds list.
        if (image == null || image.getDrawable() == null)
        {
            return null;
        }
        Rect rect = new Rect();

        // 图片
        Drawable d = image.getDrawable();

        // 获取imageView的矩形区域 这里是指ImageView的全部大小区域
        image.getGlobalVisibleRect(rect);

        // 获取图片的实际大小（去除padding和margin）
        Rect bounds = d.getBounds();

        // 获取Matrix
        Matrix matrix = image.getImageMatrix();
        // If the matrix is null the values stay zero; zero scales are then treated as 1 and the
        // translations as 0.
        float values[] = new float[9];
        if (matrix != null)
        {
            matrix.getValues(values);
        }

        // X偏移 即android:padding + android:layout_margin + transitionX
        int transitionX = (int) values[2];
        // Y偏移 即android:padding + android:layout_margin + transitionY
        int transitionY = (int) values[5];

        // 缩放 实际图片的宽 = 等比例（getScaleX+getScaleY）
        int actualW = (int) (bounds.width() * (values[0] == 0 ? 1 : values[0]));
        // Matrix indices 0 and 4 are the x and y scale, and 2 and 5 are the x and y translation.
        // For example, a 400x300 drawable at scale 0.5 gives 200x150.
        int actualH = (int) (bounds.height() * (values[4] == 0 ? 1 : values[4]));

        // Left and top are shifted by the translation, then right and bottom are set from the
        // scaled size. For example, a visible rect at (100,200) with translation (10,20) and size
        // 200x150 gives (110,220)-(310,370).
        rect.left += transitionX;
        rect.top += transitionY;

        rect.right = rect.left + actualW;
        rect.bottom = rect.top + actualH;

        return rect;
    }
}
