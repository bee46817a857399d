/*
 * Renders one row for each SummaryTrainingBean.DataBean. BaseQuickAdapter inflates the given
 * layout and calls convert for each row it binds. A row with essay question data shows the
 * question title, the question's content lines, the item's content in the name view and its
 * creation time. A row without that data blanks the title and name and shows the item's own
 * content in the body.
 */
package com.solnovik.exampletest.ui.notebook.summary.fragment.training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;

import java.util.List;

public class SummaryTrainingAdapter extends BaseQuickAdapter<SummaryTrainingBean.DataBean, BaseViewHolder> {



    public SummaryTrainingAdapter(int layoutResId, @Nullable List<SummaryTrainingBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTrainingBean.DataBean item) {
        TextView tv_content = ((TextView) helper.getView(R.id.tv_content));
        // Rows are recycled, so the body is made visible again first. Without this, a row that was
        // hidden for an earlier item with no content list would stay hidden.
        tv_content.setVisibility(View.VISIBLE);
        if (item.getQuestion_essay_data() != null) {
            TextView tv_title = ((TextView) helper.getView(R.id.tv_title));
            tv_title.setText(item.getQuestion_essay_data().getTitle_());
            StringBuilder stringBuilder = new StringBuilder();
            if (item.getQuestion_essay_data().getContent_list_() != null) {
                // Each content entry gets a trailing newline, so the entries "a" and "b" become
                // "a\nb\n". An empty list leaves the body visible but empty.
                for (int i = 0; i < item.getQuestion_essay_data().getContent_list_().size(); i++
                ) {
                    stringBuilder.append(item.getQuestion_essay_data().getContent_list_().get(i) + "\n");

                }
                tv_content.setText(stringBuilder.toString());
            } else {
                tv_content.setVisibility(View.GONE);
            }
            TextView tv_name = ((TextView) helper.getView(R.id.tv_name));
            tv_name.setText(item.getContent_());
            TextView tv_time = ((TextView) helper.getView(R.id.tv_time));
            tv_time.setText(item.getCreate_time_());
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setText("");
            ((TextView) helper.getView(R.id.tv_name)).setText("");
            // Title and name are cleared above because a recycled row would otherwise still show a
            // previous item's text. Here the body carries the item's content instead of question
            // text.
            tv_content.setText(item.getContent_());
            TextView tv_time = ((TextView) helper.getView(R.id.tv_time));
            tv_time.setText(item.getCreate_time_());
        }
    }

}
