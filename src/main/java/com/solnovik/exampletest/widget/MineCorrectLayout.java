/*
 * Builds a vertical record card for one corrected essay and fills it from a SuperiorCorrect item.
 * The constructors inflate the layout and look up each child view once. setData then writes text,
 * colors, backgrounds and visibility into those cached views, and every call sets each of them
 * again, so the card can be rebound to another item.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.SuperiorCorrect;
import com.solnovik.exampletest.utils.DateUtil;

import java.util.Date;

/**
 * 我的批改中布局
 *
 */

public class MineCorrectLayout extends LinearLayout {



    private TextView sdType, tvSources, tvTitle, tvSubtitle, tvNewTag, tvCount, tvTime, tvAuthor, tvFullScore, tvTag, tvScore;
    private ImageView ivTag;

    public MineCorrectLayout(Context context) {
        this(context,null);
    }

    public MineCorrectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        // Passing true attaches the inflated children to this view, which is why the findViewById
        // calls below find them on this.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_correcting_record, this, true);
        setOrientation(VERTICAL);
        sdType = (TextView) findViewById(R.id.tv_sd_type);
        tvSources = (TextView) findViewById(R.id.tv_sources);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubtitle = (TextView) findViewById(R.id.tv_subtitle);
        tvNewTag = (TextView) findViewById(R.id.tv_new_tag);
        tvCount = (TextView) findViewById(R.id.tv_word_count);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvAuthor = (TextView) findViewById(R.id.tv_author);
        tvFullScore = (TextView) findViewById(R.id.tv_full_score);
        tvScore = (TextView) findViewById(R.id.tv_score);
        tvTag = (TextView) findViewById(R.id.tv_tag);
        ivTag = (ImageView) findViewById(R.id.iv_tag);
    }

    /**
     * A null item returns at once and leaves the previous binding on screen. A dissertation type
     * of 0 picks the blue badge and any other value picks the red one.
     */
    public void setData(SuperiorCorrect item) {
        if (item == null) {
            return;
        }
        sdType.setText(getResources().getString(R.string.short_dissertation));
        sdType.setBackgroundResource(item.getDissertationType() == 0 ? R.drawable.blue_rounded_rectangle_8 : R.drawable.red_rounded_rectangle_8);
        tvSources.setText(item.getSources());
        tvTitle.setText(item.getTopic());
        tvSubtitle.setText(item.getSubtitle());
        tvNewTag.setVisibility(item.isNew() ? VISIBLE : GONE);
        tvCount.setText(getResources().getString(R.string.word_count_) + item.getWordCount());
        // new Date(long) reads the correcting time as epoch milliseconds, and NYDFormatter2
        // formats it.
        tvTime.setText(DateUtil.NYDFormatter2.format(new Date(item.getCorrectingTime())));
        tvAuthor.setText(getResources().getString(R.string.author_) + item.getAuthor());
        tvFullScore.setText("(满分100分)");
        // While correcting, no score is known, so the tag shows the in-progress string in gray,
        // the score shows a question mark, and the grading below is skipped.
        if (item.isCorrecting()) {
            tvTag.setText(getResources().getString(R.string.is_correcting));
            tvScore.setText("  ?");
            tvTag.setTextColor(getResources().getColor(R.color.gray));
        } else {
            tvTag.setTextColor(getResources().getColor(R.color.textBlue));
            // Clamps the score to 0..100 before display, so 120 shows as 100 and -5 shows as 0.
            int score = item.getScore();
            if (score < 0) {
                score = 0;
            } else if (score > 100) {
                score = 100;
            }
            tvScore.setText(Integer.toString(score));
            // Strict lower bounds: 100 gives "满分", 81–99 "才高八斗", 71–80 "平步青云", 51–70 "还凑合吧", 0–50
            // "继续努力". For example, 80 fails score > 80 and lands on "平步青云".
            if (score == 100) {
                tvTag.setText("满分");
            }else if (score > 80) {
                tvTag.setText("才高八斗");
            } else if (score > 70) {
                tvTag.setText("平步青云");
            } else if (score > 50) {
                tvTag.setText("还凑合吧");
            } else {
                tvTag.setText("继续努力");
            }
        }

    }
}
