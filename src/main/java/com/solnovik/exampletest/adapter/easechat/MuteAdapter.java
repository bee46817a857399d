/*
 * Lists user ids with a nickname, an avatar and a check mark, and keeps a list of checked adapter
 * positions that taps toggle and selectAll fills. Selection is by position, not by id, so after
 * the data changes it follows the index rather than the user.
 */
package com.solnovik.exampletest.adapter.easechat;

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
     * Holds positions as Integer values, with no duplicates, because a tap removes a position
     * already present instead of adding it again.
     */
    private List<Integer> selectedPositions = new ArrayList<>();


    public MuteAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // With no EaseUser the id is shown as the name, and the avatar load gets null and shows
        // ic_user.
        EaseUser easeUser = EaseUserUtils.getUserInfo(item);
        if (easeUser != null) {
            // An empty or null nickname falls back to the username.
            if(!TextUtils.isEmpty(easeUser.getNickname())) {
                helper.setText(R.id.tv_name, easeUser.getNickname());
            }else {
                helper.setText(R.id.tv_name, easeUser.getUsername());
            }
        } else {
            helper.setText(R.id.tv_name, item);
        }

        RequestOptions myOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user);
        Glide.with(helper.itemView.getContext()).load(easeUser != null ? easeUser.getAvatar() : null)
                .apply(myOptions)
                .into((ImageView) helper.getView(R.id.iv_icon));

        ImageView iv_choose = helper.getView(R.id.iv_choose);

        if (selectedPositions.contains(helper.getAdapterPosition())) {
            iv_choose.setSelected(true);
        } else {
            iv_choose.setSelected(false);
        }

        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPositions.contains(helper.getAdapterPosition())) {
                    // The Integer cast selects remove(Object), which deletes the value; an int
                    // would delete by index, so with [5] removing 5 would throw instead of
                    // emptying the list.
                    selectedPositions.remove((Integer) helper.getAdapterPosition());
                } else {
                    selectedPositions.add((Integer) helper.getAdapterPosition());
                }
                // Rebinding every row redraws the check marks from the updated list.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the adapter's own list, so changes the caller makes to it change the selection
     * directly.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void setSelectedPositions(List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }

    /**
     * Builds positions from the size of the given list, not the adapter's data; for 3 items the
     * selection becomes [0, 1, 2].
     */
    public void selectAll(List<String> mDatas){
        selectedPositions.clear();
        for (int i = 0; i < mDatas.size(); i++){
            selectedPositions.add(i);
        }
        notifyDataSetChanged();
    }
}
