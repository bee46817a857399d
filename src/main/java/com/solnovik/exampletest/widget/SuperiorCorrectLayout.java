/*
 * A vertical card showing one corrected essay: a type badge, source, title, author, date, word
 * count, score, and a score-based tag with an icon. setData fills every field from a
 * SuperiorCorrect, clamping the score to 0–100 first. setData1 fills only a subset of fields from
 * a correction-record row and leaves the other views as they were. Both map the score to the same
 * five tiers of tag text and icon.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.correct.bean.CorrectReCodeBean;
import com.solnovik.exampletest.ui.training.bean.debug.SuperiorCorrect;
import com.solnovik.exampletest.utils.DateUtil;
import com.solnovik.exampletest.utils.TimeUtil;

import java.util.Date;

public class SuperiorCorrectLayout extends LinearLayout {
    private TextView sdType;// 短/长议
    private TextView tvSources;// 题目来源
    private TextView tvTitle;// 标题
    private TextView tvSubtitle;// 副标题
    private TextView tvNewTag;// 新手
    private TextView tvCount;// 975字数
    private TextView tvTime;// 2015-12-05
    private TextView tvAuthor;// 作者：张三
    private TextView tvFullScore;// 满分
    private TextView tvScore;// 100
    private TextView tvTag;// 超绝
    private ImageView ivTag;// 左侧的图标

    public SuperiorCorrectLayout(@NonNull Context context) {
        this(context, null);
    }

    public SuperiorCorrectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_superior_correcting, this, true);
        // The orientation is set after inflation so that the inflated children stack from top to
        // bottom.
        this.setOrientation(VERTICAL);
        sdType = findViewById(R.id.tv_sd_type);
        tvSources = findViewById(R.id.tv_sources);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvNewTag = findViewById(R.id.tv_new_tag);
        tvCount = findViewById(R.id.tv_word_count);
        tvTime = findViewById(R.id.tv_time);
        tvAuthor = findViewById(R.id.tv_author);
        tvFullScore = findViewById(R.id.tv_full_score);
        tvScore = findViewById(R.id.tv_score);
        tvTag = findViewById(R.id.tv_tag);
        ivTag = findViewById(R.id.iv_tag);
    }

    /**
     * 设置数据
     */
    public void setData(SuperiorCorrect bean) {
        // A null bean leaves every view unchanged.
        if (bean == null) {
            return;
        }
        // Type 0 means short with a blue badge, and any other value is treated as long with a red
        // badge.
        sdType.setText(getResources().getString(bean.getDissertationType() == 0 ? R.string.short_dissertation : R.string.long_dissertation));
        sdType.setBackgroundResource(bean.getDissertationType() == 0 ? R.drawable.blue_rounded_rectangle_8 : R.drawable.red_rounded_rectangle_8);
        tvSources.setText(bean.getSources());
        tvTitle.setText(bean.getTopic());
        tvSubtitle.setText(bean.getSubtitle());
        tvNewTag.setVisibility(bean.isNew() ? VISIBLE : GONE);
        // The count is appended to the localized prefix string, for example the prefix followed by
        // 975.
        tvCount.setText(getResources().getString(R.string.word_count_) + bean.getWordCount());
        // getCorrectingTime is passed to Date, so it is read as epoch milliseconds.
        tvTime.setText(DateUtil.NYDFormatter2.format(new Date(bean.getCorrectingTime())));
        tvAuthor.setText(getResources().getString(R.string.author_) + bean.getAuthor());

        int score = bean.getScore();
        // Out-of-range scores are clamped before the tier is chosen, so -5 shows 0 and 130 shows
        // 100.
        if (score < 0) {
            score = 0;
        } else if (score > 100) {
            score = 100;
        }
        tvScore.setText(score + "");
        // The tiers are exactly 100, 81–99, 71–80, 51–70 and 0–50. For example, 80 fails the >80
        // test and lands in the 71–80 tier with the group11 icon.
        if (score == 100) {
            tvTag.setText("满分");
            ivTag.setBackgroundResource(R.mipmap.group22);
        } else if (score > 80) {
            tvTag.setText("才高八斗");
            ivTag.setBackgroundResource(R.mipmap.group22);
        } else if (score > 70) {
            tvTag.setText("平步青云");
            ivTag.setBackgroundResource(R.mipmap.group11);
        } else if (score > 50) {
            tvTag.setText("还凑合吧");
            ivTag.setBackgroundResource(R.mipmap.group33);
        } else {
            tvTag.setText("继续努力");
            ivTag.setBackgroundResource(R.mipmap.group33);
        }
    }

    /**
     * 设置数据1
     */
    public void setData1(CorrectReCodeBean.DataBean.RowsBean bean){
        if(bean==null){
            return;
        }
        // Only the type, title, time, author, score and tag views are written here; source,
        // subtitle, new tag and word count keep their previous content.
        sdType.setText(bean.getType());
        tvTitle.setText(bean.getCorrecting_title_());
        // update_time_ is formatted by TimeUtil with the pattern yyyy-MM-dd.
        tvTime.setText(TimeUtil.transferLongToDate(bean.getUpdate_time_(), "yyyy-MM-dd"));
        tvAuthor.setText(getResources().getString(R.string.author_) + bean.getName_());
        // An empty or null level leaves the score and tag as they were.
        if (!TextUtils.isEmpty(bean.getLevel_())) {
            // The level must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException, and unlike in setData the value is not clamped.
            int score = Integer.parseInt(bean.getLevel_());
            tvScore.setText(score + "");
            // The tier thresholds are the same as in setData.
            if (score == 100) {
                tvTag.setText("满分");
                ivTag.setBackgroundResource(R.mipmap.group22);
            } else if (score > 80) {
                tvTag.setText("才高八斗");
                ivTag.setBackgroundResource(R.mipmap.group22);
            } else if (score > 70) {
                tvTag.setText("平步青云");
                ivTag.setBackgroundResource(R.mipmap.group11);
            } else if (score > 50) {
                tvTag.setText("还凑合吧");
                ivTag.setBackgroundResource(R.mipmap.group33);
            } else {
                tvTag.setText("继续努力");
                ivTag.setBackgroundResource(R.mipmap.group33);
            }
        }
    }
}
