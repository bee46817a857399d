/*
 * Binds DepartPiece beans to numbered editable rows and writes each field's text back into its
 * bean's parent text. A TextWatcher is stored in the field's tag and removed before new text is
 * set, so binding itself does not write into a bean. A reused view also stops writing into the row
 * it showed before. Delete taps are passed to an external listener with the row's position; the
 * adapter removes nothing itself.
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
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;

import java.util.List;

/**
 * @Description: 新增文本框-父项
 */
public class ItemInputPointAdapter1 extends BaseQuickAdapter<DepartPiece.DataBean, BaseViewHolder> {


    /**
     * May be null, in which case the delete button does nothing.
     */
    public OnDepartItemClickListener listener;
    private List<DepartPiece.DataBean> items;

    public ItemInputPointAdapter1(int layoutResId, @Nullable List<DepartPiece.DataBean> data) {
        super(layoutResId, data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartPiece.DataBean item) {
        TextView ivDelete = holder.getView(R.id.iv_delete);
        EditText editTv = holder.getView(R.id.edit_tv);
        TextView tvPointCount = holder.getView(R.id.tv_point_count);
        // Shows a 1-based number followed by a dot: row 0 shows "1.".
        tvPointCount.setText(holder.getLayoutPosition() + 1 + ".");
        Object oldWatcher = editTv.getTag(R.id.edit_tv);
        if (oldWatcher instanceof TextWatcher) {
            // The old watcher is removed first, so the setText below does not copy text into a
            // bean.
            editTv.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editTv.setText(item.getParentText());

        // Uses the field's length rather than the bean's text, so the cursor goes to the end of
        // whatever the field now shows.
        editTv.setSelection(editTv.length());
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the bean at the current layout position in place, so the caller's list
                // of beans holds the edits.
                items.get(holder.getLayoutPosition()).setParentText(s.toString());
            }
        };
        editTv.addTextChangedListener(watcher);
        // Kept under the field's id so the next bind of this view can detach it.
        editTv.setTag(R.id.edit_tv, watcher);

    }

    public OnDepartItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnDepartItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the layout position of the row whose delete button was tapped.
     */
    public interface OnDepartItemClickListener {
        void onItemClick(int position);
    }
}
