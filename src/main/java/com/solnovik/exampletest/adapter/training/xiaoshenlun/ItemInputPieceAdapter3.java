/*
 * Binds a list of analysis beans to rows that each hold an editable parent text and a nested
 * RecyclerView of child texts. Each row's text field writes edits straight back into its bean
 * through a TextWatcher kept in the view's tag. The list passed to the constructor therefore holds
 * the edited data. Each bean's child list is handed to a new ItemInputPieceChildAdapter, which
 * edits that same list in place. Deleting a row removes it from the shared list and redraws every
 * row.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.bigshenlun.D_LogicTreeMap;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 新增段落文本框-父项
 */

public class ItemInputPieceAdapter3 extends BaseQuickAdapter<D_LogicTreeMap.DataBean.AnalysisBean, BaseViewHolder> {

    /**
     * When non-null, this is the same list the superclass displays, so removing from it changes
     * what the adapter shows once it is notified.
     */
    private List<D_LogicTreeMap.DataBean.AnalysisBean> analysisList;
    /**
     * When true, the delete button is hidden in this row and passed on to every child adapter
     * built in convert.
     */
    private boolean hideDelete;

    public ItemInputPieceAdapter3(int layoutResId, @Nullable List<D_LogicTreeMap.DataBean.AnalysisBean> data) {
        super(layoutResId, data);
        this.analysisList = data;

    }

    public ItemInputPieceAdapter3(int layoutResId, @Nullable List<D_LogicTreeMap.DataBean.AnalysisBean> data, boolean hideDelete) {
        super(layoutResId, data);
        this.analysisList = data;
        this.hideDelete = hideDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, D_LogicTreeMap.DataBean.AnalysisBean item) {
        TextView tvPointCount = holder.getView(R.id.tv_point_count);
        // The point counter is never shown for these rows.
        tvPointCount.setVisibility(View.GONE);
        TextView ivDelete = holder.getView(R.id.iv_delete);
        if (hideDelete) ivDelete.setVisibility(View.GONE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by layout position and then redraws all rows, so later rows move up by
                // one. For example, deleting row 1 of three leaves the old rows 0 and 2 at
                // positions 0 and 1.
                analysisList.remove(holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        TextView ivEdit = holder.getView(R.id.iv_edit);
        // The edit button is hidden, but its listener stays attached: it appends one empty child
        // text to the bean and redraws, which gives the child list a new blank row.
        ivEdit.setVisibility(View.GONE);
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> childTexts = new ArrayList<>();
                childTexts.add("");
                item.getChildText().addAll(childTexts);
                notifyDataSetChanged();
            }
        });
        EditText editTv = holder.getView(R.id.edit_tv);
        // Logs the whole bean as JSON on every bind.
        LogUtils.logDebugTagged("ggggggqqq22",new Gson().toJson(item));

        // The watcher from this view's previous item is removed before the text is set.
        Object oldWatcher = editTv.getTag(R.id.edit_tv);
        if (oldWatcher instanceof TextWatcher) {
            editTv.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A null parent text clears the field.
        if (item != null && item.getParentText() != null) {
            editTv.setText(item.getParentText());
        } else {
            editTv.setText("");
        }
        // Writes each change into the bound bean, so the bean always holds the field's current
        // text rather than the text it had at bind time.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.logDebugTagged("ggggggqqq22",s.toString());

                item.setParentText(s.toString());

            }
        };
        editTv.addTextChangedListener(watcher);
        // The watcher is stored under the field's own id so the next bind of this view can find it
        // and remove it before setting new text.
        editTv.setTag(R.id.edit_tv, watcher);
        RecyclerView rvChild = holder.getView(R.id.rv_child);
        if (item != null) {
            // A new child adapter is built on every bind over the bean's own child list, so child
            // edits and deletions land directly in the bean.
            ItemInputPieceChildAdapter inputPieceAdapter = new ItemInputPieceChildAdapter(R.layout.item_piece2, item.getChildText(), hideDelete);
            rvChild.setAdapter(inputPieceAdapter);
            rvChild.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        }
    }

}
