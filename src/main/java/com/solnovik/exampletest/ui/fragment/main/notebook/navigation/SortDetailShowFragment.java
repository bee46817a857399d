/*
 * Shows a vertical list of child categories and, when one is tapped, highlights it and asks the
 * server for the first page of questions under that category. On success it opens a detail list
 * screen with the returned data. The factory methods store note_type, note_id and position in the
 * arguments, and initView reads them back and wires ChildThirdAdapter over childrenBeanList.
 * postData builds the JSON body and uses note_type to choose one of two requests: 0 sends a type
 * derived from the position, and any other value sends note_id. Each request's Disposable is added
 * to mDisposables, which onDestroyView clears.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.annotation.SuppressLint;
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
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.FeaturedDetailListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter.ChildThirdAdapter;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.WrongQuestionBookDetailListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SortDetailShowFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Rows for the adapter. ChildThirdAdapter keeps this same list object and its setNewData
     * refills it in place, so the click handler's lookups by position see whatever rows are
     * currently displayed.
     */
    private List<NavigationMethod.DataBean.ChildrenBean> childrenBeanList = new ArrayList<>();
    private ChildThirdAdapter childThirdAdapter;
    /**
     * 0 selects the pitfalls request in sendData; any other value selects the good-question
     * request in sendData1, which also sends note_id.
     */
    private int note_type;
    private String note_id;
    /**
     * Caller-supplied position, sent one-based as type_ when note_type is 0.
     */
    private int note_position;
    private int current_parent_tab;
    /**
     * Holds every in-flight request subscription so they can all be cancelled together when the
     * view goes away.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Puts the same arguments as the three-argument overload, and the list becomes the first rows.
     */
    public static SortDetailShowFragment newInstance(List<NavigationMethod.DataBean.ChildrenBean> list, int note_type, String note_id, int position) {
        // The list goes into the instance field, not the Bundle, so only the three scalar values
        // travel in the arguments; a null list just leaves the rows empty.
        Bundle args = new Bundle();
        SortDetailShowFragment fragment = new SortDetailShowFragment();
        if (list != null) {
            fragment.childrenBeanList.addAll(list);
        }
        args.putInt("note_type", note_type);
        args.putString("note_id", note_id);
        args.putInt("note_position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts with no rows; setData fills them later, and it may only be called after initView
     * because childThirdAdapter is created there.
     */
    public static SortDetailShowFragment newInstance(int note_type, String note_id, int position) {
        Bundle args = new Bundle();
        SortDetailShowFragment fragment = new SortDetailShowFragment();
        args.putInt("note_type", note_type);
        args.putString("note_id", note_id);
        args.putInt("note_position", position);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    protected void initView(View view) {
        // getArguments() must be non-null here, so the fragment has to be created through one of
        // the newInstance methods.
        note_type = getArguments().getInt("note_type");
        note_id = getArguments().getString("note_id");
        note_position = getArguments().getInt("note_position");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        if (null != childrenBeanList) {
            //初始化控制层的item适配器
            childThirdAdapter = new ChildThirdAdapter(R.layout.item_sort_list, childrenBeanList);
            childThirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //用于Adapter第三层点击获取对应的position
                    childThirdAdapter.setCheckedPosition(position);
                    // The position indexes childrenBeanList, the same list the adapter draws, and
                    // that row's id_ selects the category to query.
                    postData(childrenBeanList.get(position).getId_());
                }
            });
            mRv.setLayoutManager(layoutManager);
            mRv.setAdapter(childThirdAdapter);
        }

    }

    /**
     * Builds the request body for one category id and dispatches it by note_type; every value is
     * put as a string, e.g. id 42 becomes "42".
     */
    private void postData(int id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Always requests page 1 with 10 items per page.
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "10");
            jsonObject.put("id_", id + "");
            if (note_type == 0) {
                // Positions are zero-based but type_ is one-based: position 0 sends "1", position
                // 2 sends "3".
                jsonObject.put("type_", (note_position + 1) + "");
                sendData(jsonObject.toString());
            } else {
                jsonObject.put("note_id_", note_id);
                sendData1(jsonObject.toString());
            }

        } catch (JSONException e) {
            // On a JSON error nothing is sent, so the tap only changes the highlight.
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the adapter, which refills the shared list; childThirdAdapter is null until
     * initView runs.
     */
    public void setData(List<NavigationMethod.DataBean.ChildrenBean> list, int position) {
        childThirdAdapter.setNewData(list);
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter; the network requests are made directly from this fragment.
        return null;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every pending request but leaves the container usable, so a recreated
        // view can add new subscriptions; without it a late response could open an activity from a
        // fragment whose view is gone.
        mDisposables.clear();
        super.onDestroyView();
    }


    /**
     * 易错题
     */
    @SuppressLint("CheckResult")
    private void sendData(String paramsMap) {
        // The service is built again on every call, from the application context rather than the
        // fragment's.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class);
        // The JSON string is sent as the raw request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsMap);
        // The map step returns its input unchanged; the transformer and scheduler steps run the
        // call off the main thread and deliver results on it.
        apiService.find_method_pitfalls_question(Constants.Find_method_pitfalls_question, requestBody)
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {

                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroyView cancel the request.
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(WrongQuestionTopicList result) {
                        hideLoading();
                        // Only state 1 counts as success; any other state shows the server's msg
                        // as a short toast.
                        if (result.getState() == 1) {
                            WrongQuestionBookDetailListActivity.show(getActivity(), result.getData());
                        } else {
                            T.showShort(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each terminal callback hides the loading indicator, so it is cleared
                        // whether the request succeeds, fails or completes.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 好题本
     */
    @SuppressLint("CheckResult")
    private void sendData1(String paramsMap) {

        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsMap);
        // Same pipeline as sendData, but it posts to the good-question endpoint and opens
        // FeaturedDetailListActivity on success.
        apiService.find_method_good_question(Constants.Find_method_good_question, requestBody)
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {

                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(FeaturedDetailBean result) {
                        hideLoading();
                        // State 1 opens the detail list; anything else shows the server message.
                        if (result.getState() == 1) {
                            FeaturedDetailListActivity.show(getActivity(), result.getData());
                        } else {
                            T.showShort(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors surface the throwable's message through showError.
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
