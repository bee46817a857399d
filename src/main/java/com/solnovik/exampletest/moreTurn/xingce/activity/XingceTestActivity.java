/*
 * Runs one round of a multi-round test. On start it sends the node id and round order to the
 * presenter, and the presenter's callback returnXingceTestList builds one XingceTestFragment per
 * question into a ViewPager, creates a local test record if none exists, and may set up a video
 * player. When a question is answered, scrollToNext hands it to onChoice, which grades the
 * selection, uploads the result, and either moves the pager on or, on the last page, offers a
 * dialog that opens AnswerSheetActivity. Fields such as exam_id, topicListBeans and integers are
 * filled by the load callback and read later by onChoice and the dialog. The isPlay and isPause
 * flags decide when player lifecycle and rotation calls are forwarded.
 */
package com.solnovik.exampletest.moreTurn.xingce.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.moreTurn.xingce.constract.XingceConstract;
import com.solnovik.exampletest.moreTurn.xingce.fragment.XingceTestFragment;
import com.solnovik.exampletest.moreTurn.xingce.model.XingceModel;
import com.solnovik.exampletest.moreTurn.xingce.presenter.XingcePresenter;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TestRecodeRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class XingceTestActivity extends BaseActivity<XingcePresenter> implements XingceConstract.View {
    /**
     * Round number, 1 unless the intent supplies "current_order"; rounds above 1 hide the player
     * at start, and rounds 3 and 5 count correct answers into integers.
     */
    private int current_order = 1;
    /**
     * Set true only in the player's onPrepared callback; onDestroy releases the player and
     * onConfigurationChanged forwards rotation only when it is true.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so configuration changes are not forwarded to a paused
     * player.
     */
    private boolean isPause;
    /**
     * Created only in initVideo, so it stays null when no video is set up; the null checks in
     * onBackPressed, onDestroy and the player callbacks rely on that.
     */
    private OrientationUtils orientationUtils;

    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String fiveTrainNodeId;
    private String fiveTrainingId;
    @BindView(R.id.tv_answer_sheet)
    TextView tv_answer_sheet;
    @BindView(R.id.tv_collection)
    TextView tv_collection;

    /**
     * Questions in pager order, parallel to fragmentList; handed to AnswerSheetActivity when the
     * paper is submitted.
     */
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();
    /**
     * Index equals ViewPager position, which addFeatured and onActivityResult use to reach the
     * fragment on screen.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Created on the first scratch-paper tap and reused after that.
     */
    private ScratchPaperPopup scratchPaperPopup;
    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;
    private String play_url;
    private boolean showVideo;
    /**
     * Zero-based page to open once questions are loaded; 0 keeps the first page.
     */
    private int topic_position;
    private String exam_id;
    /**
     * Total number of rounds; current_order >= exam_count_ tells the answer sheet this is the
     * final round.
     */
    private int exam_count_;
    /**
     * Defaults to true when the intent lacks it and is passed unchanged into every fragment.
     */
    private boolean showSelect;
    /**
     * Question count over all big topics, summed before any fragment is made so each fragment gets
     * both its number and the total.
     */
    private int totalCount;

    /**
     * Gets one entry per correct answer in rounds 3 and 5; only its size is used, compared with 7
     * on submit.
     */
    private List<Integer> integers = new ArrayList<>();
    //视频缩略图
    private Bitmap mBitmap;

    /**
     * Passed through to the record lookup, the new record, each fragment and the answer sheet.
     */
    private String delete_id;
    private String desc;
    private String title;

    /**
     * Obtained on the first successful load response.
     */
    private TestRecodeRepository testRecodeRepository;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingcetest;
    }

    @Override
    protected XingcePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new XingcePresenter(new XingceModel(), this);
    }

    @Override
    protected void initView() {
        // The collection button uses INVISIBLE, so it keeps its layout space, while the
        // answer-sheet button is GONE.
        tv_answer_sheet.setVisibility(View.GONE);
        tv_collection.setVisibility(View.INVISIBLE);

        showSelect = getIntent().getBooleanExtra("showSelect", true);
        current_order = getIntent().getIntExtra("current_order", current_order);
        topic_position = getIntent().getIntExtra("topic_position", 0);
        delete_id = getIntent().getStringExtra("delete_id");
        // Example: current_order 2 hides the player at once; in round 1 it stays visible until the
        // response decides whether a video exists.
        if (current_order > 1) {
            sampleCoverVideo.setVisibility(View.GONE);
        } else {
            sampleCoverVideo.setVisibility(View.VISIBLE);
        }
        exam_count_ = getIntent().getIntExtra("exam_count_", 0);
        fiveTrainNodeId = getIntent().getStringExtra("fiveTrainNodeId");
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        showVideo = getIntent().getBooleanExtra("showVideo", true);

        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");

        //初始化传参对象
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiveTrainNodeId", fiveTrainNodeId);
            jsonObject.put("order", current_order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body carries fiveTrainNodeId and order; a JSONException from put is only printed,
        // and the answer arrives in returnXingceTestList.
        mPresenter.requestXingceTestList(Constants.Find_exam_details, jsonObject.toString());
    }

    /**
     * Sends the same request as initView, built from the current field values, so the response
     * again goes through returnXingceTestList.
     */
    public void initData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiveTrainNodeId", fiveTrainNodeId);
            jsonObject.put("order", current_order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestXingceTestList(Constants.Find_exam_details, jsonObject.toString());
    }

    @Override
    public void returnXingceTestList(XingceTestBean xingceTestBean) {
        // State 1 means success; any other state shows the server message and builds no pages.
        if (xingceTestBean.getState() == 1) {
            // Title and desc from the intent are replaced by the exam's own values, which the new
            // record and the answer sheet then use.
            exam_id = xingceTestBean.getData().getExam_details().getId_();
            title = xingceTestBean.getData().getExam_details().getTitle_();
            desc = xingceTestBean.getData().getExam_details().getDescribe_();

            testRecodeRepository = TestRecodeRepository.getInstance(new AppExecutors(),
                    LocalTestRecodeDataSource.getInstance());

            // The lookup reports through a callback; when no record matches exam_id and delete_id,
            // a new one is inserted. Page building below does not wait for it.
            testRecodeRepository.findTestRecodeById(exam_id, delete_id, new LoadTestRecodeCallback() {
                @Override
                public void onTestRecodeLoaded(TestRecode recode) {
                    if (recode == null) {
                        TestRecode recode1 = new TestRecode(exam_id, 1, title, desc, false, delete_id);
                        testRecodeRepository.insertOrUpdateTestRecode(recode1);
                    }
                }

                @Override
                public void onTestRecodeListLoaded(List<TestRecode> recodeList) {

                }
            });
            play_url = xingceTestBean.getData().getPath();
            // A null file list keeps the visibility set in initView; an empty list hides the
            // player; otherwise the first file plays when showVideo is true and the player is
            // hidden when it is false.
            if (xingceTestBean.getData().getExam_details().getFileList() != null) {
                if (xingceTestBean.getData().getExam_details().getFileList().size() > 0) {
                    if (showVideo)
                        initVideo(xingceTestBean.getData().getExam_details().getFileList().get(0).getPath());
                    else sampleCoverVideo.setVisibility(View.GONE);
                } else {
                    sampleCoverVideo.setVisibility(View.GONE);
                }
            }
            // First pass sums the question counts so the total is known before the second pass
            // creates fragments.
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean bigTopicListBean : xingceTestBean.getData().getExam_details().getBigTopicList()) {
                totalCount += bigTopicListBean.getTopicList().size();
            }
            // Example: big topics holding 3 and 2 questions give totalCount 5, display numbers 1
            // to 5 and true positions 0 to 4, equal to each page's pager index.
            int count = 1;
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean bigTopicListBean : xingceTestBean.getData().getExam_details().getBigTopicList()) {
                for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean : bigTopicListBean.getTopicList()) {
                    XingceTestFragment fragment = XingceTestFragment.getInstance(count, totalCount, topicListBean,
                            fiveTrainNodeId, fiveTrainingId, exam_id, exam_count_, current_order, showSelect, delete_id);
                    fragmentList.add(fragment);
                    topicListBeans.add(topicListBean);
                    topicListBean.setShowNumber(count);
                    topicListBean.setTrue_position((count - 1) + 0);
                    count++;
                }
            }

            // The adapter is created only after both lists are complete, so page indexes match
            // list indexes.
            xinCeBasisTopicPagerAdapter1 = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragmentList);
            viewpager.setAdapter(xinCeBasisTopicPagerAdapter1);
            xinCeBasisTopicPagerAdapter1.notifyDataSetChanged();
            // Example with 5 pages: topic_position 2 gives 3 <= 4 and opens page 2; topic_position
            // 4 or 9 gives a sum above 4, so the last page, 4, is opened instead.
            if (topic_position > 0) {
                if (topic_position + 1 <= viewpager.getAdapter().getCount() - 1) {
                    viewpager.setCurrentItem(topic_position, true);
                } else {
                    LogUtil.e("zzzzzztopic", viewpager.getAdapter().getCount() - 1 + "位置");
                    viewpager.setCurrentItem(viewpager.getAdapter().getCount() - 1, true);
                }
            }
        } else {
            T.showShort(xingceTestBean.getMsg());
        }
    }

    /**
     * The view contract requires these course and index callbacks, and this screen has nothing to
     * do in them.
     */
    @Override
    public void returnCourseFilter(CourseFilter courseFilter) {

    }

    @Override
    public void returnXingCeIndex(XingceIndexBean xingceIndexBeans) {

    }

    @Override
    public void returnXingCeChildIndex(XingceIndexChildBean xingceIndexBeans) {

    }


    /**
     * The back icon closes the screen; the scratch-paper button opens the popup.
     */
    @OnClick({R.id.tv_scratch_paper, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
        }
    }

    private void showScratchPaper() {
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        // The popup is anchored to the in_title view.
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }

    /**
     * A null topic skips grading and upload but still moves the pager on or opens the submit
     * dialog.
     */
    private void onChoice(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean) {
        if (topicListBean != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("exam_id_", exam_id);
                jsonObject.put("topic_id_", "" + topicListBean.getId());
                jsonObject.put("topic_type_", "1");
                boolean right = true;
                // right only when every correct option is checked and no other option is
                for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
                    // Example: with option answers "1", "0", "0", selecting only the first stays
                    // right; also selecting the second, or leaving the first unselected, makes it
                    // wrong.
                    if (optionListBean.getAnswer().equals("1") != optionListBean.isSelected()) {
                        right = false;
                    }
                }
                // Sent as 1 for right and 2 for wrong.
                jsonObject.put("topic_right_", right ? 1 : 2);
                if (right) {
                    // Only rounds 3 and 5 record correct answers, which feed the integers.size()
                    // >= 7 check in the dialog.
                    if (current_order == 3 || current_order == 5)
                        integers.add(1);
                }
                jsonObject.put("describe_", "5轮行测");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The API client is obtained for each answer, and the JSON is sent as a UTF-8 JSON
            // request body.
            ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            apiService.insert_user_topic_record(Constants.Insert_user_topic_record, body)
                    .map(new Function<BaseResult, BaseResult>() {
                        @Override
                        public BaseResult apply(BaseResult o) throws Exception {
                            return o;
                        }
                    }).compose(RetrofitClient.schedulersTransformer)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResult>() {
                        // No disposable is kept, so the upload is not cancelled when the activity
                        // closes.
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResult baseResult) {
                            // The upload outcome is only logged; neither the grade nor the move to
                            // the next page depends on it.
                            if (baseResult.getState() == 1) {
                                LogUtil.e("success", baseResult.getMsg() + "上传成功");
                            } else {
                                LogUtil.e("error", baseResult.getMsg() + "上传失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network errors are logged and also shown to the user as a short
                            // toast.
                            LogUtil.e("error", e.getMessage() + "上传失败");
                            T.showShort("上传失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // Not on the last page: two nested 200 ms posts move the pager on about 400 ms later,
        // reading getCurrentItem when they run. On the last page the submit dialog opens instead.
        if (viewpager.getCurrentItem() != viewpager.getAdapter().getCount() - 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
                        }
                    }, 200);
                }
            }, 200);
        } else {
            showHorizalDialog();
        }
    }

    /**
     * The left button just closes the dialog so the user can keep checking; the right button
     * submits.
     */
    public void showHorizalDialog() {
        HorizontalDialog dialog = new HorizontalDialog(this);
        dialog.showContent(getString(R.string.last_question_desc), "",
                getString(R.string.back_to_checking),
                getString(R.string.commit_the_paper));
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                // Example: in round 3 or 5, seven correct answers give true and six give false,
                // while other rounds always pass false; order 5 with exam_count_ 5 passes true as
                // the final-round flag.
                if (current_order == 3 || current_order == 5) {
                    AnswerSheetActivity.show(XingceTestActivity.this, current_order >= exam_count_, topicListBeans, play_url,
                            fiveTrainNodeId, fiveTrainingId, showVideo, integers.size() >= 7, exam_id, current_order, exam_count_, delete_id, title);
                } else {
                    AnswerSheetActivity.show(XingceTestActivity.this, current_order >= exam_count_, topicListBeans, play_url,
                            fiveTrainNodeId, fiveTrainingId, showVideo, false, exam_id, current_order, exam_count_, delete_id, title);
                }
                // Closing this screen after starting the answer sheet means pressing back there
                // does not return to the finished paper.
                finish();
            }
        });
    }

    /**
     * The cast holds because only XingceTestFragment instances are added to fragmentList.
     */
    public void addFeatured(String title, String ready, String delegate) {
        XingceTestFragment fragment = (XingceTestFragment) fragmentList.get(viewpager.getCurrentItem());
        fragment.addFeatured(title, ready, delegate);
    }

    /**
     * Public entry point for an answered question; all work happens in onChoice.
     */
    public void scrollToNext(XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean) {
        onChoice(topicListBean);
    }

    /**
     * Loads a video thumbnail off the main thread into mBitmap, then on the main thread hides the
     * loading view and sets the cover from that field rather than from the task's result
     * parameter.
     */
    public class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            LogUtil.e("xxxx", "time开始");
            // The thumbnail is requested at 200 by 200.
            mBitmap = DensityUtils.loadVideoThumbnail(params[0], 200, 200);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // This runs on the main thread after doInBackground has finished, so mBitmap is
            // already set when the cover is loaded.
            hideLoading();
            //加载封面图
            if (sampleCoverVideo != null)
                sampleCoverVideo.loadCoverImage(mBitmap, R.mipmap.load_placeholder);

            LogUtil.e("xxxx", "time结束");
        }
    }

    /**
     * Starts the thumbnail task, hides the player's title and back button, prepares rotation
     * handling and builds the player options for the given URL.
     */
    private void initVideo(String HD_url) {
        new ImageAsyncTask().execute(HD_url);
        //隐藏title
        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, sampleCoverVideo);
        // Rotation stays off until onPrepared switches it on.
        orientationUtils.setEnable(false);

        //设置全屏按键功能
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orientation is switched first, then the player enters window full screen.
                orientationUtils.resolveByClick();
                sampleCoverVideo.startWindowFullscreen(XingceTestActivity.this, true, true);
            }
        });

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Touch gestures on, no auto-rotate, full screen chosen by video size, lock button shown
        // in full screen, and no caching while playing.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(HD_url)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // With isPlay true, onConfigurationChanged and onDestroy begin acting on
                        // the player.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving full screen puts the screen back into portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the lock is on, orientation changes are disabled so rotating the device
                // does not leave full screen.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first; if the player then leaves window full screen the press is
        // consumed, otherwise the default back handling runs.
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
        // The player is paused before the activity's own onPause runs.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        LogUtil.e("zzzz", "isPause");
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The player is resumed before the activity's own onResume runs.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
        LogUtil.e("zzzz", "onResume");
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
        // Whenever a video was set up, the orientation listener is released, whether or not
        // playback started.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked photo's path goes to the fragment on the current page; picker errors are shown
        // as a message.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String photoPath) {
                XingceTestFragment fragment = (XingceTestFragment) fragmentList.get(viewpager.getCurrentItem());
                fragment.setPicture(photoPath);
            }

            @Override
            public void onError(String message) {
                T.shortLong(message);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded only while the video is prepared and the activity is not paused.
        if (isPlay && !isPause) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * No current_order or topic_position is sent, so this opens round 1 on the first page with
     * showSelect true; a null context starts nothing.
     */
    public static void show(Context context, String fiveTrainNodeId, int exam_count_, String fiveTrainingId, boolean showVideo, String title, String desc, String delete_id) {
        Intent intent = new Intent(context, XingceTestActivity.class);
        if (context != null) {
            intent.putExtra("fiveTrainNodeId", fiveTrainNodeId);
            intent.putExtra("exam_count_", exam_count_);
            intent.putExtra("fiveTrainingId", fiveTrainingId);
            intent.putExtra("showVideo", showVideo);
            intent.putExtra("title", title);
            intent.putExtra("desc", desc);
            intent.putExtra("delete_id", delete_id);
            context.startActivity(intent);
        }
    }

    /**
     * No title, desc or delete_id is sent, so they are null until a successful response sets title
     * and desc; delete_id stays null.
     */
    public static void show(Context context, String fiveTrainNodeId, int exam_count_, int current_order, String fiveTrainingId, boolean showVideo) {
        Intent intent = new Intent(context, XingceTestActivity.class);
        if (context != null) {
            intent.putExtra("fiveTrainNodeId", fiveTrainNodeId);
            intent.putExtra("exam_count_", exam_count_);
            intent.putExtra("current_order", current_order);
            intent.putExtra("fiveTrainingId", fiveTrainingId);
            intent.putExtra("showVideo", showVideo);
            context.startActivity(intent);
        }
    }

    /**
     * Sends every extra, including the page to open and whether selection is shown.
     */
    public static void show(Context context, String fiveTrainNodeId, int exam_count_, int current_order, int topic_position, String fiveTrainingId, boolean showVideo, boolean showSelect, String delete_id, String title, String desc) {
        Intent intent = new Intent(context, XingceTestActivity.class);
        if (context != null) {
            intent.putExtra("fiveTrainNodeId", fiveTrainNodeId);
            intent.putExtra("exam_count_", exam_count_);
            intent.putExtra("current_order", current_order);
            intent.putExtra("topic_position", topic_position);
            intent.putExtra("fiveTrainingId", fiveTrainingId);
            intent.putExtra("showVideo", showVideo);
            intent.putExtra("showSelect", showSelect);
            intent.putExtra("delete_id", delete_id);
            intent.putExtra("title", title);
            intent.putExtra("desc", desc);
            context.startActivity(intent);
        }
    }
}
