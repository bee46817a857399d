/*
 * Runs a timed practice paper built from a list of wrong-question topic groups passed in the
 * launch intent. Each group becomes a title page followed by one page per question in a ViewPager,
 * and a flat list of the questions, in page order, backs both the answer sheet and the final
 * score. A question's answer reaches onChoice either at once or through the next-question button.
 * onChoice uploads a per-question record and then advances the pager, or opens the answer sheet
 * when the last page is showing. Committing from the answer sheet scores every question, uploads
 * the paper and opens the result screen. Collecting a question into a notebook goes through the
 * FeaturedPresenter stored under FEATURED_BOOK, whose callbacks reopen or refresh the notebook
 * dialog.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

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
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.callBack.LoadUserTypeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalUserDataSource;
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
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.AnswerSheetResultActivity2;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.BasicTestNormalFragment;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.BasisTopicTitleFragment;
import com.solnovik.exampletest.xingce.alltrue.widget.AnswerSheetDialog3;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements FeaturedConstract.View so the FeaturedPresenter created in createPresenter can hand
 * notebook list, insert and add results back to this screen.
 */
public class WrongQuestionTestDetailActivity extends MvpActivity implements FeaturedConstract.View {

    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    private static final String TAG = "XinCeTestDetailActivity";
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    /**
     * Flat list of every question in page order, without the title pages. It is filled once by
     * initData and read by the answer sheet and by uploadTestPaper for scoring.
     */
    private ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();

    private AnswerSheetDialog3 dialog;

    private NotepadDialog currentDialog;
    /**
     * Pager pages: for each topic group, one BasisTopicTitleFragment followed by that group's
     * BasicTestNormalFragment pages. A pager index is therefore not an index into topicListBeans.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans;
    /**
     * Sum of question counts over all groups. initData adds to it with +=, so the total is correct
     * only if initData runs once per instance.
     */
    private int totalCount;
    private ScratchPaperPopup scratchPaperPopup;
    private static final String FEATURED_BOOK = "featuredBook";
    private static final String XING_CE = "xingce";
    private UserTypeRespository userTypeRespository;
    private LoadUserTypeCallBack loadUserTypeCallBack;

    private int recLen = 0;

    //计时
    private Handler handler;
    /**
     * Subscription from startCountdown, kept so closeTimer can dispose it.
     */
    private Disposable mDisposable;

