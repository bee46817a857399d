/*
 * Binds strings to numbered editable rows. Each change is written back to the shared list trimmed,
 * and the edit and delete buttons are reported to a listener. The TextWatcher is stored in the
 * field's tag and removed before new text is set, so binding does not write to the list. The
 * button callbacks pass getAdapterPosition, while the watcher writes by getLayoutPosition.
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
 * @Description: 新增文同义句词-父项
 */

public class ItemPointAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> items;
    /**
     * May be null, in which case both buttons do nothing.
     */
    public OnPointEditListener listener;

    public ItemPointAdapter1(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvPointCount = holder.getView(R.id.tv_point_count);
        // 1-based numbering with a dot: row 0 shows "1.".
        tvPointCount.setText(holder.getLayoutPosition() + 1 + ".");
        TextView editVoice = holder.getView(R.id.iv_edit);
        TextView ivDelete = holder.getView(R.id.iv_delete);
        EditText editTv = holder.getView(R.id.edit_tv);
        Object oldWatcher = editTv.getTag(R.id.edit_tv);
        if (oldWatcher instanceof TextWatcher) {
            // Detached before setText so that setting the text does not rewrite the list entry.
            editTv.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editTv.setText(item);
        // Puts the cursor after the last character of the bound text.
        editTv.setSelection(editTv.length());


        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed on every change, so the list can differ from the field. For
                // example, typing "ab " shows the trailing space, but "ab" is stored.
                items.set(holder.getLayoutPosition(), s.toString().trim());
            }
        };
        editTv.addTextChangedListener(watcher);
        // Stored under the field's id so the next bind of this view can remove it.
        editTv.setTag(R.id.edit_tv, watcher);

        editVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while adapter
                    // updates are pending, so a listener may receive -1.
                    listener.onEdit(editTv, holder.getAdapterPosition());

                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Also passes getAdapterPosition, which can be -1 while adapter updates are
                    // pending.
                    listener.onDelete(holder.getAdapterPosition());
                }
            }
        });

    }

    public OnPointEditListener getListener() {
        return listener;
    }

    public void setOnMyItemClickListener(OnPointEditListener listener) {
        this.listener = listener;
    }

    /**
     * The field passed to onEdit is the row's EditText; the adapter does not change its enabled
     * state.
     */
    public interface OnPointEditListener {
        void onEdit(EditText tvEdit, int position);

        void onDelete(int position);
    }
}
