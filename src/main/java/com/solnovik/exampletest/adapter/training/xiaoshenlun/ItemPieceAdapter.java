/*
 * Shows strings in rows whose edit field is disabled unless it is the selected row. The row's edit
 * button toggles the field and reports the change through ItemPointAdapter's listener interface.
 * selectedPosition remembers the last row whose edit button was tapped. On each bind, every other
 * row is disabled, and that row gets focus if its field is still enabled. Edit toggles and deletes
 * are reported with the row's position, and no list data changes here.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class ItemPieceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Both buttons do nothing, not even the toggle, until this is set.
     */
    public ItemPointAdapter.OnPointActionListener listener;
    /**
     * -1 means no row is selected, so every row is disabled on its first bind.
     */
    private int selectedPosition=-1;


    public ItemPieceAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivEdit = holder.getView(R.id.iv_edit);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        final EditText editTv = holder.getView(R.id.edit_tv);
        editTv.clearFocus();
        // Rows other than the selected one are disabled; the selected row keeps whatever enabled
        // state its view already had.
        if (holder.getLayoutPosition()!=selectedPosition){
            editTv.setEnabled(false);
        }
        if (editTv.isEnabled() && holder.getLayoutPosition()==selectedPosition){
            editTv.requestFocus();
        }
        editTv.setText(item);
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The tapped row becomes the selected one before its field is toggled.
                    selectedPosition = holder.getLayoutPosition();
                    if (editTv.isEnabled()){
                        editTv.setEnabled(false);
                        editTv.clearFocus();
                    }else {
                        editTv.setEnabled(true);
                    }
                    // Passes the state after the toggle: true means the field has just become
                    // editable.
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

    public ItemPointAdapter.OnPointActionListener getListener() {
        return listener;
    }

    public void setOnMyItemClickListener(ItemPointAdapter.OnPointActionListener listener) {
        this.listener = listener;
    }

    /**
     * Has the same two callbacks as ItemPointAdapter.OnPointActionListener: the field and its new
     * enabled state on edit, and the position on delete.
     */
    public interface OnPieceActionListener {
        void onEdit(EditText tvEdit, boolean isEnable, int position);

        void onDelete(int position);
    }
}
