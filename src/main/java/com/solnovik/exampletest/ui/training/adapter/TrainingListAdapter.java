/*
 * Lists BoTrainingBean rows, each with a title, HTML-formatted content and a resume label that
 * appears only for status 1, in a ViewHolder that ButterKnife fills. A divider view is shown or
 * hidden by comparing the row's adapter position with the count of non-footer items.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.BoTrainingBean;

public class TrainingListAdapter extends BaseQuickAdapter<BoTrainingBean, TrainingListAdapter.ViewHolder> {

    public TrainingListAdapter() {
        super(R.layout.item_xc_trainging);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, BoTrainingBean item) {
        holder.tvTestName.setText(item.getTitle());
        // Content is parsed as HTML so its markup shows as styled text; null content is turned
        // into an empty string before parsing.
        holder.tvPeopleCount.setText(Html.fromHtml(item.getContent() == null ? "" : item.getContent()));
        // Any status other than 1 clears the label, so a recycled row does not keep the text it
        // showed before.
        if (item.getStatus() == 1) {
            holder.tvGoto.setText("继续训练");
        } else {
            holder.tvGoto.setText("");
        }

        // The limit is the total item count minus the footers: with five rows and one footer it is
        // 5, so row 4 gives 4 < 5 and its divider shows.
        if (holder.getAdapterPosition() < getItemCount() - getFooterLayoutCount()) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_test_name)
        TextView tvTestName;
        @BindView(R.id.tv_goto)
        TextView tvGoto;
        @BindView(R.id.tv_people_count)
        TextView tvPeopleCount;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
