/*
 * Binds a fixed sequence of labelled text inputs, one per list entry, taking each label from
 * string resources by position. Only rows 3 and 5 write edits back into the list. They do this
 * through a TextWatcher kept in the EditText's tag, which a recycled view removes before new text
 * is set. getContentText joins the entries from index 2 onward and getTotalLength counts
 * characters over all entries, so both read whatever the watchers have stored.
 */
package com.solnovik.exampletest.adapter.shenlun.step1;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.List;

/**
 * 逻辑图Adapter
 */

public class LdtLogicDiagramAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is the same list object handed to the superclass, so watcher writes change the
     * adapter's own data.
     */
    private List<String> items;

    public LdtLogicDiagramAdapter1(int layoutId, @Nullable List<String> items) {
        super(layoutId, items);
        this.items = items;
    }

    @Override
    protected void convert(final BaseViewHolder holder, String s) {
        Context context = holder.itemView.getContext();
        String title = getTitleForPosition(context, holder.getAdapterPosition());
        holder.setText(R.id.tv_title, title);
        final EditText editText = holder.getView(R.id.et_input);
        // The old watcher must come off before setText. Otherwise, setting text on a recycled view
        // would fire the previous row's watcher and overwrite entry 3 or 5 with this row's text.
        Object oldWatcher = editText.getTag(R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
            editText.setTag(R.id.et_input, null);
        }
        editText.setText(s);
        // Only positions 3 and 5 store typed text back into the list. Other rows show edits that
        // the next bind replaces with the list value.
        if (holder.getAdapterPosition()==3){
            editText.setHint("请输入承接段");
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes by fixed index and changes the list in place without a notify call,
                    // so typing does not trigger a rebind.
                    items.set(3, s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            // Kept under the input's id as tag key, so the next convert on this view can find and
            // remove it.
            editText.setTag(R.id.et_input, watcher);
        }else if (holder.getAdapterPosition()==5){
            editText.setHint("请输入结尾段");
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    items.set(5, s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(R.id.et_input, watcher);
        }
    }

    /**
     * Always inflates item_logic_diagram for every viewType, instead of the layout id given to the
     * constructor.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_logic_diagram, parent, false));
    }

    /**
     * Skips indexes 0 and 1 and joins the rest with no separator. For example, items [t, a, b, c]
     * give "bc", and a null entry is appended as the text "null".
     */
    public String getContentText() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 1) {
                result.append(items.get(i));
            }
        }
        return result.toString();
    }

    /**
     * Adds the lengths of all non-empty entries. For example, ["ab", null, "cde"] gives 5.
     */
    public int getTotalLength() {
        int length = 0;
        for (String s : items) {
            if (!TextUtils.isEmpty(s)) {
                length += s.length();
            }
        }
        return length;
    }

    /**
     * Maps positions 0 to 5 to their label strings; any other position returns null.
     */
    private String getTitleForPosition(Context context, int position) {
        String title = null;
        switch (position) {
            case 0:
                title = context.getResources().getString(R.string.my_title);
                break;
            case 1:
                title = context.getResources().getString(R.string.introduction_paragraph);
                break;
            case 2:
                title = context.getResources().getString(R.string.analysis_paragraph);
                break;
            case 3:
                title = context.getResources().getString(R.string.undertake_paragraph);
                break;
            case 4:
                title = context.getResources().getString(R.string.strategies_paragraph);
                break;
            case 5:
                title = context.getResources().getString(R.string.conclusion_summarize);
                break;
        }
        return title;
    }

    protected class EditHolder extends RecyclerView.ViewHolder {
        private final EditText editText;
        private final TextView titleView;

        public EditHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.et_input);
            titleView = itemView.findViewById(R.id.tv_title);
            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String humanContent = editText.getText().toString();
                    items.set(getAdapterPosition(),humanContent);
                }
            });
        }
    }

    /**
     * Base listener whose change callbacks do nothing, leaving subclasses to implement only onEdit
     * and onClear.
     */
    public abstract static class LogicDiagramListener1 implements ItemClickListener<String> {

        @Override
        public void onBeforeChange(String original) {

        }

        @Override
        public void onAfterChange(String after) {

        }

        public abstract void onEdit(String s, int position);

        public abstract void onClear();
    }
}
