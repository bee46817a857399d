/*
 * Screen where the user edits a list of sub-points for a training question, then saves or moves to
 * another step. initData reads the ids and counters from the Intent that start builds, preloads
 * the topic and material dialogs, and asks the presenter for the existing pieces. The presenter's
 * reply arrives in showDepartPiece, which fills the RecyclerView. The splitBlocks list is the same
 * object the adapter displays, so row deletions and footer additions edit it directly. Clicks go
 * through onViewClicked into submitAnswer, and showSaveResult uses the returned step code to
 * decide which screen opens next.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemInputPointAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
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
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.DialogPointFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 划分论点
 */
public class X_DepartPointActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {
    /**
     * Also used as the fragment tag for both the material dialog and the topic dialog.
     */
    private static final String TAG = "X_DepartPointActivity";
    private String examId;
    private String questionId;
    /**
     * Starts as the Intent value and is replaced by the id returned on each successful save, so
     * later submissions and navigation carry the server's id.
     */
    private String trainingId;
    private String requireId;
    /**
     * Position of this screen in the training flow: the next screen receives number + 2 and the
     * previous one number - 1, e.g. number 3 opens the sort screen with 5 or goes back with 2.
     */
    private int number;
    private int order;
    private boolean isLast;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;
    @BindView(R.id.bt_right)
    Button bt_right;

    /**
     * Kept so a dialog can be shown again without rebuilding it; initData preloads them, and
     * onViewClicked recreates them when missing or still attached.
     */
    private TopicDialogFragment1 originalDialog;
    private ShenlunMaterialDialogFragment1 materialDialog;

    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    private ItemInputPointAdapter1 adapter;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    @BindView(R.id.tv_material)
    TextView tv_material;

    private DialogPointFragment pointDialog;
    /**
     * Starts empty, so a submit made before the server reply sends an empty splitBlockList;
     * showDepartPiece replaces it with the returned list, which is then shared with the adapter.
     */
    private List<DepartPiece.DataBean> splitBlocks = new ArrayList<>();
    /**
     * One handler for the delayed reappearance of the next button, so a pending show can be
     * cancelled when the keyboard opens again.
     */
    private final Handler keyboardHandler = new Handler();

    /**
     * 填充列表底部的“添加”视图，并为其设置点击监听
     */
    private View createFooterView(View.OnClickListener listener) {
        // Inflating against rv_point's parent with attachToRoot false gives the footer proper
        // layout params while leaving the actual attaching to the adapter.
        View juTiShiDuBuView = getLayoutInflater().inflate(R.layout.item_x_add, (ViewGroup) this.rv_point.getParent(), false);
        ((RelativeLayout) juTiShiDuBuView.findViewById(R.id.rl_get_point)).setOnClickListener(listener);
        return juTiShiDuBuView;
    }

