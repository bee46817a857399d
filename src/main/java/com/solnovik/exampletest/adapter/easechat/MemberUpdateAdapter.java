/*
 * Binds each group member to a row with a circular avatar, a nickname and a role badge chosen from
 * the member's identity text.
 */
package com.solnovik.exampletest.adapter.easechat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.easechat.Member;

import java.util.List;

public class MemberUpdateAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    public MemberUpdateAdapter (int layoutResId, @Nullable List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (BaseViewHolder helper, final Member item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView imageView = helper.getView(R.id.iv_avatar);
        ImageView iv_identity = helper.getView(R.id.iv_identity);
        // The literal is the receiver of equals, so a null identity just fails both checks and
        // falls to the last branch.
        if ("群主".equals(item.getIdentity())){
            iv_identity.setVisibility(View.VISIBLE);
            iv_identity.setImageResource(R.mipmap.iv_group_owner);
        } else if ("管理员".equals(item.getIdentity())){
            iv_identity.setVisibility(View.VISIBLE);
            iv_identity.setImageResource(R.mipmap.iv_group_manager);
        } else {
            // Members who are neither owner nor manager get no badge; GONE also frees its space in
            // the row, and setting it on every bind keeps recycled rows from showing an old badge.
            iv_identity.setVisibility(View.GONE);
        }
        tv_name.setText(item.getNickName());

        // Avatars are circle-cropped, and ic_user appears when the load fails.
        RequestOptions myOptions = new RequestOptions()
                .transform(new CircleCrop())
                .error(R.mipmap.ic_user);

        Glide.with(mContext).load(item.getAvatar())
                .apply(myOptions)
                .into(imageView);
    }
}
