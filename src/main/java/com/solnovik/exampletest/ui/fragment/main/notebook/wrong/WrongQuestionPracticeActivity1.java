/*
 * Runs a timed quiz screen. It requests up to 50 questions for the type passed to show, turns each
 * returned item into a topic bean with options, pictures and materials, and pages through one
 * BasicTestNormalFragment per topic in a ViewPager. onChoice grades an answer against the options
 * marked "1", posts it as a topic record, then moves the pager on, or opens the answer sheet after
 * the last topic. Submitting from the sheet sends the right and wrong topic ids for
 * reclassification along with a score record, then opens the result screen. A Chronometer ticks
 * throughout and pushes its time text to the open answer sheet through ShowTimeListener, while
 * FeaturedPresenter replies drive a notepad dialog that saves the current topic to a note.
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
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for two presenters at once, so it implements both contracts; callbacks that
 * this screen has no use for are left empty.
 */
public class WrongQuestionPracticeActivity1 extends MvpActivity implements WrongQuestionBookConstract.View,
        FeaturedConstract.View {
    /**
     * Number of topics across all groups in bigTopicListBeans. initData sums it with +=, every
     * fragment receives it as the total, and it is passed to the result screen on submit.
     */
    private int totalCount;

    /**
     * Receives the timer text without its "用时:" prefix on every chronometer tick. It stays null
     * until showAnswerSheet installs a listener that forwards to the sheet dialog.
     */
    public ShowTimeListener showTimeListener;
    public ShowTimeListener getShowTimeListener() {
        return showTimeListener;
    }
    public void setShowTimeListener(ShowTimeListener showTimeListener) {
        this.showTimeListener = showTimeListener;
    }
    /**
     * Notepad dialog, created on the first featured-list reply and reused afterwards;
     * onActivityResult writes the picked picture into it.
     */
    private NotepadDialog currentDialog;

    /**
     * Also used as the fragment tag when the answer sheet dialog is shown.
     */
    private static final String TAG = "WrongQuestionPracticeActivity";
    /**
     * Keys under which createPresenter registers the two presenters; getPresenter must be called
     * with the same key and cast to the matching presenter type.
     */
    private static final String WrongQuestionBook = "WrongQuestionBook";
    private static final String FEATURED_BOOK = "featuredBook";

    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    @BindView(R.id.tv_answer_sheet)
    TextView tv_answer_sheet;

    private HashMap<String, BasePresenter> hashMap;
    /**
     * One fragment per topic, in page order. The pager adapter and the collection callback both
     * index it by the pager's current item, so it must stay parallel to the pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Answer sheet dialog; each showAnswerSheet replaces it with a new instance, and showTopic
     * dismisses whichever one is current.
     */
    private AnswerSheetDialog3 dialog;

    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;

    /**
     * Topic waiting for an explicit confirm. scrollToNext stores it when an option was picked
     * without auto-advance, and a tv_next_question click grades it through onChoice.
     */
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean;
    /**
     * Question type from the launching intent. It is sent as type_ in the initial request, and
     * sendData sends it plus one as the reclassification type for the wrong topics.
     */
    private int type_;

    /**
     * Starts the screen with the question type in the "type_" extra; a null context is ignored and
     * nothing is started.
     */
    public static void show(Context context,int type_) {
        if (context == null) return;
        Intent intent = new Intent(context, WrongQuestionPracticeActivity1.class);
        intent.putExtra("type_",type_);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_paper_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        // Both presenters are built with this activity as their view; the map goes back to the
        // base class, which getPresenter reads by key.
        hashMap = new HashMap<>();
        hashMap.put(WrongQuestionBook, new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this));
        hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        return hashMap;
    }

    @Override
    protected void initMvpView() {

        // A missing extra defaults to type 0. The request body carries the type as a string, a
        // fixed page size of "50", and the choice type stored in SPUtil under
        // "wrongQuestionChoiceType".
        type_ = getIntent().getIntExtra("type_", 0);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type_", ""+type_);
            jsonObject.put("size_", "50");
            jsonObject.put("choice_type_", SPUtil.getInstance().getString("wrongQuestionChoiceType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((WrongQuestionBookPresenter) getPresenter(WrongQuestionBook)).requestWrongQuestionTopicPractice(Constants.Find_pitfalls_question, jsonObject.toString());
        //统计时间
        chronometer.setBase(System.currentTimeMillis());//开始计时时间

        // The base is in System.currentTimeMillis time, the same clock the tick listener subtracts
        // from. The listener rewrites the text on each tick, so the shown value comes from its own
        // arithmetic and not from the format.
        chronometer.setVisibility(View.VISIBLE);//设置可见
        chronometer.start();//开始计时
        // Initial text, shown until the first tick replaces it.
        chronometer.setFormat("用时:00:00:00");
        //计时器监听
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed milliseconds are split into hours, minutes and seconds by successive
                // remainders. Example: 3,723,000 ms gives h = 1, time_m = 123,000, m = 2, time_s =
                // 3,000, s = 3, which is shown as "用时:01:02:03". Hours are not capped, so 100
                // hours prints as "100".
                long time = System.currentTimeMillis() - chronometer.getBase();  //这里是得到从开始到获取时间监听所经历的时间总和
                int h = (int) (time / 3600000);   //这里得到时间单位为小时

                long time_m = time - h * 3600000;   //这里得到时间单位为分钟
                int m = (int) time_m / 60000;

                long time_s = time_m - m * 60000;  //这里得到时间单位为秒
                int s = (int) time_s / 1000;

                // Values below 10 get a leading zero to keep two digits; larger values are printed
                // as they are.
                String hh = h < 10 ? "0" + h : h + "";   //判断时间长度，为显示出来的时间作排版用

                String mm = m < 10 ? "0" + m : m + "";

                String ss = s < 10 ? "0" + s : s + "";

                chronometer.setText("用时:" + hh + ":" + mm + ":" + ss);   //修改显示time的TextView，为显示时间

                // Cuts everything up to and including the first colon, the one after "用时", so
                // listeners get only "01:02:03".
                if (showTimeListener != null) {
                    showTimeListener.showData(chronometer.getText().toString().substring(chronometer.getText().toString().indexOf(":") + 1));
                }
            }
        });
    }

    /**
     * Returns a WrongQuestionBookPresenter separate from the one registered in createPresenter;
     * this class reaches its presenters only through getPresenter with a key.
     */
    @Override
    protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    /**
     * This callback and the empty ones that follow are required by the two contracts but do
     * nothing on this screen.
     */
    @Override
    public void returnDeletePracticeList(BaseResult baseResult) {

    }

    @Override
    public void returnWrongQuestionTag(WrongQuestionTag wrongQuestionTag) {

    }

    @Override
    public void returnWrongQuestionLabel(WrongQuestionLabel wrongQuestionLabel) {

    }

    @Override
    public void returnWrongQuestionTopic(BaseResult baseResult) {

    }

    @Override
    public void returnWrongQuestionDetail(WrongQuestionTopicList wrongQuestionTopicList) {

    }

    @Override
    public void returnWrongQuestionParsingList(WrongQuestionParsingList wrongQuestionParsingList) {

    }

    /**
     * Builds the quiz from a practice list reply, and only state 1 is handled; any other state
     * leaves the screen unchanged. An empty list shows the empty view. Otherwise each item becomes
     * a TopicListBean appended to topicListBeans, all topics are wrapped in one BigTopicListBean,
     * and initData builds the pages.
     */
    @Override
    public void returnWrongPracticeList(WrongPracticeList wrongPracticeList) {
        if (wrongPracticeList.getState() == 1) {
            if (wrongPracticeList.getData().size() == 0) {
                multipleStatusView.showEmpty();
            } else {
                List<WrongPracticeList.DataBean> listData;
                listData = wrongPracticeList.getData();

                for (WrongPracticeList.DataBean dataBean : listData) {

                    // Fresh lists for each item, so no two topics share option, material or
                    // picture lists.
                    List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean> optionListBeans = new ArrayList<>();

                    List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean> materialListBeans = new ArrayList<>();

                    List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList> fileListBeans1 = new ArrayList<>();

                    List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList> fileListBeans = new ArrayList<>();

                    // Copies the fields the test fragment reads: selection mode, question text,
                    // id, exam id and underlined spans.
                    XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBeanGson = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean();

                    //单选多选判断
                    topicListBeanGson.setIsMultipleSelection(dataBean.getIs_multiple_selection_());
                    //题目详情
                    topicListBeanGson.setTitle(dataBean.getContent_());
                    //题目id
                    topicListBeanGson.setId(dataBean.getId_());
                    //试卷id
                    topicListBeanGson.setExam_id_(dataBean.getExam_id_());

                    //保存题目中下划线内容列表
                    topicListBeanGson.setUnderlineTextList(dataBean.getContent_underline_text_list_());

                    //保存图片列表
                    for (String string : dataBean.getQuestion_choice_picture_result()) {
                        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList fileListBean = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList();
                        fileListBean.setPath_(string);
                        fileListBeans.add(fileListBean);
                        // setFileList is repeated on each pass with the same list, so the bean
                        // ends up holding every picture. With no pictures it is never called, and
                        // the bean keeps its own default.
                        topicListBeanGson.setFileList(fileListBeans);
                    }


                    // Maps each returned option. Its answer_ value is what onChoice later compares
                    // with "1", and the picture id goes into path_.
                    for (WrongPracticeList.DataBean.TpOptionsResultBean optionListBean : dataBean.getTp_options_result()) {
                        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean1 = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean();

                        //获得题目选项
                        optionListBean1.setAnswer_(optionListBean.getAnswer_());
                        //获得题目选项内容
                        optionListBean1.setContent_(optionListBean.getContent_());
                        //获得题目图片id
                        optionListBean1.setPath_(optionListBean.getQuestion_picture_id_());
                        optionListBeans.add(optionListBean1);
                        // Like the picture list, the option list is set again on every pass; a
                        // topic with no options never gets setOptionList called.
                        topicListBeanGson.setOptionList(optionListBeans);
                    }

                    for (WrongPracticeList.DataBean.QuestionMaterialResultBean questionMaterialListBean : dataBean.getQuestion_material_result()) {
                        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean materialListBean = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean();
                        //题目材料
                        materialListBean.setContent_(questionMaterialListBean.getContent_());
                        // Each material gets its own picture list, so one material's pictures do
                        // not carry into the next.
                        fileListBeans1 = new ArrayList<>();
                        for (String string : questionMaterialListBean.getMaterial_picture_list_()) {
                            XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList fileListBean1 = new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList();
                            fileListBean1.setPath_(string);
                            fileListBeans1.add(fileListBean1);
                        }
                        materialListBean.setFileList(fileListBeans1);

                        //保存要替换的下划线数据
                        materialListBean.setUnderlineTextList(questionMaterialListBean.getUnderline_text_list_());
                        materialListBeans.add(materialListBean);
                        topicListBeanGson.setMaterialList(materialListBeans);
                    }

                    // Appends to the field list, which the answer sheet and uploadTestPaper also
                    // read; a later reply would add to the topics already there.
                    topicListBeans.add(topicListBeanGson);
                }

                // All topics go into a single group, so initData numbers them straight through
                // from 1 to n.
                XinCeTestDetailListBean.DataBean.BigTopicListBean test = new XinCeTestDetailListBean.DataBean.BigTopicListBean(topicListBeans);
                bigTopicListBeans.add(test);
                initData();
            }
        }
    }

    @Override
    public void returnWrongPracticeList1(WrongPracticeList1 wrongPracticeList1) {

    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult baseResult) {

    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean featuredBeanDetail) {

    }

    @Override
    public void returnWrongQuestionContent(WrongQuestionList wrongQuestionList) {

    }

    @Override
    public void returnDeleteFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnMoveFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnUpdateFeatured(BaseResult baseResult) {

    }


    /**
     * 点击了答案卡
     *
     * @param position
     */
    public void showTopic(int position) {
        // Jumps to the chosen topic with a smooth scroll. It expects the answer sheet to be open,
        // because it dismisses dialog first.
        dialog.dismiss();
        vpTopic.setCurrentItem(position, true);
    }

    /**
     * Records one answer and moves on. A non-null topic is graded against its options and posted
     * as a user topic record; the reply is only logged and errors are dropped, so the user never
     * sees the outcome. Navigation happens even for a null topic.
     */
    private void onChoice(final XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {

        //传入根据选项正确率
        if (topicListBean != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("exam_id_", topicListBean.getExam_id_());
                jsonObject.put("topic_id_", "" + topicListBean.getId());
                jsonObject.put("topic_type_", "1");
                // An option counts as correct when its answer is "1". The topic is right only when
                // every such option is selected and no other option is. With no such option, the
                // topic is reported as answered wrong (2).
                boolean isTrue = false;
                // Example: with option answers "1", "0", "1" and the first and third selected,
                // isTrue ends true. Selecting only the first stops at the third with false, and
                // selecting all three stops at the second with false.
                for (final XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionMostIndex : topicListBean.getOptionList()) {
                    String id = optionMostIndex.getAnswer_();
                    if (id.equals("1")) {
                        if (optionMostIndex.isSelected()) {
                            isTrue = true;
                        } else {
                            isTrue = false;
                            break;
                        }
                    } else if (optionMostIndex.isSelected()) {
                        isTrue = false;
                        break;
                    }
                }
                //1回答正确;2回答错误
                jsonObject.put("topic_right_", isTrue ? 1 : 2);
                jsonObject.put("describe_", "行测");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // The map step returns its input unchanged.
            apiService.insert_user_topic_record(Constants.Insert_user_topic_record, body).map(new Function<BaseResult, BaseResult>() {
                @Override
                public BaseResult apply(BaseResult baseResult) throws Exception {
                    return baseResult;
                }
            }).compose(RetrofitClient.schedulersTransformer)
                    .subscribeOn(Schedulers.newThread()) //在子线程执行请求网络接口
                    .observeOn(AndroidSchedulers.mainThread()) //在主线程执行返回结果的操作
                    .subscribe(new Observer<BaseResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResult baseResult) {
                            // The upload result only goes to the log; nothing on screen changes.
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
        // The index is read before the delay, so the jump targets the page after the one just
        // answered. It needs the adapter that initData sets. On the last page the answer sheet
        // opens instead of advancing.
        final int currentItem = vpTopic.getCurrentItem();
        if (currentItem != vpTopic.getAdapter().getCount() - 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    vpTopic.setCurrentItem(currentItem + 1, true);
                }
            }, 200);
        } else {
            //最后一道题
            showAnswerSheet();
        }
    }

    /**
     * 收藏
     *
     * @param answerUrl
     * @param answer
     * @param parsing
     */
    public void addFeatured(String answerUrl, String answer, String parsing) {
        // Compresses the picture at answerUrl into PhotoConfig's directory, then adds a note
        // through FeaturedPresenter with answer, parsing and type "4". onStart shows the loading
        // state, and here only onError hides it.
        Luban.with(this)
                .load(answerUrl)//传人要压缩的图片路径
                .ignoreBy(100)//设置忽略大小，即小于该数值的图片不需要压缩
                .setTargetDir(PhotoConfig.getPhotoDir())//设置压缩图保存路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returning false skips compression for that path: empty paths, and any
                        // name ending in .gif whatever its case.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));//此处是过滤条件，我设置的是不压缩Gif动图
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    // The compressed file goes through FileUtils.renameFile before it is handed to
                    // the presenter.
                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestAddFeatured(Constants.Insert_note, FileUtils.renameFile(file), answer, parsing, "4");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the loading state that onStart set and tells the user that
                        // compression failed.
                        hideLoading();
                        showError("图片压缩失败");
                        Log.i("error", String.valueOf(e.getMessage()));
                    }
                }).launch();//启动压缩
    }

    /**
     * 点击事件
     */
    @OnClick({2131296932, 2131297739, 2131298075, 2131297787, 2131296940, 2131298005})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id without a case here does nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_answer_sheet:
                showAnswerSheet();
                break;
            // Requests the type "4" note list; returnFeaturedList shows it in the notepad dialog.
            case R.id.tv_collection://收藏列表
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
                break;
            // Grades the topic stored by scrollToNext; if none has been stored yet, onChoice only
            // advances the pager.
            case R.id.tv_next_question://确定交卷
                onChoice(topicListBean);
                break;
            default:
                break;
        }
    }


    /**
     * 显示答题卡
     */
    private void showAnswerSheet() {
        // Passes the current topics and the timer text after its first colon; the three boolean
        // flags are passed as they stand.
        dialog = AnswerSheetDialog3.newInstance(topicListBeans, true, chronometer.getText().toString()
                .substring(chronometer.getText().toString().indexOf(":")+1), false, false);
        dialog.show(getSupportFragmentManager(), TAG);

        // Replacing the listener makes every later tick update the time shown in this sheet.
        setShowTimeListener(new ShowTimeListener() {
            @Override
            public void showData(String data) {
                dialog.showTime(data);
            }
        });
        // commit submits the whole paper; save closes the sheet and leaves the screen without
        // submitting.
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
    }

    /**
     * Receives the running time as "hh:mm:ss".
     */
    public interface ShowTimeListener {
        void showData(String time);
    }

    /**
     * Splits topics by isSelect_true into right ids (count, array 1) and the rest (array 2). It
     * sends the right ids with type "4" and the score record in parallel, and leaves once the score
     * record has a reply.
     */
    private void uploadTestPaper() {
        // Example: with five topics, the first three marked isSelect_true, count is 3.
        // answerArray1 holds those three ids and answerArray2 the other two. The score record then
        // sends score_ "3" and totalscore "5".
        int count = 0;
        JSONArray answerArray1 = new JSONArray();
        JSONArray answerArray2 = new JSONArray();

        for (int i = 0; i < topicListBeans.size(); i++) {
            if (topicListBeans.get(i).isSelect_true()) {
                answerArray1.put(topicListBeans.get(i).getId());
                count++;
            }
            else
            {
                answerArray2.put(topicListBeans.get(i).getId());
            }
        }
        // The first update request moves the right topics to type "4".
        JSONObject jsonCollectTopicObject = new JSONObject();
        try {
            jsonCollectTopicObject.put("id_", answerArray1);
            jsonCollectTopicObject.put("type_","4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiServiceCollectTopic = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonCollectTopicObject.toString());
        apiServiceCollectTopic.update_pitfalls_type(Constants.Update_pitfalls_type, body).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread()) //在子线程执行请求网络接口
                .observeOn(AndroidSchedulers.mainThread()) //在主线程执行返回结果的操作
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            LogUtil.e("success_对题添加", baseResult.getMsg() + "上传成功");

                            // sendData runs only after this first update replies or fails,
                            // whatever its state.
                            sendData(answerArray2);
                        } else {
                            LogUtil.e("error", baseResult.getMsg() + "上传失败");
                            sendData(answerArray2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        sendData(answerArray2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Stopped before the text is read, so endTime holds the final time and the tick listener
        // no longer rewrites it.
        if (chronometer != null) {
            chronometer.stop();
        }
        String endTime = chronometer.getText().toString();
        LogUtil.e("aaaaaaaaww", endTime);
        //添加统计总分数
        JSONObject jsonObjectTestScore = new JSONObject();
        try {
            jsonObjectTestScore.put("exam_id_", getIntent().getStringExtra("trainId"));
            jsonObjectTestScore.put("score_", "" + count);
            LogUtil.e(TAG, "分数" + count);

            // Each topic counts one point, so the total is the list size and score_ is the number
            // of right topics.
            jsonObjectTestScore.put("totalscore", "" + topicListBeans.size());
            LogUtil.e(TAG, "总分" + topicListBeans.size());
            jsonObjectTestScore.put("desc_", "行测");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This request runs alongside the reclassification chain started above; only its reply
        // decides when the screen closes.
        ApiService apiServiceTest = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody bodyTest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectTestScore.toString());
        apiServiceTest.insert_submit_exam_record(Constants.Insert_submit_exam_record, bodyTest).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread()) //在子线程执行请求网络接口
                .observeOn(AndroidSchedulers.mainThread()) //在主线程执行返回结果的操作
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Success and failure states are handled alike apart from the log line: both
                    // open the result screen and finish.
                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            LogUtil.e("success", baseResult.getMsg() + "上传成功");
                        } else {
                            LogUtil.e("error", baseResult.getMsg() + "上传失败");
                        }
                        // The result screen opens once the server has answered.
                        AnswerSheetResultUpdateActivity.show(WrongQuestionPracticeActivity1.this, bigTopicListBeans, totalCount, endTime.substring(endTime.indexOf(":")+1), "",
                                getIntent().getStringExtra("trainId"), "");
                        finish();
                    }

                    // A transport error keeps the user on this screen and restarts the
                    // chronometer, so the paper can be submitted again. start keeps the old base,
                    // so the shown time includes the failed attempt.
                    @Override
                    public void onError(Throwable e) {
                        T.showShort("交卷失败，请重试");
                        chronometer.start();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Groups of topics built by returnWrongPracticeList; initData pages through them, and the
     * result screen receives them on submit.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans = new ArrayList<>();

    /**
     * 初始化页面
     */
    protected void initData() {
        // Show numbers start at 1; true_position is the zero-based pager index.
        int current = 1;
        if (bigTopicListBeans != null) {
            LogUtil.e("time _start");
            // Only an empty group list shows the empty view; a group whose topic list is null does
            // not.
            if (bigTopicListBeans.size() == 0) {
                multipleStatusView.showEmpty();
                return;
            }
            //获取总个数
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicBean : bigTopicListBeans) {
                // Groups with a null topic list are skipped both when counting and when building
                // pages, so the numbering has no gaps.
                if(bigTopicBean.getTopicList()!=null) {
                    // Summed before any fragment is made, because each fragment receives the
                    // total. Example: groups of 3 and 2 topics give totalCount 5, show numbers 1
                    // to 5 and true positions 0 to 4.
                    totalCount += bigTopicBean.getTopicList().size();
                }
            }
            //添加fragment
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicBeans : bigTopicListBeans) {
                if(bigTopicBeans.getTopicList()!=null) {
                    for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean : bigTopicBeans.getTopicList()) {
                        BasicTestNormalFragment basicTestFragment = BasicTestNormalFragment.getInstance(current, totalCount, topicListBean);
                        fragments.add(basicTestFragment);
                        topicListBean.setShowNumber(current);
                        topicListBean.setTrue_position(current - 1 + 0);
                        current++;
                    }
                }
            }
            // The adapter gets the fragment list built above; vpTopic has no adapter before this
            // point, so onChoice must not run earlier.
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
                    // On the last page the button reads "确认交卷" and is shown. On other pages it
                    // reads "下一题" and is hidden, and scrollToNext shows it again when a topic
                    // needs confirming.
                    if (position == vpTopic.getAdapter().getCount() - 1) {
                        tv_next_question.setText("确认交卷");
                        tv_next_question.setVisibility(View.VISIBLE);
                    } else {
                        tv_next_question.setText("下一题");
                        tv_next_question.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Flat topic list in page order, shared by the answer sheet, the result groups and
     * uploadTestPaper.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();

    /**
     * Called with the answered topic. If isNotChoiceOption is true, the answer is graded and the
     * pager advances at once. Otherwise the topic is kept and the button is shown, so the user
     * confirms with tv_next_question.
     */
    public void scrollToNext(boolean isNotChoiceOption, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {
        if (isNotChoiceOption) {
            onChoice(topicListBean);
            tv_next_question.setVisibility(View.GONE);
        } else {
            this.topicListBean = topicListBean;
            tv_next_question.setVisibility(View.VISIBLE);
            tv_next_question.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticking, so the tick listener no longer updates the time text once the screen
        // is destroyed.
        if (chronometer != null) {
            chronometer.stop();
        }
    }

    @Override
    public void returnFeaturedList(FeaturedBean featuredBean, final int place) {
        // Created once and reused, so later list replies refill the same dialog instead of opening
        // another one.
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(this, this);
        }
        currentDialog.show();
        currentDialog.setTitle("收藏到我的优题本", "新建优题本");
        // place is passed through to the dialog together with the note list.
        currentDialog.initFeaturedData(featuredBean.getData().getNote_result_(), place);
        currentDialog.showList();
        // collection adds the current topic to the chosen note. The topic id comes from the
        // fragment on the pager's current page, and the startTime argument is sent as note_id_
        // with empty content. Pages that are not BasicTestNormalFragment are ignored.
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void collection(String startTime, int place) {
                //保存收藏按钮
                if (fragments.get(vpTopic.getCurrentItem()) instanceof BasicTestNormalFragment) {

                    String id = ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("note_id_", startTime);
                        jsonObject.put("question_id_", id);
                        jsonObject.put("content_", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestInsertFeaturedDetail(Constants.Insert_good_question, jsonObject.toString());
                }
            }

            // Creating a new note from this dialog does nothing on this screen.
            @Override
            public void createNew() {

            }
        });
    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        // On success the type "4" note list is requested again so the dialog can show the change;
        // on failure the server message is shown as a toast.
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
    public void returnInsertFeatured(BaseResult baseResult) {
        // Same follow-up as returnAddFeatured, here after a topic has been added to a note.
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results to PhotoPicker. A finished pick is put into currentDialog, which
        // must already exist from an earlier returnFeaturedList.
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
     * Moves the given topic ids to type type_ + 1; for example, type_ 0 sends "1". Results are
     * only logged, errors are ignored, and nothing waits on this request.
     */
    public void sendData(JSONArray jsonArray){
        JSONObject jsonObjectTestScore = new JSONObject();
        try {
            jsonObjectTestScore.put("id_", jsonArray);
            jsonObjectTestScore.put("type_", ""+(type_+1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiServiceTest = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody bodyTest = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObjectTestScore.toString());
        apiServiceTest.update_pitfalls_type(Constants.Update_pitfalls_type, bodyTest).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread()) //在子线程执行请求网络接口
                .observeOn(AndroidSchedulers.mainThread()) //在主线程执行返回结果的操作
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            LogUtil.e("success_错题添加", baseResult.getMsg() + "上传成功");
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
}
