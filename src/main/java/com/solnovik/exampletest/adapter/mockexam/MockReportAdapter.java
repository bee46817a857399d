/*
 * Lists mock exam reports with title, date, score and, when the rank is known, a tappable rank. A
 * bundled DIN font is loaded once per adapter for both the score and the rank. The score and rank
 * labels are built as small HTML fragments. Tapping the rank goes through ReportClickListener,
 * which throttles repeat taps and opens the ranking for that report's task.
 */
package com.solnovik.exampletest.adapter.mockexam;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.utils.DateUtils;

public class MockReportAdapter extends BaseQuickAdapter<MockReportList, BaseViewHolder> {

    /**
     * Loaded once in the constructor and shared by every row, so an asset file is not opened on
     * each bind.
     */
    protected Typeface typeface;

    public MockReportAdapter( int layoutResId, Context context) {
        // Starts without a data list; items must be supplied later through the base adapter.
        super(layoutResId);
        this.typeface = Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MockReportList item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_time, DateUtils.formatDate(item.getTime()));
        TextView tvScore = helper.getView(R.id.tv_score);
        tvScore.setTypeface(typeface);
        // The label is shrunk twice and the unit three times in grey; %s takes the score as the
        // item holds it.
        String scoreFormat = "<small><small>得分：</small></small>" +
                "%s" +
                "<small><small><small><font color=\"#999999\">分</font></small></small></small>";
        tvScore.setText(Html.fromHtml(String.format(scoreFormat, item.getTotalScore())));

        TextView tvRank = helper.getView(R.id.tv_ranking);
        // A rank of 0 or below counts as having no rank, so the rank view is hidden and gets no
        // click handler.
        if (item.getRankNumber() > 0) {
            tvRank.setVisibility(View.VISIBLE);
            tvRank.setTypeface(typeface);
            String scoreRank = "<small><small>排名：</small></small>" +
                    "%s";
            tvRank.setText(Html.fromHtml(String.format(scoreRank, item.getRankNumber())));
            // A new throttled handler is created per bind and holds the current item, so a reused
            // row opens the ranking for its own report.
            tvRank.setOnClickListener(new ReportClickListener(this,item));
        } else {
            tvRank.setVisibility(View.GONE);
        }
    }
}
