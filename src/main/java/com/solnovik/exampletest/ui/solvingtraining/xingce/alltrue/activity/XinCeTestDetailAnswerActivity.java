/*
 * Shows answered topics page by page in a ViewPager, built from a list of big-topic groups passed
 * through the launching Intent. initData flattens those groups into one BasisTopicAnswerFragment
 * per topic and keeps a parallel topicList, then jumps to the requested start page. Saving a topic
 * goes through the FeaturedPresenter in a fixed order. A tv_collection click loads the note list,
 * showFeatured opens a NotePadDialog, choosing a note sends the current fragment's ids, and
 * onSendResult reports the outcome. uploadImage compresses and uploads a picture, and
 * onUploadResult then reloads the note list. In module tests, a further drag past the last page
 * can offer a return to MainActivity.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.dialog.ConfirmDialog;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasisTopicAnswerFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget.AnswerSheetDialog3;
import com.solnovik.exampletest.utils.ToastUtils;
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

public class XinCeTestDetailAnswerActivity extends MvpActivity implements FeaturedContract.FeaturedView {
    private static final String TAG = "XinCeTestDetailAnswerActivity";
    /**
     * The key under which createPresenters stores the FeaturedPresenter; every getPresenter lookup
     * in this class uses it.
     */
    private static final String PRESENTER_FEATURED_KEY = "featuredBook";

    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.tv_answer_sheet)
    TextView tv_answer_sheet;

    @BindView(R.id.tv_scratch_paper)
    TextView tv_scratch_paper;

    /**
     * Created on the first scratch-paper request and reused for later ones.
     */
    private ScratchPaperPopup scratchPaperPopup;

    private XinCeBasisTopicPagerAdapter1 pagerAdapter;
    /**
     * Replaced with a new dialog on each showAnswerSheet call; scrollToTopic dismisses the most
     * recent one.
     */
    private AnswerSheetDialog3 answerSheetDialog;

    /**
     * Read from the Intent in initData; a null list makes initData stop before any page is built.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList;
    /**
     * Flattened topics in display order, index-aligned with fragments and handed to the answer
     * sheet dialog.
     */
    private ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();
    /**
     * Pager pages in the same order as topicList; onNoteSelected indexes it with the pager's
     * current item.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Total number of topics across all groups, summed before any fragment is created so each
     * fragment receives the total.
     */
    private int topicCount;
    /**
     * -1 means no start page was requested. startModuleTest puts no true_position extra, so that
     * path keeps -1.
     */
    private int truePosition = -1;
    private boolean isModuleTest = false;
    /**
     * Gate for the module-test exit prompt, toggled by the page listener set up in initData.
     */
    private boolean canShowExitPrompt = true;
    private String testName;
    private String examId;


    /**
     * Returns without doing anything if context is null. The list is cast to ArrayList for the
     * parcelable extra, so any other List type fails at the cast.
     */
    public static void startAtPosition(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList, int truePosition,
                                       String testName, String examId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, XinCeTestDetailAnswerActivity.class);
        intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList) bigTopicList);
        // A 0-based pager index that initData passes to scrollToTopic; it matches the
        // true_position values initData assigns to the topics.
        intent.putExtra("true_position", truePosition);
        intent.putExtra("test_name", testName);
        intent.putExtra("exam_id", examId);
        context.startActivity(intent);
    }

    /**
     * Puts no start position, so the pager opens on the first topic, and isModuleTest enables the
     * last-page prompt.
     */
    public static void startModuleTest(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicList, String testName,
                                       String examId, boolean isModuleTest) {

        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XinCeTestDetailAnswerActivity.class);
        intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList) bigTopicList);
        intent.putExtra("test_name", testName);
        intent.putExtra("exam_id", examId);
        intent.putExtra("isModuleTest", isModuleTest);
        context.startActivity(intent);
    }

    private void openAnswerSheet() {
        showAnswerSheet();


    }

    private void showScratchPaper() {
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        // The popup is anchored to the in_title view, which must be present in this layout.
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }


    @Override
    public void showToast(String msg) {
        // Runs the base handler and then also shows the message as a long toast.
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void onReplyResult(BaseResult baseResult) {

    }

    @Override
    public void showFeatured(FeaturedBean featuredBean, String topicId) {
        // The dialog is built once and reused. Each call refreshes its titles and note list and
        // replaces its listener.
        if (noteDialog == null) {
            noteDialog = new NotePadDialog(this, this);

        }
        noteDialog.show();
        noteDialog.setTitles("\u6536\u85cf\u5230\u6211\u7684\u4f18\u9898\u672c", "\u65b0\u5efa\u4f18\u9898\u672c");
        // The dialog gets the topicId parameter, but the listener below ignores it and reads the
        // ids from whichever fragment is showing when a note is chosen.
        noteDialog.showFeaturedNotes(featuredBean.getData().getNote_result_(), topicId);
        noteDialog.showListPanel();
        noteDialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String category, String file) {

                // The type check guards the cast; in initData every page is a
                // BasisTopicAnswerFragment, so it passes for each page built there.
                if (fragments.get(vpTopic.getCurrentItem()) instanceof BasisTopicAnswerFragment) {
                    String topicId = ((BasisTopicAnswerFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    String dataAnalysisId = ((BasisTopicAnswerFragment) fragments.get(vpTopic.getCurrentItem())).getDataAnalysisId();
                    // org.json's put removes the key when its value is null, so a missing testName
                    // or examId leaves that field out of the body instead of failing.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("note_id_", category);
                        object.put("question_id_", topicId);
                        object.put("content_", testName);
                        object.put("data_analysis_id_", dataAnalysisId);
                        object.put("examPaperId", examId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(PRESENTER_FEATURED_KEY)).sendRequest(ApiConstants.FEATURED_ADD_QUESTION, object.toString());
                }
            }
        });
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // Stored in a field as well as returned; every getPresenter(PRESENTER_FEATURED_KEY) call
        // depends on this single entry.
        presenters11 = new HashMap<>();
        presenters11.put(PRESENTER_FEATURED_KEY, new FeaturedPresenter(new FeaturedModel(), this));
        return presenters11;
    }

    private HashMap<String, BasePresenter> presenters11;
    private NotePadDialog noteDialog;

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> t, boolean haveResp, boolean isRefresh, int pageSize) {

    }

    @Override
    public void onUploadResult(BaseResult baseResult, String photoPath) {
        // State 1 counts as success. The note list is then requested with photoPath as the third
        // argument, in the spot where the tv_collection click passes "0".
        if (baseResult.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(PRESENTER_FEATURED_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST, object.toString(), photoPath);
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    /**
     * Dismisses any open answer sheet first, then scrolls with animation. ViewPager clamps an
     * index outside 0 to count-1 to the nearest page.
     */
    public void scrollToTopic(int draftNum) {
        if (answerSheetDialog != null) {
            answerSheetDialog.dismiss();
        }
        vpTopic.setCurrentItem(draftNum, true);

    }

    @Override
    public void showDetail(FeaturedDetailBean featuredDetailBean, boolean haveResp) {

    }

    @Override
    public void onSendResult(BaseResult baseResult) {
        // On state 1, a success toast is shown and the note dialog is closed; on any other state
        // the server message is shown.
        if (baseResult.getState() == 1) {
            ToastUtils.showLongToast("\u6536\u85cf\u6210\u529f");
            if (noteDialog != null) {
                noteDialog.dismiss();
            }
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void onSubmitResult(BaseResult baseResult) {

    }

    @Override
    public void onDeleteResult(BaseResult baseResult) {

    }

    @Override
    public void onTopicsLoaded() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_paper_list1;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No single presenter is used; the featured presenter comes from the createPresenters map.
        return null;
    }

    /**
     * 压缩图片后上传
     */
    public void uploadImage(String fileName, String topicId, String dataAnalysisIds) {
        // Luban skips compressing files under 100 KB. The result goes to the presenter upload, and
        // the server's reply arrives in onUploadResult.
        Luban.with(this)
                .load(fileName)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())//缓存压缩图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for names ending in .gif in any letter
                        // case, which excludes those from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));//压缩：如果图片格式不为gif就压缩
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Loading is shown as compression starts; onError hides it again before
                        // reporting the failure.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(PRESENTER_FEATURED_KEY)).uploadFile(ApiConstants.FEATURED_UPLOAD_IMAGE, file, topicId, dataAnalysisIds, "4", "1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.toString());
                    }
                }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The path is rewritten only for type 1411 when SdkVersionUtils.checkedAndroid_Q() holds. Otherwise result reaches
        // the dialog unchanged.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String result, int type) {
                if (type == 1411 && SdkVersionUtils.checkedAndroid_Q()) {
                    result = PhotoPathResolver.resolvePath(XinCeTestDetailAnswerActivity.this, result);
                }

                // Relies on showFeatured having already created noteDialog; without that, this
                // call has no dialog to use.
                noteDialog.setPicturePath(result);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    protected void initViews() {

    }

    /**
     * A new dialog is built over the current topicList on every call. Exiting dismisses it and
     * finishes the activity, and commit goes to submitAnswers.
     */
    public void showAnswerSheet() {
        answerSheetDialog = AnswerSheetDialog3.newInstance(topicList,
                false, "", true, false,
                false);

        answerSheetDialog.setListener(new AnswerSheetDialog3.AnswerSheetListener() {
            @Override
            public void onExit() {
                answerSheetDialog.dismiss();
                finish();
            }

            @Override
            public void commit() {
                submitAnswers();
            }
        });

        answerSheetDialog.show(getSupportFragmentManager(), TAG);
    }

    private void submitAnswers() {
    }

    /**
     * One handler serves all four clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_answer_sheet, R.id.tv_scratch_paper, R.id.iv_left, R.id.tv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_answer_sheet:
                openAnswerSheet();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.tv_collection:
                // Requests the note list with type "4" and "0" as the third argument; the response
                // is shown through showFeatured.
                JSONObject object = new JSONObject();
                try {
                    object.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(PRESENTER_FEATURED_KEY)).loadFeatured(ApiConstants.FEATURED_NOTE_LIST, object.toString(), "0");
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        // Loading is shown here and hidden on both exits below, the early return and the normal
        // end.
        showLoading();
        isModuleTest = getIntent().getBooleanExtra("isModuleTest", false);
        testName = getIntent().getStringExtra("test_name");
        examId = getIntent().getStringExtra("exam_id");
        // The scratch-paper button is hidden on this screen whatever the Intent contains.
        tv_scratch_paper.setVisibility(View.GONE);
        bigTopicList = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        truePosition = getIntent().getIntExtra("true_position", -1);
        // With no list, the user is told and the pager is left without an adapter.
        if (bigTopicList == null) {

            ToastUtils.showLongToast("\u6c92\u6709\u6570\u636e");
            hideLoading();
            return;
        }


        // First pass: the sum is needed before the second pass, because each fragment is created
        // with the total count.
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicList) {
            topicCount += bigTopicListBean.getTopicList().size();
        }

        // position is the 1-based show number. rest stays 0, so true_position equals position - 1,
        // the pager index. With groups of 3 and 2 topics, topicCount is 5 and the second group's
        // first topic gets show number 4, true position 3 and fragment index 3.
        int position = 1;
        int rest = 0;
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicList) {

            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicInfoBean : bigTopicListBean.getTopicList()) {

                BasisTopicAnswerFragment fragment = BasisTopicAnswerFragment.newInstance(position, topicCount, topicInfoBean, examId);
                fragments.add(fragment);
                topicList.add(topicInfoBean);
                topicInfoBean.setShowNumber(position);
                topicInfoBean.setTrue_position(position - 1 + rest);
                position++;
            }
        }


        // The adapter reads the same fragments list that onNoteSelected indexes, so their order
        // must not change after this point.
        pagerAdapter = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
        vpTopic.setAdapter(pagerAdapter);
        vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The prompt needs a module test, a settled last page (offset 0) and
                // canShowExitPrompt false. Selecting a page or showing the prompt sets the flag
                // true and an idle scroll sets it false. So the prompt appears once on a further
                // drag after the last page has settled, not on first arriving there.
                if (isModuleTest) {
                    if (positionOffset == 0f && position == vpTopic.getAdapter().getCount() - 1) {

                        if (!canShowExitPrompt) {
                            canShowExitPrompt = true;
                            // Choosing the positive button goes to returnHome; the negative button
                            // only closes the dialog.
                            new ConfirmDialog.Builder(XinCeTestDetailAnswerActivity.this.context)
                                    .setMessage("\u662f\u5426\u56de\u5230\u9996\u9875\u7ee7\u7eed\u5237\u9898\uff1f")
                                    .setPositiveText("\u786e\u5b9a")
                                    .setPositiveClickListener(view -> returnHome(view))
                                    .setNegativeText("\u53d6\u6d88")
                                    .build()
                                    .show();
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                canShowExitPrompt = true;

                int num = vpTopic.getAdapter().getCount();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    canShowExitPrompt = false;
                }
            }
        });
        // Runs only when startAtPosition supplied an index. It runs before any answer sheet
        // exists, so scrollToTopic only scrolls.
        if (truePosition != -1) {
            scrollToTopic(truePosition);
        }

        hideLoading();
    }

    private void returnHome(View view) {

        // Opens MainActivity and then finishes this screen, so going back does not return here.
        MainActivity.start(context);
        finish();
    }

}
