/*
 * Lists note rows that can show checkboxes for multi-select. A checkbox tap flips the row's
 * checked flag and adds the row to checkedRows or removes it; setSelectMode then clears those
 * ticks, and deleteChecked removes the ticked rows. detailMode is fixed at construction and
 * chooses between two layouts: title with optional content, or content as title with time and
 * stars. Rows come from setRows, which keeps the caller's list, or from setNewData, which refills
 * that same list in place; item taps go to the inherited itemClickListener.
 */
package com.solnovik.exampletest.adapter.featured;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FeaturedDetailItemAdapter
        extends BaseItemClickAdapter<FeaturedDetailBean.DataBean.RowsBean, FeaturedDetailItemAdapter.Holder>
{
    /**
     * Rows ticked in select mode, in tick order; each entry is the same object as in rows and has
     * its checked flag set.
     */
    private List<FeaturedDetailBean.DataBean.RowsBean> checkedRows = new ArrayList<>();

    /**
     * Set once in the constructor; true hides the time and rating and shows the title with its
     * content.
     */
    private boolean detailMode;
    private List<FeaturedDetailBean.DataBean.RowsBean> rows;
    private boolean selectMode;
    public DetailItemClickListener itemClickListener2;

    public FeaturedDetailItemAdapter(boolean detailMode)
    {
        this.detailMode = detailMode;
    }

    @Override
    public int getItemCount()
    {
        // Zero until setRows has been called with a non-null list.
        return rows != null ? rows.size() : 0;
    }

    /**
     * Unticks every row found in checkedRows (matched by equals), empties it and redraws, so
     * switching mode either way starts with nothing selected; rows must be non-null whenever
     * checkedRows has entries.
     */
    public void setSelectMode(boolean selectMode)
    {
        this.selectMode = selectMode;
        if (checkedRows.size() != 0)
        {
            for (int i = 0; i < rows.size(); i++)
            {
                for (int j = 0; j < checkedRows.size(); j++)
                {
                    if (checkedRows.get(j).equals(rows.get(i)))
                    {
                        rows.get(i).setChecked(false);
                    }
                }
            }
            checkedRows.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除选中的数据
     */
    public void deleteChecked()
    {
        // Each checked row is removed with List.remove(Object), which drops the first equal
        // element from rows.
        for (int i = 0; i < checkedRows.size(); i++)
        {
            rows.remove(checkedRows.get(i));
        }
        checkedRows.clear();
        notifyDataSetChanged();
    }

    public List<FeaturedDetailBean.DataBean.RowsBean> getCheckedRows()
    {
        // Returns the live list, not a copy, so later ticks appear in it and any edits by the
        // caller change what deleteChecked removes.
        return checkedRows;
    }

    public boolean isSelectMode()
    {
        return selectMode;
    }

    @Override
    public void onBindViewHolder(
            @NonNull Holder holder,
            final int position)
    {
        holder.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The checked state is read from the row itself so a recycled view shows the right tick.
        holder.checkBox.setChecked(rows.get(position).isChecked());
        if (detailMode)
        {
            holder.timeView.setVisibility(View.GONE);
            // Content is shown only if it is non-empty and not the literal text "None"; otherwise
            // the view is hidden.
            if (!TextUtils.isEmpty(rows.get(position).getContent_()) && !rows.get(position)
                    .getContent_()
                    .equals("None"))
            {
                holder.contentView.setText(rows.get(position).getContent_());
                holder.contentView.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.contentView.setVisibility(View.GONE);
            }
            holder.titleView.setText(rows.get(position).getTitle_());
            holder.ratingBar.setVisibility(View.GONE);
        }
        else
        {
            // In list mode the title view carries the content text, and the star value sets both
            // the number of stars and how many are lit.
            holder.titleView.setText(rows.get(position).getContent_());
            holder.timeView.setText(rows.get(position).getCreate_time_());
            holder.ratingBar.setStarCount(rows.get(position).getStar_());
            holder.ratingBar.setStar(rows.get(position).getStar_());
        }
        // position is captured at bind time; the full redraw after each change rebinds it.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (itemClickListener != null)
                {
                    itemClickListener.onItemClick(rows.get(position));
                }
            }
        });
        // Runs on every bind and widens the checkbox hit area by 20 on each side.
        ViewUtils.expandTouchArea(holder.checkBox, 20, 20, 20, 20);
        holder.checkBox.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Toggle: a ticked row is unticked and removed from checkedRows, an unticked row
                // is ticked and appended, and then the whole list redraws.
                if (rows.get(position).isChecked())
                {
                    rows.get(position).setChecked(false);
                    checkedRows.remove(rows.get(position));
                }
                else
                {
                    rows.get(position).setChecked(true);
                    checkedRows.add(rows.get(position));
                }
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public FeaturedDetailItemAdapter.Holder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType)
    {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notes_detail, parent, false));
    }

    public void setRows(List<FeaturedDetailBean.DataBean.RowsBean> rows_)
    {
        // Keeps the caller's list without redrawing and drops all ticks; callers must refresh
        // afterwards.
        this.rows = rows_;
        checkedRows.clear();
    }

    public void setNewData(List<FeaturedDetailBean.DataBean.RowsBean> rows)
    {
        // Refills the list set by setRows in place, so setRows must first have supplied a
        // non-null, modifiable list; all ticks are dropped.
        this.rows.clear();
        checkedRows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    public interface DetailItemClickListener
    {
        void onItemClick(int clickPostition);
    }

    protected class Holder
            extends RecyclerView.ViewHolder
    {
        private final TextView titleView;
        private final TextView timeView;
        private final TextView contentView;
        private final CheckBox checkBox;
        private final RatingBar ratingBar;

        public Holder(View itemView)
        {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_data);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_choose);
            ratingBar = (RatingBar) itemView.findViewById(R.id.custom_ratingbar1);
            // The stars are for display only and do not respond to clicks.
            ratingBar.setClickable(false);
        }
    }
}
