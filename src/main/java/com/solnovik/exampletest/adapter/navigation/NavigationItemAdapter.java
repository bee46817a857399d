/*
 * Shows child navigation entries as selectable titles, each one's selected look taken from its
 * bean's isSelected. On a click, and only when a listener is registered, it clears isSelected on
 * every child in the list, then hands the clicked bean to the listener. The listener decides the
 * final state and any refresh; this adapter does not redraw itself.
 */
package com.solnovik.exampletest.adapter.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.List;

public class NavigationItemAdapter extends BaseQuickAdapter<NavigationBean.ChildBean, BaseViewHolder> {
    /**
     * The same list passed to super; the click handler walks it to clear every selection.
     */
    private List<NavigationBean.ChildBean> items;
    public OnChildClickListener listener;

    public NavigationItemAdapter(int layoutResId, @Nullable List<NavigationBean.ChildBean> data) {
        super(layoutResId, data);
        items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean.ChildBean item) {
        TextView view = helper.getView(R.id.tv_title);
        view.setText(item.getName());
        view.setSelected(item.isSelected());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a click changes nothing, not even the clearing.
                if (listener != null) {
                    // 取消当前选中的项
                    for (NavigationBean.ChildBean m : items) {
                        m.setSelected(false);
                    }
                    // The clicked bean has just been unselected too, so the listener receives it
                    // in that state.
                    listener.onChildClick(item);
                }
            }
        });
    }

    public interface OnChildClickListener {
        void onChildClick(NavigationBean.ChildBean childBean);
    }

    public OnChildClickListener getListener() {
        return listener;
    }

    public void setMyOnItemClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }
}
