/*
 * Shows a suite's parse videos as horizontally paged cards, with one video player shared by all
 * the cards. initData sends a page request for the intent's course id to the presenter, and
 * showSuitePractice takes the rows, sets up the adapter, snap helper and layout manager, and
 * starts the first row's video. A scroll listener records the swipe direction in onScrolled. Once
 * scrolling is idle, it moves currentPosition, updates examId and rebuilds the player when the new
 * row's parse id differs from that of the page just left. The lifecycle overrides pause, rotate
 * and release the player, gated by videoStarted and paused.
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

import com.solnovik.exampletest.adapter.ashore.SuitePairPracticeAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SuitePairPracticeParseActivity extends BaseActivity<PairPracticePresenter> implements PairPracticeContract.View2 {
    private static final String TAG = SuitePairPracticeParseActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.toolbar_right)
    TextView toolbar_right;

    @BindView(com.solnovik.exampletest.R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;

    private boolean scrollingForward;//滑动方向，向前为true，向后为false
    /**
     * Holds the exam id of the row on screen, which the comments button passes on. It stays null
     * until showSuitePractice sets it.
     */
    private String examId;
    /**
     * Index of the row the player belongs to. It starts at the first row and changes only when
     * scrolling settles on a different page.
     */
    private int currentPosition = 0;

    /**
     * Set in onPrepared and never reset in this class. It keeps onConfigurationChanged and
     * onDestroy away from a player that has not prepared yet.
     */
    private boolean videoStarted;
    /**
     * True between onPause and onResume, so rotating the device while paused does not switch the
     * player to full screen.
     */
    private boolean paused;
    /**
     * Replaced on every initVideo call, and the scroll handler releases the old instance's
     * listener before the next call.
     */
    private OrientationUtils orientationUtils;

    /**
     * Builds a new OrientationUtils and player setup for one URL. Rotation stays disabled until onPrepared
     * runs.
     */
    private void initVideo(String parseFileUrl) {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        //设置旋转
        orientationUtils.setEnable(false);

        //增加封面视图
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // A new ImageView with a fixed drawable is built for each setup and handed to the builder
        // as the player's thumb image.
        ImageView imageView = new ImageView(this);
        imageView.setBackground(getResources().getDrawable(com.solnovik.exampletest.R.mipmap.courses_video_cover));
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(parseFileUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From here on, rotation and onDestroy treat the player as started.
                        videoStarted = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                }).setLockClickListener((view, lock) -> {
            // Locking the player switches orientation handling off, and unlocking switches it back
            // on.
            if (orientationUtils != null) {
                //配合下方的onConfigurationChanged
                orientationUtils.setEnable(!lock);
            }
        }).build(sampleCoverVideo);
        //设置全屏按键功能
        sampleCoverVideo.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
        //设置返回按键功能
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        // The button is hidden, but its listener still routes to onBackPressed, so it acts like
        // the system back key whenever it is shown.
        sampleCoverVideo.getBackButton().setOnClickListener(view -> onBackClick(view));
    }

    private void onFullscreenClick(View view) {
        orientationUtils.resolveByClick();
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        sampleCoverVideo.startWindowFullscreen(this, true, true);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Opens the comments for the row currently on screen, through the exam id stored by the scroll
     * handler.
     */
    private void onCommentsClick(View view) {
        //comments - 留言按钮
        //跳转到评论页面
        CommentsActivity.start(this, examId);
    }

    /**
     * The course id is stored under the key courseId, which initData reads back for the request.
     */
    public static void start(Context context, String courseId) {
        Intent intent = new Intent(context, SuitePairPracticeParseActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    public void showSuitePractice(SuitePairPracticeBean bean) {
        // Only a state of 1 with a non-empty row list sets up the pager and the player. Any other
        // response leaves the screen unchanged.
        if (bean.getState() == 1) {
            if (bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                // The adapter and the scroll handler index this copy. examId is read from the
                // bean's own list, which holds the same rows in the same order.
                ArrayList<SuitePairPracticeBean.DataBean.RowsBean> rows = new ArrayList<>(bean.getData().getRows());

                //设置适配器
                int showNum = rows.size();
                SuitePairPracticeAdapter chapterAdapter = new SuitePairPracticeAdapter(rows, showNum, true);
                chapterAdapter.bindToRecyclerView(recyclerView);

                SinglePagerSnapHelper snapHelper = new SinglePagerSnapHelper();

                //绑定到RecyclerView
                snapHelper.attachToRecyclerView(recyclerView);
                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // onScrolled overwrites scrollingForward with the sign of each dx, so the flag
                // reflects the last movement before the list goes idle.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // With one row there is no neighbouring page to compare parse ids with, so
                        // the handler stops here.
                        if (rows.size() == 1) {
                            return;
                        }

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int settledPosition = layoutManager.findFirstVisibleItemPosition();
                            // Settling back on the same page changes nothing, and the running
                            // video keeps playing.
                            if (settledPosition == currentPosition) {
                                return;
                            }
                            currentPosition = settledPosition;
                            examId = bean.getData().getRows().get(currentPosition).getExamId();

                            // forwardPosition is the page just left. Swiping forward from 2 to 3
                            // gives |3 - 1| = 2, and swiping backward from 4 to 3 gives 3 + 1 = 4.
                            // At row 0 with the forward flag set, Math.abs turns 0 - 1 into 1.
                            int forwardPosition = scrollingForward ? Math.abs(currentPosition - 1) : (currentPosition + 1);
                            // Rows with equal parse ids keep the current player. Only a different
                            // id tears it down and builds a new one for this row's file.
                            if (!rows.get(currentPosition).getParseId().equals(rows.get(forwardPosition).getParseId())) {
                                // The old player and its orientation listener are released before
                                // initVideo replaces orientationUtils.
                                sampleCoverVideo.getCurrentPlayer().release();
                                orientationUtils.releaseListener();
                                initVideo(rows.get(currentPosition).getParseFileUrl());
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        scrollingForward = dx > 0;//根据手指滑动方向判断向前还是向后
                    }
                });

                // Starts on the first row, because currentPosition is still 0 when the first
                // response arrives.
                examId = bean.getData().getRows().get(currentPosition).getExamId();
                initVideo(bean.getData().getRows().get(currentPosition).getParseFileUrl());
            }
        }
    }

    @Override
    public void showRecord(RecordBean bean) {

    }

    @Override
    public void showPairPractice(PairPracticeBean bean) {

    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_suite_pair_practice_parse;
    }

    @Override
    protected PairPracticePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PairPracticePresenter(new PairPracticeModel(), this);
    }

    @Override
    public void onBackPressed() {

        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // Full screen is left first. When GSYVideoManager.backFromWindowFull returns true, the back press is consumed and the
        // activity is not closed.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Rotation reaches the player only after it has prepared and while the activity is not
        // paused. The two true flags hide the action bar and the status bar, in the same way as
        // the full-screen button.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoStarted && !paused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released only if it ever prepared. The orientation listener is released
        // whenever one was built.
        if (videoStarted) {
            if (sampleCoverVideo != null) {
                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Playback is paused and the flag is set before the superclass call, so a rotation while
        // paused is ignored.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        paused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag lets rotation reach the player again.
        paused = false;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText(getString(com.solnovik.exampletest.R.string.suite_pair_practice_parse_title));
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText(getResources().getString(com.solnovik.exampletest.R.string.check_comments));
        toolbar_right.setTextColor(getResources().getColor(com.solnovik.exampletest.R.color.color_0078ff));
        toolbar_right.setOnClickListener(view -> onCommentsClick(view));

        // Requests page 1 with a page size of 1000, so a single response carries up to 1000 rows.
        // sidx and sort are sent empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
            jsonObject.put("sidx", "");
            jsonObject.put("sort", "");
        } catch (JSONException e) {
            // If a put fails, the error is only printed, and the request still goes out with the
            // keys already added.
            e.printStackTrace();
        }
        presenter.loadSuite(jsonObject.toString());
    }
}
