/*
 * Shows one StudySummaryInfo as a header row at position 0 followed by one row per
 * StudySummaryDetail. setData copies the detail list into list, and the size of that copy fixes
 * the row count at size plus one. Binding reads question and answer pairs back from the info
 * object's own summary list at position minus one. It fills the header from the info's time and
 * title. View type 1 marks the header and type 0 marks a detail row.
 */
package com.solnovik.exampletest.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.StudySummaryDetail;
import com.solnovik.exampletest.ui.training.bean.debug.StudySummaryInfo;
import com.solnovik.exampletest.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudySummaryAdapter extends BaseItemClickAdapter<StudySummaryDetail, RecyclerView.ViewHolder> {

    /**
     * Copy of the detail list; only its size decides how many rows exist.
     */
    private final List<StudySummaryDetail> list = new ArrayList<>();

    private StudySummaryInfo studySummaryInfo;

    /**
     * A null info or a null detail list leaves the list empty, which yields just the header row.
     */
    public void setData(StudySummaryInfo info) {
        list.clear();
        this.studySummaryInfo = info;
        if (this.studySummaryInfo != null) {
            List<StudySummaryDetail> info1 = studySummaryInfo.getSummaryInfo();
            if (info1 != null) {
                list.addAll(info1);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_summary_header, parent, false));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Until setData receives a non-null info there is still one row, but nothing is bound, so
        // the header keeps its inflated text.
        if (studySummaryInfo == null) return;

        // Used only for the header's creation-time label resource.
        Context context = holder.itemView.getContext();

        if (holder instanceof Holder) {
            List<StudySummaryDetail> info = studySummaryInfo.getSummaryInfo();
            if (info == null || info.isEmpty()) {
                return;
            }
            // Offset by one because the header takes position 0, so position 1 shows the first
            // detail and position 3 the third.
            StudySummaryDetail detail = info.get(position - 1);
            ((Holder) holder).tvQuestion.setText(detail.getQuestion());
            ((Holder) holder).tvInput.setText(detail.getAnswer());
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).tvTime.setText(context.getResources().getString(R.string.creation_time_) + DateUtil.formatter1.format(new Date(studySummaryInfo.getTime())));
            ((TitleHolder) holder).tvHeader.setText(studySummaryInfo.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the detail count; the extra row is the header.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header.
        if (position == 0) {
            return 1;
        }
        return 0;
    }

    public class TitleHolder extends RecyclerView.ViewHolder {

        private final TextView tvTime;

        private final TextView tvHeader;

        public TitleHolder(View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvHeader = view.findViewById(R.id.tv_header);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {

        private final TextView tvQuestion;

        private final TextView tvInput;

        public Holder(View view) {
            super(view);
            tvQuestion = view.findViewById(R.id.tv_question);
            tvInput = view.findViewById(R.id.tv_input);
        }
    }
}
