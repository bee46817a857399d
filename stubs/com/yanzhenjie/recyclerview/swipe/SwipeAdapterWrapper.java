/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): the adapter that
 * SwipeMenuRecyclerView puts around the app's adapter. It adds the footer rows, wraps each row that gets menu
 * items in a SwipeMenuLayout with its right menu, and passes row and menu taps on. Not the library itself (it is
 * not served); written for this app from its calls.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class SwipeAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int BASE_ITEM_TYPE_FOOTER = 200000;

    private final RecyclerView.Adapter mAdapter;
    private final SparseArray<View> mFootViews = new SparseArray<>();

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private SwipeItemClickListener mSwipeItemClickListener;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (itemCount == 1) {
                notifyItemMoved(fromPosition, toPosition);
            } else {
                notifyDataSetChanged();
            }
        }
    };

    SwipeAdapterWrapper(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        super.setHasStableIds(adapter.hasStableIds());
    }

    /** The app's adapter inside this one. */
    public RecyclerView.Adapter getOriginAdapter() {
        return mAdapter;
    }

    void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.mSwipeMenuCreator = swipeMenuCreator;
    }

    void setSwipeMenuItemClickListener(SwipeMenuItemClickListener swipeMenuItemClickListener) {
        this.mSwipeMenuItemClickListener = swipeMenuItemClickListener;
    }

    void setSwipeItemClickListener(SwipeItemClickListener swipeItemClickListener) {
        this.mSwipeItemClickListener = swipeItemClickListener;
    }

    void addFooterView(View view) {
        mFootViews.put(BASE_ITEM_TYPE_FOOTER + mFootViews.size(), view);
    }

    void addFooterViewAndNotify(View view) {
        addFooterView(view);
        notifyItemInserted(getContentItemCount() + mFootViews.size() - 1);
    }

    private int getContentItemCount() {
        return mAdapter.getItemCount();
    }

    private boolean isFooterView(int position) {
        return position >= getContentItemCount();
    }

    private boolean isFooterType(int viewType) {
        return mFootViews.indexOfKey(viewType) >= 0;
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + mFootViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterView(position)) {
            return mFootViews.keyAt(position - getContentItemCount());
        }
        return mAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        if (isFooterView(position)) {
            return -getItemViewType(position);
        }
        return mAdapter.getItemId(position);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View footer = mFootViews.get(viewType);
        if (footer != null) {
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        final RecyclerView.ViewHolder viewHolder = mAdapter.onCreateViewHolder(parent, viewType);
        if (mSwipeItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && mSwipeItemClickListener != null) {
                        mSwipeItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
        if (mSwipeMenuCreator == null) {
            return viewHolder;
        }
        SwipeMenu leftMenu = new SwipeMenu(SwipeMenuRecyclerView.LEFT_DIRECTION);
        SwipeMenu rightMenu = new SwipeMenu(SwipeMenuRecyclerView.RIGHT_DIRECTION);
        mSwipeMenuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        // Only the right menu is built here: items the creator puts in the left menu are dropped,
        // and a row with left items alone gets no menu, while the library also shows a left menu
        // when the row is swiped to the right.
        if (!rightMenu.hasMenuItems()) {
            return viewHolder;
        }
        SwipeMenuLayout menuLayout = new SwipeMenuLayout(parent.getContext());
        menuLayout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        menuLayout.setContentView(viewHolder.itemView);
        menuLayout.setRightMenuView(createMenuView(parent.getContext(), rightMenu, menuLayout, viewHolder));
        setItemView(viewHolder, menuLayout);
        return viewHolder;
    }

    private View createMenuView(Context context, SwipeMenu menu, final SwipeMenuLayout menuLayout,
                                final RecyclerView.ViewHolder viewHolder) {
        LinearLayout menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        menuView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setBackground(item.getBackground());
            button.setText(item.getText());
            if (item.getTitleColor() != null) {
                button.setTextColor(item.getTitleColor());
            }
            menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
            final int direction = menu.getDirection();
            final int menuPosition = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    if (mSwipeMenuItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mSwipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(direction, menuPosition, menuLayout), position);
                    }
                }
            });
        }
        return menuView;
    }

    /** The menu layout becomes the holder's itemView, so RecyclerView lays out the row with its menu. */
    private static void setItemView(RecyclerView.ViewHolder viewHolder, View itemView) {
        try {
            Field field = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
            field.set(viewHolder, itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot put the swipe menu around the row", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (isFooterView(position)) {
            return;
        }
        if (holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).closeMenuImmediately();
        }
        mAdapter.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.registerAdapterDataObserver(mObserver);
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mAdapter.unregisterAdapterDataObserver(mObserver);
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFooterType(holder.getItemViewType())) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFooterType(holder.getItemViewType())) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFooterType(holder.getItemViewType())) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFooterType(holder.getItemViewType())) {
            return mAdapter.onFailedToRecycleView(holder);
        }
        return false;
    }

}
