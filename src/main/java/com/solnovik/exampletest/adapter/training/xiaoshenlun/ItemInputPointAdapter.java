/*
 * Binds strings to numbered editable rows whose edits are written back into the shared list by
 * layout position. Each field's TextWatcher is kept in its tag and removed before new text is set.
 * As a result, setting the text does not write to the list, and a reused view does not write into
 * its former row. Delete taps go to an external listener with the row's position; this adapter
 * removes nothing itself.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

/**
 * @Description: 新增文本框-父项
 */

public class ItemInputPointAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> items;
    /**
     * May be null, in which case delete taps do nothing.
     */
    public OnPointItemClickListener listener;

    public ItemInputPointAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView ivDelete = holder.getView(R.id.iv_delete);
        EditText editTv = holder.getView(R.id.edit_tv);
        TextView tvPointCount = holder.getView(R.id.tv_point_count);
        // Numbering is 1-based: row 0 shows "1".
        tvPointCount.setText(holder.getLayoutPosition() + 1 + "");
        Object oldWatcher = editTv.getTag(R.id.edit_tv);
        if (oldWatcher instanceof TextWatcher) {
            editTv.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editTv.setText(item);
        // Uses item.length(), so the bound string must be non-null.
        editTv.setSelection(item.length());
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
        // Replaces the list entry with the full field text after every change, untrimmed.
        TextWatcher watcher = new TextWatcher() {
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
        };
        editTv.addTextChangedListener(watcher);
        // Saved under the field's id so the next bind of this view removes this watcher first.
        editTv.setTag(R.id.edit_tv, watcher);

    }

    public OnPointItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnPointItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the layout position of the row whose delete button was tapped.
     */
    public interface OnPointItemClickListener {
        void onItemClick(int position);
    }
}
