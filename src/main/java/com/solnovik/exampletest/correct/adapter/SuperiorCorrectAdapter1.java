package com.solnovik.exampletest.correct.adapter;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The older correction record lists' adapter: the record rows of adapter.correct.SuperiorCorrectAdapter1, filled by
 * setData, reporting taps and long taps on a row to a MyClickListener.
 */
public class SuperiorCorrectAdapter1 extends com.solnovik.exampletest.adapter.correct.SuperiorCorrectAdapter1 {

    public SuperiorCorrectAdapter1() {
        super(R.layout.layout_superior_correcting1, new ArrayList<>());
    }

    public void setData(List<CorrectReCodeBean.DataBean.RowsBean> rows) {
        setNewData(rows);
    }

    public void setClickListener(MyClickListener<CorrectReCodeBean.DataBean.RowsBean> listener) {
        setOnItemClickListener((adapter, view, position) -> listener.onMyItemClick(getItem(position)));
        setOnItemLongClickListener((adapter, view, position) -> {
            listener.onMyItemLongClick(getItem(position));
            return true;
        });
    }
}
