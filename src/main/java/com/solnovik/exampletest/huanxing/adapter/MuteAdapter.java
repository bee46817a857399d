/*
 * Shows a list of user ids as selectable rows. Each row gets a display name, a round avatar and a
 * choose icon whose selected state shows membership in integerList. That list stores adapter
 * positions, not ids. Tapping the icon toggles that position and rebinds every row. selectAll
 * fills the list with every index of the given data, and callers read the selection back through
 * getIntegerList.
 */
package com.solnovik.exampletest.huanxing.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.exampletest.R;

import java.util.ArrayList;
import java.util.List;

public class MuteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds row positions, so it only matches the data while the rows keep their order.
     */
    private List<Integer> integerList = new ArrayList<>();
    public MuteAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Kept so the click listener can read the row's position when the tap happens, not when
        // the row was bound.
        final BaseViewHolder helper1 = helper;
        // The user info can be null. In that case the id is shown as the name and Glide gets a null
        // model, so the ic_user error icon is shown.
        EaseUser easeUser = EaseUserUtils.getUserInfo(item);
        if(easeUser != null) {
            // Prefers the nickname and falls back to the username when the nickname is null or
            // empty.
            if (!TextUtils.isEmpty(easeUser.getNickname())) {
                helper.setText(R.id.tv_name, easeUser.getNickname());
            } else {
                helper.setText(R.id.tv_name, easeUser.getUsername());
            }
        } else {
            helper.setText(R.id.tv_name, item);
        }
        Glide.with(helper.itemView.getContext()).load(easeUser != null ? easeUser.getAvatar() : null).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_user).error(R.mipmap.ic_user)).into((ImageView)helper.getView(R.id.iv_icon));
        ImageView chooseView = (ImageView) helper.getView(R.id.iv_choose);
        // The selected state of iv_choose is rebuilt on every bind, because recycled views would
        // otherwise keep another row's state.
        if(integerList.contains(helper.getAdapterPosition())){
            chooseView.setSelected(true);
        }else{
            chooseView.setSelected(false);
        }
        chooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(integerList.contains(helper1.getAdapterPosition())){
                    // The cast makes this remove(Object), which removes by value: with the list
                    // [1, 3] and position 3, it removes the element 3 rather than the item at
                    // index 3.
                    integerList.remove((Integer) helper1.getAdapterPosition());
                }else{
                    integerList.add(helper1.getAdapterPosition());
                }
                // Rebinds all rows so the toggled icon redraws.
                MuteAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public List<Integer> getIntegerList() {
        return integerList;
    }

    /**
     * Replaces the reference, so later taps change the caller's list itself.
     */
    public void setIntegerList(List<Integer> integerList) {
        this.integerList = integerList;
    }

    /**
     * Clears first so there are no duplicates. For example, three items give [0, 1, 2]. The size
     * comes from datas, not from the adapter's own data.
     */
    public void selectAll(List<String> datas) {
        integerList.clear();
        for(int i=0;i<datas.size();i++){
            integerList.add(i);
        }
        notifyDataSetChanged();
    }
}
