/*
 * Lists day rows, and each row holds a vertical inner RecyclerView of hour cells. The constructor
 * keeps the data list and calls fillHours, which appends 24 TimeDataBean cells per day to
 * innerItems. The first row bound creates a single DateAdapterCopy4444 over those cells. Each new
 * row view gets a scroll listener that stores a visible hour position in currentPosition. Each
 * bind also installs a click handler on the inner adapter that redraws the tapped hour cell.
 * onCreateViewHolder builds a header row from headerView when one is set and the view type is
 * TYPE_HEADER.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.TimeDataBean;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DateAdapter1 extends BaseQuickAdapter<TimeDataBean, BaseViewHolder> {

    /**
     * View type values checked in onCreateViewHolder; TYPE_HEADER selects the header view.
     */
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_HEADER = 1;

    private LinearLayoutManager layoutManager;


    private List<Integer> selectedPositions = new ArrayList<>();


    private DateItemListener itemListener;


    public void refreshSelected(ScheduleType scheduleType, List<Integer> plantIdPositionList) {
        for (Integer position: plantIdPositionList) {
        }
        notifyDataSetChanged();
    }

    public void refreshRange(ScheduleType scheduleType, int plantIdFrom, int plantIdTo) {
        for (int i = plantIdFrom; i <= plantIdTo; i++) {
        }
        notifyItemRangeChanged(plantIdFrom, plantIdTo - plantIdFrom + 1);
    }

    public interface DateItemListener {
        void onItemClick(View view, int adapterPosition);

        void onItemTouchDown (View view, int adapterPosition);

        void onItemTouchUp (View view, int adapterPosition);

        boolean onItemLongClick(View view, int adapterPosition);
    }


    @Override
    @Nullable
    public TimeDataBean getItem(int position) {
        // Reads from the list given to the constructor, kept in dataList.
        return dataList.get(position);
    }

    public DateAdapter1(int layoutResId, @Nullable List<TimeDataBean> data) {
        super(layoutResId, data);
        // Field initializers such as innerItems and hourCursor have already run after super, so
        // fillHours below can append straight away.
        dataList = data;

        // One day per data item: three items add 72 hour cells.
        fillHours(data.size());
    }

    public HashSet<Integer> getSelectedSet() {
        HashSet<Integer> integers = new HashSet<>();

        for (TimeDataBean timeDataBean: dataList) {

        }

        return integers;
    }

    public void refreshItem(int plantId) {
        // Redraws just the single row at that position.
        notifyItemRangeChanged(plantId, 1);
    }
    public void setRangeSelected(int from, int to, boolean state) {
        if (state) {
            for (int i = from; i <= to; i++) {
            }

        } else {
            for (int i = from; i <= to; i++) {
            }
        }
        notifyItemRangeChanged(from, to - from + 1);
    }

    public void setListener(DateItemListener listener) {
        this.itemListener = listener;
    }


    private DateAdapterCopy4444 innerAdapter;
    /**
     * The next hour index to hand out; it only grows, so a later fillHours call continues the
     * numbering instead of restarting it.
     */
    private int hourCursor = 0;
    // 每一天追加 24 个小时格子
    public void fillHours(int dayCount) {
        for (int i = 0; i < dayCount; i++) {
            // Each day takes indexes hourCursor through hourCursor + 23. With two days that gives
            // 0 to 23, then 24 to 47, and hourCursor ends at 48.
            for (int j = hourCursor; j < hourCursor + 24; j++) {
                if (j - hourCursor >= 24) break;
                // Only the hour index differs between cells; every other argument is the same
                // constant.
                TimeDataBean bean = new TimeDataBean(j, false, false,
                        "", -1, "",
                        -1, false, false, false, false);
                innerItems.add(bean);
            }
            hourCursor += 24;
        }
    }

    private List<TimeDataBean> innerItems = new ArrayList<>();

    /**
     * Written by the scroll listener of every row, so it holds the position from whichever inner
     * list scrolled last.
     */
    private int currentPosition;

    /**
     * Refers to the inner list of the row bound most recently.
     */
    private RecyclerView recyclerView;

    private View headerView;
    private List<TimeDataBean> dataList;

    /**
     * Only redraws the list. The header is used only for the TYPE_HEADER view type.
     */
    public void setHeaderView(View headerView) {
        // Only notifies; header holders made after this call wrap the new view.
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a header view, even a header view type gets an ordinary day row.
        if (headerView != null && viewType == TYPE_HEADER) {
            return new HeaderHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, null);
            return new MyViewHolder(view);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeDataBean item) {
        // Header rows get no binding.
        if (helper instanceof HeaderHolder) {

        } else if (helper instanceof MyViewHolder) {
            LogUtils.logDebug("调用了createViewHolder");
            // Only the first day row bound builds the inner adapter. Every row's inner list gets
            // that same innerAdapter, all over innerItems, on the row view's first bind.
            if (null == innerAdapter) {
                innerAdapter = new DateAdapterCopy4444(R.layout.test_cell2, innerItems);
            }
            recyclerView = ((RecyclerView) helper.getView(R.id.rv));
            // A recycled row view already has an adapter, so only a freshly created row view
            // reaches this setup.
            if (null == recyclerView.getAdapter()) {
                layoutManager = new LinearLayoutManager(helper.itemView.getContext(),
                        LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(innerAdapter);

            // Added once per row view, when its inner list is first set up.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (null != recyclerView.getLayoutManager() && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

                        // Scrolling up stores the first visible position and scrolling down the
                        // last; partly visible cells count, and a dy of 0 leaves the value
                        // unchanged.
                        if (dy < 0) {
                            int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            currentPosition = firstCompletelyVisibleItemPosition;
                            String log = "firstCompletelyVisibleItemPosition: " + firstCompletelyVisibleItemPosition;
                        } else if (dy > 0) {
                            int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                            String log = "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition;
                            currentPosition = lastCompletelyVisibleItemPosition;
                            int itemCount = recyclerView.getLayoutManager().getItemCount() - 1;
                        }
                    }
                }
            });
            }
        }

        // Replaces the shared inner adapter's handler on every bind, so taps in any row reach the
        // one installed last.
        innerAdapter.setListener(new DateAdapterCopy4444.OnItemEventListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View view,
                                    int position, boolean isLongClick) {
                LogUtils.logDebugTagged("ooooooo", position+"");
                // Redraws the tapped hour cell through its own holder.
                innerAdapter.refreshItem(position, vh);
            }
            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder holder, View view, int position, boolean isLongClick) {

            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }

            @Override
            public void onChildClick(View view, int position) {
            }

            @Override
            public void onChildLongClick(View view, int position) {

            }
        });

    }


    public class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class HeaderHolder extends BaseViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }



    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
