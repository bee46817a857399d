package com.solnovik.exampletest.adapter.friend;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;

import java.util.List;

/**
 * The official chat groups in the contact list: each shows the group's name as the chat SDK knows it, or its id
 * when the user has not joined it.
 */
public class ContactOfficialGroupAdapter extends BaseQuickAdapter<OfficialGroupBean.DataBean.RowsBean, BaseViewHolder> {

    public ContactOfficialGroupAdapter(int layoutResId, @Nullable List<OfficialGroupBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OfficialGroupBean.DataBean.RowsBean item) {
        Glide.with(helper.itemView.getContext()).load(R.mipmap.iv_kb_persongroup)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.avatar));
        EMGroup group = EMClient.getInstance().groupManager().getGroup(item.getId_());
        helper.setText(R.id.name, group != null ? group.getGroupName() : item.getId_());
    }
}
