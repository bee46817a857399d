/*
 * Shows one training section, keyed by a fiveTrainingId and a showVideo flag taken from the
 * launching Intent. The id is sent to the presenter as a JSON body. A successful index result
 * builds a horizontal tab list and one XingceIndexFragment per node type, swapped inside
 * R.id.fl_container. When showVideo is set and the result has files, the first file's path drives
 * a GSY video player, and an AsyncTask loads its cover frame off the main thread. The player
 * callbacks and the lifecycle methods share orientationUtils, isPlay and isPause, so rotation and
 * full-screen only react after playback has started and while the screen is not paused.
 */
package com.solnovik.exampletest.moreTurn.xingce.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.xingce.adapter.XingceIndexAdapter;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.moreTurn.xingce.constract.XingceConstract;
import com.solnovik.exampletest.moreTurn.xingce.fragment.XingceIndexFragment;
import com.solnovik.exampletest.moreTurn.xingce.model.XingceModel;
import com.solnovik.exampletest.moreTurn.xingce.presenter.XingcePresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行测_大章节专项点击进入
 */
public class XingceIndexActivity extends BaseActivity<XingcePresenter> implements XingceConstract.View {

    /**
     * These four fields are filled by XingceIndexActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;

    /**
     * One fragment per node type, in the same order as the adapter's items, so a tab position
     * indexes directly into this list; it is rebuilt on each successful index result.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    //当前选中的Fragment下标值，默认为{0}
    private int currentTabIndex;
    /**
     * Holds only the most recently created fragment, because the build loop overwrites it for each
     * node type.
     */
    private XingceIndexFragment xingceTestFragment;
    private String fiveTrainingId;
    private boolean showVideo;
    /**
     * Written by doInBackground on the background thread and read by onPostExecute on the main
     * thread.
     */
    private Bitmap mBitmap;

