/*
 * Binds one nested reply under a comment: a single colored line naming the replier and the
 * replied-to user, the reply text, a relative time and a round avatar. Tapping the avatar passes
 * the reply's user id and login name to the listener. The parent comment adapter sets that
 * listener each time it creates this adapter for a comment row.
 */
package com.solnovik.exampletest.adapter.friend;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class TestCircleChildDetailAdapter extends BaseQuickAdapter<FriendCircleDetailBean.DataBean.CommentDictBean.CommonSonResultBean, BaseViewHolder> {

    public TestCircleChildDetailAdapter(int layoutResId, @Nullable List<FriendCircleDetailBean.DataBean.CommentDictBean.CommonSonResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendCircleDetailBean.DataBean.CommentDictBean.CommonSonResultBean item) {
        // Falls back to the anonymous name when the real name is empty or null; the next line uses
        // the same rule for the parent name.
        String currentName = TextUtils.isEmpty(item.getName_()) ? item.getAnonymou_name_() : item.getName_();
        String parentName = TextUtils.isEmpty(item.getParent_name_()) ? item.getParent_anonymou_name_() : item.getParent_name_();
        SpannableString spannableString = new SpannableString(currentName + "回复" + parentName);
        // Colors both names and leaves the two-character separator between them uncolored: with a
        // three-character current name the spans cover 0–3 and 5 to the end, so characters 3 and 4
        // keep the default color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#687D93")), 0, currentName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#687D93")), currentName.length() + 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_user, spannableString);
        helper.setText(R.id.tv_sources, item.getContent_());
        helper.setText(R.id.tv_time, DateUtils.formatTimeAgo(item.getCreate_time_()));
        ImageView iv_userIcon = helper.getView(R.id.iv_user);
        // The default user icon shows while loading and when the picture fails or is missing;
        // circleCrop makes the avatar round.
        Glide.with(helper.itemView.getContext())
                .load(item.getPicture_())
                .apply(new RequestOptions()
                        .circleCrop()
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_user)
                        .error(R.mipmap.ic_user))
                .into(iv_userIcon);

        // A new click listener is set on every bind, so a recycled row always reports the user of
        // the item it now shows.
        iv_userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUserSelected(item.getUser_id_(), item.getLoginname());
                }

            }
        });


    }

    public OnUserSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnUserSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Public and may be null; avatar taps are ignored while it is unset.
     */
    public OnUserSelectedListener listener;

    public interface OnUserSelectedListener {
        void onUserSelected(String userId, String loginname);
    }
}
