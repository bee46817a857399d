/*
 * Edits a list of summary entries in which the last element is drawn as an add row and each
 * earlier element as an editable text row. Tapping the add row appends a new entry and refreshes.
 * The new entry then becomes the add row, and the former last entry turns into an editable row.
 * Each text row writes its edits straight back into its entry, and getSummarizeCount totals the
 * stored text lengths.
 */
package com.solnovik.exampletest.ui.adapter;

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
     * The same list object the base adapter displays, so appends made here appear after
     * notifyDataSetChanged.
     */
    private List<DtSummarize> dtSummarizeList;

    private static final int ItemType_Last = 0;
    private static final int ItemType_Content = 111;

    public LdtSummarizeAdapter(List<DtSummarize> dtSummarizeList) {
        super(dtSummarizeList);
        this.dtSummarizeList = dtSummarizeList;
        addItemType(ItemType_Last, R.layout.item_notepad_add);
        addItemType(ItemType_Content, R.layout.item_sdt_summarize);
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends only on position: with three entries, position 2 is the add row and
        // positions 0 and 1 are text rows.
        if (position == dtSummarizeList.size() - 1) {
            return ItemType_Last;
        }
        return ItemType_Content;
    }

    @Override
    protected void convert(MyViewHolder helper, DtSummarize item) {
        switch (helper.getItemViewType()) {
            case ItemType_Last:
                helper.setText(R.id.tv_add, "新建总括句");
                FrameLayout aLayou = helper.getView(R.id.framelayout);
                aLayou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DtSummarize dtSummarize = new DtSummarize();
                        dtSummarizeList.add(dtSummarize);
                        notifyDataSetChanged();
                    }
                });
                break;
            case ItemType_Content:
                EditText tvInput = helper.getView(R.id.tv_input);
                // The watcher stored on the view is removed before setText. Otherwise loading this
                // entry's text would fire the watcher of the entry this recycled view held before
                // and overwrite that entry, and watchers would pile up.
                Object oldWatcher = tvInput.getTag(R.id.tv_input);
                if (oldWatcher instanceof TextWatcher) {
                    tvInput.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                tvInput.setText(item.getSummarize());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.setSummarize(s.toString());
                    }
                };
                tvInput.addTextChangedListener(watcher);
                // Kept in the view's tag so the next bind of this view can remove it.
                tvInput.setTag(R.id.tv_input, watcher);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onClick(View view) {

    }

    public class MyViewHolder extends BaseViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }

    public List<DtSummarize> getDtSummarizeList() {
        return dtSummarizeList;
    }

    /**
     * Adds summary and supplement lengths per entry, but a supplement counts only when its summary
     * is non-null. For example, summary "abc" with supplement "de" gives 5, while a null summary
     * with supplement "xy" gives 0.
     */
    public int getSummarizeCount() {
        int count = 0;
        for (DtSummarize dtSummarize : dtSummarizeList) {
            String summarize = dtSummarize.getSummarize();
            if (summarize != null) {
                String supplement = dtSummarize.getSupplement();
                count += summarize.length();
                if (supplement != null) {
                    count += supplement.length();
                }
            }
        }
        return count;
    }
}
