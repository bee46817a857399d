/*
 * Runs a timed practice paper from a list of sections passed in the launch Intent. initData
 * flattens the sections into ViewPager pages, with each section's title page followed by one page
 * per question, and a Chronometer times the session. Answering a question, or tapping next,
 * uploads a record for that question and moves the pager on after a delay; on the last page a
 * dialog offers the answer sheet. The answer sheet can first restore locally saved answers, and
 * from it the paper is submitted: the score is uploaded and the result screen opens. A presenter
 * stored under FEATURED_BOOK runs the collection flow: it lists notebooks, adds a notebook with a
 * compressed picture, and adds the current question to a chosen notebook.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestTopicRecodeCallback;
import com.solnovik.exampletest.stroge.sp.callBack.LoadUserTypeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestTopicRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalUserDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TestTopicRecodeRepository;
import com.solnovik.exampletest.stroge.sp.repository.UserTypeRespository;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.BasicTestNormalFragment;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.BasisTopicTitleFragment;
import com.solnovik.exampletest.xingce.alltrue.widget.AnswerSheetDialog3;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements FeaturedConstract.View so the FeaturedPresenter built in createPresenter can report
 * back through the return methods; only returnFeaturedList, returnAddFeatured and
 * returnInsertFeatured have bodies.
 */
public class XinCeTestDetailActivity extends MvpActivity implements FeaturedConstract.View {
    private static final String TAG = "XinCeTestDetailActivity";
    /**
     * Key under which createPresenter stores the FeaturedPresenter; every getPresenter call in
     * this class uses it and casts the result back to FeaturedPresenter.
     */
    private static final String FEATURED_BOOK = "featuredBook";
    private static final String XING_CE = "xingce";
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    /**
     * Sections read from the Intent; their order fixes the page order, and uploadTestPaper passes
     * them on unchanged to the result screen.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans;
    /**
     * Flat list of every question in page order, filled by initData; the answer sheet, the restore
     * step and the score count all read it.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();
    /**
     * Pager pages in order, a title page per section followed by its question pages, so an index
     * here equals a ViewPager position and collection looks up the current page by that index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;
    /**
     * Total number of questions across all sections; initData adds to it with +=, so it is correct
     * only if initData runs once.
     */
    private int totalCount;
    /**
     * Notebook dialog created on the first list reply and reused afterwards; onActivityResult
     * hands the picked picture to it.
     */
    private NotepadDialog currentDialog;
    /**
     * Answer sheet dialog, replaced by a new instance each time setAnswerSheetData runs; showTopic
     * dismisses it.
     */
    private AnswerSheetDialog3 dialog;
    /**
     * When true, the answer sheet first restores answers saved on the device for this exam; the
     * value is also passed to each question page.
     */
    private boolean showSelect;
    private UserTypeRespository userTypeRespository;
    private LoadUserTypeCallBack loadUserTypeCallBack;
    /**
     * Set asynchronously from the last stored user and null until then; maidian puts it into the
     * event map as it is.
     */
    private String classname;
    private Disposable mDisposable;
    private int recLen = 0;
    private TestTopicRecodeRepository testTopicRecodeRepository;
    /**
     * Question most recently reported through scrollToNext without an answer; the next-question
     * button submits this one.
     */
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean;
    /**
     * Receives the elapsed time on each chronometer tick; setAnswerSheetData points it at the open
     * answer sheet so the sheet shows a live time.
     */
    public ShowTimeListener showTimeListener;
    private String test_name;
    private String exam_id;

    /**
     * Returns without doing anything when context is null. The list is cast to ArrayList of
     * Parcelable, so the caller must pass an ArrayList whose elements are Parcelable, or the cast
     * throws ClassCastException.
     */
    public static void show(Context context, String trainId, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> list, String test_name, boolean showSelect, String type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, XinCeTestDetailActivity.class);
        intent.putExtra("trainId", trainId);
        intent.putExtra("test_name", test_name);
        intent.putParcelableArrayListExtra("bigTopicListBeans", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("showSelect", showSelect);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private HashMap<String, BasePresenter> hashMap;

    /**
     * Stores one FeaturedPresenter under FEATURED_BOOK and keeps the map in hashMap; this activity
     * is the view that presenter reports to.
     */
    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap<>();
        hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        return hashMap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_paper_list;
    }

    @Override
    protected void initMvpView() {

    }

