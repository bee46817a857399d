/*
 * Shows a full-screen popup listing delivery options, and reports the row selected in the list
 * when the confirm button is tapped. The constructor inflates the layout and wires the header,
 * list and confirm button through initViews before it stores the listener; the click handlers read
 * that field only when tapped, so this order does no harm. showAnchored opens the window first and
 * then passes the data through setLogisticsWays, which copies it into the popup's own list and
 * hands that list to the adapter. release drops the data and the listener.
 */
package com.solnovik.exampletest.widget.popupwindow;

import com.solnovik.exampletest.widget.popwindow.BasePopupWindow;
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
import com.solnovik.exampletest.adapter.shopping.ChooseLogisticsWayAdapter;
import com.solnovik.exampletest.bean.mall.LogisticsWay;

import java.util.ArrayList;
import java.util.List;

public class LogisticsWayPopup extends BasePopupWindow {

    private OnLogisticsWaySelectListener listener;
    private final List<LogisticsWay> logisticsWays = new ArrayList<>();
    private ChooseLogisticsWayAdapter adapter;

    public interface OnLogisticsWaySelectListener {

        void onSelected(LogisticsWay logisticsWay);
    }

    public LogisticsWayPopup(Context context, OnLogisticsWaySelectListener listener) {
        super(context);
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_logistics_way_list, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        View contentView = getContentView();
        initViews(contentView);

        this.listener = listener;
    }

    private void initViews(View contentView) {
        // The header is reused: the left view is hidden, the title shows the delivery-method text,
        // and the right view becomes a close button that only dismisses.
        View backView = contentView.findViewById(R.id.iv_left);
        backView.setVisibility(View.GONE);
        TextView titleView = contentView.findViewById(R.id.tv_title);
        titleView.setText(titleView.getContext().getResources().getString(R.string.delivery_method));
        titleView.setVisibility(View.VISIBLE);
        ImageView closeView = contentView.findViewById(R.id.iv_right);
        closeView.setImageResource(R.mipmap.clear);
        closeView.setVisibility(View.VISIBLE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogisticsWayPopup.this.dismiss();
            }
        });

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        adapter = new ChooseLogisticsWayAdapter();
        recyclerView.setAdapter(adapter);

        View confirmView = contentView.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, for example after release(), a tap does nothing and the popup
                // stays open. The way passed on is whatever the adapter reports at tap time.
                if (listener != null && adapter != null) {
                    listener.onSelected(adapter.getSelectedWay());
                    dismiss();
                }
            }
        });
    }

    public void release() {
        logisticsWays.clear();
        listener = null;
    }

    /**
     * A null argument empties the list instead of throwing. The adapter always gets the popup's
     * own list, never the caller's.
     */
    public void setLogisticsWays(List<LogisticsWay> logisticsWays) {
        this.logisticsWays.clear();
        if (logisticsWays != null) {
            this.logisticsWays.addAll(logisticsWays);
        }
        if (adapter != null) {
            adapter.setWays(this.logisticsWays);
        }
    }

    public void showAnchored(View anchor, List<LogisticsWay> logisticsWays) {
        // A drop-down normally starts below the anchor. Shifting by minus the anchor's measured
        // height moves the popup up to the anchor's top, so an anchor 120 px tall gives a y offset
        // of -120. If the anchor has not been measured, the offset is 0.
        showAsDropDown(anchor, 0, -anchor.getMeasuredHeight());
        setLogisticsWays(logisticsWays);
        showLightMode();
    }
}
