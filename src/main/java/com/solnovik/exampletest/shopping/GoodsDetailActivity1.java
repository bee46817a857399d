/*
 * Shows one commodity's detail page. It reads the commodity id from the launching intent and asks
 * the presenter for the details, then fills the name, tag, price, paid count, cart badge, a pager
 * of videos and banner images, a detail image and a detail video once returnShoppingDetail
 * answers. Buy-now and add-to-cart both request the commodity's type list first;
 * returnShoppingSort then opens a popup whose confirm either starts order confirmation with one
 * item or saves a cart entry and reloads the details. The cart count is kept in shop_count and
 * shared through SPUtil under "shop_count". The detail video player follows the activity
 * lifecycle, and its rotation handling is enabled only after the video is prepared.
 */
package com.solnovik.exampletest.shopping;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.adapter.shopping.DetailShoppingPagerAdapter;
import com.solnovik.exampletest.shopping.mall.ShoppingCartActivity2;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingDetailConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingDetailModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingDetailPresenter;
import com.solnovik.exampletest.shopping.widget.PaymentPopup1;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.BannerFragment;
import com.solnovik.exampletest.ui.course.fragment.VideoFragment;
import com.solnovik.exampletest.utils.DisplayUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Receives the presenter's three answers, for the detail, the type list and the cart save, through
 * the contract's return methods; each treats state 1 as success.
 */
public class GoodsDetailActivity1 extends BaseActivity<ShoppingDetailPresenter> implements ShoppingDetailConstract.View {

    @BindView(R.id.sub_imageview)
    SubsamplingScaleImageView sub_imageview;
    @BindView(R.id.viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagflowlayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_shopping_cart)
    TextView tv_shopping_cart;
    @BindView(R.id.tv_detail_content)
    TextView tv_detail_content;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    /**
     * Rebuilt by every initViewPager call and cleared first, so a reload after adding to the cart
     * replaces the pages instead of appending to them.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private DetailShoppingPagerAdapter detailShoppingPagerAdapter;
    /**
     * Taken from the "commodity_id" intent extra in initView and sent as the "commodity_id" JSON
     * field in every request; it is null if the extra is missing.
     */
    private String commodity_id;
    /**
     * Set only on a successful detail answer; returnShoppingSort uses it to open the type popup
     * only after the details have loaded.
     */
    private ShoppingDetailBean.DataBean.CommodityBasicMassageBean commodityBasicMassageBean;