    /**
     * Maps FEATURED_BOOK to its presenter. Every getPresenter(FEATURED_BOOK) call here casts the
     * result back to FeaturedPresenter.
     */
    private HashMap<String, BasePresenter> hashMap;
    /**
     * Sent as class_name by maidian. It keeps its initial value until the second user lookup in
     * initView reports a non-null user.
     */
    private String  classname="aaaa";

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null because this screen registers its presenters through the map from
        // createPresenter.
        return null;
    }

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
     * Starts the screen with the extras later read by key: trainId in onChoice and
     * uploadTestPaper, module_name in maidian, and bigTopicListBeans in initView. A null context
     * starts nothing.
     */
    public static void show(Context context, String trainId, ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans, String moduleName) {
        if (context == null) return;
        Intent intent = new Intent(context, WrongQuestionTestDetailActivity.class);
        intent.putExtra("trainId", trainId);
        intent.putExtra("module_name", moduleName);
        intent.putParcelableArrayListExtra("bigTopicListBeans", bigTopicListBeans);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Must be read before initData, which builds every page from it. If the extra is absent,
        // initData returns early and the pager gets no adapter.
        bigTopicListBeans = getIntent().getParcelableArrayListExtra("bigTopicListBeans");
        initData();
        //设置Chronometer的开始计时时间
        chronometer.setBase(System.currentTimeMillis());
        chronometer.setVisibility(View.VISIBLE);
        chronometer.start();
        chronometer.setFormat("用时:00:00:00");
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed milliseconds are split into hours, minutes and seconds. For example,
                // 3725000 gives h = 1, m = 125000 / 60000 = 2 and s = 5000 / 1000 = 5, so the text
                // reads 01:02:05.
                long time = System.currentTimeMillis() - chronometer.getBase();
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;

                int s = (int) (time - h * 3600000 - m * 60000) / 1000;

                String hh = h < 10 ? "0" + h : h + "";
                String mm = m < 10 ? "0" + m : m + "";
                String ss = s < 10 ? "0" + s : s + "";
                String chronometerText = "用时:" + hh + ":" + mm + ":" + ss;
                chronometer.setText(chronometerText);
                // showTimeListener stays null until showAnswerSheet first runs. After that, every
                // tick pushes the time to the latest answer-sheet dialog.
                if (showTimeListener != null) {
                    // The text after the first colon is the hh:mm:ss part, because the prefix ends
                    // in an ASCII colon.
                    showTimeListener.showData(chronometer.getText().toString().substring(chronometer.getText().toString().indexOf(":") + 1));

                }
            }
        });

        userTypeRespository = UserTypeRespository.getInstance(new AppExecutors(), LocalUserDataSource.getInstance());
        // The outer callback ignores its own user and issues a second findUserBeanLast. Only that
        // inner callback stores the class name, and only when the user is non-null.
        loadUserTypeCallBack = new LoadUserTypeCallBack() {
            @Override
            public void onUserLoaded(UserBean user) {
                userTypeRespository.findUserBeanLast(new LoadUserTypeCallBack() {
                    @Override
                    public void onUserLoaded(UserBean user) {
                        if (user != null) {
                            classname = user.getClass_name();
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the chronometer ends the ticks, so nothing more is pushed to showTimeListener
        // after destruction.
        if (chronometer != null) {
            chronometer.stop();
        }


    }

    private void startCountdown(int count_time) {
        // Counts down from count_time to zero, one value per second. take(count_time + 1) limits
        // the stream to that many ticks, and the map turns ticks 0..count_time into count_time..0;
        // for 3 this emits 3, 2, 1, 0. onComplete then disposes the subscription.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                //这里的count_time 就是你用来倒计时的时间  例如 60 , 360　等
                .take(count_time + 1)
                .map(aLong -> count_time - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        closeTimer();
                    }
                });
    }

    public void closeTimer() {
        // Does nothing if no countdown has been subscribed yet.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void initData() {
        // A missing list leaves the screen untouched. An empty list shows the empty state instead
        // of building the pager.
        if (bigTopicListBeans == null) return;
        LogUtil.e("time _start");
        if (bigTopicListBeans.size() == 0) {
            multipleStatusView.showEmpty();
            return;
        }
        // The first pass has to finish before pages are built, because each question fragment
        // receives the final totalCount.
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {//计算总个数
            if (bigTopicListBean.getTopicList() != null)
                totalCount += bigTopicListBean.getTopicList().size();
        }
        // i is the 1-based question number running across all groups. bigTopPosition counts the
        // title pages added so far, including the current one.
        int i = 1;
        int bigTopPosition = 0;
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : bigTopicListBeans) {

            BasisTopicTitleFragment basisTopicTitleFragment = BasisTopicTitleFragment.getInstance(bigTopicListBean.getOrder(), bigTopicListBean.getTitle(), bigTopicListBean.getContent_());
            fragments.add(basisTopicTitleFragment);
            bigTopPosition += 1;
            if (bigTopicListBean.getTopicList() != null) {
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean : bigTopicListBean.getTopicList()) {
                    BasicTestNormalFragment basicTestNormalFragment = BasicTestNormalFragment.getInstance(i, totalCount, topicListBean);
                    fragments.add(basicTestNormalFragment);
                    topicListBeans.add(topicListBean);
                    topicListBean.setShowNumber(i);
                    // Stores the question's pager index: the i - 1 questions before it plus the
                    // title pages so far. With groups of 2 and 3 questions, the pages are T1 Q1 Q2
                    // T2 Q3 Q4 Q5, and question 3 gets 3 - 1 + 2 = 4, which is Q3's index.
                    topicListBean.setTrue_position(i - 1 + bigTopPosition);
                    i++;
                }
            }
        }
        xinCeBasisTopicPagerAdapter1 = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
        LogUtil.e("time _before_adapter");
        vpTopic.setAdapter(xinCeBasisTopicPagerAdapter1);
        xinCeBasisTopicPagerAdapter1.notifyDataSetChanged();
        LogUtil.e("time _after_adapter");
        LogUtil.e("time _finish");

        vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The last page shows the submit-paper button. Any other page hides it and records
                // a statistics event through maidian.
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


     /**
      * Sends a duration event through StatService with the class name and the module name from the
      * launch intent as attributes.
      */
     public void maidian(){
         Map<String, String> map = new HashMap<>();
         map.put("class_name", classname);
         map.put("module_name", getIntent().getStringExtra("module_name"));
         LogUtil.e("模块id",getIntent().getStringExtra("module_name")+"班级名称"+classname);
         StatService.onEventDuration(this, "90cdbaffc2128e79", "做题分析", 1, map);
     }
    @Override
    public void showError(String error) {
        // Shows the error through the base class and also as a short toast.
        super.showError(error);
        T.showShort(error);
    }

    /**
     * When isSelect is true, the question is submitted and the pager advances at once. Otherwise,
     * the question is kept as pending and the next-question button is shown, so a click on it
     * submits the pending question through onChoice.
     */
    public void scrollToNext(boolean isSelect, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {
        if (isSelect) {
            onChoice(topicListBean);
            this.topicListBean = null;
            tv_next_question.setVisibility(View.GONE);

        } else {
            this.topicListBean = topicListBean;
            tv_next_question.setVisibility(View.VISIBLE);
            tv_next_question.setVisibility(View.VISIBLE);
        }

    }

    public ShowTimeListener showTimeListener;
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean;

    /**
     * Dispatches on the clicked view's R.id. Collection only asks for the notebook list; the
     * dialog opens later, when returnFeaturedList receives that list.
     */
    @OnClick({2131296932, 2131297739, 2131298075, 2131297787, 2131296940, 2131298005})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.tv_answer_sheet:
                showAnswerSheet();
                break;
            case R.id.tv_collection:
                JSONObject object4 = new JSONObject();
                try {
                    object4.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, object4.toString(), 0);

                break;
            case R.id.tv_next_question:
                // A null pending question skips the upload, and onChoice then only advances or
                // opens the answer sheet.
                onChoice(topicListBean);
                topicListBean = null;
                break;
            default:
                break;
        }
    }

    private void showScratchPaper() {
        // The popup is created on first use and reused after that. It is anchored to the in_title
        // view.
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
     * Uploads an answer record when topicListBean is non-null, then moves on. The move happens
     * whether or not there was a record and whatever the upload result.
     */
    private void onChoice(XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {
        /** 添加提交记录*/
        if (topicListBean != null) {

            JSONObject object = new JSONObject();
            try {
                object.put("exam_id_", getIntent().getStringExtra("trainId"));
                object.put("topic_id_", topicListBean.getId() + "");
                object.put("topic_type_", "1");
                boolean isRight = false;
                // Each option marked with answer "1" overwrites isRight with its own selected
                // state, so the last such option decides. For example, if A is correct and
                // selected but B is correct and unselected, the result is false. An answer of 1 is
                // sent for right and 2 otherwise.
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionBean : topicListBean.getOptionList()) {

                    if ((optionBean.getAnswer_().equals("1"))) {

                        if (optionBean.isSelected()) {
                            isRight = true;
                        } else {
                            isRight = false;
                        }
                    }
                }
                object.put("topic_right_", isRight ? 1 : 2);
                object.put("describe_", "行测");
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // A fresh ApiService is built from RetrofitClient for this upload. The body is the
            // JSON record, sent as UTF-8 JSON.
            ApiService api = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

            Observable<BaseResult> login = api.insert_user_topic_record(Constants.Insert_user_topic_record, requestBody);

            // The map passes each result through unchanged. The shared schedulersTransformer and
            // observeOn deliver the callbacks on the main thread.
            login.map(new Function<BaseResult, BaseResult>() {
                @Override
                public BaseResult apply(BaseResult userInfoBeanBaseBean) throws Exception {
                    return userInfoBeanBaseBean;
                }
            }).compose(RetrofitClient.schedulersTransformer)//线程调度
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResult baseResult) {
                    // State 1 counts as success. Both outcomes are only logged, and only a
                    // transport error reaches the user as a toast.
                    if (baseResult.getState() == 1) {
                        LogUtil.e("success", baseResult.getMsg() + "上传成功");
                    } else {
                        LogUtil.e("error", baseResult.getMsg() + "上传失败");
                    }

                }

                @Override
                public void onError(Throwable e) {
                    T.showShort("上传失败");
                }

                @Override
                public void onComplete() {

                }
            });
        }

        // The position is read before the 200 ms delay, so the pager moves one page on from where
        // this answer was given. On the last page, the answer sheet opens instead.
        int position = vpTopic.getCurrentItem();
        if (position != vpTopic.getAdapter().getCount() - 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpTopic.setCurrentItem(position + 1, true);
                }
            }, 200);

        } else {
            showAnswerSheet();
        }
    }

    private void showAnswerSheet() {
        // A new dialog is created on each call and receives the flat question list and the current
        // hh:mm:ss text, cut after the first colon as in the tick listener.
        dialog = AnswerSheetDialog3.newInstance(topicListBeans, true, chronometer.getText().toString().substring(chronometer.getText().toString().indexOf(":") + 1), false, false);
        dialog.show(getSupportFragmentManager(), TAG);
        // Replaces any earlier listener, so only the newest dialog receives time updates from the
        // chronometer ticks.
        setShowTimeListener(new ShowTimeListener() {
            @Override
            public void showData(String s) {
                dialog.showTime(s);
            }
        });
        dialog.setAnswerSheetCallback(new AnswerSheetDialog3.AnswerSheetCallback() {
            @Override
            public void commit() {

                // Commit uploads the whole paper. Save only closes the dialog and the screen,
                // sending nothing.
                uploadTestPaper();

            }

            @Override
            public void save() {
                dialog.dismiss();
                finish();

            }
        });

    }

    public ShowTimeListener getShowTimeListener() {
        return showTimeListener;
    }

    public void setShowTimeListener(ShowTimeListener showTimeListener) {
        this.showTimeListener = showTimeListener;
    }

    /**
     * Receives the elapsed time as hh:mm:ss on every chronometer tick.
     */
    public interface ShowTimeListener {
        public void showData(String time);
    }


    /**
     * 卷子提交
     */
    private void uploadTestPaper() {
        // The score is the number of questions flagged isSelect_true, and the total is the
        // question count. Seven right out of ten sends score_ "7" and totalscore "10", both as
        // strings.
        int score = 0;
        for (int i = 0; i < topicListBeans.size(); i++) {
            if (topicListBeans.get(i).isSelect_true()) {
                score++;
            }
        }
        JSONObject object3 = new JSONObject();
        try {
            object3.put("exam_id_", getIntent().getStringExtra("trainId"));
            object3.put("score_", score + "");
            LogUtil.e(TAG, "分数" + score);
            object3.put("totalscore", topicListBeans.size() + "");
            LogUtil.e(TAG, "总分" + topicListBeans.size());
            object3.put("desc_", "行测");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        ApiService api = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object3.toString());

        Observable<BaseResult> login = api.insert_submit_exam_record(Constants.Insert_submit_exam_record, requestBody);

        login.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult userInfoBeanBaseBean) throws Exception {
                return userInfoBeanBaseBean;
            }
        }).compose(RetrofitClient.schedulersTransformer)//线程调度
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Any server reply, success or not, goes on to the result screen. A transport
                // error leaves the user here with a toast, so the paper can be committed again.
                if (baseResult.getState() == 1) {
                    LogUtil.e("success", baseResult.getMsg() + "上传成功");
                } else {
                    LogUtil.e("error", baseResult.getMsg() + "上传失败");
                }
                // The result screen opens once the server has answered.
                AnswerSheetResultActivity2.show(WrongQuestionTestDetailActivity.this, bigTopicListBeans, totalCount);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                T.showShort("交卷失败，请重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 跳转
     */
    public void showTopic(int index) {
        dialog.dismiss();
        vpTopic.setCurrentItem(index, true);
    }


    @Override
    public void returnFeaturedList(FeaturedBean featuredBean, int type) {
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(this, this);
        }
        currentDialog.show();
        currentDialog.setTitle("收藏到我的优题本", "新建优题本");
        currentDialog.initFeaturedData(featuredBean.getData().getNote_result_(), type);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {

            @Override
            public void collection(String id, int type) {
                // A title page is a BasisTopicTitleFragment and has no topic to collect.
                Fragment current = fragments.get(vpTopic.getCurrentItem());
                if (!(current instanceof BasicTestNormalFragment)) {
                    return;
                }
                // The note id and the current question's topic id are inserted through the
                // presenter. A success comes back in returnInsertFeatured, which reloads the
                // notebook list.
                String topic_id = ((BasicTestNormalFragment) current).getTopicId();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("note_id_",id);
                    jsonObject.put("question_id_",topic_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestInsertFeaturedDetail(Constants.Insert_abstract,jsonObject.toString());
            }


            @Override
            public void createNew() {

            }
        });

    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean featuredDetailBean) {

    }

    @Override
    public void returnUpdateFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            //收藏到优题本
            JSONObject jsonObject4 = new JSONObject();
            try {
                jsonObject4.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject4.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }

    }

    @Override
    public void returnInsertFeatured(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            //收藏到优题本
            JSONObject jsonObject4 = new JSONObject();
            try {
                jsonObject4.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject4.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnMoveFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteFeatured(BaseResult baseResult) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    /**
     * 添加优题本
     */
    public void addFeatured(String path, String name, String description) {
        Luban.with(this).load(path).ignoreBy(100).setTargetDir(PhotoConfig.getPhotoDir())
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
                        ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestAddFeatured(Constants.Insert_note, FileUtils.renameFile(file), name, description, "4");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On compression failure, loading is hidden and an error is shown, so no
                        // notebook request is sent.
                        hideLoading();
                        showError("图片压缩失败");
                        Log.i("error", String.valueOf(e.getMessage()));
                    }
                }).launch();
    }

}
