/*
 * Shows a list of strings as editable rows, each with a side TextView whose height follows the
 * edit field's height. Typed text, pastes and cuts are written back into the shared list by layout
 * position. The delete button removes the entry and redraws. Only the last row records its height
 * in heightCache, and it resizes the side view 100 ms after its line count changes; other rows are
 * resized only on paste or cut.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.widget.LineCountWatcher;
import com.solnovik.exampletest.widget.textview.edittext.Listen2PasteEditText;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 新增段落文本框-子项
 */

public class ItemInputPieceChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When non-null, this is the same list the superclass displays; every write and removal goes
     * to it by layout position.
     */
    private List<String> items;
    private boolean hideDelete;

    /**
     * Maps a layout position to the field height last used to size that row's side view; an
     * unchanged height skips the resize.
     */
    private HashMap<Integer, Integer> heightCache = new HashMap<>();


    public ItemInputPieceChildAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.items = data;
    }

    public ItemInputPieceChildAdapter(int layoutResId, @Nullable List<String> data, boolean hideDelete) {
        super(layoutResId, data);
        this.items = data;
        this.hideDelete = hideDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Marks the holder as non-recyclable, so while it is scrolled away its view is not handed
        // to another position.
        holder.setIsRecyclable(false);
        Listen2PasteEditText editTv = holder.getView(R.id.edit_tv1);
        // Unspecified specs of size 0 let the field measure at its natural size before layout.
        // Because this runs before setText, the result reflects the text the field held before
        // this bind.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        editTv.measure(w, h);
        editTv.setText(item);
        // Puts the cursor after the last character of the bound text.
        editTv.setSelection(editTv.length());
        FrameLayout framelayout = holder.getView(R.id.framelayout);
        framelayout.measure(w, h);
        TextView tv = holder.getView(R.id.tv_1);
        // Every row stores the typed text untrimmed, while paste and cut store trimmed text.
        editTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                items.set(holder.getLayoutPosition(), s.toString());
            }
        });
        // Only the last row gets initial sizing and the line-count watcher.
        if (holder.getLayoutPosition() == items.size() - 1) {
            int measuredHeight = editTv.getMeasuredHeight();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
            // The side view is half the field height plus 19dp. For example, a 120 px field, with
            // 19dp converting to 57 px, gives 60 + 57 = 117 px.
            layoutParams.height = measuredHeight / 2 + MediaViewUtils.dipToPx(19f);
            tv.setLayoutParams(layoutParams);
            editTv.getViewTreeObserver();
            // Seeds the cache with the initial height so the first delayed check resizes only if
            // the height really changed.
            heightCache.put(holder.getLayoutPosition(), measuredHeight);
            editTv.addTextChangedListener(new LineCountWatcher(editTv) {
                @Override
                protected void onLineCountChanged() {
                    // Reading the height 100 ms later gives layout a chance to apply the new line
                    // count before the height is compared.
                    holder.itemView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int height = editTv.getHeight();
                            // A missing cache entry counts as 0, so any non-zero height causes a
                            // resize.
                            int embededHeight = heightCache.containsKey(holder.getLayoutPosition()) ? heightCache.get(holder.getLayoutPosition()) : 0;
                            if (embededHeight != height) {
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
                                layoutParams.height = height / 2 + MediaViewUtils.dipToPx(19f);
                                tv.setLayoutParams(layoutParams);
                                heightCache.put(holder.getLayoutPosition(), height);
                            }
                        }
                    }, 100);

                }
            });
        }
        // Paste and cut resize the side view at once from the current height, without the delay or
        // cache check, and for any row, not just the last.
        editTv.setiClipCallback(new Listen2PasteEditText.PasteCallback() {
            @Override
            public void onPaste(Object content) {

                int height = editTv.getHeight();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
                layoutParams.height = height / 2 + MediaViewUtils.dipToPx(19f);
                tv.setLayoutParams(layoutParams);
                items.set(holder.getLayoutPosition(), editTv.getText().toString().trim());
            }

            @Override
            public void onCopy(Object content) {
            }

            @Override
            public void onCut(Object s) {
                int height = editTv.getHeight();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
                layoutParams.height = height / 2 + MediaViewUtils.dipToPx(19f);
                tv.setLayoutParams(layoutParams);
                items.set(holder.getLayoutPosition(), editTv.getText().toString().trim());
            }
        });
        TextView ivDetete = holder.getView(R.id.iv_delete);
        // The button is hidden only when the flag is true; otherwise its visibility is left as the
        // layout set it.
        if (hideDelete) {
            ivDetete.setVisibility(View.GONE);
        }
        ivDetete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry, drops the cache entry keyed by that same position, and then
                // redraws all rows.
                items.remove(holder.getLayoutPosition());
                if (heightCache.containsKey(holder.getLayoutPosition())) {
                    heightCache.remove(holder.getLayoutPosition());
                }
                notifyDataSetChanged();
            }
        });
    }

}