    //video相关
    private OrientationUtils orientationUtils;
    /**
     * Becomes true once the player reports onPrepared; it gates rotation handling in
     * onConfigurationChanged and the player release in onDestroy.
     */
    private boolean isPlay;
    /**
     * Tracks the pause state between onPause and onResume, so configuration changes are ignored
     * while the screen is paused.
     */
    private boolean isPause;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingceindex;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-requests the index with the fiveTrainingId stored by initView; the new Intent's
        // extras are not read here.
        super.onNewIntent(intent);
        requestIndex();

    }

    /**
     * Builds a body such as {"fiveTrainingId":"12"}; org.json's put removes the key when the value
     * is null, so a missing id sends {}.
     */
    private void requestIndex() {
        JSONObject json = new JSONObject();
        try {
            json.put("fiveTrainingId", fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestXingceIndex(Constants.Find_five_training, json.toString());
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        // A missing extra leaves the id null, and showVideo defaults to false.
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        showVideo = getIntent().getBooleanExtra("showVideo", false);
        JSONObject json = new JSONObject();
        try {
            json.put("fiveTrainingId", fiveTrainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestXingceIndex(Constants.Find_five_training, json.toString());
    }

    @Override
    public void returnXingCeIndex(XingceIndexBean xingceIndexBean) {
        // State 1 is treated as success; any other state only shows the returned message as a
        // toast.
        if (xingceIndexBean.getState() == 1) {
            // With an empty file list the video view keeps its layout visibility; it is hidden
            // only when files exist and showVideo is false.
            if (xingceIndexBean.getData().getFileList().size() > 0) {
                if (showVideo) {
                    initVideo(xingceIndexBean.getData().getFileList().get(0).getPath());
                } else {
                    sampleCoverVideo.setVisibility(View.GONE);
                }
            }
            XingceIndexAdapter xingceIndexAdapter = new XingceIndexAdapter(R.layout.item_cxe_solve_training_type1, xingceIndexBean.getData().getTrain_node_type());
            recyclerView.setAdapter(xingceIndexAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            xingceIndexAdapter.setOnMyCheckListener(new XingceIndexAdapter.OnMyItemListener() {
                @Override
                public void onMyItemClick(String s, int position) {
                    // Marks the clicked position in the adapter, then switches to the fragment at
                    // the same index, which relies on the adapter items and fragmentsList sharing
                    // one order.
                    xingceIndexAdapter.setCurrentPosition(position);
                    LogUtil.e("position", "" + position + "位置");
                    changeFragment(position);
                }
            });
            // On a repeated result, for example after onNewIntent, the old fragments are removed
            // synchronously, so they are gone before new ones are added. currentTabIndex is reset
            // to 0 so that changeFragment does not hide a stale index.
            if (!fragmentsList.isEmpty()) {
                FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
                for (Fragment oldFragment : fragmentsList) {
                    if (oldFragment != null && oldFragment.isAdded()) {
                        removal.remove(oldFragment);
                    }
                }
                removal.commitNowAllowingStateLoss();
                fragmentsList.clear();
                currentTabIndex = 0;
            }
            for (int i = 0; i < xingceIndexBean.getData().getTrain_node_type().size(); i++) {
                // Each fragment receives its node type's key and value plus the shared training id
                // and video flag.
                xingceTestFragment = XingceIndexFragment.getInstance(xingceIndexBean.getData().getTrain_node_type().get(i).getKey(), xingceIndexBean.getData().getTrain_node_type().get(i).getValue(), fiveTrainingId, showVideo);
                fragmentsList.add(xingceTestFragment);
            }
            //切换fragment
            changeFragment(0);
        } else {
            // Failure path: the server message is shown as a short toast.
            T.showShort(xingceIndexBean.getMsg());
        }
    }

    //视频
    private void initVideo(String imageUrl) {
        // The thumbnail loads in the background while the player is configured below on the main
        // thread.
        new ImageAsyncTask().execute(imageUrl);

        //隐藏title
        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        //设置旋转
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Any listener from a previous call was released just above, so repeated results do not
        // stack orientation listeners. Rotation stays disabled until onPrepared.
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        orientationUtils.setEnable(false);

        // Enables touch gestures, disables automatic rotation, sizes full-screen by the video,
        // needs locking in full-screen and plays without caching; build applies all of it to
        // sampleCoverVideo.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(imageUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From here on, onConfigurationChanged may switch the player to
                        // full-screen, and onDestroy will release it.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            //退出全屏后，根据状态，显示应该标题
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the lock is on, orientation changes are ignored; unlocking re-enables
                // them.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);

        //内部辅助的旋转，帮助全屏
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            // Rotates by click first, then opens the window full-screen, hiding both the action
            // bar and the status bar.
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                sampleCoverVideo.startWindowFullscreen(XingceIndexActivity.this, true, true);
            }
        });

    }

    @Override
    public void returnXingceTestList(XingceTestBean xingceTestBean) {

    }

    @Override
    public void returnXingCeChildIndex(XingceIndexChildBean xingceIndexChildBean) {

    }

    /**
     * Hides the fragment at currentTabIndex and adds the target under tag "fragmentN" (index 2
     * gives "fragment2") if it is not added yet. It then shows the target and commits
     * asynchronously. The list must be non-empty and index in range, or get throws
     * IndexOutOfBoundsException. If index equals currentTabIndex, the hide and show of that
     * fragment happen in one transaction.
     */
    private void changeFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragmentsList.get(currentTabIndex));
        if (fragmentsList.get(index) != null) {
            if (!fragmentsList.get(index).isAdded()) {
                StringBuilder sbTaf = new StringBuilder();
                sbTaf.append("fragment").append(index);
                if (fragmentManager.findFragmentByTag(fragmentsList.get(index).getTag()) == null) {
                    transaction.add(R.id.fl_container, fragmentsList.get(index), sbTaf.toString());
                }
            }
            //显示新的
            transaction.show(fragmentsList.get(index)).commit();
        }
        // Updated even when the target entry is null, so the next call hides from this index.
        currentTabIndex = index;
    }

    @Override
    protected XingcePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a new model and this activity as its view.
        return new XingcePresenter(new XingceModel(), this);
    }

    @Override
    public void returnCourseFilter(CourseFilter courseFilter) {

    }

    /**
     * Static launcher; with a null context nothing happens and no activity starts.
     */
    public static void show(Context context, String fiveTrainingId, boolean showVideo) {

        Intent intent = null;
        //防止跳转Null异常
        if (context != null) {
            intent = new Intent(context, XingceIndexActivity.class);
            intent.putExtra("fiveTrainingId", fiveTrainingId);
            intent.putExtra("showVideo", showVideo);

            context.startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        // Pauses playback before super.onPause; isPause then blocks rotation handling until
        // onResume.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player without seeking, then clears the pause flag.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if playback was ever prepared.
        if (isPlay) {
            if (sampleCoverVideo != null) {
                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * An inner, non-static task, so it holds this activity and writes mBitmap directly.
     */
    public class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            LogUtil.e("xxxx", "time开始");
            // Loads a 200x200 thumbnail of the path into the field. The method returns null, so
            // onPostExecute uses mBitmap rather than its parameter.
            mBitmap = DensityUtils.loadVideoThumbnail(params[0], 200,
                    200);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            hideLoading();

            //这里也可以继续用mBitMap
            if (sampleCoverVideo != null) {
                // Shows the loaded frame as the cover, with load_placeholder as the fallback
                // resource.
                sampleCoverVideo.loadCoverImage(mBitmap, R.mipmap.load_placeholder);
            }
            LogUtil.e("xxxx", "time结束");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //如果旋转了就全屏
        super.onConfigurationChanged(newConfig);
        // Rotation changes go to the player only while it has started playing and the activity is
        // not paused.
        if (isPlay && !isPause) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @Override
    public void onBackPressed() {
        // Restores portrait first. If the player was in window full-screen, backFromWindowFull
        // consumes the press; otherwise normal back handling closes the activity.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
}
