/*
 * Shows one shop product's detail screen: name, up to two tags, price, purchase count and
 * subtitle, with a comment list and two image banners. The product id arrives in the launching
 * Intent under "productId", written by show and read by getProductId. initView sends that id as
 * JSON to the presenter, and the presenter's results come back through the returnShoppingDetail
 * and returnAddShoppingCart callbacks. Button taps dial a number, open the cart screen for a
 * result, post an add-to-cart request, or open order confirmation. A running cart count is stored
 * through SPUtil under "shop_count" and mirrored in a field and an optional badge.
 */
package com.solnovik.exampletest.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.shopping.mall.CourseProduct;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.shopping.mall.ShoppingCartActivity2;
import com.solnovik.exampletest.shopping.mall.TbProductItem;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingDetailConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingDetailModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingDetailPresenter;
import com.solnovik.exampletest.shopping.widget.GoodsDetailLayout;
import com.solnovik.exampletest.shopping.widget.PaymentPopup;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.adapter.CommendHistoryAdapter;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.ui.training.bean.TrainingCommitInfo;
import com.solnovik.exampletest.utils.DigitalUtil;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.Badge;

public class GoodsDetailActivity extends BaseActivity<ShoppingDetailPresenter> implements ShoppingDetailConstract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_bottom)
    Banner banner_bottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tag_1)
    TextView tvTag1;
    @BindView(R.id.tv_tag_2)
    TextView tvTag2;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.GoodsDetailLayout)
    GoodsDetailLayout goodsDetailLayout;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    @BindView(R.id.tv_news)
    TextView tvNews;


    @BindView(R.id.tv_shopping_cart)
    TextView tv_shopping_cart;


    /**
     * Read once from the launching Intent in initView; may be null when the Intent carried no
     * "productId" extra.
     */
    private String mProductId;
    /**
     * Replaced by onLoadGoodsDetail when it receives a non-null product, and overwritten by
     * showType with a locally built product.
     */
    private CourseProduct mProduct;

    private CommendHistoryAdapter adapter;

    /**
     * In-memory copy of the "shop_count" value kept through SPUtil; reloaded after the cart screen
     * returns RESULT_OK and before each increment.
     */
    private int shop_count;

    Badge badge;

    /**
     * Single ButterKnife handler for the four bottom-bar buttons, dispatched on the clicked view's
     * id.
     */
    @OnClick({R.id.tv_custom_service, R.id.tv_shopping_cart, R.id.tv_buy_now, R.id.tv_add_to_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom_service:
                //打电话
                Intent fifth = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone
                // permission is needed and the user still confirms the call.
                Uri data = Uri.parse("tel:" + "12345678900");
                fifth.setData(data);
                startActivity(fifth);
                break;
            case R.id.tv_shopping_cart:
                Intent intent = new Intent(this, ShoppingCartActivity2.class);
                // The result arrives through the callback below rather than through this
                // activity's onActivityResult.
                ActResultRequest request=new ActResultRequest(this);
                request.startForResult(intent, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // Any other result code, such as a back press giving RESULT_CANCELED,
                        // leaves shop_count unchanged.
                        if (resultCode== Activity.RESULT_OK){
                            shop_count= SPUtil.getInstance().getInt("shop_count",0);
                        }
                    }
                });
                break;
            case R.id.tv_add_to_shopping_cart:
                // Request body is {"id": productId}; with a null id, org.json's put removes the
                // key, so the body becomes "{}".
                JSONObject addShoppingCartBean = new JSONObject();
                try {
                    addShoppingCartBean.put("id",mProductId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The outcome is delivered asynchronously to returnAddShoppingCart, which updates
                // the stored count.
                mPresenter.saveShoppingCart(Constants.Save_shopping_cart,addShoppingCartBean.toString());


                break;
            case R.id.tv_buy_now:


                // Builds a one-element array of {productId, productItem, count} and passes its
                // string form to ConfirmOrderActivity together with the OrderData below.
                JSONArray buyArray = new JSONArray();
                JSONObject buyJson = new JSONObject();
                try {
                    buyJson.put("productId",11);
                    buyJson.put("productItem",1);
                    buyJson.put("count",1);
                    buyArray.put(buyJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // OrderData carries a list holding a single OrderInfo line.
                List<OrderInfo> list=new ArrayList<>();
                OrderInfo orderInfo=new OrderInfo("ssss",11L,"啊啊啊",1,1,10.0,11,122.0,"dddd");
                list.add(orderInfo);

                OrderData orderData=new OrderData();
                orderData.setCreateTime("2009年19月9号");
                orderData.setOrderNo(222L);
                orderData.setPayment(1);
                orderData.setPostage(0);
                orderData.setOrderItemVoList(list);

                // The final true flag is forwarded unchanged to ConfirmOrderActivity.show.
                ConfirmOrderActivity.show(GoodsDetailActivity.this,orderData,buyArray.toString(),true);

                break;
        }
    }


    /**
     * Does nothing when context is null; the extra key must match the one getProductId reads.
     */
    public static void show(Context context, String productId) {
        if (context != null) {
            Intent i = new Intent(context,
                    GoodsDetailActivity.class);
            i.putExtra("productId", productId);
            context.startActivity(i);
        }
    }

    /**
     * Returns null for a null Intent as well as for a missing extra.
     */
    public static String getProductId(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra("productId");
        }
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {

        // Read here, before the presenter request below, because that request sends this id.
        mProductId = getProductId(getIntent());

        adapter = new CommendHistoryAdapter();
        rvCommend.setLayoutManager(new LinearLayoutManager(this));
        rvCommend.setAdapter(adapter);

        adapter.setClickListener(new CommendHistoryAdapter.CommendClickListener() {
            @Override
            public void showUser(TrainingCommitInfo info) {

            }

            @Override
            public void status(TrainingCommitInfo info) {

            }

            @Override
            public void praise(TrainingCommitInfo info) {

            }

            @Override
            public void comment(TrainingCommitInfo info) {

            }

            @Override
            public void seeMore(TrainingCommitInfo info) {

            }

            @Override
            public void onMyItemClick(TrainingCommitInfo info) {

            }

            @Override
            public void onMyItemLongClick(TrainingCommitInfo info) {

            }
        });

        // Same {"id": ...} body shape as the add-to-cart request, sent to the product-detail
        // endpoint.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",mProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getShoppingDetail(Constants.Find_commodity_details,jsonObject.toString());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected ShoppingDetailPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingDetailPresenter(new ShoppingDetailModel(), this);
    }

    /**
     * Fills mProduct with ten identical items, so the get(0) call below always has an element.
     */
    private void showType(boolean isChooseType) {

        mProduct = new CourseProduct();
        List<TbProductItem> list=new ArrayList<>();
        for (int i=0;i<10;i++){
         TbProductItem item=new TbProductItem(1,"牛奶",17.9,2);
         list.add(item);
        }
        mProduct.setProductItems(list);



        if (mProduct == null) return;
        PaymentPopup paymentPopup = new PaymentPopup(this);
        paymentPopup.show(findViewById(R.id.sv_title));
        // Opens the popup preselected on the first item with a quantity of 1.
        paymentPopup.init(mProduct, mProduct.getProductItems().get(0), 1);
        paymentPopup.setChooseTypeListener(new PaymentPopup.OnChooseTypeListener() {
            @Override
            public void onConfirm(TbProductItem tbProductItem, int count) {
                // Runs only when isChooseType is false.
                if (!isChooseType) {
                    JSONArray array = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("productId", mProductId);
                        jsonObject.put("productItem", mProduct.getProductItemId());
                        jsonObject.put("count", 1);
                        array.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * A null product is ignored and leaves every view as it was. For example, a purchase count of
     * 35 shows "35人付款".
     */
    public void onLoadGoodsDetail(CourseProduct product) {
        if (product != null) {
            LogUtil.i("CourseProduct","product = "+product.toString());
            mProduct = product;
            tvName.setText(product.getName());
            setTags(product.getTags());
            tvAmount.setText(DigitalUtil.fromAmount(product.getPrice()));
            tvCount.setText(String.valueOf(product.getPurchaseCount()) + "人付款");
            tvTime.setText(product.getSubtitle());
        }
    }

    /**
     * Shows a toast only on failure; a success gives no feedback here.
     */
    public void onAddToChatSuccess(boolean isSuccess, String msg) {
        if (!isSuccess) {
            T.showShort(msg);
        }
    }


    /**
     * Builds the same {productId, productItem, count: 1} shape as the buy-now button, but takes
     * the ids from mProductId and mProduct.
     */
    public void onGetBuyInformation(OrderData data) {
        JSONArray buyArray = new JSONArray();
        JSONObject buyJson = new JSONObject();
        try {
            buyJson.put("productId",mProductId);
            buyJson.put("productItem",mProduct.getProductItemId());
            buyJson.put("count",1);
            buyArray.put(buyJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * start() comes last in the chain, so it runs after the images, the circle indicator style and
     * the Glide loader are already set.
     */
    private void initBanner(List<String> urlList) {
        banner.setImages(urlList)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .start();
    }


    /**
     * Both tags are hidden first, so tags left over from an earlier call don't stay visible when
     * the new list is shorter or empty.
     */
    private void setTags(List<String> tags) {
        tvTag1.setVisibility(View.INVISIBLE);
        tvTag2.setVisibility(View.INVISIBLE);

        if (tags == null || tags.isEmpty()) return;

        // Only indexes 0 and 1 have a TextView, and any further tags are ignored. For example,
        // ["new", ""] shows "new" in tvTag1 and leaves tvTag2 hidden.
        for (int i = 0; i < tags.size(); i++) {
            switch (i) {
                case 0:
                    setTag(tags.get(0), tvTag1);
                    break;
                case 1:
                    setTag(tags.get(1), tvTag2);
                    break;
            }
        }
    }

    /**
     * An empty or null tag stays INVISIBLE rather than GONE, so the space it takes in the layout
     * is kept.
     */
    private void setTag(String tag, TextView textView) {
        textView.setText(tag);
        textView.setVisibility(TextUtils.isEmpty(tag) ? View.INVISIBLE : View.VISIBLE);

    }

    @Override
    public void returnShoppingSort(ShoppingSortBean response, boolean addFooter) {

    }

    /**
     * A state of 1 means success and goes to setData; any other state shows the server message as
     * a toast.
     */
    @Override
    public void returnShoppingDetail(ShoppingDetailBean response) {
        if (response.getState() == 1) {
            setData(response);

        } else {
            T.showShort(response.getMsg());
        }

    }

    private void setData(ShoppingDetailBean response) {
    }


    /**
     * Success and failure both show the server's message; only a state of 1 changes the stored
     * count.
     */
    @Override
    public void returnAddShoppingCart(BaseResult response) {
        if (response.getState() == 1) {
            T.showShort(response.getMsg());

            // shop_count is reloaded from preferences before incrementing, so counts stored by
            // earlier instances are kept.
            shop_count = SPUtil.getInstance().getInt("shop_count", 0);
            shop_count++;

            SPUtil.getInstance().put("shop_count", shop_count);

            // The badge is updated only when one is attached; the count is persisted either way.
            if (badge != null) {
                badge.setBadgeNumber(shop_count);
            }

        } else {
            T.showShort(response.getMsg());
        }

    }


    /**
     * Same setup as initBanner, applied to the lower banner.
     */
    private void initBottomBanner(List<String> urlList) {
        banner_bottom.setImages(urlList)
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

}
