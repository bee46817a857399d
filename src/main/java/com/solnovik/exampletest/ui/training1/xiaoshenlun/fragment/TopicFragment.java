/*
 * Shows one requirement of an exam's material and routes taps to the next training screen.
 * initView reads the arguments that newInstance stored. It builds the requirement text from the
 * title plus each content line and picks a status label and buttons from the status string.
 * dissertationType selects one of two routing tables: 0 uses the first, and any other value uses
 * the second. Every tap that can start a screen first calls reportExamType. That method posts
 * examId and a type code as JSON and ignores the reply. The host must be X_MaterialActivity, which
 * is used to hide a tab layout and to request the saved answer.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.training1.bigshenlun.ChengjieActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.CompleteAnswerActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_FirstChooseTopicActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_Model_Activity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_MyAnswerActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_ReferenceTextActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_VideoActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_WriteTopicActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.DuiCeActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.FenXiActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.JieWeiActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.LogicTreeMapActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.ModifyChengjieActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.ModifyDuiCeActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.ModifyFenXiActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.ModifyJieWeiActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.ModifyYinYanActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.YinYanActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.SortPointActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_DepartPieceActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_DepartPointActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_GetPointActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_InputAnswerActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_LastActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_MaterialActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicFragment extends BaseFragment {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.ll_continue)
    LinearLayout ll_continue;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    /**
     * Set in onAttach, which the fragment lifecycle runs before initView, so initView can already
     * call it.
     */
    private X_MaterialActivity activity;
    private X_ChooseBean.DataBean.RequireListBean requireBean;
    /**
     * Position of this requirement among totalCount. Comparing it with totalCount - 1 flags the
     * last one: with 3 requirements, order 2 passes true and order 0 passes false.
     */
    private int order;
    private String questionId;
    private String examId;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    /**
     * Built once in initView and passed unchanged to every screen this fragment starts.
     */
    private String content;
    private int totalCount;
    /**
     * 0 selects the first routing table, and any other value selects the second. Only the value 1
     * also hides the host's second tab layout.
     */
    private int dissertationType;

    /**
     * materialListBeanList must be an ArrayList or null, because it is cast to ArrayList before it
     * goes into the Bundle.
     */
    public static TopicFragment newInstance(String examId, String questionId, X_ChooseBean.DataBean.RequireListBean requireListBean, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList, int order, int totalCount, int dissertationType) {
        TopicFragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        bundle.putString("questionId", questionId);
        bundle.putParcelable("requireListBean", requireListBean);
        bundle.putParcelableArrayList("materialListBeanList", (ArrayList<? extends Parcelable>) materialListBeanList);
        bundle.putInt("order", order);
        bundle.putInt("totalCount", totalCount);
        bundle.putInt("dissertationType", dissertationType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 上报考试类型
     */
    private void reportExamType(String examType) {
        // Builds a JSON body with examId and the given examType code and posts it through
        // insertUserExamRecord. The Observer below ignores every callback, so neither success nor
        // failure changes anything on screen.
        ApiService api = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject params = new JSONObject();
        try {
            params.put("examId", examId);
            params.put("examType", examType);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were already put.
            e.printStackTrace();
        }
        // The body is sent as UTF-8 JSON text.
        api.insertUserExamRecord(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString()))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult quickLoginBean) throws Exception {
                        // Passes each result through unchanged.
                        return quickLoginBean;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {

                    }

                    // Network and server errors end here silently, with no toast or log.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void initView(View view) {
        // These keys must match newInstance. A fragment created without those arguments fails here
        // on getArguments().
        requireBean = getArguments().getParcelable("requireListBean");
        order = getArguments().getInt("order");
        examId = getArguments().getString("examId");
        questionId = getArguments().getString("questionId");
        materialList = getArguments().getParcelableArrayList("materialListBeanList");
        totalCount = getArguments().getInt("totalCount");
        // Missing dissertationType defaults to 0, the first routing table.
        dissertationType = getArguments().getInt("dissertationType", 0);
        // A dissertationType of 2 or more still uses the second routing table but keeps the tab
        // layout visible.
        if (dissertationType == 1){
            activity.hideSecondTabLayout();
        }
        // Joins the title and each content entry with newlines. For example, title "Q" with
        // entries ["a", "b"] gives "Q\na\nb". The same string is shown here and passed on as
        // content.
        StringBuilder stringBuilder = new StringBuilder(requireBean.getTitle());
        for (int i = 0; i < requireBean.getContentList().size(); i++) {
            stringBuilder.append("\n" + requireBean.getContentList().get(i));
        }
        content = stringBuilder.toString();
        tv_content.setText(content);
        // Lets the TextView scroll by itself when the joined text is longer than its height.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Status must be non-null. A value other than "0", "1" or "2" leaves the label and button
        // visibility as the layout declares them.
        if (requireBean.getStatus().equals("0")) {
            tv_status.setText("未开始");
            tv_start.setVisibility(View.VISIBLE);
            ll_continue.setVisibility(View.GONE);
        } else if (requireBean.getStatus().equals("1")) {
            tv_status.setText("未完成");
            tv_choose.setText("继续答题");
            ll_continue.setVisibility(View.VISIBLE);
            tv_start.setVisibility(View.GONE);
        } else if (requireBean.getStatus().equals("2")) {
            tv_status.setText("已完成");
            tv_choose.setText("查看答案");
            ll_continue.setVisibility(View.VISIBLE);
            tv_start.setVisibility(View.GONE);

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an X_MaterialActivity.
        activity = (X_MaterialActivity) context;
    }

    /**
     * tv_restart and tv_start share one branch. tv_choose's behaviour depends on the status string
     * and dissertationType.
     */
    @OnClick({R.id.tv_choose, R.id.tv_restart,R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                // Only status "2" skips both the report and the routing and goes straight to
                // requestMyAnswer, with trainingId and dissertationType.
                if (!requireBean.getStatus().equals("2")) {
                    if (dissertationType == 0) {//如果是小申论
                        reportExamType("6");
                        // requireBean's number picks the screen to resume. The first table handles
                        // numbers 1 to 7, and each of these screens receives order and the last
                        // flag computed from totalCount.
                        switch (requireBean.getNumber()) {
                            case 1:
                                // Resuming at step 1 passes false and the real trainingId. The
                                // start and restart branch below opens the same screen with true
                                // and an empty trainingId.
                                X_FirstActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), order, requireBean.getNumber(), false, materialList, content, order == totalCount - 1);
                                break;
                            case 2:
                                X_GetPointActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), order, requireBean.getNumber(), materialList, content, order == totalCount - 1);
                                break;
                            case 3:
                                X_DepartPointActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), order, requireBean.getNumber(), materialList, content, order == totalCount - 1);

                                break;
                            case 4:
                                X_DepartPieceActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), order, requireBean.getNumber(), materialList, content, order == totalCount - 1);

                                break;
                            case 5:
                                SortPointActivity.startWithParams(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), order, requireBean.getNumber(), materialList, content, order == totalCount - 1);
                                break;
                            case 6:
                                X_InputAnswerActivity.launch(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), order, requireBean.getNumber(), materialList, content, order == totalCount - 1, null);
                                break;
                            case 7:
                                X_LastActivity.startWithParams(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), order, requireBean.getNumber(), materialList, content, order == totalCount - 1);
                                break;
                            // An unmatched number, such as 8 under dissertationType 0, has already
                            // been reported. It only shows a toast and logs the number, and no
                            // screen opens.
                            default:
                                ToastUtils.showLongToast("没有找到记录位置");
                                LogUtils.logDebugTagged("error", requireBean.getNumber() + "数量");
                                break;
                        }
                    } else {//大申论
                        // The second table reports "7" and handles numbers 8 to 29. None of its
                        // screens receives order or the last flag.
                        reportExamType("7");
                        LogUtils.logDebugTagged("zzzzzz", requireBean.getNumber() + "数量");
                        switch (requireBean.getNumber()) {
                            case 8:
                                D_FirstChooseTopicActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 9:
                                D_WriteTopicActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 10:
                                // D_Model_Activity serves numbers 10, 13, 16, 19 and 22, and its
                                // last argument is (number - 10) / 3. So 10 gives 0, 16 gives 2
                                // and 22 gives 4.
                                D_Model_Activity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, 0);
                                break;
                            case 11:
                                YinYanActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 12:
                                ModifyYinYanActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, null);
                                break;
                            case 13:
                                D_Model_Activity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, 1);
                                break;
                            case 14:
                                FenXiActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 15:
                                ModifyFenXiActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, null);
                                break;
                            case 16:
                                D_Model_Activity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, 2);
                                break;
                            case 17:
                                ChengjieActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 18:
                                ModifyChengjieActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, null);
                                break;
                            case 19:
                                D_Model_Activity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, 3);
                                break;
                            case 20:
                                DuiCeActivity.launch(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 21:
                                ModifyDuiCeActivity.launch(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, null);
                                break;
                            case 22:
                                D_Model_Activity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, 4);
                                break;
                            case 23:
                                JieWeiActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 24:
                                ModifyJieWeiActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, null);
                                break;
                            case 25:
                                LogicTreeMapActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 26:
                                CompleteAnswerActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content);
                                break;
                            case 27:
                                D_ReferenceTextActivity.start(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, null);
                                break;
                            case 28:
                                D_MyAnswerActivity.launch(getActivity(), examId, questionId, requireBean.getTrainingId(), requireBean.getRequireId(), requireBean.getNumber(), materialList, content, null);
                                break;
                            case 29:
                                // Number 29 passes only examId, questionId and the constants 1 and
                                // 1, with no training ids, material or content.
                                D_VideoActivity.start(getActivity(), examId, questionId, 1, 1);
                                break;
                            // Numbers outside 8 to 29 under the second table end here after report
                            // "7" has already been sent.
                            default:
                                ToastUtils.showLongToast("没有找到记录位置");
                                LogUtils.logDebugTagged("error", requireBean.getNumber() + "数量");
                                break;
                        }
                    }
                } else {
                    // No report is sent on this path.
                    activity.requestMyAnswer(requireBean.getTrainingId(), dissertationType);
                }
                break;
            // Starting and restarting both begin from the first step, whatever the current status
            // is.
            case R.id.tv_restart:
            case R.id.tv_start:
                if (dissertationType == 0) {//如果是小申论
                    // The first table reports "5" here and opens step 1 with an empty trainingId
                    // and the flag set to true.
                    reportExamType("5");
                    X_FirstActivity.start(getActivity(), examId, questionId, "", requireBean.getRequireId(), order, 1, true, materialList, content, order == totalCount - 1);
                } else {//大申论
                    // The second table reports "6" here, the same code the first table sends when
                    // resuming. It opens number 8 with an empty trainingId.
                    reportExamType("6");
                    D_FirstChooseTopicActivity.start(getActivity(), examId, questionId, "", requireBean.getRequireId(), 8, materialList, content);
                }
                break;
        }
    }
}
