/*
 * Plays one on-demand course video and shows its handout text and handout images below it. Launch
 * extras carry the video URL, title, handouts, image URLs and course ids. initData reads them,
 * builds the title, configures the GSY player through initVideo, and stacks one zoomable image
 * view per handout URL. When playback starts, two ApiService calls report study progress with
 * their replies ignored. For core-method launches, completion of the video submits a status
 * through CoreMethodSubmitCompletePresenter. The lifecycle overrides keep the player and
 * OrientationUtils in step with pause, resume, rotation, back presses and destruction.
 */
package com.solnovik.exampletest.ui.cclive.demand;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.course.contract.CoreMethodContentContract;
import com.solnovik.exampletest.ui.course.presenter.CoreMethodSubmitCompletePresenter;
import com.solnovik.exampletest.utils.DisplayUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.CenteredImageSpan;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DemandCoursesActivity extends BaseActivity implements CoreMethodContentContract.CoreMethodContentView {

    @BindView(R.id.video_player)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_handouts)
    TextView tvHandouts;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.ns_detail)
    NestedScrollView nsDetail;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Created in initVideo and kept disabled until the video is prepared; after that the lock
     * button toggles it.
     */
    private OrientationUtils orientationUtils;
    /**
     * True between onPause and onResume; while it is set, rotation is not forwarded to the player.
     */
    private boolean isPause;
    /**
     * Set once onPrepared fires; it gates rotation handling and the player release in onDestroy.
     */
    private boolean isPlay;
    private List<String> imageList;
    private String coreMethodClassId;
    private String configureContentId;
    private String contentId;
    private boolean isCoreMethod;
    /**
     * Created in initData rather than through createPresenter. It submits core-method completion
     * and is released in onDestroy.
     */
    private CoreMethodSubmitCompletePresenter presenter4;

    /**
     * Opens the player for an ordinary course. The core-method extras are not set, so their fields
     * read null and isCoreMethod defaults to false.
     */
    public static void start(Context context, String url, String title, String handouts, ArrayList<String> imgs
            , String courseId, String courseNodeId) {
        if (context != null) {
            Intent intent = new Intent(context, DemandCoursesActivity.class);
            intent.putExtra("videoUrl", url);
            intent.putExtra("title", title);
            intent.putExtra("handouts", handouts);
            intent.putStringArrayListExtra("imageList", imgs);
            intent.putExtra("courseId", courseId);
            intent.putExtra("courseNodeId", courseNodeId);
            context.startActivity(intent);
        }
    }
    /**
     * Takes the same extras as start, plus the core-method ids and the flag that hides the detail
     * area and enables the completion submission.
     */
    public static void startCoreMethod(Context context, String url, String title, String handouts, ArrayList<String> imgs
            , String courseId, String courseNodeId, String coreMethodClassId, String configureContentId, String contentId ,
                                       boolean isCoreMethod) {
        if (context != null) {
            Intent intent = new Intent(context, DemandCoursesActivity.class);
            intent.putExtra("videoUrl", url);
            intent.putExtra("title", title);
            intent.putExtra("handouts", handouts);
            intent.putStringArrayListExtra("imageList", imgs);
            intent.putExtra("courseId", courseId);
            intent.putExtra("courseNodeId", courseNodeId);

            intent.putExtra("coreMethodClassId", coreMethodClassId);
            intent.putExtra("configureContentId", configureContentId);
            intent.putExtra("contentId", contentId);
            intent.putExtra("isCoreMethod", isCoreMethod);
            context.startActivity(intent);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_courses;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No base presenter is used; this screen's only presenter is presenter4.
        return null;
    }

    @Override
    protected void initData() {
        presenter4 = new CoreMethodSubmitCompletePresenter(this);

        String title = getIntent().getStringExtra("title");

        // The three characters 点播课 are covered by an image span, so they render as the course
        // icon, followed by a space and the title. For example, the title Lesson gives 点播课 Lesson,
        // with the first three characters drawn as the icon.
        SpannableStringBuilder mMStringBuilder = new SpannableStringBuilder("点播课");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_demand_courses);
        CenteredImageSpan mCenteredImageSpan = new CenteredImageSpan(this, bitmap);
        mMStringBuilder.setSpan(mCenteredImageSpan, 0, "点播课".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mMStringBuilder.append(" " + title);

        tvTitle.setText(mMStringBuilder);

        String videoUrl = getIntent().getStringExtra("videoUrl");
        // initVideo runs before the core-method ids below are read. Its completion callback reads
        // those fields only when playback ends, by which time they have been set.
        initVideo(videoUrl);
        tvHandouts.setText(getIntent().getStringExtra("handouts"));
        imageList = getIntent().getStringArrayListExtra("imageList");
        coreMethodClassId = getIntent().getStringExtra("coreMethodClassId");
        configureContentId = getIntent().getStringExtra("configureContentId");
        contentId = getIntent().getStringExtra("contentId");
        isCoreMethod = getIntent().getBooleanExtra("isCoreMethod",false);
        // Core-method launches also hide the title and the divider, leaving the player on screen.
        if(isCoreMethod) {
            nsDetail.setVisibility(View.GONE); //核心方法课程隐藏详情区域
            tvTitle.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }
        //讲义
        if (imageList != null && imageList.size() > 0) {
            // Each handout URL gets its own SubsamplingScaleImageView, appended to ll_layout in
            // list order. Images therefore keep the given order even if their downloads finish out
            // of order.
            for (int i = 0; i < imageList.size(); i++) {
                SubsamplingScaleImageView iv = new SubsamplingScaleImageView(this);
                iv.setZoomEnabled(true);
                iv.setScaleAndCenter(2, new PointF(0, 0));
                ll_layout.addView(iv);
                // Glide downloads the image to a file because the scale view is given a file URI.
                // The URL is read again from the intent extra at the same index.
                Glide.with(this).asFile().load(getIntent().getStringArrayListExtra("imageList").get(i)).into((new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                        // The scale comes from DisplayUtils for this file and is applied with the
                        // view anchored at (0,0) and no rotation. It replaces the scale of 2 set
                        // when the view was created.
                        float scale = DisplayUtils.getImageScale(DemandCoursesActivity.this, file.getAbsolutePath());
                        iv.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(scale, new PointF(0, 0), 0));
                    }
                }));

            }
        }
    }


    //初始化视频
    private void initVideo(String url) {
        LogUtils.logVerboseTagged("TAG", "url=" + url);
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures are on, automatic rotation and size-based fullscreen are off, there is no
        // fullscreen animation, the lock button appears in fullscreen, and playback does not cache
        // to disk.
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
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Completion is reported only when both coreMethodClassId and contentId
                        // are non-blank; configureContentId is sent as it is. The status sent is
                        // 2, and the reply arrives at the empty onContentSubmitted.
                        if (!StringUtils.isBlank(coreMethodClassId) && !StringUtils.isBlank(contentId)) {
                            CoreMethodContentParam param = new CoreMethodContentParam();
                            param.setCoreMethodClassId(coreMethodClassId);
                            param.setContentId(contentId);
                            param.setConfigureContentId(configureContentId);
                            param.setStatus(2);
                            presenter4.submitContent(param);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }


                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Calls backToProtVideo to undo the fullscreen orientation when fullscreen
                        // is left.
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener((view, lock) -> {
            // In fullscreen, the lock button turns rotation off while locked and back on when
            // unlocked.
            onLockClick(view, lock);
        }).build(sampleCoverVideo);
        sampleCoverVideo.getFullscreenButton().setOnClickListener(view -> {
            onFullscreenClick(view);
        });
        sampleCoverVideo.getSpeedView().setVisibility(View.VISIBLE);
        sampleCoverVideo.getBackButton().setVisibility(View.VISIBLE);
        // The cast requires the back button's parent to be a LinearLayout; the 20dp top margin is
        // written into its existing params.
        LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) sampleCoverVideo.getBackButton().getLayoutParams();
        marginLayoutParams.topMargin = MediaViewUtils.dipToPxInt(20);
        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        sampleCoverVideo.bindUrl(url);
        // back being true means the back arrow was tapped. false is treated as playback starting,
        // and each such call fires both progress reports.
        sampleCoverVideo.setUpWithBackListener(new SampleCoverVideo.OnBackClickListener() {
            @Override
            public void onBackClick(boolean back) {
                if (back) {
                    onBackPressed();
                } else {
                    LogUtils.logVerboseTagged("TAG", "开始播放");
                    recordCourseStudy();
                    reportNodeFinished();
                }
            }
        }, url, true);
    }

    /**
     * 锁定状态切换时启用或禁用旋转
     */
    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * 全屏幕按键处理
     */
    private void onFullscreenClick(View view) {
        // OrientationUtils rotates first, and then the player enters window fullscreen.
        orientationUtils.resolveByClick();
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        sampleCoverVideo.startWindowFullscreen(this, true, true);
    }

    /**
     * 记录课程学习情况
     *
     */
    public void recordCourseStudy() {
        // Posts courseId and courseNodeId from the launch extras as a JSON body. The identity map
        // and the empty observer mean the reply and any error are ignored.
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
            jsonObject.put("courseNodeId", getIntent().getStringExtra("courseNodeId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        service.insertLiveRecords(requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult data) throws Exception {
                        return data;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult data) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 上报课程节点
     *
     */
    public void reportNodeFinished() {
        // Sends the course node id under the key correlationId to increaseCourseCount; the reply
        // and errors are ignored the same way.
        ApiService service = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("correlationId", getIntent().getStringExtra("courseNodeId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        service.increaseCourseCount(requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult data) throws Exception {
                        return data;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult data) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Orientation is reset first. If GSYVideoManager was showing window fullscreen, it leaves
        // fullscreen and the activity stays open; otherwise the default back handling runs.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@org.jetbrains.annotations.NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only after it has been prepared and while the
        // activity is not paused.
        if (isPlay && !isPause) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if it reached onPrepared; orientationUtils and presenter4
        // are released whenever they exist.
        if (isPlay) {
            if (sampleCoverVideo != null) {
                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (presenter4 != null) {
            presenter4.release();
        }
    }

    @Override
    protected void onResume() {
        // Resumes whichever player is current before the screen is marked active.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        // Pauses playback first; isPause then blocks rotation forwarding until onResume.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * Nothing is done after a completion submission.
     */
    @Override
    public void onContentSubmitted() {

    }
}
