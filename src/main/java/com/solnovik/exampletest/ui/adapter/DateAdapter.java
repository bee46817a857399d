/*
 * Binds date cells and keeps a set of selected adapter positions; selected cells get a red
 * background and all others white. The selection is changed from outside through toggleSelection,
 * selectRange, selectAll and deselectAll. Each of these notifies the affected rows so that convert
 * redraws them. Click, long-click and touch events on a cell are all reported to one
 * ItemClickListener with the cell's adapter position. Touch down arrives as addOnScroll and touch
 * up as removeScroll.
 */
package com.solnovik.exampletest.ui.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.DateBean;

import java.util.HashSet;
import java.util.List;

public class DateAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {
    private List<DateBean> dateBeans;

    public DateAdapter(int layoutResId, @Nullable List<DateBean> data) {
        super(layoutResId, data);

        // Keeps the list that getData returns at construction; selectAll uses its size.
        dateBeans = getData();
    }

    @Override
    protected void convert(final BaseViewHolder helper, DateBean item) {
        // Highlight selected positions
        if (mSelected.contains(helper.getAdapterPosition()))
            helper.getView(R.id.tv_date).setBackgroundColor(Color.RED);
        else
            helper.getView(R.id.tv_date).setBackgroundColor(Color.WHITE);

        helper.getView(R.id.tv_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null)
                    mClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });

        helper.getView(R.id.tv_date).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

               Log.i("aaaaaa", "ssss");

                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_DOWN: // Fall through
                    case MotionEvent.ACTION_POINTER_DOWN:

                        if (mClickListener != null)
                            mClickListener.addOnScroll(v, helper.getAdapterPosition());

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:

                        if (mClickListener != null)
                            mClickListener.removeScroll(v, helper.getAdapterPosition());
                        break;
                }
                // Returning false leaves the event unconsumed, so the same cell still gets its
                // click and long-click callbacks.
                return false;
            }
        });




        helper.getView(R.id.tv_date).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mClickListener != null)
                    return mClickListener.onItemLongClick(v, helper.getAdapterPosition());
                return false;
            }
        });


    }

    /**
     * Holds positions rather than items, so inserting or removing data does not shift the stored
     * selection.
     */
    private HashSet<Integer> mSelected = new HashSet<Integer>();

    private ItemClickListener mClickListener;

    public void toggleSelection(int pos) {
        if (mSelected.contains(pos)) {
            mSelected.remove(pos);
        } else {
            mSelected.add(pos);
        }
        // Only the toggled row is rebound.
        notifyItemChanged(pos);
    }

    public HashSet<Integer> getSelection() {
        // Returns the live set, so changes the caller makes to it alter the selection directly.
        return mSelected;
    }

    public void selectRange(int start, int end, boolean select) {
        for (int pos=start ; pos<=end ; pos++) {
            if (select)
                mSelected.add(pos);
            else
                mSelected.remove(pos);
        }
        // The range is inclusive: start 2 and end 5 select positions 2, 3, 4 and 5 and notify 4
        // rows.
        notifyItemRangeChanged(start, end - start + 1);
    }

    public void deselectAll() {
        mSelected.clear();
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Adds every index from 0 to size - 1; for example, seven dates give 0 to 6.
        for (int i=0 ; i<dateBeans.size() ; i++) {
            mSelected.add(i);
        }
        notifyDataSetChanged();
    }


    public void setClickListener(ItemClickListener itemClickListener) {
        mClickListener = itemClickListener;
    }

    public static interface ItemClickListener {
        public void onItemClick(View view, int position);
        public boolean onItemLongClick(View view, int position);
        public void removeScroll(View view, int position);
        public void addOnScroll(View view, int position);
    }

    public HashSet<Integer> getmSelected() {
        return mSelected;
    }

    public void setmSelected(HashSet<Integer> mSelected) {
        // Replaces the set itself, and the change is drawn only at the next bind or notify.
        this.mSelected = mSelected;
    }



}
