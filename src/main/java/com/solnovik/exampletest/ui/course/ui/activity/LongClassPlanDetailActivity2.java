/*
 * Plays a video in a cover player and shows a selectable course introduction fetched through the
 * presenter. initView sends the request, configures the player with rotation off until onPrepared,
 * and wires up the fullscreen and back buttons. The lifecycle methods pause and resume the player
 * and keep isPause in step. isPlay is set once the video is prepared and decides whether rotation
 * goes fullscreen and whether onDestroy releases the player. A successful reply sets the title
 * from the first course entry and attaches a text-selection helper whose select and excerpt
 * callbacks toast the chosen text.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.example.uiplugins.textbox.OnSelectListener;
import com.example.uiplugins.textbox.SelectableTextHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.course.constract.LongCourseConstract;
import com.solnovik.exampletest.ui.course.model.LongCourseModel;
import com.solnovik.exampletest.ui.course.presenter.LongCoursePresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.Map;

// 长效课详情  视频播放地址
public class LongClassPlanDetailActivity2 extends BaseActivity<LongCoursePresenter> implements LongCourseConstract.View, OnSelectListener {
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set to true in onPrepared and never cleared here.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume; a rotation only goes fullscreen while this is false.
     */
    private boolean isPause;
    /**
     * Created in initView; the null checks cover callbacks that might run before then.
     */
    private OrientationUtils orientationUtils;
    private String url = "https://media.example/test/picture/1544002208873.mp4";
    /**
     * Built on each successful reply, with this activity as its listener.
     */
    private SelectableTextHelper selectableTextHelper;




    /**
     * Starts LongClassPlanDetailActivity with no extras; a null context does nothing.
     */
    public static void show(Context mContext) {
        if (mContext != null) {
            Intent intent = new Intent(mContext, LongClassPlanDetailActivity.class);
            mContext.startActivity(intent);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_class_plan_detail1;
    }

    @Override
    public void onBackPressed() {
        // Returns the screen to portrait first. backFromWindowFull then leaves window fullscreen
        // and, when it did so, consumes the back press; otherwise the activity finishes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this))
            return;
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        // Pauses the current player, which may be the fullscreen one, before the activity pauses.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }


    @Override
    protected void onResume() {
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        // The player is released only once it has prepared a video; the orientation listener is
        // always released when present.
        super.onDestroy();

        if (isPlay) {
            if (sampleCoverVideo != null) {

                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Passes orientationUtils so the player can switch to or from fullscreen to match the
            // new orientation.
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void initView() {
        // Requests course home data with an empty JSON parameter object; the result arrives in
        // returnLongClassList.
        mPresenter.requestLongClassList(Constants.Find_course_home_generalize, "{}");

        // 旋转只在视频准备好后才启用
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);

        // The options are applied to sampleCoverVideo by build() at the end of the chain.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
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
                        // Turning rotation on here, together with isPlay, keeps a rotation before
                        // the video is ready from going fullscreen.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            // Leaving fullscreen also returns the screen to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // Locking the player turns rotation off and unlocking turns it on,
                            // even if the video has not prepared yet.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(sampleCoverVideo);

        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the orientation from the tap before opening window fullscreen on this
                // activity.
                orientationUtils.resolveByClick();
                sampleCoverVideo.startWindowFullscreen(LongClassPlanDetailActivity2.this, true, true);
            }
        });

        sampleCoverVideo.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the player's back button through onBackPressed, so portrait restore and
                // fullscreen exit apply to it too.
                onBackPressed();
            }
        });

    }

    @Override
    protected LongCoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new LongCoursePresenter(new LongCourseModel(), this);
    }

    @Override
    public void returnLongCourseUpdate(LongCourseUpdate mBean) {

    }

    @Override
    public void returnLongClassList(LongClassBean mBean) {
        if (mBean.getState() == 1) {
            // An empty content list returns early, so no text helper is built and no toast is
            // shown.
            if (mBean.getData().getCourse_content_list().isEmpty()) {
                return;
            }
            // The title comes from the first entry of course_content_list; an empty list shows
            // nothing.
            tvTitle.setText(mBean.getData().getCourse_content_list().get(0).getIntroduction_());


            // The helper needs the title text already set, so it is built after setText.
            selectableTextHelper = new SelectableTextHelper.Builder(tvTitle)
                    .setSelectedColor(getResources().getColor(R.color.blueShadow))
                    .setCursorHandleSizeInDp(12)
                    .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                    .build();
            selectableTextHelper.setSelectListener(this);//文字改变和复制监听
        } else {
            // Any state other than 1 shows a fixed failure message instead of the server text.
            T.showShort("请求数据失败");
        }

    }

    @Override
    public void onTextSelected(CharSequence content) {
        //选中监听

        LogUtil.e("NewsActivity", "onTextSelected" + content.toString());
        // Shows the selected text as a toast after logging it.
        T.showShort(content.toString());

    }

    @Override
    public void onTextCopy(CharSequence content) {
    }

    @Override
    public void onTextPast(CharSequence content) {

    }

    @Override
    public void onExcerpts(CharSequence content) {
        //摘录监听
        T.showShort(content.toString());

    }

    @OnClick(R.id.sampleCoverVideo)
    public void onViewClicked(View view) {
        // Only the player's id is handled; clicks from other views fall through silently.
        switch (view.getId()) {
            case R.id.sampleCoverVideo:
                // 触发百度统计事件（计数、属性统计）
                Map<String, String> map = new HashMap<String, String>();
                // The attribute map and the count of 1 are sent together with the event.
                map.put("ListenerNumber", "1");
                StatService.onEvent(this, "123456", "听课次数", 1, map);

                onWatchLive();
                break;
        }

    }

    public void onWatchLive() {
    }


}
