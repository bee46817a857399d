/*
 * Shows a commodity detail screen. initData reads the commodity id from the launching intent, asks
 * the presenter for details and subscribes to the event bus. The presenter answers through
 * showProductDetail, and bindData then fills in the description image and video, the media pager,
 * the title, tags, price and buyer count. Tapping buy requests the type list, which returns in
 * showSortList and opens a popup; the choice opens a course screen, opens order confirmation, or
 * posts an add-to-cart request whose success reloads the details. The player shares
 * orientationUtils, videoStarted and paused with the lifecycle callbacks, so rotation is forwarded
 * only after the video is prepared and while the screen is resumed.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.solnovik.exampletest.adapter.shopping.DetailShoppingPagerAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.bean.mall.ShoppingDetailBean;
import com.solnovik.exampletest.bean.mall.ShoppingSortBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.ashore.activity.ScheduleActivity;
import com.solnovik.exampletest.ui.cclive.LiveCoursesActivity;
import com.solnovik.exampletest.ui.course.activity.FiveTrianingNodeActivity;
import com.solnovik.exampletest.ui.course.fragment.ImageFragment;
import com.solnovik.exampletest.ui.course.fragment.VideoFragment;
import com.solnovik.exampletest.ui.explain.pattern.ChoosePatternActivity;
import com.solnovik.exampletest.ui.mall.contract.ShoppingProductContract;
import com.solnovik.exampletest.ui.mall.model.ShoppingDetailModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingDetailPresenter;
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingIndexActivity;
import com.solnovik.exampletest.ui.preparework.PrepareWorkActivity;
import com.solnovik.exampletest.utils.DisplayUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.Utils;
import com.solnovik.exampletest.widget.ShoppingSortPopupWindow;
import com.solnovik.exampletest.widget.flowlayout.FlowLayout;
import com.solnovik.exampletest.widget.flowlayout.TagDataHolder;
import com.solnovik.exampletest.widget.flowlayout.TagFlowLayout;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;
import com.solnovik.lib_common.widget.SuperButton;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the presenter's results through the View2 callbacks showProductDetail, onFavoriteResult
 * and showSortList.
 */
public class GoodsDetailActivity1 extends BaseActivity<ShoppingDetailPresenter> implements ShoppingProductContract.View2 {
    /**
     * Reused across reloads: initViewPager clears it, refills it and hands it to a new pager
     * adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.sub_imageview)
    SubsamplingScaleImageView sub_imageview;
    @BindView(R.id.tv_detail_content)
    TextView tv_detail_content;

    /**
     * 标题
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * 立即购买
     */
    @BindView(R.id.btn_buy)
    SuperButton btn_buy;

    /**
     * 切换界面
     */
    @BindView(R.id.viewpager)
    CustomViewPager viewPager;
    /**
     * 标题
     */

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagflowlayout;
    @BindView(R.id.video_player)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;

    /**
     * Read from the launching intent and sent as "commodity_id" in every detail, type-list and
     * cart request.
     */
    private String commodityId;
    /**
     * Cart count from the latest detail response, also saved in preferences under "shop_count".
     */
    private int cartNumber;
    /**
     * Event-bus subscription made in initData and disposed in onDestroy.
     */
    private Disposable subscription;
    /**
     * Passed unchanged to ConfirmOrderActivity1 when an offline type is bought.
     */
    private String fromType;
    /**
     * True between onPause and onResume; onConfigurationChanged ignores rotations while it is set.
     */
    private boolean paused;
    /**
     * Set once the player reports onPrepared and never reset, so rotation handling stays on after
     * the first preparation.
     */
    private boolean videoStarted;

    /**
     * Non-null only after a successful detail load; showSortList drops type lists until then.
     */
    private ShoppingDetailBean.DataBean.CommodityBasicMassageBean basicMessage;

    /**
     * Created on the first type list and reused for later ones.
     */
    private ShoppingSortPopupWindow sortPopup;

    /**
     * Replaced each time initVideoPlayer runs; the previous instance's listener is released first.
     */
    private OrientationUtils orientationUtils;

    /**
     * Null until the first initViewPager call, which is how that method knows to register the page
     * listener just once.
     */
    private DetailShoppingPagerAdapter pagerAdapter;

