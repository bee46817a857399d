/*
 * Binds OptionalBean.DataBean rows through BaseQuickAdapter, with convert only looking up each
 * row's nested RecyclerView. Five Integer lists are allocated in the constructor. Callers set and
 * read two callback interfaces, one keyed by row index and checked flag, one for add, less and
 * pop-window actions. A single tag-type popup is built on first use and then reused.
 */
package com.solnovik.exampletest.ui.training.basis_subject.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;
import com.solnovik.exampletest.widget.popwindow.OptionalTypePopup;

import java.util.ArrayList;
import java.util.List;

public class OptionalSettingAdapter5 extends BaseQuickAdapter<OptionalBean.DataBean, BaseViewHolder> {

    /**
     * Allocated in the constructor together with the three lists below, so all five are non-null
     * from construction on.
     */
    private List<Integer> favorList;
    private List<Integer> llList;

    private ItemCheckedListener itemCheckedListener;

    public ItemOnClickListener itemOnClickListener;

    private List<OptionalBean.DataBean> dataBeans;

    private List<Integer> addList;
    private List<Integer> popList;
    private List<Integer> lessList;
    /**
     * Built lazily by showType and kept for the adapter's lifetime, so every row shares one popup
     * instance.
     */
    private OptionalTypePopup optionalTypePopup;

    public ItemCheckedListener getItemCheckedListener() {
        return itemCheckedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionalBean.DataBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recycleView);
    }

    /**
     * BaseQuickAdapter substitutes an empty list when data is null, so passing null is allowed
     * here.
     */
    public OptionalSettingAdapter5(int layoutResId, @Nullable List<OptionalBean.DataBean> data) {
        super(layoutResId, data);
        favorList = new ArrayList<Integer>();
        llList = new ArrayList<Integer>();
        addList = new ArrayList<Integer>();
        popList = new ArrayList<Integer>();
        lessList = new ArrayList<Integer>();
    }

    /**
     * Opens the tag-type chooser anchored at v, with nowType marked as the current choice.
     */
    private void showType(BaseViewHolder helper, View v, String nowType) {
        if (optionalTypePopup == null) {
            // Created only on the first call, so its OnChooseListener keeps the helper from that
            // call; later calls for other rows still write the chosen type into that first row's
            // tv_type.
            optionalTypePopup = new OptionalTypePopup(v.getContext(), false, new OptionalTypePopup.OnChooseListener() {
                @Override
                public void onChoose(String type) {
                    //选中一个标签类型
                    TextView textView = helper.getView(R.id.tv_type);
                    textView.setText(type);

                    // Rebinds every row after the label text has been written.
                    notifyDataSetChanged();

                }
            }, nowType);
        }

        // Called on every show because the nowType given to the constructor only applied to the
        // first call.
        optionalTypePopup.setNowType(nowType);
        optionalTypePopup.show(v);
    }

    public void setItemCheckedListener(ItemCheckedListener itemCheckedListener) {
        this.itemCheckedListener = itemCheckedListener;
    }

    /**
     * Reports a row index together with its checked state.
     */
    public interface ItemCheckedListener {

        void onItemCheck(int itemIndex, boolean yes);
    }

    /**
     * Row-index callbacks for add, less and pop-window actions.
     */
    public interface ItemOnClickListener {

        void onAdd(int index);

        void onLess(int index);

        void onPopWindow(int index);
    }

    public ItemOnClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
