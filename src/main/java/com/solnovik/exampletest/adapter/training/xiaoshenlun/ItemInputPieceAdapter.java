/*
 * Edits a list of analysis pieces, each with parent text in an EditText and child texts shown
 * through a nested ItemInputPieceChildAdapter. Delete removes the piece from the list shared with
 * the adapter, and edit appends one empty child string; both then refresh the whole list. Typed
 * text is copied into the bean's parent text only while the field has focus, and the watcher is
 * attached or removed as focus changes.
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
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyFenXi;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemInputPieceAdapter extends BaseQuickAdapter<D_WriteModifyFenXi.DataBean.WriteAnalysisBean, BaseViewHolder> {
    /**
     * Same reference as the adapter's data, so removing from it changes what the adapter shows.
     */
    private List<D_WriteModifyFenXi.DataBean.WriteAnalysisBean> pieces;

    public ItemInputPieceAdapter(int layoutResId, @Nullable List<D_WriteModifyFenXi.DataBean.WriteAnalysisBean> data) {
        super(layoutResId, data);
        this.pieces = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, D_WriteModifyFenXi.DataBean.WriteAnalysisBean bean) {
        // A non-recyclable holder keeps this row's view, with the listeners attached here, from
        // being handed to another item.
        holder.setIsRecyclable(false);
        holder.setText(R.id.title, holder.getLayoutPosition() + 1 + "");
        TextView tvEdit = holder.getView(R.id.iv_edit);
        TextView tvDelete = holder.getView(R.id.iv_delete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time. The full refresh then rebinds every row, so the
                // numbers shown count again from 1.
                pieces.remove(holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> content = new ArrayList<>();
                content.add("");
                // getChildText() must not be null. The new empty child shows up once the refresh
                // rebinds this row with a fresh child adapter.
                bean.getChildText().addAll(content);
                notifyDataSetChanged();
            }
        });
        EditText tv = holder.getView(R.id.edit_tv);
        LogUtils.logDebugTagged("ggggggqqq22", new Gson().toJson(bean));
        // Runs before this bind's watcher is added, so loading the saved text does not go through
        // it.
        if (bean != null && bean.getParentText() != null)
            tv.setText(bean.getParentText());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text changed in the focused field reaches the bean. Changes made while the
                // field is unfocused are skipped.
                if (tv.hasFocus()){
                    bean.setParentText(s.toString());
                }
            }
        };

        tv.addTextChangedListener(textWatcher);

        // Removing the watcher on focus loss stops this bean from being written while the field is
        // not being edited.
        tv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (tv.hasFocus()) {
                    tv.addTextChangedListener(textWatcher);
                } else {
                    // 失去焦点 移除文本变化监听
                    tv.removeTextChangedListener(textWatcher);
                }

            }
        });

        RecyclerView rvChild = holder.getView(R.id.rv_child);
        if (bean != null){
            // Each bind builds a new child adapter over the bean's own child list, so the nested
            // rows always reflect that list as it stands.
            rvChild.setAdapter(new ItemInputPieceChildAdapter(R.layout.item_piece2, bean.getChildText()));
            rvChild.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        }
    }
}
