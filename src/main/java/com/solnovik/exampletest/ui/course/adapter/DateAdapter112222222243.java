/*
 * Outer list adapter whose normal rows each carry a nested DateAdapterCopy1 grid, and whose header
 * rows come from a view supplied through setHeaderView1. onCreateViewHolder picks HeaderHolder or
 * MyViewHolder, and convert tells them apart by holder class. On a normal bind, convert either
 * reuses the nested adapter already on that row's list or builds one whose beans are numbered from
 * currentItem, then advances currentItem by 24 whether or not it built anything. mAdapter1 and
 * recyclerView are assigned only by normal binds, so the time text view and click listener set at
 * the end of convert always go to the grid of the latest normal row.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Outer list adapter. Each normal row hosts its own nested two-column grid driven by a
 * DateAdapterCopy1 that holds 24 time beans.
 */
public class DateAdapter112222222243 extends BaseQuickAdapter<TimeDataBean, BaseViewHolder> {

    /**
     * Same list reference the constructor received, read directly by getItem.
     */
    private List<TimeDataBean> dateBeans;
    /**
     * Nested adapter of the normal row bound most recently; replaced on each normal bind.
     */
    private DateAdapterCopy1 mAdapter1;
    private List<Integer> favorList = new ArrayList<>();
    /**
     * Nested list view of the most recently bound normal row; its parent supplies layout params
     * for the inflated time text.
     */
    private RecyclerView recyclerView;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_NORMAL = 2;
    /**
     * Null until setHeaderView1 is called; while null, onCreateViewHolder never builds a
     * HeaderHolder.
     */
    private View mHeaderView;
    /**
     * First bean index for the next nested grid; it grows by 24 per normal bind and is never
     * reset, so the Nth normal bind starts at 24×(N-1).
     */
    private int currentItem=0;
    /**
     * Holder wrapping the shared header view; convert binds nothing into it.
     */
    public class HeaderHolder extends BaseViewHolder{

        public HeaderHolder(View itemView) {
            super(itemView);

        }
    }

    public DateAdapter112222222243(int layoutResId, @Nullable List<TimeDataBean> data) {
        super(layoutResId, data);
        this.dateBeans = data;
    }

