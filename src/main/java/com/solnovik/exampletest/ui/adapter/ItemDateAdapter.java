/*
 * Shows a list of TimeDataBean rows and forwards touches on each row's tv_date view to one
 * ItemClickListener, always passing the row's current adapter position. Each bind resets the text
 * color and replaces the click, touch and long-click handlers on tv_date. The touch handler calls
 * addOnScroll when a finger goes down and removeScroll when the gesture ends with ACTION_UP. It
 * never consumes the event, so the same press can also produce onItemClick or onItemLongClick. The
 * selection and recolor methods end by asking RecyclerView to rebind the affected rows.
 */
package com.solnovik.exampletest.ui.adapter;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.course.bean.TimeDataBean;
import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.HashSet;
import java.util.List;

public class ItemDateAdapter extends BaseQuickAdapter<TimeDataBean,BaseViewHolder> {
    private List<TimeDataBean> dateBeans;
    /**
     * This is the only receiver of row events. While it is null, every handler does nothing, and a
     * long click is reported as not handled.
     */
    private ItemClickListener mClickListener;

    public ItemDateAdapter(int layoutResId, @Nullable List<TimeDataBean> data) {
        super(layoutResId, data);
        dateBeans = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TimeDataBean item) {

        // 0xFFFFFFFF is opaque white in ARGB. It is set on every bind so a recycled view does not
        // keep a color from an earlier row.
        helper.setTextColor(R.id.tv_date, 0xFFFFFFFF);

        helper.getView(R.id.tv_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it follows rows that have moved. It can be RecyclerView.NO_POSITION
                    // (-1) while a layout change is pending.
                    mClickListener.onItemClick(v, helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.tv_date).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("aaaaaa", "ssss");
                // Masking removes the pointer-index bits, so a second finger also matches
                // ACTION_POINTER_DOWN.
                switch (MotionEventCompat.getActionMasked(event)){
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        if (mClickListener != null) {
                            mClickListener.addOnScroll(v, helper.getAdapterPosition());
                        }
                        break;
                    // Only ACTION_UP calls removeScroll. ACTION_CANCEL and ACTION_POINTER_UP make
                    // no call.
                    case MotionEvent.ACTION_UP:
                        if (mClickListener != null) {
                            mClickListener.removeScroll(v, helper.getAdapterPosition());
                        }
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click detection still runs.
                return false;
            }
        });

        helper.getView(R.id.tv_date).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mClickListener != null) {
                    // The listener's return value decides whether the long press is consumed. If
                    // it returns true, Android does not also fire onClick when the finger lifts.
                    return mClickListener.onItemLongClick(v, helper.getAdapterPosition());
                }
                return false;
            }
        });

    }

    public void toggleSelection(int position, boolean selected) {
        notifyItemChanged(position);
    }

    public HashSet<Integer> getSelection() {
        HashSet<Integer> selected = new HashSet<>();

        for (TimeDataBean dateBean : dateBeans) {

        }
        return selected;
    }

    public void selectRange(int start, int end, boolean selected) {
        if (selected) {
            for (int i = start; i <= end; i++) {

            }
        } else {
            for (int i = start; i <= end; i++) {

            }
        }
        // The range is inclusive, so the count is end - start + 1. For example, start 3 and end 7
        // refresh 5 rows.
        notifyItemRangeChanged(start,end - start + 1);
    }

    /**
     * This is the callback contract. Every method receives the touched tv_date view and the row's
     * adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position);
        boolean onItemLongClick(View v, int position);

        void addOnScroll(View v, int position);

        void removeScroll(View v, int position);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public void changeTextColor(ScheduleType scheduleType, List<Integer> ids) {
        for (Integer aInt : ids) {

        }
        // The ids can be scattered, so the whole list is rebound instead of a single range.
        notifyDataSetChanged();
    }

    public void changeTextColor(ScheduleType scheduleType,int start,int end) {

        for (int i = start; i <= end; i++) {

        }
        // Like selectRange, this refreshes the inclusive range start..end.
        notifyItemRangeChanged(start,end - start + 1);
    }
}
