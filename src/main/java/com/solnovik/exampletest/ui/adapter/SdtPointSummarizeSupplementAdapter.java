/*
 * Shows each summary entry as read-only text with an editable supplement field below it. Typed
 * supplements are written back into the entry at the row's position. A tap on the field goes to
 * the inherited listener, and text changes notify it only when it is an EditListener.
 * getStringBuilder joins the texts into one string and getSummarizeCount counts their characters,
 * but the two treat entries without a summary differently.
 */
package com.solnovik.exampletest.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class SdtPointSummarizeSupplementAdapter extends BaseItemClickAdapter<DtSummarize, SdtPointSummarizeSupplementAdapter.Holder> {

    private final List<DtSummarize> list = new ArrayList<>();

    /**
     * Copies the entry references into the adapter's own list. The entry objects themselves are
     * shared, so supplements typed here also show up in the caller's entries.
     */
    public void setData(List<DtSummarize> data) {
        this.list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * In list order, appends each entry's non-empty summary and then its non-empty supplement. For
     * example, entries ("ab","c") and (null,"d") give "abcd".
     */
    public String getStringBuilder() {
        StringBuilder stringBuilder = new StringBuilder();
        for (DtSummarize dtSummarize : list) {
            if (!TextUtils.isEmpty(dtSummarize.getSummarize())) {
                stringBuilder.append(dtSummarize.getSummarize());
            }
            if (!TextUtils.isEmpty(dtSummarize.getSupplement())) {
                stringBuilder.append(dtSummarize.getSupplement());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Unlike getStringBuilder, an entry with a null summary adds nothing here. The same two
     * entries count 3, not 4. An empty but non-null summary still lets its supplement count.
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sdt_summarize_supplement, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final DtSummarize value = list.get(position);
        // The summary is display-only; only the supplement field feeds back into the entry.
        holder.tvSummarize.setText(value.getSummarize());
        holder.etText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMyItemClick(value);
                }
            }
        });
        // A null supplement shows as an empty field.
        holder.etText.setText(value.getSupplement());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final EditText etText;
        private final TextView tvSummarize;

        public Holder(@NonNull View itemView) {
            super(itemView);
            etText = (EditText) itemView.findViewById(R.id.tv_input);
            tvSummarize = (TextView) itemView.findViewById(R.id.tv_summarize);
            // There is one watcher per holder. It looks up the position at change time, so the
            // text goes into the entry the recycled row currently shows.
            etText.addTextChangedListener(new TextWatcher(){

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    // A change made while the row has no adapter position is dropped, as list.get
                    // would throw on it.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    DtSummarize dtSummarize = list.get(position);
                    dtSummarize.setSupplement(etText.getText().toString());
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
     * No-op click handlers leave onEdit as the only method to implement. It runs after each
     * supplement change when this is the adapter's listener.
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
