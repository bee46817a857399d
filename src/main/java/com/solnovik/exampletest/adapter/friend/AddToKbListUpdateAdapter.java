/*
 * Shows contacts in a list with an avatar, a display name and a chooser, and tracks the chosen
 * users in selectedUsers. Select-all and clear-all only set checkMode and call
 * notifyDataSetChanged(). convert() applies the mode as each row binds, and the first chooser tap
 * sets it back to 0. In single-check mode a tap clears the list first, so at most one user stays
 * chosen. Every tap passes the selection list to the OnSelectListener, if one is set.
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
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AddToKbListUpdateAdapter extends BaseQuickAdapter<EaseUser,BaseViewHolder> {

    private List<EaseUser> selectedUsers = new ArrayList<>();
    public OnSelectListener selectListener;
    /**
     * 选择状态 0正常状态  1 取消全选  2全选状态
     */
    private int checkMode;

    /**
     * 是否单选状态
     */
    private boolean singleCheck;
    /**
     * Takes effect only at the next bind; this method does not refresh the list.
     */
    public void setCheckMode(int status){
        this.checkMode = status;
    }

    public AddToKbListUpdateAdapter(int layoutResId, @Nullable List<EaseUser> data, boolean isSingleCheck) {
        super(layoutResId, data);
        this.singleCheck = isSingleCheck;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EaseUser item) {
        ImageLoader.loadAvatar(helper.itemView.getContext(),item.getAvatar(),helper.getView(R.id.iv_icon));

        // The display name is the remark, then the nickname, then a masked username, then the raw
        // username. An 11-character username that EaseUserUtils.isNumeric accepts, such as
        // 13812345678, shows as 用户 followed by its last four characters, here 5678.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.name,item.getRemark());
        } else if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.name,item.getNickname());
        } else if (item.getUsername().length() == 11 && EaseUserUtils.isNumeric(item.getUsername())) {
            helper.setText(R.id.name,"用户" + item.getUsername().substring(item.getUsername().length() - 4));
        } else {
            helper.setText(R.id.name,item.getUsername());
        }

        // checkMode is applied while binding, so select-all or clear takes effect as rows rebind
        // after notifyDataSetChanged. Mode 2 copies the whole getData() list on every bind until a
        // row's chooser is tapped, which sets the mode back to 0.
        if (checkMode == 1) {
            selectedUsers.clear();
        }else if(checkMode == 2){
            selectedUsers.clear();
            selectedUsers.addAll(getData());
        }

        ImageView iv_choose =  helper.getView(R.id.iv_choose);
        // Chosen state is looked up with contains, that is by EaseUser.equals. It is set on every
        // bind because rows are recycled.
        if(selectedUsers.contains(item)){
            iv_choose.setSelected(true);
        }else{
            iv_choose.setSelected(false);
        }
        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {

                // A tap ends any pending select-all or clear mode, so later binds keep the
                // individual choices.
                checkMode = 0;
                // In single mode the list is emptied and all rows rebind unselected before this
                // row toggles. The contains check below then fails, so tapping the row that is
                // already chosen keeps it chosen.
                if (singleCheck) {
                    selectedUsers.clear();
                    notifyDataSetChanged();
                }

                if (!selectedUsers.contains(item)) {
                    selectedUsers.add(item);
                    iv_choose.setSelected(true);
                } else {
                    selectedUsers.remove(item);
                    iv_choose.setSelected(false);
                }

                if (selectListener != null) {
                    // Passes the adapter's own list, the same object that getSelectedUsers()
                    // returns.
                    selectListener.onSelected(selectedUsers);
                }

            }
        });


    }

    /**
     * @return 获取已选定的列表
     */
    public List<EaseUser> getSelectedUsers() {
        return selectedUsers;
    }


    /**
     * 全选
     */
    public void selectAll(List<EaseUser> data) {
        // The argument is only checked for null. The users chosen are whatever getData() holds
        // when the rows rebind.
        if (data != null) {
            checkMode = 2;
            notifyDataSetChanged();
        }
    }

    /**
     * 取消全选
     */
    public void clearSelection() {
        checkMode = 1;
        notifyDataSetChanged();
    }


    public OnSelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(OnSelectListener kbListItemSelectListener) {
        this.selectListener = kbListItemSelectListener;
    }

    public interface OnSelectListener {
        void onSelected(List<EaseUser> list);
    }

}