    /**
     * 页面跳转入口
     *
     * @param context     Context
     * @param commodityId 商品id
     */
    public static void start(Context context, String commodityId, String fromType) {
        // A null context makes this a no-op instead of a crash.
        if (null != context) {
            Intent intent = new Intent(context, GoodsDetailActivity1.class);
            intent.putExtra("commodity_id", commodityId);
            intent.putExtra("fromType", fromType);
            context.startActivity(intent);
        }
    }

    /**
     * Returns null for a null intent or when the "commodity_id" extra is missing.
     */
    public static String getCommodityId(Intent intent) {
        String commodityId = null;
        if (null != intent) {
            commodityId = intent.getStringExtra("commodity_id");
        }
        return commodityId;
    }

    /**
     * Shows the description text, the first PNG in a zoomable view and the first MP4 in the cover
     * player. Each media view is hidden when its list is empty.
     */
    @SuppressLint("CheckResult")
    private void bindDetails(ShoppingDetailBean.DataBean.CommodityDetailsBean details) {

        // The description text is set only when it is non-empty.
        if (!TextUtils.isEmpty(details.getContent())) {
            tv_detail_content.setText(details.getContent());
        }

        if (details.getFile_list().getPng_file_list().size() > 0) {
            sub_imageview.setVisibility(View.VISIBLE);
            List<ShoppingDetailBean.DataBean.CommodityDetailsBean.FileListBean.PngFileListBeanX>
                    list = details.getFile_list().getPng_file_list();
            List<String> path_list = new ArrayList<>();
            for (ShoppingDetailBean.DataBean.CommodityDetailsBean.FileListBean.PngFileListBeanX bean : list) {
                path_list.add(bean.getPath_());
            }
            if (path_list.size() > 0) {
                showLoading();
                // Glide downloads to a file instead of decoding a bitmap, because the subsampling
                // view reads from a file URI and decodes large images in tiles.
                Glide.with(this).download(path_list.get(0)).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                        // The starting zoom comes from DisplayUtils for this file; the view state
                        // starts at the top-left point (0,0) with orientation 0.
                        float imageScale = DisplayUtils.getImageScale(GoodsDetailActivity1.this, file.getAbsolutePath());
                        sub_imageview.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(imageScale, new PointF(0, 0), 0));
                        // Loading is hidden here when the file arrives or fails. CoverLoadTask also
                        // hides it when the cover is done.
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

        // The same first MP4 path feeds both the cover-frame task and the player setup.
        if (details.getFile_list().getMp4_file_list().size() > 0) {
            sampleCoverVideo.setVisibility(View.VISIBLE);
            new CoverLoadTask().execute(details.getFile_list().getMp4_file_list().get(0).getPath_());
            initVideoPlayer(details.getFile_list().getMp4_file_list().get(0).getPath_());
        } else {
            sampleCoverVideo.setVisibility(View.GONE);
        }
    }

    /**
     * Extracts a frame from the video off the main thread and sets it as the player cover, with
     * load_placeholder as the fallback image.
     */
    public class CoverLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            // Asks MediaViewUtils for a frame of the video at the given path, passing 200 and 200
            // as the requested size.
            bitmap = MediaViewUtils.getVideoFrame(params[0], 200, 200);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The bound view fields are set to null when the bindings are cleared, so the task can
            // finish after the view is gone.
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(bitmap, R.mipmap.load_placeholder);
            }
            hideLoading();
        }
    }

    private void initVideoPlayer(String url) {
        // Rotation stays disabled until the first callback below turns it back on. That callback
        // also sets videoStarted, which gates onConfigurationChanged.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are enabled, automatic rotation and full-screen sizing are off, a lock
        // button is shown in full screen, and playback does not cache.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        videoStarted = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Returning from full screen puts the activity back in portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, l) -> onLockChanged(view, l)).build(sampleCoverVideo);
        sampleCoverVideo.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
        // The player's own back button is hidden; back is handled in onBackPressed.
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Puts video pages first and image pages after them. Each page gets its index within its own
     * kind, so 2 videos and 3 images give indices 0, 1, 0, 1, 2.
     */
    private void initViewPager(ShoppingDetailBean.DataBean.CommodityFileListBean commodityFileList) {
        fragments.clear();
        //视频
        if (commodityFileList.getMp4_file_list().size() > 0) {
            int i = 0;
            for (ShoppingDetailBean.DataBean.CommodityFileListBean.Mp4FileListBean bean : commodityFileList.getMp4_file_list()) {
                VideoFragment videoFragment = VideoFragment.newInstance(bean, i);
                fragments.add(videoFragment);
                i++;
            }
        }

        //图片文件
        if (commodityFileList.getPng_file_list().size() > 0) {
            for (int i = 0; i < commodityFileList.getPng_file_list().size(); i++) {
                ImageFragment imageFragment = ImageFragment.newInstance(commodityFileList.getPng_file_list().get(i), i);
                fragments.add(imageFragment);
            }
        }
        // The pager keeps listeners when its adapter is swapped, so the listener is added only on
        // the first build; adding it on every reload would register duplicates.
        boolean addListener = pagerAdapter == null;
        pagerAdapter = new DetailShoppingPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        if (addListener) viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The custom pager resizes itself to the selected page's height.
                viewPager.updateLayoutHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sizes the pager for the first page, because onPageSelected does not fire for the initial
        // page.
        viewPager.updateLayoutHeight(0);
    }

    /**
     * A locked screen disables rotation, and unlocking enables it again.
     */
    private void onLockChanged(View view, boolean isLocked) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!isLocked);
        }
    }

    /**
     * orientationUtils switches orientation before the player opens its window-level full screen.
     */
    private void onFullscreenClick(View view) {
        orientationUtils.resolveByClick();
        sampleCoverVideo.startWindowFullscreen(GoodsDetailActivity1.this, true, true);
    }

    /**
     * The "course_paied" event closes this screen; other event names are ignored.
     */
    private void onRxEvent(NamedBundle bundle) throws Exception {
        switch (bundle.getName()) {
            case "course_paied":
                finish();
                break;
        }
    }

    /**
     * Fills the media first, then the text fields from the basic message, and finally stores the
     * cart count.
     */
    private void bindData(ShoppingDetailBean value) {
        bindDetails(value.getData().getCommodity_details());
        initViewPager(value.getData().getCommodity_file_list());
        tvName.setText(value.getData().getCommodity_basic_massage().getTitle_());
        String lable = value.getData().getCommodity_basic_massage().getLable();
        // Splits the comma-separated label string into tags, so "a,b" shows two tags.
        List<String> labels = new ArrayList<>(Arrays.asList(lable.split(",")));
        if (labels.size() > 0)
            tagflowlayout.setAdapter(new TagDataHolder<String>(labels) {
                @Override
                public View getView(FlowLayout parent, int position, String label) {
                    TextView tv = (TextView) LayoutInflater.from(GoodsDetailActivity1.this).inflate(R.layout.item_shop_tag, tagflowlayout, false);
                    LogUtils.logDebugTagged("xxxxxxxx", label + "sssee322eee点点点");
                    tv.setText(label);
                    return tv;
                }
            });
        else tagflowlayout.setVisibility(View.GONE);
        DecimalFormat format = new DecimalFormat("0.00");
        // The price is in cents and shown with two decimals, so 1999 displays as "19.99".
        String price = format.format(value.getData().getCommodity_basic_massage().getPrice_() / (float) (100));//单价  单位分所以除以100
        tvAmount.setText(price);
        tvCount.setText(value.getData().getCommodity_basic_massage().getPayment_number_() + "人已付款");
        tvTime.setVisibility(View.GONE);
        cartNumber = value.getData().getUser_shopping_cart_number();
        PrefsHelper.getDefaultInstance().putInt("shop_count", cartNumber);

    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("课程详情");
        commodityId = getCommodityId(getIntent());
        fromType = getIntent().getStringExtra("fromType");
        JSONObject json = new JSONObject();
        try {
            json.put("commodity_id", commodityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadGoodsDetail(ApiConstants.COMMODITY_DETAIL, json.toString());
        // Listens on the app event bus so a paid-course event can close this screen.
        subscription = EventBus.getInstance().observe(NamedBundle.class).
                subscribe(bundle -> onRxEvent(bundle));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail1;
    }


    /**
     * The popup binds its list only when it is first created; later calls show it again with the
     * list from that first call.
     */
    private void showSortPopup(ShoppingSortBean sortBean, boolean purchased) {
        if (sortPopup == null) {
            sortPopup = new ShoppingSortPopupWindow(this);
            sortPopup.showBelow(findViewById(R.id.sv_title));
            sortPopup.bindList(sortBean.getData(), 1);
        } else {
            sortPopup.showBelow(findViewById(R.id.sv_title));
        }

        // The listener is set again on every call so that it uses the current purchased flag and
        // sortBean.
        sortPopup.setChooseTypeListener((id, typeId, number, lineOnline) -> {
            if (purchased) {
                // For an online type, the type's commodity code is compared against fixed strings
                // to choose a screen; any other code opens the live course for the chosen id.
                if (lineOnline) {
                    LogUtils.logVerboseTagged("TAG", sortBean.toString());

                    if ("00000000000000000001000500070000".equals(typeId.getCommodity_type()) ||
                            "00000000000000000001000500080000".equals(typeId.getCommodity_type())) {
                        ScheduleActivity.start(this, typeId.getName(), typeId.getCt_id_(), false);
                    } else if ("00000000000000000001000500020000".equals(typeId.getCommodity_type())) {
                        FiveTrianingNodeActivity.start(this, typeId.getCt_id_(), typeId.getName());
                    } else if ("00000000000000000001000500090000".equals(typeId.getCommodity_type())) {
                        ChoosePatternActivity.start(this.context);
                    } else if ("00000000000000000001000500100000".equals(typeId.getCommodity_type())) {
                        PrepareWorkActivity.start(this.context);
                    } else if ("00000000000000000001000500050000".equals(typeId.getCommodity_type())) {//反复训练课程
                        TrainingIndexActivity.start(this.context);
                    } else {
                        LiveCoursesActivity.launchCourse(this, id);
                    }
                } else {
                    // For an offline type, the order screen gets one line item with this
                    // commodity, the chosen type id and the chosen count.
                    List<ShoppingCartBean.DataBean> dataBeans = new ArrayList<>();
                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                    dataBean.setCommodity_id_(commodityId);
                    dataBean.setCommodity_type_id_(id);
                    dataBean.setNumber_(number);
                    dataBeans.add(dataBean);
                    ConfirmOrderActivity1.start(this, dataBeans, fromType);
                }

            } else {
                // When not purchasing, the choice is posted to the cart endpoint, and the reply
                // arrives in onFavoriteResult.
                JSONObject json = new JSONObject();
                try {
                    json.put("commodity_id", commodityId);
                    json.put("type_id", id);
                    json.put("number", number);
                    presenter.addFavorite(ApiConstants.ADD_SHOPPING_CART, json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Both views are wired to this method by the view binding class.
     */
    @OnClick({R.id.tv_call, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy://"立即购买"
                JSONObject json = new JSONObject();
                try {
                    json.put("commodity_id", commodityId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Requests this commodity's type list; the reply arrives in showSortList.
                presenter.loadSortInfo(ApiConstants.COMMODITY_SORT, json.toString(), true);
                break;
            case R.id.tv_call:
                //联系客服
                Utils.callPhone(this);
                break;
        }
    }

    @Override
    protected ShoppingDetailPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Creates the presenter with a fresh model and this activity as its view.
        return new ShoppingDetailPresenter(new ShoppingDetailModel(), this);
    }

    @Override
    public void showProductDetail(ShoppingDetailBean shoppingDetailBean) {
        // A state of 1 counts as success; any other state shows the server message as a toast.
        if (shoppingDetailBean.getState() == 1) {
            ll_bottom1.setVisibility(View.VISIBLE);
            btn_buy.setVisibility(View.VISIBLE);
            basicMessage = shoppingDetailBean.getData().getCommodity_basic_massage();
            bindData(shoppingDetailBean);
        } else {
            ToastUtils.showLongToast(shoppingDetailBean.getMsg());
        }

    }

    @Override
    public void onFavoriteResult(BaseResult result) {
        if (result.getState() == 1) {
            JSONObject json = new JSONObject();
            try {
                json.put("commodity_id", commodityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadGoodsDetail(ApiConstants.COMMODITY_DETAIL, json.toString());
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void showSortList(ShoppingSortBean sortBean, boolean purchased) {
        if (sortBean.getState() == 1) {
            if (null != basicMessage) {
                showSortPopup(sortBean, purchased);
            }
        } else {
            ToastUtils.showLongToast(sortBean.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoStarted && !paused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        super.onDestroy();
        // The player is released whether or not it has finished preparing.
        if (sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // The video is paused before super.onPause, and paused is set afterwards.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Moves the media pager back to its first page.
     */
    public void resetPage() {
        viewPager.setCurrentItem(0);
    }

    /**
     * Passes the view and a height to the custom pager's addPageView.
     */
    public void scrollToView(View v, int height) {
        viewPager.addPageView(v, height);
    }

}
