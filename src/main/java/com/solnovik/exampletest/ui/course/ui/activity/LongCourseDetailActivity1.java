/*
 * Shows the detail pages of one long course, passed in as a parcelable extra, as a vertical list
 * with an optional purchase bar at the bottom. initView copies each received page into the item
 * type the list adapter expects and hands them to setData. setData builds the adapter, gives it a
 * thumbnail loader and a video setup callback, and fills the bottom bar. Video pages hand their
 * player to onLoadVideo, which keeps it and a matching OrientationUtils in fields so back, pause
 * and destroy can restore orientation, pause or release it. The loading indicator from initView is
 * hidden at the end of setData, or at once when there are no pages.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.banner.BannerDetailAdapter1;
import com.solnovik.exampletest.banner.bean.BannerDetailBean;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class LongCourseDetailActivity1 extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_imageView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_number1)
    TextView tv_number1;
    @BindView(R.id.tv_number2)
    TextView tv_number2;
    @BindView(R.id.tv_buy)
    TextView tv_buy;

    /**
     * Pages as received; they are copied into dataBeanList because BannerDetailAdapter1 takes
     * BannerDetailBean.DataBean items.
     */
    private List<LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean.PageListBean> pageListBeanList;
    /**
     * Filled once in initView, in page order. setData's adapter and thumbnail loader both read
     * positions from this list.
     */
    private List<BannerDetailBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * The course item from the intent. It is read again for the buy button and the bottom bar, so
     * it must be present for the screen to work.
     */
    private LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean introduceAssociatedBean;
    /**
     * The player of the most recently bound video page; it is null until a video page is bound.
     */
    private SampleCoverVideo mSampleCoverVideo;
    /**
     * Set once a video reaches onPrepared; onDestroy releases the player only in that case.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Replaced each time a video page is bound, after the old instance's listener has been
     * released.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("详情");
        // Expects the extra written by show; the page list is taken from it directly.
        introduceAssociatedBean = getIntent().getParcelableExtra("introduceAssociatedBean");
        pageListBeanList = introduceAssociatedBean.getPageList();
        // The indicator is hidden at the end of setData, or in the else branch when there are no
        // pages.
        showLoading();
        if (pageListBeanList != null) {
            for (LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean.PageListBean bean : pageListBeanList) {
                BannerDetailBean.DataBean dataBean = new BannerDetailBean.DataBean();
                // Fields are copied one to one, and items are added in the order the pages were
                // received.
                dataBean.setType_(bean.getType_());
                dataBean.setContent_(bean.getContent_());
                dataBean.setLink_page_id_(bean.getLink_page_id_());
                dataBean.setOrder_(bean.getOrder_());
                dataBean.setLink_path_type_(bean.getLink_path_type_());
                dataBean.setLink_path_id_(bean.getLink_path_id_());
                dataBeanList.add(dataBean);
            }
            BannerDetailBean bean = new BannerDetailBean();
            bean.setData(dataBeanList);
            setData(bean);
        } else {
            hideLoading();
        }
    }

    @OnClick({R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // Only link path type "1" leads anywhere, opening the goods detail for the
                // associated goods. Every other type does nothing.
                if (introduceAssociatedBean.getLink_path_type_().equals("1")) {
                    GoodsDetailActivity1.start(this, introduceAssociatedBean.getAssociated_goods_(), "");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Orientation is restored before the fullscreen check, so leaving fullscreen with back
            // also returns to portrait.
            orientationUtils.backToProtVideo();
        }
        // If the player was in window fullscreen, this back press only exits fullscreen and the
        // screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        if (mSampleCoverVideo != null) {
            // Pauses whichever player is current, fullscreen or inline, before the activity itself
            // pauses.
            mSampleCoverVideo.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A player that never reached onPrepared is not released here.
        if (isPlay && mSampleCoverVideo != null) {
            mSampleCoverVideo.getCurrentPlayer().release();
        }
        // Stops the orientation listener so it does not keep running after the activity is gone.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    private void setData(BannerDetailBean bannerDetailBean) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LogUtil.e("bannerDetailBean显示", new Gson().toJson(bannerDetailBean));
        BannerDetailAdapter1 adapter = new BannerDetailAdapter1(R.layout.item_image_view, bannerDetailBean.getData());
        adapter.setLoadBitmapListener(new BannerDetailAdapter1.LoadBitmapListener() {
            @Override
            public Bitmap loadBitmap(int position) {
                // Starts an ImageAsyncTask for the page's content string and blocks on get() until
                // the thumbnail is made, so the adapter gets the bitmap as a return value. On an
                // interrupt or a task failure, it returns null.
                Bitmap bitmap = null;
                try {
                    bitmap = new ImageAsyncTask().execute(bannerDetailBean.getData().get(position).getContent_()).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onLoadVideo(SampleCoverVideo sampleCoverVideo, String url) {
                mSampleCoverVideo = sampleCoverVideo;
                mSampleCoverVideo.getCurrentPlayer().onVideoResume(false);
                //外部辅助的旋转
                if (orientationUtils != null)
                    orientationUtils.releaseListener();
                orientationUtils = new OrientationUtils(LongCourseDetailActivity1.this, sampleCoverVideo);
                //初始化不打开外部的旋转
                orientationUtils.setEnable(false);
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // Touch gestures are on, with no automatic rotation and no landscape lock.
                // Fullscreen follows the video size with no animation, the lock button is offered
                // in fullscreen, and the URL plays without caching.
                gsyVideoOption.setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(url)
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                //开始播放了才能旋转和全屏
                                orientationUtils.setEnable(true);
                                // Marks that onDestroy must release this player.
                                isPlay = true;
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                                Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                                //列表返回的样式判断
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // Locking the screen turns rotation off, and unlocking turns it back
                            // on.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(sampleCoverVideo);
                sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        orientationUtils.resolveByClick();

                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        sampleCoverVideo.startWindowFullscreen(LongCourseDetailActivity1.this, true, true);

                    }
                });
                // The inline player's back button is hidden; back is handled by onBackPressed
                // instead.
                sampleCoverVideo.getBackButton().setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
        // The bar appears only when is_show_ equals "1". Its background image loads asynchronously
        // and is applied once it is ready.
        if (introduceAssociatedBean.getIs_show_().equals("1")) {
            rl_bottom.setVisibility(View.VISIBLE);
            Glide.with(this).load(introduceAssociatedBean.getBackground_()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    rl_bottom.setBackground(resource);
                }
            });
            // The price is divided by 100 and shown with two decimals, so 1999 becomes "19.99" and
            // 500 becomes "5.00".
            DecimalFormat df = new DecimalFormat("0.00");
            String format = df.format(introduceAssociatedBean.getPrice() / 100.0f);
            tv_amount.setText(format);
            // The buyer count and the days left are appended to fixed labels.
            tv_number1.setText(introduceAssociatedBean.getPaymentNumber() + "人购买");
            tv_number2.setText("距离停售" + introduceAssociatedBean.getEndDay() + "天");
        } else {
            rl_bottom.setVisibility(View.GONE);
        }
        hideLoading();
    }

    /**
     * Builds a 200 by 200 thumbnail off the main thread from the given string. The pre and post
     * steps only log, and the caller reads the result through get().
     */
    public class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            LogUtil.e("xxxx", "time开始");
            Bitmap bitmap = DensityUtils.loadVideoThumbnail(strings[0], 200, 200);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            LogUtil.e("xxxx", "time结束");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_detail;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // There is no presenter; all data comes from the intent.
        return null;
    }

    /**
     * Starts the detail screen with the course item as a parcelable extra; nothing happens when
     * context is null.
     */
    public static void show(Context context, LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean introduceAssociatedBean) {
        Intent intent = new Intent(context, LongCourseDetailActivity1.class);
        if (context != null) {
            intent.putExtra("introduceAssociatedBean", introduceAssociatedBean);
            context.startActivity(intent);
        }
    }
}
