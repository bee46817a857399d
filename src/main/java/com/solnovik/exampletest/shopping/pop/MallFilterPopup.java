/*
 * Shows a full-screen popup where the user enters a minimum and maximum price and picks categories
 * from a three-column grid. Confirm checks the range, notifies the callback and dismisses. Reset
 * clears both fields and the grid's selection, notifies the callback and dismisses. The callback
 * carries no values, so the listener reads getMin, getMax and getChooseType from the popup
 * afterwards. setMin, setMax and setCategoryList fill in the fields and grid before the popup is
 * shown.
 */
package com.solnovik.exampletest.shopping.pop;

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
import com.solnovik.exampletest.shopping.adapter.ProductCategoryChooseAdapter;
import com.solnovik.exampletest.bean.mall.CourseCategory;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.popwindow.BasePopupWindow;

import java.util.List;

public class MallFilterPopup extends BasePopupWindow implements View.OnClickListener {
    private EditText etMin;
    private EditText etMax;
    private RecyclerView rvType;


    /**
     * May be null; both buttons then act only on the popup itself and still dismiss it.
     */
    private MallFilterCallback mallFilterCallback;

    public MallFilterPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_mall_filter, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background drawable is set so that touches outside the popup can
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        initLayout(view);
    }

    private void initLayout(View contentView) {
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        etMin = contentView.findViewById(R.id.et_min);
        etMax = contentView.findViewById(R.id.et_max);
        rvType = contentView.findViewById(R.id.rv_type);
        // Three categories per row.
        rvType.setLayoutManager(new GridLayoutManager(getContentView().getContext(), 3));
        ProductCategoryChooseAdapter adapter = new ProductCategoryChooseAdapter();//商品分类选择
        rvType.setAdapter(adapter);
    }

    public void show(View anchorView) {
        // A negative y offset equal to the anchor's measured height moves the popup up so its top
        // lines up with the anchor's top. If the anchor has not been measured yet, the offset is 0
        // and the popup opens directly below it.
        showAsDropDown(anchorView, 0, -anchorView.getMeasuredHeight());
        showLightMode();
    }

    public void setRvType(List<CourseCategory> data) {
    }

    /**
     * Passes the full list together with the categories already chosen, so the adapter can mark
     * them. The cast relies on the adapter set in initLayout.
     */
    public void setCategoryList(List<CourseCategory> data, List<CourseCategory> chooseTypes) {
        ((ProductCategoryChooseAdapter) rvType.getAdapter()).setData(data, chooseTypes);
    }

    /**
     * Zero or negative values clear the field instead of showing a number. getMax reads an empty
     * field back as 0, so setMax(0) followed by getMax() returns 0.
     */
    public void setMax(int max) {
        if (max > 0) {
            etMax.setText(String.valueOf(max));
        } else {
            etMax.setText(null);
        }

    }

    public void setMin(int min) {
        if (min > 0) {
            etMin.setText(String.valueOf(min));
        } else {
            etMin.setText(null);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Accepts a range whose maximum is above its minimum, or both fields empty or 0,
                // meaning no price limit. Min 0 with max 100 passes. Min 50 with max 0 fails
                // because 0 is not above 50, and equal values such as 100 and 100 also fail. On
                // failure the popup stays open.
                if (getMax() > getMin() || (getMax() == 0 && getMin() == 0)) {
                    if (mallFilterCallback != null) {
                        mallFilterCallback.onConfirm();
                    }
                    dismiss();
                } else {
                    T.showShort("价格上限需大于下限");
                }
                break;
            case R.id.tv_reset:
                reset();
                if (mallFilterCallback != null) {
                    mallFilterCallback.onReset();
                }
                dismiss();
                break;
        }

    }

    /**
     * Empty, non-numeric or out-of-range text makes parseInt throw; the exception is printed and 0
     * is returned, so an empty field and "0" are treated alike.
     */
    public int getMax() {
        try {
            return Integer.parseInt(etMax.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getMin() {
        try {
            return Integer.parseInt(etMin.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the current selection as held by the adapter.
     */
    public List<CourseCategory> getChooseType() {
        return ((ProductCategoryChooseAdapter) rvType.getAdapter()).getSelectedList();
    }

    /**
     * Runs before onReset, so the listener sees cleared fields and no chosen categories.
     */
    private void reset() {
        etMax.setText(null);
        etMin.setText(null);
        ((ProductCategoryChooseAdapter) rvType.getAdapter()).reset();//重置
    }

    public void setMallFilterCallback(MallFilterCallback mallFilterCallback) {
        this.mallFilterCallback = mallFilterCallback;
    }

    public interface MallFilterCallback {
        void onConfirm();

        void onReset();
    }
}
