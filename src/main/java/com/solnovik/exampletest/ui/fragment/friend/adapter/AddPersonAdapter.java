/*
 * RecyclerView adapter, built on BaseQuickAdapter, that shows EaseUser rows with a name and a
 * Glide-loaded avatar and lets the user pick several users by tapping the avatar. Each tap flips
 * the user's own selected flag, keeps selectList in step with that flag and asks the adapter to
 * rebind the row. Callers read or replace the picked users through getSelectList and
 * setSelectList.
 */
package com.solnovik.exampletest.ui.fragment.friend.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.solnovik.exampletest.R;

import java.util.ArrayList;
import java.util.List;

public class AddPersonAdapter extends BaseQuickAdapter<EaseUser, BaseViewHolder> {


    /**
     * Picked users, in tap order. The getter hands out this same list, so callers see later taps;
     * the setter swaps the whole list without changing any user's selected flag.
     */
    private List<EaseUser> selectList = new ArrayList<>();//选择的user

    public AddPersonAdapter(int layoutResId, @Nullable List<EaseUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EaseUser item) {
        // Only a null nickname falls back to the username; an empty nickname is shown as an empty
        // label.
        helper.setText(R.id.tv_name, item.getNickname() == null ? item.getUsername() : item.getNickname());

        // The placeholder and the error image are both the default user icon, so a row with no
        // avatar or a failed load still shows a picture; dontAnimate skips the fade-in.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user);

        final ImageView imageView = helper.getView(R.id.avatar);
        Glide.with(helper.itemView.getContext()).load(item.getAvatar()).apply(options).into(imageView);


        // The click flips item.isSelected(), then makes the image and selectList match the
        // item's new flag.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelected(!item.isSelected());
                if (item.isSelected()) {
                    imageView.setSelected(true);
                    // The contains check stops a user from being listed twice if a list set from
                    // outside already holds it.
                    if (!selectList.contains(item)) {
                        selectList.add(item);
                    }
                } else {
                    if (selectList.contains(item))
                        selectList.remove(item);
                    imageView.setSelected(false);
                }
                // Rebinding the row runs convert again, which reloads the avatar and attaches a
                // new listener for the current item.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }

    public List<EaseUser> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<EaseUser> selectList) {
        this.selectList = selectList;
    }
}
