/*
 * Multi-type grid adapter that lays out time text headers and date cells in a GridLayoutManager.
 * getItemViewType makes every position a date cell until setHeaderView1 supplies a view, after
 * which each position divisible by 3 is a header drawn from item_time_text.
 * onAttachedToRecyclerView sets span sizes of one for headers and two for date cells, which needs
 * the grid manager present first. Date cells carry their bean as a tag and send taps to
 * ItemClickListener with the holder, the tapped view and the bean's index.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DateAdapterCopy2222 extends BaseMultiItemQuickAdapter<TimeDataBean, BaseViewHolder> {

    /**
     * Pointed at getData() in the constructor so every read and append uses the adapter's live
     * list.
     */
    private List<TimeDataBean> dateBeans = new ArrayList<>();
    private List<TimeDataBean> selectTimeDataBeans = new ArrayList<>();
    /**
     * Keys for addItemType, and the only values getItemViewType returns.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_NORMAL=2;
    /**
     * Read when a date cell is tapped, not when it is bound.
     */
    private ItemClickListener mClickListener;
    /**
     * Only tested against null; header rows never display this view.
     */
    private View mHeaderView;

    public DateAdapterCopy2222(@Nullable List<TimeDataBean> data) {
        super(data);
        // 必须addItemType绑定类型
        addItemType(TYPE_HEADER, R.layout.item_time_text);
        addItemType(TYPE_NORMAL, R.layout.test_cell);
        // getData() only returns the list after super(data) has stored it.
        this.dateBeans = getData();
    }

    public void setHeaderView1(View headerView) {
        mHeaderView = headerView;
        // Rebinds all rows because setting a header view changes the type of every third position.
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public int getItemCount() {
        // Size of the backing list alone; header positions consume beans too, so 6 beans give 2
        // headers and 4 date cells.
        return dateBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Before any header view is set the grid is uniform date cells.
        if (mHeaderView==null) return TYPE_NORMAL;
        // Position 0 is always a header once a header view exists; 9 positions give headers at 0,
        // 3 and 6.
        if(position %3== 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TimeDataBean item) {
        // Header holders fall to an empty case and get nothing bound.
        switch (helper.getItemViewType()) {
            case TYPE_HEADER:

                break;
            case TYPE_NORMAL:

                final RelativeLayout rlRoot = helper.getView(R.id.rl_root);
                final TextView tvDate = helper.getView(R.id.tv_date);
                LogUtil.e( "当前位置" + helper.getAdapterPosition());
                if (selectTimeDataBeans.contains(item)){
                    LogUtil.e("aaasddd","选中");
                }
                // Refreshed each bind so a reused cell's tag matches its current bean.
                tvDate.setTag(item);
                // Replaces the listener left by any earlier bind so a tap reports this bind's
                // item.
                tvDate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener!=null) {
                            // The index comes from the bean rather than the adapter, so it is
                            // whatever index the bean was created with, independent of header
                            // positions.
                            mClickListener.onItemClick(helper, v, item.getPosition());
                        }
                    }
                });
                break;
        }
    }

    public void toggleSelection(int pos, boolean selected) {
        // Refreshes one cell.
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
        if (selected) {
            for (int i = startPos; i <= endPos; i++) {
            }
        } else {
            for (int i = startPos; i <= endPos; i++) {
            }
        }
        // Both ends included: 0 to 2 refreshes three cells.
        notifyItemRangeChanged(startPos, endPos - startPos + 1);
    }

    /**
     * 单选选中或者取消选中时间
     *
     * @param position 当前点击的位置
     */
    public void select(int position, RecyclerView.ViewHolder holder) {
        // Rebinds the whole grid.
        notifyDataSetChanged();
    }

    /**
     * 绑定选中接口
     *
     * @param clickListener 点击事件
     */
    public void setClickListener(ItemClickListener clickListener) {
        // Replacing the listener affects existing cells at once, since handlers read the field
        // when tapped.
        this.mClickListener = clickListener;
    }

    /**
     * 位置选中的接口回调
     */
    public interface ItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View itemView, int position);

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
        // Rebinds all cells.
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
        // newStart 4 and newEnd 9 refresh six cells.
        notifyItemRangeChanged(newStart, newEnd - newStart + 1);
    }
    public void addTimeDataBean( List<TimeDataBean> data){
        // Appends to the live list, then rebinds every cell and logs the new count.
        dateBeans.addAll(data);
        notifyDataSetChanged();
        LogUtil.e("aaaaaa","个数"+dateBeans.size());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // A null manager fails at the next call and a non-grid one at this cast, so the grid
        // manager must be set before setAdapter.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 头部占一格，其余占两格
                if (getItemViewType(position) == TYPE_HEADER) {
                    // A 3-column grid fits a header and a date cell side by side; a 2-column grid
                    // leaves room for only one date cell per row.
                    return 1;
                } else {
                    return 2;
                }
            }
        });

    }
}
