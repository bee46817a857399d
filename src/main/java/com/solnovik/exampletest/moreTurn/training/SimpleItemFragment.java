/*
 * Lists the training items of a first-level node, or of one of its second-level types, and lets
 * the user start an item's test only if the course status allows it. initView turns the arguments
 * into a list filter and asks the presenter for items. returnTrainingThirdBean shows them and, on
 * a tap, keeps the item's id and topic count and requests its course status. returnCourseFilter
 * opens XingceTestActivity, asks for confirmation before postData spends a use, or explains the
 * refusal. onDestroyView cancels a pending postData request through useCountDisposable.
 */
package com.solnovik.exampletest.moreTurn.training;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingIndexBean;
import com.solnovik.exampletest.bean.moreturn.training.TrainingThirdBean;
import com.solnovik.exampletest.moreTurn.training.constract.MoreTurnConstract;
import com.solnovik.exampletest.moreTurn.training.model.MoreTurnModel;
import com.solnovik.exampletest.moreTurn.training.presenter.MornTurnPresenter;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceTestActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.HintDialog1;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleItemFragment extends BaseFragment<MornTurnPresenter> implements MoreTurnConstract.View {

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    private TrainingItemAdapter1 trainingItemAdapter;
    /**
     * Filter for the item list; it stays an empty object when neither branch of initView applies,
     * for instance a node with second-level types and position -1.
     */
    private JSONObject jsonObject = new JSONObject();
    private TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean;
    private List<TrainingThirdBean> thirdBeans;
    /**
     * -1 when no position argument exists; otherwise the index of the second-level type to filter
     * by.
     */
    private int current_position;
    private String fiveTrainingId;
    /**
     * The tapped item's id and topic count, kept for returnCourseFilter, which runs after a
     * separate request that carries no item.
     */
    private String id;
    private int topic_count_;
    /**
     * Handle of the use-count request from postData, disposed in onDestroyView.
     */
    private Disposable useCountDisposable;

    /**
     * initView reads these keys back; a missing position reads as -1 there.
     */
    public static SimpleItemFragment newInstance(String fiveTrainingId, TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean, int position) {
        SimpleItemFragment fragment = new SimpleItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fiveTrainingId", fiveTrainingId);
        bundle.putInt("current_position", position);
        bundle.putParcelable("nodeOneTypeBean", nodeOneTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected MornTurnPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new MornTurnPresenter(new MoreTurnModel(), this);
    }

    @Override
    protected void initView(View view) {
        fiveTrainingId = getArguments().getString("fiveTrainingId");
        current_position = getArguments().getInt("current_position", -1);
        nodeOneTypeBean = getArguments().getParcelable("nodeOneTypeBean");
        // Without second-level types and with no position, two_type_ is sent empty; node key K
        // gives fiveTrainingId, one_type_ K and an empty two_type_.
        if (nodeOneTypeBean.getNode_two_type().size() == 0 && current_position == -1) {
            try {
                jsonObject.put("fiveTrainingId", fiveTrainingId);
                jsonObject.put("one_type_", nodeOneTypeBean.getKey());
                jsonObject.put("two_type_", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (nodeOneTypeBean.getNode_two_type().size() >= 0 && current_position >= 0) {
            try {
                jsonObject.put("fiveTrainingId", fiveTrainingId);
                jsonObject.put("one_type_", nodeOneTypeBean.getKey());
                jsonObject.put("two_type_", nodeOneTypeBean.getNode_two_type().get(current_position).getKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Sent even when the filter is empty; the items are handled in returnTrainingThirdBean.
        mPresenter.requestTrainingThirdBean(Constants.Find_five_training_node_list_current, jsonObject.toString());
    }

    /**
     * Only a failure is acted on here, by showing the server message; a successful child answer
     * changes nothing.
     */
    @Override
    public void returnTrainingChildBean(TrainingChildBean childBean) {
        if (childBean.getState() != 1) {
            T.showShort(childBean.getMsg());
        }
    }

    @Override
    public void returnTrainingIndexBean(TrainingIndexBean indexBean) {

    }

    @Override
    public void returnTrainingThirdBean(TrainingThirdBean thirdBean) {
        // Any state but 1 shows the server message and sets no adapter.
        if (thirdBean.getState() == 1) {
            trainingItemAdapter = new TrainingItemAdapter1(R.layout.item_training_item, thirdBean.getData());
            recyclerView.setAdapter(trainingItemAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The listener reads the same data list the adapter shows, so a tap position maps to
            // the displayed item.
            trainingItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    id = thirdBean.getData().get(position).getId_();
                    topic_count_ = thirdBean.getData().get(position).getTopic_count_();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("course_note_id_", thirdBean.getData().get(position).getId_());
                        // The status query always uses one_type_ "2" together with the tapped
                        // item's id.
                        jsonObject.put("one_type_", "2");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.requestCourseFilter(Constants.Find_user_course_list_status, jsonObject.toString());
                }
            });
        } else {
            T.showShort(thirdBean.getMsg());
        }
    }

    /**
     * Example: is_free 0 opens the test whatever the other flags are. With is_free 1, is_mall,
     * is_class and is_period_validity all 0 and remaining_number 0, the is_mall message wins,
     * because that check runs first.
     */
    @Override
    public void returnCourseFilter(CourseFilter courseFilter) {
        if (courseFilter.getState() == 1) {
            if (courseFilter.getData().getIs_free() == 0 ||
                    courseFilter.getData().getIs_mall() == 1 ||
                    courseFilter.getData().getIs_class() == 1 ||
                    courseFilter.getData().getIs_period_validity() == 1) {
                XingceTestActivity.show(getActivity(), id, topic_count_, 0, fiveTrainingId, true);
            } else {
                // Reached only when is_free is not 0 and none of the three flags is 1; a positive
                // count still needs the user's confirmation before a use is spent.
                if (courseFilter.getData().getRemaining_number() > 0) {
                    showChooseDialog(id, topic_count_);
                } else {
                    if (courseFilter.getData().getIs_mall() == 0) {
                        T.showShort("请购买相关课程");
                    } else if (courseFilter.getData().getIs_class() == 0) {
                        T.showShort("没有关联5轮节点");
                    } else if (courseFilter.getData().getIs_period_validity() == 0) {
                        T.showShort("课程已过期");
                    } else if (courseFilter.getData().getRemaining_number() == 0) {
                        T.showShort("剩余次数为0");
                    }
                }
            }
        } else {
            T.showShort(courseFilter.getMsg());
        }
    }

    /**
     * Cancels a pending use-count request first, so its callbacks cannot change the loading state
     * or launch the test after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (useCountDisposable != null && !useCountDisposable.isDisposed()) {
            useCountDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Confirm calls postData with the same id and count and then closes the dialog; cancel only
     * closes it.
     */
    private void showChooseDialog(String id, int topic_count_) {
        HintDialog1 hintDialog1 = new HintDialog1(getActivity());
        hintDialog1.show();
        hintDialog1.setOnClickListener(new HintDialog1.OnClickListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    postData(id, topic_count_);
                    hintDialog1.dismiss();
                } else {
                    hintDialog1.dismiss();
                }
            }
        });
    }

    /**
     * Posts an empty JSON object to the use-count endpoint. id and topic_count_ are not sent; they
     * are used only to open the test when the answer has state 1. The map step passes each result
     * through as it is.
     */
    private void postData(String id, int topic_count_) {
        ApiService service = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String requestJson = "{}";
        RequestBody body = RequestBody.create(mediaType, requestJson);
        // Subscribed on a new thread with results observed on the main thread, so the Observer can
        // touch the UI.
        service.insert_user_mall_use_count(Constants.Insert_user_mall_use_count, body).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept for onDestroyView; showLoading here is matched by hideLoading in onError or
                // onComplete.
                useCountDisposable = d;
                showLoading();
            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Any state other than 1 shows the server's message instead of opening the test.
                if (baseResult.getState() == 1) {
                    XingceTestActivity.show(getActivity(), id, topic_count_ ,0, fiveTrainingId, true);
                } else {
                    T.showShort(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
