/*
 * Supplies the pages of a dropdown tab widget, one tab per inner list of NavigationBean, each page
 * being a vertical list of filter rows. Clicking a row marks it as the only selected item in its
 * group, redraws the list and reports the tab index, name and id to the ResultCallback. The
 * selection flags are stored on the beans in groups.
 */
package com.solnovik.exampletest.ui.notebook.wrong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.widget.drowpdown.callback.ResultCallback;
import com.solnovik.exampletest.widget.drowpdown.view.TabAdapter;

import java.util.List;

public class DropdownPageAdapter implements TabAdapter {
    private final Context context;
    private List<List<NavigationBean>> groups;
    private RecyclerView recyclerView;
    private ResultCallback listener;

    public DropdownPageAdapter(Context context, List<List<NavigationBean>> groups, ResultCallback listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    /**
     * A null listener is tolerated: the selection still updates on screen and only the report is
     * skipped.
     */
    private void dispatchSelection(int tabPosition, String name, String id) {
        if (this.listener != null) {
            this.listener.onResult(tabPosition, name, id);
        }
    }

    @Override
    public int getTabCount() {
        return this.groups.size();
    }

    @Override
    public int getViewType(int position) {
        // Every page uses the same layout, so a single view type suffices.
        return 0;
    }

    @Override
    public View createView(final int pageIndex, FrameLayout container) {
        View yokoView = LayoutInflater.from(this.context).inflate(R.layout.include_yoko_container_layout, container, false);
        // Overwritten on each createView call, so the field refers only to the most recently
        // created page's list.
        this.recyclerView = yokoView.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        ((SimpleItemAnimator) this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        final ItemFilterAdapter adapter = new ItemFilterAdapter(R.layout.item_topic_filter, this.groups.get(pageIndex));
        this.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Clears every flag in the group before setting the clicked one, keeping a single
                // selection: clicking position 2 in a four-item group leaves items 0, 1 and 3
                // unselected and item 2 selected.
                for (NavigationBean navigationBean : groups.get(pageIndex)) {
                    navigationBean.setSelected(false);
                }
                groups.get(pageIndex).get(position).setSelected(true);
                // A full refresh is needed because both the previously selected row and the new
                // one change appearance.
                adapter.notifyDataSetChanged();
                DropdownPageAdapter.this.dispatchSelection(pageIndex, adapter.getData().get(position).getName(), adapter.getData().get(position).getId());
            }
        });
        return yokoView;
    }

    @Override
    public String getTabTitle(int position) {
        // Titles are fixed for positions 0 to 2; any further groups get an empty title.
        switch (position) {
            case 0:
                return "近半年内";
            case 1:
                return "全部难度";
            case 2:
                return "全部方法";
            default:
                return "";
        }
    }
}
