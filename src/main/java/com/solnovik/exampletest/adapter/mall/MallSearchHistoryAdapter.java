/*
 * Shows search history keywords as plain text rows kept in the adapter's own list. setKeywords
 * replaces the list and addKeyword appends one keyword, both redrawing every row, and a tap passes
 * the tapped keyword to the shared item click listener.
 */
package com.solnovik.exampletest.adapter.mall;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallSearchHistoryAdapter extends BaseItemClickAdapter<String, MallSearchHistoryAdapter.Holder> {

    private final List<String> keywords = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_history_view, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.textView.setText(keywords.get(position));
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    public void setKeywords(List<String> keywords) {
        this.keywords.clear();
        if (keywords != null) {
            this.keywords.addAll(keywords);
        }
        notifyDataSetChanged();
    }

    public void addKeyword(String keyword) {
        // Null or empty text is ignored; a duplicate keyword is still added again at the end.
        if (!TextUtils.isEmpty(keyword)) {
            this.keywords.add(keyword);
            notifyDataSetChanged();
        }
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public Holder(View itemView) {
            super(itemView);
            // The inflated row's root view must itself be a TextView, or this cast fails.
            textView = (TextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes back while a row is being removed or is not yet laid out,
                    // so skipping it avoids reading a bad index.
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(keywords.get(position));
                    }
                }
            });
        }
    }

}
