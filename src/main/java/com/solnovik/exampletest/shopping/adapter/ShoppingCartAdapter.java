/*
 * Shopping cart shown as groups of products. setData splits a flat list into groups: products with
 * status 1 are grouped by product id, and all others go into one expired group placed last. Each
 * outer row holds a SwipeMenuRecyclerView with its own inner adapter for that group. Active groups
 * use Holder, which has a group checkbox and a swipe-to-delete menu; the expired group uses
 * ExpiredHolder, which has a count header. Selection is stored on each ShoppingCartProduct through
 * setChoose. Inner clicks and group toggles refresh the outer row and call
 * ShoppingCartListener.onChoose, and deletion is only reported through onDelete.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeAdapterWrapper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartAdapter extends BaseItemClickAdapter<ShoppingCartProduct, RecyclerView.ViewHolder> {
    /**
     * Each element is one group and is never empty: every active group starts with one product,
     * and the expired group is only added when it is non-empty.
     */
    private final List<ArrayList<ShoppingCartProduct>> list = new ArrayList<>();

    /**
     * view type 0 有效商品
     * view type 1 过期商品
     */
    public void setData(List<ShoppingCartProduct> shoppingCartProductList) {
        // A null input leaves the cart with no groups.
        this.list.clear();
        if (shoppingCartProductList != null) sortList(shoppingCartProductList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live group list, not a copy.
     */
    public List<ArrayList<ShoppingCartProduct>> getData() {
        return list;
    }

    /**
     * Example: A(id 5, status 1), B(id 7, status 1), C(id 5, status 1) and D(id 5, status 0) give
     * the groups [A, C], [B] and then [D]. Products keep their input order inside a group, but
     * active groups follow HashMap iteration order, so they may not match the input order.
     */
    private void sortList(List<ShoppingCartProduct> shoppingCartProductList) {
        ArrayList<ShoppingCartProduct> expiredList = new ArrayList<>();
        Map<Integer, ArrayList<ShoppingCartProduct>> shoppingCartProductMap = new HashMap<>();
        for (ShoppingCartProduct shoppingCartProduct : shoppingCartProductList) {
            if (shoppingCartProduct.getProductStatus() != 1) {
                expiredList.add(shoppingCartProduct);
            } else {
                if (shoppingCartProductMap.containsKey(shoppingCartProduct.getProductId())) {
                    shoppingCartProductMap.get(shoppingCartProduct.getProductId()).add(shoppingCartProduct);
                } else {
                    ArrayList<ShoppingCartProduct> subShoppingCartProductList = new ArrayList<>();
                    subShoppingCartProductList.add(shoppingCartProduct);
                    shoppingCartProductMap.put(shoppingCartProduct.getProductId(), subShoppingCartProductList);
                }
            }
        }
        ArrayList<ArrayList<ShoppingCartProduct>> shoppingCartProductMapValues = new ArrayList<>(shoppingCartProductMap.values());
        // The expired group always goes after all active groups, and it is left out when there are
        // no expired products.
        if (!expiredList.isEmpty()) shoppingCartProductMapValues.add(expiredList);
        list.addAll(shoppingCartProductMapValues);
    }

    @Override
    public int getItemViewType(int position) {
        // Each group holds only status-1 products or only other statuses, so the first product
        // decides the type. In the example above, [D] gives type 1 and [A, C] gives type 0.
        if (list.get(position).get(0).getProductStatus() != 1) return 1;
        else return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 (expired) gets the expired layout; every other type gets the normal group layout.
        if (viewType == 1)
            return new ExpiredHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopping_cart_expired, parent, false));
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shopping_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        ArrayList<ShoppingCartProduct> shoppingCartProductList = list.get(position);
        if (holder instanceof Holder) {
            Holder holder1 = (Holder) holder;

            holder1.rvGoods.setLayoutManager(new LinearLayoutManager(context));
            // A new inner adapter is built on every bind, and the group checkbox follows that
            // adapter's isAll() result for this group.
            ShoppingCartGoodsAdapter goodsAdapter = new ShoppingCartGoodsAdapter();
            goodsAdapter.setData(shoppingCartProductList);
            setSwipeItem(context, holder1.rvGoods, goodsAdapter);
            holder1.flChoose.setSelected(goodsAdapter.isAll());

            goodsAdapter.setClickListener(new MyClickListener<ShoppingCartProduct>() {
                @Override
                public void onMyItemClick(ShoppingCartProduct shoppingCartProduct) {
                    // Uses the holder's current adapter position when clicked. Rebinding that row
                    // rebuilds the inner adapter and recomputes the group checkbox from the
                    // products' new choose state.
                    notifyItemChanged(holder.getAdapterPosition());
                    //更改父
                    if (listener != null && listener instanceof ShoppingCartListener)
                        ((ShoppingCartListener) listener).onChoose();
                }

                @Override
                public void onMyItemLongClick(ShoppingCartProduct shoppingCartProduct) {

                }
            });
        } else if (holder instanceof ExpiredHolder) {
            ExpiredHolder holder1 = (ExpiredHolder) holder;

            holder1.rvGoods.setLayoutManager(new LinearLayoutManager(context));
            ShoppingCartExpiredGoodsAdapter goodsAdapter = new ShoppingCartExpiredGoodsAdapter();
            goodsAdapter.setData(shoppingCartProductList);
            // The header is the expired-goods string, then the group size, then the pieces string;
            // for example, three expired products put 3 between the two strings.
            holder1.tvCount.setText(context.getResources().getString(R.string.expired_goods) + shoppingCartProductList.size() + context.getResources().getString(R.string.pieces));
            setSwipeItem(context, holder1.rvGoods, goodsAdapter);

            goodsAdapter.setClickListener(new MyClickListener<ShoppingCartProduct>() {
                @Override
                public void onMyItemClick(ShoppingCartProduct shoppingCartProduct) {
                    notifyItemChanged(holder.getAdapterPosition());
                    //更改父
                    if (listener != null && listener instanceof ShoppingCartListener)
                        ((ShoppingCartListener) listener).onChoose();
                }

                @Override
                public void onMyItemLongClick(ShoppingCartProduct shoppingCartProduct) {

                }
            });
        }

    }

    /**
     * Attaches the inner adapter. SwipeMenuRecyclerView puts its swipe wrapper around this
     * adapter, and the swipe click handler in Holder relies on that wrapper.
     */
    private void setSwipeItem(Context context, SwipeMenuRecyclerView rvGoods, BaseItemClickAdapter<ShoppingCartProduct, ?> goodsAdapter) {
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setHasFixedSize(true);
        rvGoods.setAdapter(goodsAdapter);
    }

    /**
     * Both tags are hidden first so that tags from a recycled row do not remain. Only the first
     * two entries are shown, and any others are ignored.
     */
    private void setTags(Holder viewHolder, List<String> courseTags) {
        viewHolder.tag1.setVisibility(View.INVISIBLE);
        viewHolder.tag2.setVisibility(View.INVISIBLE);
        if (courseTags != null && !courseTags.isEmpty()) {
            for (int i = 0; i < courseTags.size(); i++) {
                switch (i) {
                    case 0:
                        setTag(courseTags.get(0), viewHolder.tag1);
                        break;
                    case 1:
                        setTag(courseTags.get(1), viewHolder.tag2);
                        break;
                }
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. An empty tag is made INVISIBLE, so it still
     * takes up layout space.
     */
    private void setTag(String content, TextView viewHolder) {
        viewHolder.setText(content);
        viewHolder.setVisibility(TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Cart listener with empty item-click handlers. onDelete is called from the swipe menu, and
     * onChoose is called after any change to the selection.
     */
    public abstract static class ShoppingCartListener implements MyClickListener<ShoppingCartProduct> {

        @Override
        public void onMyItemClick(ShoppingCartProduct shoppingCartProduct) {

        }

        @Override
        public void onMyItemLongClick(ShoppingCartProduct shoppingCartProduct) {

        }

        public abstract void onEdit(ShoppingCartProduct courseSectionBean);

        public abstract void onDelete(ShoppingCartProduct courseSectionBean);

        public abstract void onChoose();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final FrameLayout flChoose;
        private final TextView tag1;
        private final TextView tag2;
        private final SwipeMenuRecyclerView rvGoods;

        public Holder(@NonNull View itemView) {
            super(itemView);
            flChoose = itemView.findViewById(R.id.fl_choose);
            tag1 = itemView.findViewById(R.id.tv_tag_1);
            tag2 = itemView.findViewById(R.id.tv_tag_2);
            rvGoods = itemView.findViewById(R.id.rv_goods);

            // Sets every product in the group to the opposite of the checkbox's current state. For
            // example, a selected box sets all products to false. Rebinding the row then
            // recomputes the box from the products.
            flChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<ShoppingCartProduct> shoppingCartProductList = list.get(getAdapterPosition());
                    for (ShoppingCartProduct shoppingCartProduct : shoppingCartProductList) {
                        shoppingCartProduct.setChoose(!flChoose.isSelected());
                    }
                    notifyItemChanged(getAdapterPosition());

                    if (listener != null && listener instanceof ShoppingCartListener)
                        ((ShoppingCartListener) listener).onChoose();
                }
            });

            // Every inner row gets one red delete item on its right side, full height, with its
            // width taken from a dimension resource.
            rvGoods.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                    Context context = rvGoods.getContext();
                    int width = context.getResources().getDimensionPixelSize(R.dimen.point_view_height);
                    SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                            .setBackgroundColor(context.getResources().getColor(R.color.textRed))
                            .setText("删除")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(deleteItem);
                }
            });

            rvGoods.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    // The menu is closed before dispatching, so the swiped row is back in place
                    // before any removal by the listener.
                    menuBridge.closeMenu();
                    // getAdapter returns the swipe wrapper, not the inner adapter. The original
                    // adapter is unwrapped to find which product the swiped position refers to.
                    SwipeAdapterWrapper wrapperAdapter = (SwipeAdapterWrapper) rvGoods.getAdapter();
                    RecyclerView.Adapter originAdapter = wrapperAdapter.getOriginAdapter();
                    if (originAdapter != null) {
                        ShoppingCartProduct shoppingCartProduct = null;
                        if (originAdapter instanceof ShoppingCartGoodsAdapter) {
                            ShoppingCartGoodsAdapter shoppingCartGoodsAdapter = (ShoppingCartGoodsAdapter) originAdapter;
                            shoppingCartProduct = shoppingCartGoodsAdapter.getData(position);
                        } else if (originAdapter instanceof ShoppingCartExpiredGoodsAdapter) {
                            ShoppingCartExpiredGoodsAdapter shoppingCartExpiredGoodsAdapter = (ShoppingCartExpiredGoodsAdapter) originAdapter;
                            shoppingCartProduct = shoppingCartExpiredGoodsAdapter.getData(position);
                        }
                        if (shoppingCartProduct != null) {
                            // The index of the menu item that was tapped. Index 0 is the single
                            // delete item added by the menu creator.
                            switch (menuBridge.getPosition()) {
                                case 0:
                                    //删除
                                    if (listener != null && listener instanceof ShoppingCartListener)
                                        ((ShoppingCartListener) listener).onDelete(shoppingCartProduct);
                                    break;
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Only looks up its views. The inner list and the header text are set in onBindViewHolder.
     */
    protected class ExpiredHolder extends RecyclerView.ViewHolder {
        private final TextView tvCount;
        private final SwipeMenuRecyclerView rvGoods;

        public ExpiredHolder(@NonNull View itemView) {
            super(itemView);
            tvCount = itemView.findViewById(R.id.tv_count);
            rvGoods = itemView.findViewById(R.id.rv_goods);
        }
    }
}
