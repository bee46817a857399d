/*
 * Shows a test's questions as a swipeable pager of answer pages and lets the user save the current
 * question into a notebook. initView reads the big-topic list from the launching Intent and
 * flattens every topic into one fragment per page, numbered from 1. If a start page was given, it
 * jumps there. The collection button asks FeaturedPresenter for the notebook list, and its reply
 * opens a NotepadDialog whose choice posts the current page's question id. Committing from the
 * answer sheet hands the big-topic list and total count to a result screen and closes this one.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.BasisTopicAnswerFragment;
import com.solnovik.exampletest.xingce.alltrue.widget.AnswerSheetDialog3;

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

/**
 * Presenter results come back through the FeaturedConstract.View return methods below, and views
 * are filled in by XinCeTestDetailAnswerActivity_ViewBinding.
 */
public class XinCeTestDetailAnswerActivity extends MvpActivity implements FeaturedConstract.View {

    private static final String TAG = "XinCeTestDetailAnswerActivity";

    /**
     * Key under which createPresenter stores the FeaturedPresenter; every getPresenter call in
     * this class uses it.
     */
    private static final String FEATURED_BOOK = "featuredBook";

    @BindView(R.id.vp_topic)
    ViewPager vpTopic;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.tv_answer_sheet)
    TextView tv_answer_sheet;

    @BindView(R.id.tv_scratch_paper)
    TextView tv_scratch_paper;

    /**
     * Flat list of every topic in page order, matching fragments index for index; it is the list
     * given to the answer sheet.
     */
    private ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();

    /**
     * One BasisTopicAnswerFragment per topic; the list index equals the pager position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Page to open at start, read from the Intent; -1 means stay on the first page.
     */
    private int true_position = -1;

    /**
     * Holds only the latest answer sheet, because showAnswerSheet replaces it each time; showTopic
     * dismisses this one.
     */
    private AnswerSheetDialog3 dialog;

    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;

    private HashMap<String, BasePresenter> hashMap;

    /**
     * Created on the first notebook-list reply and reused after that; onActivityResult also hands
     * picked pictures to it.
     */
    private NotepadDialog currentDialog;

    /**
     * Sum of the topic counts of all big topics, built in initView and passed to each fragment and
     * to the result screen.
     */
    private int totalCount;

    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans;

    private ScratchPaperPopup scratchPaperPopup;

    /**
     * Null when the screen was opened without a test name; sent as content_ when a question is
     * saved to a notebook.
     */
    private String test_name;

    /**
     * Opens with no start page, so true_position falls back to -1 and the pager stays on page 0.
     * The cast needs the caller to pass an ArrayList of Parcelable items; any other List type
     * throws ClassCastException.
     */
    public static void show(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XinCeTestDetailAnswerActivity.class);
        intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList<? extends Parcelable>) bigTopicListBeans);
        context.startActivity(intent);
    }

    /**
     * true_position is a zero-based page index; test_name is later sent along when a question is
     * saved.
     */
    public static void show(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans, int true_position, String test_name) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XinCeTestDetailAnswerActivity.class);
        intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList<? extends Parcelable>) bigTopicListBeans);
        intent.putExtra("true_position", true_position);
        intent.putExtra("test_name", test_name);
        context.startActivity(intent);
    }

    /**
     * Opens at true_position but leaves test_name unset.
     */
    public static void show(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans, int true_position) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XinCeTestDetailAnswerActivity.class);
        intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList<? extends Parcelable>) bigTopicListBeans);
        intent.putExtra("true_position", true_position);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_paper_list1;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle bundle) {
        return null;
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap<>();
        hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        return hashMap;
    }

    @Override
    protected void initView() {
        // Loading stays visible until the pager is built; the early return for missing data hides
        // it too.
        showLoading();
        test_name = getIntent().getStringExtra("test_name");
        // The scratch-paper button is hidden on this screen, though its click case is still wired.
        tv_scratch_paper.setVisibility(View.GONE);
        bigTopicListBeans = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        true_position = getIntent().getIntExtra("true_position", -1);
        // Without the extra, a toast is shown and the screen has no pages.
        if (bigTopicListBeans == null) {
            T.showShort("沒有数据");
            hideLoading();
            return;
        }

        // This first pass only totals the topics, so each fragment can be created with the final
        // count.
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {
            totalCount += bigTopicListBean.getTopicList().size();
        }
        // k is the 1-based question number across all big topics. For example, big topics with 3
        // and 2 topics give pages numbered 1 to 5 with true positions 0 to 4.
        int k = 1;
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean : bigTopicListBean.getTopicList()) {
                BasisTopicAnswerFragment instance = BasisTopicAnswerFragment.getInstance(k, totalCount, topicListBean);
                fragments.add(instance);
                topicListBeans.add(topicListBean);
                // Writes the number and page index back onto the bean, which the answer sheet
                // receives through topicListBeans.
                topicListBean.setShowNumber(k);
                topicListBean.setTrue_position(k - 1 + 0);
                k++;
            }
        }
        xinCeBasisTopicPagerAdapter1 = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
        LogUtil.e("time _before_adapter");
        vpTopic.setAdapter(xinCeBasisTopicPagerAdapter1);
        LogUtil.e("time _after_adapter");
        LogUtil.e("time _finish");
        vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Shows a toast on reaching the final page, e.g. position 4 when there are 5
                // pages.
                if (position == vpTopic.getAdapter().getCount() - 1) {
                    T.showShort("最后一题了");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // showTopic also checks dialog, which is still null at this point.
        if (true_position != -1) {
            showTopic(true_position);
        }
        hideLoading();
    }

    @Override
    protected void initMvpView() {

    }

    @Override
    public void showError(String error) {
        super.showError(error);
        T.showShort(error);
    }

    /**
     * iv_more has no case and falls through to default, so its clicks do nothing.
     */
    @OnClick({R.id.tv_answer_sheet, R.id.iv_left, R.id.tv_scratch_paper, R.id.tv_collection, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_answer_sheet:
                showAnswerSheet();
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.tv_collection:
                // Every notebook request in this class sends a type_ of "4". The list reply
                // arrives in returnFeaturedList with position 0.
                JSONObject object = new JSONObject();
                try {
                    object.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, object.toString(), 0);
                break;
            default:
                break;
        }
    }

    // region 草稿纸
    private void showScratchPaper() {
        // The popup is created on first use and reused, then shown against the in_title view.
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }
    // endregion

    private void showAnswerSheet() {
        // A new dialog is built from the flat topic list each time, and the callback is attached
        // right after showing it.
        dialog = AnswerSheetDialog3.newInstance(topicListBeans, false, "", true, false);
        dialog.show(getSupportFragmentManager(), TAG);
        dialog.setAnswerSheetCallback(new AnswerSheetDialog3.AnswerSheetCallback() {
            @Override
            public void commit() {
                // Commit opens the result screen and finishes this activity.
                uploadTestPaper();
                T.showShort("提交");
            }

            @Override
            public void save() {
                T.showShort("保存");
                dialog.dismiss();
            }
        });
    }

    private void uploadTestPaper() {
        // Passes the original big-topic list, whose topics now carry the numbers and positions set
        // in initView.
        AnswerSheetResultActivity2.show(this, bigTopicListBeans, totalCount);
        finish();
    }

    public void showTopic(int position) {
        // Closes any open answer sheet first, then scrolls with animation to the zero-based page.
        if (dialog != null) {
            dialog.dismiss();
        }
        vpTopic.setCurrentItem(position, true);
    }

    // region 优题库相关
    //收藏
    public void addFeatured(String path, String name, String description) {
        // Compresses the image at path with Luban into the photo directory, then uploads it as a
        // new notebook with the given name and description. ignoreBy(100) leaves images under 100
        // KB uncompressed, and the filter returns false for empty paths and .gif files so they are
        // not compressed.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getPhotoDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    // The compressed file is renamed before upload, and type "4" matches the other
                    // notebook calls.
                    @Override
                    public void onSuccess(File file) {

                        ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestAddFeatured(Constants.Insert_note, FileUtils.renameFile(file), name, description, "4");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading view is hidden and the message goes through
                        // showError, which also shows it as a toast.
                        Log.i("error", "compress failed", e);
                        hideLoading();
                        showError(e.toString());
                    }
                }).launch();
    }

    @Override
    public void returnFeaturedList(FeaturedBean bean, final int position) {
        // Each list reply refills the same dialog with the notebooks and the given position before
        // showing its list.
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(this, this);
        }
        currentDialog.show();
        currentDialog.setTitle("收藏到我的优题本", "新建优题本");
        currentDialog.initFeaturedData(bean.getData().getNote_result_(), position);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void collection(String featuredId, int position) {
                // Reads the page showing now, so the question saved is the one on screen when the
                // user picks a notebook.
                if (fragments.get(vpTopic.getCurrentItem()) instanceof BasisTopicAnswerFragment) {
                    String questionId = ((BasisTopicAnswerFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("note_id_", featuredId);
                        object.put("question_id_", questionId);
                        object.put("content_", test_name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestInsertFeaturedDetail(Constants.Insert_good_question, object.toString());
                }
            }

            @Override
            public void createNew() {

            }
        });
    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        // On state 1 the notebook list is requested again, which refreshes the dialog through
        // returnFeaturedList; any other state shows the server's message.
        if (baseResult.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, object.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult baseResult) {

    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean detailBean) {

    }

    @Override
    public void returnUpdateFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnMoveFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteFeatured(BaseResult baseResult) {
    }

    @Override
    public void returnInsertFeatured(BaseResult baseResult) {
        // Handled the same way as returnAddFeatured: reload the list on state 1, otherwise show
        // the message.
        if (baseResult.getState() == 1) {
            JSONObject object = new JSONObject();
            try {
                object.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, object.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    // endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked photo's path goes to the notepad dialog; a failure shows its message as a
        // toast.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String path) {
                currentDialog.setPicture(path);
            }

            @Override
            public void onError(String msg) {
                T.shortLong(msg);
            }
        });
    }
}
