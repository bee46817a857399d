/*
 * Builds one checkable TagView wrapper around each view the adapter makes and keeps exactly one
 * tag marked when a tag is tapped. setAdapter registers this layout as the adapter's data
 * listener, so any data change runs rebuild, which drops every child and recreates one wrapper per
 * position in order. Taps go to select, which rewrites the adapter's selected-position set to hold
 * only the tapped index. It then re-marks the wrappers by child index and tells the
 * OnSelectListener. Because children are added in position order, child index and adapter position
 * are the same number.
 */
package com.solnovik.exampletest.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

/**
 * A FlowLayout filled from a tag adapter. Tapping a tag selects it (one at a time) and tells the
 * {@link OnSelectListener}; the adapter's selected positions are shown as selected.
 */
public class TagFlowLayout extends FlowLayout implements TagDataHolder.OnDataChangedListener {

    private TagDataHolder<?> adapter;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagDataHolder<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Registering before rebuild means later data changes rebuild the tags too; a null
            // adapter just leaves the layout empty.
            adapter.setOnDataChangedListener(this);
        }
        rebuild();
    }

    public TagDataHolder<?> getAdapter() {
        return adapter;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    public void onDataChanged() {
        rebuild();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // The adapter's item type is unknown here, so casting to Object lets getItem's result be
        // passed back into getView.
        TagDataHolder<Object> holder = (TagDataHolder<Object>) adapter;
        Set<Integer> selected = holder.getSelectedPositions();
        for (int i = 0; i < holder.getCount(); i++) {
            View tag = holder.getView(this, i, holder.getItem(i));
            TagView tagView = new TagView(getContext());
            // The tag takes its drawable state from the TagView around it, so the checked state
            // TagView adds reaches the tag's own backgrounds.
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            // Margins set on the tag would only act inside the wrapper. They are copied onto the
            // wrapper's params so this layout spaces tags by them, and the inner view gets plain
            // wrap-content params.
            if (tagParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) tagParams;
                MarginLayoutParams outer = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                outer.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
                tagView.setLayoutParams(outer);
                tag.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            } else {
                tagView.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            tagView.addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // A tag starts checked when its position is in the adapter's selected set, e.g.
            // positions {2} checks only the third tag.
            tagView.setChecked(selected.contains(i));
            final int position = i;
            tagView.setOnClickListener(v -> select(position, tagView));
            addView(tagView);
        }
    }

    private void select(int position, TagView tagView) {
        Set<Integer> selected = adapter.getSelectedPositions();
        // Clearing before adding keeps single selection: tapping 4 after 1 leaves the set as {4}.
        // The set object belongs to the adapter, so the change is seen there too.
        selected.clear();
        selected.add(position);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView) {
                ((TagView) child).setChecked(i == position);
            }
        }
        // The listener is told even when the tapped tag was already the selected one.
        if (onSelectListener != null) {
            onSelectListener.onSelected(position, tagView);
        }
    }

    public interface OnSelectListener {

        void onSelected(int position, TagView view);
    }
}
