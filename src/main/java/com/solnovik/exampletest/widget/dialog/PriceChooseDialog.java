/*
 * Shows a bottom-anchored, full-width sheet listing GoodsBean items in a three-column grid, with
 * the selected item's price in a large custom-font label and a buy button. showGoods opens the
 * dialog and fills the grid. When a new item is picked, ItemPriceAdapter reports its money text,
 * which replaces the label. Tapping buy passes the item at the adapter's selected position to
 * OnGoodsSelectListener and dismisses. A null or empty list shows a toast and opens nothing.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.correct.ItemPriceAdapter;
import com.solnovik.exampletest.bean.common.GoodsBean;
import com.solnovik.exampletest.utils.ToastUtils2;

import java.text.DecimalFormat;
import java.util.List;

public class PriceChooseDialog extends AlertDialog implements View.OnClickListener {
    RecyclerView recyclerView;
    TextView moneyView;
    private Context context;
    private Typeface typeface;
    private ItemPriceAdapter adapter;
    private List<GoodsBean> goods;
    private OnGoodsSelectListener listener;

    public PriceChooseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Loaded once per dialog from the app assets and shared by the price label and every grid
        // item.
        typeface = Typeface.createFromAsset(AppApplication.getContext().getAssets(), "DIN_Alternate_Bold.ttf");
    }

    public void setOnSelectListener(OnGoodsSelectListener listener) {
        this.listener = listener;
    }

    public void showGoods(List<GoodsBean> goods) {
        if (null != goods && goods.size() > 0) {
            // show() must come first: the first show runs onCreate, which is where recyclerView
            // and moneyView are looked up, and before that both are null.
            show();
            this.goods = goods;
            adapter = new ItemPriceAdapter(R.layout.item_shenlun_pay, goods, typeface);
            DecimalFormat df = new DecimalFormat("0.00");
            df.format((float) goods.get(adapter.getSelectedPosition()).getPrice());
            // The price is cast to float and formatted with two decimals, e.g. 12.5 becomes
            // "12.50" and 3 becomes "3.00"; the index is whichever position the adapter starts
            // with as selected.
            moneyView.setText(df.format((float) goods.get(adapter.getSelectedPosition()).getPrice()));
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            adapter.setOnItemChangeListener(new ItemPriceAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String money) {
                    moneyView.setText(money);
                }
            });
        } else {
            ToastUtils2.showToast("充值列表空");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                if (null != listener) {
                    // goods and adapter are set only in showGoods, so this needs the dialog to
                    // have been opened through it. With a null listener the dialog still closes.
                    listener.onGoodsSelect(goods.get(adapter.getSelectedPosition()));
                }
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_shenluncorrect);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //设置dialog从底部弹出，宽度充满屏幕
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.drawable.bg_round_fcfcfcfc);
        recyclerView = findViewById(R.id.rv_choose);
        moneyView = findViewById(R.id.tv_money);
        moneyView.setTypeface(typeface);
        findViewById(R.id.tv_buy).setOnClickListener(this);
    }

    public interface OnGoodsSelectListener {
        void onGoodsSelect(GoodsBean goods);
    }
}
