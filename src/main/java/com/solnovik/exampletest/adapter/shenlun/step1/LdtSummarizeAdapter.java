/*
 * Shows an editable list of summary sentences followed by one tile for adding a new sentence. The
 * view type comes from the position, not from the beans: the last list element is drawn as the add
 * tile and every earlier element as an input bound to its bean. Tapping the tile appends a new
 * bean and rebinds, so the element that was the tile becomes an editable sentence and the new one
 * takes the tile's place. Edits are written straight into each bound bean, and getTotalLength
 * reads them from there.
 */
package com.solnovik.exampletest.adapter.shenlun.step1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.DtSummarize;

import java.util.List;

public class LdtSummarizeAdapter extends BaseMultiItemQuickAdapter<DtSummarize, LdtSummarizeAdapter.MyViewHolder> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * View type keys that the constructor registers with their layouts; getItemViewType returns
     * only these two.
     */
    private static final int TYPE_ADD = 0;
    private static final int TYPE_SUMMARIZE = 111;
    /**
     * The list passed in, shared with the superclass, so appending to it here adds rows.
     */
    private List<DtSummarize> summarizes;

    public LdtSummarizeAdapter(List<DtSummarize> summarizes) {
        super(summarizes);
        this.summarizes = summarizes;
        addItemType(TYPE_ADD, R.layout.item_notepad_add);
        addItemType(TYPE_SUMMARIZE, R.layout.item_sdt_summarize);
    }

    @Override
    protected void convert(MyViewHolder viewHolder, final DtSummarize summarize) {
        switch (viewHolder.getItemViewType()) {
            case TYPE_ADD:
                viewHolder.setText(R.id.tv_tips, "新建总括句");

                FrameLayout framelayout = viewHolder.getView(R.id.framelayout);
                framelayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DtSummarize dtSummarize = new DtSummarize();
                        // Example: with one element the list shows only the tile. After a tap it
                        // holds two, with position 0 as a sentence input and position 1 as the
                        // tile.
                        summarizes.add(dtSummarize);
                        notifyDataSetChanged();
                    }
                });
                break;
            case TYPE_SUMMARIZE:
                EditText tv_summary = viewHolder.getView(R.id.tv_input);
                // The previous watcher is removed before setText; otherwise setting text on a
                // recycled input would write this text into the other row's bean.
                Object oldWatcher = tv_summary.getTag(R.id.tv_input);
                if (oldWatcher instanceof TextWatcher) {
                    tv_summary.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                tv_summary.setText(summarize.getSummarize());
                //editText变化的时候会回调这个方法
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes into the bean captured at bind time, so each input updates only
                        // its own item.
                        summarize.setSummarize(s.toString());
                    }
                };
                tv_summary.addTextChangedListener(watcher);
                // The tag lets the next bind of this view find this watcher and remove it.
                tv_summary.setTag(R.id.tv_input, watcher);
                break;
        }
    }

    public List<DtSummarize> getSummarizes() {
        return summarizes;
    }

    /**
     * 计算总括句与补充内容的总字数
     */
    public int getTotalLength() {
        // A supplement counts only when its summary text is non-null. For example, summary "ab"
        // with supplement "cde" adds 5, while a null summary adds 0 even with a supplement. The
        // tile's element is counted like any other.
        int length = 0;
        for (int i = 0; i < summarizes.size(); i++) {
            DtSummarize dtSummarize = summarizes.get(i);
            String content = dtSummarize.getSummarize();
            if (content != null) {
                String supplement = dtSummarize.getSupplement();
                length += content.length();
                if (supplement != null) {
                    length += supplement.length();
                }
            }
        }
        return length;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holder type named in the adapter's generic parameter; it adds nothing to BaseViewHolder.
     */
    public class MyViewHolder extends BaseViewHolder {
        public MyViewHolder(View Summarizeview) {
            super(Summarizeview);
        }
    }

    /**
     * Decides the type by position alone: the last index gets TYPE_ADD and all others get
     * TYPE_SUMMARIZE.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == summarizes.size() - 1) {
            return TYPE_ADD;
        } else {
            return TYPE_SUMMARIZE;
        }
    }
}
