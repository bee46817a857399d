/*
 * Shows a shopping cart as one row per product group, and each row holds its own nested swipe-menu
 * list of products. setData splits the incoming products into groups. Products with status 1 get
 * one group per product id, and products with any other status share one trailing group, whose
 * first product sets the row's view type. Each bound row gets a fresh child adapter. Item changes
 * in that child adapter make this adapter rebind the row and, when the inherited
 * itemChangeListener is a ProductChangeListener, call onDataChanged. Group selection clicks and
 * swipe delete clicks go out through the same listener.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.widget.recyclerview.ItemChangeListener;
import com.yanzhenjie.recyclerview.swipe.SwipeAdapterWrapper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 购物车列表
 */
public class ShoppingCartAdapter extends BaseItemClickAdapter<ShoppingCartProduct, RecyclerView.ViewHolder> {

    /**
     * Groups in display order; every group holds at least one product, which getItemViewType
     * relies on when it reads element 0.
     */
    private final List<ArrayList<ShoppingCartProduct>> groups;

    public ShoppingCartAdapter() {
        groups = new ArrayList<>();
    }

    /**
     * Rebuilds all groups from scratch, and a null list leaves the cart empty; the whole list is
     * refreshed because the number and order of groups can change.
     */
    public void setData(List<ShoppingCartProduct> products) {
        groups.clear();
        if (products != null) {
            groupProducts(products);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so any edit a caller makes goes straight into this adapter's data
     * without a refresh.
     */
    public List<ArrayList<ShoppingCartProduct>> getData() {
        return groups;
    }

    /**
     * Appends to groups without clearing, which setData does first. Example: A(id 5, status 1),
     * B(status 0), C(id 5, status 1), D(id 7, status 1) gives [A, C] and [D], then [B] last.
     */
    private void groupProducts(List<ShoppingCartProduct> products) {
        // failure
        ArrayList<ShoppingCartProduct> expiredList = new ArrayList<>();
        // normal
        Map<Integer, ArrayList<ShoppingCartProduct>> map = new HashMap<>();
        for (ShoppingCartProduct goods : products) {
            if (goods.getProductStatus() != 1) {
                expiredList.add(goods);
                continue;
            }

            if (map.containsKey(goods.getProductId())) {
                map.get(goods.getProductId()).add(goods);
            } else {
                ArrayList<ShoppingCartProduct> datas = new ArrayList<>();
                datas.add(goods);
                map.put(goods.getProductId(), datas);
            }
        }
        // HashMap iteration order is unspecified, so normal groups need not follow the order of
        // the input list.
        ArrayList<ArrayList<ShoppingCartProduct>> arrayLists = new ArrayList<>(map.values());
        // The expired bucket is added only when non-empty, which keeps every group non-empty.
        if (!expiredList.isEmpty()) {
            arrayLists.add(expiredList);
        }
        groups.addAll(arrayLists);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the expired group, the only group whose products have a status other than
        // 1.
        if (groups.get(position).get(0).getProductStatus() != 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ExpiredHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopping_cart_expired, parent, false));
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopping_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        final ArrayList<ShoppingCartProduct> datas = groups.get(position);
        if (holder instanceof Holder) {
            ((Holder) holder).goodsList.setLayoutManager(new LinearLayoutManager(context));
            // A new child adapter is built on every bind, so per-product state such as the choose
            // flag lives in the ShoppingCartProduct objects, not in the child adapter.
            final ShoppingCartGoodsAdapter adapter = new ShoppingCartGoodsAdapter();
            adapter.setProducts(datas);
            setupRecyclerView(context, ((Holder) holder).goodsList, adapter);
            ((Holder) holder).chooseLayout.setSelected(adapter.isAllChosen());
            // A product toggled in the child list rebinds this row, so the group mark is
            // recomputed from isAllChosen, and then the outer listener is told.
            adapter.setItemChangeListener(new ItemChangeListener<ShoppingCartProduct>() {
                @Override
                public void onItemChanged(ShoppingCartProduct object) {
                    notifyItemChanged(holder.getAdapterPosition());
                    // Only a ProductChangeListener receives onDataChanged; a listener of any other
                    // type is ignored here.
                    if (itemChangeListener != null && itemChangeListener instanceof ProductChangeListener) {
                        ((ProductChangeListener) itemChangeListener).onDataChanged();
                    }
                }

                @Override
                public void onItemRemoved(ShoppingCartProduct object) {
                }
            });
        } else if (holder instanceof ExpiredHolder) {
            ((ExpiredHolder) holder).goodsList.setLayoutManager(new LinearLayoutManager(context));
            // Expired rows show the group size between two string resources and have no group
            // selection mark.
            final ShoppingCartExpiredGoodsAdapter adapter = new ShoppingCartExpiredGoodsAdapter();
            adapter.setProducts(datas);
            ((ExpiredHolder) holder).countView.setText(context.getResources().getString(R.string.expired_goods) + datas.size() + context.getResources().getString(R.string.pieces));
            setupRecyclerView(context, ((ExpiredHolder) holder).goodsList, adapter);
            adapter.setItemChangeListener(new ItemChangeListener<ShoppingCartProduct>() {
                @Override
                public void onItemChanged(ShoppingCartProduct object) {
                    notifyItemChanged(holder.getAdapterPosition());
                    if (itemChangeListener != null && itemChangeListener instanceof ProductChangeListener) {
                        ((ProductChangeListener) itemChangeListener).onDataChanged();
                    }
                }

                @Override
                public void onItemRemoved(ShoppingCartProduct object) {
                }
            });
        }
    }

    /**
     * Installs a vertical layout manager, fixed size and the given adapter on a nested list.
     */
    private void setupRecyclerView(Context context, SwipeMenuRecyclerView rvList, BaseItemClickAdapter adapter) {
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    /**
     * Both tags are hidden first, so a recycled row never keeps earlier tags, and only the first
     * two entries are shown. Example: ["A", ""] shows tag1 with A and keeps tag2 hidden.
     */
    private void bindTags(Holder holder, List<String> tags) {
        holder.tag1View.setVisibility(View.INVISIBLE);
        holder.tag2View.setVisibility(View.INVISIBLE);
        if (tags == null || tags.isEmpty()) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            if (i == 0) {
                setTagText(tags.get(0), holder.tag1View);
            } else if (i == 1) {
                setTagText(tags.get(1), holder.tag2View);
            }
        }
    }

    /**
     * Empty or null text leaves the tag INVISIBLE rather than GONE, so the tag still takes up its
     * space.
     */
    private void setTagText(String text, TextView tvTag) {
        tvTag.setText(text);
        tvTag.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Row for a normal product group, with a group selection toggle, two tag views and a nested
     * list with a delete swipe menu.
     */
    protected class Holder extends RecyclerView.ViewHolder {

        private final FrameLayout chooseLayout;
        private final TextView tag1View;
        private final TextView tag2View;
        private final SwipeMenuRecyclerView goodsList;

        public Holder(View itemView) {
            super(itemView);
            chooseLayout = itemView.findViewById(R.id.fl_choose);
            tag1View = itemView.findViewById(R.id.tv_tag_1);
            tag2View = itemView.findViewById(R.id.tv_tag_2);
            goodsList = itemView.findViewById(R.id.rv_goods);

            // Sets every product in the group to the opposite of the current mark. Example: with 2
            // of 3 chosen the mark is off, so a click chooses all 3, and the rebind then turns the
            // mark on.
            chooseLayout.setOnClickListener(v -> {
                ArrayList<ShoppingCartProduct> products = groups.get(getAdapterPosition());
                for (ShoppingCartProduct product : products) {
                    product.setChoose(!chooseLayout.isSelected());
                }
                notifyItemChanged(getAdapterPosition());
                if (itemChangeListener != null && itemChangeListener instanceof ProductChangeListener) {
                    ((ProductChangeListener) itemChangeListener).onDataChanged();
                }
            });

            // 设置左滑
            goodsList.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                    Context context = goodsList.getContext();
                    // The delete button's width comes from a dimension resource, and its height
                    // fills the row.
                    int width = context.getResources().getDimensionPixelSize(R.dimen.point_view_height);
                    SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                            .setBackgroundColor(context.getResources().getColor(R.color.textRed)) // 背景
                            .setText("删除") // 文字
                            .setTextColor(Color.WHITE) // 文字颜色
                            .setWidth(width) // 宽度
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高
                    // Going into the right menu means the button is revealed by swiping the row to
                    // the left.
                    swipeRightMenu.addMenuItem(deleteItem);
                }
            });

            // 右滑删除点击
            goodsList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    menuBridge.closeMenu();
                    // The list's adapter is taken as a SwipeAdapterWrapper and unwrapped to reach
                    // the child adapter set in setupRecyclerView, which is then asked for the
                    // product at the clicked row.
                    final SwipeAdapterWrapper adapterWrapper = ((SwipeAdapterWrapper) goodsList.getAdapter());
                    RecyclerView.Adapter adapter = adapterWrapper.getOriginAdapter();
                    if (adapter != null) {
                        ShoppingCartProduct product = null;
                        if (adapter instanceof ShoppingCartGoodsAdapter) {
                            product = ((ShoppingCartGoodsAdapter) adapter).getProductAt(position);
                        } else if (adapter instanceof ShoppingCartExpiredGoodsAdapter) {
                            product = ((ShoppingCartExpiredGoodsAdapter) adapter).getProduct(position);
                        }
                        // Only the menu item at index 0 (删除) is forwarded as a delete. Any other
                        // item, or an out-of-range row (null from getProductAt), stops here.
                        if (product == null || menuBridge.getPosition() != 0) {
                            return;
                        }
                        // The removal is left to the outer ProductChangeListener; this adapter
                        // does not drop the product from its groups.
                        if (itemChangeListener != null && itemChangeListener instanceof ProductChangeListener) {
                            ((ProductChangeListener) itemChangeListener).onProductDelete(product);
                        }
                    }
                }
            });
        }
    }

    /**
     * Row for the expired group; no swipe menu is set on its nested list here.
     */
    protected class ExpiredHolder extends RecyclerView.ViewHolder {

        private final TextView countView;
        private final SwipeMenuRecyclerView goodsList;

        public ExpiredHolder(View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_count);
            goodsList = itemView.findViewById(R.id.rv_goods);
        }
    }

    /**
     * Base for the outer listener: the two ItemChangeListener callbacks are no-ops, and subclasses
     * supply the delete, edit and data-changed callbacks.
     */
    public static abstract class ProductChangeListener implements ItemChangeListener<ShoppingCartProduct> {

        @Override
        public void onItemChanged(ShoppingCartProduct object) {
        }

        @Override
        public void onItemRemoved(ShoppingCartProduct object) {
        }

        public abstract void onProductDelete(ShoppingCartProduct object);

        public abstract void onProductEdit(ShoppingCartProduct object);

        /**
         * Called after a group mark click or after a product change inside any nested list.
         */
        public abstract void onDataChanged();

    }
}
