/*
 * Binds each group member to a row with an identity label, a name and an avatar, the last two
 * filled through EaseUserUtils with the member's name as the user id.
 */
package com.solnovik.exampletest.adapter.easechat;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.easechat.Member;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    public MemberAdapter (int layoutResId, @Nullable List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (BaseViewHolder helper, final Member item) {
        TextView tv_identity = helper.getView(R.id.tv_identity);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        tv_identity.setText(item.getIdentity());
        tv_name.setText(item.getName());

        // These EaseUserUtils calls take the member name as the user key and write into the same
        // views, so the name set just above may be replaced.
        EaseUserUtils.setUserNick(item.getName(), tv_name);
        EaseUserUtils.setUserAvatar(helper.itemView.getContext(), item.getName(), imageView);
    }
}