    /**
     * Stores the header view and rebinds every row.
     */
    public void setHeaderView1(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both conditions are needed: any other view type, or a header type without a header view,
        // gets a fresh item_date row.
        if(mHeaderView != null && viewType == TYPE_HEADER) {
            return new HeaderHolder(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, null);
        return new MyViewHolder(view);
    }
    @Nullable
    @Override
    public TimeDataBean getItem(int position) {
        // Reads from the constructor's list; an index past its end throws
        // IndexOutOfBoundsException as List.get specifies.
        return dateBeans.get(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TimeDataBean item) {
        if (helper instanceof HeaderHolder) {

        }else if (helper instanceof MyViewHolder){
            // Each row view gets its own nested adapter and grid on its first bind. A rebind of
            // that view reuses its adapter, and mAdapter1 and recyclerView track the row bound last.
            recyclerView = helper.getView(R.id.recyclerView);
            // A null adapter marks a row view that has never been bound; a recycled row view keeps
            // the adapter set on it before, with its original bean numbers.
            mAdapter1 = (DateAdapterCopy1) recyclerView.getAdapter();
            if (mAdapter1==null){
                List<TimeDataBean> list=new ArrayList<>();
                // Builds exactly 24 beans numbered currentItem to currentItem+23; for the third
                // normal bind currentItem is 48, giving 48 to 71. The break on the next line
                // cannot fire inside this bound.
                for (int i = currentItem; i < currentItem+24; i++) {
                    if (i-currentItem>=24) break;
                    // Only the first argument varies, carrying the running index; the rest are the
                    // same for every bean.
                    list.add(new TimeDataBean(i,false,false,"",-1,"",-1,
                            false,
                            false,
                            false,false));
                }
                mAdapter1 = new DateAdapterCopy1(list);
                // The layout manager is set before the adapter because
                // DateAdapterCopy1.onAttachedToRecyclerView casts it to GridLayoutManager to
                // install its span lookup. With 2 columns a normal cell, which spans 2, fills a
                // whole row.
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(helper.itemView.getContext(), 2);
                recyclerView.setLayoutManager(mGridLayoutManager);
                recyclerView.setAdapter(mAdapter1);
            }
            // Runs even when the adapter was reused, so rebinding a recycled row still moves the
            // numbering on by 24.
            currentItem=currentItem+24;
        }
        // attachToRoot is false, so the parent only supplies layout params and the view is not
        // added to it; the nested adapter only checks the result for null to switch on header
        // rows.
        View inflate = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_time_text, (ViewGroup) recyclerView.getParent(), false);
        // Runs on every bind, so the nested adapter redraws its whole grid each time.
        mAdapter1.setHeaderView1(inflate);
        // Captures this row's adapter so the listener keeps calling it after later binds reassign
        // mAdapter1.
        final DateAdapterCopy1 rowAdapter = mAdapter1;
        // Replaces any listener set by an earlier bind of the same row view.
        mAdapter1.setClickListener(new DateAdapterCopy1.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                LogUtil.e("ooooooo",""+position);
                // position is the bean's stored index, such as 30 for the seventh bean of the
                // second grid, and select refreshes the whole nested grid.
                rowAdapter.select(position,holder);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false reports the long press as not consumed.
                return false;
            }

            @Override
            public void removeScroll(View oldScroll, int oldScrollChangX) {

            }

            @Override
            public void addOnScroll(View newScroll, int scrollChangX) {

            }
        });
    }

    private ItemClickListener mClickListener;

    /**
     * 选中或者取消选中的位置
     */
    public HashSet<Integer> getSelection() {
        HashSet<Integer> selection = new HashSet<>();
        for (TimeDataBean item : dateBeans
                ) {
        }
        return selection;
    }

    /**
     * 多选选中或者取消选中的时间
     *
     * @param startPos 开始位置
     * @param endPos   结束位置
     * @param selected 选中还是取消选中的全部
     */
    public void selectRange(int startPos, int endPos, boolean selected) {
        if (selected) {
            for (int i = startPos; i <= endPos; i++) {
            }
        } else {
            for (int i = startPos; i <= endPos; i++) {
            }
        }
        // The range is inclusive at both ends: startPos 3 and endPos 5 refresh three rows.
        notifyItemRangeChanged(startPos, endPos - startPos + 1);
    }

    /**
     * 单选选中或者取消选中时间
     *
     * @param position 当前点击的位置
     */
    public void select(int position) {
        // Refreshes exactly one row at position.
        notifyItemRangeChanged(position, 1);
    }

    /**
     * 绑定选中接口
     *
     * @param clickListener 点击事件
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * 位置选中的接口回调
     */
    public interface ItemClickListener {
        /**
         * Row-level callbacks; this onItemClick takes the view and position, without the holder
         * that DateAdapterCopy1's version passes.
         */
        void onItemClick(View itemView, int position);

        boolean onItemLongClick(View view, int position);

        void removeScroll(View oldScroll,int oldScrollChangX);

        void addOnScroll(View newScroll,int scrollChangX);
    }

    /**
     * 改变指定位置的字体颜色
     *
     * @param type 		时间类型，训练还是空闲时间
     * @param newList 	最新的要改变的数据
     */
    public void changeTextColor(ScheduleType type, List<Integer> newList) {
        for (Integer newList1 : newList) {
        }
        // Rebinds every row rather than only the listed positions.
        notifyDataSetChanged();
    }

    /**
     * 改变范围内指定位置的字体颜色
     *
     * @param type     当前选中的类型
     * @param newStart 	新的起始位置
     * @param newEnd   新的终止位置
     */
    public void changeTextColor(ScheduleType type, int newStart, int newEnd) {
        for (int i = newStart; i <= newEnd; i++) {
        }
        // Refreshes newStart through newEnd inclusive, so 10 to 12 is three rows.
        notifyItemRangeChanged(newStart, newEnd - newStart + 1);
    }
    public void setData(){
    }



    /**
     * Holder type for normal rows; convert checks for it to decide whether to set up a nested
     * grid.
     */
    public class MyViewHolder extends BaseViewHolder {



        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
