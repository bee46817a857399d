/*
 * Shows a mixed navigation list in which header items carry a titled four-column grid of child
 * entries and the other two item types are plain titles. Each header bind builds a fresh
 * NavigationItemAdapter over that header's child list. A child click clears selection in that
 * list, toggles the clicked child, then refreshes this outer adapter. The refresh rebinds the
 * headers and so rebuilds their grids from the updated beans.
 */
package com.solnovik.exampletest.adapter.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter1 extends BaseMultiItemQuickAdapter<NavigationBean, BaseViewHolder> {
    public static int ITEM_TYPE_HEADER = 0;
    public static int ITEM_TYPE_SUB = 1;
    public static int ITEM_TYPE_OTHER = 2;
    /**
     * Holds the same list passed to super, so getItemViewType reads the same beans the base
     * adapter binds.
     */
    private List<NavigationBean> items = new ArrayList<NavigationBean>();

    public NavigationAdapter1(List<NavigationBean> data) {
        super(data);
        // SUB and OTHER share one layout; only headers use item_tv_title, which must contain the
        // child_rv RecyclerView.
        addItemType(ITEM_TYPE_HEADER, R.layout.item_tv_title);
        addItemType(ITEM_TYPE_SUB, R.layout.item_tv_title1);
        addItemType(ITEM_TYPE_OTHER, R.layout.item_tv_title1);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean item) {
        if (item.getItemType() == ITEM_TYPE_HEADER) {
            helper.setText(R.id.tv_title, item.getName());
            RecyclerView child_rv = helper.getView(R.id.child_rv);
            // 定义每行有四个为一排的网格布局
            GridLayoutManager layoutManager = new GridLayoutManager(helper.itemView.getContext(), 4);
            // 设置布局管理器
            child_rv.setLayoutManager(layoutManager);
            // A new child adapter and layout manager are made on every header bind, so child
            // selection survives only in the beans, not in the adapters.
            NavigationItemAdapter navigationItemAdapter = new NavigationItemAdapter(R.layout.item_tv_title1, item.getChildBean());
            navigationItemAdapter.setMyOnItemClickListener(new NavigationItemAdapter.OnChildClickListener() {
                @Override
                public void onChildClick(NavigationBean.ChildBean childBean) {
                    // NavigationItemAdapter clears every child's flag before calling here, so this
                    // toggle always leaves the clicked child selected.
                    childBean.setSelected(!childBean.isSelected());
                    // Refreshing the outer list rebinds the header, which rebuilds its grid with
                    // the new flags.
                    notifyDataSetChanged();
                }
            });
            child_rv.setAdapter(navigationItemAdapter);
        } else if (item.getItemType() == ITEM_TYPE_SUB) {
            helper.setText(R.id.tv_title, item.getName());
        } else if (item.getItemType() == ITEM_TYPE_OTHER) {
            helper.setText(R.id.tv_title, item.getName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every type other than 0 and 1 maps to OTHER; for example, a bean with type 5 is drawn
        // with item_tv_title1 and its name.
        if (items.get(position).getItemType() == 0) {
            return ITEM_TYPE_HEADER;
        } else if (items.get(position).getItemType() == 1) {
            return ITEM_TYPE_SUB;
        } else {
            return ITEM_TYPE_OTHER;
        }
    }
}
