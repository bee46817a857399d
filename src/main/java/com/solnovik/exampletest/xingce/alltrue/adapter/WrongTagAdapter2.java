/*
 * Lists error tags in EditTexts and passes edits and deletions to a listener rather than changing
 * the list itself. A tag is read-only with no delete icon while status is 0, and always when its
 * id is null. In status 1, tags with an id are editable and show the icon, and each text change
 * reports the bound item.
 */
package com.solnovik.exampletest.xingce.alltrue.adapter;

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


    private int status;//0 恢复原状 1 编辑状态
    private List<ErrorTagBean> errorTagBeans;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public WrongTagAdapter2(int layoutResId, @Nullable List<ErrorTagBean> data) {
        super(layoutResId, data);
        errorTagBeans = data;
    }

    @Override
    protected void convert(MyViewHolder helper, ErrorTagBean item) {
        // Detaching before setText matters: otherwise setting the new item's text would fire the
        // previous item's watcher and report an edit for that item.
        if (helper.tagWatcher != null) {
            helper.et_tag1.removeTextChangedListener(helper.tagWatcher);
            helper.tagWatcher = null;
        }
        helper.et_tag1.setText(item.getContent_());
        // A null id keeps a row read-only even in edit mode. With any status other than 0 or 1, a
        // row with an id keeps the enabled state the recycled row last had.
        if (status == 0 || item.getId_() == null) {
            helper.iv_delete.setVisibility(View.GONE);
            helper.et_tag1.setEnabled(false);

        } else if (status == 1&&item.getId_() != null) {
            helper.iv_delete.setVisibility(View.VISIBLE);
            helper.et_tag1.setEnabled(true);
            // A new watcher is added on each bind in edit mode; the one of the earlier bind is
            // removed above.
            helper.tagWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (onEditListener != null) {
                        // The item is reported, but its content is not updated here; the new text
                        // exists only in the EditText.
                        onEditListener.onEdit(item);
                    }
                }
            };
            helper.et_tag1.addTextChangedListener(helper.tagWatcher);

        }

        // Set on every bind even while the icon is hidden; the list itself is not changed here,
        // only onDelete is called.
        helper.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onEditListener != null) {
                    onEditListener.onDelete(item);
                }
            }
        });
    }


    public List<ErrorTagBean> getErrorTagBeans() {
        return errorTagBeans;
    }

    /**
     * Only stores the reference; neither the adapter's data nor the display changes.
     */
    public void setErrorTagBeans(List<ErrorTagBean> errorTagBeans) {
        this.errorTagBeans = errorTagBeans;
    }

    public class MyViewHolder extends BaseViewHolder {
        public ImageView iv_delete;
        public EditText et_tag1;
        /**
         * The watcher now attached to et_tag1, or null when the row was last bound read-only.
         */
        public TextWatcher tagWatcher;

        public MyViewHolder(View view) {
            super(view);
            et_tag1 = view.findViewById(R.id.et_tag1);
            iv_delete = view.findViewById(R.id.iv_delete);

        }
    }

    private OnEditListener onEditListener;

    public OnEditListener getOnEditListener() {
        return onEditListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public interface OnEditListener {
        void onEdit(ErrorTagBean s);
        void onDelete(ErrorTagBean s);

    }
}
