/*
 * Shows an answer sheet for a finished set of test topics and records the outcome. initView reads
 * the topics and ids from the launching intent, then asks the training repository for stored
 * answers, and all remaining work runs inside that callback. There, stored answers are marked on
 * the topics and each topic's correctness is computed. The topics judged incorrect are posted
 * through the presenter as a wrong-question JSON body, then the five-column grid is built and
 * progress is saved. The node record is updated when current_order equals exam_count. Tapping a
 * cell hands the topic's true position to a registered AnswerSheetItemCallback, and leaving the
 * screen also asks AppManager to close XingceTestActivity.
 */
package com.solnovik.exampletest.moreTurn.xingce.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.xingce.adapter.XingceAnswerSheetAdapter;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.stroge.sp.callBack.LoadFiveTrainingBeanCallBack;
import com.solnovik.exampletest.stroge.sp.callBack.LocalFiveNodeBeanCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveNodeBeanSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveTrainingBeanSource;
import com.solnovik.exampletest.stroge.sp.repository.FiveNodeBeanRespository;
import com.solnovik.exampletest.stroge.sp.repository.FiveTrainingBeanRepository;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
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
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetActivity extends BaseActivity<WrongQuestionBookPresenter> implements WrongQuestionBookConstract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set through setAnswerSheetCallback; while it is null, grid clicks do nothing.
     */
    private AnswerSheetItemCallback answerSheetItemCallback;
    /**
     * Replaced in initView by the intent's list, which the loops in the load callback iterate, so
     * the extra must be supplied.
     */
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicListBeanList = new ArrayList<>();
    private boolean showVideo;
    private String playUrl;
    private String fiveTrainNodeId;
    private String fiveTrainingId;
    private boolean isSuccess;
    private FiveTrainingBeanRepository fiveTrainingBeanRepository;
    private String exam_id;//试卷id
    private int exam_count;//题目总量
    private int current_order;//当前做题的顺位

    /**
     * Gets one entry for each topic judged incorrect; the load callback appends to it and never
     * clears it.
     */
    private List<SendData.QuestionListBean> question_list_ = new ArrayList<>();
    private String delete_id;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answersheet;
    }

    @Override
    protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        showLoading();
        topicListBeanList = getIntent().getParcelableArrayListExtra("topicListBeanList");
        playUrl = getIntent().getStringExtra("playUrl");
        fiveTrainingId = getIntent().getStringExtra("fiveTrainingId");
        fiveTrainNodeId = getIntent().getStringExtra("fiveTrainNodeId");
        // isSuccess and showVideo default to false when absent; this screen only passes them on to
        // XingceAnswerActivity.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        showVideo = getIntent().getBooleanExtra("showVideo", false);

        exam_id = getIntent().getStringExtra("exam_id");
        // Both default to 0, so when neither extra is present the check current_order ==
        // exam_count below is true.
        exam_count = getIntent().getIntExtra("exam_count", 0);
        current_order = getIntent().getIntExtra("current_order", 0);
        delete_id = getIntent().getStringExtra("delete_id");
        title = getIntent().getStringExtra("title");
        fiveTrainingBeanRepository = new FiveTrainingBeanRepository(new AppExecutors(), LocalFiveTrainingBeanSource.getInstance());

        // Loads the stored answers for this node, training, delete_id and order. Only the list
        // overload of the callback does work, and the grid is not built until it runs.
        fiveTrainingBeanRepository.getFiveTrainingBeanList(
                fiveTrainNodeId,
                fiveTrainingId,
                delete_id,
                current_order,
                new LoadFiveTrainingBeanCallBack() {
                    @Override
                    public void onFiveTrainingBeanLoaded(FiveTrainingBean fiveTrainingBean) {

                    }

                    @Override
                    public void onFiveTrainingBeanLoaded(List<FiveTrainingBean> fiveTrainingBeanList) {
                        if (fiveTrainingBeanList != null && fiveTrainingBeanList.size() > 0) {
                            for (FiveTrainingBean fiveTrainingBean : fiveTrainingBeanList) {
                                LogUtil.e("zzzzzzzz", fiveTrainingBean.toString() + "做题位置");

                                for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean : topicListBeanList) {
                                    LogUtil.e("zzzzzzzz111",fiveTrainingBean.toString()+"做题位置");
                                    // Matches a stored answer to the topic with the same id, but
                                    // only if that topic is not yet selected. A topic that arrived
                                    // selected, or was marked by an earlier stored answer, is left
                                    // as it is.
                                    if (topicListBean.getId().equals(fiveTrainingBean.getTopicId())&&!topicListBean.isSelected()) {
                                        // The stored answer is a dash-separated list of option
                                        // indexes: "0-2" splits to ["0","2"] and selects options 0
                                        // and 2. Empty pieces, such as the leading one in "-1",
                                        // are skipped. A non-numeric piece throws
                                        // NumberFormatException and an index past the option list
                                        // throws IndexOutOfBoundsException.
                                        String[] content = fiveTrainingBean.getTopicAnswer().split("-");
                                        for(int i=0;i<content.length;i++) {
                                            LogUtil.e("saaaaaa",content[i]);
                                            if (!TextUtils.isEmpty(content[i])) {
                                                topicListBean.getOptionList().get(Integer.parseInt(content[i])).setSelected(true);
                                                topicListBean.setSelected(true);
                                            }
                                        }

                                        // Stays true only while every option's selected state
                                        // matches whether its answer is "1".
                                        boolean select_true = true;
                                        // The flag is written after every option, so the last
                                        // write is the final result. For example, with option
                                        // answers "1","0","0", selecting only option 0 gives true,
                                        // while also selecting option 1 gives false.
                                        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
                                            if (optionListBean.getAnswer().equals("1") != optionListBean.isSelected()) {
                                                select_true = false;
                                            }
                                            topicListBean.setSelect_true(select_true);
                                        }
                                    }
                                }
                            }
                        }

                        // Covers every topic, not only those matched above. Any topic whose
                        // isSelect_true() is false is sent as a wrong question, with the activity
                        // title as its content_.
                        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean : topicListBeanList) {
                            SendData.QuestionListBean questionListBean = new SendData.QuestionListBean();
                            questionListBean.setQuestion_id(topicListBean.getId());
                            questionListBean.setContent_(title);
                            // A null material list leaves material_id null, which Gson omits by
                            // default. An empty list sends [], and otherwise every material id is
                            // sent in list order.
                            if (topicListBean.getMaterialList() != null) {
                                if (topicListBean.getMaterialList().size() > 0) {
                                    List<String> id = new ArrayList<>();
                                    for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.MaterialListBean materialListBean : topicListBean.getMaterialList()) {
                                        id.add(materialListBean.getId());
                                        questionListBean.setMaterial_id(id);
                                    }
                                } else {
                                    questionListBean.setMaterial_id(new ArrayList<>());
                                }
                            }
                            if (!topicListBean.isSelect_true()) {
                                questionListBean.setQuestion_id(topicListBean.getId());
                                question_list_.add(questionListBean);
                            }
                        }
                        SendData sendData = new SendData();
                        sendData.setQuestion_list_(question_list_);
                        sendData.setExam_id_(exam_id);
                        sendData.setExam_two_type_("");

                        // Gson writes SendData by field name, so the JSON keys are question_list_,
                        // exam_id_ and exam_two_type_, underscores included.
                        String sendString = new Gson().toJson(sendData);
                        LogUtil.e("sassssssaqwqerqewssss", sendString);
                        mPresenter.addWrongQuestionTopic(Constants.Insert_pitfalls_question, sendString);

                        // Built only after the stored answers are merged, so the cells reflect the
                        // selection and correctness computed above.
                        XingceAnswerSheetAdapter adapter = new XingceAnswerSheetAdapter(R.layout.item_answer_sheet, topicListBeanList, true);
                        recyclerView.setLayoutManager(new GridLayoutManager(AnswerSheetActivity.this, 5));
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (answerSheetItemCallback != null) {
                                    LogUtil.e("实际位置" + topicListBeanList.get(position).getTrue_position());
                                    answerSheetItemCallback.showTopic(topicListBeanList.get(position).getTrue_position());
                                }
                            }
                        });
                        // Toolbar navigation closes this screen and asks AppManager to finish
                        // XingceTestActivity, the same as onBackPressed.
                        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                                AppManager.getInstance().finishActivityOfClass(XingceTestActivity.class);
                            }
                        });

                        fiveTrainingBeanRepository = new FiveTrainingBeanRepository(new AppExecutors(), LocalFiveTrainingBeanSource.getInstance());
                        // Saves current progress with exam_id, exam_count and current_order; the
                        // completion callback only logs the saved bean.
                        fiveTrainingBeanRepository.insertOrUpdateFiveTrainingBean(new FiveTrainingBean(
                                        fiveTrainNodeId,
                                        fiveTrainingId,
                                        delete_id,
                                        exam_id,
                                        exam_count,
                                        current_order,
                                        5,
                                        true),
                                new LoadFiveTrainingBeanCallBack() {
                                    @Override
                                    public void onFiveTrainingBeanLoaded(FiveTrainingBean fiveTrainingBean) {
                                        if (fiveTrainingBean != null) {
                                            LogUtil.e("fiveTraining", fiveTrainingBean.toString());
                                        }
                                    }

                                    @Override
                                    public void onFiveTrainingBeanLoaded(List<FiveTrainingBean> fiveTrainingBeanList) {

                                    }

                                    @Override
                                    public void execute() {

                                    }
                                });
                        // Runs when the last topic is reached, for example current_order 10 with
                        // exam_count 10. The unfinished node record for this node and training, if
                        // one is returned, is passed to updateFiveNodeBean.
                        if (current_order == exam_count) {
                            FiveNodeBeanRespository fiveNodeBeanRespository = new FiveNodeBeanRespository(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
                            fiveNodeBeanRespository.getFiveNodeBeanNotFinish(fiveTrainNodeId, fiveTrainingId, new LocalFiveNodeBeanCallBack() {
                                @Override
                                public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {
                                    if (fiveNodeBean != null) {
                                        fiveNodeBeanRespository.updateFiveNodeBean(fiveNodeBean);
                                    }
                                }

                                @Override
                                public void onFiveNodeBeanListLoaded(List<FiveNodeBean> fiveNodeBeanList) {

                                }
                            });
                        }
                    }

                    @Override
                    public void execute() {

                    }
                });

    }

    /**
     * 跳转到答题卡页面
     */
    public static void show(Context context, boolean isLast, List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicListBeanList, String playUrl,
                            String fiveTrainNodeId, String fiveTrainingId, boolean showVideo, boolean isSuccess,
                            String exam_id, int current_order, int exam_count, String delete_id, String title) {
        // The Intent is built before the null check, but nothing starts when context is null.
        // topicListBeanList must be an ArrayList, or the cast throws ClassCastException. isLast is
        // stored here and read back only by onViewClicked.
        Intent intent = new Intent(context, AnswerSheetActivity.class);
        if (context != null) {
            intent.putExtra("playUrl", playUrl);
            intent.putExtra("isLast", isLast);
            intent.putParcelableArrayListExtra("topicListBeanList", (ArrayList<? extends Parcelable>) topicListBeanList);
            intent.putExtra("fiveTrainNodeId", fiveTrainNodeId);
            intent.putExtra("fiveTrainingId", fiveTrainingId);
            intent.putExtra("showVideo", showVideo);
            intent.putExtra("isSuccess", isSuccess);
            intent.putExtra("exam_id", exam_id);
            intent.putExtra("current_order", current_order);
            intent.putExtra("exam_count", exam_count);
            intent.putExtra("delete_id", delete_id);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * Register before the grid is tapped; each click uses whichever callback is current at that
     * moment.
     */
    public void setAnswerSheetCallback(AnswerSheetItemCallback answerSheetItemCallback) {
        this.answerSheetItemCallback = answerSheetItemCallback;
    }

    /**
     * Opens the answer view with the same topics and state, passing isLast straight from the
     * launching intent. It then finishes this sheet, so back from the answer view does not return
     * here.
     */
    @OnClick({R.id.look_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_answer:
                XingceAnswerActivity.show(AnswerSheetActivity.this,
                        getIntent().getBooleanExtra("isLast", false),
                        topicListBeanList,
                        playUrl, fiveTrainNodeId,
                        fiveTrainingId,
                        showVideo, isSuccess,
                        current_order, exam_count);
                finish();
                break;
        }
    }

    /**
     * Receives the true position of the tapped topic.
     */
    public interface AnswerSheetItemCallback {
        void showTopic(int position);
    }

    /**
     * After the default back handling, finish() is called again and AppManager is asked to finish
     * XingceTestActivity as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        AppManager.getInstance().finishActivityOfClass(XingceTestActivity.class);
    }

    /**
     * Request body for the wrong-question insert, with Gson using these field names as the JSON
     * keys.
     */
    public static class SendData {


        /**
         * question_list_ : [{"content_":"","question_id":"-1","material_id":[]}]
         * exam_id_ : -1
         * exam_two_type_ :
         */

        private String exam_id_;
        private String exam_two_type_;
        private List<QuestionListBean> question_list_;

        public String getExam_id_() {
            return exam_id_;
        }

        public void setExam_id_(String exam_id_) {
            this.exam_id_ = exam_id_;
        }

        public String getExam_two_type_() {
            return exam_two_type_;
        }

        public void setExam_two_type_(String exam_two_type_) {
            this.exam_two_type_ = exam_two_type_;
        }

        public List<QuestionListBean> getQuestion_list_() {
            return question_list_;
        }

        public void setQuestion_list_(List<QuestionListBean> question_list_) {
            this.question_list_ = question_list_;
        }

        /**
         * One wrong question: its id, the sheet title as content_, and the ids of its materials.
         */
        public static class QuestionListBean {
            /**
             * content_ :
             * question_id : -1
             * material_id : []
             */

            private String content_;
            private String question_id;
            private List<String> material_id;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public List<String> getMaterial_id() {
                return material_id;
            }

            public void setMaterial_id(List<String> material_id) {
                this.material_id = material_id;
            }
        }
    }

    /**
     * These contract callbacks are empty; this screen uses the presenter only to post the
     * wrong-question list and does nothing with these results.
     */
    @Override
    public void returnWrongQuestionParsingList(WrongQuestionParsingList wrongQuestionParsingList) {

    }

    @Override
    public void returnWrongQuestionContent(WrongQuestionList wrongQuestionList) {

    }

    @Override
    public void returnWrongQuestionTag(WrongQuestionTag wrongQuestionTag) {

    }

    @Override
    public void returnWrongPracticeList(WrongPracticeList wrongPracticeList) {

    }

    @Override
    public void returnWrongPracticeList1(WrongPracticeList1 wrongPracticeList1) {

    }

    @Override
    public void returnWrongQuestionLabel(WrongQuestionLabel wrongQuestionLabel) {

    }

    @Override
    public void returnWrongQuestionTopic(BaseResult baseResult) {

    }

    @Override
    public void returnDeletePracticeList(BaseResult baseResult) {

    }

    @Override
    public void returnWrongQuestionDetail(WrongQuestionTopicList baseResult) {

    }

}
