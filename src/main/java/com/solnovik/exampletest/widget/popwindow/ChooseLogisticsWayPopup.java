/*
 * A full-screen popup that lets the user pick one delivery method from a list and confirm it. The
 * constructor builds the header, the RecyclerView and its adapter once. Each show() call places
 * the popup over the anchor and then reloads the list. The confirm button reads the adapter's
 * current choice and passes it to the listener. exit() drops the list contents and the listener.
 */
package com.solnovik.exampletest.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.ChooseLogisticsWayAdapter;
import com.solnovik.exampletest.bean.mall.LogisticsWay;

import java.util.ArrayList;
import java.util.List;

/**
 * ++++++++++++++++++++++++++++
 * 选择配送方式
 * ++++++++++++++++++++++++++++
 */
public class ChooseLogisticsWayPopup extends BasePopupWindow {
    /**
     * The popup keeps its own list and passes it to the adapter, so callers' lists are copied
     * rather than handed over.
     */
    private final List<LogisticsWay> provinceList = new ArrayList<>();
    private ChooseLogisticsWayAdapter adapter;
    private OnLogsChooseListener onLogsChooseListener;
    public ChooseLogisticsWayPopup(Context context, OnLogsChooseListener onLogsChooseListener) {
        super(context);
        // Inflated with a null root, so the layout's own root layout params are dropped; the size
        // comes from setWidth/setHeight below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_logistics_way_list,null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        // initLayout runs before the listener field is set, but the confirm handler reads the
        // field only when clicked, so the order is harmless.
        initLayout(view);
        this.onLogsChooseListener = onLogsChooseListener;
    }

    public void show(View anchorView,List<LogisticsWay> logisticWays) {
        // A y offset of minus the anchor's measured height moves the popup up over the anchor. For
        // example, a 120 px anchor gives an offset of -120, which places the popup's top at the
        // anchor's top. An anchor that was never measured gives 0 and a plain drop-down.
        showAsDropDown(anchorView, 0, -anchorView.getMeasuredHeight());
        initLogisticsWayList(logisticWays);
        showLightMode();
    }

    private void initLayout(View popupView) {
        popupView.findViewById(R.id.iv_left).setVisibility(View.GONE);
        TextView tvTitle = popupView.findViewById(R.id.tv_title);
        tvTitle.setText(tvTitle.getContext().getResources().getString(R.string.delivery_method));
        tvTitle.setVisibility(View.VISIBLE);
        ImageView rightIv = popupView.findViewById(R.id.iv_right);
        rightIv.setImageResource(R.mipmap.clear);
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rvList = (RecyclerView) popupView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(popupView.getContext()));
        adapter = new ChooseLogisticsWayAdapter();
        rvList.setAdapter(adapter);
        popupView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, for example after exit(), confirm does nothing and the popup
                // stays open; it is dismissed only after a choice has been delivered.
                if(onLogsChooseListener != null && adapter != null){
                    onLogsChooseListener.onChoose(adapter.getmLogisticsWay());
                    dismiss();
                }
            }
        });
    }

    public interface OnLogsChooseListener{
        void onChoose(LogisticsWay type);
    }

    /**
     * A null argument leaves the list empty.
     */
    public void initLogisticsWayList(List<LogisticsWay> logisticWays){
        provinceList.clear();
        if(logisticWays != null)provinceList.addAll(logisticWays);
        if(adapter != null)adapter.setData(provinceList);
    }

    public void exit(){
        provinceList.clear();
        onLogsChooseListener = null;
    }
}
