/*
 * Screen where the user writes a list of points for one training step and then saves them.
 * initData reads the step's ids and counters from the intent and asks the presenter for points
 * already collected. showCollectPoints fills the shared pointList and wires the row adapter, whose
 * edit callback opens the material dialog and records which row appendText should extend. The next
 * and save-and-exit buttons both go through submitPoints, and showSaveResult then picks where to
 * go from the save type. Going back, by button or system key, starts X_FirstActivity with number
 * one lower and closes this screen.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemPointAdapter1;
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
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ChooseDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class X_GetPointActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {
    private static final String TAG = "X_GetPointActivity";
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_finish)
    TextView tv_finish;

    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;
    /**
     * Text of each point row, shared with the adapter; rows are sent to the server in this order,
     * blank ones included.
     */
    private List<String> pointList = new ArrayList<>();
    /**
     * Row whose edit opened the material dialog; appendText writes into that row.
     */
    private int pointIndex;
    private ItemPointAdapter1 adapter;

    private String questionId; //试题ID
    private String examId;
    /**
     * Replaced by the id in each successful save result, so the screens opened afterwards get the
     * server's value.
     */
    private String trainingId;
    private String requireId;
    private int order;
    private boolean isLast;
    /**
     * Step counter passed between screens: going back lowers it by one, and the choose dialog
     * raises it by one or two.
     */
    private int number;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;

    @Override
    protected void initData() {

        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        number = getIntent().getIntExtra("number", 0);
        // The default is the field's current value, which is still 0 at this point.
        order = getIntent().getIntExtra("order", order);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic=getIntent().getStringExtra("topic");
        isLast = getIntent().getBooleanExtra("isLast", isLast);

        showTopicDialog(topic);
        showMaterialDialog(materialList);
        tv_material.setVisibility(View.GONE);
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.loadCollectPoint(jsonObject.toString());
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new X_Presenter(new X_Model(), this);
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable items or
     * null; the method always returns true.
     */
    public static boolean start(Context context, String examId, String questionId, String trainingId, String requireId,
                                int order, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList,
                                String topic, boolean isLast) {
        Intent intent = new Intent(context, X_GetPointActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", order);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>)
                materialListBeanList);
        intent.putExtra("topic", topic);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getpoint;
    }

    @Override
    public void showSaveResult(SaveResult saveResult, int type) {
        // A state of 1 counts as success; any other state only shows the server message and stays
        // on this screen.
        if (saveResult.getState() == 1) {
            trainingId = saveResult.getData().getTrainingId();
            switch (type) {
                // After a save with type 8, the user picks which of two following screens to open.
                case 8://下一步
                    showChooseDialog();
                    break;
                case 9://上一步
                    // Returns to the first step with the counter one lower, like onBackPressed but
                    // without the slide transition.
                    X_FirstActivity.start(this, examId, questionId, trainingId, requireId, order,
                            number - 1, false, materialList, topic, isLast);
                    finish();
                    break;
                case 7://保存并退出
                    // Where save-and-exit lands depends on the activities AppManager holds: the
                    // record screen restarts the choose list, search reopens search, and otherwise
                    // the material screen is closed along with this one.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(this);
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        //搜索
                        AppRouter.openSearch(this);
                        finish();
                    } else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    public void showCollectPoints(CollectPoint point) {
        if (point.getState() == 1) {
            // With no saved points, three blank rows are shown so the user has fields to fill.
            if (point.getData().size() == 0) {
                for (int i = 0; i < 3; i++) {
                    pointList.add("");
                }
            } else {
                // Points are appended to whatever pointList already holds rather than replacing
                // it.
                pointList.addAll(point.getData());
            }
            adapter = new ItemPointAdapter1(R.layout.item_point, pointList);
            rv_point.setLayoutManager(new LinearLayoutManager(this));
            rv_point.setAdapter(adapter);
            adapter.setOnMyItemClickListener(new ItemPointAdapter1.OnPointEditListener() {
                @Override
                public void onDelete(int position) {
                    // Removing a row shifts every later position, so the whole list is rebound
                    // instead of one row.
                    pointList.remove(position);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onEdit(EditText editText, int position) {
                    pointIndex = position;
                    // A new dialog is built when none exists or the current one is already
                    // attached, because an added fragment cannot be shown again. This one is built
                    // with false, where showMaterialDialog passes true.
                    if (materialDialog == null || materialDialog.isAdded()) {
                        materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                    }
                    materialDialog.show(getSupportFragmentManager(), TAG);
                }
            });
        } else {
            ToastUtils.showLongToast(point.getMsg());
        }

    }

    @OnClick({R.id.bt_right, R.id.iv_back, R.id.rl_get_point, R.id.tv_finish, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_right://下一步
                // Next saves with type 8 and status 4; save-and-exit below uses type 7 and status
                // 1, and showSaveResult routes on the type.
                submitPoints(8, 4);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rl_get_point:
                // Before the points have loaded there is no adapter, and the tap is ignored.
                if (adapter == null) {
                    break;
                }
                pointList.add("");
                // The new blank row sits at the last index: with three rows the list grows to
                // four, and index 3 is inserted.
                adapter.notifyItemInserted(pointList.size() - 1);
                adapter.notifyItemChanged(pointList.size() - 1);
                // The scroll is posted so it runs after the new row is laid out, which brings that
                // row into view.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.tv_finish: {
                final DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                // Saving happens only when the user confirms; cancel just closes the dialog.
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitPoints(7, 1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
            break;
            case R.id.tv_original:
                // Same rule as the material dialog: the prebuilt dialog is reused unless it is
                // missing or already attached.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
        }
    }

    /**
     * type 7保存退出 8下一步
     *
     * @param type
     */
    public void submitPoints(int type, int status) {
        // Builds the save request from the step's ids and counters, the point texts as
        // miningPointList, and the given status. A failed put is only printed, and whatever was
        // built is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700070000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", order);
            jsonObject.put("number", number);
            JSONArray array = new JSONArray();
            // Every row is sent in display order, blank ones included.
            for (String s : pointList) {
                array.put(s);
            }
            jsonObject.put("miningPointList", array);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", jsonObject.toString());
        mPresenter.submitAnswer(jsonObject.toString(), type);
    }

    /**
     * The remaining callbacks of the view contract do nothing on this screen.
     */
    @Override
    public void showFirstData(X_FirstBean data) {

    }

    @Override
    public void showSummaryTraining(X_SummaryTraining data) {

    }

    @Override
    public void showChooseData(X_ChooseBean data) {

    }

    @Override
    public void showMyAnswer(MyAnswer data) {

    }

    @Override
    public void showDepartPiece(DepartPiece data) {

    }

    @Override
    public void showDMyAnswer(D_MyAnswer data) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer data) {

    }

    @Override
    public void showExamList(ExamListBean data) {

    }

    @Override
    public void showSortPoint(SortPoint data) {

    }

    @Override
    public void showTopicList(S_TopicList data) {

    }

    @Override
    public void onBackPressed() {
        // Back skips the default handler: it opens the first step with number one lower, plays a
        // slide-from-left transition and closes this screen.
        X_FirstActivity.start(this, examId, questionId, trainingId, requireId, order, number - 1,
                false, materialList, topic, isLast);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }


    /**
     * 材料弹框
     *
     * @param materialList
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
        // Only builds the dialog, which the edit callback shows later; a null list leaves any
        // existing dialog in place.
        if (materialList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, true);
        }
    }

    /**
     * 原题弹框
     */
    private void showTopicDialog(String topic) {
        // Only builds the dialog, which the original-text button shows; a null topic keeps the
        // previous one.
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    private void showChooseDialog() {
        // Both choices close this screen: choosing pieces adds two to number, and choosing points
        // adds one.
        ChooseDialogFragment1 chooseFragment = new ChooseDialogFragment1();
        chooseFragment.show(getSupportFragmentManager(), "");
        chooseFragment.setOnChooseListener(new ChooseDialogFragment1.OnChooseListener() {
            @Override
            public void onChoosePiece() {
                LogUtils.logDebugTagged("X_GetPointActivity", "X_DepartPieceActivity" + number);
                X_DepartPieceActivity.start(X_GetPointActivity.this, examId, questionId, trainingId, requireId,
                        order, number + 2, materialList,topic, isLast);
                finish();
            }

            @Override
            public void onChoosePoint() {
                LogUtils.logDebugTagged("X_GetPointActivity", "X_DepartPointActivity" + number);
                X_DepartPointActivity.start(X_GetPointActivity.this, examId, questionId, trainingId, requireId,
                        order, number + 1, materialList,topic, isLast);
                finish();
            }
        });
    }

    /**
     * Appends the chosen text on a new line to the row being edited, so row "A" plus "B" becomes
     * "A\nB" and a blank row becomes "\nB". It expects showCollectPoints to have built the adapter
     * and onEdit to have set pointIndex.
     */
    public void appendText(String point) {
        StringBuilder builder = new StringBuilder(pointList.get(pointIndex));
        builder.append("\n" + point);
        pointList.set(pointIndex, builder.toString());
        adapter.notifyDataSetChanged();
    }
}
