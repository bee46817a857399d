/*
 * Runs a timed practice test: it asks OptionBeanPresenter for a question set, builds one
 * BasicTestNormalFragment per question inside a ViewPager, and shows the elapsed time on a
 * Chronometer. Moving past a question posts a right/wrong record for it. From the last page or the
 * answer sheet dialog, committing calls uploadTestPaper, which posts the score, opens the result
 * screen and finishes. FeaturedPresenter drives a separate collect-to-notebook dialog, including
 * compressing a picked photo before a notebook is created. The fragments list and topicListBeans
 * are filled together in initData, so their indexes match the pager page positions.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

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
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;
import com.solnovik.exampletest.ui.training.basis_subject.option.constract.OptionConstract;
import com.solnovik.exampletest.ui.training.basis_subject.option.model.OptionModel;
import com.solnovik.exampletest.ui.training.basis_subject.option.presenter.OptionBeanPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.AnswerSheetResultUpdateActivity;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.BasicTestNormalFragment;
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

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements two view contracts because two presenters report back to it, one for the question set
 * and one for the notebook (featured) features.
 */
public class OptionTestActivity extends MvpActivity implements FeaturedConstract.View, OptionConstract.View {
    private static final String TAG = "XinCeTestDetailActivity";
    private static final String FEATURED_BOOK = "featuredBook";
    private static final String Option_Test = "option_test";

    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans;
    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;
    private ScratchPaperPopup scratchPaperPopup;
    /**
     * Holds both presenters under the FEATURED_BOOK and Option_Test keys; every getPresenter call
     * in this class uses one of those two keys.
     */
    private HashMap<String, BasePresenter> hashMap;
    /**
     * Number of questions across all big topics, summed in initData; each fragment is given it and
     * it is passed on to the result screen.
     */
    private int totalCount;
    /**
     * One fragment per question, in display order, so fragments.get(vpTopic.getCurrentItem()) is
     * the page on screen.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private AnswerSheetDialog3 dialog;
    private NotepadDialog currentDialog;
    /**
     * The same questions as fragments, flattened in the same order; the answer sheet and the score
     * count read from it.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();
    /**
     * Set while the answer sheet is showing, so that each chronometer tick pushes the elapsed time
     * into the dialog.
     */
    public ShowTimeListener showTimeListener;
    /**
     * Question waiting for a manual advance: scrollToNext stores it, and the next-question button
     * passes it to onChoice.
     */
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean;
    private String classname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optiontest;
    }

    @Override
    protected OptionBeanPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        // Creates a new map on each call, so the presenters stored here replace any earlier ones.
        hashMap = new HashMap<>();
        hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        hashMap.put(Option_Test, new OptionBeanPresenter(new OptionModel(), this));
        return hashMap;
    }

    /**
     * 显示答题卡
     */
    private void showAnswerSheet() {
        // The time argument is the chronometer text after its first colon. For "用时:01:02:05" this
        // is "01:02:05".
        dialog = AnswerSheetDialog3.newInstance(topicListBeans, true
                , chronometer.getText().toString().substring(chronometer.getText().toString().indexOf(":") + 1)
                , false
                , false);
        dialog.show(getSupportFragmentManager(), TAG);
        // From now on each chronometer tick also updates the time shown in the dialog.
        setShowTimeListener(new ShowTimeListener() {
            @Override
            public void showData(String time) {
                dialog.showTime(time);
            }
        });
        // Ends the loading state that the answer-sheet button starts just before calling this
        // method.
        hideLoading();
        dialog.setAnswerSheetCallback(new AnswerSheetDialog3.AnswerSheetCallback() {
            @Override
            public void commit() {
                uploadTestPaper();
            }

            @Override
            public void save() {
                dialog.dismiss();
            }
        });
    }

    private void uploadTestPaper() {
        // The score is the number of questions whose isSelect_true() is true, and the total is the
        // number of questions. For 7 of 10 this sends score_ "7" and totalscore "10", both as
        // strings.
        int count = 0;
        for (int i = 0; i < topicListBeans.size(); i++) {
            if (topicListBeans.get(i).isSelect_true()) {
                count++;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", getIntent().getStringExtra("trainId"));
            jsonObject.put("score_", count + "");
            LogUtil.e(TAG, "分数" + count);
            jsonObject.put("totalscore", topicListBeans.size() + "");
            LogUtil.e(TAG, "总分" + topicListBeans.size());
            jsonObject.put("desc_", "行测");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        // The request runs in the background. The code below does not wait for it, so the result
        // screen opens and the activity finishes whatever the upload returns.
        apiService.insert_submit_exam_record(Constants.Insert_submit_exam_record, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult userObjectBaseResult) throws Exception {
                        return userObjectBaseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            LogUtil.e("success", baseResult.getMsg() + "上传成功");
                        } else {
                            LogUtil.e("error", baseResult.getMsg() + "上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("error", e + "上传失败");
                        T.showShort("交卷失败，成绩未保存");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        if(chronometer!=null){
            chronometer.stop();
        }
        // Stops the clock first so the time passed to the result screen is final. The text after
        // the first colon keeps only the "HH:MM:SS" part.
        String showText = chronometer.getText().toString();
        String s = showText.substring(showText.indexOf(":") + 1);
             LogUtil.e("aaaaaaaaww", s);
        AnswerSheetResultUpdateActivity.show(this
                , bigTopicListBeans
                , totalCount
                , s
                , "自选测试"
                , getIntent().getStringExtra("trainId")
                , "");
        finish();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initMvpView() {
        ((OptionBeanPresenter) getPresenter(Option_Test))
                .getOptionTestBeanList(Constants.Optional_choice_list, SPUtil.getInstance().getString("optionSetting"));


        // Uses the wall clock rather than elapsedRealtime, so the tick listener below computes
        // elapsed time with System.currentTimeMillis() against this same base.
        chronometer.setBase(System.currentTimeMillis());
        chronometer.setVisibility(View.VISIBLE);
        chronometer.start();
        chronometer.setFormat("用时:00:00:00");
        // The listener writes its own text on every tick. Example: 3,725,000 ms elapsed gives h=1,
        // m=(3725000-3600000)/60000=2, s=(125000-120000)/1000=5, so the text reads "用时:01:02:05".
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long base = System.currentTimeMillis() - chronometer.getBase();
                int h = (int) (base / 3600000);
                int m = (int) ((base - h * 3600000) / 60000);
                int s = (int) (base - h * 3600000 - m * 60000) / 1000;
                // Pads single digits to two characters, so 5 becomes "05". Hours of 100 or more
                // show three digits.
                String hh = h < 10 ? "0" + h : h + "";
                String mm = m < 10 ? "0" + m : m + "";
                String ss = s < 10 ? "0" + s : s + "";
                String showTime = "用时:" + hh + ":" + mm + ":" + ss;

                chronometer.setText(showTime);

                if (showTimeListener != null) {
                    showTimeListener.showData(chronometer.getText().toString().substring(chronometer.getText().toString().indexOf(":") + 1));
                }
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks after the screen is destroyed, which also stops calls into the dialog's time
        // listener.
        if(chronometer!=null){
            chronometer.stop();
        }
    }

    @OnClick({2131296932, 2131297739, 2131298075, 2131297787, 2131296940, 2131298005})
    public void onViewClicked(View view) {
        // The collection case fetches the type "4" notebook list, and the dialog opens when
        // returnFeaturedList receives it. The next-question case answers the question that
        // scrollToNext stored.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_collection:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FeaturedPresenter presenter = (FeaturedPresenter) getPresenter(FEATURED_BOOK);
                presenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
                break;
            case R.id.tv_next_question:
                onChoice(topicListBean);
                break;
            case R.id.tv_answer_sheet:
                showLoading();
                showAnswerSheet();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
        }
    }

    /**
     * 切换到下一个
     */
    public void scrollToNext(boolean isAutomatic, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBeans) {
        // Automatic mode records the answer and advances at once, hiding the button. Manual mode
        // shows the button and keeps the question until the user taps it.
        if (isAutomatic) {
            onChoice(topicListBeans);
            tv_next_question.setVisibility(View.GONE);
        } else {
            tv_next_question.setVisibility(View.VISIBLE);
            tv_next_question.setVisibility(View.VISIBLE);
            this.topicListBean = topicListBeans;
        }
    }

    /**
     * Posts the answer record when a question is given, then either moves to the next page or, on
     * the last page, opens the answer sheet. With a null question it only navigates.
     */
    private void onChoice(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBeans) {
        /**
         * 上传后台数据
         */
        if (topicListBeans != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("exam_id_", getIntent().getStringExtra("trainId"));
                jsonObject.put("topic_id_", topicListBeans.getId() + "");
                jsonObject.put("topic_type_", "1");
                boolean right = true;
                // right only when every correct option is checked and no other option is
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBeans.getOptionList()) {
                    if (optionListBean.getAnswer_().equals("1") != optionListBean.isSelected()) {
                        right = false;
                    }
                }
                // The server receives 1 for a right answer and 2 for a wrong one.
                jsonObject.put("topic_right_", right ? 1 : 2);
                jsonObject.put("describe_", "行测");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8")
                    , jsonObject.toString());
            apiService.insert_user_topic_record(Constants.Insert_user_topic_record, body)
                    .map(new Function<BaseResult, BaseResult>() {
                        @Override
                        public BaseResult apply(BaseResult userObjectBaseResult) throws Exception {
                            return userObjectBaseResult;
                        }
                    })
                    .compose(RetrofitClient.schedulersTransformer)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResult baseResult) {
                            if (baseResult.getState() == 1) {
                                LogUtil.e("success", baseResult.getMsg() + "上传成功");
                            } else {
                                LogUtil.e("error", baseResult.getMsg() + "上传失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
        // Example with 10 pages: from page 7 it advances to 8, and the pager listener sends the
        // stats event. From page 8 the target is the last page (9), so the event is sent here. On
        // page 9 the answer sheet opens.
        int count = vpTopic.getCurrentItem();
        if (count != vpTopic.getAdapter().getCount() - 1) {
            // onPageSelected sends the event for every page but the last one.
            if (count + 1 == vpTopic.getAdapter().getCount() - 1) {
                maidian();
            }
            // The page change is delayed by 200 ms. count is not reassigned, so the Runnable can
            // capture it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpTopic.setCurrentItem(count + 1, true);
                }
            }, 200);

        } else {
            showAnswerSheet();
        }
    }

    /**
     * Starts the screen without adding extras, so the trainId and module_name values read later
     * come from whatever intent launched it.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, OptionTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void returnOptionalTestList(OptionTestBean optionTestBean) {
        // A state of 1 means success. Any other state only shows the server message, and no pages
        // are built.
        if (optionTestBean.getState() == 1) {
            bigTopicListBeans = optionTestBean.getData().getBigTopicList();
            initData();
        } else {
            T.showShort(optionTestBean.getMsg());
        }
    }

    protected void initData() {
        // A null list leaves the screen unchanged. An empty list shows the empty state and builds
        // no pages.
        if (bigTopicListBeans != null) {
            LogUtil.e("time _start");
            if (bigTopicListBeans.size() == 0) {
                multipleStatusView.showEmpty();
                return;
            }

            // First pass: sums the questions so that every fragment created in the second pass
            // knows the total. Big topics with a null topic list are skipped in both passes.
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {
                if (bigTopicListBean.getTopicList() != null) {
                    totalCount += bigTopicListBean.getTopicList().size();
                }
            }
            // Numbers the questions across all big topics. For big topics of 3 and 2 questions,
            // showNumber runs 1 to 5, true_position runs 0 to 4, and totalCount is 5.
            int count = 1;
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {
                if (bigTopicListBean.getTopicList() != null) {
                    for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean : bigTopicListBean.getTopicList()) {
                        BasicTestNormalFragment instance = BasicTestNormalFragment.getInstance(count, totalCount, topicListBean);
                        fragments.add(instance);
                        topicListBeans.add(topicListBean);
                        topicListBean.setShowNumber(count);
                        topicListBean.setTrue_position(count - 1 + 0);
                        count++;
                    }
                }
            }
            xinCeBasisTopicPagerAdapter1 = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
            LogUtil.e("time _before_adapter");
            vpTopic.setAdapter(xinCeBasisTopicPagerAdapter1);
            LogUtil.e("time _after_adapter");
            LogUtil.e("time _finish");
            // The listener is added only after the adapter is set. The first page is not announced
            // through onPageSelected, so the button keeps its state from the layout until the user
            // moves.
            vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // On the last page the button becomes a visible submit button. Other pages
                    // hide it until scrollToNext decides whether it is needed.
                    if (position == vpTopic.getAdapter().getCount() - 1) {
                        tv_next_question.setText("确认交卷");
                        tv_next_question.setVisibility(View.VISIBLE);
                    } else {
                        tv_next_question.setText("下一题");
                        tv_next_question.setVisibility(View.GONE);
                        maidian();
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * 草稿纸
     */
    private void showScratchPaper() {
        // The popup is created once and reused, so whatever it holds stays between openings.
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }


    /**
     * Sends a statistics event with the class name saved in SPUtil (or "没有班级" if there is none)
     * and the module_name intent extra.
     */
    public void maidian() {
        classname = SPUtil.getInstance().getString("classname", "没有班级");
        Map<String, String> map = new HashMap<>();
        // 埋点上传的key值
        map.put("class_name", classname);
        map.put("module_name", getIntent().getStringExtra("module_name"));

        LogUtil.e("模块id", getIntent().getStringExtra("module_name") + "班级名称" + classname);
        StatService.onEventDuration(this, "90cdbaffc2128e79", "做题分析", 1, map);
    }

    @Override
    public void returnFeaturedList(FeaturedBean featuredBean, int requestType) {
        // The dialog is created once and then refreshed with each new notebook list.
        // onActivityResult also relies on it to receive picked photos.
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(this, this);
        }
        currentDialog.show();
        currentDialog.setTitle("收藏到我的优题本", "新建优题本");
        currentDialog.initFeaturedData(featuredBean.getData().getNote_result_(), requestType);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void collection(String noteId, int position) {
                // Collects the question on the current page into the chosen notebook, using the
                // topic id from that page's fragment.
                if (fragments.get(vpTopic.getCurrentItem()) instanceof BasicTestNormalFragment) {
                    String topicId = ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("note_id_", noteId);
                        jsonObject.put("question_id_", topicId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    FeaturedPresenter presenter = (FeaturedPresenter) getPresenter(FEATURED_BOOK);
                    presenter.requestInsertFeaturedDetail(Constants.Insert_good_question, jsonObject.toString());
                }
            }

            @Override
            public void createNew() {

            }
        });
    }

    /**
     * Jumps to the question at index count, which is 0-based like true_position. The answer sheet
     * must have been opened first so that dialog is set.
     */
    public void showTopic(int count) {
        dialog.dismiss();
        vpTopic.setCurrentItem(count, true);
    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        // On success it requests the type "4" notebook list again, so the dialog reopens with the
        // new notebook included.
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FeaturedPresenter presenter = (FeaturedPresenter) getPresenter(FEATURED_BOOK);
            presenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnUpdateFeatured(BaseResult br) {

    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean featuredDetailBean) {

    }

    @Override
    public void returnInsertFeatured(BaseResult baseResult) {
        // Follows the same refresh path as returnAddFeatured after a question is collected.
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FeaturedPresenter presenter = (FeaturedPresenter) getPresenter(FEATURED_BOOK);
            presenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnDeleteFeatured(BaseResult br) {

    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult br) {

    }

    @Override
    public void returnMoveFeatured(BaseResult br) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A photo chosen while creating a notebook goes to the open notepad dialog, which
        // returnFeaturedList must already have created.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String filePath) {
                currentDialog.setPicture(filePath);
            }

            @Override
            public void onError(String msg) {
                T.shortLong(msg);
            }
        });
    }

    public void addFeatured(String filePath, String name, String desc) {
        // Compresses the picked image into the photo directory before upload. Luban's
        // ignoreBy(100) leaves files under 100 KB uncompressed.
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getPhotoDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are left out of compression.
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
                        // The compressed file is renamed and then sent with the name and
                        // description to create a type "4" notebook. The reply arrives in
                        // returnAddFeatured.
                        FeaturedPresenter presenter = (FeaturedPresenter) getPresenter(FEATURED_BOOK);
                        File resultFile = FileUtils.renameFile(file);
                        presenter.requestAddFeatured(Constants.Insert_note, resultFile, name, desc, "4");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the failure path clears the loading state here.
                        hideLoading();
                        Log.i("error", String.valueOf(e.getMessage()));
                        T.showShort("图片压缩失败");
                    }
                }).launch();
    }

    /**
     * Receives the elapsed time as "HH:MM:SS", with the label before the first colon already
     * removed.
     */
    public interface ShowTimeListener {
        void showData(String time);
    }

    public ShowTimeListener getShowTimeListener() {
        return showTimeListener;
    }

    public void setShowTimeListener(ShowTimeListener showTimeListener) {
        this.showTimeListener = showTimeListener;
    }
}
