/*
 * Edits a list of modify-analysis pieces, each with parent text in an EditText and child texts
 * shown through a nested ItemInputPieceChildAdapter. Delete removes the piece from the list shared
 * with the adapter, and edit appends one empty child string; both then refresh the whole list.
 * Every text change is copied straight into the bean's parent text.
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

public class ItemInputPieceAdapter2 extends BaseQuickAdapter<D_WriteModifyFenXi.DataBean.ModifyAnalysisBean, BaseViewHolder> {
    /**
     * Same reference as the adapter's data, so removing from it changes what the adapter shows.
     */
    private List<D_WriteModifyFenXi.DataBean.ModifyAnalysisBean> pieces;

    public ItemInputPieceAdapter2(int layoutResId, @Nullable List<D_WriteModifyFenXi.DataBean.ModifyAnalysisBean> data) {
        super(layoutResId, data);
        this.pieces = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, D_WriteModifyFenXi.DataBean.ModifyAnalysisBean bean) {
        // A non-recyclable holder keeps this row's view and its listeners tied to this item.
        holder.setIsRecyclable(false);
        TextView tvDelete = holder.getView(R.id.iv_delete);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position at click time. The refresh then renumbers the titles, so
                // rows after it each move up by one.
                pieces.remove(holder.getLayoutPosition());
                notifyDataSetChanged();
            }
        });
        // The title is the 1-based position: row 0 shows 1.
        holder.setText(R.id.title, holder.getLayoutPosition() + 1 + "");
        EditText tv = holder.getView(R.id.edit_tv);
        LogUtils.logDebugTagged("ggggggqqq22", new Gson().toJson(bean));
        if (bean != null && bean.getParentText() != null)
            tv.setText(bean.getParentText());

        // Added after the saved text is set, so the load does not pass through it. Every later
        // change, from the user or from code, is stored.
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setParentText(editable.toString());
            }
        });
        TextView tvEdit = holder.getView(R.id.iv_edit);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> content = new ArrayList<>();
                content.add("");
                // getChildText() must not be null. The new empty child shows once the refresh
                // rebinds this row.
                bean.getChildText().addAll(content);
                notifyDataSetChanged();
            }
        });

        RecyclerView rvChild = holder.getView(R.id.rv_child);
        if (bean != null) {
            // Each bind builds a new child adapter over the bean's own child list, so the nested
            // rows follow that list as it stands.
            rvChild.setAdapter(new ItemInputPieceChildAdapter(R.layout.item_piece2, bean.getChildText()));
            rvChild.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        }

    }
}
