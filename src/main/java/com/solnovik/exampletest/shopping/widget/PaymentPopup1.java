/*
 * Shows a full-screen popup for choosing one category of a product and a quantity, then reports
 * the choice. init fills a TagFlowLayout from the given DataBean list, preselects the first entry
 * and shows its image, price and stock. onTagClick switches the shown entry, and onClick changes
 * the quantity or confirms. init, onTagClick and onClick share two pieces of state: stringList
 * holds the chosen entry's id and select_postion its index. mCount is kept between 1 and the
 * chosen entry's inventory, so init must run with a non-empty list for confirm to send a choice.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.popwindow.BasePopupWindow;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PaymentPopup1 extends BasePopupWindow implements View.OnClickListener, TagFlowLayout.OnTagClickListener {
    private ImageView ivIcon;

    private TextView tvAmount, tvCount, tvClassification, tvNumber;
    private OnChooseTypeListener listener;
    /**
     * mCount is the chosen quantity; maxCount is the chosen entry's inventory and caps how far
     * iv_add can raise it.
     */
    private int mCount, maxCount;

    private Context context;

    public PaymentPopup1(Context context) {
        super(context);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_payment, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        initLayout(contentView);
    }

    /**
     * Caches the views that setNowType writes into and routes the close, minus, plus and confirm
     * controls to onClick.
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

    public void show(View whichView) {
        // The y offset is minus the anchor's measured height, which lifts the popup's top to the
        // anchor's top.
        showAsDropDown(whichView, 0, -whichView.getMeasuredHeight());
        showLightMode();
    }

    /**
     * With a null or empty list nothing is set up: no adapter, no selection and no clamping.
     * mCount is stored but not shown, and stringList keeps whatever it held before.
     */
    public void init(List<ShoppingSortBean.DataBean> dataBeans, int count) {
        mCount = count;
        this.dataBeans = dataBeans;
        if (dataBeans != null && dataBeans.size() > 0) {
            mFlowLayout.setOnTagClickListener(this);
            // Each DataBean becomes one TextView showing its name, inflated with attachToRoot
            // false because the flow layout adds the returned view itself.
            tagAdapter = new TagAdapter<ShoppingSortBean.DataBean>(dataBeans) {
                @Override
                public View getView(FlowLayout parent, int position, ShoppingSortBean.DataBean s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, mFlowLayout, false);
                    tv.setText(s.getName());
                    return tv;
                }
            };
            mFlowLayout.setAdapter(tagAdapter);
            // The first tag is preselected and its id recorded so confirm works without a tap.
            // select_postion is set to 0, which matches this preselection.
            select_postion = 0;
            // Marks tag 0 as checked in the adapter, so the highlighted tag matches the id placed
            // in stringList.
            tagAdapter.setSelectedList(0);
            // Cleared first, so only the preselected id is held after each call to init with data.
            stringList.clear();
            stringList.add(dataBeans.get(0).getContingency_type_id_());
            LogUtil.e("type_id", stringList.toString());
            setNowType(dataBeans.get(0));

        }
    }

    /**
     * Loads the entry's image with placeholder and error images, shows its name, price and stock,
     * and makes its inventory the new maxCount.
     */
    private void setNowType(ShoppingSortBean.DataBean type) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error);
        Glide.with(context).load(type.getPath_()).apply(options).into(ivIcon);

        tvClassification.setText("已选：" + type.getName());
        maxCount = type.getInventory();
        DecimalFormat df = new DecimalFormat("0.00");
        // Price is read in hundredths and shown with two decimals: 1999 becomes "19.99" and 5
        // becomes "0.05", then it is prefixed with the yuan sign.
        String format = df.format(type.getPrice() / (float) 100);
        tvAmount.setText("¥" + format);
        tvCount.setText(context.getResources().getString(R.string.stock) + maxCount + context.getResources().getString(R.string.pieces));

        // Out-of-range counts reset to 1. Switching to an entry with inventory 2 while the count
        // is 4 resets it to 1, and a count of 0 also becomes 1.
        if (mCount < 1 || mCount > type.getInventory()) mCount = 1;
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
                    // Checked only when a listener is set. An empty stringList gets a toast
                    // instead of a callback, and the popup is dismissed in both cases.
                    if (stringList.size() == 0) {
                        T.showShort("请选择分类");
                    } else {
                        listener.onConfirm(stringList, mCount);
                    }

                }
                dismiss();
                break;
            case R.id.iv_add:
                // At the cap a toast is shown instead. For example, with maxCount 3 and mCount 3
                // the count stays 3.
                if (mCount < maxCount) {
                    tvNumber.setText(String.valueOf(++mCount));
                } else {
                    T.showShort("库存不足");
                }
                break;
            case R.id.iv_less:
                // At 1 a toast is shown and the count stays 1.
                if (mCount > 1) {
                    tvNumber.setText(String.valueOf(--mCount));
                } else {
                    T.showShort("最少为1");
                }
                break;
        }
    }

    public void setChooseTypeListener(OnChooseTypeListener listener) {
        this.listener = listener;
    }

    public interface OnChooseTypeListener {
        void onConfirm(List<String> stringList, int count);
    }

    TagFlowLayout mFlowLayout;
    /**
     * The list given to init, indexed by tag position in onTagClick.
     */
    private List<ShoppingSortBean.DataBean> dataBeans;
    private TagAdapter tagAdapter;
    /**
     * Index of the chosen tag; it is 0 by default, matching init's preselection.
     */
    private int select_postion;
    /**
     * Holds at most one id, because every add is preceded by a clear.
     */
    private List<String> stringList = new ArrayList<>();


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        if (select_postion != position) {
            select_postion = position;
            stringList.clear();
            stringList.add(dataBeans.get(position).getContingency_type_id_());
            setNowType(dataBeans.get(position));
        } else {
            tagAdapter.setSelectedList(position);
            setNowType(dataBeans.get(position));

        }
        LogUtil.e("type_id1111", stringList.toString());

        return true;
    }
}
