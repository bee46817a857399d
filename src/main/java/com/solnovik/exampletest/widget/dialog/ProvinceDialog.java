/*
 * Shows a full-width bottom sheet listing provinces in a four-column grid, where one province at a
 * time can be marked selected. Taps update the selection fields and the selected flags on the
 * adapter items. The sign-up button passes the chosen name and id to the listener and dismisses.
 * The close icon, back press and outside touches dismiss without calling the listener.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mockexam.ProvinceItemAdapter;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.widget.textview.RoundTextView;

import java.util.List;

public class ProvinceDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Both start at -1, meaning nothing has been chosen yet; selectedPosition is the adapter index
     * whose flag is set.
     */
    private int selectedId = -1;
    private int selectedPosition = -1;
    private String selectedName;
    private List<X_ProvinceBean> provinces;
    /**
     * Public, so it can be set directly as well as through setOnSelectListener.
     */
    public OnProvinceSelectListener listener;

    public ProvinceDialog(Activity context, List<X_ProvinceBean> provinces) {
        super(context, R.style.AlertDialogStyle);
        this.provinces = provinces;
    }

    private void initViews() {
        // close button
        findViewById(R.id.iv_cancel).setOnClickListener(this);

        RecyclerView rv_province = findViewById(R.id.rv_province);
        rv_province.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
        ProvinceItemAdapter provinceAdapter = new ProvinceItemAdapter(R.layout.item_province_text, provinces);
        rv_province.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                selectedId = provinces.get(i).getId();
                selectedName = provinces.get(i).getName();
                if (selectedPosition != -1) {
                    provinceAdapter.getData().get(selectedPosition).setSelected(false);
                    provinceAdapter.notifyItemChanged(selectedPosition);
                }
                provinceAdapter.getData().get(i).setSelected(true);
                provinceAdapter.notifyItemChanged(i);
                selectedPosition = i;
            }
        });

        RoundTextView tvSignup = findViewById(R.id.bt_sign_up);
        tvSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no tap yet, this reports a null name and an id of -1.
                if (listener != null) {
                    listener.onSelect(selectedName, selectedId);
                }
                dismiss();
            }
        });
    }

    public void setOnSelectListener(OnProvinceSelectListener l) {
        listener = l;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_province);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // Removing the decor padding lets the sheet reach the screen edges together with the
        // MATCH_PARENT width.
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(layoutParams);
        initViews();
    }

    public interface OnProvinceSelectListener {
        void onSelect(String name, int id);
    }
}
