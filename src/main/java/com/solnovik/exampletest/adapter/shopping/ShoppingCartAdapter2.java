/*
 * Lists cart products with a quick multi-item adapter base. Rows of view type 2 are bound from
 * membership in selectedProducts, and other rows from each product's own choose flag. Type-2 check
 * boxes keep selectedProducts in step with taps and pass the whole selection to OnCheckListener.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.bean.shop.MultipleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 购物车列表
 */
public class ShoppingCartAdapter2 extends BaseMultiItemQuickAdapter<ShoppingCartProduct, BaseViewHolder> {
    private ItemChildClickListener itemChildListener;//子项被点击事件
    private OnCheckListener checkListener;//checkBox 选中事件


    /**
     * Selection for type-2 rows; contains and remove match products by equals, and
     * getSelectedProducts hands out this live list.
     */
    private List<ShoppingCartProduct> selectedProducts = new ArrayList<>();


    public ShoppingCartAdapter2(List<ShoppingCartProduct> data) {
        super(data);

        // Only view type 2 gets a layout registered here.
        addItemType(2, R.layout.item_shopping_cart_goods);
    }

    public List<ShoppingCartProduct> getSelectedProducts() {
        return selectedProducts;
    }

    /**
     * Replaces the selection, not the displayed rows.
     */
    public void setProducts(List<ShoppingCartProduct> products){
        replaceSelectedProducts(products);
    }

    public void clearSelected(){
        selectedProducts.clear();
        notifyDataSetChanged();
    }

    public void replaceSelectedProducts(List<ShoppingCartProduct> products){
        // A null list is ignored and keeps the current selection.
        if (null != products) {
            selectedProducts.clear();
            selectedProducts.addAll(products);
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartProduct item) {

        if(helper.getItemViewType() == 2) {
            helper.setText(R.id.item_name, item.getProductName());
            final CheckBox checkBox = helper.getView(R.id.cb_item);
            // The tag holds the bound product, and the check state is set from selection
            // membership on each bind.
            checkBox.setTag(item);
            if (selectedProducts.contains(checkBox.getTag())) {
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking adds the product only if absent, so the list has no duplicates, and
                    // unchecking removes it; the listener then gets the whole live selection.
                    if(isChecked){
                        if(!selectedProducts.contains(checkBox.getTag())) {
                            selectedProducts.add(item);
                        }
                    }else{
                        if(selectedProducts.contains(checkBox.getTag())) {
                            selectedProducts.remove(item);
                        }
                    }
                    if (checkListener != null) {
                        checkListener.onCheckChanged(buttonView,selectedProducts);
                    }
                }
            });
        }else{
            final LinearLayout lLayout = helper.getView(R.id.ll_item);
            helper.setText(R.id.item_name, item.getProductName());
            final CheckBox checkBox = helper.getView(R.id.cb_item);
            // Other view types keep selection on the product itself through setChoose, not in
            // selectedProducts.
            checkBox.setChecked(item.isChoose());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        item.setChoose(true);
                        checkBox.setChecked(true);
                    }else{
                        item.setChoose(false);
                        checkBox.setChecked(false);
                    }
                }
            });
        }
    }

    public ItemChildClickListener getItemChildListener() {
        return itemChildListener;
    }

    public ShoppingCartAdapter2.OnCheckListener getCheckListener() {
        return checkListener;
    }

    /**
     * Receives the full selection after each type-2 check change.
     */
    public void setOnCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface ItemChildClickListener {
        void onItemChildClick(View childView, int position, MultipleItem item);
    }

    public interface OnCheckListener {
        void onCheckChanged(View view, List<ShoppingCartProduct> list);
    }
}
