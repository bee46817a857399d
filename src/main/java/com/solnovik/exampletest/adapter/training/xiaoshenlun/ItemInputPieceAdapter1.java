/*
 * Edits a list of pieces, each with parent text in an EditText and child texts shown through a
 * nested ItemInputPieceChildAdapter. Delete removes the piece from the shared list and edit
 * appends one empty child; each then refreshes the whole list. Every text change is copied into
 * the bean's parent text, with no focus check.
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
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemInputPieceAdapter1 extends BaseQuickAdapter<DepartPiece.DataBean, BaseViewHolder> {
    /**
     * Same reference as the adapter's data, so removing from it changes what the adapter shows.
     */
    private List<DepartPiece.DataBean> pieces;

    public ItemInputPieceAdapter1(int layoutResId, @Nullable List<DepartPiece.DataBean> data) {
        super(layoutResId, data);
        this.pieces = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartPiece.DataBean bean) {
        // A non-recyclable holder keeps this row's view and its listeners tied to this item.
        holder.setIsRecyclable(false);
        holder.setText(R.id.title, holder.getLayoutPosition() + 1 + "");
        TextView tvEdit = holder.getView(R.id.iv_edit);
        TextView tvDelete = holder.getView(R.id.iv_delete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position at click time. The full refresh then renumbers the
                // titles from 1.
                pieces.remove(holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> content = new ArrayList<>();
                content.add("");
                // getChildText() must not be null. The new empty child appears after the refresh
                // builds a new child adapter for this row.
                bean.getChildText().addAll(content);
                notifyDataSetChanged();
            }
        });
        EditText tv = holder.getView(R.id.edit_tv);
        LogUtils.logDebugTagged("ggggggqqq22", new Gson().toJson(bean));
        if (bean != null && bean.getParentText() != null) {
            tv.setText(bean.getParentText());
            // Moves the cursor to the end of the loaded text. For empty text the length is 0,
            // which is a valid position.
            tv.setSelection(tv.length());
        }

        // Added after the text is loaded, so the load does not reach it. From then on, every
        // change, including ones made in code, is written to the bean.
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Logs the previous value, read before the new one is stored.
                LogUtils.logDebugTagged("gggggg", bean.getParentText());
                bean.setParentText(editable.toString());
            }
        });

        RecyclerView rvChild = holder.getView(R.id.rv_child);
        if (bean != null){
            // A new child adapter is built on each bind over the bean's own child list.
            rvChild.setAdapter(new ItemInputPieceChildAdapter(R.layout.item_piece2, bean.getChildText()));
            rvChild.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        }
    }
}
