/*
 * Shows cart products in a multi-type list where type 2 rows keep their checked state in the
 * adapter's own selection list and rows of any other type keep it on the product via
 * isChoose/setChoose. notifyData and setSelectAll replace the whole selection and redraw every
 * row, and convert then resets each type 2 checkbox from that selection. Toggling a type 2
 * checkbox adds or removes the item and then passes the whole selection to the registered
 * OnCheckListener. clear empties the selection and redraws.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.recycleView.entity.MultipleItem;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter2 extends BaseMultiItemQuickAdapter<ShoppingCartProduct, BaseViewHolder> {

    /**
     * Selection for type 2 rows. Membership is tested with List.contains, so it depends on
     * ShoppingCartProduct equality, and getSelectList hands out this same list, not a copy.
     */
    private List<ShoppingCartProduct> selectList = new ArrayList<>();
    private OnMyItemClickListener1 onTextItemClickListener1;

    public List<ShoppingCartProduct> getSelectList() {
        return selectList;
    }

    public ShoppingCartAdapter2(List<ShoppingCartProduct> data) {
        super(data);
        // Only view type 2 is mapped to a layout in this constructor.
        addItemType(2, R.layout.item_shopping_cart_goods);
    }

    public void setSelectAll(List<ShoppingCartProduct> data) {
        // Selecting all is the same as replacing the selection with the given list.
        notifyData(data);
    }

    public void clear() {
        selectList.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the elements into the adapter's own list, so later adds or removes on data do not
     * change the selection. A null argument leaves both the selection and the display unchanged.
     */
    public void notifyData(List<ShoppingCartProduct> data) {
        if (data != null) {
            selectList.clear();
            selectList.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, final ShoppingCartProduct item) {
        // Type 2 reads the checked state from selectList; every other type reads it from
        // item.isChoose().
        switch (helper.getItemViewType()) {
            case 2:
                ShoppingCartProduct data = item;
                helper.setText(R.id.tv_name, data.getProductName());

                CheckBox checkBox = helper.getView(R.id.cb_item);
                // The tag holds the item now bound to this view, so the contains checks below test
                // that item and not an earlier one.
                checkBox.setTag(item);
                // drop the recycled view's listener so it does not fire for the previous item
                checkBox.setOnCheckedChangeListener(null);
                // Runs while no listener is attached, so setting the state here does not add to or
                // remove from selectList.
                if (selectList.contains(checkBox.getTag())){
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Checking an item that is already selected adds nothing, which keeps
                            // at most one entry per equal product. Unchecking removes only the
                            // first equal entry.
                            if (!selectList.contains(checkBox.getTag())){
                                selectList.add(item);
                            }
                        } else {
                            if (selectList.contains(checkBox.getTag())){
                                selectList.remove(item);
                            }
                        }
                        // The listener gets the live selection after every toggle of a type 2 row.
                        if (onCheckListener != null) {
                            onCheckListener.onItemChecked(buttonView, selectList);
                        }
                    }
                });
                // Returning here keeps the default branch from also running for type 2 rows.
                return;
            default:
                LinearLayout layout = helper.getView(R.id.ll_item);
                helper.setText(R.id.tv_name, item.getProductName());
                CheckBox checkBox1 = helper.getView(R.id.cb_item);
                // Without this, setting the state of a recycled view would fire the old listener
                // and overwrite the previous item's isChoose.
                checkBox1.setOnCheckedChangeListener(null);
                checkBox1.setChecked(item.isChoose());
                checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Default rows only write the state back to the item. They do not touch
                        // selectList or call onCheckListener.
                        if (isChecked) {
                            item.setChoose(true);
                            checkBox1.setChecked(true);
                        } else {
                            item.setChoose(false);
                            checkBox1.setChecked(false);
                        }

                    }
                });
        }
    }

    /**
     * May stay null. Type 2 toggles then still update selectList but report nothing.
     */
    private OnCheckListener onCheckListener;

    public interface OnMyItemClickListener1 {
        void onItemClick(View view, int pos, MultipleItem multipleItem);
    }

    public OnMyItemClickListener1 getOnTextItemClickListener1() {
        return onTextItemClickListener1;
    }

    public OnCheckListener getOnCheckListener() {
        return onCheckListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Receives the toggled view and the adapter's current selection list.
     */
    public interface OnCheckListener {
        void onItemChecked(View checkBox, List<ShoppingCartProduct> selectList);
    }
}
