/*
 * Binds one SummaryTrainingBean.DataBean to a list row through the BaseQuickAdapter library. Rows
 * that carry essay question data show its title, its content lines joined by newlines, the item's
 * content as the name, and the creation time. Rows without it blank the title and name and show
 * the item's content in the content view instead.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;

import java.util.List;

public class SummaryTrainingAdapter extends BaseQuickAdapter<SummaryTrainingBean.DataBean, BaseViewHolder> {
    /**
     * Hands the row layout id and the initial list, which may be null, straight to
     * BaseQuickAdapter.
     */
    public SummaryTrainingAdapter(int layoutResId, @Nullable List<SummaryTrainingBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each row as it is bound. Views are reused between rows, so each branch sets the
     * title, name, content and time.
     */
    @Override
    protected void convert(BaseViewHolder helper, SummaryTrainingBean.DataBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        // The content view is reset to visible first, because a reused row may still be hidden
        // from an earlier item that had no content list.
        tv_content.setVisibility(View.VISIBLE);
        if (item.getQuestion_essay_data() != null) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getQuestion_essay_data().getTitle_());
            StringBuilder data = new StringBuilder();

            if (item.getQuestion_essay_data().getContent_list_() != null) {
                for (int i = 0; i < item.getQuestion_essay_data().getContent_list_().size(); i++) {
                    // Each line gets its own trailing newline, so the lines "a" and "b" become
                    // "a\nb\n" and the text always ends with a newline.
                    data.append(item.getQuestion_essay_data().getContent_list_().get(i) + "\n");
                }
                tv_content.setText(data.toString());
            } else {
                // Essay data with no content list hides the content view entirely rather than
                // showing it empty.
                tv_content.setVisibility(View.GONE);
            }

            ((TextView) helper.getView(R.id.tv_name)).setText(item.getContent_());
            ((TextView) helper.getView(R.id.tv_time)).setText(item.getCreate_time_());
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setText("");
            ((TextView) helper.getView(R.id.tv_name)).setText("");
            tv_content.setText(item.getContent_());
            ((TextView) helper.getView(R.id.tv_time)).setText(item.getCreate_time_());
        }

    }
}
