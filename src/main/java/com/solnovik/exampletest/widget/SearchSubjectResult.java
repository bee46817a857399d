/*
 * A vertical block listing up to three question search hits, with a type title and a see-more link
 * whose texts come from XML attributes. setData hides the block on null or empty input. Otherwise
 * it resets all three rows to GONE and fills one per list item, skipping items beyond the third.
 * Each filled row shows the source and result text, passes the subject key to
 * ViewUtils.highlightText, and keeps its SearchSubjectData as the view tag. onClick hands that
 * tag, along with see-more taps, to the OnResultClickListener.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.SearchSubjectData;

import java.util.List;

/**
 * 类描述：试题搜索结果视图
 */
public class SearchSubjectResult extends LinearLayout implements View.OnClickListener{
    private View first ,second ,third;
    private OnResultClickListener onResultClickListener;

    public SearchSubjectResult(Context context) {
        this(context,null);
    }

    public SearchSubjectResult(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        // Runs after initLayout because obtainAttrs writes into tv_type and tv_see_more from the
        // inflated layout.
        obtainAttrs(attrs);
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_subject_show , this , true);
        setOrientation(VERTICAL);

        first = findViewById(R.id.in_search_first);
        second = findViewById(R.id.in_search_second);
        third = findViewById(R.id.in_search_third);

        findViewById(R.id.tv_see_more).setOnClickListener(this);

        first.setOnClickListener(this);
        second.setOnClickListener(this);
        third.setOnClickListener(this);
    }

    private void obtainAttrs(AttributeSet attrs) {
        if (attrs == null){
            return;
        }

        // Styleable index 1 supplies the type title and index 0 the see-more text; a missing
        // attribute yields null, which a TextView shows as empty text.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs , R.styleable.SearchSubjectResult);

        TextView tvType = findViewById(R.id.tv_type);
        tvType.setText(typedArray.getString(1));

        TextView tvMore = findViewById(R.id.tv_see_more);
        tvMore.setText(typedArray.getString(0));

        typedArray.recycle();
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
                    // Sends the data that showData bound to the tapped row; nothing happens when
                    // no listener is set.
                    onResultClickListener.onResultClick((SearchSubjectData) v.getTag());
                }
                break;
            default:
                break;
        }
    }

    public void setData(List<SearchSubjectData> datas) {
        if (datas == null || datas.isEmpty()){
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // Resetting every row first means a shorter list, say one item after three, leaves only
        // the first row visible.
        first.setVisibility(GONE);
        second.setVisibility(GONE);
        third.setVisibility(GONE);

        // The index picks the row: items 0, 1 and 2 go to first, second and third, and any further
        // item is skipped.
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

    private void showData(View view, SearchSubjectData subject) {
        TextView tvSource = view.findViewById(R.id.tv_sources);
        tvSource.setText(subject.getSource());

        TextView tvResult = view.findViewById(R.id.tv_result);
        tvResult.setText(subject.getValue());

        view.setVisibility(VISIBLE);
        view.setTag(subject);

        // Runs after setText on tv_result, so the highlight call gets the new result text,
        // together with the subject key and the textBlue color resource.
        ViewUtils.highlightText(getContext() , (TextView) view.findViewById(R.id.tv_result) , subject.getKey() , R.color.textBlue);
    }

    public void setOnResultClickListener(OnResultClickListener onResultClickListener) {
        this.onResultClickListener = onResultClickListener;
    }

    public interface OnResultClickListener{
        void onResultClick(SearchSubjectData data);
        void onSeeMore();
    }
}
