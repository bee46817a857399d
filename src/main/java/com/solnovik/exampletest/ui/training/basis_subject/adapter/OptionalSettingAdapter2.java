/*
 * Shows choice-series options, each with a checkbox and a count that can be raised or lowered. The
 * adapter keeps its own list of the checked items in dataBeans. Every bind derives the checkbox
 * state from that list rather than from the item, so checks survive view recycling. Toggling a box
 * adds or removes the item and shows or hides the count row. Counts are stored on the items
 * themselves, and callers read the checked set through getDataBeans.
 */
package com.solnovik.exampletest.ui.training.basis_subject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;

import java.util.ArrayList;
import java.util.List;

public class OptionalSettingAdapter2 extends BaseQuickAdapter<OptionalBean.DataBean.ChoiceSerialListBean, BaseViewHolder> {
    /**
     * Checked items in the order they were checked. The list starts empty whatever data is passed
     * in, and membership tests use the items' equals.
     */
    private List<OptionalBean.DataBean.ChoiceSerialListBean> dataBeans;
    private ItemCheckedListener itemCheckedListener;
    public ItemOnClickListener itemOnClickListener;
    public interface ItemOnClickListener{
        void onPopWindow(int position);
        void onAdd(int position);
        void onLess(int position);
    }
    public interface ItemCheckedListener{
        void onItemCheck(int position, boolean isChecked);
    }

    public OptionalSettingAdapter2(int layoutResId, @Nullable List<OptionalBean.DataBean.ChoiceSerialListBean> data) {
        super(layoutResId, data);
        dataBeans = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Delegates straight to the base adapter, which in turn calls convert for each data row.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OptionalBean.DataBean.ChoiceSerialListBean item) {

        // For this item kind the type row is always hidden.
        helper.getView(R.id.ll_type).setVisibility(View.GONE);
        helper.setText(R.id.tv_name,item.getContent_());
        helper.setText(R.id.tv_number,item.getNumber_()+"");
        helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound. Each tap adds one and redraws only this row's number.
                item.setNumber_(item.getNumber_()+1);
                helper.setText(R.id.tv_number,item.getNumber_()+"");
            }
        });
        helper.getView(R.id.iv_less).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count stops at zero, so tapping minus at 0 leaves 0 and still redraws it.
                if (item.getNumber_() > 0) {
                    item.setNumber_(item.getNumber_()-1);
                }
                helper.setText(R.id.tv_number,item.getNumber_()+"");
            }
        });
        CheckBox view = helper.getView(R.id.cb_selected);
        // The listener is detached before setChecked. Otherwise restoring a recycled checkbox
        // would fire the previous item's listener and alter dataBeans.
        view.setOnCheckedChangeListener(null);
        view.setChecked(dataBeans.contains(item));
        // The count row uses the same membership test, so it is visible only for checked items.
        helper.getView(R.id.ll_count).setVisibility(dataBeans.contains(item) ? View.VISIBLE : View.GONE);
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    helper.getView(R.id.ll_count).setVisibility(View.VISIBLE);
                    item.setSelected(true);
                    // The contains checks keep the list free of duplicates if the callback fires
                    // for an item that is already recorded.
                    if (!dataBeans.contains(item)){
                        dataBeans.add(item);
                    }
                }else {
                    helper.getView(R.id.ll_count).setVisibility(View.GONE);
                    item.setSelected(false);
                    if (dataBeans.contains(item)){
                        dataBeans.remove(item);
                    }
                }
            }
        });


    }

    public List<OptionalBean.DataBean.ChoiceSerialListBean> getDataBeans() {
        return dataBeans;
    }

    public ItemCheckedListener getItemCheckedListener() {
        return itemCheckedListener;
    }

    public void setItemCheckedListener(ItemCheckedListener itemCheckedListener) {
        this.itemCheckedListener = itemCheckedListener;
    }

    public ItemOnClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
