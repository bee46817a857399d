/*
 * Fills a row for one graded essay with its title, optional source, requirement text, author,
 * score and annotated answer. The answer view renders correction notes from two fields of the
 * item. Tapping a tagged note opens a dialog that shows that note's result, type and id.
 */
package com.solnovik.exampletest.adapter.correct;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.widget.dialog.CorrectDialog;
import com.solnovik.exampletest.widget.textview.MoreContentTextView4Copy;

import java.util.List;

public class CorrectDetailAdapter extends BaseQuickAdapter<PaperParsingBean.DataBean, BaseViewHolder> {

    public CorrectDetailAdapter(int layoutResId, @Nullable List<PaperParsingBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PaperParsingBean.DataBean item) {

        TextView tv_jing = (TextView) holder.getView(R.id.tv_sources);
        TextView tv_sd = (TextView) holder.getView(R.id.tv_sd);

        //作者
        TextView tv_author = (TextView) holder.getView(R.id.tv_author);

        //分数
        TextView tv_level = (TextView) holder.getView(R.id.tv_level);


        TextView tv_title = (TextView)holder.getView(R.id.tv_title);
        tv_title.setText(item.getCorrecting_title_());

        //来源
        if(TextUtils.isEmpty(item.getExam_title_())){
            // An empty or null source title hides the source line with GONE, so no blank gap
            // remains.
            tv_jing.setVisibility(View.GONE);
        }else{
            // VISIBLE is set back explicitly because a recycled row may arrive with the line
            // hidden from an earlier item.
            tv_jing.setVisibility(View.VISIBLE);
            tv_jing.setText(item.getExam_title_());
        }

        tv_sd.setText(item.getRequire_title_());
        tv_author.setText(item.getName_());
        // The level is appended to the label, so a level of 42 shows as 分数: 42.
        tv_level.setText("分数: "+item.getLevel_());

        MoreContentTextView4Copy tv_answer = (MoreContentTextView4Copy) holder.getView(R.id.tv_answer);
        // Both the correction markup and its content go to the custom view, which builds the
        // annotated answer from the two.
        tv_answer.setNotationText(item.getCorrecting_(),item.getCorrecting_content());



        tv_answer.setOnTagClickListener(new MoreContentTextView4Copy.CopyTagClickListener() {

            @Override
            public void onCopyTagClick(View view, String result, String type, String id) {

                // A new dialog is built on each tap from the item view's context, so it opens on
                // the screen hosting the list.
                CorrectDialog dialog = new CorrectDialog(holder.itemView.getContext());
                dialog.showResult(result,type,id);
            }
        });


    }
}
