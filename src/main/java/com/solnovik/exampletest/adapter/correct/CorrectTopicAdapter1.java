/*
 * Shows one editable row per essay answer, each labelled with its ordinal and paired with a
 * character counter whose maximum is set to 8000. Items are held in the adapter's own list, filled
 * through setItems, which replaces the contents and redraws all rows. On bind the counter and
 * field are set from the stored content. From then on a text watcher on the field keeps the
 * counter in step as the user types. Edits are not written back into the items.
 */
package com.solnovik.exampletest.adapter.correct;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.widget.textview.CounterLayout;

import java.util.ArrayList;
import java.util.List;

public class CorrectTopicAdapter1 extends BaseItemClickAdapter<PaperAnswerListBean.DataBean.EssayAnswerBean, CorrectTopicAdapter1.Holder> {
    /**
     * This is a private copy of the answers. setItems refills it instead of swapping the
     * reference, so it is never null.
     */
    private final List<PaperAnswerListBean.DataBean.EssayAnswerBean> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        PaperAnswerListBean.DataBean.EssayAnswerBean entity = items.get(position);
        // Rows are numbered from one, so position 0 reads 第1篇.
        holder.indexText.setText("第" + (position + 1) + "篇");
        holder.counter.setMax(8000);

        if(entity!=null) {
            // The counter is set before setText. setText then fires the holder's watcher, which
            // sets the count again from the field length.
            holder.counter.setCurrentCount(entity.getContent_().toString().length());
            holder.contentEdit.setText(entity.getContent_());
        }else {
            // A null entry clears the field and counter, so a recycled row shows no text from its
            // previous answer.
            holder.counter.setCurrentCount(0);
            holder.contentEdit.setText("");

        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dt_correct_topic, parent, false);
        return new Holder(view);
    }

    /**
     * Copies the given list, and a null argument leaves the adapter empty. notifyDataSetChanged
     * then rebinds every row.
     */
    public void setItems(List<PaperAnswerListBean.DataBean.EssayAnswerBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are looked up once per holder. The watcher is attached here rather than in
     * onBindViewHolder, so each field gets exactly one listener however often the row is rebound.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView indexText;
        private final CounterLayout counter;
        private final EditText contentEdit;

        public Holder(View itemView) {
            super(itemView);
            indexText = (TextView) itemView.findViewById(R.id.tv_index);
            counter = (CounterLayout) itemView.findViewById(R.id.counter);
            contentEdit = (EditText) itemView.findViewById(R.id.et_content);
            contentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The count uses the field's current length, so typing, deleting and the
                    // setText during bind all update the counter.
                    counter.setCurrentCount(contentEdit.length());
                }
            });
        }
    }
}
