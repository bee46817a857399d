/*
 * Shows a course's pair-practice analyses as a horizontal list that moves one page at a time, with
 * a video player above it for rows whose parse type is "1". initData sends one request for up to
 * 1000 rows through the presenter, and the reply arrives in showPairPractice. That method builds
 * the adapter, snap helper and scroll listener, then prepares the first page. When a scroll
 * settles, the listener updates position and topicId, switches the title, and either rebuilds the
 * player with setupVideo or releases and hides it. The flags videoStarted and paused are set by
 * the player callback and by the lifecycle methods, and they decide whether screen rotation
 * reaches the player.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.adapter.ashore.PairPracticeParseAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.ui.ashore.model.PairPracticeModel;
import com.solnovik.exampletest.ui.ashore.presenter.PairPracticePresenter;
import com.solnovik.exampletest.ui.ashorecourse.contract.PairPracticeContract;
import com.solnovik.exampletest.widget.recyclerview.SinglePagerSnapHelper;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PairPracticeParseActivity extends BaseActivity<PairPracticePresenter> implements PairPracticeContract.View2 {


    private static final String TAG = "PairPracticeParseActivity";

    @BindView(com.solnovik.exampletest.R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(com.solnovik.exampletest.R.id.toolbar_right)
    TextView toolbar_right;

    /**
     * Becomes true once any video reports prepared. Together with paused, it decides whether
     * onConfigurationChanged forwards rotation to the player.
     */
    private boolean videoStarted;

    @BindView(com.solnovik.exampletest.R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;

    /**
     * True from onPause until onResume, so rotation is not passed to a paused player.
     */
    private boolean paused;

    /**
     * Index of the page that was first visible when scrolling last stopped. It starts at 0, so
     * showPairPractice first sets up row 0.
     */
    private int position = 0;


    /**
     * Bound to sampleCoverVideo. Each setupVideo releases the old helper's listener and creates a
     * new helper.
     */
    private OrientationUtils orientationUtils;

    /**
     * Direction of the latest onScrolled call (dx > 0). It is forced true on the last page and
     * decides which neighbour the settled page is compared with.
     */
    private boolean scrollingForward;

    /**
     * Topic id of the visible row. onCommentsClick passes it to CommentsActivity.
     */
    private String topicId;

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_pair_practice_parse;
    }

    /**
     * Rebuilds the orientation helper and the player options for url on sampleCoverVideo. Rotation
     * starts disabled and is enabled only when the video is prepared. The fullscreen and back
     * buttons get new listeners on every call.
     */
    private void setupVideo(String url) {

        // The old helper's listener is released first, so only the new helper reacts to
        // orientation.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        //初始不可点击旋转
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Each call uses a fresh ImageView holding the cover drawable as the thumbnail shown
        // before playback.
        ImageView imageView = new ImageView(this);
        imageView.setBackground(getResources().getDrawable(com.solnovik.exampletest.R.mipmap.courses_video_cover));
        gsyVideoOption
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Turning rotation on here and setting videoStarted gates
                    // onConfigurationChanged.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        videoStarted = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen through the player also returns the screen to
                        // portrait.
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, lock) -> onLockStateChanged(view, lock))
                .build(sampleCoverVideo);

        sampleCoverVideo.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));

        sampleCoverVideo.getBackButton().setVisibility(View.GONE);

        sampleCoverVideo.getBackButton().setOnClickListener(v -> onBackClick(v));
    }

    /**
     * A lock turns rotation off and an unlock turns it back on. Before the first setupVideo there
     * is no helper, so nothing changes.
     */
    private void onLockStateChanged(View view, boolean lock) {
        if (orientationUtils != null) {
            if (lock) {
                //禁止旋转屏幕
                orientationUtils.setEnable(false);
            } else {
                //重新启动
                orientationUtils.setEnable(true);
            }
        }
    }

    /**
     * Only reachable after setupVideo has attached this listener, and setupVideo also creates
     * orientationUtils. The helper rotates the screen first, then the player enters window
     * fullscreen.
     */
    private void onFullscreenClick(View v) {
        //直接横屏
        orientationUtils.resolveByClick();
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        sampleCoverVideo.startWindowFullscreen(this, true, true);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onCommentsClick(View view) {
        CommentsActivity.start(this, topicId);
    }


    /**
     * The courseId extra is read back in initData and becomes the request's courseId.
     */
    public static void launch(Context context, String courseId) {
        Intent intent = new Intent(context, PairPracticeParseActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }


    @Override
    protected PairPracticePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its View2 and calls showPairPractice with the loaded
        // data.
        return new PairPracticePresenter(new PairPracticeModel(), this);
    }

    /**
     * The video returns to portrait first. If GSYVideoManager.backFromWindowFull(this) then reports true, the press ends here
     * and the activity stays open.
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
    public void onConfigurationChanged(@org.jetbrains.annotations.NotNull Configuration newConfig) {
        // Rotation is ignored until a video has prepared, and also while the activity is paused.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoStarted && !paused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * The player is released whether or not playback started. The orientation listener is released in
     * every case, before super.
     */
    @Override
    protected void onDestroy() {
        if (sampleCoverVideo != null)
            sampleCoverVideo.getCurrentPlayer().release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }

    /**
     * Setting paused stops configuration changes from being passed to the player until onResume.
     */
    @Override
    protected void onPause() {
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        paused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void initData() {
        // The right toolbar text opens the comments for whichever topicId is current.
        initToolbar(toolbar);
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText(getResources().getString(com.solnovik.exampletest.R.string.check_comments));
        toolbar_right.setTextColor(getResources().getColor(com.solnovik.exampletest.R.color.color_0078ff));
        toolbar_right.setOnClickListener(v -> onCommentsClick(v));
        //加载数据
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
            jsonObject.put("sidx", "");
            jsonObject.put("sort", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply comes back through showPairPractice.
        presenter.loadPractice(jsonObject.toString());
    }

    @Override
    public void showPairPractice(PairPracticeBean bean) {
        if (bean.getState() == 1) {
            if (bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                List<PairPracticeBean.DataBean.RowsBean> rows = new ArrayList<>(bean.getData().getRows());
                PairPracticeParseAdapter adapter = new PairPracticeParseAdapter(rows, rows.size());
                adapter.bindToRecyclerView(recyclerView);
                // The snap helper settles one page at a time, so the first visible item is the
                // page being shown.
                SinglePagerSnapHelper snapHelper = new SinglePagerSnapHelper();
                snapHelper.attachToRecyclerView(recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // With a single row there is no neighbour to compare with, so the method
                        // returns before nextPosition is computed.
                        if (rows.size() == 1) {
                            return;
                        }
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            position = layoutManager.findFirstVisibleItemPosition();

                            topicId = bean.getData().getRows().get(position).getTopicId();
                            // 与滑动前所在的相邻页比较，解析相同则不重新加载视频
                            int nextPosition;
                            if (scrollingForward) {
                                nextPosition = Math.abs(position - 1);
                            } else {
                                nextPosition = position + 1;
                            }
                            if (rows.get(position).getParseType().equals("1")) {
                                sampleCoverVideo.setVisibility(View.VISIBLE);
                                toolbar_title.setText("对练视频解析");
                                // If the neighbour shares this row's parseId, the playing video is
                                // kept as it is. Otherwise the player is released and rebuilt with
                                // this row's URL.
                                if (!rows.get(position).getParseId().equals(rows.get(nextPosition).getParseId())) {
                                    if (orientationUtils != null) {
                                        orientationUtils.releaseListener();
                                    }
                                    if (sampleCoverVideo != null) {
                                        sampleCoverVideo.getCurrentPlayer().release();
                                        setupVideo(rows.get(position).getParseFileUrl());
                                    }
                                }
                            } else {
                                // A text analysis releases the player and hides it, and releases
                                // the rotation listener too.
                                if (sampleCoverVideo != null) {
                                    sampleCoverVideo.getCurrentPlayer().release();
                                    sampleCoverVideo.setVisibility(View.GONE);
                                }
                                if (orientationUtils != null) {
                                    orientationUtils.releaseListener();
                                }
                                toolbar_title.setText("对练文字解析");
                            }
                        }

                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        scrollingForward = dx > 0;
                        // With 5 rows, once index 4 is first visible the direction is forced
                        // forward. The settled handler then compares with index 3 and not with the
                        // missing index 5.
                        if (layoutManager.findFirstVisibleItemPosition() == rows.size() - 1) {
                            scrollingForward = true;
                        }
                    }
                });


                // Sets up the first page directly, because no scroll event has happened yet.
                // position is still 0 on the first call.
                topicId = bean.getData().getRows().get(position).getTopicId();
                if (bean.getData().getRows().get(position).getParseType().equals("1")) {
                    sampleCoverVideo.setVisibility(View.VISIBLE);
                    toolbar_title.setText("对练视频解析");
                    setupVideo(bean.getData().getRows().get(position).getParseFileUrl());
                } else {
                    sampleCoverVideo.setVisibility(View.GONE);
                    toolbar_title.setText("对练文字解析");
                }
            }
        }
    }

    @Override
    public void showSuitePractice(SuitePairPracticeBean bean) {

    }

    @Override
    public void showRecord(RecordBean bean) {

    }
}
