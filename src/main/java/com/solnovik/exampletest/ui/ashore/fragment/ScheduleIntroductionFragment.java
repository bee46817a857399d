/*
 * Loads a class's introduction, turns each page item into a banner entry and shows them in a list
 * whose video items play inline. initView reads the class id and requests the introduction;
 * pull-to-refresh requests it again, and each reply rebuilds the list through
 * showClassIntroduction and setupBanners. The adapter's onVideoShow callback fetches a cover frame
 * on a background task, and onVideoHide configures that player, which becomes the one tracked for
 * pausing and releasing. videoPlayer, orientationUtils and isPlay carry the player's state from
 * the video callbacks to onPause and onDestroy.
 */
package com.solnovik.exampletest.ui.ashore.fragment;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.banner.BannerDetailAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.banner.BannerDetailBean;
import com.solnovik.exampletest.bean.course.ClassIntroductionBean;
import com.solnovik.exampletest.ui.ashore.presenter.ScheduleIntroductionPresenter;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleIntroductionContract;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleIntroductionFragment extends BaseFragment<ScheduleIntroductionPresenter> implements ScheduleIntroductionContract.ScheduleIntroductionViewContract {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onVideoHide. Only the most recently configured player is kept, so onPause and
     * onDestroy act on that player alone.
     */
    private SampleCoverVideo videoPlayer;
    /**
     * Replaced for each configured player, after the previous helper's listener has been released.
     */
    private OrientationUtils orientationUtils;
    // 视频是否已开始播放，退出页面时据此释放播放器占用的资源
    private boolean isPlay;
    private String classId;

    /**
     * Called from initView and from each pull-to-refresh. classId stays null if the fragment has
     * no arguments.
     */
    private void loadData() {
        presenter.loadIntroduction(classId);
    }

    /**
     * Matches the refresh listener signature and ignores the layout argument. The spinner stops
     * later, in showClassIntroduction.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule_introduction;
    }

    public static ScheduleIntroductionFragment newInstance(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("interviewClassId", classId);
        ScheduleIntroductionFragment fragment = new ScheduleIntroductionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each call creates a new layout manager and a new adapter, so a refresh replaces the whole
     * list instead of updating it.
     */
    private void setupBanners(BannerDetailBean bean) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BannerDetailAdapter adapter = new BannerDetailAdapter(R.layout.item_image_view, bean.getData(), false);
        adapter.setVideoListener(new BannerDetailAdapter.VideoListener() {
            @Override
            public void onVideoShow(SampleCoverVideo player, String url) {
                //增加封面
                // The cover is set once the task finishes in the background.
                new BitmapLoadTask() {
                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        player.setCoverBitmap(bitmap, R.mipmap.load_placeholder);
                    }
                }.execute(url);
            }

            @Override
            public void onVideoHide(SampleCoverVideo player, String url) {
                videoPlayer = player;
                // The earlier helper is released before a new one is made for this player, so only
                // one orientation listener is active.
                if (orientationUtils != null) {
                    orientationUtils.releaseListener();
                }
                orientationUtils = new OrientationUtils(getActivity(), player);
                //初始化不打开外部的旋转
                orientationUtils.setEnable(false);
                //外部辅助的旋转，帮助全屏
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // Touch gestures are enabled, with no automatic rotation, no landscape lock, no
                // size-based full screen, no full-screen animation and no caching during play. The
                // callbacks below link rotation to playback and to the lock control.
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
                                //开始播放了才能旋转和全屏
                                orientationUtils.setEnable(true);
                                // isPlay is never reset afterwards; onDestroy checks it before
                                // releasing the player.
                                isPlay = true;
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                // Calls backToProtVideo when full screen ends, and skips it if no
                                // helper exists.
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener((view, lock) -> {
                    // Locking turns rotation off, and unlocking turns it back on.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }).build(player);

                // The click handler reads the orientationUtils field when the tap happens, so it
                // uses the helper of the most recently configured player. It turns the screen
                // first and then opens the full-screen view.
                player.getFullscreenButton().setOnClickListener(view -> {
                    //直接横屏
                    orientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    player.startWindowFullscreen(getContext(), true, true);
                });
                // The inline player shows no back button.
                player.getBackButton().setVisibility(View.GONE);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected ScheduleIntroductionPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ScheduleIntroductionPresenter(this);
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            classId = getArguments().getString("interviewClassId");
        }

        loadData();

        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onDestroy() {
        // The player is released only if a video reached onPrepared, and only the last configured
        // player is released. The orientation listener is released whether or not anything played.
        super.onDestroy();
        if (isPlay && videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public void onPause() {
        // Only the tracked player is paused. A video item whose player was never configured in
        // onVideoHide is not touched here.
        if (videoPlayer != null)
            videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    public void showClassIntroduction(ClassIntroductionBean bean) {
        // The refresh is finished on every reply, including the first load and a null bean.
        refreshLayout.finishRefresh();
        List<BannerDetailBean.DataBean> itemList = new ArrayList<>();
        // A null bean or page list gives an empty list, which still replaces what was shown
        // before.
        if (bean != null && bean.getPageList() != null) {
            for (ClassIntroductionBean.PageListBean item : bean.getPageList()) {
                // Six fields are copied from each page item into a banner entry, and the entries
                // keep the order of the page list.
                BannerDetailBean.DataBean dataBean = new BannerDetailBean.DataBean();
                dataBean.setType_(item.getType());
                dataBean.setContent_(item.getContent());
                dataBean.setLink_page_id_(item.getLink_page_id());
                dataBean.setOrder_(item.getOrder());
                dataBean.setLink_path_type_(item.getLink_path_type());
                dataBean.setLink_path_id_(item.getLink_path_id());
                itemList.add(dataBean);
            }
        }
        LogUtils.logVerboseTagged("TAG", "list.size=" + itemList.size());
        BannerDetailBean detailBean = new BannerDetailBean();
        detailBean.setData(itemList);
        setupBanners(detailBean);
    }

    /**
     * Runs getVideoFrame on the URL in params[0] with sizes 200 and 200. The result is used by
     * the onPostExecute override in onVideoShow.
     */
    public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // Runs on a background thread. The frame taken at 200 by 200 is passed to
            // onPostExecute on the main thread.
            return MediaViewUtils.getVideoFrame(params[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

    }
}
