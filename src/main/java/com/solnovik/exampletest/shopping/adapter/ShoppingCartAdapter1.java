/*
 * Two-type cart list built on BaseMultiItemQuickAdapter. Each item's type selects its layout
 * through addItemType. Type 2 rows keep their checkbox state in selectList, and the listener
 * receives the whole list after each toggle. Type 3 rows keep their checkbox state in the item's
 * own choose flag. selectList can also be changed through setSelectAll, notifyData and clear, each
 * of which redraws all rows.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.recycleView.entity.MultipleItem;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter1 extends BaseMultiItemQuickAdapter<ShoppingCartBean.DataBean, BaseViewHolder> {

    private OnMyItemClickListener1 onTextItemClickListener1;
    private OnCheckListener onCheckListener;
    /**
     * Membership checks use DataBean.equals. getSelectList returns this live list.
     */
    private List<ShoppingCartBean.DataBean> selectList = new ArrayList<>();

    public ShoppingCartAdapter1(List<ShoppingCartBean.DataBean> data) {
        super(data);
        addItemType(2, R.layout.item_shopping_cart_goods1);
        addItemType(3, R.layout.item_shopping_cart_goods);
    }

    public List<ShoppingCartBean.DataBean> getSelectList() {
        return selectList;
    }

    /**
     * Same as notifyData: replaces the selection with a copy of the given list and redraws.
     */
    public void setSelectAll(List<ShoppingCartBean.DataBean> selectAll) {
        notifyData(selectAll);
    }

    public void clear() {
        selectList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument changes nothing and does not redraw. An empty list clears the selection.
     */
    public void notifyData(List<ShoppingCartBean.DataBean> selectAll) {
        if (selectAll != null) {
            selectList.clear();
            selectList.addAll(selectAll);
            notifyDataSetChanged();
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.DataBean item) {
        switch (helper.getItemViewType()) {
            case 2:
                ImageView view = helper.getView(R.id.iv_icon);
                Glide.with(helper.itemView.getContext()).load(item.getPath_()).into(view);
                helper.setText(R.id.tv_desc, item.getName_());
                helper.setText(R.id.tv_name, item.getTitle_());
                helper.setText(R.id.tv_payment_count, item.getPayment_number_() + "人已付款");
                helper.setText(R.id.tv_count, "×" + item.getNumber_());
                // The price is treated as hundredths: a value of 1999 is shown as 19.99, and 5 is
                // shown as 0.05.
                helper.setText(R.id.tv_amount, new DecimalFormat("0.00").format(item.getPrice_() / 100.0f));

                CheckBox mCheckBox = helper.getView(R.id.cb_item);
                // The old listener is detached before setChecked, so restoring a recycled checkbox
                // does not run the previous row's callback and change selectList by mistake.
                mCheckBox.setOnCheckedChangeListener(null);
                // The tag holds the bound item, so contains(tag) checks this row's item against
                // the selection.
                mCheckBox.setTag(item);
                if (selectList.contains(mCheckBox.getTag())) {
                    mCheckBox.setChecked(true);
                } else {
                    mCheckBox.setChecked(false);
                }
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // This guard keeps an item from being added to selectList twice if the
                            // callback runs again.
                            if (!selectList.contains(mCheckBox.getTag())) {
                                selectList.add(item);
                            }
                        } else {
                            if (selectList.contains(mCheckBox.getTag())) {
                                selectList.remove(item);
                            }
                        }
                        if (onCheckListener!=null){
                            // Passes the live selection list, which later toggles keep changing.
                            onCheckListener.onItemChecked(buttonView, selectList);
                        }
                    }
                });
                break;
            default:
                LinearLayout mll_item = helper.getView(R.id.ll_item);

                helper.setText(R.id.tv_name, item.getName_());
                CheckBox checkBox = helper.getView(R.id.cb_item);
                // The listener is detached before restoring the box from item.isChoose(), so
                // binding does not write back to the item.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isChoose());
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // The choice is stored on the item, so it survives recycling and is
                            // read again at the next bind.
                            item.setChoose(true);
                            checkBox.setChecked(true);
                        } else {
                            item.setChoose(false);
                            checkBox.setChecked(false);
                        }

                    }
                });
                break;
        }
    }

    public OnMyItemClickListener1 getOnTextItemClickListener1() {
        return onTextItemClickListener1;
    }

    public interface OnMyItemClickListener1 {
        void onItemClick(View view, int position, MultipleItem multipleItem);
    }

    /*
        实现选择监听
     */
    public interface OnCheckListener {
        void onItemChecked(View view, List<ShoppingCartBean.DataBean> dataBeans);
    }

    public OnCheckListener getOnCheckListener() {
        return onCheckListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }
}
