/*
 * Binds DepartPiece beans to rows that show the parent text in an edit field, which the row's edit
 * button toggles between enabled and disabled. The enabled state a view has on its first bind is
 * kept in its tag and restored on every later bind. Because of this, a toggle made on screen does
 * not carry over when the view is rebound. Edit and delete taps go to the listener with the row's
 * layout position. Typed text is not written back to the beans here.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;

import java.util.List;

public class ItemPointAdapter extends BaseQuickAdapter<DepartPiece.DataBean, BaseViewHolder> {

    /**
     * Both buttons ignore taps while this is null.
     */
    public OnPointActionListener listener;

    public ItemPointAdapter(int layoutResId, @Nullable List<DepartPiece.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartPiece.DataBean item) {
        ImageView ivEdit = holder.getView(R.id.iv_edit);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        final EditText editTv = holder.getView(R.id.edit_tv);
        // Clears any focus and enabled state left over from a previous bind of this view.
        editTv.clearFocus();
        // The tag holds the Boolean enabled state from this view's first bind.
        Object initialEnabled = editTv.getTag(R.id.edit_tv);
        if (initialEnabled == null) {
            editTv.setTag(R.id.edit_tv, editTv.isEnabled());
        } else {
            // Restores that first-bind state, undoing any toggle from an earlier row shown in this
            // view.
            editTv.setEnabled((Boolean) initialEnabled);
        }
        editTv.setText(item.getParentText());
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the toggle is skipped as well.
                if (listener != null){
                    if (editTv.isEnabled()){
                        editTv.setEnabled(false);
                        editTv.clearFocus();
                    }else {
                        editTv.setEnabled(true);
                    }
                    // Reports the new state: false means the field was just disabled and lost
                    // focus.
                    listener.onEdit(editTv,editTv.isEnabled(),holder.getLayoutPosition());
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onDelete(holder.getLayoutPosition());
                }
            }
        });
    }

    public OnPointActionListener getListener() {
        return listener;
    }

    public void setOnMyItemClickListener(OnPointActionListener listener) {
        this.listener = listener;
    }

    /**
     * This interface is also used by ItemPieceAdapter.
     */
    public interface OnPointActionListener {
        void onEdit(EditText tvEdit, boolean isEnable, int position);

        void onDelete(int position);
    }
}
