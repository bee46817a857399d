/*
 * Shows the answer sheet after a set of questions. It restores saved answers into the question
 * list, reports questions not marked correct, and lists every question in a five-column grid.
 * start packs the question list and training context into Intent extras, and initData reads them
 * back and asks FiveTrainingTask for matching training records. Inside that callback it marks the
 * chosen options and computes select_true for each question, then builds and sends the
 * wrong-question payload through the presenter. It also sets up the grid and toolbar, saves a
 * training record, and on the last exam updates the stored node. The look-answer button opens
 * XingceAnswerActivity with the same context and closes this screen.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.solnovik.exampletest.adapter.moreturn.xingce.XingceAnswerSheetAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.SendData;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.FiveNodeBeanCallback;
import com.solnovik.exampletest.callback.FiveTrainingCallback;
import com.solnovik.exampletest.dao2.FiveNodeRepo;
import com.solnovik.exampletest.dao2.FiveTrainingRepo;
import com.solnovik.exampletest.permission.repository.FiveNodeTask;
import com.solnovik.exampletest.permission.repository.FiveTrainingTask;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetActivity extends BaseActivity<WrongQuestionBookPresenter> implements WrongQuestionContract.WrongBookView {


    /**
     * Replaced in initData by the parceled list from the intent; the records callback then changes
     * option selections and flags on these same objects.
     */
    private List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();
    /**
     * Filled in the records callback with one entry per question not marked correct, then sent as
     * the wrong-question payload.
     */
    private List<SendData.QuestionListBean> questionList = new ArrayList<>();
    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Receives the true position of a tapped grid item; only setQuestionListener assigns it, and
     * taps are ignored while it is null.
     */
    private OnQuestionSelectedListener questionListener;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    private String playUrl;
    private String trainingId;
    private String trainNodeId;
    private boolean success;
    private boolean showVideo;
    private String examId;
    private int currentOrder;
    private int examCount;
    /**
     * Used first to query records in initData and assigned again inside the callback to save a new
     * record.
     */
    private FiveTrainingTask presenter10;
    private String deleteId;
    private String title;
    private String time;
    @BindView(com.solnovik.exampletest.R.id.tv_time)
    TextView tv_time;

    /**
     * The extra keys here must match those read in initData and onViewClicked, and isLast is read
     * only in onViewClicked. The list is cast to an ArrayList of Parcelable, so callers must pass
     * an ArrayList whose elements are Parcelable.
     */
    public static void start(Context context, boolean isLast,
                             List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> topicListBeanList,
                             String playUrl, String fiveTrainNodeId, String fiveTrainingId, boolean showVideo, boolean isSuccess, String exam_id, int current_order, int exam_count, String deleteId, String title, String time) {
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
            intent.putExtra("delete_id", deleteId);
            intent.putExtra("title", title);
            intent.putExtra("time", time);
            context.startActivity(intent);
        }
    }


    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_answersheet;
    }

    public interface OnQuestionSelectedListener {
        void onQuestionSelected(int questionIndex);
    }

    @Override
    protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view; this screen only calls saveNote on it.
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }


    public void setQuestionListener(OnQuestionSelectedListener questionListener) {
        this.questionListener = questionListener;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Also closes any open MoreTurnTestActivity through AppManager, so going back leaves the
        // whole test flow rather than returning to it.
        AppManager.getInstance().finishActivityOfClass(MoreTurnTestActivity.class);

    }

    @OnClick(com.solnovik.exampletest.R.id.look_answer)
    public void onViewClicked(View view) {
        // Only the look_answer view is bound to this handler, so other ids fall through and do
        // nothing.
        int i = view.getId();
        if (i == com.solnovik.exampletest.R.id.look_answer) {
            // isLast is read from the intent here because initData does not store it.
            boolean isLast = getIntent().getBooleanExtra("isLast", false);
            XingceAnswerActivity.start(this, isLast, topicList, playUrl, trainNodeId, trainingId, showVideo, success, currentOrder, examCount, title, examId);
            // Finishing means the answer screen takes the place of this one in the back stack.
            finish();

        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        topicList = getIntent().getParcelableArrayListExtra("topicListBeanList");
        // getParcelableArrayListExtra gives null when the extra is missing; the empty list keeps
        // the loops in the callback from failing.
        if (topicList == null) {
            topicList = new ArrayList<>();
        }
        playUrl = getIntent().getStringExtra("playUrl");
        trainingId = getIntent().getStringExtra("fiveTrainingId");
        trainNodeId = getIntent().getStringExtra("fiveTrainNodeId");
        success = getIntent().getBooleanExtra("isSuccess", false);
        showVideo = getIntent().getBooleanExtra("showVideo", false);
        examId = getIntent().getStringExtra("exam_id");
        // Missing ints default to 0, so if neither count nor order was passed, currentOrder equals
        // examCount and the last-exam branch below runs.
        examCount = getIntent().getIntExtra("exam_count", 0);
        currentOrder = getIntent().getIntExtra("current_order", 0);
        deleteId = getIntent().getStringExtra("delete_id");
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");
        // A missing time extra gives null, which string concatenation shows as "null" after the
        // label.
        tv_time.setText("用时" + time);
        presenter10 = new FiveTrainingTask(new AppExecutors(), FiveTrainingRepo.getInstance());
        // Everything after this, including the grid adapter and toolbar navigation, is set up only
        // inside onFiveTrainingListLoaded, so the grid stays empty until that callback fires.
        presenter10.listTrainingPage(trainNodeId, trainingId, deleteId, currentOrder, new FiveTrainingCallback() {
            @Override
            public void onFiveTrainingListLoaded(List<FiveTrainingBean> fiveTrainingBeans) {
                // Each record is matched to questions by comparing question id with the record's
                // topic id, checking every question for each record.
                if (fiveTrainingBeans != null && fiveTrainingBeans.size() > 0) {
                    for (FiveTrainingBean bean : fiveTrainingBeans) {
                        LogUtils.logDebugTagged("zzzzzzzz", bean.toString() + "做题位置");
                        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean : topicList) {
                            LogUtils.logDebugTagged("zzzzzzzz111", bean.toString() + "做题位置");
                            if (topicListBean.getId().equals(bean.getTopicId())) {
                                // A question already marked selected on arrival is skipped, so its
                                // existing selections and select_true are never replaced by a
                                // record.
                                if (!topicListBean.isSelected()) {
                                    // Saved answer holds the chosen option indexes joined by "-"
                                    String[] split = bean.getTopicAnswer().split("-");
                                    for (int i = 0; i < split.length; i++) {

                                        LogUtils.logDebugTagged("saaaaaa", split[i]);
                                        if (!TextUtils.isEmpty(split[i])) {
                                            // For example, "0-2" selects options 0 and 2, and
                                            // "0--2" gives an empty middle part that is skipped. A
                                            // part that is not a number throws
                                            // NumberFormatException, and an index past the option
                                            // list throws. The question is marked selected only if
                                            // at least one part was applied.
                                            topicListBean.getOptionList().get(Integer.parseInt(split[i])).setSelected(true);
                                            topicListBean.setSelected(true);
                                        }
                                    }
                                    // select_true stays true only while every option's selected
                                    // state matches whether its answer is "1".
                                    boolean isTrue = true;
                                    for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean answerListBean : topicListBean.getOptionList()) {
                                        // Example: answers "1","0","0" with only option 0 selected
                                        // leaves isTrue true. Also selecting option 1 turns it
                                        // false, and later options cannot set it back. A question
                                        // with no options never has select_true set here.
                                        if (answerListBean.getAnswer().equals("1") != answerListBean.isSelected()) {
                                            isTrue = false;
                                        }
                                        topicListBean.setSelect_true(isTrue);

                                    }
                                }
                            }
                        }
                    }
                }
                // Every question gets a payload entry carrying the exam title as content, but only
                // entries for questions not marked correct are added to questionList.
                for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean questionBean : topicList) {
                    SendData.QuestionListBean queList = new SendData.QuestionListBean();
                    queList.setQuestion_id(questionBean.getId());
                    queList.setContent_(title);
                    // A null material list leaves material_id unset, while an empty one sends an
                    // empty list.
                    if (questionBean.getMaterialList() != null) {
                        if (questionBean.getMaterialList().size() > 0) {
                            List<String> materialIds = new ArrayList<>();
                            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.MaterialListBean bean : questionBean.getMaterialList()) {
                                materialIds.add(bean.getId());
                                queList.setMaterial_id(materialIds);
                            }
                        } else {
                            queList.setMaterial_id(new ArrayList<>());

                        }
                    }
                    // This includes questions never matched to a record if their select_true was
                    // already false when they arrived.
                    if (!questionBean.isSelect_true()) {
                        queList.setQuestion_id(questionBean.getId());
                        queList.setData_analysis_id_(questionBean.getData_analysis_id_());
                        questionList.add(queList);

                    }
                }
                // The payload is sent only with a non-blank exam id and at least one entry. Gson
                // serializes it to JSON, which is posted to the ADD_WRONG_QUESTIONS endpoint.
                if (!StringUtils.isBlank(examId) && !questionList.isEmpty()) {
                    SendData sendData = new SendData();
                    sendData.setQuestion_list_(questionList);
                    sendData.setExam_id_(examId);
                    sendData.setExam_two_type_("00000000000000000001001600080000");
                    String jsonData = new Gson().toJson(sendData);
                    LogUtils.logDebugTagged("sassssssaqwqerqewssss", jsonData);
                    presenter.saveNote(ApiConstants.ADD_WRONG_QUESTIONS, jsonData, false);
                }

                BaseQuickAdapter<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean, BaseViewHolder> adapter = new XingceAnswerSheetAdapter(com.solnovik.exampletest.R.layout.item_answer_sheet, topicList, true);
                // Grid of five columns; the adapter shares topicList, so it shows the selections
                // restored above.
                recyclerView.setLayoutManager(new GridLayoutManager(AnswerSheetActivity.this, 5));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (questionListener != null) {
                            LogUtils.logDebug("实际位置" + topicList.get(position).getTrue_position());
                            // The click position indexes topicList, but the listener receives that
                            // question's true_position rather than the grid index.
                            questionListener.onQuestionSelected(topicList.get(position).getTrue_position());
                        }
                    }
                });
                // Navigation repeats the back behavior, closing this screen and any
                // MoreTurnTestActivity.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        AppManager.getInstance().finishActivityOfClass(MoreTurnTestActivity.class);
                    }
                });
                presenter10 = new FiveTrainingTask(new AppExecutors(), FiveTrainingRepo.getInstance());
                // Saves a record of this node, training, delete id, exam id, exam count and
                // current order; the saved result is only logged.
                FiveTrainingBean fiveTrainingBean = new FiveTrainingBean(trainNodeId, trainingId, deleteId, examId, examCount, currentOrder, 5, true);
                presenter10.saveTraining(fiveTrainingBean, new FiveTrainingCallback() {
                    @Override
                    public void onFiveTrainingLoaded(FiveTrainingBean fiveTrainingBean) {
                        if (fiveTrainingBean != null) {
                            LogUtils.logDebugTagged("testuser", fiveTrainingBean.toString());
                        }

                    }

                    @Override
                    public void onFiveTrainingListLoaded(List<FiveTrainingBean> fiveTrainingBeans) {

                    }

                    @Override
                    public void execute() {

                    }
                });
                // On the last exam of the node, update the stored node
                if (currentOrder == examCount) {

                    // Looks up the node for this node and training ids and passes the found bean
                    // to updateNode without changing it; a null result skips the update.
                    FiveNodeTask nodeTask = new FiveNodeTask(new AppExecutors(), FiveNodeRepo.getInstance());
                    nodeTask.findNode(trainNodeId, trainingId, new FiveNodeBeanCallback() {
                        @Override
                        public void onFiveNodeLoaded(FiveNodeBean fiveNodeBean) {
                            if (fiveNodeBean != null) {
                                nodeTask.updateNode(fiveNodeBean);
                            }
                        }

                        @Override
                        public void onFiveNodesLoaded(List<FiveNodeBean> fiveNodeBeans) {

                        }
                    });
                }
            }

            @Override
            public void onFiveTrainingLoaded(FiveTrainingBean fiveTrainingBean) {

            }

            @Override
            public void execute() {

            }
        });


    }

    /**
     * The WrongBookView callbacks are all empty, so nothing on this screen reacts to them.
     */
    @Override
    public void showTopicList(List<WrongQuestionTopicList> wrongQuestionTopicList, boolean isBook, boolean isError, int errorPosition) {

    }

    @Override
    public void showQuestionList(WrongQuestionList wrongQuestionList) {

    }

    @Override
    public void showDataResult(DataResult dataResult) {

    }

    @Override
    public void showTaskId(T_TaskIdBean bean) {

    }

    @Override
    public void showAnswerParsing(AnswerParsingBean answerParsing) {

    }

    @Override
    public void showPracticeList(WrongPracticeList practiceList) {

    }

    @Override
    public void showResult(BaseResult baseResult) {

    }

    @Override
    public void showLabel(WrongQuestionLabel wrongQuestionLabel) {

    }

    @Override
    public void showLabelIds(List<Integer> labelIds) {

    }

    @Override
    public void showTag(WrongQuestionTag tag) {

    }
}
