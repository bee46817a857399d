/*
 * Renders tab names from TabNameBean items and keeps the selection as a flag on each bean.
 * setSelectedPosition rewrites every flag and redraws all rows, convert reads the flag to pick
 * text size, bold and underline, and isPositionSelected reports it back. The selection therefore
 * lives in the data list the adapter shares with its caller.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.TabNameBean;
import com.solnovik.lib_common.widget.SuperTextView;

public class CourseTabNameAdapter extends BaseQuickAdapter<TabNameBean, CourseTabNameAdapter.ViewHolder> {
    public CourseTabNameAdapter() {
        super(R.layout.item_course_tab);
    }

    /**
     * Sets the flag on index pos and clears all the others, so a pos outside 0..size-1 clears
     * every tab. The full redraw is needed because any row may have changed.
     */
    public void setSelectedPosition(int pos) {
        for (int i = 0; i < getData().size(); i++) {
            if (pos == i) getData().get(pos).setSelected(true);
            else getData().get(i).setSelected(false);
        }
        notifyDataSetChanged();

    }

    @Override
    protected void convert(@NonNull ViewHolder helper, TabNameBean item) {
        helper.sbTabname.setText(item.getName());
        TextPaint paint = helper.sbTabname.getPaint();
        // Both branches set every styled property, so a recycled row never keeps the previous
        // tab's look, e.g. size 18 in bold with an underline against size 16, plain, with none.
        if (item.isSelected()) {
            helper.sbTabname.setSelected(true);
            helper.sbTabname.setTextSize(18);
            paint.setFakeBoldText(true);
            helper.line.setVisibility(View.VISIBLE);
        } else {
            helper.sbTabname.setSelected(false);
            helper.sbTabname.setTextSize(16);
            paint.setFakeBoldText(false);
            helper.line.setVisibility(View.GONE);
        }

    }

    /**
     * Returns false instead of throwing when pos is at or past the end, e.g. pos 5 on a 3-item
     * list.
     */
    public boolean isPositionSelected(int pos) {
        if (getData().size() > pos) {
            return getData().get(pos).isSelected();
        }
        return false;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.sb_tabname)
        SuperTextView sbTabname;
        @BindView(R.id.view_line)
        View line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
