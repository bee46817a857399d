/*
 * Lists error tags as text fields that are read-only in mode 0 and, in mode 1, editable and
 * deletable for tags that have an id. Edits and delete taps go to a TagEditListener set through
 * setOnEditListener. Each holder keeps the TextWatcher from its last bind so a rebind can detach
 * it before setText; otherwise setting the new text would report the old item as changed, and
 * recycled rows would collect watchers.
 */
package com.solnovik.exampletest.adapter.xingce.alltrue;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.alltrue.ErrorTagBean;

import java.util.List;

public class WrongTagAdapter2 extends BaseQuickAdapter<ErrorTagBean, WrongTagAdapter2.MyViewHolder> {
    /**
     * Holds the list reference given to the constructor; setTags replaces only this field and
     * neither passes the list to the base adapter nor notifies it.
     */
    private List<ErrorTagBean> tags;
    /**
     * Mode 0 is read-only and mode 1 is editing; for any other value neither branch in convert
     * runs, so the row keeps the delete visibility and enabled state left by its previous bind.
     */
    private int mode;
    private TagEditListener editListener;

    public WrongTagAdapter2(int layoutResId, @Nullable List<ErrorTagBean> data) {
        super(layoutResId, data);
        this.tags = data;
    }

    @Override
    protected void convert(MyViewHolder helper, final ErrorTagBean item) {
        // Detach before setText so that filling in the text does not fire the previous item's
        // watcher.
        if (helper.tagWatcher != null) {
            helper.tagEdit.removeTextChangedListener(helper.tagWatcher);
            helper.tagWatcher = null;
        }
        helper.tagEdit.setText(item.getContent_());
        // Tags with a null id stay read-only even in mode 1.
        if (mode == 0 || item.getId_() == null) {
            helper.deleteButton.setVisibility(View.GONE);
            helper.tagEdit.setEnabled(false);
        } else if (mode == 1 && item.getId_() != null) {
            helper.deleteButton.setVisibility(View.VISIBLE);
            helper.tagEdit.setEnabled(true);
            helper.tagWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editListener != null) {
                        editListener.onTagChanged(item);
                    }
                }
            };
            helper.tagEdit.addTextChangedListener(helper.tagWatcher);
        }

        // Set in every mode, but the delete button is only visible in mode 1 for tags with an id.
        helper.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editListener != null) {
                    editListener.onTagDelete(item);
                }
            }
        });
    }

    public List<ErrorTagBean> getTags() {
        return tags;
    }

    public TagEditListener getEditListener() {
        return editListener;
    }

    public int getMode() {
        return mode;
    }

    public void setTags(List<ErrorTagBean> tags) {
        this.tags = tags;
    }

    /**
     * Callbacks read this field when the event happens, so a listener set after binding still
     * receives events from rows that are already shown.
     */
    public void setOnEditListener(TagEditListener editListener) {
        this.editListener = editListener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public class MyViewHolder extends BaseViewHolder {
        public EditText tagEdit;
        public ImageView deleteButton;
        /**
         * The watcher attached at the last bind, or null when the row was bound read-only.
         */
        public TextWatcher tagWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            tagEdit = (EditText) itemView.findViewById(R.id.et_tag1);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * onTagChanged fires after each text change in an editable row; onTagDelete fires when the
     * delete button is tapped.
     */
    public interface TagEditListener {
        void onTagChanged(ErrorTagBean changedTag);

        void onTagDelete(ErrorTagBean delTag);
    }
}
