/*
 * Binds shopping-cart rows of two kinds and tracks their checkboxes in two different ways. Type 2
 * rows show a product with image, price and payment count; their checked state lives in the
 * adapter's checkedItems list, which goes to the CheckListener after every change. Type 3 rows
 * show a name, and their checked state is stored on the item itself through setChoose. Both
 * branches detach the checkbox listener before restoring the state, so binding a recycled view
 * does not fire a change.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.bean.shop.MultipleItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter1 extends BaseMultiItemQuickAdapter<ShoppingCartBean.DataBean,BaseViewHolder> {
    private ItemChildClickListener itemChildClickListener;
    private CheckListener checkListener;
    /**
     * Holds the checked type 2 items; membership is tested with contains, so it depends on
     * DataBean equality.
     */
    private List<ShoppingCartBean.DataBean> checkedItems = new ArrayList<>();

    public ShoppingCartAdapter1(List<ShoppingCartBean.DataBean> data) {
        super(data);
        // Each item's type code selects the layout; convert treats any type other than 2 as the
        // layout registered for 3.
        addItemType(2, R.layout.item_shopping_cart_goods1);
        addItemType(3, R.layout.item_shopping_cart_goods);

    }

    /**
     * Clearing and then rebinding unchecks every type 2 box without calling the CheckListener,
     * because each bind detaches it first.
     */
    public void clearChecked() {
        checkedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.DataBean item) {
        if (helper.getItemViewType() == 2) {
            ImageView iv_image = helper.getView(R.id.iv_image);
            Glide.with(helper.itemView.getContext())
                    .load(item.getPath_())
                    .into(iv_image);
            helper.setText(R.id.tv_desc, item.getName_());
            helper.setText(R.id.tv_name, item.getTitle_());
            helper.setText(R.id.tv_payment_count, item.getPayment_number_() + "人已付款");
            helper.setText(R.id.tv_test_price, "×" + item.getNumber_());
            // Prices are stored in hundredths, so 1999 becomes 19.99 and 5 becomes 0.05.
            helper.setText(R.id.tv_price, new DecimalFormat("0.00").format(item.getPrice_() / 100f));
           final CheckBox cb_item = helper.getView(R.id.cb_item);
            // Without this, setChecked below would run the listener left from the previous row and
            // add or remove the wrong item.
            cb_item.setOnCheckedChangeListener(null);
            // The tag holds the bound item, so the contains checks test this row's product.
            cb_item.setTag(item);
            if (checkedItems.contains(cb_item.getTag())) {
                cb_item.setChecked(true);
            } else {
                cb_item.setChecked(false);
            }
            cb_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The contains guards keep duplicates out and skip removing an item that is
                    // absent, so the list never holds the same item twice.
                    if (isChecked) {
                        if (!checkedItems.contains(cb_item.getTag())) {
                            checkedItems.add(item);
                        }
                    } else {
                        if (checkedItems.contains(cb_item.getTag())) {
                            checkedItems.remove(item);
                        }
                    }
                    if (checkListener != null) {
                        // Passes the live list, not a copy.
                        checkListener.onCheckChanged(buttonView, checkedItems);
                    }
                }
            });
        } else {
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            helper.setText(R.id.tv_name, item.getName_());
            final CheckBox cb_item = helper.getView(R.id.cb_item);
            cb_item.setOnCheckedChangeListener(null);
            // For these rows the item itself records the state, so the state survives rebinding
            // without any adapter state.
            cb_item.setChecked(item.isChoose());
            cb_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked here sets the value the box already has, so it does not loop back
                    // into this listener.
                    if (isChecked) {
                        item.setChoose(true);
                        cb_item.setChecked(true);
                    } else {
                        item.setChoose(false);
                        cb_item.setChecked(false);
                    }


                }
            });
        }
    }

    public CheckListener getCheckListener() {
        return checkListener;
    }

    public ItemChildClickListener getItemChildClickListener() {
        return itemChildClickListener;
    }

    /**
     * Returns the live list; edits by the caller change what the next bind shows.
     */
    public List<ShoppingCartBean.DataBean> getCheckedItems() {
        return checkedItems;
    }

    public void setData(List<ShoppingCartBean.DataBean> newData) {
        if (newData != null) {
            checkedItems.clear();
            checkedItems.addAll(newData);
            notifyDataSetChanged();

        }

    }
    public void replaceData(List<ShoppingCartBean.DataBean> data) {
       setData(data);
    }

    public void setOnCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }


    public interface CheckListener {
        void onCheckChanged(View view, List<ShoppingCartBean.DataBean> checkedItems);
    }

    public interface ItemChildClickListener {
        void onItemChildClick(View view, int position, MultipleItem item);
    }
}
