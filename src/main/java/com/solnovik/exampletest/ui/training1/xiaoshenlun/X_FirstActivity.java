/*
 * Shows one question of a training step and saves the learner's judgment choice. start packs the
 * ids, counters and material list into the intent. initData reads them back, pre-builds the topic
 * and material dialogs and asks the presenter to load the question by requireId and trainingId.
 * showFirstData fills the topic text and builds one BFirstFragment1 page per judgment item. The
 * right button or the confirmed finish dialog calls saveAnswer, which reads the selection from the
 * first page and submits it. showSaveResult then stores the returned trainingId and picks the next
 * screen from the code it receives.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter2;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.CollectPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_RecommendAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_SummaryTraining;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.fragment.BFirstFragment1;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;
import com.solnovik.exampletest.widget.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only showFirstData, showSaveResult and showToast do work here; the other view callbacks of the
 * contract are left empty.
 */
public class X_FirstActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {


    @BindView(R.id.vp_topic)
    MyViewPager vpTopic;
    @BindView(R.id.tv_sources)
    TextView tvSources;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_claim)
    TextView tvClaim;
    @BindView(R.id.status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.bt_right)
    Button bt_right;

    private int number;
    private String topicText;
    private int order;
    private String examId;
    private String questionId;
    private String trainingId;
    private String requireId;
    /**
     * When true, saveAnswer sends an empty id instead of trainingId, and each page is created with
     * this flag.
     */
    private boolean restart;
    /**
     * Material list from the intent; it is passed on to the material dialog and to
     * X_GetPointActivity.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;

    private boolean isLast;
    private int selectedIndex;
    /**
     * Choice id of the first judgment item, set in showFirstData and sent back in every save; it
     * stays null if the question has no judgment items.
     */
    private String choiceId;
    /**
     * One BFirstFragment1 per judgment item, in response order; saveAnswer only reads the first
     * entry and finishes without saving when the list is empty.
     */
    private List<Fragment> fragments =new ArrayList<Fragment>();
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;
    private static final String TAG = "B_Shenlun_FirstActivity";
    private List<S_MaterialBean.DataBean> materialBeans = new ArrayList<>();
    private String sourceName;
    private String claimText;
    private String claimSource;
    private String topicName;
    private int itemCount;
    private int pageCount;
    private int totalCount;
    private int currentPage;

    private XinCeBasisTopicPagerAdapter2 pagerAdapter;


    /**
     * Only builds the dialog; onViewClicked shows it. A null list leaves the field null, and the
     * click handler then builds one on demand.
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialListBeans) {
        if (materialListBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialListBeans,false);
        }

    }

    /**
     * Builds the topic dialog ahead of time without showing it; nothing is built when topicText is
     * null, and the click handler then creates one later.
     */
    private void showTopicDialog(String content) {
        if (topicText != null) {
            topicDialog = TopicDialogFragment1.newInstance(content);
        }
    }


    /**
     * Packs every argument into the intent extras that initData reads back; the return value is
     * always true.
     */
    public static boolean start(Context context, String examId, String questionId, String trainingId, String requireId, int order,
                                int number, boolean restart, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeans, String topicText, boolean isLast) {
        Intent intent = new Intent(context, X_FirstActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", order);
        intent.putExtra("number", number);
        intent.putExtra("restart", restart);//是否重写
        // The cast requires the caller to pass an ArrayList of Parcelable items, otherwise it
        // throws ClassCastException before the activity starts.
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialListBeans);
        intent.putExtra("topic", topicText);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }


    /**
     * Besides the toast, this switches the status view to its error state with the same message,
     * so a failed request replaces the content area.
     */
    @Override
    public void showToast(String content) {
        super.showToast(content);
        ToastUtils.showLongToast(content);
        multipleStatusView.showError(content);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_x_first;
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new X_Presenter(new X_Model(), this);
    }



    /**
     * Reads the launch extras, prepares the dialogs and starts the first load; the result arrives
     * in showFirstData or, on failure, in showToast.
     */
    @Override
    protected void initData() {
        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        number = getIntent().getIntExtra("number", 0);
        // The default is the field's current value, which is 0 on first launch, the same default
        // used for number.
        order = getIntent().getIntExtra("order", order);
        restart = getIntent().getBooleanExtra("restart", false);
        isLast = getIntent().getBooleanExtra("isLast", false);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topicText = getIntent().getStringExtra("topic");
        //初始化对话框
        showTopicDialog(topicText);
        showMaterialDialog(materialList);

        // org.json drops a key whose value is null, so a missing requireId or trainingId is left
        // out of the request rather than sent as null.
        JSONObject objects = new JSONObject();
        try {
            objects.put("requireId", requireId);
            objects.put("trainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadFirst(objects.toString());


    }


    @Override
    public void showChooseData(X_ChooseBean topicBase) {

    }


    /**
     * State 1 is treated as success; any other state only shows the message from the response and
     * leaves the pager empty.
     */
    @Override
    public void showFirstData(X_FirstBean firstBean) {

        if (firstBean.getState() == 1) {
            //构建题目布局
            StringBuilder content;
            // Joins the title and each content line with newlines, e.g. title T with lines a and b
            // gives T, a and b on three lines.
            content = new StringBuilder(firstBean.getData().getQuestion_topic().getTitle());
            for (String s : firstBean.getData().getQuestion_topic().getContentList()) {
                content.append("\n").append(s);
            }
            tvTopic.setText(content);

            //构建fragment布局
            if (firstBean.getData().getQuestion_judgment().size() > 0) {
                // Only the first judgment's choice id is kept; saveAnswer sends it as the single
                // entry of judgmentIdList.
                choiceId = firstBean.getData().getQuestion_judgment().get(0).getChoiceId();
            }
            for (X_FirstBean.DataBean.QuestionJudgmentBean bean : firstBean.getData().getQuestion_judgment()) {
                // Pages are appended to the shared list that saveAnswer reads, so the adapter and
                // the save path see the same fragments.
                BFirstFragment1 bFirstFragment = BFirstFragment1.newInstance(bean, restart);
                fragments.add(bFirstFragment);
            }
            pagerAdapter = new XinCeBasisTopicPagerAdapter2(getSupportFragmentManager(), fragments);
            LogUtils.logDebug("time _before_adapter");
            vpTopic.setAdapter(pagerAdapter);

        } else {
            ToastUtils.showLongToast(firstBean.getMsg());
        }
    }



    /**
     * nextQuestion is the code handed back through the presenter; saveAnswer is called with 7 from
     * the finish dialog and 8 from the right button.
     */
    @Override
    public void showSaveResult(SaveResult saveResult, int nextQuestion) {

        if (saveResult.getState() == 1) {
            // Keeps the id from the response, so a later save without restart sends it as id.
            this.trainingId = saveResult.getData().getTrainingId();
            switch (nextQuestion) {
                // 9 only closes this screen.
                case 9:
                    finish();
                    break;
                case 8:
                    // 8 opens X_GetPointActivity with number advanced by one, e.g. 1 becomes 2,
                    // carrying the same ids, material list and topic.
                    X_GetPointActivity.start(this, examId, questionId, trainingId, requireId, order, number + 1, materialList, topicText, isLast);
                    finish();
                    break;
                case 7:
                    // 7 leaves the flow: it opens the topic list when AppManager reports
                    // GrowShenlunRecodeActivity in the stack, or search when SearchActivity is
                    // there, or otherwise asks AppManager to finish X_MaterialActivity. This
                    // screen finishes in every branch.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(this);
                        finish();
                    }else {
                        if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                            AppRouter.openSearch(this);
                            finish();
                        } else {
                            AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                            finish();
                        }
                    }

                default:
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    public void showSummaryTraining(X_SummaryTraining x_summaryTraining) {

    }


    @Override
    public void showMyAnswer(MyAnswer myAnswer) {

    }

    @Override
    public void showCollectPoints(CollectPoint myAnswer) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer myAnswer) {

    }

    @Override
    public void showDMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showExamList(ExamListBean myAnswer) {

    }

    @Override
    public void showSortPoint(SortPoint myAnswer) {

    }

    @Override
    public void showDepartPiece(DepartPiece myAnswer) {

    }

    @Override
    public void showTopicList(S_TopicList topicList) {

    }


    /**
     * Builds the save request from the first page's selection and hands it to the presenter with
     * pos; nextQuestion goes into the status field. Without any pages it just finishes.
     */
    public void saveAnswer(int pos, int nextQuestion) {
        if (fragments.size()>0) {
            // The list only holds BFirstFragment1 instances added in showFirstData, so this cast
            // holds.
            BFirstFragment1 bFirstFragment = (BFirstFragment1) fragments.get(0);
            JSONObject objects = new JSONObject();
            try {
                // Fixed module identifier sent with every save from this screen.
                objects.put("whereModule", "00000000000000000001001700070000");
                if (restart) {
                    objects.put("id", "");
                } else {
                    objects.put("id", trainingId);
                }
                objects.put("examId", examId);
                objects.put("questionId", questionId);
                objects.put("requireId", requireId);
                objects.put("order", order);
                objects.put("number", number);
                JSONArray judgement = new JSONArray();
                JSONObject objectsLL = new JSONObject();
                objectsLL.put("choiceId", choiceId);
                JSONArray judgementList = new JSONArray();
                // An index of -1 means nothing is selected and leaves orderList empty; selecting
                // index 2 sends orderList [2].
                if (bFirstFragment.getSelectedIndex() != -1) {
                    judgementList.put(bFirstFragment.getSelectedIndex());
                }
                objectsLL.put("orderList", judgementList);
                judgement.put(objectsLL);
                objects.put("judgmentIdList", judgement);
                objects.put("status", nextQuestion);

            } catch (JSONException e) {
                // A JSON error is only logged; the object built so far is still submitted below.
                e.printStackTrace();
            }
            LogUtils.logDebugTagged("zzzzzsss2weewe", objects.toString());
            presenter.submitAnswer(objects.toString(), pos);
        } else {
            finish();
        }
    }


    /**
     * Runs the default back handling, then opens search if SearchActivity is in the stack, or else
     * X_MaterialActivity for the same exam, question and order with 0 as its last argument, and
     * finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
            AppRouter.openSearch(this);
        } else {
            X_MaterialActivity.start(this, examId, questionId, order, 0);
        }
        finish();
    }

    /**
     * Handles the five clickable views wired in X_FirstActivity_ViewBinding.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_finish, R.id.bt_right, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_original:
                // A DialogFragment that is already added cannot be shown again, so a fresh
                // instance replaces it; the same happens when initData built none.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topicText);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_finish:
                DeleteDialog deleteDialog = new DeleteDialog(this);
                deleteDialog.showWithMessage("保存并退出");
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Code 7 leads showSaveResult out of the flow; status 1 goes into the
                        // request.
                        saveAnswer(7, 1);
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        deleteDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_material:
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.bt_right:
                // Code 8 leads to X_GetPointActivity once the save succeeds; status 4 goes into
                // the request.
                saveAnswer(8, 4);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

}
