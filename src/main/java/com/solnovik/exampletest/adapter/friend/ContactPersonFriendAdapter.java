/*
 * Shows EaseUser contacts as list rows, each with an avatar loaded through ImageLoader and a
 * display name. The name is the remark if set, else the nickname, else the user name. An 11-digit
 * numeric user name is masked, and any other user name is shown as it is. The adapter also records
 * the layout position of the row last long-pressed, so that other code can read it back through
 * getSelectedPosition after the press.
 */
package com.solnovik.exampletest.adapter.friend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.glide.ImageLoader;

import java.util.List;

public class ContactPersonFriendAdapter extends BaseQuickAdapter<EaseUser, BaseViewHolder> {
    /**
     * Layout position of the last long-pressed row. It is 0 until the first long press and is not
     * reset when the data changes.
     */
    private int selectedPosition ;
    public ContactPersonFriendAdapter(int layoutResId, @Nullable List<EaseUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull  BaseViewHolder helper, EaseUser item) {
        ImageLoader.loadAvatar(helper.itemView.getContext(),item.getAvatar(),(ImageView)helper.getView(R.id.avatar));
        // A non-empty remark takes precedence, so a contact with both a remark and a nickname
        // always shows the remark.
        if(item.getRemark() != null && !TextUtils.isEmpty(item.getRemark())){
            helper.setText(R.id.name, item.getRemark());
        }else if(!TextUtils.isEmpty(item.getNickname())){
            helper.setText(R.id.name, item.getNickname());
        }else {
            // 11-digit numeric user names are shown masked, with only the last four digits
            if (item.getUsername().length() == 11 && EaseUserUtils.isNumeric(item.getUsername())){
                helper.setText(R.id.name, "用户"+item.getUsername().substring(item.getUsername().length() - 4));
            }else {
                helper.setText(R.id.name, item.getUsername());
            }
        }

        helper.itemView.setLongClickable(true);
        // A new listener is attached on every bind, so a recycled holder reports the position it
        // holds at press time, not the one it had when first bound.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedPosition = helper.getLayoutPosition();
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling, such as a context menu, still runs after the position is stored.
                return false;
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
