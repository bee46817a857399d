/*
 * Edits a study summary: row 0 is a header with the creation time, an editable title and a
 * character counter, and each later row shows one question with an editable answer. setData stores
 * the StudySummaryInfo and copies its details only to size the list. Binding and the text watchers
 * read and write the details inside studySummaryInfo directly, so edits land on the caller's
 * objects. Each edit updates the model and tells the listener through onInputSummary or
 * onInputTitle, if it is an EditStudySummaryListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.StudySummaryDetail;
import com.solnovik.exampletest.ui.training.bean.debug.StudySummaryInfo;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditStudySummaryAdapter extends BaseItemClickAdapter<StudySummaryDetail, RecyclerView.ViewHolder> {

    /**
     * Shared by both holder types' text watchers; it is null until setData, and binding does
     * nothing while it is null.
     */
    private StudySummaryInfo studySummaryInfo;

    private final List<StudySummaryDetail> list = new ArrayList<>();

    /**
     * A null info or a null detail list leaves one row, the header, and that header stays unbound
     * while the info is null.
     */
    public void setData(StudySummaryInfo info) {
        list.clear();
        this.studySummaryInfo = info;
        if (this.studySummaryInfo != null && info.getSummaryInfo() != null)
            list.addAll(studySummaryInfo.getSummaryInfo());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_study_summery_header, parent, false));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_study_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (studySummaryInfo == null) return;
        Context context = holder.itemView.getContext();
        if (holder instanceof Holder) {
            List<StudySummaryDetail> summaryList = studySummaryInfo.getSummaryInfo();
            if (summaryList == null || summaryList.isEmpty()) return;
            // Positions are shifted by the header, so position 1 is detail 0. Setting the answer
            // text here also fires the row's watcher, which writes the same answer back and calls
            // onInputSummary during binding.
            StudySummaryDetail summaryDetail = summaryList.get(position - 1);
            ((Holder) holder).tvQuestion.setText(summaryDetail.getQuestion());
            ((Holder) holder).etQuestion.setText(summaryDetail.getAnswer());

        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).tvTime.setText(context.getResources().getString(R.string.creation_time_) + DateUtil.formatter1.format(new Date(studySummaryInfo.getTime())));
            ((TitleHolder) holder).counterLayout.setMax(50);
            ((TitleHolder) holder).etName.setText(studySummaryInfo.getTitle());
            ((TitleHolder) holder).counterLayout.update(((TitleHolder) holder).etName.length());
        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per detail, so three details give four rows.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 1); every other position is a question row (type 0).
        if (position == 0)
            return 1;
        return 0;
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final TextView tvQuestion;
        private final EditText etQuestion;

        public Holder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tv_question);
            etQuestion = itemView.findViewById(R.id.et_question);

            etQuestion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (studySummaryInfo == null) return;
                    List<StudySummaryDetail> summaryList = studySummaryInfo.getSummaryInfo();
                    if (summaryList == null || summaryList.isEmpty()) return;
                    // Subtracting one maps the row back to its detail, matching the offset used in
                    // binding.
                    StudySummaryDetail studySummaryDetail = summaryList.get(getAdapterPosition() - 1);
                    studySummaryDetail.setAnswer(etQuestion.getText().toString());
                    // Only EditStudySummaryListener subclasses receive input callbacks; another
                    // MyClickListener gets nothing here.
                    if (listener != null && listener instanceof EditStudySummaryListener)
                        ((EditStudySummaryListener) listener).onInputSummary();
                }
            });
        }
    }

    /**
     * Binding sets the counter maximum to 50 and then the title text. Setting the title fires this
     * watcher, which writes the same title back, calls onInputTitle and updates the counter.
     */
    public class TitleHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final EditText etName;
        private final CounterLayout counterLayout;

        public TitleHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            etName = itemView.findViewById(R.id.et_desc);
            counterLayout = itemView.findViewById(R.id.counter_layout);

            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Title edits go straight into studySummaryInfo, then the counter is refreshed
                    // with the new length.
                    if (studySummaryInfo != null)
                        studySummaryInfo.setTitle(etName.getText().toString());
                    if (listener != null && listener instanceof EditStudySummaryListener)
                        ((EditStudySummaryListener) listener).onInputTitle();
                    counterLayout.update(etName.length());
                }
            });
        }
    }

    /**
     * Implementers are notified on each title or answer change; item click and long click do
     * nothing by default.
     */
    public static abstract class EditStudySummaryListener implements MyClickListener<StudySummaryDetail> {
        public abstract void onInputSummary();

        public abstract void onInputTitle();

        @Override
        public void onMyItemClick(StudySummaryDetail studySummaryDetail) {

        }

        @Override
        public void onMyItemLongClick(StudySummaryDetail studySummaryDetail) {

        }
    }
}
