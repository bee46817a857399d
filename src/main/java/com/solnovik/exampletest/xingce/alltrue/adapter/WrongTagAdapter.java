/*
 * Lists tags in EditTexts that are read-only with no delete icon in status 0. In status 1 they are
 * editable and show the icon. In edit mode each text change reports the row's current position and
 * full text to the edit listener. Tapping delete removes the tag from the list given at
 * construction and redraws everything.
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

import java.util.List;

public class WrongTagAdapter extends BaseQuickAdapter<String, WrongTagAdapter.MyViewHolder> {


    /**
     * For other values neither branch runs, so the focusability and icon visibility stay as the
     * recycled row had them.
     */
    private int status;//0 恢复原状 1 编辑状态
    private List<String> strings;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public WrongTagAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        strings = data;
    }

    @Override
    protected void convert(MyViewHolder helper, String item) {
        helper.et_tag1.setText(item);
        // Clearing both focus flags stops touches from placing a cursor, so the text can't be
        // edited.
        if (status == 0) {
            helper.iv_delete.setVisibility(View.GONE);
            helper.et_tag1.setFocusable(false);
            helper.et_tag1.setFocusableInTouchMode(false);

        } else if (status == 1) {
            helper.iv_delete.setVisibility(View.VISIBLE);

            helper.et_tag1.setFocusableInTouchMode(true);
            helper.et_tag1.setFocusable(true);
            helper.et_tag1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (onEditListener!=null){
                        // The position is read when the text changes, not when the watcher was
                        // created.
                        onEditListener.onEditClickListener(helper.getAdapterPosition(),s.toString());
                    }
                }
            });

        }

        helper.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove(Object) drops the first equal string, so with ["a","b","a"] deleting the
                // third row removes index 0.
                strings.remove(item);
                // The whole list is redrawn, as positions after the removed tag all shift.
                notifyDataSetChanged();
            }
        });
    }


    public List<String> getStrings() {
        return strings;
    }

    /**
     * Only replaces the list that delete acts on; the adapter's data and the display are not
     * touched.
     */
    public void setStrings(List<String> strings) {
        this.strings = strings;
    }

    /**
     * Looks up the tag field and delete icon once per row view.
     */
    public class MyViewHolder extends BaseViewHolder {
        public ImageView iv_delete;
        public EditText et_tag1;

        public MyViewHolder(View view) {
            super(view);
            et_tag1 = view.findViewById(R.id.et_tag1);
            iv_delete = view.findViewById(R.id.iv_delete);

        }
    }

    private  OnEditListener onEditListener;

    public OnEditListener getOnEditListener() {
        return onEditListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public interface OnEditListener{
        void onEditClickListener(int position, String s);

    }
}
