/*
 * Shows one outer row per TimeDataBean, and each ordinary row hosts a vertical nested RecyclerView
 * backed by a single DateAdapterCopy4444 that every row shares. The constructor calls setData,
 * which appends 24 fresh entries per outer item to timeDataBeans, numbered on from where the
 * previous call stopped; that list feeds the nested adapter. onCreateViewHolder returns
 * HeaderHolder only when a header view is set and the view type is TYPE_HEADER. convert sets up
 * the nested list with a scroll listener that records the first or last visible position, and
 * routes nested taps to mAdapter1.select.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class DateAdapter1 extends BaseQuickAdapter<TimeDataBean, BaseViewHolder> {

    private List<Integer> favorList = new ArrayList<>();
    private ItemClickListener mClickListener;

    /**
     * Created on the first bind of a MyViewHolder and reused by every later row, so all nested
     * lists show the same data.
     */
    private DateAdapterCopy4444 mAdapter1;


    /**
     * Header view type, checked by onCreateViewHolder together with mHeaderView.
     */
    private static final int TYPE_HEADER = 1; //头部
    private static final int TYPE_NORMAL = 2; //正常

    private View mHeaderView;



    /**
     * Last position recorded by the nested scroll listener: the first visible row when scrolling
     * up, the last visible row when scrolling down.
     */
    private int current_item_position;


    /**
     * Points to the nested list of the most recently bound row and is overwritten on every bind.
     */
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;







    /**
     * Stores the header view and redraws the whole list.
     */
    public void setHeaderView1(View mHeaderView) {
        this.mHeaderView = mHeaderView; //添加头部
        notifyDataSetChanged();
    }


    /**
     * Same list passed to the base adapter; getItem reads it directly.
     */
    private List<TimeDataBean> dateBeans;

    public DateAdapter1(int layoutResId, @Nullable List<TimeDataBean> data) {
        super(layoutResId, data);
        dateBeans = data;
        // size() is called on data, so the list must be non-null here.
        setData(dateBeans.size());
    }

    /**
     * Next number setData starts from; it persists across calls, so later calls continue the
     * count.
     */
    private int currentItem = 0;

    //构造假数据
    private List<TimeDataBean> timeDataBeans = new ArrayList<>();

    /**
     * For groupsize 2, the first pass adds numbers 0 to 23, the second 24 to 47, and currentItem
     * ends at 48. Every entry gets false flags, empty strings and -1 for both int arguments.
     */
    public void setData(int groupsize) {
        for (int y = 0; y < groupsize; y++) {
            int num = currentItem;//一个小组中24小时会循环一次
            int i = 0;
            while (num < currentItem + 24) {

                if (i < 24) {
                    TimeDataBean timeDataBean = new TimeDataBean(num, false, false, "", -1, "", -1, false, false, false, false);
                    timeDataBeans.add(timeDataBean);
                } else {
                    break;
                }
                i++;
                num++;
            }
            currentItem = currentItem + 24;
        }
    }




    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new HeaderHolder(mHeaderView);
        }
        // Any other view type gets a fresh item_date row wrapped in MyViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date, null);
        return new MyViewHolder(view);
    }






    /**
     * Reads dateBeans directly, so a position outside it throws IndexOutOfBoundsException.
     */
    @Nullable
    @Override
    public TimeDataBean getItem(int position) {
        return dateBeans.get(position);
    }



    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    protected void convert(BaseViewHolder helper, TimeDataBean item) {

        // Header rows take no binding.
        if (helper instanceof HeaderHolder){


        }else {

            if (helper instanceof MyViewHolder){

                LogUtil.e( "调用了createViewHolder");
                // Lazy creation keeps a single nested adapter for all rows.
                if (mAdapter1 == null) {
                    mAdapter1 = new DateAdapterCopy4444(R.layout.test_cell2, timeDataBeans);
                }
                recyclerView = helper.getView(R.id.recyclerView);
                // Only a nested list without an adapter is configured, so a recycled row keeps its
                // layout manager, adapter and single scroll listener instead of stacking another
                // listener on each bind.
                if (recyclerView.getAdapter() == null) {
                    linearLayoutManager = new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.VERTICAL, false);

                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(mAdapter1);


                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                            // Negative dy means the content moves toward the top: record the first
                            // visible position, which is 0 once the top is reached.
                            if (dy < 0){ //向上滑动
                                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                                        .findFirstVisibleItemPosition();
                                current_item_position = firstCompletelyVisibleItemPosition;
                                Log.i("DateAdapter1", "firstCompletelyVisibleItemPosition: " + firstCompletelyVisibleItemPosition);

                                if (firstCompletelyVisibleItemPosition == 0) {
                                    Log.i("DateAdapter1", "滑动到顶部");
                                }
                            } else if (dy > 0){//向下滑动
                                // Positive dy: record the last visible position, which equals
                                // itemCount - 1 at the bottom.
                                int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                                Log.i("DateAdapter1", "lastCompletelyVisibleItemPosition: " + lastCompletelyVisibleItemPosition);
                                current_item_position = lastCompletelyVisibleItemPosition;
                                if (lastCompletelyVisibleItemPosition == (recyclerView.getLayoutManager().getItemCount() - 1)) {
                                    Log.i("DateAdapter1", "滑动到底部");
                                }

                            }
                        }


                    }
                });
                }


            }

        }


        // Runs on every bind and replaces the nested adapter's previous listener. Only a single
        // tap acts, selecting that cell through mAdapter1.select; the double tap, long press and
        // scroll hooks do nothing, and long presses are not consumed.
        mAdapter1.setClickListener(new DateAdapterCopy4444.ItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder helper, View view, int position, boolean isMultiSelection) {
                LogUtil.e("ooooooo", "" + position);
                mAdapter1.select(position, helper);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder helper, View view, int position, boolean isMultiSelection) {


            }

            @Override
            public boolean onItemLongClick(View view, int position) {


                return false;
            }

            @Override
            public void addOnScroll(View view, int position) {

            }

            @Override
            public void removeScroll(View view, int position) {

            }
        });

    }

    public class HeaderHolder extends BaseViewHolder{

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public class MyViewHolder extends  BaseViewHolder{


        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }


    public HashSet<Integer> getSelection() {
        HashSet<Integer> selected = new HashSet<>();
        for (TimeDataBean cellBean : dateBeans) {
        }
        return selected;
    }

    //选择范围
    public void selectRange(int start, int end, boolean isAdd) {

        if (isAdd) {
            for (int i = start; i <= end; i++) {

            }
        } else {
            for (int i = start; i <= end; i++) {

            }
        }

        // Refreshes start through end inclusive: start 2 and end 4 rebind 3 rows from position 2.
        notifyItemRangeChanged(start, end - start + 1);
    }

    public void select(int position) {
        // Rebinds just the one row at position.
        notifyItemRangeChanged(position, 1);
    }

    public void setClickListener(DateAdapter1.ItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void changeTextColor(ScheduleType type, List<Integer> selectList) {

        for (Integer a : selectList) {
        }
        // Redraws every row.
        notifyDataSetChanged();

    }

    public void changeTextColor(ScheduleType type, int start, int end) {
        for (int i = start; i <= end; i++) {
        }
        // Rebinds start through end inclusive, end - start + 1 rows.
        notifyItemRangeChanged(start, end - start + 1);


    }

    /**
     * Row-level callbacks with the row's adapter position; the long-press method returns whether
     * the press is consumed.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void addOnScroll(View view, int position);

        void removeScroll(View view, int position);

        boolean onItemLongClick(View view, int position);
    }

}
