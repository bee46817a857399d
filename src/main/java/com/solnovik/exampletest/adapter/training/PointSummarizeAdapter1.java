/*
 * Binds editable summary rows and writes each edit straight back into its DtSummarize item,
 * notifying an optional Action after every change. Each custom view holder keeps the watcher it
 * last attached, so convert can detach it before loading new text. Without that step, setText on a
 * recycled row would fire the old watcher and overwrite the previous item's summary.
 * getTotalTextLength then sums lengths over the same list that was passed to the constructor, so
 * it sees every edit.
 */
package com.solnovik.exampletest.adapter.training;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.click2.Action;

import java.util.ArrayList;
import java.util.Iterator;

public class PointSummarizeAdapter1 extends BaseQuickAdapter<DtSummarize, PointSummarizeAdapter1.MyViewHolder> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Same list as the base adapter's data, so edits stored by the watchers are visible here.
     */
    private ArrayList<DtSummarize> summaries;
    public Action listener;

    public PointSummarizeAdapter1(int layoutResId, ArrayList<DtSummarize> data) {
        super(layoutResId, data);
        this.summaries = data;
    }

    @Override
    protected void convert(MyViewHolder helper, DtSummarize item) {
        EditText tv_input = (EditText) helper.getView(R.id.tv_input);
        // Detaching first also keeps the setText below from firing a watcher and echoing the
        // loaded text into the listener.
        if (helper.watcher != null) {
            tv_input.removeTextChangedListener(helper.watcher);
        }
        tv_input.setText(item.getSummarize());
        helper.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // item is the one bound in this convert call, so each keystroke updates only that
                // row's model before the Action runs.
                item.setSummarize(editable.toString());
                if (listener != null) {
                    listener.run();
                }
            }
        };
        tv_input.addTextChangedListener(helper.watcher);
    }


    /**
     * Adds summarize and supplement lengths per item; a supplement counts only when its summarize
     * is non-null, e.g. summaries of length 5 and null with supplements of 3 and 4 give 8.
     */
    public int getTotalTextLength() {
        int totalLength = 0;
        Iterator iterator = this.summaries.iterator();

        while (iterator.hasNext()) {
            DtSummarize item = (DtSummarize) iterator.next();
            String title = item.getSummarize();
            if (title != null) {
                String body = item.getSupplement();
                totalLength += title.length();
                if (body != null) {
                    totalLength += body.length();
                }
            }
        }

        return totalLength;
    }

    public void setListener(Action listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Keeps the watcher attached to this row's EditText between binds so the next convert can
     * remove it.
     */
    public class MyViewHolder extends BaseViewHolder {
        private TextWatcher watcher;

        public MyViewHolder(View view) {
            super(view);

        }
    }
}
