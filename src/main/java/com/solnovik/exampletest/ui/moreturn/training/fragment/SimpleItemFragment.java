/*
 * Loads a list of training items for one first-level node, optionally narrowed to one of its
 * second-level entries, and opens a test for the item the user taps. initView reads the arguments
 * packed by newInstance, builds a JSON request and hands it to the presenter, and replies come
 * back through the TrainingView callbacks. showThirdTraining fills the RecyclerView. On a tap it
 * stores the item's id and topic count in fields before asking for a course filter, and
 * showCourseFilter reads those fields to launch MoreTurnTestActivity. A dialog path through
 * showConfirmDialog and startTraining launches the same activity after a separate start request.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleItemFragment extends BaseFragment<MornTurnPresenter> implements TrainingContract.TrainingView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read from the "fiveTrainingId" argument; it is sent in the load request and passed on to
     * MoreTurnTestActivity.
     */
    private String trainingId;
    /**
     * Index into the node's second-level list, or -1 when the caller passed -1; it picks which
     * two_type_ key is sent.
     */
    private int currentPosition;
    /**
     * Topic count of the last tapped item; written on tap and read when the course filter reply
     * arrives.
     */
    private int selectedTopicCount;
    /**
     * Id of the last tapped item, kept for showCourseFilter, which receives only the filter reply.
     */
    private String selectedId;
    private TrainingItemAdapter1 adapter;
    private List<TrainingThirdBean> thirdBeans;
    private TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean;
    /**
     * Filled once in initView; if no branch there matches, it stays empty and is sent as "{}".
     */
    private JSONObject requestParams = new JSONObject();

    /**
     * The bundle keys must match the ones initView reads back, or it gets null and -1.
     */
    public static SimpleItemFragment newInstance(String trainingId, TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean, int currentPosition) {
        SimpleItemFragment fragment = new SimpleItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fiveTrainingId", trainingId);
        bundle.putInt("current_position", currentPosition);
        bundle.putParcelable("nodeOneTypeBean", nodeOneTypeBean);
        fragment.setArguments(bundle);
        return fragment;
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
    protected void initView(View view) {
        // getArguments() is null unless the fragment was made through newInstance, so this line
        // depends on that path.
        trainingId = getArguments().getString("fiveTrainingId");
        currentPosition = getArguments().getInt("current_position", -1);
        nodeOneTypeBean = getArguments().getParcelable("nodeOneTypeBean");
        // With no second-level entries and position -1, two_type_ is sent as an empty string, e.g.
        // {"fiveTrainingId":id,"one_type_":key,"two_type_":""}.
        if (nodeOneTypeBean.getNode_two_type().size() == 0 && currentPosition == -1) {
            try {
                requestParams.put("fiveTrainingId", trainingId);
                requestParams.put("one_type_", nodeOneTypeBean.getKey());
                requestParams.put("two_type_", "");
            } catch (JSONException e) {
                // A failed put only logs; the load below still runs with the keys added so far.
                e.printStackTrace();
            }
        } else if (nodeOneTypeBean.getNode_two_type().size() >= 0 && currentPosition >= 0) {
            try {
                requestParams.put("fiveTrainingId", trainingId);
                requestParams.put("one_type_", nodeOneTypeBean.getKey());
                requestParams.put("two_type_", nodeOneTypeBean.getNode_two_type().get(currentPosition).getKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The params go out as a string, and the item list comes back through showThirdTraining.
        presenter.loadTrainingThird(ApiConstants.TRAINING_THIRD_URL, requestParams.toString());
    }

    @Override
    public void showTrainingIndex(TrainingIndexBean bean) {
    }

    @Override
    public void showChildTraining(TrainingChildBean bean) {
        // State 1 is treated as success here and in the other callbacks; any other state shows the
        // server message.
        if (bean.getState() != 1) {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showThirdTraining(TrainingThirdBean bean) {
        if (bean.getState() == 1) {
            // A fresh adapter is built for each reply, replacing any earlier one along with its
            // click listener.
            adapter = new TrainingItemAdapter1(R.layout.item_training_item, bean.getData());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The lambda's adapter parameter shadows the field; position indexes bean.getData(),
            // the same list the adapter shows.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // Stored before the request because showCourseFilter needs them. A second tap
                // before the first reply overwrites them, so the launch uses the latest tap.
                selectedId = bean.getData().get(position).getId_();
                selectedTopicCount = bean.getData().get(position).getTopic_count_();
                JSONObject object = new JSONObject();
                try {
                    object.put("course_note_id_", bean.getData().get(position).getId_());
                    // one_type_ is fixed to "2" here, unlike the node key sent from initView.
                    object.put("one_type_", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply lands in showCourseFilter.
                presenter.loadCourseFilter(ApiConstants.COURSE_FILTER_URL, object.toString());
            });
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }


    @Override
    public void showIndexUpdate(TrainingIndexUpdateBean bean) {

    }

    @Override
    public void showCourseFilter(CourseFilter filter) {
        if (filter.getState() == 1) {
            // Launches with the id and topic count saved on the last tap plus this fragment's
            // trainingId.
            MoreTurnTestActivity.launch(getActivity(), selectedId, selectedTopicCount, 0, trainingId, true);
        } else {
            ToastUtils.showLongToast(filter.getMsg());
        }
    }

    /**
     * Confirm starts training and then dismisses; cancel only dismisses, so no request is made.
     */
    private void showConfirmDialog(final String noteOneLevelId, final int topicCount) {
        final ConfirmTimeDialog dialog = new ConfirmTimeDialog(getActivity());
        dialog.show();
        dialog.setOnClickListener(new ConfirmTimeDialog.OnConfirmListener() {
            @Override
            public void onConfirm(boolean isConfirm) {
                if (isConfirm) {  //开始训练
                    startTraining(noteOneLevelId, topicCount);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        });

    }

    private void startTraining(final String noteOneLevelId, final int topicCount) {
        // Posts an empty JSON object "{}" to START_TRAINING_URL; noteOneLevelId and topicCount are
        // not sent and only feed the launch on state 1.
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        // The map passes each result through unchanged before the shared schedulers transformer is
        // applied.
        apiService.postCourseAction4(ApiConstants.START_TRAINING_URL, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                }).compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts on subscribe and ends in whichever of onComplete or
                        // onError terminates the stream.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Only state 1 launches the test; other states show the server message and
                        // stay on this screen.
                        if (baseResult.getState() == 1) {
                            MoreTurnTestActivity.launch(getActivity(), noteOneLevelId, topicCount, 0, trainingId, true);
                        } else {
                            ToastUtils.showLongToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Network and parse failures surface as their exception message.
                        showToast(e.getMessage());
                    }
                });

    }
}
