/*
 * Binds feed posts from FriendCircleBean rows to list items. Each item shows an avatar, a name, a
 * member badge and a relative time. It also shows text cut to three lines with a styled "more"
 * suffix, a nine-image grid, and like and comment counts, plus a delete control on the current
 * user's own posts. The adapter stores no per-row state. Every tap goes to one of two listener
 * interfaces and passes the bound item's ids or the holder's layout position at tap time.
 */
package com.solnovik.exampletest.adapter.friend;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.TimeUtils;
import com.solnovik.exampletest.widget.EllipsizeTextView;
import com.solnovik.exampletest.widget.ninegrideview.GridImageInfo;
import com.solnovik.exampletest.widget.ninegrideview.ImageInfo;
import com.solnovik.exampletest.widget.ninegrideview.NineGridView;
import com.solnovik.exampletest.widget.ninegrideview.adapter.NineGridClickAdapter;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class TestCircleAdapter extends BaseQuickAdapter<FriendCircleBean.DataBean.RowsBean, BaseViewHolder> {
    /**
     * Both listeners may be null. Each one is checked only when a click happens, so setting a
     * listener after rows are bound still takes effect.
     */
    public ImageClickListener imageClickListener;
    public MomentActionListener actionListener;

    public TestCircleAdapter(int layoutResId, @Nullable List<FriendCircleBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendCircleBean.DataBean.RowsBean item) {

        ImageView iv_member = (ImageView) helper.getView(R.id.iv_member);
        // The badge shows only when the flag is exactly "1", and any other value hides it.
        if (item.getUser_message().getIsVipMember().equals("1")) {
            iv_member.setVisibility(View.VISIBLE);
        } else {
            iv_member.setVisibility(View.GONE);
        }
        ImageView iv_user = (ImageView) helper.getView(R.id.iv_user);
        iv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the avatar of a post whose login name equals the fixed value "32323232"
                // never reach onUserClick.
                if (imageClickListener != null&&!item.getUser_message().getLogin_name_().equals("32323232")) {
                    imageClickListener.onUserClick(item.getUser_message().getUser_id_(),item.getUser_message().getLogin_name_());
                }
            }
        });
        // While the request loads or if it fails, ic_user fills the slot. dontAnimate keeps
        // recycled rows from fading between avatars.
        Glide.with(helper.itemView.getContext()).load(item.getUser_message().getPicture_()).apply(new RequestOptions()
                .circleCrop()
                .dontAnimate()
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user)
        ).into(iv_user);
        // When the user name is empty, the anonymous name is shown.
        if (!TextUtils.isEmpty(item.getUser_message().getUser_name_())) {
            helper.setText(R.id.name, item.getUser_message().getUser_name_());
        } else {
            helper.setText(R.id.name, item.getUser_message().getAnonymou_name_());
        }
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);

        try {
            // A create time that passes the date check is shown as relative time. Any other string
            // is shown as it came. If parsing fails, the error is only printed and the text is
            // left unchanged.
            if (TimeUtils.isValidDate(item.getMoment_message().getCreate_time_())) {
                tv_time.setText(TimeUtils.formatRelativeTime(TimeUtils.parseDate(item.getMoment_message().getCreate_time_()).getTime()));
            } else {
                tv_time.setText(item.getMoment_message().getCreate_time_());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) helper.getView(R.id.tv_content);
        ellipsizeTextView.setMaxLines(3);
        ellipsizeTextView.setText(item.getMoment_message().getContent_());
        // The span runs from index 3 to the end, so link_style styles the characters after the
        // three leading dots and leaves the dots plain.
        SpannableString ss = new SpannableString("...全文");
        TextAppearanceSpan linkStyle = new TextAppearanceSpan(helper.itemView.getContext(), R.style.link_style);
        ss.setSpan(linkStyle, 3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ellipsizeTextView.setEllipsizeText(ss, 0);

        // Tapping anywhere on the row does the same thing as the comment button.
        helper.itemView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onCommentClick(helper.getLayoutPosition());
            }
        });
        NineGridView nineGrid = (NineGridView) helper.getView(R.id.nineGrid);
        nineGrid.setGridSpacing(DensityUtils.dp2px(4.0F));
        List<ImageInfo> picture = new ArrayList<>();
        // Each URL serves as both thumbnail and large image. A post with no pictures gives the
        // grid an empty adapter.
        if (item.getMoment_message().getMoment_picture_url_().size() > 0) {
            for (String url : item.getMoment_message().getMoment_picture_url_()) {
                GridImageInfo info = new GridImageInfo();
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                picture.add(info);
            }
        }
        NineGridClickAdapter myNineGridViewClickAdapter = new NineGridClickAdapter(mContext, picture);
        nineGrid.setAdapter(myNineGridViewClickAdapter);
        myNineGridViewClickAdapter.setOnGridItemClickListener(new NineGridClickAdapter.OnGridItemClickListener() {
            @Override
            public void onItemClick(int pos, String urls) {
                if (imageClickListener != null) {
                    List<Rect> bounds = new ArrayList<>();
                    // One rectangle is collected per picture URL, in the same order, from the
                    // grid's image view at that index. The listener receives the URL list, the
                    // matching screen bounds and the tapped index together.
                    for (int i = 0; i < item.getMoment_message().getMoment_picture_url_().size(); i++) {
                        ImageView imageView = nineGrid.getImageView(i);
                        bounds.add(PhotoPathResolver.getViewRect(imageView));
                    }
                    imageClickListener.onImageClick(item.getMoment_message().getMoment_picture_url_(), bounds, pos);
                }
            }
        });

        ImageView iv_zhiding = (ImageView) helper.getView(R.id.iv_zhiding);
        // The iv_zhiding marker appears only for a post by login name "32323232" that sits at
        // adapter position 0. The same post at any other position hides it.
        if (item.getUser_message().getLogin_name_().equals("32323232") && helper.getAdapterPosition() == 0) {
            iv_zhiding.setVisibility(View.VISIBLE);
        } else {
            iv_zhiding.setVisibility(View.GONE);
        }

        ImageView iv_parse = (ImageView) helper.getView(R.id.iv_parse);
        // Only a status of exactly "0" counts as not yet liked. The value is captured at bind
        // time, so the like click reports the state as bound until the row is bound again.
        boolean isNotParse = item.getMoment_message().getUser_like_status().equals("0");
        if (isNotParse) {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_not_parse).into(iv_parse);
        } else {
            Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_is_parse).into(iv_parse);
        }
        TextView tv_parse_number = (TextView) helper.getView(R.id.tv_parse_number);
        // A total of zero shows the placeholder label instead of the digit 0. The comment count
        // below follows the same rule, using the size of comment_dict.
        tv_parse_number.setText(item.getComment_like_message().getTotal_() == 0 ? "点赞" : "" + item.getComment_like_message().getTotal_());

        LinearLayout ll_delete = (LinearLayout) helper.getView(R.id.ll_delete);
        // The delete control is visible only when the stored user name matches the post's login
        // name. The click handler is attached either way.
        ll_delete.setVisibility(AppPrefs.getUsername().equals(item.getUser_message().getLogin_name_()) ? View.VISIBLE : View.GONE);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onDelete(item.getMoments_id_());
                }
            }
        });

        LinearLayout ll_parse = (LinearLayout) helper.getView(R.id.ll_parse);
        ll_parse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // The caller gets the moment id, the like state as bound and the row's current
                    // layout position, so it can update that one row.
                    actionListener.onParseClick(item.getMoments_id_(), isNotParse, helper.getLayoutPosition());
                }
            }
        });

        LinearLayout ll_commit = (LinearLayout) helper.getView(R.id.ll_commit);
        ll_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCommentClick(helper.getLayoutPosition());
                }
            }
        });
        TextView tv_comment_number = (TextView) helper.getView(R.id.tv_comment_number);
        tv_comment_number.setText(item.getComment_dict().size() == 0 ? "评论" : "" + item.getComment_dict().size());
    }


    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }


    public MomentActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(MomentActionListener kbCommentClickListener) {
        this.actionListener = kbCommentClickListener;
    }

    /**
     * onImageClick receives the picture URLs, their screen bounds in the same order and the tapped
     * index. onUserClick receives the author's id and login name.
     */
    public interface ImageClickListener {
        void onImageClick(List<String> mResList, List<Rect> bounds, int index);

        void onUserClick(String userId, String loginName);
    }

    /**
     * Deletion is keyed by moment id, and comment or row taps by layout position. A like tap
     * carries the id, the like state as bound and the position.
     */
    public interface MomentActionListener {
        void onDelete(String momentId);

        void onCommentClick(int position);

        void onParseClick(String momentId, boolean isNotParse, int position);
    }
}
