/*
 * Lists the training nodes of one five-round training set and opens the chosen one. initView reads
 * the arguments and asks XingcePresenter for the node list of fiveTrainingId and type; the
 * presenter answers through showXingceChild, which builds the adapter and the item click handler.
 * A click stores the node's id, exam count, title and description in fields, then opens a video
 * list or MoreTurnTestActivity depending on parentTabName. showRetryDialog reuses those stored
 * fields, so it depends on an earlier item click.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.xingce.XingceIndexLineAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.callback.FiveTrainingCallback;
import com.solnovik.exampletest.dao2.FiveTrainingRepo;
import com.solnovik.exampletest.permission.repository.FiveTrainingTask;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.model.XingceModel;
import com.solnovik.exampletest.ui.moreturn.xingce.presenter.XingcePresenter;
import com.solnovik.exampletest.ui.xingce.XingceContract;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class XingceIndexFragment extends BaseFragment<XingcePresenter> implements XingceContract.XingceView{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Sent to the server as "twoType", together with fiveTrainingId.
     */
    private String type;
    /**
     * title, desc, examCount and fiveTrainNodeId start empty and are filled only by an item click
     * in showXingceChild.
     */
    private String title;
    private String desc;
    private int examCount;
    private String fiveTrainNodeId;
    private String fiveTrainingId;
    /**
     * Passed on unchanged to MoreTurnTestActivity.
     */
    private boolean showVideo;
    private XingceIndexLineAdapter adapter;
    private String parentTabName;//用来区分 进入那种视频列表

    /**
     * The four keys written here are read back in initView; a fragment built without them gets
     * nulls and false.
     */
    public static XingceIndexFragment newInstance(String type, String parent_tab_name, String fiveTrainingId, boolean showVideo) {
        final XingceIndexFragment f = new XingceIndexFragment();
        final Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("parent_tab_name", parent_tab_name);
        args.putString("fiveTrainingId", fiveTrainingId);
        args.putBoolean("showVideo", showVideo);
        f.setArguments(args);
        return f;
    }

    //提交五轮训练请求,成功后回调 onLoadSuccess
    private void requestIndexData(final String key) {
        RetrofitClient client = RetrofitClient.getInstance();
        ApiService api = client.create(ApiService.class);
        // The body is the literal "{}", so key is never sent; it only reaches onLoadSuccess.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        api.postCourseAction4(ApiConstants.FIVE_TRAINING_ACTION_URL, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult loginResult) throws Exception {
                        return loginResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult loginResult) {
                        // A state of 1 counts as success and calls onLoadSuccess; any other state
                        // shows the server's message instead.
                        if (loginResult.getState() == 1)
                            onLoadSuccess(key);
                        else {
                            ToastUtils.showLongToast(loginResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden on error and on completion, so a non-success reply
                        // still ends with the indicator hidden once the stream completes.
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
    public void lazyLoad() {
        super.lazyLoad();
        // Builds the same parameters as initView and repeats its request. Android's JSONObject
        // drops a key whose value is null, so a missing fiveTrainingId is simply left out.
        JSONObject params = new JSONObject();
        try {
            params.put("fiveTrainingId", fiveTrainingId);
            params.put("twoType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIndexChild(ApiConstants.FIVE_TRAIN_NODE_LIST_URL, params.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xingce_test;
    }

    @Override
    protected void initView(View root) {
        // getArguments must be non-null here, which holds when the fragment came from newInstance.
        fiveTrainingId = getArguments().getString("fiveTrainingId");
        type = getArguments().getString("type");
        parentTabName = getArguments().getString("parent_tab_name");
        showVideo = getArguments().getBoolean("showVideo");
        JSONObject params = new JSONObject();
        try {
            params.put("fiveTrainingId", fiveTrainingId);
            params.put("twoType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIndexChild(ApiConstants.FIVE_TRAIN_NODE_LIST_URL, params.toString());
    }

    @Override
    protected XingcePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Passing this fragment as the view is what routes the node list back into
        // showXingceChild.
        return new XingcePresenter(new XingceModel(), this);
    }

    /**
     * key, together with the stored fiveTrainNodeId and fiveTrainingId, scopes the local delete
     * and list calls made on confirm.
     */
    public void showRetryDialog(final int position, final int fiveOrder, final String key) {
        Dialog dialog = new Dialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_delete11, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // tv_right only closes the dialog; tv_enter deletes the stored records and then tries to
        // relaunch the test.
        TextView tvCenter = view.findViewById(R.id.tv_right);
        TextView tvRight = view.findViewById(R.id.tv_enter);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("是否继续上次做题,若'取消'则之前做题记录将被清空");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // A new task object is built on each confirm, using a fresh AppExecutors and the
                // repository from FiveTrainingRepo.getInstance().
                FiveTrainingTask fiveTrainingTask = new FiveTrainingTask(new AppExecutors(), FiveTrainingRepo.getInstance());
                fiveTrainingTask.deleteTraining(fiveTrainNodeId, fiveTrainingId, key);
                fiveTrainingTask.listTrainingList(fiveTrainNodeId, fiveTrainingId, key, new FiveTrainingCallback() {
                    @Override
                    public void execute() {

                    }

                    @Override
                    public void onFiveTrainingListLoaded(List<FiveTrainingBean> fiveTrainingBeans) {
                        // The test opens only when the listed records for this node, training and
                        // key are empty; if any remain, nothing opens.
                        if (fiveTrainingBeans.size() == 0) {
                            MoreTurnTestActivity.launchWithDesc(getActivity(), fiveTrainNodeId, examCount, fiveTrainingId, showVideo,title,desc,key);
                        }
                    }

                    @Override
                    public void onFiveTrainingLoaded(FiveTrainingBean fiveTrainingBean) {

                    }
                });
            }
        });
        tvCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER | Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The 250 dp width is converted to pixels by MediaViewUtils and written into the window
        // attributes.
        lp.width = MediaViewUtils.dipToPx(250.0F);
        // A transparent window background means only the inflated layout is drawn.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
    }

    @Override
    public void showXingceIndex(XingceIndexBean indexBean) {
    }

    @Override
    public void showTest(XingceTestBean TestBean) {
    }

    @Override
    public void showXingceChild(XingceIndexChildBean bean) {
        // State 1 with a node list fills the list; state 1 with a null list leaves the screen as
        // it was and shows no message; any other state shows the server message.
        if (bean.getState() == 1) {
            if (bean.getData().getFive_train_node_list() != null) {
                // Each response builds a new adapter over the rows, replacing the previous one.
                adapter = new XingceIndexLineAdapter(R.layout.item_xingce_index, bean.getData().getFive_train_node_list().getRows());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes the same rows list the adapter was built on, so the
                        // clicked row is read from the captured bean.
                        fiveTrainNodeId= bean.getData().getFive_train_node_list().getRows().get(position).getFiveTrainNodeId();
                        examCount= bean.getData().getFive_train_node_list().getRows().get(position).getExam_count_();
                        title = bean.getData().getFive_train_node_list().getRows().get(position).getTitle();
                        desc= bean.getData().getFive_train_node_list().getRows().get(position).getDesc();
                        // The tab name picks the target: "大申论" opens the video list with mode 1,
                        // "小申论" with mode 0, and any other tab opens MoreTurnTestActivity with the
                        // row's exam order. parentTabName must be non-null here.
                        if (parentTabName.equals("大申论")) {
                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, fiveTrainNodeId, false);
                        } else if (parentTabName.equals("小申论")) {
                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, fiveTrainNodeId, false);
                        } else {
                            LogUtils.logDebugTagged("sssssww", "当前第" + bean.getData().getFive_train_node_list().getRows().get(position).getExamOrder() + "轮");
                            MoreTurnTestActivity.launchWithTitle(getActivity(), fiveTrainNodeId, examCount, bean.getData().getFive_train_node_list().getRows().get(position).getExamOrder(), fiveTrainingId, showVideo,title);
                        }
                    }
                });
            }
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void setChecked(boolean enable) {
    }

    /**
     * This method has no body, so a successful requestIndexData only hides the loading indicator.
     */
    public void onLoadSuccess(String key) {
    }

    @Override
    public void showResult(BaseResult result) {
    }

    @Override
    public void setLoading(boolean pullToRefresh) {
    }

    @Override
    public void setToggleState(boolean toggled, boolean filterable) {
    }
}
