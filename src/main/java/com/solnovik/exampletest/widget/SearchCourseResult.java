/*
 * A vertical block that shows up to three course search hits in fixed row views, plus a see-more
 * link. setData hides the whole block for a null or empty list. Otherwise it hides all three rows
 * and then fills one row per item by index, so rows left over from an earlier, longer list don't
 * stay on screen. showData binds the image, title, up to two tags and a state label, and stores
 * the course in the row's view tag. onClick reads that tag back and passes it to the registered
 * OnResultClickListener.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.SearchCourseData;

import java.util.List;

/**
 * 类描述：课程搜索结果视图
 */
public class SearchCourseResult extends LinearLayout implements View.OnClickListener{
    /**
     * Row views for result positions 0, 1 and 2; each carries its bound SearchCourseData as its
     * view tag.
     */
    private View first ,second ,third;
    private OnResultClickListener onResultClickListener;

    public SearchCourseResult(Context context) {
        this(context,null);
    }

    public SearchCourseResult(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_course_show , this , true);
        setOrientation(VERTICAL);

        first = findViewById(R.id.in_search_first);
        second = findViewById(R.id.in_search_second);
        third = findViewById(R.id.in_search_third);

        // This view handles clicks for the see-more text and all three rows itself, dispatching by
        // view id in onClick.
        findViewById(R.id.tv_see_more).setOnClickListener(this);

        first.setOnClickListener(this);
        second.setOnClickListener(this);
        third.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_see_more:
                if (onResultClickListener != null){
                    onResultClickListener.onSeeMore();
                }
                break;
            case R.id.in_search_first:
            case R.id.in_search_second:
            case R.id.in_search_third:
                if (onResultClickListener != null){
                    // The tag is the course stored by showData; rows never filled stay GONE and so
                    // receive no clicks.
                    onResultClickListener.onCourseClick((SearchCourseData) v.getTag());
                }
                break;
            default:
                break;
        }
    }

    public void setData(List<SearchCourseData> datas) {
        if (datas == null || datas.isEmpty()){
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        first.setVisibility(GONE);
        second.setVisibility(GONE);
        third.setVisibility(GONE);

        // Items past index 2 fall to the default case and are dropped; for example, five courses
        // fill all three rows, while two courses leave the third row GONE.
        for (int i = 0; i < datas.size(); i++) {
            switch (i){
                case 0:
                    showData(first , datas.get(i));
                    break;
                case 1:
                    showData(second , datas.get(i));
                    break;
                case 2:
                    showData(third , datas.get(i));
                    break;
                default:
                    break;
            }
        }
    }

    private void showData(View view, SearchCourseData course) {
        ImageView ivCourse = view.findViewById(R.id.iv_course_icon);
        // Glide loads the image URL asynchronously into the row's icon, tied to this view's
        // context.
        Glide.with(getContext()).load(course.getImageUrl()).into(ivCourse);

        TextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(course.getValue());

        TextView ivTagFirst = view.findViewById(R.id.iv_tag_first);
        TextView ivTagSecond = view.findViewById(R.id.iv_tag_second);
        // Both tags are hidden first, so a row reused for a course with fewer tags doesn't keep
        // old ones; at most two tags are shown and later ones are ignored.
        ivTagFirst.setVisibility(GONE);
        ivTagSecond.setVisibility(GONE);

        List<String> tags = course.getTag();
        if (tags != null){
            for (int i = 0; i < course.getTag().size(); i++) {
                String tag = tags.get(i);
                switch (i){
                    case 0:
                        ivTagFirst.setText(tag);
                        ivTagFirst.setVisibility(VISIBLE);
                        break;
                    case 1:
                        ivTagSecond.setText(tag);
                        ivTagSecond.setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }

        TextView tvState = view.findViewById(R.id.tv_course_state);
        // A true state picks the bought label; false picks the see-detail label.
        tvState.setText(getResources().getString(course.isState()? R.string.bought : R.string.see_detail));

        view.setVisibility(VISIBLE);
        // Stored for onClick; the row becomes visible only after all its fields are bound.
        view.setTag(course);
    }

    public void setOnResultClickListener(OnResultClickListener onResultClickListener) {
        this.onResultClickListener = onResultClickListener;
    }

    public interface OnResultClickListener{
        void onCourseClick(SearchCourseData data);
        void onSeeMore();
    }
}
