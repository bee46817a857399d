/*
 * Shows a list popup of source names taken from the given child beans and reports each tapped name
 * to the caller. The constructor chooses a dark or light container layout and copies each bean's
 * display name, in order, into a string array for an inner RecyclerView adapter. The adapter keeps
 * one selected string. setNowType and row taps both update it and rebind the list, so matching
 * rows appear selected. Unlike a dismiss-on-choose flow, a tap here only calls
 * OnChooseListener.onChoose, so the popup stays open until it is closed another way.
 */
package com.solnovik.exampletest.widget.popwindow;

import android.content.Context;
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
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class OptionalTypePopup2 extends BasePopupWindow {


    /**
     * Kept as a final field so setNowType can change the highlighted row at any time after
     * construction.
     */
    private final ItemAdapter2 adapter;

    public OptionalTypePopup2(Context context,
                              boolean is_dark_mode,
                              OnChooseListener listener,
                              List<OptionalBean.DataBean.SourceListBean.ChildrenBean> list) {
        super(context);
        View contentView;
        // Both layouts must contain a RecyclerView with id rv_optional, because the lookup below
        // uses it without a check.
        if (is_dark_mode) {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_optional_type_2, null);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_optional_type, null);
        }
        setContentView(contentView);
        RecyclerView rvMain = contentView.findViewById(R.id.rv_optional);
        // The transparent background leaves only the layout's own look visible; focusable lets the
        // popup receive key input such as back.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        rvMain.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ItemAdapter2();
        List<String> arr = new ArrayList<>();
        // Each bean becomes one row in list order; an empty list produces an empty array, so the
        // adapter shows nothing.
        for (OptionalBean.DataBean.SourceListBean.ChildrenBean childrenBeans : list) {
            arr.add(childrenBeans.getName_());
        }
        adapter.setData(arr.toArray(new String[arr.size()]));
        rvMain.setAdapter(adapter);
        adapter.setClickListener(new MyClickListener<String>() {
            @Override
            public void onMyItemClick(String data) {
                // Only forwards the name; it does not dismiss, so several choices can be reported
                // while the popup is showing.
                if (listener != null) {
                    listener.onChoose(data);
                }
            }

            @Override
            public void onMyItemLongClick(String data) {

            }
        });
    }

    /**
     * 设置当前的显示状态
     *
     * @param type
     */
    public void setNowType(String type) {
        // The adapter is always assigned in the constructor, so the guard passes for any
        // constructed popup.
        if (adapter != null) {
            adapter.setNowType(type);
        }
    }

    /**
     * 在布局底部显示
     */
    public void show(View view) {
        // The view only provides the window token; the popup sits at the bottom of that window
        // with zero offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Holds the names as a String array plus the currently chosen string, and compares rows by
     * text equality.
     */
    private class ItemAdapter2 extends BaseItemClickAdapter<String, RecyclerView.ViewHolder> {

        /**
         * 所有的数据源
         */
        private String[] sources = new String[]{

        };
        /**
         * Null means nothing is highlighted.
         */
        private String nowType;

        /**
         * 刷新数据源
         *
         * @param sources
         */
        public void setData(String[] sources) {
            // Null input leaves the current array in place, yet the list is still refreshed.
            if (sources != null)
                this.sources = sources;
            notifyDataSetChanged();
        }

        /**
         * 设置当前的选择类型
         *
         * @param nowType
         */
        public void setNowType(String nowType) {
            this.nowType = nowType;
            notifyDataSetChanged();
        }


        /**
         * 根据位置判断显示什么布局
         *
         * @param position
         * @return 使用不同的布局文件
         */
        @Override
        public int getItemViewType(int position) {
            // The first row uses the top layout, the last the bottom layout, and middle rows the
            // center layout; 4 names give types 0, 1, 1, 2, and 1 name gives just type 0.
            if (sources.length > 0) {
                if (position == 0) {
                    return 0;
                }
                if (position == sources.length - 1) {
                    return 2;
                }
            }
            return 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Maps the same view types as getItemViewType; an unknown type builds a center row.
            switch (viewType) {
                case 0: {
                    return new TopHolder(LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.item_popup_list_top, parent, false));
                }
                case 2: {
                    return new BottomHolder(LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.item_popup_list_bottom, parent, false));
                }
                case 1:
                default: {
                    return new CenterHolder(LayoutInflater.from(parent.getContext()).
                            inflate(R.layout.item_popup_list_center, parent, false));
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final String source = sources[position];
            if (holder instanceof TopHolder) {
                ((TopHolder) holder).value.setText(source);
            } else if (holder instanceof BottomHolder) {
                ((BottomHolder) holder).value.setText(source);
            } else if (holder instanceof CenterHolder) {
                ((CenterHolder) holder).value.setText(source);
                // 分割线
                if (position == sources.length - 1) {
                    ((CenterHolder) holder).divider.setVisibility(position == sources.length - 1 ? View.GONE : View.VISIBLE);
                }
            }
            // Recomputed on each bind, so a recycled view reflects the current choice rather than
            // its previous row.
            holder.itemView.setSelected(source.equals(nowType));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updating nowType first lets the rebind below highlight this row and clear
                    // the old one.
                    nowType = source;
                    if (listener != null) {
                        listener.onMyItemClick(source);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the array length, keeping bound positions inside sources.
            return sources.length;
        }

        /**
         * 顶部的holder
         */
        protected class TopHolder extends RecyclerView.ViewHolder {
            /**
             * 文本
             */
            private final TextView value;

            public TopHolder(View view) {
                super(view);
                value = view.findViewById(R.id.tv_value);
            }

        }

        /**
         * 底部的holder
         */
        protected class BottomHolder extends RecyclerView.ViewHolder {
            /**
             * 文本
             */
            private final TextView value;

            public BottomHolder(View view) {
                super(view);
                value = view.findViewById(R.id.tv_value);
            }

        }

        /**
         * 中间的holder
         */
        protected class CenterHolder extends RecyclerView.ViewHolder {
            /**
             * 文本
             */
            private final TextView value;
            /**
             * The divider exists only in the center row layout.
             */
            private final View divider;

            public CenterHolder(View view) {
                super(view);
                value = view.findViewById(R.id.tv_value);
                divider = view.findViewById(R.id.divider);
            }

        }
    }

    /**
     * Called with the tapped row's text.
     */
    public interface OnChooseListener {
        /**
         * 对选择的内容进行回调
         *
         * @param type
         */
        void onChoose(String type);

    }

}
