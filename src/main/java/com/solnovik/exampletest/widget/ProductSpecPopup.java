/*
 * Shows a product's items as a drop-down list of tappable rows, with the chosen item in a
 * highlight colour, followed by a non-tappable row that shows the quantity. setData rebuilds all
 * rows on each call. Tapping a row closes the window and reports that item together with the
 * quantity passed to setData.
 */
package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solnovik.exampletest.shopping.mall.CourseProduct;
import com.solnovik.exampletest.shopping.mall.TbProductItem;

/**
 * Chooses a product's type and quantity: one row a type, the chosen one marked, then the
 * quantity; a tap on a type reports it with the quantity.
 */
public class ProductSpecPopup extends PopupWindow {

    private final Activity activity;
    private final LinearLayout content;
    private ChooseTypeListener chooseTypeListener;

    public ProductSpecPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and touchable outside, with a background set, so a tap outside or the back key
        // closes the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void setData(CourseProduct product, TbProductItem chosen, final int quantity) {
        // Clears the rows from an earlier call so repeated calls don't stack them.
        content.removeAllViews();
        for (final TbProductItem item : product.getProductItems()) {
            TextView row = new TextView(activity);
            row.setText(item.getProductItemName());
            // Padding is in pixels, not dp.
            row.setPadding(30, 30, 30, 30);
            // Compared by reference, so chosen must be the same object as the one in the product's
            // list to be marked.
            row.setTextColor(item == chosen ? Color.parseColor("#0078FF") : Color.parseColor("#333333"));
            row.setOnClickListener(v -> {
                dismiss();
                if (chooseTypeListener != null) {
                    chooseTypeListener.onChooseType(item, quantity);
                }
            });
            content.addView(row);
        }
        TextView count = new TextView(activity);
        count.setText("×" + quantity);
        count.setPadding(30, 30, 30, 30);
        content.addView(count);
    }

    public void setChooseTypeListener(ChooseTypeListener listener) {
        this.chooseTypeListener = listener;
    }

    public interface ChooseTypeListener {
        void onChooseType(TbProductItem item, int quantity);
    }
}
