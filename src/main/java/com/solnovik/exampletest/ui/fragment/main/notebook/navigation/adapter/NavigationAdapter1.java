/*
 * Multi-type adapter. Type 0 rows show a title plus a nested four-column grid of child entries
 * with single selection, and types 1 and 2 show only a title. getItemViewType reads each row's
 * type from the list passed to the constructor. A tap in a nested grid updates the child beans'
 * selected flags and then redraws this whole adapter, which rebuilds each grid from those flags.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter1 extends BaseMultiItemQuickAdapter<NavigationBean, BaseViewHolder> {

    /**
     * Public, non-final statics whose values must match what NavigationBean.getItemType returns
     * (0, 1, 2).
     */
    public static int TYPE_FIRST = 0;
    public static int TYPE_SECOND = 1;
    public static int TYPE_THIRD = 2;

    private List<NavigationBean> navigationBeanList = new ArrayList<>();

    public NavigationAdapter1(List<NavigationBean> data) {
        super(data);
        addItemType(TYPE_FIRST, R.layout.item_tv_title);
        addItemType(TYPE_SECOND, R.layout.item_tv_title1);
        // The second and third types share a single layout.
        addItemType(TYPE_THIRD, R.layout.item_tv_title1);
        // Kept so getItemViewType can read item types by position.
        this.navigationBeanList = data;
    }

    @Override
    public int getItemViewType(int position) { //必须要实现这个,因为adapter 是根据这个来判断布局的
        // Any item type other than 0 or 1 falls through to TYPE_THIRD.
        if (navigationBeanList.get(position).getItemType() == 0) {
            return TYPE_FIRST;
        } else if (navigationBeanList.get(position).getItemType() == 1) {
            return TYPE_SECOND;
        } else {
            return TYPE_THIRD;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean item) {
        if (item.getItemType() == TYPE_FIRST) {
            helper.setText(R.id.tv_title, item.getName());
            RecyclerView rv = helper.getView(R.id.recyclerView);
            // Every bind creates a new layout manager and nested adapter for the grid.
            rv.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));

            // The nested adapter works on the bean's own child list, so selection flags it changes
            // are stored in the beans and survive rebinding.
            NavigationItemAdapter adapter = new NavigationItemAdapter(R.layout.item_tv_title1, item.getChildBean());
            adapter.setMyOnItemClickListener(new NavigationItemAdapter.MyOnItemClickListener() {
                @Override
                public void onClick(NavigationBean.ChildBean childBean) {
                    // The nested adapter has already cleared every child's flag, so this always
                    // sets the tapped child to selected. For example, tapping B while B is
                    // selected gives all false, then B true, so a tap never leaves the group
                    // empty.
                    childBean.setSelected(!childBean.isSelected());
                    // Rebinds the outer rows, which rebuilds each grid from the updated flags.
                    notifyDataSetChanged();
                }
            });

            rv.setAdapter(adapter);

        } else if (item.getItemType() == TYPE_SECOND) {
            helper.setText(R.id.tv_title, item.getName());
        } else if (item.getItemType() == TYPE_THIRD) {
            helper.setText(R.id.tv_title, item.getName());
        }
    }
}
