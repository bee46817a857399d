/*
 * Shows a list of strings as rows, each with a label and an editable text field, and computes
 * summaries over that same list. The constructor keeps the list it passes to the base adapter, so
 * the character count and the joined answer both read the rows' current data. Row labels come from
 * getRecommendTag, picked by the row's position. EditHolder adds a text watcher that copies each
 * edit back into the shared list at the holder's position. EditListener gives empty item-click
 * callbacks, so a subclass only has to supply onCompleted and onEdit.
 */
package com.solnovik.exampletest.shenlun.step1.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.List;

public class LdtLogicDiagramAdapter2  extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Same list instance the base adapter displays, so changes made through either one are seen by
     * both; a null data argument leaves this null and the loops below then throw
     * NullPointerException.
     */
    private List<String> list;

    public LdtLogicDiagramAdapter2(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.list = data;
    }

    //所有条目文字总数
    public int getSummarizeCount() {
        // Adds the lengths of all non-empty entries and skips null and empty ones; for ["ab",
        // null, "cde"] the result is 2 + 3 = 5 UTF-16 chars.
        int count = 0;
        for (String s : list) {
            if (!TextUtils.isEmpty(s)) {
                count = count + s.length();
            }
        }
        return count;
    }

    //定制默认文案模板
    private String getRecommendTag(Context context, int position) {
        String name = null;
        // Only positions 0, 1 and 6 get a string resource; every other position, 2 to 5 and
        // beyond, returns null, so those rows get no label text.
        switch (position) {
            case 0:
                name = context.getResources().getString(R.string.my_title);
                break;
            case 1:
                name = context.getResources().getString(R.string.analysis_paragraph);
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                name = context.getResources().getString(R.string.conclusion_summarize);
                break;
            default:
                break;
        }
        return name;
    }

    public String getAnswer() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // Leaves out the first two entries (the rows labelled at positions 0 and 1) and joins
            // the rest with no separator, so ["T", "A", "x", "y"] gives "xy"; a null entry is
            // appended as the text "null".
            if (i > 1) {
                s.append(list.get(i));
            }
        }
        return s.toString();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always inflates item_logic_diagram and ignores the layoutResId given to the constructor;
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logic_diagram, parent,false));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView)helper.getView(R.id.tv_name)).setText(getRecommendTag(helper.itemView.getContext(), helper.getAdapterPosition()));
        helper.setText(R.id.et_input, item);
    }

    public abstract static class EditListener implements MyClickListener<String> {

        public abstract void onCompleted();

        public abstract void onEdit(String txt, int position);

        @Override
        public void onMyItemClick(String bean) {

        }

        @Override
        public void onMyItemLongClick(String bean) {

        }
    }


    protected class EditHolder extends RecyclerView.ViewHolder {

        private final EditText etText;
        private final TextView tvName;

        public EditHolder(View itemView) {
            super(itemView);
            etText = itemView.findViewById(R.id.et_input);
            tvName = itemView.findViewById(R.id.tv_name);
            etText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String editText = etText.getText().toString();
                    // Replaces the whole entry with the field's full text after every change, so
                    // the list always matches what is typed.
                    list.set(getAdapterPosition(), editText);
                }
            });
        }
    }


}
