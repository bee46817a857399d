/*
 * Shows a training's second-level types as a horizontal strip and, in one container below it, one
 * XingceIndexFragment per type, making the chosen type's fragment visible. initData sends the
 * training id to the presenter, and the showChildTraining reply builds both the strip and the
 * fragment list, then shows the first fragment. switchFragment and that callback share the
 * fragments list and currentFragmentIndex, so the list must be filled before any switch. Fragments
 * are tagged "fragment" plus their index so that instances the fragment manager already holds are
 * reused and not added twice.
 */
package com.solnovik.exampletest.ui.moreturn.training.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.training.XingceIndexAdapter2;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.training.TrainingContract;
import com.solnovik.exampletest.ui.moreturn.training.model.MoreTurnModel;
import com.solnovik.exampletest.ui.moreturn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.ui.moreturn.xingce.fragment.XingceIndexFragment;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingThirdActivity extends BaseActivity<MornTurnPresenter> implements TrainingContract.TrainingView {

    @BindView(R.id.rv_type)
    RecyclerView recyclerView;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    private String trainingId;
    private int typeIndex;
    /**
     * Index i holds the fragment for node_two_type entry i, which is also the adapter's item i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible fragment; it starts at 0, so the first switch hides fragment 0.
     */
    private int currentFragmentIndex;

    /**
     * Hides the current fragment and shows the chosen one in a single transaction, adding the
     * chosen one to fl_container on first use. For example, with 0 current and index 2 chosen, it
     * hides fragment 0, adds fragment 2 under tag "fragment2" if the manager lacks it, shows it,
     * and sets the current index to 2.
     */
    private void switchFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments.get(currentFragmentIndex));
        if (fragments.get(index) != null) {
            if (fragments.get(index).isAdded()) {
            } else {
                // A fragment the manager already holds under this tag is used instead of adding a
                // second copy to the container.
                Fragment restored = getSupportFragmentManager().findFragmentByTag("fragment" + index);
                if (restored == null) {
                    transaction.add(R.id.fl_container, fragments.get(index), "fragment" + index);
                } else {
                    // Keeps the managed instance in the list so later hide and show calls act on
                    // the attached fragment.
                    fragments.set(index, restored);
                }
            }
            transaction.show(fragments.get(index)).commit();
        }
        currentFragmentIndex = index;
    }

    public static void start(Context context, String fiveTrainingId) {
        Intent intent = new Intent(context, TrainingThirdActivity.class);
        // Only the id is passed here.
        intent.putExtra("fiveTrainingId", fiveTrainingId);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void showIndexUpdate(TrainingIndexUpdateBean trainingIndexUpdateBean) {

    }

    @Override
    public void showTrainingIndex(TrainingIndexBean trainingIndexBean) {

    }

    @Override
    public void showThirdTraining(TrainingThirdBean trainingThirdBean) {

    }

    @Override
    public void showChildTraining(TrainingChildBean trainingChildBean) {
        // State 1 counts as success; any other state shows the reply's message as a long toast.
        if (trainingChildBean.getState() == 1) {

            // The screen is built only when there is exactly one node_one_type entry; with zero or
            // several entries, nothing is shown.
            if (trainingChildBean.getData().getNode_one_type().size() == 1) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(TrainingThirdActivity.this, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                // The strip's items are the node_two_type entries of that single node_one_type
                // entry.
                XingceIndexAdapter2 adapter = new XingceIndexAdapter2(R.layout.item_cxe_solve_training_type1, trainingChildBean.getData().getNode_one_type().get(0).getNode_two_type());
                recyclerView.setAdapter(adapter);
                adapter.setOnMyCheckListener(new XingceIndexAdapter2.OnMyCheckListener() {
                    @Override
                    public void onItemSelected(String ptype, int position) {
                        // Marks the tapped item as selected, then uses its position as the
                        // fragment index.
                        adapter.setSelectedPosition(position);
                        LogUtils.logDebugTagged("position", position + "位置");
                        switchFragment(position);
                    }
                });

                // Fragment j is built from node_two_type entry j, so list order matches adapter
                // order. The list is only appended to here, never cleared.
                // A fragment restored by the fragment manager under "fragment" + j is reused and
                // hidden until it is picked; the others are built here.
                FragmentTransaction hideRestored = getSupportFragmentManager().beginTransaction();
                for (int j = 0; j < trainingChildBean.getData().getNode_one_type().get(0).getNode_two_type().size(); j++) {
                    Fragment restored = getSupportFragmentManager().findFragmentByTag("fragment" + j);
                    if (restored != null) {
                        // The hide is committed in its own transaction before switchFragment runs,
                        // so a reused fragment stays hidden until it is selected.
                        hideRestored.hide(restored);
                        fragments.add(restored);
                    } else {
                        // A new fragment gets the type's key and value, the training id and true;
                        // it is not attached here, because switchFragment adds it the first time
                        // it is selected.
                        fragments.add(XingceIndexFragment.newInstance(trainingChildBean.getData().getNode_one_type().get(0).getNode_two_type().get(j).getKey()
                                , trainingChildBean.getData().getNode_one_type().get(0).getNode_two_type().get(j).getValue(), trainingId, true));
                    }
                }
                hideRestored.commit();
                // Shows the first type's fragment at once, if there is one.
                if (!fragments.isEmpty()) {
                    // Since the current index is already 0, this transaction hides and then shows
                    // fragment 0, which leaves it visible.
                    switchFragment(0);
                }
            }


        } else {
            ToastUtils.showLongToast(trainingChildBean.getMsg());
        }


    }

    @Override
    public void showCourseFilter(CourseFilter courseFilter) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected MornTurnPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(), this);
    }

    @Override
    protected void initData() {
        // No title is set here, unlike the other training screens.
        initToolbar(toolbar);

        trainingId = getIntent().getStringExtra("fiveTrainingId");

        // This uses the same one-key body as the list screen; if the extra is missing, the body is
        // {} because org.json drops null values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiveTrainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply comes back through showChildTraining.
        presenter.loadTrainingChild(ApiConstants.TRAINING_CHILD_URL, jsonObject.toString());

    }


}
