/*
 * Lists summary entries as editable rows and writes each edit straight back into the entry at the
 * row's position. In block mode the hints label the rows as the opening summary, the middle
 * paragraph summaries and the ending. Otherwise each row gets a numbered generic hint. A tap on a
 * field goes to the inherited item listener, while text changes reach that listener only when it
 * is an EditListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.utils.StringUtil;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class SdtPointSummarizeAdapter extends BaseItemClickAdapter<DtSummarize, SdtPointSummarizeAdapter.Holder> {

    private final List<DtSummarize> list = new ArrayList<>();
    /**
     * Set once at construction; it selects the hint scheme used in onBindViewHolder.
     */
    private boolean isBlock;

    public SdtPointSummarizeAdapter(boolean isBlock) {
        this.isBlock = isBlock;
    }

    /**
     * Returns the adapter's own list, so it carries the text typed into the rows.
     */
    public List<DtSummarize> getData() {
        return list;
    }

    public void setData(List<DtSummarize> data) {
        this.list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
    /**
     * Adds up the characters of summary plus supplement, but skips any entry whose summary is
     * null, even if it has a supplement. For example, entries ("ab","cde") and (null,"xy") give 5.
     */
    public int getSummarizeCount() {
        int count = 0;
        for (DtSummarize dtSummarize : list) {
            String summarize = dtSummarize.getSummarize();
            if (summarize == null) {
                continue;
            }
            String supplement = dtSummarize.getSupplement();
            count += summarize.length();
            if (supplement != null) {
                count += supplement.length();
            }
        }
        return count;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sdt_summarize, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final DtSummarize value = list.get(position);
        if (isBlock) {
            // With one entry, position 0 is both first and last and gets the opening hint. With
            // five entries, positions 1 to 3 get the numerals for 2 to 4 ahead of the paragraph
            // suffix.
            if (position == 0) {
                holder.etText.setHint("首段总括句");
            } else if (position == (list.size() - 1)) {
                holder.etText.setHint("结尾段");
            } else {
                holder.etText.setHint(StringUtil.digitToChinese(position + 1) + "段总括句");
            }

        } else {
            // Non-block rows count from 1, so position 0 shows "1:" before the input hint.
            holder.etText.setHint((position + 1) + ":" + holder.itemView.getContext().getResources().getString(R.string.input_summarize));
        }
        // Set again on each bind so the click reports the entry now bound to this recycled row.
        holder.etText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMyItemClick(value);
                }
            }
        });

        holder.etText.setText(value.getSummarize());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final EditText etText;

        public Holder(@NonNull View itemView) {
            super(itemView);
            etText = (EditText) itemView.findViewById(R.id.tv_input);
            // The watcher is added once per holder, not per bind. It reads the position when the
            // text changes, so the text goes into whichever entry the row currently shows.
            etText.addTextChangedListener(new TextWatcher(){

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    // A change made while the row has no adapter position is dropped, since
                    // list.get would fail.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DtSummarize dtSummarize = list.get(position);
                    dtSummarize.setSummarize(etText.getText().toString());
                    if (listener != null && listener instanceof EditListener) {
                        ((EditListener) listener).onEdit();
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        }
    }

    /**
     * Provides no-op click handlers so hosts implement only onEdit. A listener of this type is
     * called after every text change.
     */
    public static abstract class EditListener implements MyClickListener<DtSummarize> {

        @Override
        public void onMyItemClick(DtSummarize data) {

        }

        @Override
        public void onMyItemLongClick(DtSummarize data) {

        }

        public abstract void onEdit();
    }
}
