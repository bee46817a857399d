/*
 * Binds each pay option to a row that shows its price with one decimal and its count, and keeps
 * exactly one row highlighted. A tap on a row stores its position, hands the formatted price to
 * the listener, then rebinds every row so the highlight moves.
 */
package com.solnovik.exampletest.adapter.correct;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.correct.CorrectPayType;

import java.text.DecimalFormat;
import java.util.List;

public class ItemPriceAdapter1 extends BaseQuickAdapter<CorrectPayType.DataBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; it starts at 0, so the first row is highlighted
     * before any tap.
     */
    private int selectedPosition;
    private Typeface mTf;
    public OnItemClickListener onItemChangeListener;

    public ItemPriceAdapter1(int layoutResId, @Nullable List<CorrectPayType.DataBean> data, Typeface mTf) {
        super(layoutResId, data);
        this.mTf = mTf;
    }

    @Override
    protected void convert (final BaseViewHolder helper, CorrectPayType.DataBean item) {
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        final TextView tv_number = helper.getView(R.id.tv_number);
        // The price is divided by 100 and shown with one decimal, so 1990 becomes "19.9" and 500
        // becomes "5.0".
        final String price = df.format(item.getPrice() / 100.0F);
        tv_number.setText(price);
        tv_number.setTypeface(mTf);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        tv_desc.setText(item.getCount() + "次批改");
        final LinearLayout ll_layout = helper.getView(R.id.ll_layout);
        // Each bind recomputes the selected or normal look, so a recycled row never keeps another
        // row's colors.
        if (selectedPosition == helper.getLayoutPosition()){
            ll_layout.setSelected(true);
            tv_number.setTextColor(Color.parseColor("#FB452B"));
            tv_desc.setTextColor(Color.parseColor("#B69C5C"));
        } else {
            ll_layout.setSelected(false);
            tv_number.setTextColor(Color.parseColor("#875E23"));
            tv_desc.setTextColor(Color.parseColor("#666666"));
        }
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = helper.getLayoutPosition();
                if (onItemChangeListener != null){
                    onItemChangeListener.onItemClick(price);
                }
                // Without this rebind no row is redrawn, so the highlight would not move to the
                // tapped row.
                notifyDataSetChanged();
            }
        });
    }

    public OnItemClickListener getOnItemChangeListener() {
        return onItemChangeListener;
    }

    public void setOnItemChangeListener(OnItemClickListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Receives the formatted price text, not the item or its position.
     */
    public interface OnItemClickListener {
        void onItemClick(String price);
    }
}
