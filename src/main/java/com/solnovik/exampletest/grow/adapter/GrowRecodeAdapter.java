/*
 * Shows each record as a numbered tag, "第N题" with N one more than the row's adapter position, and
 * marks selected the tag whose position equals newposition. A tap stores its position in
 * newposition and passes it to the listener; other rows change selected state only when bound
 * again, and the owner can set the index with setNewposition.
 */
package com.solnovik.exampletest.grow.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;

import java.util.List;

public class GrowRecodeAdapter extends BaseQuickAdapter<ShenlunRecode, BaseViewHolder> {
    private List<ShenlunRecode> shenlunRecodes;
    /**
     * Starts at 0, so the first tag is selected until changed.
     */
    private int newposition;

    public GrowRecodeAdapter(int layoutResId, @Nullable List<ShenlunRecode> data) {
        super(layoutResId, data);
        this.shenlunRecodes = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShenlunRecode item) {
        TextView textView = helper.getView(R.id.tv_tag);
        // Example: the third row, position 2, reads "第3题".
        textView.setText("第" + (helper.getAdapterPosition() + 1) + "题");
        textView.setSelected(helper.getAdapterPosition() == newposition);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time; it is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                newposition = helper.getAdapterPosition();
                if (onTextClickListener != null) {
                    onTextClickListener.onTextItemClickListener(helper.getAdapterPosition());
                }
            }
        });

    }

    public onTextClickListener onTextClickListener;

    public interface onTextClickListener {
        void onTextItemClickListener(int position);
    }

    public GrowRecodeAdapter.onTextClickListener getOnTextClickListener() {
        return onTextClickListener;
    }

    public void setOnTextClickListener(GrowRecodeAdapter.onTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }

    public void setNewposition(int newposition) {
        this.newposition = newposition;
    }
}
