/*
 * Renders date cells whose selection is kept as a set of adapter positions. convert fills a
 * selected cell with mColor and, when a label is set, swaps its text for mText. It saves the
 * original text and colors in the view's tag so that restoreDateText can put them back when the
 * cell is unselected or the label is cleared. Taps, touch down and up events and long presses go
 * to one ItemClickListener with the current position, and the selection methods change mSelected,
 * then ask the RecyclerView to rebind the affected rows.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
     * Holds adapter positions, not beans; stored positions are not shifted when items are inserted
     * or removed.
     */
    private HashSet<Integer> mSelected = new HashSet<>();

    private ItemClickListener mClickListener;

    /**
     * Fill for selected cells until changeTextColor replaces it; it starts as pure red.
     */
    private int mColor = Color.parseColor("#ff0000");
    /**
     * Label shown on selected cells; null or empty keeps their own date text.
     */
    private String mText;

    /**
     * Same list handed to the base adapter; selectAll reads its size.
     */
    private List<DateBean> dateBeans;

    public DateAdapter(int layoutResId, @Nullable List<DateBean> data) {
        super(layoutResId, data);
        dateBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {
        // The position at bind time, the same key that toggleSelection and selectRange store.
        if (mSelected.contains(helper.getAdapterPosition())) {
            helper.getView(R.id.tv_date).setBackgroundColor(mColor);
            if (!TextUtils.isEmpty(mText)) {
                TextView dateView = helper.getView(R.id.tv_date);
                // The original is saved only once: on a rebind the cell already shows mText, and
                // saving again would replace the real date with the label.
                if (dateView.getTag() == null) {
                    dateView.setTag(new Object[]{dateView.getText(), dateView.getTextColors()});
                }
                helper.setText(R.id.tv_date, mText);
                helper.setTextColor(R.id.tv_date, Color.WHITE);
            } else {
                // Selected but without a label: bring back any text saved under an earlier label.
                restoreDateText((TextView) helper.getView(R.id.tv_date));
            }
        } else {
            // Unselected cells get a white fill and their saved text, if any.
            helper.getView(R.id.tv_date).setBackgroundColor(Color.WHITE);
            restoreDateText((TextView) helper.getView(R.id.tv_date));
        }

        // Listeners are reset on each bind, and the position is read when the event fires, so it
        // follows the row after moves.
        helper.getView(R.id.tv_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.tv_date).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                Log.i("aaaaaa", "ssss");

                // getActionMasked strips the pointer index, so ACTION_POINTER_DOWN from a second
                // finger matches too; other actions such as ACTION_MOVE and ACTION_CANCEL report
                // nothing.
                int action = MotionEventCompat.getActionMasked(event);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (mClickListener != null) {
                            mClickListener.addOnScroll(view, helper.getAdapterPosition());
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN:
                        if (mClickListener != null) {
                            mClickListener.addOnScroll(view, helper.getAdapterPosition());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mClickListener != null) {
                            mClickListener.removeScroll(view, helper.getAdapterPosition());
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the click and long-click
                // listeners still fire.
                return false;
            }
        });

        helper.getView(R.id.tv_date).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (mClickListener != null) {
                    // The listener's return value decides whether the long press is consumed; with
                    // no listener it is not.
                    return mClickListener.onItemLongClick(view, helper.getAdapterPosition());
                }
                return false;
            }
        });
    }

    private void restoreDateText(TextView dateView) {
        Object[] saved = (Object[]) dateView.getTag();
        if (saved != null) {
            dateView.setText((CharSequence) saved[0]);
            dateView.setTextColor((ColorStateList) saved[1]);
            dateView.setTag(null);
        }
    }

    /**
     * HashSet has only remove(Object), so position is boxed to Integer and that value is removed.
     */
    public void toggleSelection(int position) {
        if (mSelected.contains(position)) {
            mSelected.remove(position);
        } else {
            mSelected.add(position);
        }
        notifyItemChanged(position);
    }

    /**
     * Returns the live set, not a copy; changes made by the caller show up on the next redraw.
     */
    public HashSet<Integer> getSelection() {
        return mSelected;
    }

    /**
     * Both ends are inclusive: start 3 and end 5 add or remove 3, 4 and 5, then refresh 3 rows
     * from position 3.
     */
    public void selectRange(int start, int end, boolean isAdd) {
        if (isAdd) {
            for (int i = start; i <= end; i++) {
                mSelected.add(i);
            }
        } else {
            for (int i = start; i <= end; i++) {
                mSelected.remove(i);
            }
        }

        notifyItemRangeChanged(start, end - start + 1);
    }

    /**
     * Clears every position and rebinds all rows so that restoreDateText runs on them.
     */
    public void deselectAll() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds positions 0 through size-1 of the list given to the constructor.
     */
    public void selectAll() {
        for (int i = 0; i < dateBeans.size(); i++) {
            mSelected.add(i);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(DateAdapter.ItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Sets the fill and the label from the ScheduleType; both apply only to selected cells, and
     * every row is redrawn.
     */
    public void changeTextColor(ScheduleType type) {
        mColor = type.getColor();
        mText = type.getName();
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void addOnScroll(View view, int position);

        void removeScroll(View view, int position);

        boolean onItemLongClick(View view, int position);
    }


    public HashSet<Integer> getmSelected() {
        return mSelected;
    }

    /**
     * Replaces the set without a refresh; a notify call is needed afterward to redraw.
     */
    public void setmSelected(HashSet<Integer> mSelected) {
        this.mSelected = mSelected;
    }
}
