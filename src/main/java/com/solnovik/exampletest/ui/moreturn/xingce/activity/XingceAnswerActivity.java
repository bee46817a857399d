/*
 * Shows a list of exam topics, passed in by intent, as one pager page per topic. An answer sheet
 * dialog jumps between topics, and a favourites flow saves the current topic into a note book.
 * initData reads the extras, builds a fragment per topic and numbers each topic, so the pager, the
 * answer sheet and the note callback all index the same list. The favourites flow runs through the
 * one presenter stored under FEATURED_PRESENTER_KEY. A tap loads the note list, showFeatured opens
 * the note dialog, picking a note sends an add request, and onSendResult reports the outcome.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.moreturn.widget.MoreTurnAnswerSheetDialog;
import com.solnovik.exampletest.ui.moreturn.xingce.fragment.XingceAnswerFragment;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class XingceAnswerActivity extends MvpActivity implements FeaturedContract.FeaturedView {
    /**
     * Also the fragment tag under which the answer sheet dialog is shown.
     */
    private static final String TAG = "XingceAnswerActivity";
    private XinCeBasisTopicPagerAdapter1 pagerAdapter;
    /**
     * Holds what createPresenters returns; the favourites presenter is fetched back from it with
     * getPresenter and FEATURED_PRESENTER_KEY.
     */
    private HashMap<String,BasePresenter> presenters8;

    private NotePadDialog noteDialog;  // 收藏笔记弹窗
    /**
     * Holds one fragment per topic in topic order, so a pager position is also an index into this
     * list, as onNoteSelected relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    /**
     * Replaced by the intent list in initData, where each entry gets its show number and position
     * before the same list goes to the answer sheet.
     */
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();


    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    private String examTitle;
    /**
     * Created lazily in showAnswerSheet and then reused; it is package-visible so
     * AnswerSheetCommitHandler can dismiss it.
     */
    MoreTurnAnswerSheetDialog answerSheetDialog;
    private String examPaperId;
    private String playUrl;
    /**
     * These values, with topicCount, are read from the intent and only handed on unchanged to
     * every XingceAnswerFragment in initData.
     */
    private boolean isLast;
    private int currentOrder;
    private String fiveTrainingId;
    private String fiveTrainNodeId;
    private int examCount;
    private int topicCount;
    private boolean isSuccess;
    private static final String FEATURED_PRESENTER_KEY = "featuredBook";
    @BindView(R.id.tv_answer_sheet)
    TextView tv_answer_sheet;
    /**
     * Filled from the "showVideo" extra, which start sets from its doubleScreen argument; it stays
     * false when the extra is missing.
     */
    private boolean showVideo;

    @BindView(R.id.iv_left)
    ImageView iv_left;

    /**
     * Packs the arguments under the keys initData reads back. The topic list is cast to ArrayList,
     * so callers must pass an ArrayList of parcelable beans. Nothing starts when context is null.
     */
    public static void start(Context context, boolean isLast, List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicInfoList, String playUrl, String fiveTrainNodeId, String fiveTrainingId
            , boolean doubleScreen, boolean isSuccess, int currentOrder, int examCount, String exam_title, String exam_id) {
        Intent intent = new Intent(context, XingceAnswerActivity.class);
        if (context != null) {
            intent.putExtra("isLast", isLast);
            intent.putParcelableArrayListExtra("topicListBeans", (ArrayList) topicInfoList);
            intent.putExtra("playUrl", playUrl);
            intent.putExtra("fiveTrainNodeId", fiveTrainNodeId);
            intent.putExtra("fiveTrainingId", fiveTrainingId);
            intent.putExtra("showVideo", doubleScreen);
            intent.putExtra("isSuccess", isSuccess);
            intent.putExtra("current_order", currentOrder);
            intent.putExtra("exam_count", examCount);
            intent.putExtra("exam_title", exam_title);
            intent.putExtra("exam_id", exam_id);
            context.startActivity(intent);
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No single presenter is used; the screen's presenter comes from createPresenters.
        return null;
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters8 = new HashMap<>();
        // The presenter gets this activity as its view, so its replies come back through the
        // FeaturedView callbacks below.
        presenters8.put(FEATURED_PRESENTER_KEY, new FeaturedPresenter(new FeaturedModel(), this));
        return presenters8;
    }

    /**
     * 打开答题卡
     */
    private void openAnswerSheet() {
        showAnswerSheet();
    }


    /**
     * Called from the answer sheet's commit callback; it closes the sheet if it exists, then
     * animates to the adapter's last page.
     */
    final void jumpToLastTopic() {
        if (answerSheetDialog != null) {
            answerSheetDialog.dismiss();
        }
        vpTopic.setCurrentItem(vpTopic.getAdapter().getCount() - 1, true);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_left, R.id.tv_answer_sheet, R.id.tv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_collection://题目收藏
                // The note list is requested with type_ "4" and "0" as the last argument, the slot
                // where onUploadResult passes the uploaded file; the reply arrives in
                // showFeatured.
                JSONObject object = new JSONObject();
                try {
                    object.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_PRESENTER_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST, object.toString(), "0");
                break;
            case R.id.tv_answer_sheet:
                openAnswerSheet();
                break;
            default:
                break;
        }
    }

    @Override
    public void showFeatured(FeaturedBean featuredBean, String topicId) {
        // The dialog is built once and reused; each call refreshes its titles and list and sets a
        // new listener.
        if (noteDialog == null) {
            noteDialog = new NotePadDialog(this, this);
        }
        noteDialog.show();
        noteDialog.setTitles("收藏到我的优题本", "新建优题本");
        noteDialog.showFeaturedNotes(featuredBean.getData().getNote_result_(), topicId); // 显示列表
        noteDialog.showListPanel(); // 显示列表面板
        //      选中收藏夹 进行收藏，
        noteDialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String selectedNoteId, String selectedNoteTitle) {
                if (fragments.get(vpTopic.getCurrentItem()) instanceof XingceAnswerFragment) {
                    // This local topicId shadows the method parameter, so the request uses the
                    // fragment's id rather than the one passed to showFeatured.
                    String topicId = ((XingceAnswerFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    String name = ((XingceAnswerFragment) fragments.get(vpTopic.getCurrentItem())).getDataAnalysisId();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("note_id_", selectedNoteId);
                        object.put("question_id_", topicId);
                        object.put("content_", examTitle);
                        object.put("data_analysis_id_", name);
                        object.put("examPaperId", examPaperId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(FEATURED_PRESENTER_KEY)).sendRequest(ApiConstants.ADD_FEATURED_QUESTION, object.toString());
                }
            }
        });
    }


    @Override
    public void onUploadResult(BaseResult result, String file) {
        // State 1 means success: the note list is loaded again with the uploaded file passed
        // along; any other state only shows the server message.
        if (result.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_PRESENTER_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST, object.toString(), file);
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingceanswer;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The "topicListBeans" extra must be present, because its size is read right after and
        // every page is built from it.
        topicList = getIntent().getParcelableArrayListExtra("topicListBeans");
        playUrl = getIntent().getStringExtra("playUrl");
        isLast = getIntent().getBooleanExtra("isLast", false);
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        fiveTrainNodeId = getIntent().getStringExtra("fiveTrainNodeId");
        showVideo = getIntent().getBooleanExtra("showVideo", showVideo);
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        examCount = getIntent().getIntExtra("exam_count", 0);
        currentOrder = getIntent().getIntExtra("current_order", 0);
        examTitle = getIntent().getStringExtra("exam_title");
        examPaperId = getIntent().getStringExtra("exam_id");
        topicCount = topicList.size();
        // showNumber starts at 1 and is raised inside the newInstance call, so afterwards a bean
        // gets showNumber - 1 as its display number and showNumber - 2 as its zero-based position.
        // For example, the first topic's fragment gets 1, then the bean is set to show number 1
        // and position 0.
        int showNumber = 1;
        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean : topicList) {
            XingceAnswerFragment xingceAnswerActivity = XingceAnswerFragment.newInstance(showNumber++, isLast, topicCount, topicListBean,
                    playUrl, fiveTrainingId, fiveTrainNodeId, showVideo, isSuccess, currentOrder, examCount, examTitle);
            fragments.add(xingceAnswerActivity);
            topicListBean.setShowNumber(showNumber - 1);
            topicListBean.setTrue_position(showNumber - 2 + 0);
        }

        // The adapter gets the fragments in topic order, so pager index i is topic i.
        pagerAdapter = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
        LogUtils.logDebug("time _before_adapter");
        vpTopic.setAdapter(pagerAdapter);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The hint appears each time the last page becomes selected.
                if (position == vpTopic.getAdapter().getCount() - 1) {
                    ToastUtils.showLongToast("已是最后一题，划至底部查看视频解析");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpTopic.addOnPageChangeListener(pageChangeListener);
        // Page 0 is shown without any page change, so with a single topic the listener is called
        // by hand and the last-topic hint still appears.
        if (pagerAdapter.getCount() == 1) {
            pageChangeListener.onPageSelected(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image reaches the note dialog only if that dialog was created earlier;
        // otherwise the path is dropped.
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onResult(String path, int type) {
                String imgPath = path;
                // Only for result type 1411 on Android Q or later is the path first resolved
                // through PhotoPathResolver.
                if (type == 1411 && SdkVersionUtils.isQ()) {
                    imgPath = PhotoPathResolver.resolvePath(XingceAnswerActivity.this, imgPath);
                }
                if (noteDialog != null) {
                    noteDialog.setPicturePath(imgPath);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    public void onSendResult(BaseResult result) {
        // On success the note dialog closes; on failure it stays open and the server message is
        // shown.
        if (result.getState() == 1) {
            ToastUtils.showLongToast("收藏成功");
            if (noteDialog != null) {
                noteDialog.dismiss();
            }
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * The remaining FeaturedView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onDeleteResult(BaseResult result) {
    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> questionTopicList, boolean hasPreviousPage, boolean hasNextPage, int totalPageNum) {
    }

    @Override
    public void showDetail(FeaturedDetailBean detailBean, boolean deleted) {
    }

    @Override
    public void onReplyResult(BaseResult result) {
    }

    @Override
    public void onTopicsLoaded() {
    }

    @Override
    public void onSubmitResult(BaseResult result) {
    }

    /**
     * Takes a zero-based pager position, the same numbering initData stores as each topic's
     * true_position, and closes the answer sheet before moving.
     */
    public void selectTopic(int selectedPosition) {
        if (answerSheetDialog != null) {
            answerSheetDialog.dismiss();
        }
        vpTopic.setCurrentItem(selectedPosition, true);
    }



    public void compressAndUploadImage(String filePath, final String img_title, final String content) {
        // Compresses the image with Luban and on success uploads the compressed file through the
        // favourites presenter with its title and content.
        Luban.with(this)
                .load(filePath)                     // 传人要压缩的图片
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())         // 设置圧缩后文件存储位置
                .filter(new CompressionPredicate() {       //设置是否需要压缩
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and paths ending in .gif, in any letter case, are excluded
                        // from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //压缩监听
                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(FEATURED_PRESENTER_KEY)).uploadFile(ApiConstants.UPLOAD_FEATURED_IMAGE, file, img_title, content, "4", "1");
                    }

                    @Override
                    public void onError(Throwable e) {  //返回异常
                        // The loading view shown in onStart is hidden here before the error
                        // message appears.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }
                }).launch();
    }


    public void showAnswerSheet() {
        if (answerSheetDialog == null) {
            // Built with the topic list from initData on first use; later calls reuse this
            // instance and its callback.
            answerSheetDialog = MoreTurnAnswerSheetDialog.newInstance(topicList, examTitle, false, true, false, false);
            answerSheetDialog.setCallback(new AnswerSheetCommitHandler(this));
        }
        // The dialog is shown only when it is not added, not visible and not being removed, so
        // repeated taps never show the same fragment twice.
        if (!(!answerSheetDialog.isAdded() && !answerSheetDialog.isVisible() && !answerSheetDialog.isRemoving())) {
            return;
        }

        answerSheetDialog.show(getSupportFragmentManager(), TAG);
    }


}
