/*
 * Binds each Member row by writing its identity and name into the row's text views. It then gives
 * the name and views to EaseUserUtils for the nickname and avatar.
 */
package com.solnovik.exampletest.huanxing.adapter;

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

    public MemberAdapter(int layoutResId, @Nullable List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        TextView tv_identity = (TextView) helper.getView(R.id.tv_identity);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        ImageView iv_avatar = (ImageView) helper.getView(R.id.iv_avatar);
        tv_identity.setText(item.getIdentity());
        // The raw name is set first so the row has text. setUserNick then gets the same name and
        // the same view.
        tv_name.setText(item.getName());
        EaseUserUtils.setUserNick(item.getName(),tv_name);
        EaseUserUtils.setUserAvatar(helper.itemView.getContext(), item.getName(), iv_avatar);
    }
}
