/*
 * Shows up to three search results in fixed item views below a title and a see-more link. setData
 * hides the whole block for null or empty input. Otherwise it hides all three items, then binds
 * one item per list entry and stores that entry as the view's tag. An item click reads the tag
 * back and passes it to the listener, and the see-more link has its own callback. The title and
 * link texts come from XML attributes at construction.
 */
package com.solnovik.exampletest.widget.linearlayout;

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
import com.solnovik.exampletest.widget.ViewUtils;

import java.util.List;

public class SearchSubjectResult extends LinearLayout implements View.OnClickListener {

    private View firstItemView , secondItemView , thirdItemView;
    private SearchResultClickListener resultClickListener;

    public SearchSubjectResult(Context context) {
        this(context,null);
    }

    public SearchSubjectResult(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflation has to come first because applyAttributes looks up tv_title and tv_see_more in
        // the inflated views.
        initView();
        applyAttributes(attrs);
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_subject_show,this,true);

        setOrientation(VERTICAL);

        firstItemView = findViewById(R.id.in_search_first);
        secondItemView = findViewById(R.id.in_search_second);
        thirdItemView = findViewById(R.id.in_search_third);

        findViewById(R.id.tv_see_more).setOnClickListener(this);
        firstItemView.setOnClickListener(this);
        secondItemView.setOnClickListener(this);
        thirdItemView.setOnClickListener(this);
    }

    private void applyAttributes(@Nullable AttributeSet attrs){
        // When the view is created from code without attributes, the title and link keep whatever
        // text the layout defines.
        if(attrs==null){
            return;
        }

        // Values are read by position in the styleable array, index 1 for the title and index 0
        // for the see-more text; an attribute that is not set yields null text.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SearchSubjectResult);

        ((TextView)findViewById(R.id.tv_title)).setText(typedArray.getString(1));
        ((TextView)findViewById(R.id.tv_see_more)).setText(typedArray.getString(0));

        // The TypedArray must not be used after recycle, so both reads have to happen before this
        // line.
        typedArray.recycle();
    }

    /**
     * Binding makes the item visible and tags it with its data, which onClick later casts back to
     * SearchSubjectData.
     */
    private void bindItem(View view, SearchSubjectData data){
        ((TextView)view.findViewById(R.id.tv_sources)).setText(data.getSource());
        ((TextView)view.findViewById(R.id.tv_result)).setText(data.getValue());

        view.setVisibility(VISIBLE);
        view.setTag(data);

        // The result text must already be set, because highlightText receives that same view along
        // with the data key and the textBlue color.
        ViewUtils.highlightText(getContext(),
                (TextView) view.findViewById(R.id.tv_result),data.getKey(),R.color.textBlue);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.in_search_first:
            case R.id.in_search_second:
            case R.id.in_search_third:
                // An item that was never bound carries no tag, so it reaches the listener as null.
                if(resultClickListener!=null){
                    resultClickListener.onItemClick((SearchSubjectData) v.getTag());
                }
                break;
            case R.id.tv_see_more:
                if(resultClickListener!=null){
                    resultClickListener.onSeeMoreClick();
                }
        }
    }

    public void setData(List<SearchSubjectData> data){
        if(data==null || data.isEmpty()){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // All three items are hidden first so that a shorter list does not leave stale items
        // showing; for example, two entries after an earlier three leave the third hidden.
        firstItemView.setVisibility(GONE);
        secondItemView.setVisibility(GONE);
        thirdItemView.setVisibility(GONE);

        // Entries beyond the third match no case and are ignored, so at most three results are
        // shown.
        for (int i=0 ; i< data.size() ; i++){
            switch (i){
                case 0:
                    bindItem(firstItemView,data.get(i));
                    break;
                case 1:
                    bindItem(secondItemView,data.get(i));
                    break;
                case 2:
                    bindItem(thirdItemView,data.get(i));
                    break;
            }
        }
    }

    public void setOnResultClickListener(SearchResultClickListener searchResultClickListener){
        resultClickListener = searchResultClickListener;
    }

    public interface SearchResultClickListener{

        void onSeeMoreClick();

        void onItemClick(SearchSubjectData data);
    }
}
