/*
 * Binds top-level comments in a detail view: each row shows a VIP badge, the author's name and
 * avatar, the text, a time stamp, and a nested list of replies driven by its own child adapter.
 * Every click in the row, including avatar taps inside the replies, goes to one
 * OnDetailClickListener. Avatar taps report the user, while the reply button and the author name
 * report the comment id and a shifted position. A fresh child adapter and listener are created on
 * every bind, so the nested list always follows the current item.
 */
package com.solnovik.exampletest.adapter.friend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class TestCircleDetailAdapter extends BaseQuickAdapter<FriendCircleDetailBean.DataBean.CommentDictBean, BaseViewHolder> {

    public TestCircleDetailAdapter(int layoutResId, @Nullable List<FriendCircleDetailBean.DataBean.CommentDictBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendCircleDetailBean.DataBean.CommentDictBean item) {
        ImageView vip = helper.getView(R.id.iv_member);
        // Only the exact string "1" shows the badge; GONE rather than INVISIBLE removes its space
        // in non-VIP rows.
        if (item.getIsVipMember().equals("1")) {
            vip.setVisibility(View.VISIBLE);
        } else {
            vip.setVisibility(View.GONE);
        }
        TextView tv_reply = helper.getView(R.id.tv_reply);
        tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, not at bind time, and one is subtracted:
                    // a row at layout position 3 reports 2.
                    listener.onReplyClick(item.getId_(), helper.getLayoutPosition() - 1);
                }
            }
        });

        TextView tv_time = helper.getView(R.id.tv_time);
        // Comments from today show a relative time; older ones show an absolute date down to the
        // minute.
        if (DateUtils.isSameDay(item.getCreate_time_())) {
            tv_time.setText(DateUtils.formatTimeAgo(item.getCreate_time_()));
        } else {
            tv_time.setText(DateUtils.formatMillisWithPattern(item.getCreate_time_(), "yyyy-MM-dd HH:mm"));
        }

        ImageView iv_userIcon = helper.getView(R.id.iv_user);
        iv_userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUserClick(item.getUser_id_(), item.getLoginname());
                }
            }
        });
        Glide.with(helper.itemView.getContext())
                .load(item.getPicture_())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user)
                .into(iv_userIcon);
        TextView tv_user = helper.getView(R.id.tv_user);
        String name = TextUtils.isEmpty(item.getName_()) ? item.getAnonymou_name_() : item.getName_();
        tv_user.setText(name);
        // Tapping the author name reports a reply on this comment, the same call the reply button
        // makes, not a user click.
        tv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReplyClick(item.getId_(), helper.getLayoutPosition() - 1);
                }
            }
        });
        helper.setText(R.id.tv_sources, item.getContent_());

        RecyclerView recyclerView = helper.getView(R.id.rv_child);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // Replies come from the item's own list, shown with a fixed child row layout.
        TestCircleChildDetailAdapter childAdapter = new TestCircleChildDetailAdapter(R.layout.item_child_friendcircledetail, item.getCommonSonResult());
        recyclerView.setAdapter(childAdapter);

        // Passes reply avatar taps on to this adapter's listener, which is read at click time, so
        // a listener set later still receives them.
        childAdapter.setListener(new TestCircleChildDetailAdapter.OnUserSelectedListener() {
            @Override
            public void onUserSelected(String userId, String loginname) {
                if (listener != null) {
                    listener.onUserClick(userId, loginname);
                }
            }
        });
    }

    public OnDetailClickListener getListener() {
        return listener;
    }

    public void setOnDetailClickListener(OnDetailClickListener listener) {
        this.listener = listener;
    }

    public OnDetailClickListener listener;

    public interface OnDetailClickListener {
        void onUserClick(String userId, String loginname);

        void onReplyClick(String id, int position);
    }
}