    /**
     * Returns no single presenter; this class gets its presenter only through the map built in
     * createPresenter.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Reads the extras, then builds the pages through initData before the chronometer's base is
     * set, so time spent building pages is not counted. The last step starts loading the class
     * name used by maidian.
     */
    @Override
    protected void initView() {
        showSelect = getIntent().getBooleanExtra("showSelect", false);
        test_name = getIntent().getStringExtra("test_name");
        bigTopicListBeans = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        exam_id= getIntent().getStringExtra("trainId");
        initData();
        // The base holds wall-clock time rather than elapsedRealtime, so the tick listener below
        // works out the elapsed time itself from System.currentTimeMillis and overwrites the
        // widget's text; the format string is shown only until the first tick.
        chronometer.setBase(System.currentTimeMillis());
        chronometer.setVisibility(View.VISIBLE);
        chronometer.start();
        chronometer.setFormat("用时:00:00:00");
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Example: 3,725,000 ms gives h = 1, m = (3,725,000 - 3,600,000) / 60,000 = 2 and
                // s = (125,000 - 120,000) / 1000 = 5, shown as 01:02:05.
                long time = System.currentTimeMillis() - chronometer.getBase();
                // h为小时
                int h = (int) (time / 3600000);
                // m为分钟
                int m = (int) (time - h * 3600000) / 60000;
                // s为秒
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                // Pads each part to two digits; an hour count of 100 or more shows all of its
                // digits.
                String hh = h < 10 ? "0" + h : h + "";
                String mm = m < 10 ? "0" + m : m + "";
                String ss = s < 10 ? "0" + s : s + "";
                String showMsg = "用时:" + hh + ":" + mm + ":" + ss;
                XinCeTestDetailActivity.this.chronometer.setText(showMsg);
                if (showTimeListener != null) {
                    // The text after the first colon drops the label and leaves the "hh:mm:ss"
                    // part, because the label's colon is the first one in the string.
                    showTimeListener.showData(XinCeTestDetailActivity.this.chronometer.getText().toString().substring(XinCeTestDetailActivity.this.chronometer.getText().toString().indexOf(":") + 1));
                }

            }
        });
        userTypeRespository = UserTypeRespository.getInstance(new AppExecutors(), LocalUserDataSource.getInstance());
        // The outer callback ignores the user it is given and starts a second lookup; only that
        // inner result sets classname, and only when it is not null.
        loadUserTypeCallBack = new LoadUserTypeCallBack() {
            @Override
            public void onUserLoaded(UserBean userBean) {
                userTypeRespository.findUserBeanLast(new LoadUserTypeCallBack() {
                    @Override
                    public void onUserLoaded(UserBean userBean) {

                        if (userBean != null) {
                            classname = userBean.getClass_name();
                        }
                    }

                    @Override
                    public void onDataNotAvailable() {

                    }

                    @Override
                    public void onListUserLoaded(List<UserBean> userBeans) {

                    }
                });
            }

            @Override
            public void onDataNotAvailable() {

            }

            @Override
            public void onListUserLoaded(List<UserBean> userBeans) {

            }
        };
        userTypeRespository.findUserBeanLast(loadUserTypeCallBack);

    }


    /**
     * Stopping the chronometer ends the ticks that push time to showTimeListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chronometer != null) {
            chronometer.stop();
        }

    }

    public void closeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * A null list leaves the pager with no adapter and no status view; an empty list shows the
     * empty state.
     */
    public void initData() {
        if (bigTopicListBeans != null) {
            LogUtil.e("time _start");
            if (bigTopicListBeans.size() == 0) {
                multipleStatusView.showEmpty();
            } else {
                // The first pass adds up the questions so each question page can be given the
                // total before any page is built.
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {
                    if (bigTopicListBean.getTopicList() != null) {
                        totalCount = totalCount + bigTopicListBean.getTopicList().size();
                    }
                }
                // count starts at 1 and goes up after each title page, so it is one more than the
                // number of title pages added so far; count1 is the 1-based number of the
                // question.
                int count = 1;
                int count1 = 1;
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {
                    BasisTopicTitleFragment basisTopicTitleFragment = BasisTopicTitleFragment.getInstance(bigTopicListBean.getOrder(), bigTopicListBean.getTitle(), bigTopicListBean.getContent_());
                    fragments.add(basisTopicTitleFragment);
                    count++;
                    if (bigTopicListBean.getTopicList() != null) {
                        for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean1 : bigTopicListBean.getTopicList()) {
                            topicListBeans.add(topicListBean1);
                            BasicTestNormalFragment basicTestNormalFragment = BasicTestNormalFragment.getInstance(count1, totalCount, topicListBean1, getIntent().getStringExtra("trainId"), showSelect);
                            fragments.add(basicTestNormalFragment);
                            topicListBean1.setShowNumber(count1);
                            // Gives the question's pager index. Example: section A with two
                            // questions and section B with one give pages 0 title A, 1 Q1, 2 Q2, 3
                            // title B, 4 Q3; for Q3, count is 3 and count1 is 3, so (3 - 1) + (3 -
                            // 1) = 4.
                            topicListBean1.setTrue_position(count1 - 1 + count - 1);
                            count1++;

                        }
                    }
                }
                xinCeBasisTopicPagerAdapter1 = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
                LogUtil.e("time _before_adapter");
                vpTopic.setAdapter(xinCeBasisTopicPagerAdapter1);
                LogUtil.e("time _after_adapter");
                LogUtil.e("time _finish");
                // Every page change, forward or back, sends the duration event through maidian.
                vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                        maidian();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    /**
     * Shown when a question is answered on the last page: the left button closes it and stays on
     * the paper, the right one opens the answer sheet. The local dialog hides the answer-sheet
     * field of the same name.
     */
    public void showHorizalDialog() {
        HorizontalDialog dialog = new HorizontalDialog(this);
        dialog.showContent(getString(R.string.last_question_desc), "", getString(R.string.back_to_checking), getString(R.string.commit_the_paper));
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                showAnswerSheet();
            }
        });
    }

    /**
     * Reports a duration event with the class name and the module_name extra; either value may be
     * null. The event id and label are fixed literals.
     */
    public void maidian() {
        Map<String, String> map = new HashMap<>();
        map.put("class_name", classname);
        map.put("module_name", getIntent().getStringExtra("module_name"));
        LogUtil.e("模块id", getIntent().getStringExtra("module_name")+"班级名称"+classname);
        StatService.onEventDuration(this, "90cdbaffc2128e79", "做题分析", 1, map);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }

    /**
     * With an answer, the question is uploaded and the pager moves on at once; without one, the
     * question is only remembered, and the next-question button submits it later.
     */
    public void scrollToNext(boolean isAnswer, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {
        if (isAnswer) {
            onChoice(topicListBean);
        } else {
            this.topicListBean = topicListBean;
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_answer_sheet, R.id.tv_collection, R.id.tv_next_question, R.id.tv_scratch_paper, 2131296940})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_answer_sheet:
                showAnswerSheet();
                break;
            // Asks for the notebook list of type "4"; the reply arrives in returnFeaturedList,
            // which opens the notebook dialog.
            case R.id.tv_collection:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
                break;
            // A null topicListBean skips the upload, so the button then only moves the pager.
            case R.id.tv_next_question:
                onChoice(topicListBean);
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            default:
                break;
        }
    }

    private ScratchPaperPopup scratchPaperPopup;

    /**
     * The popup is created on first use and reused after that; it opens anchored to the title bar
     * view.
     */
    private void showScratchPaper() {
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }

    private void dismissScratchPaper() {
        if (scratchPaperPopup != null) {
            scratchPaperPopup.dismiss();
        }
    }

    /**
     * Uploads a record for one question, then moves the pager on whatever the upload's result; a
     * null question skips the upload and still moves on.
     */
    private void onChoice(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {
        if (topicListBean != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("exam_id_", getIntent().getStringExtra("trainId"));
                object.put("topic_id_", topicListBean.getId() + "");
                object.put("topic_type_", "1");
                // right only when every correct option is checked and no other option is
                boolean right = true;
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
                    // Example: option A has answer "1" and is selected, option B has answer "0"
                    // and is also selected; B's mismatch makes right false, so topic_right_ is 2.
                    if (optionListBean.getAnswer_().equals("1") != optionListBean.isSelected()) {
                        right = false;
                    }
                }
                // 1 marks the answer right and 2 marks it wrong.
                object.put("topic_right_", right ? 1 : 2);
                object.put("describe_", "行测");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
            RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            apiService.insert_user_topic_record(Constants.Insert_user_topic_record, requestBodys)
                    .map(new Function<BaseResult, BaseResult>() {
                        @Override
                        public BaseResult apply(@NonNull BaseResult specialListResult) throws Exception {
                            return specialListResult;
                        }
                    })
                    .compose(RetrofitClient.schedulersTransformer)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResult>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull BaseResult baseResult) {
                            // Only a state of 1 counts as success; any other state is just logged,
                            // while a network error shows a toast.
                            if (baseResult.getState() == 1) {
                                LogUtil.e("success", baseResult.getMsg() + "上传成功");
                            } else {
                                LogUtil.e("error", baseResult.getMsg() + "上传失败");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            T.showShort("上传失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // The last page is adapter count minus one; there the confirm dialog opens instead of the
        // pager moving.
        int currentItem = vpTopic.getCurrentItem();
        if (currentItem != vpTopic.getAdapter().getCount() - 1) {
            // The two nested 200 ms delays move the pager about 400 ms after the choice.
            // currentItem is read before the delay, so the pager goes to the page after the one
            // shown when the choice was made, which can be the next section's title page.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            vpTopic.setCurrentItem(currentItem + 1, true);
                        }
                    }, 200);
                }
            }, 200);

        } else {
            showHorizalDialog();
        }
    }

    /**
     * The loading view shown here is hidden at the end of setAnswerSheetData, once the sheet is on
     * screen.
     */
    private void showAnswerSheet() {
        showLoading();

        if (showSelect) {
            testTopicRecodeRepository = new TestTopicRecodeRepository(new AppExecutors(), LocalTestTopicRecodeDataSource.getInstance());
            testTopicRecodeRepository.findTestRecodeList(exam_id, new LoadTestTopicRecodeCallback() {
                @Override
                public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecodeBean) {

                }

                @Override
                public void onTestTopicRecodeListLoaded(List<TestTopicRecode> testTopicRecodeBeans) {
                    // A null or empty record list leaves the beans as they are, and the sheet is
                    // still built below.
                    if (testTopicRecodeBeans != null && testTopicRecodeBeans.size() > 0) {
                        for (TestTopicRecode testTopicRecodeBean : testTopicRecodeBeans) {
                            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean1 : topicListBeans) {
                                // Records that are null are skipped.
                                if (testTopicRecodeBean != null) {

                                    if (testTopicRecodeBean.getTopicId().equals(topicListBean1.getId())) {
                                        // A saved answer is a list of option indexes joined by
                                        // "-", for example "0-2" selects options 0 and 2; empty
                                        // pieces, such as the one before a leading "-", are
                                        // skipped. A piece that is not a number, or whose index is
                                        // past the option list, throws.
                                        String[] split = testTopicRecodeBean.getTopicAnswer().split("-");
                                        for (int i = 0; i < split.length; i++) {
                                            LogUtil.e("saaaaaa", split[i]);
                                            if (!TextUtils.isEmpty(split[i])) {
                                                topicListBean1.getOptionList().get(Integer.parseInt(split[i])).setSelected(true);
                                                topicListBean1.setSelected(true);
                                                // The question is marked as answered, and it counts
                                                // as correct only when the record's isCorrect is 1;
                                                // uploadTestPaper counts this flag as the score.
                                                topicListBean1.setSelect_true(testTopicRecodeBean.getIsCorrect() == 1 ? true : false);
                                            }
                                        }
                                    }
                                    LogUtil.e("zzzzzzzzzzzz1111111", topicListBean1.isSelected() + "显示");
                                }
                            }
                        }
                    }
                    // The sheet is built after any saved records are applied, so restored
                    // selections are already on the beans that the dialog receives.
                    setAnswerSheetData();
                }

                @Override
                public void returnPosition(int position) {

                }
            });
        } else {
            setAnswerSheetData();
        }

    }


    /**
     * Builds a new sheet over the flat question list and gives it the current elapsed time without
     * the label. Setting the listener makes every later tick update this sheet. Commit submits the
     * paper; save closes the sheet and the activity without submitting.
     */
    public void setAnswerSheetData() {
        dialog = AnswerSheetDialog3.newInstance(topicListBeans, true, chronometer.getText().toString().substring(chronometer.getText().toString().indexOf(":") + 1), false, true);
        setShowTimeListener(new ShowTimeListener() {
            @Override
            public void showData(String showTime) {
                dialog.showTime(showTime);
            }
        });
        dialog.setAnswerSheetCallback(new AnswerSheetDialog3.AnswerSheetCallback() {
            @Override
            public void commit() {
                uploadTestPaper();
            }

            @Override
            public void save() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), TAG);
        hideLoading();

    }

    /**
     * The score is the number of questions whose select_true flag is set, and the total is the
     * number of questions. For example, two right out of three sends score_ "2" and totalscore
     * "3", both as strings.
     */
    private void uploadTestPaper() {
        int sum = 0;
        for (int i = 0; i < topicListBeans.size(); i++) {
            if (topicListBeans.get(i).isSelect_true()) {
                sum++;
            }
        }
        JSONObject object = new JSONObject();
        try {
            object.put("exam_id_", getIntent().getStringExtra("trainId"));
            object.put("score_", sum + "");
            LogUtil.e(TAG, "分数" + sum);
            object.put("totalscore", topicListBeans.size() + "");
            LogUtil.e(TAG, "总分" + topicListBeans.size());
            object.put("desc_", "行测");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The chronometer is stopped before its text is read, so the time passed to the result
        // screen is the time of submission. The result screen opens once the upload has a reply.
        if(chronometer!=null){
            chronometer.stop();
        }
        String showTime = chronometer.getText().toString();
        LogUtil.e("aaaaaaaaww", showTime);
        final ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        apiService.insert_submit_exam_record(Constants.Insert_submit_exam_record, requestBodys)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(@NonNull BaseResult specialListResult) throws Exception {
                        return specialListResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResult baseResult) {
                        // The result screen opens on any reply, whatever its state, and this
                        // activity then finishes.
                        if (baseResult.getState() == 1) {
                            LogUtil.e("success", baseResult.getMsg() + "上传成功");
                        } else {
                            LogUtil.e("error", baseResult.getMsg() + "上传失败");
                        }
                        // Passes the original sections, the question total and the time without
                        // its label.
                        AnswerSheetResultUpdateActivity.show(XinCeTestDetailActivity.this, bigTopicListBeans, totalCount, showTime.substring(showTime.indexOf(":") + 1), test_name, getIntent().getStringExtra("trainId"),"");
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        T.showShort("交卷失败，请重试");
                        // On failure the chronometer starts again with its base unchanged, so the
                        // shown time keeps counting from the first start, the stopped interval
                        // included.
                        chronometer.start();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * position is a pager index, which counts title pages; the true_position values set in
     * initData use the same numbering.
     */
    public void showTopic(int position) {
        dialog.dismiss();
        vpTopic.setCurrentItem(position, true);
    }

    /**
     * The dialog is created once and reused; each reply shows it again, reloads its list and
     * registers a new click listener.
     */
    @Override
    public void returnFeaturedList(FeaturedBean data, int position) {
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(this, this);
        }
        currentDialog.show();
        currentDialog.setTitle("收藏到我的优题本", "新建优题本");
        currentDialog.initFeaturedData(data.getData().getNote_result_(), position);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void createNew() {

            }

            // Acts only when the current page is a question page; on a section title page the tap
            // does nothing. The paper name is sent as the entry's content.
            @Override
            public void collection(String note_id_, int position) {
                if (fragments.get(vpTopic.getCurrentItem()) instanceof BasicTestNormalFragment) {
                    BasicTestNormalFragment fragment = (BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem());
                    String topicId = fragment.getTopicId();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("note_id_", note_id_);
                        jsonObject.put("question_id_", topicId);
                        jsonObject.put("content_", test_name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestInsertFeaturedDetail(Constants.Insert_good_question, jsonObject.toString());
                }
            }
        });
    }

    /**
     * After a notebook is added, the list is asked for again so the open dialog can show the new
     * notebook; a failed reply shows its message.
     */
    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }

    }

    /**
     * After a question is added to a notebook, the list is asked for again so the dialog shows the
     * updated notebooks; a failed reply shows its message.
     */
    @Override
    public void returnInsertFeatured(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnDeleteFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean data) {

    }

    @Override
    public void returnUpdateFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult baseResult) {

    }

    @Override
    public void returnMoveFeatured(BaseResult baseResult) {

    }

    /**
     * Hands the path of a picked picture to the notebook dialog; errors are shown as a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String path) {
                currentDialog.setPicture(path);
            }

            @Override
            public void onError(String message) {
                T.shortLong(message);
            }
        });
    }

    /**
     * Compresses the picture with Luban into the photo directory, leaving out files under 100 KB;
     * the filter also leaves out empty paths and GIF files. On success, the renamed file goes to
     * requestAddFeatured with type "4", and the reply arrives in returnAddFeatured.
     */
    public void addFeatured(String sourcePath, String name, String desc) {
        Luban.with(this)
                .load(sourcePath)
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

                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestAddFeatured(Constants.Insert_note, FileUtils.renameFile(file), name, desc, "4");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError("图片压缩失败");
                        Log.i("error", String.valueOf(e.getMessage()));
                    }
                })
                .launch();
    }

    /**
     * Receives the elapsed time as "hh:mm:ss", without the label.
     */
    public interface ShowTimeListener {
        void showData(String showTime);
    }

    public ShowTimeListener getShowTimeListener() {
        return showTimeListener;
    }

    public void setShowTimeListener(ShowTimeListener showTimeListener) {
        this.showTimeListener = showTimeListener;
    }
}
