/*
 * Shows an editable summary for each item and writes every edit straight back into its DtSummarize
 * bean, then runs the Action listener if one is set. Each EditText keeps its current TextWatcher
 * in a view tag, so that rebinding a recycled row can detach the old watcher first.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.click2.Action;

import java.util.List;

/**
 * 申论答题技巧
 */
public class StrategyAdapter extends BaseQuickAdapter<DtSummarize, BaseViewHolder> {


    private  List<DtSummarize> data;
    /**
     * Can also be set through setListener. It runs after every edit in any row.
     */
    public Action listener;

    public StrategyAdapter(int layoutResId, List<DtSummarize> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DtSummarize item) {
        EditText tv_name = helper.getView(R.id.tv_input);
        // The previous watcher must be removed before setText. Otherwise, filling the field with
        // the new item's text would fire the old watcher and write that text into the previous
        // item.
        Object oldWatcher = tv_name.getTag(R.id.tv_input);
        if (oldWatcher instanceof TextWatcher) {
            tv_name.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        tv_name.setText(item.getSummarize());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the bean in step with the field on every change, so the data list holds
                // what the user typed.
                item.setSummarize(s.toString());
                if (listener != null) {
                    listener.run();
                }
            }


        };
        tv_name.addTextChangedListener(watcher);
        // Saved so the next bind of this view can find and remove this watcher.
        tv_name.setTag(R.id.tv_input, watcher);
    }

    public void setListener(Action listener) {
        this.listener = listener;
    }

}
