/*
 * Shows a numbered question selector. Each row is labelled with its 1-based position and marked
 * selected when that position equals selectedPosition. A click stores the row's position and
 * passes it to the listener, if one is set. The click does not rebind any rows, so the on-screen
 * selection changes only when rows are bound again.
 */
package com.solnovik.exampletest.adapter.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.List;

public class GrowRecodeAdapter extends BaseQuickAdapter<ShenlunRecode, BaseViewHolder> {

    private List<ShenlunRecode> recodes;
    /**
     * Defaults to 0, so the first row shows as selected until this is changed.
     */
    private int selectedPosition;
    public OnItemClickListener listener;

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public GrowRecodeAdapter(int layoutResId, @Nullable List<ShenlunRecode> data) {
        super(layoutResId, data);
        this.recodes = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenlunRecode item) {
        TextView textView = holder.getView(R.id.tvItem);
        // For example, adapter position 0 shows 第1题 and position 4 shows 第5题.
        textView.setText("第"+(holder.getAdapterPosition()+1)+"题");
        textView.setSelected(holder.getAdapterPosition() == selectedPosition);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so it
                // follows the row if items move; RecyclerView reports -1 for a row being removed.
                selectedPosition = holder.getAdapterPosition();
                if (listener!=null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Receives the adapter position of the clicked row, the same value just stored in
     * selectedPosition.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

    }
}