    private void registerKeyboardListener() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            public void onKeyboardStateChanged(int height, boolean status) {
                //键盘弹出时隐藏下一步按钮，收起后延迟显示
                if (status) {
                    // Drops a show still pending from a recent close; without this, closing and
                    // reopening the keyboard within 200 ms would bring the button back above the
                    // keyboard.
                    keyboardHandler.removeCallbacksAndMessages(null);
                    bt_right.setVisibility(View.GONE);
                } else {
                    keyboardHandler.postDelayed(new Runnable() {
                        public void run() {
                            bt_right.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * 预加载材料弹窗
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialListBeans) {
        // A null list leaves materialDialog null, and the material click then builds one on
        // demand.
        if (materialListBeans != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialListBeans, false);
        }
    }

    /**
     * 预加载题目弹窗
     */
    private void showTopicDialog(String topic) {
        if (topic != null) {
            originalDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * 打开划分论点页
     */
    public static boolean start(Context context, String examId, String questionId, String trainingId,String requireId,
                                int order, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList,String topic ,boolean isLast) {
        // Extra keys must match those read in initData; the material list is cast to ArrayList of
        // Parcelable, so the caller must pass an ArrayList.
        Intent intent = new Intent(context, X_DepartPointActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", order);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialListBeanList);
        intent.putExtra("topic", topic);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        // Returns true after every launch.
        return true;
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    /**
     * step  7（保存退出）  8（下一步）   9（上一步）
     */
    @Override
    public void showSaveResult(SaveResult saveResult, int step) {
        // Any state other than 1 only shows the server message and stays on this screen, with
        // trainingId unchanged.
        if (saveResult.getState() == 1) {
            trainingId = saveResult.getData().getTrainingId();
            switch (step) {
                case 7:
                    // The save-and-exit target depends on the activity stack: the records screen
                    // leads to the top choose screen, the search screen reopens search, otherwise
                    // the material screen is closed along with this one.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        //打开小申论顶层页
                        X_FirstChooseActivity.start(this);
                        //关闭当前页
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        AppRouter.openSearch(this);
                        //关闭当前页
                        finish();
                    } else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                // Moving forward skips one number because the sort screen follows, e.g. number 3
                // becomes 5.
                case 8:
                    //打开下一页
                    SortPointActivity.startWithParams(X_DepartPointActivity.this, examId, questionId, trainingId, requireId, order, number + 2, materialList, topic, isLast);
                    //关闭当前页
                    finish();
                    break;
                case 9:
                    // Going back hands the previous screen number - 1 and the current trainingId.
                    X_GetPointActivity.start(this, examId, questionId, trainingId,requireId, order, number - 1, materialList, topic, isLast);
                    finish();
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new X_Presenter(new X_Model(), X_DepartPointActivity.this);
    }

    /**
     * 提交答案
     */
    public void submitAnswer(int step, int status) {
        // A JSONException from put is only printed, so a partially filled object is still sent to
        // the presenter.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700070000L");
            //考试id
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            //题目id
            jsonObject.put("questionId", questionId);
            //要求id
            jsonObject.put("requireId", requireId);
            //第几次，order
            jsonObject.put("order", order);
            jsonObject.put("number", number);
                    // Sends only the text of each row, in display order; blank rows are included
                    // as empty strings, e.g. three untouched placeholders send ["","",""].
                    List<String> splitBlock=new ArrayList<>();
            for (int i = 0; i < splitBlocks.size(); i++) {
                splitBlock.add(splitBlocks.get(i).getParentText());
            }
            jsonObject.put("splitBlockList",new JSONArray(splitBlock));
            // The caller chooses status: 4 for the next button, 1 for save and exit.
            jsonObject.put("status", status);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        // The reply returns through showSaveResult with the same step value.
        presenter.submitAnswer(jsonObject.toString(), step);
    }

    @Override
    public void showCollectPoints(CollectPoint collectPoint) {
        if (collectPoint.getState() == 1) {
            // A detached dialog that already exists is shown again with the points it was built
            // with; data from this response is used only when a new instance is created.
            if (pointDialog == null || pointDialog.isAdded()) {
                pointDialog = DialogPointFragment.newInstance(collectPoint.getData());
            }
            //显示dialog
            pointDialog.show(getSupportFragmentManager(), "dialogPointFragment");
        } else {
            ToastUtils.showLongToast(collectPoint.getMsg());
        }
    }

    @Override
    public void showDepartPiece(DepartPiece departPiece) {
        if (departPiece.getState() == 1) {
            // Filtering below works on the returned list itself, not on a copy.
            splitBlocks = departPiece.getData();
            //只保留分论点
            Iterator iterator = splitBlocks.iterator();
            while (iterator.hasNext()) {
                DepartPiece.DataBean splitBlock = (DepartPiece.DataBean) iterator.next();
                if (!splitBlock.isDepartPoint()) {
                    iterator.remove();
                }
            }

            //如果为空，补三个空白输入项
            if (splitBlocks.size() == 0) {
                // When no sub-points remain, three blank rows are added so the user has fields to
                // type into.
                for (int i = 0; i < 3; i++) {
                    DepartPiece.DataBean dataBean = new DepartPiece.DataBean();
                    dataBean.setParentText("");
                    splitBlocks.add(dataBean);
                }
            }

            // The adapter receives the same list, so changes made by the delete and add handlers
            // show up after a notify call.
            adapter = new ItemInputPointAdapter1(R.layout.item_input_point, splitBlocks);
            adapter.setListener(new ItemInputPointAdapter1.OnDepartItemClickListener() {
                @Override
                public void onItemClick(final int position) {
                    // A full refresh follows the removal so rows after the deleted one re-bind
                    // with their new positions.
                    splitBlocks.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
            layoutManager = new LinearLayoutManager(this);
            rv_point.setLayoutManager(layoutManager);
            rv_point.setAdapter(adapter);
            // Lets the outer NestedScrollView handle all scrolling, with the list laid out at full
            // height inside it.
            rv_point.setNestedScrollingEnabled(false);
            adapter.addFooterView(this.createFooterView(new View.OnClickListener() {
                public void onClick(final View view) {
                    // Each tap on the footer appends one blank row at the end of the list.
                    DepartPiece.DataBean dataBean = new DepartPiece.DataBean();
                    dataBean.setParentText("");
                    splitBlocks.add(dataBean);
                    //动画渐现
                    adapter.notifyItemInserted(splitBlocks.size() - 1);
                    adapter.notifyItemChanged(splitBlocks.size() - 1);
                    // Scrolling is posted so it runs after the new row has been laid out. FOCUS_DOWN
                    // scrolls to the bottom.
                    scrollView.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }));
        } else {
            ToastUtils.showLongToast(departPiece.getMsg());
        }
    }

    /**
     * These view callbacks serve other screens of the contract and do nothing on this one.
     */
    @Override
    public void showFirstData(X_FirstBean firstBean) {

    }

    @Override
    public void showSummaryTraining(X_SummaryTraining summaryTraining) {

    }

    @Override
    public void showChooseData(X_ChooseBean chooseBean) {

    }

    @Override
    public void showMyAnswer(MyAnswer myAnswer) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer recommendAnswer) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x_departpoint;
    }

    @Override
    public void onBackPressed() {
        // Going back does not save; it reopens the previous step with number - 1 and closes this
        // screen.
        X_GetPointActivity.start(this, examId, questionId, trainingId,requireId, order, number - 1, materialList, topic, isLast);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_getPoint, R.id.tv_material, R.id.tv_original, R.id.bt_right, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                onBackPressed();
                break;
            case R.id.tv_getPoint://分论点
                // Collected points are requested by trainingId, and the result is shown by
                // showCollectPoints.
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("trainingId", trainingId);
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadCollectPoint(jsonObject1.toString());
                break;
            case R.id.tv_material://材料
                // A fresh dialog is created when none exists or the previous one is still
                // attached, because the same fragment instance cannot be added twice.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                //显示dialog
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original://原题
                if (originalDialog == null || originalDialog.isAdded()) {
                    originalDialog = TopicDialogFragment1.newInstance(topic);
                }
                //显示dialog
                originalDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.bt_right://下一步
                // Step 8 with status 4 saves, then opens the sort screen from showSaveResult.
                submitAnswer(8, 4);
                break;
            case R.id.tv_finish://保存退出
                // Nothing is submitted unless the user confirms; confirming sends step 7 with
                // status 1.
                final DeleteDialog deleteDialog = new DeleteDialog(this);
                deleteDialog.showWithMessage("保存并退出");
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitAnswer(7, 1);
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        deleteDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    @Nullable
    protected void initData() {
        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        // Missing extras fall back to 0 for number and to the fields' initial values, 0 and false,
        // for order and isLast.
        number = getIntent().getIntExtra("number", 0);
        order = getIntent().getIntExtra("order", order);
        isLast = getIntent().getBooleanExtra("isLast", isLast);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        tv_getPoint.setVisibility(View.VISIBLE);
        tv_material.setVisibility(View.VISIBLE);
        //预加载topic弹框
        showTopicDialog(topic);
        //预加载materialdialog弹框
        showMaterialDialog(materialList);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        // The reply fills the list in showDepartPiece; the keyboard listener is registered after
        // this request is sent.
        presenter.loadDepartPiece(jsonObject.toString());
        registerKeyboardListener();
    }

    @Override
    public void showDMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showExamList(ExamListBean bean) {

    }

    @Override
    public void showTopicList(S_TopicList s_topicList) {

    }

    @Override
    public void showSortPoint(SortPoint sortPoint) {

    }
}
