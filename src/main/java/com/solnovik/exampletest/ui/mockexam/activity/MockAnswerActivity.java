/*
 * Builds a swipeable answer screen for a mock exam from a list of big-topic groups passed in the
 * launching Intent. initData flattens each group into an optional section-title page followed by
 * one answer page per question, and a ViewPager2 pages through that prebuilt fragment list. The
 * answer-sheet dialog and jumpToQuestion move the pager to a chosen page. Collecting a question
 * goes through the FeaturedPresenter stored under "featuredBook": loading the note list leads to
 * showFeatured, picking a note sends the collect request for the current page's question, and
 * onSendResult closes the dialog on success. Images for notes come back through onActivityResult,
 * and uploadImage compresses a file before the presenter uploads it.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.mockexam.BigTopicListBean;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;
import com.solnovik.exampletest.ui.mockexam.fragment.MockAnswerFragment;
import com.solnovik.exampletest.ui.mockexam.widget.AnswerMockSheetDialog;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasisTopicTitleFragment;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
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

public class MockAnswerActivity extends MvpActivity implements FeaturedContract.FeaturedView, MockExamContract.MockExamView {

    private static final String TAG = "MockAnswerActivity";
    /**
     * Key for the FeaturedPresenter. createPresenters stores it under the literal "featuredBook",
     * so both must stay equal or getPresenter finds nothing for the casts below.
     */
    private static final String FEATURED_PRESENTER_KEY = "featuredBook";

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_answer_sheet)
    TextView tvAnswerSheet;
    @BindView(R.id.tv_scratch_paper)
    TextView tvScratchPaper;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    /**
     * Created on the first showAnswerSheet and reused after that; jumpToQuestion dismisses it when
     * it exists.
     */
    private AnswerMockSheetDialog answerSheetDialog;
    private ScratchPaperPopup scratchPaperPopup;
    /**
     * Read from the Intent in initData; when null, the empty state is shown and no pages are
     * built.
     */
    private List<BigTopicListBean> bigTopicList;
    /**
     * Pager pages in display order; the adapter returns these exact instances, so a list index
     * equals a pager position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String examId;
    /**
     * Total number of questions over all groups, summed before any page is built so each answer
     * page receives the full count.
     */
    private int topicCount;
    /**
     * Pager index opened after setup; -1 keeps the first page.
     */
    private int selectPosition;
    /**
     * Created on the first showFeatured and reused; onActivityResult and onSendResult touch it
     * only when it is not null.
     */
    private NotePadDialog noteDialog;
    /**
     * Sent as content_ in the collect request.
     */
    private String examTitle;

    private void onAnswerSheetClick() {
        showAnswerSheet();
    }

    /**
     * The popup is built once and anchored to the top bar on each call.
     */
    private void showScratchPaper() {
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(ll_top);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void showFeatured(FeaturedBean bean, String topicId) {
        if (noteDialog == null) {
            noteDialog = new NotePadDialog(this, this);
        }
        noteDialog.show();
        noteDialog.setTitles("收藏到我的优题本", "新建优题本");
        noteDialog.showFeaturedNotes(bean.getData().getNote_result_(), topicId);
        noteDialog.showListPanel();
        noteDialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String noteId, String topicId) {
                if (fragments.get(viewPager2.getCurrentItem()) instanceof MockAnswerFragment) {
                    String mock_id = ((MockAnswerFragment) fragments.get(viewPager2.getCurrentItem())).getTopicId();
                    String data_analysis_id = ((MockAnswerFragment) fragments.get(viewPager2.getCurrentItem())).getDataAnalysisId();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("note_id_", noteId);
                        object.put("question_id_", mock_id);
                        object.put("content_", examTitle);
                        object.put("data_analysis_id_", data_analysis_id);
                        object.put("examPaperId", examId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(FEATURED_PRESENTER_KEY)).sendRequest(ApiConstants.COLLECT_QUESTION, object.toString());

                }

            }
        });
    }

    /**
     * Map handed to the base class, which resolves presenters by key.
     */
    private HashMap<String, BasePresenter> presenters;

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters = new HashMap<>();
        presenters.put("featuredBook", new FeaturedPresenter(new FeaturedModel(), this));
        return presenters;
    }

    @Override
    public void onUploadResult(BaseResult result, String topic_id) {
        if (result.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_PRESENTER_KEY)).loadFeatured(ApiConstants.NOTE_LIST, object.toString(), topic_id);
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * Position is a pager index, which includes section-title pages; initData stores the matching
     * index on each question as true_position. The jump is made without animation.
     */
    public void jumpToQuestion(int position) {
        if (answerSheetDialog != null) {
            answerSheetDialog.dismiss();
        }
        viewPager2.setCurrentItem(position, false);
    }

    /**
     * Compresses the image with Luban into the photo directory, skipping compression for files
     * under 100 KB. The filter returns false for empty paths and names ending in .gif, so those
     * are not compressed. The compressed file goes to the presenter's upload with the question id,
     * analysis id and the fixed flags "4" and "1".
     */
    public void uploadImage(final String filePath, String id, String dataAnalysisId) {
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Loading starts here; only the error path below hides it in this class.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(FEATURED_PRESENTER_KEY)).uploadFile(ApiConstants.UPLOAD_FILE, file, id, dataAnalysisId, "4", "1");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String message = throwable.getMessage();
                        hideLoading();
                        ToastUtils2.showToast("图片压缩失败");
                    }
                })
                .launch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_answer;
    }

    @Override
    public void showCurrentTime(long currentTime, long limitTime, String zhengzaidati, String yijiaoq, String weikaishi, String yijiaoh, MockCurrentTimeBean mockCurrentTimeBean) {

    }

    @Override
    public void showMockId(MockIdBean bean, boolean isfromExamDetail) {

    }

    @Override
    protected void initData() {
        bigTopicList = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        examId = getIntent().getStringExtra("exam_id");
        examTitle = getIntent().getStringExtra("exam_title");
        // With no extra, the field's initial 0 is kept, so the pager still jumps to page 0.
        selectPosition = getIntent().getIntExtra("select_position", selectPosition);
        if (bigTopicList == null) {
            multipleStatusView.showEmpty();
            return;
        }
        for (BigTopicListBean bean : bigTopicList) {
            if (bean.getTopicList() != null) {
                topicCount += bean.getTopicList().size();
            }
        }
        // count_title counts title pages added so far. count_topic is the 1-based number of the
        // next question.
        int count_title = 0;
        int count_topic = 1;

        for (BigTopicListBean mTitleBean : bigTopicList) {
            // A title page is added only when both title and content are non-blank. The counter
            // rises before this group's questions, so their true_position is shifted past the
            // title page.
            if (!StringUtils.isBlank(mTitleBean.getTitle()) && !StringUtils.isBlank(mTitleBean.getContent())) {
                BasisTopicTitleFragment fragment = BasisTopicTitleFragment.newInstance(mTitleBean.getOrder(), mTitleBean.getTitle(), mTitleBean.getContent());
                fragments.add(fragment);
                count_title++;
            }
            if (mTitleBean.getTopicList() != null) {
                for (TopicListBean topicListBean : mTitleBean.getTopicList()) {

                    MockAnswerFragment fragment = MockAnswerFragment.newInstance(count_topic, topicCount, topicListBean, examId, true);
                    fragments.add(fragment);
                    topicListBean.setShowNumber(count_topic);
                    // Question number minus one, plus the title pages before it, gives this
                    // question's pager index.
                    topicListBean.setTrue_position(count_topic - 1 + count_title);
                    count_topic++;
                }

            }
        }

        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView. Turning off item prefetch stops
        // it from building neighbouring pages ahead of time.
        View childView = viewPager2.getChildAt(0);
        RecyclerView recyclerView = (RecyclerView) childView;
        recyclerView.getLayoutManager().setItemPrefetchEnabled(false);
        // Hands out the prebuilt fragments from the list instead of creating new ones, so the
        // pager and the list stay in step.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        viewPager2.setAdapter(fragmentStateAdapter);
        // Jumps after the adapter is set, because setCurrentItem needs the items to exist.
        if(selectPosition!=-1){
            jumpToQuestion(selectPosition);
        }
    }

    @Override
    protected void initViews() {

    }


    @Override
    public void onSubmitResult(BaseResult result) {

    }

    @Override
    public void onReplyResult(BaseResult result) {

    }

    @Override
    public void onDeleteResult(BaseResult result) {

    }


    @Override
    public void onTopicsLoaded() {

    }

    @Override
    public void showTestInfo(String id, long currentTime, long limitTime) {

    }

    @Override
    public void showNameList(List<String> names) {

    }

    @Override
    public void showTaskId2(T_TaskIdBean tTaskIdBean) {

    }

    @Override
    public void showAverageScore(MockAverageBean mockAverageBean) {

    }

    @Override
    public void showTestDetailList(MockTestDetailListBean tMockTestDetailListBean) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showMockResult(MockResultBean tMockResultBean) {

    }

    @Override
    public void showSignUpList(List<MockSignUpList> list, boolean isClearAll, boolean isLoadMore) {

    }

    @Override
    public void showReportList(List<MockReportList> reportLists, boolean isRecord, boolean isBaogao) {

    }

    @Override
    public void showIntroduce(MockIntroduceBean mockIntroduceBean) {

    }

    @Override
    public void showProvinces(List<X_ProvinceBean> provinces, String xingce_province_name, String shenlun_province_name, long examtime_xc, long examtime_sl) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path is passed to the note dialog only if that dialog already exists. It is
        // rewritten only for identifier 1411 when SdkVersionUtils.isQ() holds.
        PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
                    @Override
                    public void onPhotoSelected(String path, int identifier) {
                        if (identifier == 1411
                                && SdkVersionUtils.isQ()) {
                            path = PhotoPathResolver.resolve(MockAnswerActivity.this, path);
                        }
                        if (noteDialog != null) {
                            noteDialog.setPicturePath(path);
                        }
                    }

                    // The error flag from PhotoPicker is shown as a short toast.
                    @Override
                    public void onError(String flag) {
                        ToastUtils.showShortToast(flag);
                    }
                }
        );
    }

    @Override
    public void showDetail(FeaturedDetailBean bean, boolean isCollection) {

    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> topicLists, boolean isFresh, boolean isLast, int index) {

    }

    @OnClick({R.id.iv_left, R.id.tv_answer_sheet, R.id.tv_collection, R.id.tv_scratch_paper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_answer_sheet:
                if (bigTopicList != null) {
                    onAnswerSheetClick();
                } else {
                    ToastUtils2.showToast("没有题目");
                }

                break;
            case R.id.tv_collection:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_PRESENTER_KEY)).loadFeatured(ApiConstants.NOTE_LIST, jsonObject.toString(), "0");
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
        }
    }

    /**
     * The dialog is built once from the current group list. Later calls reuse it, so changes made
     * to bigTopicList afterwards only reach it through the shared list.
     */
    public void showAnswerSheet() {
        if (answerSheetDialog == null) {
            answerSheetDialog = AnswerMockSheetDialog.newInstance(bigTopicList, false, "", true);

            answerSheetDialog.setListener(new AnswerMockSheetDialog.AnswerSheetListener() {
                @Override
                public void onClose() {
                    answerSheetDialog.dismiss();
                }

                @Override
                public void commit() {

                }
            });
            LogUtils.logDebugTagged("sssss", "wwwww");
        }

        // Showing a DialogFragment that is already added throws, so repeated taps while it is open
        // or closing are ignored.
        if (!answerSheetDialog.isAdded() && !answerSheetDialog.isVisible() && !answerSheetDialog.isRemoving()) {
            answerSheetDialog.show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onSendResult(BaseResult result) {
        if (result.getState() == 1) {
            ToastUtils.showLongToast("收藏成功");
            if (noteDialog != null) {
                noteDialog.dismiss();
            }
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }
}
