/*
 * A small option popup shown at the bottom of the window; it lists the given strings and reports
 * the tapped one. The constructor picks one of two layouts, fills the inner adapter and routes
 * item clicks to OnChooseListener. The adapter uses separate top, middle and bottom row layouts.
 * It remembers the selected value (nowType), which either setNowType or a tap can set, and marks
 * the matching row selected.
 */
package com.solnovik.exampletest.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

public class OptionalTypePopup extends BasePopupWindow {
    private final ItemAdapter2 adapter;
    /**
     * isSecLayout chooses the alternate layout; the sources varargs become the rows, and passing
     * none gives an empty list.
     */
    public OptionalTypePopup(Context context,boolean isSecLayout,OnChooseListener listener,String... sources) {
        super(context);
        View popupView = null;
        if(isSecLayout){
            popupView = LayoutInflater.from(context).inflate(R.layout.layout_optional_type_2,null);
        }else{
            popupView = LayoutInflater.from(context).inflate(R.layout.layout_optional_type,null);
        }
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvOptional = (RecyclerView)popupView.findViewById(R.id.rv_optional);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        rvOptional.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ItemAdapter2();
        adapter.setData(sources);
        rvOptional.setAdapter(adapter);
        // Long clicks are ignored; only a plain tap reaches the listener, and the popup does not
        // dismiss itself.
        adapter.setClickListener(new MyClickListener<String>() {
            @Override
            public void onMyItemClick(String value) {
                if(listener != null)
                    listener.onChoose(value);
            }

            @Override
            public void onMyItemLongClick(String value) {

            }
        });
    }

    public interface OnChooseListener{
        void onChoose(String value);
    }
    /**
     * Marks the row whose text equals type as selected; a value not in the list leaves no row
     * selected.
     */
    public void setNowType(String type){
        if(adapter != null)
            adapter.setNowType(type);
    }

    public void show(View relativeView){
        // Gravity.BOTTOM with zero offsets pins the popup to the bottom of the window that holds
        // relativeView.
        showAtLocation(relativeView, Gravity.BOTTOM, 0, 0);
        showLightMode();
    }

    private class ItemAdapter2 extends BaseItemClickAdapter<String,RecyclerView.ViewHolder> {
        /*需要显示的具体类型集合*/
        private String[] sources = new String[0];
        private String nowType;

        public void setData(String[] data){
            // A null array keeps the previous rows.
            if(data != null)sources = data;
            notifyDataSetChanged();
        }

        public void setNowType(String type){
            nowType = type;
            notifyDataSetChanged();
        }

        /**
         * Row type 0 is the first row, 2 the last and 1 everything between. For four items the
         * types are 0, 1, 1, 2. A single item counts as first and gets type 0. Two items give 0
         * and 2 with no middle row.
         */
        @Override
        public int getItemViewType(int position) {
            if(sources.length > 0){
                if(position == 0)
                    return 0;
                else if(position == sources.length -1)
                    return 2;
                else
                    return 1;
            }else{
                return 1;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType){
                case 0:
                    return new ItemAdapter2.TopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_list_top,parent,false));
                case 2:
                    return new ItemAdapter2.BottomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_list_bottom,parent,false));
                default:
                    return new ItemAdapter2.CenterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_list_center,parent,false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every holder type binds the same text view id, so only the layout differs between
            // rows.
            final String s = sources[position];
            if(holder instanceof ItemAdapter2.TopHolder){
                TopHolder topHolder2 = (TopHolder) holder;
                topHolder2.value.setText(s);
            }else if(holder instanceof ItemAdapter2.BottomHolder){
                BottomHolder bottomHolder = (BottomHolder) holder;
                bottomHolder.value.setText(s);
            }else if(holder instanceof ItemAdapter2.CenterHolder){
                CenterHolder centerHolder = (CenterHolder) holder;
                centerHolder.value.setText(s);
                if(position == sources.length - 1)centerHolder.divider.setVisibility(position == sources.length - 1 ? View.GONE : View.VISIBLE);
            }
            // Equality with nowType decides the selected state, and rows are reused, so it must be
            // set on every bind.
            holder.itemView.setSelected(s.equals(nowType));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // nowType is updated before notifying, so the full rebind moves the highlight
                    // to the tapped row. The listener set in the constructor forwards the value to
                    // OnChooseListener.
                    nowType = s;
                    if (listener != null)listener.onMyItemClick(s);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return sources.length;
        }

        protected class TopHolder extends RecyclerView.ViewHolder{
            private final TextView value;
            public TopHolder(View contentView) {
                super(contentView);
                value = (TextView) contentView.findViewById(R.id.tv_value);
            }
        }

        protected class BottomHolder extends RecyclerView.ViewHolder{
            private final TextView value;
            public BottomHolder(View contentView) {
                super(contentView);
                value = (TextView) contentView.findViewById(R.id.tv_value);
            }
        }

        /**
         * Only the middle-row layout has a divider view.
         */
        protected class CenterHolder extends RecyclerView.ViewHolder{
            private final TextView value;
            private final View divider;
            public CenterHolder(View contentView) {
                super(contentView);
                value = (TextView) contentView.findViewById(R.id.tv_value);
                divider = contentView.findViewById(R.id.divider);
            }
        }
    }
}
