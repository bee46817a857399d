/*
 * Single-level adapter that binds each TimeDataBean into a row with a date text view and turns
 * taps on that text into ItemClickListener calls. convert stores the bean as the text view's tag
 * and installs fresh click and long-click handlers on every bind. Taps report the bean's own
 * stored position, while long presses report the holder's current adapter position.
 * addTimeDataBean appends to the list given to the constructor and then rebinds everything.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class DateAdapterCopy extends BaseQuickAdapter<TimeDataBean, BaseViewHolder> {

    /**
     * The initial empty list is replaced by the constructor argument, so later appends go into the
     * caller's list.
     */
    private List<TimeDataBean> dateBeans = new ArrayList<>();
    private List<TimeDataBean> selectTimeDataBeans = new ArrayList<>();

    public DateAdapterCopy(int layoutResId, @Nullable List<TimeDataBean> data) {
        super(layoutResId, data);
        this.dateBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeDataBean item) {

        final RelativeLayout rlRoot = helper.getView(R.id.rl_root);
        final TextView tvDate = helper.getView(R.id.tv_date);
        LogUtil.e( "当前位置" + helper.getAdapterPosition());
        if (selectTimeDataBeans.contains(item)){
            LogUtil.e("aaasddd","选中");
        }
        // The tag is overwritten each bind, so a recycled view always carries the bean it
        // currently shows.
        tvDate.setTag(item);
        // Set anew per bind so the handler captures the current holder and item, not those of an
        // earlier bind.
        helper.getView(R.id.tv_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener!=null){
                    // Passes item.getPosition(), the index stored in the bean, which need not
                    // equal the row's adapter position.
                    mClickListener.onItemClick(helper,v,item.getPosition());
                }
            }
        });
        helper.getView(R.id.tv_date).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mClickListener!=null){
                    // The listener's return value decides whether the long press is consumed.
                    return mClickListener.onItemLongClick(v,helper.getAdapterPosition());
                }
                // With no listener the long press is left unconsumed.
                return false;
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
     * 单选选中或者取消选中时间
     *
     * @param position 当前点击的位置
     */
    public void select(int position, RecyclerView.ViewHolder holder) {
        // Refreshes all rows, whatever position or holder is given.
        notifyDataSetChanged();
    }

    /**
     * 绑定选中接口
     *
     * @param clickListener 点击事件
     */
    public void setClickListener(ItemClickListener clickListener) {
        // The handlers bound in convert read this field when tapped, so a listener set after
        // binding still takes effect for existing rows.
        this.mClickListener = clickListener;
    }

    /**
     * 位置选中的接口回调
     */
    public interface ItemClickListener {
        /**
         * Callbacks that carry the tapped holder and view along with a position.
         */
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
        // Rebinds every row.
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
        // newStart to newEnd inclusive: 2 to 5 refreshes four rows.
        notifyItemRangeChanged(newStart, newEnd - newStart + 1);
    }
    public void addTimeDataBean( List<TimeDataBean> data){
        // Appends after the existing beans, then refreshes all rows and logs the new total.
        dateBeans.addAll(data);
        notifyDataSetChanged();
        LogUtil.e("aaaaaa","个数"+dateBeans.size());
    }
}
