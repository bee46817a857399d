/*
 * Outer adapter of rows that each embed a DateAdapterCopy1 grid, with an optional header view
 * handed in through setHeaderView1. onCreateViewHolder returns a HeaderHolder only for the header
 * view type when a header view exists, and a MyViewHolder otherwise; convert branches on that
 * class. A normal bind reuses the nested adapter already attached to the row's list or creates one
 * whose beans start at currentItem, then moves currentItem on by 48 in either case. mAdapter1 and
 * recyclerView are overwritten only by normal binds, so the time text and click listener applied
 * at the end of convert target the grid of the latest normal row.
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
 * Outer list adapter. Each normal row hosts a nested three-column grid driven by its own
 * DateAdapterCopy1 that holds 48 time beans.
 */
public class DateAdapter1Copy extends BaseQuickAdapter<TimeDataBean, BaseViewHolder> {
    /**
     * The list passed to the constructor, kept by reference for getItem.
     */
    private List<TimeDataBean> dateBeans;

    /**
     * Grid adapter of the latest normal row; reassigned by every normal bind.
     */
    private DateAdapterCopy1 mAdapter1;
    private List<Integer> favorList = new ArrayList<>();
    /**
     * List view inside the latest normal row; its parent provides layout params when the time text
     * is inflated.
     */
    private RecyclerView recyclerView;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_NORMAL = 2;
    /**
     * While null, no HeaderHolder is created whatever the view type.
     */
    private View mHeaderView;
    /**
     * Start index for the next grid's beans; only ever increased, by 48 per normal bind, so the
     * first three normal binds start at 0, 48 and 96.
     */
    private int currentItem=0;
    /**
     * Wraps the supplied header view; convert binds nothing into it.
     */
    public class HeaderHolder extends BaseViewHolder{

        public HeaderHolder(View itemView) {
            super(itemView);

        }
    }

    public DateAdapter1Copy(int layoutResId, @Nullable List<TimeDataBean> data) {
        super(layoutResId, data);
        this.dateBeans = data;
    }

    /**
     * Keeps the header view and asks for a full rebind.
     */
    public void setHeaderView1(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a header view even TYPE_HEADER falls through to a new item_date row.
        if(mHeaderView != null && viewType == TYPE_HEADER) {
            return new HeaderHolder(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, null);
        return new MyViewHolder(view);
    }
    @Nullable
    @Override
    public TimeDataBean getItem(int position) {
        // Uses the constructor's list directly; an out-of-range position throws
        // IndexOutOfBoundsException per List.get.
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
            // Each row view's first bind creates its nested adapter and grid. A rebind of that row
            // view reuses its adapter, and recyclerView points at the last bound row's view.
            recyclerView = helper.getView(R.id.recyclerView);
            // Null means this row view has never had a grid; a recycled row view brings back its
            // earlier adapter and bean numbers unchanged.
            mAdapter1 = (DateAdapterCopy1) recyclerView.getAdapter();
            if (mAdapter1==null){
                List<TimeDataBean> list=new ArrayList<>();

                // Adds 48 beans indexed currentItem up to currentItem+47, for example 96 to 143
                // when currentItem is 96; the following break is never reached within this bound.
                for (int i = currentItem; i < currentItem+48; i++) {
                    if (i-currentItem>=48) break;
                    // Beans differ only in the first argument, the running index.
                    list.add(new TimeDataBean(i,false,false,"",-1,"",-1,
                            false,
                            false,
                            false,false));
                }
                mAdapter1 = new DateAdapterCopy1(list);

                // With three columns a header cell of span 1 and a normal cell of span 2 can fill
                // one row. The manager must be set before setAdapter, since DateAdapterCopy1 casts
                // it in onAttachedToRecyclerView.
                GridLayoutManager mGridLayoutManager = new GridLayoutManager(helper.itemView.getContext(), 3);
                recyclerView.setLayoutManager(mGridLayoutManager);
                recyclerView.setAdapter(mAdapter1);
            }
            // Also runs for reused adapters, so each rebind still shifts the numbering for later
            // rows by 48.
            currentItem=currentItem+48;
        }
        // With attachToRoot false the view gets the parent's layout params but stays detached; the
        // nested adapter only tests it for null to turn on header positions.
        View inflate = LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_time_text, (ViewGroup) recyclerView.getParent(), false);
        // Called on each bind, so the nested adapter redraws its whole grid every time.
        mAdapter1.setHeaderView1(inflate);
        // Fixed copy so the listener keeps addressing this row's grid after mAdapter1 moves on.
        final DateAdapterCopy1 rowAdapter = mAdapter1;
        // Each bind swaps in a new listener, dropping the previous one.
        mAdapter1.setClickListener(new DateAdapterCopy1.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                LogUtil.e("ooooooo",""+position);
                // Receives the bean's stored index, e.g. 50 for the third bean of the second grid,
                // and makes that grid rebind all its cells.
                rowAdapter.select(position,holder);
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // false leaves the long press unconsumed.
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

    public void toggleSelection(int pos, boolean selected) {
        // Rebinds only the row at pos.
        notifyItemChanged(pos);
    }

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
        // Inclusive range: startPos 0 and endPos 4 refresh five rows.
        notifyItemRangeChanged(startPos, endPos - startPos + 1);
    }

    /**
     * 单选选中或者取消选中时间
     *
     * @param position 当前点击的位置
     */
    public void select(int position) {
        // A one-row refresh at position.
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
         * Row-level callbacks; unlike DateAdapterCopy1's interface, onItemClick has no holder
         * parameter.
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
        // Full rebind of all rows.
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
        // Counts both ends, so newStart 7 and newEnd 7 refresh one row.
        notifyItemRangeChanged(newStart, newEnd - newStart + 1);
    }
    public void setData(){
    }



    /**
     * Normal-row holder; its class is what convert checks before building a nested grid.
     */
    public class MyViewHolder extends BaseViewHolder {



        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