    /**
     * Starts the page with the id under the same extra key that getProductId reads; a null context
     * does nothing.
     */
    public static void show(Context mContext, String productId) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, GoodsDetailActivity1.class);
            intent.putExtra("commodity_id", productId);
            mContext.startActivity(intent);
        }
    }

    /**
     * Returns null for a null intent or when the extra is absent.
     */
    public static String getProductId(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra("commodity_id");
        }
        return null;
    }

    /**
     * The badge is bound to the cart button in initView; shop_count holds the last count taken
     * from the detail answer or from SPUtil after the cart screen returns.
     */
    private Badge badge;
    private int shop_count;

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("课程详情");
        commodity_id = getProductId(getIntent());
        // Created before the first request so that setData and onResume can update it.
        badge = new QBadgeView(this)
                .setBadgeBackgroundColor(Color.parseColor("#F24459"))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .bindTarget(tv_shopping_cart);
        // The body is {"commodity_id": id}; a JSONException is only printed, and the request is
        // still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("commodity_id", commodity_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // First detail load; the answer comes back through returnShoppingDetail.
        mPresenter.getShoppingDetail(Constants.Commodity_message, object.toString());
    }

    @Override
    protected ShoppingDetailPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingDetailPresenter(new ShoppingDetailModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail1;
    }

    @OnClick({R.id.tv_buy_now, R.id.tv_custom_service, R.id.tv_add_to_shopping_cart, R.id.tv_shopping_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom_service:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call
                // itself.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:00000000000"));
                startActivity(intent);
                break;
            case R.id.tv_buy_now:
                //立即购买
                JSONObject object = new JSONObject();
                try {
                    object.put("commodity_id", commodity_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The true flag marks buy-now; the presenter hands it back with
                // returnShoppingSort, which passes it to showType as isChooseType.
                mPresenter.getShoppingSort(Constants.Commodity_type_list, object.toString(), true);

                break;
            case R.id.tv_add_to_shopping_cart:
                //添加到购物车
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("commodity_id", commodity_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The false flag marks add-to-cart, so the popup's confirm saves a cart entry
                // instead of going to order confirmation.
                mPresenter.getShoppingSort(Constants.Commodity_type_list, object1.toString(), false);
                break;
            case R.id.tv_shopping_cart:
                Intent i = new Intent(this, ShoppingCartActivity2.class);
                // On RESULT_OK the count that the cart screen stored under "shop_count" is read
                // back into shop_count, the field that onResume applies to the badge.
                new ActResultRequest(this).startForResult(i, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == RESULT_OK) {
                            //显示购物车小红点数目
                            shop_count = SPUtil.getInstance().getInt("shop_count", 0);


                        }
                    }
                });

                break;
        }
    }

    /**
     * Shows the type popup anchored on the sv_title view and filled with the type list. Confirm
     * must supply at least one id, because only ids.get(0) is used, together with the chosen
     * number.
     */
    private void showType(ShoppingSortBean sortBean, boolean isChooseType) {
        PaymentPopup1 paymentPopup1 = new PaymentPopup1(this);
        paymentPopup1.show(findViewById(R.id.sv_title));
        paymentPopup1.init(sortBean.getData(), 1);
        paymentPopup1.setChooseTypeListener(new PaymentPopup1.OnChooseTypeListener() {
            @Override
            public void onConfirm(List<String> ids, int number) {
                if (isChooseType) {
                    //立即购买
                    List<ShoppingCartBean.DataBean> data = new ArrayList<>();
                    // Buy-now wraps the single choice in a one-element list of cart entries, so
                    // ConfirmOrderActivity1.show receives the same shape as cart items, along with
                    // true.
                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                    dataBean.setCommodity_id_(commodity_id);
                    dataBean.setCommodity_type_id_(ids.get(0));
                    dataBean.setNumber_(number);
                    data.add(dataBean);
                    ConfirmOrderActivity1.show(GoodsDetailActivity1.this, data, true);

                } else {
                    //添加到购物车
                    JSONObject object1 = new JSONObject();
                    try {
                        object1.put("commodity_id", commodity_id);
                        object1.put("type_id", ids.get(0));
                        object1.put("number", number);
                        // Called inside the try, so a failed put skips the save. The body holds
                        // commodity_id, type_id and number, and the answer comes back through
                        // returnAddShoppingCart.
                        mPresenter.saveShoppingCart(Constants.Save_shopping_cart, object1.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


    /**
     * isPlay becomes true once the detail video is prepared; isPause is true between onPause and
     * onResume. onConfigurationChanged needs both before it forwards a rotation to the player.
     */
    private boolean isPlay;
    private boolean isPause;

    @Override
    public void returnShoppingDetail(ShoppingDetailBean shoppingDetailBean) {
        // The commodity data is stored before setData runs, so the type popup can open as soon as
        // the page is filled.
        if (shoppingDetailBean.getState() == 1) {
            commodityBasicMassageBean = shoppingDetailBean.getData().getCommodity_basic_massage();
            setData(shoppingDetailBean);
        } else {
            T.showShort(shoppingDetailBean.getMsg());
            // On failure the message is shown and any loading indicator is hidden.
            hideLoading();
        }
    }

    @Override
    public void returnAddShoppingCart(BaseResult baseResult) {
        // On success the details are requested again, so setData takes the new
        // user_shopping_cart_number and updates the badge and the stored count.
        if (baseResult.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("commodity_id", commodity_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //刷新商品详情数据
            mPresenter.getShoppingDetail(Constants.Commodity_message, object.toString());
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnShoppingSort(ShoppingSortBean shoppingSortBean, boolean isChooseType) {
        // If the details have not loaded yet, a successful type list opens nothing.
        if (shoppingSortBean.getState() == 1) {
            if (commodityBasicMassageBean != null) {
                showType(shoppingSortBean, isChooseType);
            }
        } else {
            T.showShort(shoppingSortBean.getMsg());
        }
    }


    /**
     * Fills every part of the page from one detail answer, including both media areas. It runs
     * again after each successful cart save.
     */
    private void setData(ShoppingDetailBean shoppingDetailBean) {
        /**
         * 详情图和详情视频
         */
        initDetailBannerAndVideo(shoppingDetailBean.getData().getCommodity_details());

        /**
         *
         * 轮播图和视频
         */
        initViewPager(shoppingDetailBean.getData().getCommodity_file_list());

        tvName.setText(shoppingDetailBean.getData().getCommodity_basic_massage().getTitle_());//名字

        // The tag layout always gets exactly one tag, the commodity's label.
        List<String> mlist = new ArrayList<>();
        mlist.add(shoppingDetailBean.getData().getCommodity_basic_massage().getLable());
        TagAdapter tagAdapter = new TagAdapter<String>(mlist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(GoodsDetailActivity1.this).inflate(R.layout.item_shop_tag, tagflowlayout, false);
                textView.setText(s);
                return textView;
            }
        };
        tagflowlayout.setAdapter(tagAdapter);//标签


        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The price is stored in hundredths; it is cast to float before the division so nothing is
        // truncated, and then formatted to two decimals, e.g. 1999 becomes "19.99" and 500 becomes
        // "5.00".
        String money = decimalFormat.format((float) shoppingDetailBean.getData().getCommodity_basic_massage().getPrice_() / 100);
        tvAmount.setText(money);//价格
        tvCount.setText(shoppingDetailBean.getData().getCommodity_basic_massage().getPayment_number_() + "人已付款");

        shop_count = shoppingDetailBean.getData().getUser_shopping_cart_number();
        // The count is saved so the value read back after the cart screen returns starts from the
        // latest server count.
        SPUtil.getInstance().put("shop_count", shop_count);


        // A zero count leaves the badge untouched here; onResume hides it when the count is zero.
        if (shop_count != 0) {
            badge.setBadgeNumber(shop_count);
        }


    }


    /**
     * Sets the detail text, the first detail image and the first detail video; any further images
     * or videos in the lists are not shown.
     */
    private void initDetailBannerAndVideo(ShoppingDetailBean.DataBean.CommodityDetailsBean commodityDetailsBean) {

        // The text is set only when it is non-empty; otherwise the view keeps its current text.
        if (!TextUtils.isEmpty(commodityDetailsBean.getContent())) {
            tv_detail_content.setText(commodityDetailsBean.getContent());
        }

        //详情图片
        if (commodityDetailsBean.getFile_list().getPng_file_list().size() > 0) {
            sub_imageview.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            for (ShoppingDetailBean.DataBean.CommodityDetailsBean.FileListBean.PngFileListBeanX pngFileListBean : commodityDetailsBean.getFile_list().getPng_file_list()) {
                list.add(pngFileListBean.getPath_());
            }
            LogUtil.e("zzzzzzzzzz", list.get(0) + "显示");
            if (list.size() > 0) {
                showLoading();
                // downloadOnly gives a local file that the subsampling view can decode; the scale
                // comes from DisplayUtils for that file, with center point (0,0) and orientation 0
                // as the starting view state.
                Glide.with(this).load(list.get(0)).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        float scale = DisplayUtils.getImageScale(GoodsDetailActivity1.this, resource.getAbsolutePath());
                        sub_imageview.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(scale, new PointF(0, 0), 0));
                        hideLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        hideLoading();
                    }
                });
            } else {
                sub_imageview.setVisibility(View.GONE);
            }
        } else {
            sub_imageview.setVisibility(View.GONE);
        }

        //详情视频
        if (commodityDetailsBean.getFile_list().getMp4_file_list().size() > 0) {
            sampleCoverVideo.setVisibility(View.VISIBLE);
            new ImageAsyncTask().execute(commodityDetailsBean.getFile_list().getMp4_file_list().get(0).getPath_());
            initVideo(commodityDetailsBean.getFile_list().getMp4_file_list().get(0).getPath_());
        } else {
            sampleCoverVideo.setVisibility(View.GONE);
        }
    }


    /**
     * Each MP4 gets its own VideoFragment at consecutive positions, and all PNGs share one
     * BannerFragment at the next position. For example, two videos and some images give positions
     * 0 and 1 for the videos and 2 for the banner, three pages in all.
     */
    private void initViewPager(ShoppingDetailBean.DataBean.CommodityFileListBean commodityFileListBean) {
        int position = 0;
        fragmentList.clear();
        //视频
        if (commodityFileListBean.getMp4_file_list().size() > 0) {
            for (ShoppingDetailBean.DataBean.CommodityFileListBean.Mp4FileListBean mp4FileListBean : commodityFileListBean.getMp4_file_list()) {
                fragmentList.add(VideoFragment.newInstance(mp4FileListBean, position));
                position++;
            }
        }
        //轮播图
        if (commodityFileListBean.getPng_file_list().size() > 0) {
            fragmentList.add(BannerFragment.newInstance(commodityFileListBean.getPng_file_list(), position));
        }
        // The adapter is null only on the first call, so the page listener is added once, and
        // reloads do not stack duplicate listeners.
        boolean addListener = detailShoppingPagerAdapter == null;
        // A fresh adapter is set on every call so the pager shows the rebuilt fragment list.
        detailShoppingPagerAdapter = new DetailShoppingPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(detailShoppingPagerAdapter);
        if (addListener) viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The pager's height is adjusted to the page just selected.
                viewPager.updateLayoutHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // onPageSelected does not fire for the first page, so its height is set here directly.
        viewPager.updateLayoutHeight(0);

    }


    private OrientationUtils orientationUtils;

    /**
     * Returns the screen to portrait first; if the player then leaves window fullscreen, the back
     * press is consumed and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The video is paused before the activity is paused, and isPause blocks rotation handling
        // until onResume.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player and clears isPause. The badge is then refreshed from shop_count on
        // every resume, shown with the count or hidden when it is zero.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        isPause = false;
        if (shop_count != 0) {
            badge.setBadgeNumber(shop_count);
        } else {
            badge.hide(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released whether or not it has finished preparing.
        if (sampleCoverVideo != null) {
            // Released on every destroy whether or not playback started, followed by the
            // orientation listener.
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }


    /**
     * Any earlier OrientationUtils listener is released before a new one is made, so a reload does
     * not leave an old listener running.
     */
    private void initVideo(String videoUrl) {
        //设置旋转
        if (orientationUtils != null) orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        //设置旋转锁定
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The options take effect when build is called on sampleCoverVideo, including the URL and
        // the callbacks below.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    /**
                     * 准备之后
                     */
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                        // orientationUtils is already set when this runs, because initVideo
                        // creates it before the player is built.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    /**
                     * 退出全屏之后
                     */
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        //旋转的工具类
                        if (orientationUtils != null) {
                            // After leaving fullscreen the screen orientation is put back to
                            // portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the player turns rotation off, and unlocking turns it back on.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);
        // The fullscreen button first rotates the screen through orientationUtils and then opens
        // window fullscreen with the action bar and status bar hidden.
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionBar 第二个true是否需要隐藏statusBar
                sampleCoverVideo.startWindowFullscreen(GoodsDetailActivity1.this, true, true);
            }

        });
        // The player's back button is hidden while the player is embedded in the page.
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
    }

    /**
     * 加载视频封面图
     */
    public class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            LogUtil.e("xxxx", "time开始");
            // Builds a 200 by 200 thumbnail from the video path on a background thread, so the
            // main thread is not blocked.
            return DensityUtils.loadVideoThumbnail(strings[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            LogUtil.e("xxxxxxxxx", bitmap + "");
            LogUtil.e("xxxxxxxxx", sampleCoverVideo + "");
            // The view may be gone by the time the task finishes, so the cover is set only when it
            // still exists, with a placeholder image as fallback.
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(bitmap, R.mipmap.load_placeholder);
            }
            LogUtil.e("xxxx", "time结束");
            // Also hides any loading indicator that the detail image load showed.
            hideLoading();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Forwards a page's view and its page index to the custom pager's addPageView.
     */
    public void setView(View view, int position) {
        viewPager.addPageView(view, position);
    }

}
