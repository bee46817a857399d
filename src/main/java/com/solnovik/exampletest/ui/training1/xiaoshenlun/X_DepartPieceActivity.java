/*
 * Screen where the user edits "pieces", each a parent text with a list of child texts, for one
 * training. The start method packs the ids, position, material and topic into the intent, and
 * initData reads them back and asks the presenter for the pieces. The presenter answers through
 * showDepartPiece, which fills the shared pieces list behind the RecyclerView. saveDepartPieces
 * serialises that list and submits it with a step code. The presenter then calls showSaveResult
 * with that code as its type, which picks the next screen. The screen also shows material, topic
 * and collected-point dialogs, and hides the right button while the keyboard is open.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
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
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemInputPieceAdapter1;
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

public class X_DepartPieceActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {
    /**
     * Also used as the fragment tag when showing the material and topic dialogs.
     */
    private static final String TAG = "X_DepartPieceActivity";
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.bt_right)
    Button bt_right;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    @BindView(R.id.tv_material)
    TextView tv_material;
    /**
     * Each dialog is cached and rebuilt only when it is null or already added, so a new instance
     * is shown if the old one is still attached.
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;
    private DialogPointFragment pointDialog;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String examId;
    private String questionId;
    private String topic;
    private String trainingId;
    private String requireId;
    /**
     * The order and number values are passed on to the next screen; number is changed on the way,
     * by +1 going forward and by -2 going back.
     */
    private int order;
    private int number;
    private LinearLayoutManager layoutManager;
    private ItemInputPieceAdapter1 pieceAdapter;
    /**
     * The adapter shows this same list, the footer appends to it and saveDepartPieces serialises
     * it, so edits made through the adapter are what gets saved. showDepartPiece replaces it with
     * the server's list.
     */
    private List<DepartPiece.DataBean> pieces = new ArrayList<>();
    private boolean isLast;
    /**
     * Holds the delayed re-show of the right button, so a pending re-show can be cancelled.
     */
    private final Handler keyboardHandler = new Handler();

    private View createFooterView(View.OnClickListener l) {
        LayoutInflater inflater = getLayoutInflater();
        // The list's parent is passed only for layout params; attachToRoot is false, so the
        // adapter's footer slot takes ownership of the view.
        View inflate = inflater.inflate(R.layout.item_x_add, (ViewGroup) rv_point.getParent(), false);
        RelativeLayout rl_get_point = inflate.findViewById(R.id.rl_get_point);
        // Only the inner rl_get_point area reacts to clicks, not the whole footer.
        rl_get_point.setOnClickListener(l);
        return inflate;
    }

    private void setupKeyboardListener() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            @Override
            public void onKeyboardStateChanged(int keyboardHeight, boolean isVisible) {
                if (isVisible) {
                    // Cancelling here stops a re-show that is still pending from a recent keyboard
                    // hide. For example, if the keyboard hides and reopens within 200 ms, the
                    // button stays gone.
                    keyboardHandler.removeCallbacksAndMessages(null);
                    bt_right.setVisibility(View.GONE);
                } else {
                    // The re-show waits 200 ms after the keyboard hides before the button comes
                    // back.
                    keyboardHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bt_right.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });
    }

    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList) {
        if (materialListBeanList != null) {
            // Only builds the fragment; it appears when tv_material is clicked.
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialListBeanList, false);
        }
    }

    private void showTopicDialog(String topic) {
        // The check uses the field rather than the parameter; initData passes the field, so the
        // two match there.
        if (this.topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }


    /**
     * The list is cast to ArrayList for the parcelable extra, so callers must pass an ArrayList or
     * null. taskId is stored as trainingId and taskId2 as requireId. The method always returns
     * true.
     */
    public static boolean start(Context context, String examId, String questionId, String taskId, String taskId2, int order, int size,
                                List<X_ChooseBean.DataBean.MaterialListBean> materialList, String topic, boolean isLast) {
        Intent intent = new Intent(context, X_DepartPieceActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("trainingId", taskId);
        intent.putExtra("requireId", taskId2);
        intent.putExtra("order", order);
        intent.putExtra("number", size);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialList);
        intent.putExtra("topic", topic);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The activity is passed as the view, so presenter results come back through the show
        // methods below.
        return new X_Presenter(new X_Model(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x_departpiece;
    }

    @Override
    protected void initData() {
        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        // If an extra is missing, number falls back to 0, while order and isLast fall back to
        // their current field values, which are still 0 and false at this point.
        number = getIntent().getIntExtra("number", 0);
        order = getIntent().getIntExtra("order", order);
        isLast = getIntent().getBooleanExtra("isLast", isLast);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        tv_getPoint.setVisibility(View.VISIBLE);
        tv_material.setVisibility(View.VISIBLE);

        showTopicDialog(topic);
        showMaterialDialog(materialList);

        // If trainingId is null, org.json's put drops the key, so the body becomes an empty
        // object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result arrives asynchronously in showDepartPiece; until then the list has no
        // adapter.
        presenter.loadDepartPiece(jsonObject.toString());
        setupKeyboardListener();
    }

    /**
     * This and the other empty callbacks below belong to the shared view contract; this screen
     * does nothing with them.
     */
    @Override
    public void showExamList(ExamListBean examListBean) {

    }

    @Override
    public void showChooseData(X_ChooseBean bean) {

    }


    @Override
    public void showFirstData(X_FirstBean bean) {
    }

    @Override
    public void showSaveResult(SaveResult bean, int type) {
        // A state of 1 means success; any other state only shows the server message.
        if (bean.getState() == 1) {
            // trainingId is replaced by the id from the response before navigating, so the next
            // screen gets the saved record's id.
            trainingId = bean.getData().getTrainingId();
            // type is the step passed to saveDepartPieces. For example, bt_right calls
            // saveDepartPieces(8, 4), which lands in case 8.
            switch (type) {
                case 9:
                    // Going back passes number - 2; for example, a number of 3 becomes 1.
                    X_GetPointActivity.start(this, examId, questionId, trainingId, requireId,
                            order, number - 2, materialList, topic,isLast);
                    finish();
                    break;
                case 8:
                    //分论点提交下一步
                    SortPointActivity.startWithParams(this, examId, questionId, trainingId, requireId, order, number + 1, materialList, topic,isLast);
                    finish();
                    break;
                // Save-and-exit picks where to land from which activities AppManager still tracks.
                // It checks the growth record screen first, then the search screen, and otherwise
                // closes the material screen along with this one.
                case 7:
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(this);
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        AppRouter.openSearch(this);
                        finish();
                    } else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
            }

        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showDepartPiece(DepartPiece departPiece) {
        if (departPiece.getState() == 1) {
            pieces = departPiece.getData();
            // The iterator's remove is used so entries can be dropped while iterating without a
            // ConcurrentModificationException. Entries flagged as depart points are removed from
            // the server's list in place.
            for (Iterator<DepartPiece.DataBean> iterator = pieces.iterator(); iterator.hasNext(); ) {
                DepartPiece.DataBean bean = iterator.next();//必须在第一个next()和remove()之间
                if (bean.isDepartPoint()) {
                    iterator.remove();
                }
            }
            // When nothing is left, three blank pieces are added, each with an empty parent text
            // and an empty child list, so the form starts with three rows.
            if (pieces.size() == 0) {
                for (int i = 0; i < 3; i++) {
                    DepartPiece.DataBean dataBean = new DepartPiece.DataBean();
                    dataBean.setParentText("");
                    dataBean.setChildText(new ArrayList<>());
                    pieces.add(dataBean);
                }
            }
            pieceAdapter = new ItemInputPieceAdapter1(R.layout.item_piece,
                    pieces);
            layoutManager = new LinearLayoutManager(this);
            rv_point.setLayoutManager(layoutManager);
            rv_point.setAdapter(pieceAdapter);
            // Nested scrolling is turned off so the list scrolls together with the surrounding
            // NestedScrollView instead of on its own.
            rv_point.setNestedScrollingEnabled(false);
            // The footer adds a blank piece to the shared list and refreshes the whole adapter.
            pieceAdapter.addFooterView(createFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DepartPiece.DataBean dataBean = new DepartPiece.DataBean();
                    dataBean.setParentText("");
                    dataBean.setChildText(new ArrayList<>());
                    pieces.add(dataBean);
                    pieceAdapter.notifyDataSetChanged();
                    // The scroll is posted so it runs after the new row is laid out, bringing the
                    // new row into view.
                    nestedScrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollview.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }));

        } else {
            ToastUtils.showLongToast(departPiece.getMsg());
        }
    }

    @Override
    public void showSummaryTraining(X_SummaryTraining xSummaryTraining) {

    }

    @Override
    public void showMyAnswer(MyAnswer myAnswer) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer recommendAnswer) {
    }

    @Override
    public void showSortPoint(SortPoint sortPoint) {
    }

    @Override
    public void showCollectPoints(CollectPoint collectPoint) {
        if (collectPoint.getState() == 1) {
            // A new dialog is built when none exists or the cached one is still added. Each call
            // uses the latest collected data only in those two cases.
            if (pointDialog == null || pointDialog.isAdded()) {
                pointDialog = DialogPointFragment.newInstance(collectPoint.getData());
            }
            pointDialog.show(getSupportFragmentManager(), "dialogPointFragment");
        } else {
            ToastUtils.showLongToast(collectPoint.getMsg());
        }
    }

    @Override
    public void showDMyAnswer(D_MyAnswer myAnswer) {
    }

    @Override
    public void showTopicList(S_TopicList topicList) {
    }

    @Override
    public void showToast(String content) {
        // Both the base class toast and a long toast are shown.
        super.showToast(content);
        ToastUtils.showLongToast(content);
    }

    /**
     * These ids match the click listeners installed by the binding class, and each click is
     * dispatched here by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.bt_right, R.id.tv_finish, R.id.tv_getPoint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_right:
                // Step 8 with status 4 submits and then moves on to SortPointActivity.
                saveDepartPieces(8, 4);//分论点下一步
                break;
            case R.id.tv_getPoint:
                // Uses the same trainingId body as the initial load; the result arrives in
                // showCollectPoints.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("trainingId", trainingId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadCollectPoint(jsonObject.toString());
                break;
            case R.id.tv_material:
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_finish:
                // Confirming saves with step 7 and status 1, which leads to the exit branch of
                // showSaveResult. Cancelling only closes the dialog.
                DeleteDialog deleteDialog = new DeleteDialog(this);
                deleteDialog.showWithMessage("保存并退出");
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        saveDepartPieces(7, 1);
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
    public void onBackPressed() {
        // Back does not call the superclass. It always reopens X_GetPointActivity with number - 2
        // and finishes this screen, and iv_back takes the same path.
        X_GetPointActivity.start(this, examId, questionId, trainingId, requireId,
                order, number - 2, materialList, topic,isLast);
        finish();
    }

    /**
     * Sends every piece currently in the list, including blank ones. step comes back as type in
     * showSaveResult, while status is sent in the body.
     */
    public void saveDepartPieces(int step, int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700070000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", order);
            jsonObject.put("number", number);
            JSONArray jsonArray = new JSONArray();
            for (DepartPiece.DataBean dataBean : pieces) {
                JSONObject departPieces = new JSONObject();
                departPieces.put("parentText", dataBean.getParentText());
                // Each piece's child list becomes a JSON array of strings under childText.
                departPieces.put("childText", new JSONArray(dataBean.getChildText()));
                jsonArray.put(departPieces);
            }
            jsonObject.put("splitBlockList", jsonArray);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitAnswer(jsonObject.toString(), step);
    }
}
