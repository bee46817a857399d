/*
 * Shows a banner's detail as a RecyclerView list and sets up playback for the video players its
 * adapter reports. The content comes from one of two places. If the launching intent carries a
 * page list, each entry is converted straight into a BannerDetailBean item. Otherwise a JSON POST
 * carrying the banner id fetches the detail. Both paths end in showBannerDetail, whose adapter
 * callbacks either load a cover thumbnail in the background or configure a player with orientation
 * and fullscreen handling. The last configured player and its OrientationUtils live in fields
 * shared with the back, pause and destroy handlers, and every subscription goes into one
 * CompositeDisposable that is cleared on destroy.
 */
package com.solnovik.exampletest.ui.banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.banner.BannerDetailAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.banner.BannerDetailBean;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerDetailActivity extends BaseActivity {
    @BindView(R.id.rv_imageView)
    RecyclerView recyclerView;

    /**
     * These two ids come from the picture library's R class, not the app's R.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Null until the adapter first calls onVideoHide. It is then replaced for each newly
     * configured player after the previous one's listener is released, which is why every handler
     * null-checks it.
     */
    private OrientationUtils orientationUtils;

    /**
     * Only the most recent player passed to onVideoHide; onPause pauses and onDestroy releases
     * this one alone.
     */
    private SampleCoverVideo videoPlayer;

    private boolean paused;

    /**
     * Set only in the onPrepared callback. onDestroy releases the player only when this is true.
     */
    private boolean videoPrepared;

    /**
     * Sent as linkPageId, and only used when no page list was passed in.
     */
    private String bannerId;
    /**
     * When non-null, the detail is built locally and no network request is made.
     */
    private List<BannerSkipBean.PageListBean> pageListBeans;

    /**
     * Holds the detail request and every thumbnail load; onDestroy clears it and then sets it to
     * null.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        initToolbar(toolbar);

        toolbar_title.setText("详情");
        // Each launcher sets only one of these extras, so the other is null here and
        // loadBannerDetail chooses its branch by whether pageListBeans is null.
        bannerId = getIntent().getStringExtra("banner_id");
        pageListBeans = getIntent().getParcelableArrayListExtra("pageListBeans");

        loadBannerDetail();
    }


    private void loadBannerDetail() {
        if (pageListBeans != null) {
            BannerDetailBean bannerDetailBean = new BannerDetailBean();
            List<BannerDetailBean.DataBean> datas = new ArrayList<>();
            for (BannerSkipBean.PageListBean pageListBean : pageListBeans) {
                // One DataBean per page entry, in list order; an empty list still reaches
                // showBannerDetail with no items.
                BannerDetailBean.DataBean dataBean = new BannerDetailBean.DataBean(pageListBean);
                datas.add(dataBean);
            }
            bannerDetailBean.setData(datas);
            showBannerDetail(bannerDetailBean);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null bannerId leaves linkPageId out of the body, because JSONObject.put with a
                // null value removes the key.
                jsonObject.put("linkPageId", bannerId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RetrofitClient retrofitClient = RetrofitClient.getInstance();
            ApiService api = retrofitClient.create(ApiService.class);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            api.postBannerDetail(ApiConstants.BANNER_DETAIL, body)
                    .map(new Function<BannerDetailBean, BannerDetailBean>() {
                        @Override
                        public BannerDetailBean apply(BannerDetailBean baseResult) throws Exception {
                            return baseResult;
                        }
                    })
                    .compose(RetrofitClient.schedulersTransformer)
                    .subscribe(new Observer<BannerDetailBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding the disposable first lets onDestroy cancel the request; the
                            // loading indicator stays up until onError or onComplete.
                            disposables.add(d);
                            BannerDetailActivity.this.showLoading();
                        }

                        @Override
                        public void onNext(BannerDetailBean bannerDetailBean) {
                            BannerDetailActivity.this.showBannerDetail(bannerDetailBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            BannerDetailActivity.this.hideLoading();
                            BannerDetailActivity.this.showError(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            BannerDetailActivity.this.hideLoading();
                        }
                    });
        }


    }


    @Override
    public void onBackPressed() {
        // The player returns to portrait first. The activity closes only when
        // com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull returns false.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        if (videoPlayer != null && videoPlayer.getCurrentPlayer() != null) {
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a player that reached onPrepared is released. One that never got that far is left alone.
        if (videoPrepared) {
            if (videoPlayer != null && videoPlayer.getCurrentPlayer() != null) {
                videoPlayer.getCurrentPlayer().release();
            }
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        if (null != disposables) {
            LogUtils.d("BaseMainActivity", "结束订阅1");
            // Disposing here stops pending requests and thumbnail loads from calling back into the
            // destroyed activity.
            disposables.clear();
            disposables = null;
        }
    }


    /**
     * Builds a new adapter on every call, replacing any earlier one; bannerDetailBean must be
     * non-null since toString is called on it.
     */
    private void showBannerDetail(BannerDetailBean bannerDetailBean) {

        Log.d("TAG", "bannerDetailBean=" + bannerDetailBean.toString());

        BannerDetailAdapter imageViewAdapter = new BannerDetailAdapter(R.layout.item_image_view, bannerDetailBean.getData());
        imageViewAdapter.setVideoListener(new BannerDetailAdapter.VideoListener() {
            @Override
            public void onVideoShow(final SampleCoverVideo sampleCoverVideo, String url) {
                // Runs DensityUtils.loadVideoThumbnail with arguments 200, 200 on the io scheduler
                // and applies the bitmap on the main thread; each load shows the loading indicator
                // and joins the shared disposables.
                Observable.just(url).observeOn(Schedulers.io()).map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String url) throws Exception {
                        return DensityUtils.loadVideoThumbnail(url, 200, 200);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        BannerDetailActivity.this.showLoading();
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        sampleCoverVideo.loadCoverBitmap(bitmap, R.mipmap.load_placeholder);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BannerDetailActivity.this.hideLoading();
                        // On failure the cover falls back to the error image with an empty URL.
                        sampleCoverVideo.loadCoverImage("", R.mipmap.load_error);
                    }

                    @Override
                    public void onComplete() {
                        BannerDetailActivity.this.hideLoading();
                    }
                });

            }

            @Override
            public void onVideoHide(final SampleCoverVideo sampleCoverVideo, String url) {

                // From here on this player, not any earlier one, is what pause, destroy and back
                // handling act on.
                videoPlayer = sampleCoverVideo;
                if (orientationUtils != null) {
                    orientationUtils.releaseListener();
                }
                // Rotation stays disabled until onPrepared enables it, so the screen does not
                // follow the sensor before the video can play.
                orientationUtils = new OrientationUtils(BannerDetailActivity.this, sampleCoverVideo);
                orientationUtils.setEnable(false);//关闭自动横竖屏
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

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
                                // Preparing enables rotation and sets videoPrepared, which is what
                                // lets onDestroy release the player.
                                orientationUtils.setEnable(true);
                                videoPrepared = true;
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // Locking disables rotation and unlocking enables it again.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(sampleCoverVideo);

                // The click reads the orientationUtils field at click time, so it uses whichever
                // instance was created last.
                sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        orientationUtils.resolveByClick();

                        sampleCoverVideo.startWindowFullscreen(BannerDetailActivity.this, true, true);
                    }
                });

                sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routing through onBackPressed makes the player leave fullscreen and
                        // return to portrait before the activity can close.
                        onBackPressed();
                    }
                });
            }
        });

        recyclerView.setAdapter(imageViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; this activity loads its own data.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_detail;
    }


    public static void launchWithBannerId(Context context, String banner_id) {
        Intent intent = new Intent(context, BannerDetailActivity.class);
        // With a null context nothing starts, although the intent has already been built.
        if (context != null) {
            intent.putExtra("banner_id", banner_id);
            context.startActivity(intent);
        }
    }

    public static void launchWithPageList(Context context, List<BannerSkipBean.PageListBean> pageListBeans) {
        Intent intent = new Intent(context, BannerDetailActivity.class);
        if (context != null) {
            // The cast requires the caller to pass an ArrayList; any other List implementation
            // throws ClassCastException here.
            intent.putParcelableArrayListExtra("pageListBeans", (ArrayList) pageListBeans);
            context.startActivity(intent);
        }
    }
}
