/*
 * Builds its whole view in code: a scrolling list of type rows, a count row with minus and plus
 * buttons, and a confirm button. bindList fills the rows and selects the first, and select
 * recolours the rows and re-clamps the count. setNumber keeps the count between 1 and the selected
 * type's inventory. confirm closes the window and hands the selected type, the count and an
 * online-course flag to the listener. The selected index and the count are the shared state these
 * methods read and write.
 */
package com.solnovik.exampletest.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solnovik.exampletest.bean.mall.ShoppingSortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one type of a goods item and how many: the types as a list (one selected), a count with
 * minus and plus (1 up to the type's stock), and a confirm button that reports the choice and
 * closes the window.
 */
public class ShoppingSortPopupWindow extends PopupWindow {

    /**
     * Commodity types starting with this code are online courses.
     */
    private static final String ONLINE_COURSE_PREFIX = "000000000000000000010005";

    private final Activity activity;
    private final LinearLayout typeList;
    private final TextView countView;
    private final List<TextView> typeViews = new ArrayList<>();
    private List<ShoppingSortBean.DataBean> types = new ArrayList<>();
    /**
     * Index into types of the selected row, or -1 when the list is empty; setNumber reads it to
     * find the stock.
     */
    private int selected = -1;
    private int number = 1;
    private ChooseTypeListener chooseTypeListener;

    public ShoppingSortPopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(15);
        root.setPadding(padding, padding, padding, padding);

        ScrollView scroll = new ScrollView(activity);
        typeList = new LinearLayout(activity);
        typeList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(typeList);
        // Height 0 with weight 1 makes the list take the height left after the count row and the
        // confirm button, so those two stay visible however many types there are.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout countRow = new LinearLayout(activity);
        countRow.setOrientation(LinearLayout.HORIZONTAL);
        countRow.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        TextView minus = text("\uff0d", 18);
        minus.setOnClickListener(v -> setNumber(number - 1));
        countView = text("1", 16);
        TextView plus = text("\uff0b", 18);
        plus.setOnClickListener(v -> setNumber(number + 1));
        countRow.addView(minus, new LinearLayout.LayoutParams(dp(40), dp(40)));
        countRow.addView(countView, new LinearLayout.LayoutParams(dp(40), dp(40)));
        countRow.addView(plus, new LinearLayout.LayoutParams(dp(40), dp(40)));
        root.addView(countRow);

        TextView confirm = text("\u786e\u5b9a", 16);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(Color.parseColor("#0078FF"));
        confirm.setOnClickListener(v -> confirm());
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        confirmParams.topMargin = dp(10);
        root.addView(confirm, confirmParams);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Half the display height; the list scrolls inside it.
        setHeight(activity.getResources().getDisplayMetrics().heightPixels / 2);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the types, the first one selected, with the count set to number.
     */
    public void bindList(List<ShoppingSortBean.DataBean> types, int number) {
        // A null list becomes an empty one, so the loops and confirm need no null checks.
        this.types = types == null ? new ArrayList<ShoppingSortBean.DataBean>() : types;
        typeList.removeAllViews();
        typeViews.clear();
        for (int i = 0; i < this.types.size(); i++) {
            ShoppingSortBean.DataBean type = this.types.get(i);
            TextView view = text(type.getName(), 14);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(dp(10), 0, dp(10), 0);
            // Copied to a final local because the click lambda can't capture the changing loop
            // variable.
            final int index = i;
            view.setOnClickListener(v -> select(index));
            typeList.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
            typeViews.add(view);
        }
        // select runs before setNumber, so the count is clamped against the newly selected type's
        // stock.
        select(this.types.isEmpty() ? -1 : 0);
        setNumber(number);
    }

    public void showBelow(View anchor) {
        showAsDropDown(anchor);
    }

    public void setChooseTypeListener(ChooseTypeListener listener) {
        this.chooseTypeListener = listener;
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < typeViews.size(); i++) {
            typeViews.get(i).setTextColor(i == index ? Color.parseColor("#0078FF") : Color.parseColor("#333333"));
        }
        // Re-clamps the count to the new type's stock: with a count of 5, picking a type whose
        // inventory is 3 drops it to 3.
        setNumber(number);
    }

    private void setNumber(int value) {
        // A stock below 1, or no selection, still allows a count of 1. With inventory 5, value 7
        // gives 5 and value 0 gives 1; with inventory 0, any value gives 1.
        int max = selected >= 0 ? Math.max(1, types.get(selected).getInventory()) : 1;
        number = Math.max(1, Math.min(value, max));
        countView.setText(String.valueOf(number));
    }

    private void confirm() {
        // Nothing happens when no type is selected, which only occurs for an empty list.
        if (selected < 0) {
            return;
        }
        ShoppingSortBean.DataBean type = types.get(selected);
        dismiss();
        if (chooseTypeListener != null) {
            String commodityType = type.getCommodity_type();
            // A null commodity type counts as not online.
            boolean online = commodityType != null && commodityType.startsWith(ONLINE_COURSE_PREFIX);
            chooseTypeListener.onChoose(type.getContingency_type_id_(), type, number, online);
        }
    }

    /**
     * Makes a centred label in the default text colour, at the given size in sp.
     */
    private TextView text(String value, int sizeSp) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Converts dp to pixels for this display, dropping the fraction: at density 2.0, dp(15) is 30.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    public interface ChooseTypeListener {

        /**
         * id is the chosen type's id; lineOnline is true for an online course.
         */
        void onChoose(String id, ShoppingSortBean.DataBean type, int number, boolean lineOnline);
    }
}
