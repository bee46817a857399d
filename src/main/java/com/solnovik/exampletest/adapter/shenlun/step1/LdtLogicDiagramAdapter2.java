/*
 * Binds logic diagram entries into rows that pair a position-based label with the entry text in an
 * input view. It also summarizes the bound list, either as joined text from index 2 onward or as a
 * total character count. Rows are rebuilt from the list on every bind, and row creation always
 * inflates item_logic_diagram.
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

public class LdtLogicDiagramAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The adapter's data list, read by getContentText and getTotalLength. Nothing in
     * convert writes back to it.
     */
    private List<String> items;

    public LdtLogicDiagramAdapter2(int layoutId, @Nullable List<String> items) {
        super(layoutId, items);
        // Takes the list back from getData(), so this field and the adapter refer to the same list
        // that rows are bound from.
        this.items = getData();
    }

    @Override
    protected void convert(final BaseViewHolder holder, String s) {
        Context context = holder.itemView.getContext();
        // Labels exist only for positions 0, 1 and 6. Rows at any other position receive a null
        // title.
        String title = getTitleForPosition(context, holder.getAdapterPosition());
        holder.setText(R.id.tv_title, title);
        // The entry text is set on every bind, so a recycled input shows the list value, not what
        // was typed into the view before.
        holder.setText(R.id.et_input, s);
    }

    /**
     * Inflates item_logic_diagram whatever the viewType or the constructor's layout id.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_logic_diagram, parent, false));
    }

    /**
     * Drops the first two entries and concatenates the rest. For example, [t, a, b, c] gives "bc",
     * and a null entry appears as "null".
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
     * A null or empty entry adds nothing. For example, ["ab", "", "cde"] gives 5.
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
     * Only 0, 1 and 6 have cases; every other position falls through and returns null.
     */
    private String getTitleForPosition(Context context, int position) {
        String title = null;
        switch (position) {
            case 0:
                title = context.getResources().getString(R.string.my_title);
                break;
            case 1:
                title = context.getResources().getString(R.string.analysis_paragraph);
                break;
            case 6:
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
     * Base listener with empty change callbacks, so subclasses implement only onEdit and onClear.
     */
    public abstract static class LogicDiagramListener2 implements ItemClickListener<String> {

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
