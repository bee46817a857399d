/*
 * Lists purchasable grading packages as price cards, with the card at the stored position
 * highlighted. On each bind the selected position is compared with the row's layout position to
 * pick the selected state and colours. A tap on a card stores its position, reports its formatted
 * price to the registered listener, and redraws all rows so the previous highlight is cleared.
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
import com.solnovik.exampletest.bean.common.GoodsBean;

import java.text.DecimalFormat;
import java.util.List;

public class ItemPriceAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * This field is null until setOnItemChangeListener is called, and taps are still recorded
     * without it.
     */
    public OnItemClickListener onItemChangeListener;
    /**
     * Layout position of the highlighted card. It starts at 0, so the first card appears selected
     * before any tap.
     */
    private int selectedPosition;
    private Typeface typeface;
    public interface OnItemClickListener{
        void onItemClick(String price);
    }


    public ItemPriceAdapter(int layoutResId, @Nullable List<GoodsBean> data,Typeface typeface) {
        super(layoutResId, data);
        this.typeface =typeface;
    }

    public OnItemClickListener getOnItemChangeListener() {
        return onItemChangeListener;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {

        DecimalFormat df = new DecimalFormat("0.00");

        // The price is cast to float and formatted with two decimals, so 9.9 becomes 9.90. The
        // same string is shown and later passed to the listener.
        final String  price = df.format((float) item.getPrice());
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_joywok_click = (TextView) helper.getView(R.id.tv_joywok_click);
        LinearLayout linearLayout =(LinearLayout)helper.getView(R.id.ll_content);
        tv_price.setText(price);

        //设置字体
        tv_price.setTypeface(typeface);
        // The label joins the goods entity id with the count suffix.
        tv_joywok_click.setText(item.getGoodsEntityId()+"次批改");
        //getLayoutPosition()为BaseViewHolder提供的方法
        if(selectedPosition == helper.getLayoutPosition()){
            // Selection state and text colours are set in both branches, so a recycled row never
            // keeps the other state's look.
            linearLayout.setSelected(true);
            tv_price.setTextColor(Color.parseColor("#FB452B"));
            tv_joywok_click.setTextColor(Color.parseColor("#B69C5C"));
        }else{
            linearLayout.setSelected(false);
            tv_price.setTextColor(Color.parseColor("#875E23"));
            tv_joywok_click.setTextColor(Color.parseColor("#666666"));
        }

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time instead of being captured at bind, so it
                // matches the row's current place in the layout.
                selectedPosition = helper.getLayoutPosition();
                if(onItemChangeListener!=null){
                    onItemChangeListener.onItemClick(price);
                }
                //Call notifyDataSetChanged() after clicking
                notifyDataSetChanged();
            }
        });
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnItemChangeListener(OnItemClickListener changeListener){
        onItemChangeListener = changeListener;
    }

}
