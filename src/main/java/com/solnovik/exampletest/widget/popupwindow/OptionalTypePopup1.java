/*
 * Shows a single-choice popup listing the getName_ values of a list of child beans, and closes
 * once a row is picked. The constructor chooses a layout by the zone flag, copies each child's
 * name into a string array for the inner adapter, and forwards adapter clicks to
 * OnItemSelectListener, dismissing the popup right after the callback. The adapter holds that
 * array and the currently selected string, picks a top, center or bottom row layout by position,
 * and highlights each row whose text equals the selection. Callers can preset the highlight with
 * setSelectedItem.
 */
package com.solnovik.exampletest.widget.popupwindow;

import com.solnovik.exampletest.widget.popwindow.BasePopupWindow;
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
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionalBean;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OptionalTypePopup1 extends BasePopupWindow {
    private final ItemAdapter2 adapter;

    /**
     * children must be non-null, because it is iterated directly. Names keep the list's order, and
     * an empty list gives an empty popup.
     */
    public OptionalTypePopup1(Context context, boolean zone, OnItemSelectListener listener, List<OptionalBean.DataBean.MethodListBean.ChildrenBean> children) {
        super(context);
        View view;
        if (zone) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_optional_type_2, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_optional_type, null);

        }
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.rv_optional);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ItemAdapter2();
        List<String> items= new ArrayList<>();
        for (OptionalBean.DataBean.MethodListBean.ChildrenBean childrenBean : children) {
            items.add(childrenBean.getName_());
        }
        // The array is sized from the list, so it holds exactly one name per child.
        adapter.setItems(items.toArray(new String[items.size()]));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(String item) {
                // With no listener, a tap only moves the highlight and the popup stays open. With
                // one, the popup is dismissed after the listener returns.
                if (listener != null) {
                    listener.onSelected(item);
                    dismiss();
                }
            }

            @Override
            public void onItemLongClick(String item) {
            }
        });
    }

    /**
     * Forwards to the adapter, which matches rows by string equality, so a name that is not in the
     * list leaves every row unhighlighted.
     */
    public void setSelectedItem(String item) {
        if (adapter != null) {
            adapter.setSelectedItem(item);
        }
    }

    public void showAtBottom(View anchor) {
        // Unlike OptionalTypePopup, showLightMode is not called here.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private class ItemAdapter2 extends BaseItemClickAdapter<String, RecyclerView.ViewHolder> {
        /**
         * Stays empty until setItems runs, so the adapter reports zero rows. The array given is
         * stored by reference.
         */
        private String[] items = new String[0];
        private String selectedItem;

        @Override
        public int getItemCount() {
            return items.length;
        }

        // 0: first row, 2: last row, 1: any row in between
        @Override
        public int getItemViewType(int position) {
            // For 4 items the positions map to 0, 1, 1, 2. A single item is type 0, since position
            // 0 is tested first.
            if (items.length > 0) {
                if (position == 0) {
                    return 0;
                }
                if (position == items.length - 1) {
                    return 2;
                }
            }
            return 1;
        }

        public void setItems(String[] items) {
            // A null argument is ignored, but the list is refreshed anyway.
            if (items != null) {
                this.items = items;
            }
            notifyDataSetChanged();
        }

        public void setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Names taken from getName_ must not be null, because equals is called on each one
            // below.
            final String item = items[position];
            if (holder instanceof TopHolder) {
                final TopHolder topHolder = (TopHolder) holder;
                topHolder.valueView.setText(item);
            } else if (holder instanceof BottomHolder) {
                final BottomHolder bottomHolder = (BottomHolder) holder;
                bottomHolder.valueView.setText(item);
            } else if (holder instanceof CenterHolder) {
                final CenterHolder centerHolder = (CenterHolder) holder;
                centerHolder.valueView.setText(item);
                if (position == items.length - 1) {
                    centerHolder.dividerView.setVisibility(position == items.length - 1 ? View.GONE : View.VISIBLE);
                }
            }
            // Duplicate names share the highlight: with items X, Y, X and X selected, rows 0 and 2
            // are marked.
            holder.itemView.setSelected(item.equals(selectedItem));
            // A new handler on each bind captures this row's name. The selection is stored before
            // the inherited itemClickListener runs, and notifyDataSetChanged afterwards redraws
            // every row so that only matching rows stay selected.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedItem = item;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Type 0 inflates the top row layout, type 2 the bottom one, and every other type the
            // center one.
            switch (viewType) {
                case 0:
                    return new TopHolder(LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_popup_list_top, viewGroup, false));
                case 2:
                    return new BottomHolder(LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_popup_list_bottom, viewGroup, false));
                default:
                    return new CenterHolder(LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_popup_list_center, viewGroup, false));
            }
        }

        protected class TopHolder extends RecyclerView.ViewHolder {
            private final TextView valueView;

            public TopHolder(View itemView) {
                super(itemView);
                valueView = itemView.findViewById(R.id.tv_value);
            }
        }

        protected class BottomHolder extends RecyclerView.ViewHolder {
            private final TextView valueView;

            public BottomHolder(View itemView) {
                super(itemView);
                valueView = itemView.findViewById(R.id.tv_value);
            }
        }

        /**
         * The only row holder that also keeps a divider view.
         */
        protected class CenterHolder extends RecyclerView.ViewHolder {
            private final TextView valueView;
            private final View dividerView;

            public CenterHolder(View itemView) {
                super(itemView);
                valueView = itemView.findViewById(R.id.tv_value);
                dividerView = itemView.findViewById(R.id.divider);
            }
        }
    }

    public interface OnItemSelectListener {

        void onSelected(String item);
    }
}
