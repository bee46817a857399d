/*
 * Full-screen filter popup with a price range and a three-column category grid. The constructor
 * inflates and wires the views, and callers fill them through setCategoryData, setMinPrice and
 * setMaxPrice before calling show under an anchor. Reset clears every input, reports onReset and
 * closes the popup. Confirm checks the price range, reports onConfirm and closes; the listener
 * then reads the choices back through getMinPrice, getMaxPrice and getSelectedCategories.
 */
package com.solnovik.exampletest.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.ProductCategoryChooseAdapter;
import com.solnovik.exampletest.bean.mall.CourseCategory;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popwindow.BasePopupWindow;

import java.util.List;

/**
 * 类描述：   商城筛选弹窗
 */
public class MallFilterPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private EditText minPriceInput, maxPriceInput;
    private RecyclerView categoryList;

    /**
     * May be null, in which case both buttons skip the callback and otherwise behave the same.
     */
    private FilterListener filterListener;

    public MallFilterPopupWindow(Context context) {
        super(context);

        // Inflated with no parent, so the setWidth and setHeight calls below size the content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_mall_filter, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        // Being focusable lets the price fields receive keyboard input inside the popup.
        setFocusable(true);
        initViews(contentView);
    }

    private void initViews(View contentView) {
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(this);

        minPriceInput = contentView.findViewById(R.id.et_min);
        maxPriceInput = contentView.findViewById(R.id.et_max);
        categoryList = contentView.findViewById(R.id.rv_type);

        // Three categories per row; the adapter starts empty and is filled later by
        // setCategoryData.
        categoryList.setLayoutManager(new GridLayoutManager(getContentView().getContext(), 3));
        ProductCategoryChooseAdapter adapter = new ProductCategoryChooseAdapter();
        categoryList.setAdapter(adapter);
    }

    private void resetFilters() {
        // Null text empties both fields, which the getters then read as 0.
        maxPriceInput.setText(null);
        minPriceInput.setText(null);

        ((ProductCategoryChooseAdapter) categoryList.getAdapter()).clearSelected();
    }

    public List<CourseCategory> getSelectedCategories() {

        return ((ProductCategoryChooseAdapter) categoryList.getAdapter()).getSelectedCategories();
    }

    public int getMaxPrice() {
        try {
            // Empty or non-numeric text throws here and is turned into 0, so 0 stands for an unset
            // field: an empty field gives 0 and "120" gives 120.
            return Integer.parseInt(maxPriceInput.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same parsing as getMaxPrice, applied to the lower field.
     */
    public int getMinPrice() {
        try {
            return Integer.parseInt(minPriceInput.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Hands the full category list and the preselected ones to the grid's adapter; the cast relies
     * on the ProductCategoryChooseAdapter set in initViews.
     */
    public void setCategoryData(List<CourseCategory> pCategories, List<CourseCategory> selectedCategories) {
        ((ProductCategoryChooseAdapter) categoryList.getAdapter()).setCategories(pCategories, selectedCategories);
    }

    public void applyCategories(List<CourseCategory> pCategories) {
    }

    public void setFilterListener(FilterListener listener) {
        filterListener = listener;
    }

    /**
     * Zero or a negative value leaves the field empty, which matches getMaxPrice returning 0 for
     * an empty field.
     */
    public void setMaxPrice(int maxPrice) {
        if (maxPrice > 0)
            maxPriceInput.setText(String.valueOf(maxPrice));
        else maxPriceInput.setText(null);
    }

    public void setMinPrice(int minPrice) {
        if (minPrice > 0) minPriceInput.setText(String.valueOf(minPrice));
        else minPriceInput.setText(null);
    }

    public void show(View anchor) {
        // A drop-down normally starts below its anchor, so shifting it up by the anchor's measured
        // height puts the popup's top at the anchor's top; an anchor that has not been measured
        // gives no shift.
        showAsDropDown(anchor, 0, -anchor.getMeasuredHeight());
        showLightMode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                resetFilters();
                if (filterListener != null) {
                    filterListener.onReset();
                }
                dismiss();
                break;
            case R.id.btn_confirm:
                // Passes when max exceeds min or both are unset: min 10 with max 50 passes and
                // both empty passes, but min 50 with max empty (0) fails, as does min 20 with max
                // 20.
                if (getMaxPrice() > getMinPrice() || (getMaxPrice() == 0 && getMinPrice() == 0)) {
                    if (filterListener != null) {
                        filterListener.onConfirm();
                    }
                    dismiss();
                } else {
                    // On failure the popup stays open and a long toast asks for an upper price
                    // above the lower one.
                    ToastUtils.showLongToast("价格上限需大于下限");
                }
                break;
        }
    }

    /**
     * The callbacks carry no data; on onConfirm the listener pulls the prices and categories from
     * the popup's getters.
     */
    public interface FilterListener {
        void onConfirm();

        void onReset();
    }
}
