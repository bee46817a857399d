/*
 * Backs an editable list of essay parts with one row per slot, where the slot index picks the
 * row's label. Only slots 3 and 5 write typed text back into the shared list, and
 * getSummarizeCount() and getAnswer() read that list. A TextWatcher is attached on each bind and
 * stored as a view tag, so every rebind first removes the watcher left by the row's previous
 * binding.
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

public class LdtLogicDiagramAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The same list object the base adapter displays. Edits in slots 3 and 5 are written into it
     * in place.
     */
    private List<String> list;

    public LdtLogicDiagramAdapter1(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.list = data;
    }

    /**
     * Counts the characters across all non-empty entries. For ["ab", null, "cde"] the count is 2 +
     * 3 = 5.
     */
    public int getSummarizeCount() {
        int count = 0;
        for (String string : list) {
            if (!TextUtils.isEmpty(string)) {
                count = count + string.length();
            }
        }
        return count;
    }

    /**
     * Labels slots 0 to 5 from string resources; any other index gives null.
     */
    private String getRecommendTag(Context context, int i) {
        switch (i) {
            case 0:
                return context.getResources().getString(R.string.my_title);
            case 1:
                return context.getResources().getString(R.string.introduction_paragraph);
            case 2:
                return context.getResources().getString(R.string.analysis_paragraph);
            case 3:
                return context.getResources().getString(R.string.undertake_paragraph);
            case 4:
                return context.getResources().getString(R.string.strategies_paragraph);
            case 5:
                return context.getResources().getString(R.string.conclusion_summarize);
            default:
                return null;
        }
    }

    /**
     * Joins the entries from index 2 onward with no separator. For ["t", "i", "a", "b"] it returns
     * "ab".
     */
    public String getAnswer() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 1) {
                stringBuilder.append(list.get(i));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Callback base for edit events. Item clicks and long clicks do nothing unless overridden, and
     * subclasses supply onEdit and onCompleted.
     */
    public abstract static class EditListener implements MyClickListener<String> {
        @Override
        public void onMyItemClick(String t) {
        }

        @Override
        public void onMyItemLongClick(String t) {

        }

        public abstract void onEdit(String text, int position);

        /**
         * 结束编辑输入
         */
        public abstract void onCompleted();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_logic_diagram, whatever layout id the constructor received.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logic_diagram, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, getRecommendTag(helper.itemView.getContext(), helper.getAdapterPosition()));
        EditText etText = helper.getView(R.id.et_input);
        // A recycled EditText may still carry the watcher of another slot. Removing it before
        // setText keeps that old watcher from copying this row's text into slot 3 or 5.
        Object oldWatcher = etText.getTag(R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            etText.removeTextChangedListener((TextWatcher) oldWatcher);
            etText.setTag(R.id.et_input, null);
        }
        // The new watcher is added only after setText, so binding does not itself write to the
        // list.
        etText.setText(item);

        // The position comes from getAdapterPosition at bind time. Only slots 3 and 5 get a hint
        // and a watcher, so text typed in other rows is not saved.
        if (helper.getAdapterPosition() == 3) {
            etText.setHint("请输入承接段");
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes each change into slot 3 of the list, so the list must hold at least
                    // four entries.
                    list.set(3, s.toString());
                }
            };
            etText.addTextChangedListener(watcher);
            etText.setTag(R.id.et_input, watcher);
        } else if (helper.getAdapterPosition() == 5) {
            etText.setHint("请输入结尾段");
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The same for slot 5, which needs at least six entries.
                    list.set(5, s.toString());
                }
            };
            etText.addTextChangedListener(watcher);
            etText.setTag(R.id.et_input, watcher);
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
                    String content = etText.getText().toString();
                    list.set(getAdapterPosition(), content);
                }
            });
        }
    }
}
