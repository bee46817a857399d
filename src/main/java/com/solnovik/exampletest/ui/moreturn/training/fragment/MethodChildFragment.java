/*
 * Lists third-level training items for one first-level node, optionally narrowed to one of its
 * second-level types, and starts a test for the item the user taps. initView builds a JSON request
 * from the arguments and asks the presenter to load the list. showThirdTraining fills the
 * RecyclerView; a tap stores the item's id and topic count and asks the presenter for a course
 * filter check. showCourseFilter then launches MoreTurnTestActivity with those stored values when
 * the state is 1. A second path, showConfirmDialog followed by enterTraining, posts an empty JSON
 * body through Retrofit and launches the same activity when the state is 1.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.training.TrainingItemAdapter1;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexUpdateBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.training.TrainingContract;
import com.solnovik.exampletest.ui.moreturn.training.model.MoreTurnModel;
import com.solnovik.exampletest.ui.moreturn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ConfirmTimeDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MethodChildFragment extends BaseFragment<MornTurnPresenter> implements TrainingContract.TrainingView {


    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    private TrainingItemAdapter1 adapter;
    /**
     * Index into the node's second-level types. It is -1 when the argument is missing, which
     * selects the request case with no second-level type.
     */
    private int currentPosition;
    private TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean;
    /**
     * topicCount and courseNoteId are set in the item click handler and read later in
     * showCourseFilter, so they carry the tapped item across the asynchronous filter request.
     */
    private int topicCount;
    private String courseNoteId, trainingId;
    /**
     * Request body for the list query, filled in initView; the click handler uses its own local
     * params object instead.
     */
    private JSONObject params = new JSONObject();

    /**
     * Stores the training id, the second-level index and the Parcelable node as arguments;
     * initView reads all three back.
     */
    public static MethodChildFragment newInstance(String id, TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean, int position) {
        MethodChildFragment fragment = new MethodChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fiveTrainingId", id);
        bundle.putInt("current_position", position);
        bundle.putParcelable("nodeOneTypeBean", nodeOneTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Confirming calls enterTraining with the given id and count; either answer dismisses the
     * dialog.
     */
    private void showConfirmDialog(String courseNoteId, int topicCount) {
        ConfirmTimeDialog confirmDialog = new ConfirmTimeDialog(getActivity());
        confirmDialog.show();
        confirmDialog.setOnClickListener(new ConfirmTimeDialog.OnConfirmListener() {
            @Override
            public void onConfirm(boolean isConfirm) {
                if (isConfirm) {
                    enterTraining(courseNoteId, topicCount);
                    confirmDialog.dismiss();
                } else {
                    confirmDialog.dismiss();
                }

            }
        });
    }

    private void enterTraining(String courseNoteId, int topicCount) {
        // A service is created on each call, and the posted body is always the empty JSON object
        // "{}".
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        apiService.postCourseAction4(ApiConstants.FIVE_TRAINING_ACTION, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult courseFilterBaseResult) throws Exception {
                        return courseFilterBaseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is shown on subscribe and hidden again in onError
                        // and onComplete.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult recordNullBean) {
                        // A state of 1 opens the test with the passed id and count and this
                        // fragment's trainingId; any other state shows the server message as a
                        // long toast.
                        if (recordNullBean.getState() == 1) {
                            MoreTurnTestActivity.launch(getActivity(), courseNoteId, topicCount, 0, trainingId, true);

                        } else {
                            ToastUtils.showLongToast(recordNullBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected MornTurnPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected void initView(View rootView) {
        trainingId = getArguments().getString("fiveTrainingId");
        currentPosition = getArguments().getInt("current_position", -1);
        nodeOneTypeBean = getArguments().getParcelable("nodeOneTypeBean");
        // There are two request cases. A node with no second-level types and no index sends an
        // empty two_type_. With an index, two_type_ is that type's key; for example,
        // currentPosition 1 sends the key of the second entry. When neither branch matches, params
        // is not written.
        if (nodeOneTypeBean.getNode_two_type().size() == 0 && currentPosition == -1) {
            try {
                params.put("fiveTrainingId", trainingId);
                params.put("one_type_", nodeOneTypeBean.getKey());
                // two_type_ is sent as an empty string rather than left out, so the key is present
                // in both cases.
                params.put("two_type_", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (nodeOneTypeBean.getNode_two_type().size() >= 0 && currentPosition >= 0) {
            try {
                params.put("fiveTrainingId", trainingId);
                params.put("one_type_", nodeOneTypeBean.getKey());
                // currentPosition must be a valid index into getNode_two_type(); get throws
                // IndexOutOfBoundsException otherwise.
                params.put("two_type_", nodeOneTypeBean.getNode_two_type().get(currentPosition).getKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Sends the JSON text of params to the TRAINING_THIRD endpoint through the presenter.
        presenter.loadTrainingThird(ApiConstants.TRAINING_THIRD, params.toString());


    }

    /**
     * This TrainingView callback, and the two after it, have empty bodies here.
     */
    @Override
    public void showIndexUpdate(TrainingIndexUpdateBean mBeens) {

    }

    @Override
    public void showChildTraining(TrainingChildBean mBeens) {

    }

    @Override
    public void showTrainingIndex(TrainingIndexBean mBeens) {

    }

    @Override
    public void showCourseFilter(CourseFilter base) {
        // Relies on courseNoteId and topicCount from the most recent item click. A state of 1
        // launches the test; any other state shows the message as a toast.
        if (base.getState() == 1) {
            MoreTurnTestActivity.launch(getActivity(), courseNoteId, topicCount, 0, trainingId, true);

        } else {
            ToastUtils.showLongToast(base.getMsg());
        }

    }

    @Override
    public void showThirdTraining(TrainingThirdBean mBeens) {
        if (mBeens.getState() == 1) {
            // A new adapter is created on every successful load and replaces the previous list.
            adapter = new TrainingItemAdapter1(R.layout.item_training_item, mBeens.getData());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id and topic count are stored in fields before the request, because
                    // showCourseFilter needs them when the response comes back.
                    courseNoteId = mBeens.getData().get(position).getId_();
                    topicCount = mBeens.getData().get(position).getTopic_count_();
                    // This local params object shadows the field, so the list query kept in the
                    // field stays unchanged; one_type_ is fixed to "2" here.
                    JSONObject params = new JSONObject();
                    try {
                        params.put("course_note_id_", mBeens.getData().get(position).getId_());
                        params.put("one_type_", "2");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.loadCourseFilter(ApiConstants.COURSE_FILTER, params.toString());


                }
            });


        } else {
            ToastUtils.showLongToast(mBeens.getMsg());

        }

    }
}
