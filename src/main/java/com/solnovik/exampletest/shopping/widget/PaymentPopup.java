/*
 * Shows a full-screen purchase popup where the user picks a quantity for one product item and
 * reports the choice through a listener. The constructor inflates the layout and caches its views.
 * init loads the product image, fills the tag row from the fixed mVals array and applies the given
 * item. onClick then drives close, confirm and the quantity buttons. setNowType and onClick share
 * mCount and maxCount: setNowType sets the stock ceiling and clamps the count, and the plus and
 * minus buttons keep it within 1..maxCount.
 */
package com.solnovik.exampletest.shopping.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.CourseProduct;
import com.solnovik.exampletest.shopping.mall.TbProductItem;
import com.solnovik.exampletest.widget.popwindow.BasePopupWindow;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PaymentPopup  extends BasePopupWindow implements View.OnClickListener {
    private ImageView ivIcon;

    private TextView tvAmount,tvCount,tvClassification,tvNumber;
    private OnChooseTypeListener listener;
    /**
     * mCount is the chosen quantity; maxCount is the current item's stock and caps how far iv_add
     * can raise mCount.
     */
    private int mCount,maxCount;

    /**
     * Item currently shown and handed to the listener on confirm; it stays null until init has run
     * setNowType.
     */
    private TbProductItem tbProductItem;

    private Context context;

    public PaymentPopup(Context context) {
        super(context);
        this.context = context;
        // With a null parent, no parent layout params apply to the root; the popup window becomes
        // its container.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_payment, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background drawable is set so that outside
        // touches can reach the popup and dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        // Focusable lets the popup take key input, such as the back key, while it is shown.
        setFocusable(true);

        // Views must be looked up before init runs, because init and setNowType write into them.
        initLayout(contentView);
    }

    /**
     * Caches each view the popup updates and routes the close, minus, plus and confirm controls to
     * onClick.
     */
    private void initLayout(View view) {
        view.findViewById(R.id.iv_clear).setOnClickListener(this);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvCount = view.findViewById(R.id.tv_count);
        tvClassification = view.findViewById(R.id.tv_classification);
        mFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        tvNumber = view.findViewById(R.id.tv_number);
        view.findViewById(R.id.iv_less).setOnClickListener(this);
        view.findViewById(R.id.iv_add).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        initType();
    }
    /**
     * The y offset is minus the anchor's measured height, so the popup's top lines up with the
     * anchor's top instead of sitting below it. A height of 0, from an anchor not yet measured,
     * leaves it directly below.
     */
    public void show(View whichView) {
        showAsDropDown(whichView,0,-whichView.getMeasuredHeight());
        showLightMode();
    }

    /**
     * count is only the starting quantity; setNowType clamps it against the item's stock.
     */
    public void init( CourseProduct product,TbProductItem item,int count) {
        mCount = count;
        // The product's image path is appended to a fixed server prefix, and Glide loads the
        // result into ivIcon.
        Glide.with(context).load("http://203.0.113.11:8080/jfinal_cms" + product.getMainImage()).into(ivIcon);

        mFlowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "FlowLayout Clicked", Toast.LENGTH_SHORT).show();
            }
        });


        // Each mVals entry becomes one TextView from R.layout.tv, inflated with attachToRoot false
        // because the returned view is added by the flow layout.
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        setNowType(item);
    }

    /**
     * Records the item, takes its stock as the upper bound for mCount and shows its name, price
     * and stock text.
     */
    private void setNowType(TbProductItem type) {
        tbProductItem = type;
        maxCount = type.getStock();
        tvClassification.setText("已选："+type.getProductItemName());
        tvAmount.setText(String.valueOf(type.getPrice()));
        tvCount.setText(context.getResources().getString(R.string.stock) + maxCount + context.getResources().getString(R.string.pieces));

        // An out-of-range count resets to 1, not to the nearest bound: count 0 with stock 10
        // becomes 1, and so does count 12 with stock 10.
        if (mCount < 1 || mCount > type.getStock()) mCount = 1;
        tvNumber.setText(String.valueOf(mCount));
    }

    private void initType() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    // Sends the current item and count if a listener is set; the popup is
                    // dismissed either way.
                    listener.onConfirm(tbProductItem, mCount);
                }
                dismiss();
                break;
            case R.id.iv_add:
                // Pre-increment changes mCount before it is shown. For example, with mCount 2 and
                // maxCount 3 a tap shows 3, and further taps change nothing.
                if (mCount < maxCount) {
                    tvNumber.setText(String.valueOf(++mCount));
                }
                break;
            case R.id.iv_less:
                // This button never takes the count below 1.
                if (mCount > 1) {
                    tvNumber.setText(String.valueOf(--mCount));
                }
                break;
        }
    }

    public void setChooseTypeListener(OnChooseTypeListener listener) {
        this.listener = listener;
    }

    public interface OnChooseTypeListener {
        void onConfirm(TbProductItem type, int count);
    }


    TagFlowLayout mFlowLayout;
    /**
     * Labels shown as tags by init; duplicates are kept, so the same text appears as several
     * separate tags.
     */
    private String[] mVals = new String[]
            {"Hello", "Android", "Weclome Hi ", "Button", "TextView", "Hello",
                    "Android", "Weclome", "Button ImageView", "TextView", "Helloworld",
                    "Android", "Weclome Hello", "Button Text", "TextView",
                    "Hello", "Android", "Weclome Hi ", "Button", "TextView", "Hello",
                    "Android", "Weclome", "Button ImageView"};


}
