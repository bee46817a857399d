/*
 * Shows a list of strings as editable rows whose side TextView is sized from the edit field's
 * height. Typed text, pastes and cuts write back into the shared list at the row's layout
 * position. The delete image removes the entry and redraws everything. Only the final row caches
 * its height and re-sizes the side view 100 ms after a line-count change. The delete control here
 * is never hidden.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * @Description: 新增文本框-子项
 */

public class ItemInputPieceChildAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When non-null, this is the list the superclass shows; all edits and removals change it in
     * place, indexed by layout position.
     */
    private List<String> items;

    /**
     * Layout position mapped to the last field height applied to the side view, so repeated
     * line-count events with the same height do nothing.
     */
    private HashMap<Integer, Integer> heightCache = new HashMap<>();


    public ItemInputPieceChildAdapter2(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // A non-recyclable holder keeps its view from being reused for another position while it
        // is off screen.
        holder.setIsRecyclable(false);
        Listen2PasteEditText editTv = holder.getView(R.id.edit_tv1);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measures with no size limit so a height exists before layout. The measure comes before
        // setText, so it uses the field's previous text.
        editTv.measure(w, h);
        editTv.setText(item);
        // Puts the cursor at the end of the newly set text.
        editTv.setSelection(editTv.length());
        FrameLayout framelayout = holder.getView(R.id.framelayout);
        framelayout.measure(w, h);
        TextView tv = holder.getView(R.id.tv_1);
        // Every row stores the typed text untrimmed, unlike the trimmed text stored on paste and cut.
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
        // Sizing and the line-count watcher apply only to the final row.
        if (holder.getLayoutPosition() == items.size() - 1) {
            int measuredHeight = editTv.getMeasuredHeight();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
            // Height rule: half the field height plus 19dp converted to pixels. For example, a 90
            // px field with 19dp as 57 px gives 45 + 57 = 102 px.
            layoutParams.height = measuredHeight / 2 + MediaViewUtils.dipToPx(19f);
            tv.setLayoutParams(layoutParams);
            editTv.getViewTreeObserver();
            // The starting height is cached so the delayed check compares against it.
            heightCache.put(holder.getLayoutPosition(), measuredHeight);
            editTv.addTextChangedListener(new LineCountWatcher(editTv) {
                @Override
                protected void onLineCountChanged() {
                    // The delayed read lets the field finish laying out its new line count before
                    // getHeight is taken.
                    holder.itemView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int height = editTv.getHeight();
                            // An absent key is treated as 0, so the first nonzero height always
                            // triggers a resize.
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
        // On paste or cut, the side view is resized immediately for whichever row is involved,
        // with no delay or cache check.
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
        ImageView ivDetete = holder.getView(R.id.iv_delete);
        ivDetete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by layout position, clears the cache entry under that position if
                // present, and then redraws every row.
                items.remove(holder.getLayoutPosition());
                if (heightCache.containsKey(holder.getLayoutPosition())) {
                    heightCache.remove(holder.getLayoutPosition());
                }
                notifyDataSetChanged();
            }
        });
    }
}
