/*
 * Shows the index screen for one training: onCreate reads the training id and video flag from the
 * intent and asks the presenter to load the index, and showXingceIndex handles the reply. On
 * success it may set up a cover video player, fills a horizontal tab list and builds one fragment
 * per node type, then swaps fragments inside one container by hiding and showing them. Fragment
 * states and the current tab are saved under keys "fragment" plus index and restored when the next
 * index reply arrives through savedState. Player pause, resume and release follow the activity
 * lifecycle, and videoReady gates configuration changes and release.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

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

import com.solnovik.exampletest.adapter.moreturn.xingce.XingceIndexAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.xingce.XingceContract;
import com.solnovik.exampletest.ui.moreturn.xingce.fragment.XingceIndexFragment;
import com.solnovik.exampletest.ui.moreturn.xingce.model.XingceModel;
import com.solnovik.exampletest.ui.moreturn.xingce.presenter.XingcePresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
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

public class XingceIndexActivity extends BaseActivity<XingcePresenter> implements XingceContract.XingceView {


    /**
     * Read from the "fiveTrainingId" extra; sent in every index request, passed to each fragment
     * and used as courseId when a record is deleted.
     */
    private String trainingId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Id of the first row of the node list; stays null when that list is null or empty, and is
     * sent as courseNodeId in the delete request.
     */
    private String nodeId;
    private boolean showVideo;
    @BindView(com.solnovik.exampletest.R.id.sample_cover_video)
    SampleCoverVideo sampleCoverVideo;
    /**
     * Set in onPause only when a player exists and cleared in every onResume;
     * onConfigurationChanged skips the player while it is true.
     */
    private boolean paused;
    private OrientationUtils orientationUtils;
    /**
     * Index into fragments of the fragment now shown; switchTab hides this one first, so it must
     * be a valid index whenever switchTab runs.
     */
    private int currentTab;
    private int totalFragments;
    /**
     * Becomes true once the player reports it is prepared and is never reset.
     */
    private boolean videoReady;
    /**
     * One fragment per node type, in adapter order, so an adapter position, a list index and the
     * "fragment" tag suffix all name the same tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Written by CoverLoadTask on its background thread and read in onPostExecute on the main
     * thread.
     */
    private Bitmap coverBitmap;
    private int reservedIndex;

    // Extracts a frame of the video in the background and shows it as the cover
    public class CoverLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            LogUtils.logDebugTagged("xxxx", "time开始");
            // The frame goes into coverBitmap instead of being returned, so onPostExecute reads
            // the field and ignores its bitmap parameter.
            coverBitmap = MediaViewUtils.getVideoFrame(params[0], 200, 200);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            hideLoading();
            // The view field can be null if the bindings were cleared before the background work
            // finished.
            if (sampleCoverVideo != null) {
                sampleCoverVideo.setCoverBitmap(coverBitmap, com.solnovik.exampletest.R.mipmap.load_placeholder);
            }
            LogUtils.logDebugTagged("xxxx", "time结束");
        }
    }

    /**
     * Hides the current fragment, adds the target to fl_container under tag "fragment" plus index
     * only if it is neither added nor found by that tag, then shows it. For example, going from
     * tab 0 to tab 2 for the first time hides fragment 0, adds fragment 2 as "fragment2" and shows
     * it; a later switch to 2 only shows it. Committing with state loss allowed keeps a switch
     * after the state is saved from throwing.
     */
    private void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments.get(currentTab));
        // 先判断是否存在
        if (fragments.get(index) != null) {
            // 再查找是否添加过
            if (!fragments.get(index).isAdded() && getSupportFragmentManager().findFragmentByTag("fragment" + index) == null) {
                transaction.add(com.solnovik.exampletest.R.id.fl_container, fragments.get(index), "fragment" + index);
            }
            transaction.show(fragments.get(index)).commitAllowingStateLoss();
        }
        currentTab = index;
    }


    @Override
    public void showXingceIndex(XingceIndexBean bean) {
        // A state of 1 is treated as success; any other value only shows the server message.
        if (bean.getState() == 1){

            // With an empty file list the player is left as it is; with files but showVideo false
            // it is hidden.
            if (bean.getData().getFileList().size()>0) {
                if (showVideo){
                    setupCoverVideo(bean.getData().getFileList().get(0).getPath());
                }else {
                    sampleCoverVideo.setVisibility(View.GONE);
                }
            }
            if (bean.getData().getFive_train_node_list().getRows()!=null&&bean.getData().getFive_train_node_list().getRows().size()>0){
                nodeId = bean.getData().getFive_train_node_list().getRows().get(0).getFiveTrainNodeId();
            }
            XingceIndexAdapter adapter = new XingceIndexAdapter(com.solnovik.exampletest.R.layout.item_cxe_solve_training_type1, bean.getData().getTrain_node_type());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // The clicked position is used directly as the fragment index.
            adapter.setOnMyCheckListener(((name, position) -> {
                adapter.setSelectedPosition(position);
                LogUtils.logDebugTagged("position", position + "位置");
                switchTab(position);

            }));
            // On a reload, such as from onNewIntent, the old fragments are removed at once with
            // commitNow so that their "fragment" tags are gone before switchTab checks for the new
            // ones; currentTab goes back to 0 because old indices no longer apply.
            if (!fragments.isEmpty()) {
                FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
                for (Fragment oldFragment : fragments) {
                    if (oldFragment != null && oldFragment.isAdded()) {
                        removal.remove(oldFragment);
                    }
                }
                removal.commitNowAllowingStateLoss();
                fragments.clear();
                currentTab = 0;
            }
            for (int i = 0; i < bean.getData().getTrain_node_type().size(); i++) {
                XingceIndexFragment xingceIndexFragment = XingceIndexFragment.newInstance(bean.getData().getTrain_node_type().get(i).getKey(),bean.getData().getTrain_node_type().get(i).getValue(),trainingId,showVideo);
                fragments.add(xingceIndexFragment);
            }
            // Only fragments that were added were saved, so a null lookup keeps the fresh
            // instance; restored ones replace it so the re-attached fragment is reused instead of
            // a second copy being added. For example, a saved count of 3 and tab 2 reselects and
            // shows tab 2. savedState is cleared so later reloads start at tab 0.
            if (savedState != null) {
                totalFragments = savedState.getInt("totalFragmentSize");
                currentTab = savedState.getInt("currentTabIndex");
                for (int i = 0; i < totalFragments; i++) {
                    XingceIndexFragment namedFragment = (XingceIndexFragment) getSupportFragmentManager().getFragment(savedState, "fragment" + i);
                    if (namedFragment != null) {
                        fragments.set(i, namedFragment);
                    }
                }
                adapter.setSelectedPosition(currentTab);
                switchTab(currentTab);
                savedState = null;
            }else {
                switchTab(0);
            }
        }else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }
    @Override
    public void showXingceChild(XingceIndexChildBean bean) {

    }

    @Override
    public void showTest(XingceTestBean bean) {

    }

    @Override
    public void showResult(BaseResult bean) {

    }

    @Override
    public void setLoading(boolean pullToRefresh) {

    }

    @Override
    public void setToggleState(boolean resetText, boolean checkFooter) {

    }

    @Override
    public void setChecked(boolean isCheck) {

    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_xingceindex;
    }

    @Override
    protected void initData() {

    }

    /**
     * Does nothing when context is null; the extra keys must match those read in onCreate.
     */
    public static void start(Context context,  String trainingId,boolean showVideo) {
        Intent starter = new Intent(context, XingceIndexActivity.class);
        if (context != null) {
            starter.putExtra("fiveTrainingId", trainingId);
            starter.putExtra("showVideo", showVideo);
            context.startActivity(starter);
        }
    }
    @Override
    protected XingcePresenter createPresenter(@Nullable Bundle savedState) {
        return new XingcePresenter(new XingceModel(),this);
    }
    /**
     * Sends {"fiveTrainingId": trainingId}; a JSONException is only printed and the request still
     * goes out.
     */
    private void requestIndex(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("fiveTrainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIndex(ApiConstants.XINGCE_INDEX,obj.toString());
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept until the index reply arrives, since the fragments are built only then.
        savedState = savedInstanceState;
        initToolbar(toolbar);
        trainingId = getIntent().getStringExtra("fiveTrainingId");
        showVideo = getIntent().getBooleanExtra("showVideo", false);


        JSONObject obj = new JSONObject();
        try {
            obj.put("fiveTrainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIndex(ApiConstants.XINGCE_INDEX,obj.toString());

    }
    /**
     * Reloads the index using the trainingId already read in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        requestIndex();
    }

    /**
     * Starts cover extraction, hides the title and back views, and replaces the orientation helper
     * after releasing the previous one's listener so repeated loads leave only one. Rotation stays
     * disabled until the player is prepared; playback does not cache.
     */
    private void setupCoverVideo(String registerBannerBeans) {
        String source1 = registerBannerBeans;
        new CoverLoadTask().execute(source1);
        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        if (orientationUtils != null) orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        orientationUtils.setEnable(false);
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(source1)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        videoReady = true;
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(sampleCoverVideo);
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                sampleCoverVideo.startWindowFullscreen(XingceIndexActivity.this, true, true);
            }
        });
        // A click acts as the back key; otherwise a delete request is sent with courseId set to
        // trainingId and courseNodeId set to nodeId.
        sampleCoverVideo.setUpWithBackListener(isClick ->{
            if (isClick){
                XingceIndexActivity.this.onBackPressed();
            }else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("courseId",trainingId);
                    jsonObject.put("courseNodeId",nodeId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.deleteRecord(jsonObject.toString());
            }
        },source1,true);
    }

    /**
     * Returns to portrait first; if the player was in window fullscreen, this press only leaves
     * fullscreen.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        if (sampleCoverVideo.getCurrentPlayer() != null) {
            sampleCoverVideo.getCurrentPlayer().onVideoPause();
            paused = true;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sampleCoverVideo.getCurrentPlayer() != null) {
            // The player is resumed with false; paused is cleared even when no player exists.
            sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        }
        paused = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped while the player is paused, or before the video is ready.
        if (videoReady && !paused) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release happens only after the player was prepared.
        if (videoReady && sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * Stores each added fragment plus the fragment count and current tab, which showXingceIndex
     * reads back under the same keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) != null && fragments.get(i).isAdded()) {
                // 保存该Fragment的状态
                manager.putFragment(outState, "fragment" + i, fragments.get(i));
            }
        }
        // 保存Fragment总数和当前位置
        outState.putInt("totalFragmentSize",fragments.size());
        outState.putInt("currentTabIndex", currentTab);
    }

    /**
     * Holds the bundle from onCreate until the first successful index reply uses it.
     */
    private Bundle savedState;
}
