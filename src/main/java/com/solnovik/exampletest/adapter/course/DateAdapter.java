/*
 * Shows date cells and keeps their selection as a set of adapter positions. Callers change that
 * set with toggleSelection, setRangeSelected, selectAll or clearSelection, each followed by a
 * notify. applySchedule sets the color and name that selected cells display. On bind, a selected
 * cell takes the schedule color and, when a name is set, shows that name in white after saving its
 * original text and colors in the view tag. An unselected cell, or a selected cell with no name,
 * gets that original text back. Touch, click and long-click events are passed with the adapter
 * position to the optional DateSelectListener.
 */
package com.solnovik.exampletest.adapter.course;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.DateBean;
import com.solnovik.exampletest.bean.xingce.ScheduleType;

import java.util.HashSet;
import java.util.List;

public class DateAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    /**
     * Stores positions, not DateBean items, so the selection follows the current order of the data
     * list.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();

    private DateSelectListener selectListener;

    /**
     * Background for selected cells until applySchedule supplies a color.
     */
    private int scheduleColor = Color.parseColor("#ff0000");

    private String scheduleName;

    public DateAdapter(int layoutResId, @Nullable List<DateBean> data) {
        super(layoutResId, data);
        // The same list reference as the adapter data; selectAll uses its size.
        dateItems = data;

    }

    private List<DateBean> dateItems;

    public interface DateSelectListener {
        void onItemClick(View view, int adapterPosition);

        void onItemDown(View view, int adapterPosition);

        void onItemUp(View view, int adapterPosition);

        boolean onItemLongClick(View view, int adapterPosition);
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public HashSet<Integer> getSelectedPositions() {
        // Returns the live set, so changes made through it appear on the next bind even without a
        // notify.
        return selectedPositions;
    }

    public void setSelectedPositions(HashSet<Integer> selectedPositions) {
        // Swaps the set without notifying; a notify call is needed before the cells redraw.
        this.selectedPositions = selectedPositions;
    }

    public HashSet<Integer> getSelectedItems() {
        // Returns the same position set as getSelectedPositions, not the DateBean items.
        return selectedPositions;
    }

    public void applySchedule(ScheduleType scheduleType) {
        scheduleColor = scheduleType.getColor();
        scheduleName = scheduleType.getName();
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (int i = 0; i < dateItems.size(); i++) {
            selectedPositions.add(i);
        }
        notifyDataSetChanged();
    }

    public void setRangeSelected(int from, int to, boolean add) {
        // Both ends are included: from 3 to 5 touches positions 3, 4 and 5, and notifies a range
        // of 3 items.
        for (int i = from; i <= to; i++) {
            if (add) {
                selectedPositions.add(i);
            } else {
                selectedPositions.remove(i);
            }
        }
        notifyItemRangeChanged(from, to - from + 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {
        // Selection is looked up by the holder's current adapter position, not by the bound item.
        if (selectedPositions.contains(helper.getAdapterPosition())) {
            helper.getView(R.id.tv_date).setBackgroundColor(scheduleColor);
            if (!TextUtils.isEmpty(scheduleName)) {
                TextView dateView = helper.getView(R.id.tv_date);
                // The original text and colors are saved only once, so binding an already renamed
                // cell again does not overwrite them with the schedule name.
                if (dateView.getTag() == null) {
                    dateView.setTag(new Object[]{dateView.getText(), dateView.getTextColors()});
                }
                helper.setText(R.id.tv_date, scheduleName);
                helper.setTextColor(R.id.tv_date, Color.WHITE);
            } else {
                restoreDateText((TextView) helper.getView(R.id.tv_date));
            }
        } else {
            helper.getView(R.id.tv_date).setBackgroundColor(Color.WHITE);
            restoreDateText((TextView) helper.getView(R.id.tv_date));
        }

        // These handlers replace those from this recycled view's earlier binds, and they read the
        // adapter position only when an event fires.
        helper.getView(R.id.tv_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectListener != null) {
                    selectListener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.tv_date).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN:
                    // A second finger going down is reported the same way as the first.
                    case MotionEventCompat.ACTION_POINTER_DOWN: {
                        if (selectListener != null)
                            selectListener.onItemDown(v, helper.getAdapterPosition());
                    }
                    break;
                    case MotionEvent.ACTION_UP:
                        if (selectListener != null)
                            selectListener.onItemUp(v, helper.getAdapterPosition());
                        break;
                }
                // Returning false leaves the event unconsumed, so the click and long-click
                // handlers still receive it.
                return false;
            }
        });

        helper.getView(R.id.tv_date).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (selectListener != null)
                    return selectListener.onItemLongClick(view, helper.getAdapterPosition());
                else
                    return false;

            }
        });

    }

    public void setListener(DateSelectListener listener) {
        this.selectListener = listener;
    }

    private void restoreDateText(TextView dateView) {
        // Does nothing when the tag is empty, so a cell that was never renamed keeps its text.
        // Clearing the tag lets the next rename save fresh values.
        Object[] saved = (Object[]) dateView.getTag();
        if (saved != null) {
            dateView.setText((CharSequence) saved[0]);
            dateView.setTextColor((ColorStateList) saved[1]);
            dateView.setTag(null);
        }
    }


    public void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.add(position);
        }
        // Only the one toggled cell is redrawn.
        notifyItemChanged(position);
    }
}
