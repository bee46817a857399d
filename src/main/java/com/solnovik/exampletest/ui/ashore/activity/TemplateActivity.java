/*
 * Plays a course's template videos as horizontally paged cards, with one shared video player.
 * initData reads the intent's title and courseStatus and sends a page request for the course id.
 * showTemplate builds the pager and starts the first row's video. The scroll listener tracks the
 * swipe direction and, once idle, updates currentPosition and topicId and rebuilds the player when
 * the parse id differs from the page just left. Reaching the last row while courseStatus is "0"
 * sends a record request. showRecord moves courseStatus to "1" after a state-1 reply, which stops
 * further requests.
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

import com.solnovik.exampletest.adapter.ashore.TemplateAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;
import com.solnovik.exampletest.ui.ashore.model.TemplateModel;
import com.solnovik.exampletest.ui.ashore.presenter.TemplatePresenter;
import com.solnovik.exampletest.ui.ashorecourse.contract.TemplateContract;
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

public class TemplateActivity extends BaseActivity<TemplatePresenter> implements TemplateContract.View2 {
    private static final String TAG = TemplateActivity.class.getSimpleName();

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
     * Compared with "0" in showTemplate to decide whether reaching the last row sends a record
     * request. It is set from the intent and changed only by showRecord.
     */
    private String courseStatus;
    /**
     * Topic id of the row on screen, which is passed on by the comments button. It stays null
     * until showTemplate sets it.
     */
    private String topicId;
    /**
     * Index of the page the player belongs to, rewritten every time scrolling goes idle.
     */
    private int currentPosition = 0;

    /**
     * Set in onPrepared and never reset in this class. It gates onConfigurationChanged and the
     * player release in onDestroy.
     */
    private boolean videoStarted;
    /**
     * True between onPause and onResume, so a rotation while paused does not resize the player.
     */
    private boolean paused;
    /**
     * Rebuilt on every initVideo call, and the scroll handler releases the old listener first.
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
        // A new ImageView with a fixed drawable is built for each setup and used as the player's
        // thumb image.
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
                        videoStarted = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                }).setLockClickListener((view, lock) -> onLockClickChanged(view, lock)).build(sampleCoverVideo);
        //设置全屏按键功能
        sampleCoverVideo.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
        //设置返回按键功能
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        // The back button is hidden, but if it is shown it still routes to onBackPressed.
        sampleCoverVideo.getBackButton().setOnClickListener(view -> onBackClick(view));
    }

    /**
     * A locked player turns orientation handling off, and unlocking turns it back on. The null
     * check covers a call made before any video was set up.
     */
    private void onLockClickChanged(View view, boolean lock) {
        if (orientationUtils != null) {
            //配合下方的onConfigurationChanged
            orientationUtils.setEnable(!lock);
        }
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
     * Opens the comments for the row on screen, using the topic id kept by the scroll handler.
     */
    private void onCommentsClick(View view) {
        //comments - 留言按钮
        //跳转到评论页面
        CommentsActivity.start(this, topicId);
    }

    /**
     * courseContent is stored under the courseId key, which initData and the record request read
     * back. courseStatus is compared with "0" in showTemplate, so it must not be null.
     */
    public static void start(Context context, String title, String courseContent, String courseStatus) {
        Intent intent = new Intent(context, TemplateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("courseId", courseContent);
        intent.putExtra("courseStatus", courseStatus);
        context.startActivity(intent);
    }

    @Override
    public void showRecord(RecordBean bean) {
        // Only a state of 1 changes courseStatus. Any other reply leaves it as it was, so the next
        // arrival at the last row sends the request again.
        if (bean.getState() == 1) {
            courseStatus = "1";
        }
    }

    @Override
    public void showTemplate(TemplateBean bean) {
        // Only a state of 1 with a non-empty row list sets up the pager and the player. Any other
        // response leaves the screen unchanged.
        if (bean.getState() == 1) {
            if (bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                List<TemplateBean.DataBean.RowsBean> rows = new ArrayList<>(bean.getData().getRows());

                //设置适配器
                int showNum = rows.size();
                TemplateAdapter templateAdapter = new TemplateAdapter(rows, showNum);
                templateAdapter.bindToRecyclerView(recyclerView);

                SinglePagerSnapHelper snapHelper = new SinglePagerSnapHelper();

                //绑定到RecyclerView
                snapHelper.attachToRecyclerView(recyclerView);
                //设置布局管理器
                LinearLayoutManager layoutManager = new LinearLayoutManager(TemplateActivity.this, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // One row has no neighbour to compare, so the handler stops here. The
                        // record request for that case is sent right after setup below.
                        if (rows.size() == 1) {
                            return;
                        }

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // There is no early return for the same page, so topicId, the parse id
                            // check and the record check run on every idle state.
                            currentPosition = layoutManager.findFirstVisibleItemPosition();
                            topicId = bean.getData().getRows().get(currentPosition).getTopicId();

                            // Forcing forward at the last index keeps forwardPosition inside the
                            // list, because currentPosition + 1 would be past its end.
                            if (currentPosition == (rows.size() - 1)) {
                                scrollingForward = true;
                            }

                            // This is the page just left. Forward from 3 compares with 2, and
                            // backward to 3 compares with 4. With 5 rows, this handler forces
                            // forward at position 4, so it compares with 3 rather than 5.
                            int forwardPosition = scrollingForward ? Math.abs(currentPosition - 1) : (currentPosition + 1);
                            if (!rows.get(currentPosition).getParseId().equals(rows.get(forwardPosition).getParseId())) {
                                // The old listener is released first. The player is released and
                                // rebuilt only while the video view is still bound.
                                if (orientationUtils != null) {
                                    orientationUtils.releaseListener();
                                }
                                if (sampleCoverVideo != null) {
                                    sampleCoverVideo.getCurrentPlayer().release();
                                    initVideo(rows.get(currentPosition).getParseFileUrl());
                                }
                            }

                            // With courseStatus "0", the last row triggers a record request with
                            // the course id. Until showRecord sets "1", every idle state on that
                            // row sends another request.
                            if (currentPosition == rows.size() - 1 && courseStatus.equals("0")) {
                                //向下解锁课程
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
                                    presenter.loadRecord(jsonObject.toString());
                                } catch (JSONException e) {
                                    // A failed put only prints the error, and loadRecord is then
                                    // skipped because it comes after the put in the try block.
                                    e.printStackTrace();
                                }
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
                topicId = bean.getData().getRows().get(currentPosition).getTopicId();
                initVideo(bean.getData().getRows().get(currentPosition).getParseFileUrl());

                // A single row never reaches the scroll handler's last-row check, so the record
                // request is sent here as soon as the row is shown.
                if (rows.size() == 1 && courseStatus.equals("0")) {
                    //向下解锁课程
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
                        presenter.loadRecord(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_template;
    }

    @Override
    protected TemplatePresenter createPresenter(@Nullable Bundle savedInstanceState) {

        return new TemplatePresenter(new TemplateModel(), this);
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
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoStarted && !paused) {
            // Rotation reaches the player only after it has prepared and while the activity is not
            // paused. The two true flags hide the action bar and the status bar.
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
        // Playback pauses and the flag is set before the superclass call, so a rotation while
        // paused is ignored.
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
        initToolbar(toolbar);

        // Read before the template request is sent, so the value is in place when showTemplate
        // compares it with "0".
        courseStatus = getIntent().getStringExtra("courseStatus");

        toolbar_title.setText(getIntent().getStringExtra("title"));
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
            // On failure the error is only printed, and the request still goes out with the keys
            // already added.
            e.printStackTrace();
        }
        presenter.loadTemplate(jsonObject.toString());
    }
}
