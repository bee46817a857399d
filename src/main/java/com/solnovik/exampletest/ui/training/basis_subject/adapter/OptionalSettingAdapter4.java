/*
 * Shows source options, each with a checkbox; a checked option reveals a type row whose picker
 * lists that option's children. Checked options are kept in dataBeans, which every bind consults
 * to restore the checkbox and type row. This lets selection survive recycling and be replaced from
 * outside with setDataBeans. The picker records its choice in the single select_position field,
 * which all rows share.
 */
package com.solnovik.exampletest.ui.training.basis_subject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.widget.popwindow.OptionalTypePopup2;

import java.util.ArrayList;
import java.util.List;

public class OptionalSettingAdapter4 extends BaseQuickAdapter<OptionalBean.DataBean.SourceListBean, BaseViewHolder> {
    /**
     * Checked items, starting empty. Replacing the list through setDataBeans changes which rows
     * bind as checked.
     */
    private List<OptionalBean.DataBean.SourceListBean> dataBeans;
    private ItemCheckedListener itemCheckedListener;
    /**
     * Kept in a field so that the choose listener in showType can dismiss the popup it belongs to.
     */
    private OptionalTypePopup2 optionalTypePopup;

    /**
     * Returns the first-level index from the most recent picker selection on any row, or 0 if
     * nothing has been picked yet.
     */
    public int getSelect_position() {
        return select_position;
    }

    /**
     * There is one value for the whole adapter, so a pick on a second row overwrites the index
     * chosen on the first.
     */
    private int select_position;

    public List<OptionalBean.DataBean.SourceListBean> getDataBeans() {
        return dataBeans;
    }

    /**
     * The given list is used as is, so later edits by the caller show up on the next bind.
     */
    public void setDataBeans(List<OptionalBean.DataBean.SourceListBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public ItemOnClickListener itemOnClickListener;

    public interface ItemOnClickListener {
        void onPopWindow(int position);

        void onAdd(int position);

        void onLess(int position);
    }

    public interface ItemCheckedListener {
        void onItemCheck(int position, boolean isChecked);
    }

    public OptionalSettingAdapter4(int layoutResId, @Nullable List<OptionalBean.DataBean.SourceListBean> data) {
        super(layoutResId, data);
        dataBeans = new ArrayList<>();
    }

    @Override

    protected void convert(final BaseViewHolder helper, final OptionalBean.DataBean.SourceListBean item) {
        // All three optional rows are hidden on every bind, and only the type row is shown again
        // for checked items.
        helper.getView(R.id.tv_desc).setVisibility(View.GONE);
        helper.getView(R.id.ll_type).setVisibility(View.GONE);
        helper.getView(R.id.ll_count).setVisibility(View.GONE);
        helper.setText(R.id.tv_name, item.getName_());
        final TextView textView = helper.getView(R.id.tv_type);
        helper.getView(R.id.iv_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when the item has children.
                if (item.getChildren()==null||item.getChildren().size()==0){
                    return;
                }
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(helper.itemView.getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        LogUtil.e("aaaa", options1+"aawww");
                        // options1 indexes this item's children. Choosing the second child
                        // (options1 = 1) shows its name and stores 1 in select_position.
                        textView.setText(item.getChildren().get(options1).getName_());
                        select_position = options1;
                    }
                }).build();
                    /*三个参数bean分别是一 二 三的数据，传递null就代表没有二或三团数据*/
                optionsPickerView.setPicker(item.getChildren(), null, null);
                optionsPickerView.show();
            }
        });
        CheckBox view = helper.getView(R.id.cb_selected);
        view.setTag(new Integer(helper.getAdapterPosition()));
        // The listener is detached before setChecked so that a recycled checkbox does not run the
        // previous item's listener and change dataBeans.
        view.setOnCheckedChangeListener(null);
        view.setChecked(dataBeans.contains(item));
        if (dataBeans.contains(item)) {
            helper.getView(R.id.ll_type).setVisibility(View.VISIBLE);
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    helper.getView(R.id.ll_type).setVisibility(View.VISIBLE);
                    item.setSelected(true);
                    // The contains guards keep each item in the list at most once.
                    if (!dataBeans.contains(item)) {
                        dataBeans.add(item);
                    }
                } else {
                    helper.getView(R.id.ll_type).setVisibility(View.GONE);
                    item.setSelected(false);
                    if (dataBeans.contains(item)){
                        dataBeans.remove(item);
                    }
                }
            }
        });


    }

    /**
     * Builds a new OptionalTypePopup2 anchored at view over the given children and replaces the
     * stored popup. Picking a type writes its text into textView and dismisses that popup.
     */
    private void showType(View view, Context context, final TextView textView, List<OptionalBean.DataBean.SourceListBean.ChildrenBean> list) {
        OptionalTypePopup2.OnChooseListener listener = new OptionalTypePopup2.OnChooseListener() {
            @Override
            public void onChoose(String type) {
                textView.setText(type);
                optionalTypePopup.dismiss();
            }
        };

        optionalTypePopup = new OptionalTypePopup2(context, true, listener,list);

        optionalTypePopup.show(view);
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
