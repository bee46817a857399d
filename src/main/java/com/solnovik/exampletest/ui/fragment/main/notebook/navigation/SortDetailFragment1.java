/*
 * Shows a vertical list of category entries and reacts to a tap in one of two ways: it builds a
 * JSON query and sends it to one of six endpoints, whose result opens a list screen, or it tells
 * the host activity to show a third panel. The host must be NavigationActivity1, which onAttach
 * casts and keeps. setData(int) scrolls a chosen index to the top in two stages:
 * smoothMoveToPosition may only bring the item into view, then sets the move flag so that
 * RecyclerViewListener finishes the alignment. Every request's Disposable goes into mDisposables,
 * which onDestroyView clears.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.solnovik.exampletest.ui.fragment.main.notebook.navigation.adapter.SortdetailAdapter;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.WrongQuestionBookDetailListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.utils.LogUtil;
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

public class SortDetailFragment1 extends BaseFragment implements CheckListener {
    public static String currentTag = "0";
    /**
     * Filled in by ButterKnife from R.id.rv; initView, setData(int) and the scroll listener all
     * dereference it, so they depend on that binding having run first.
     */
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Created in initView; smoothMoveToPosition and RecyclerViewListener read the first and last
     * visible positions from it at scroll time.
     */
    private LinearLayoutManager mManager;
    private CheckListener checkListener;
    /**
     * Target index last requested through setData(int), read back by RecyclerViewListener when it
     * finishes a deferred scroll.
     */
    private int mIndex = 0;

    /**
     * True only after smoothMoveToPosition jumped to an item below the visible range, where
     * scrollToPosition only brings it in at the bottom; the listener clears it and does the second
     * scroll that aligns the item to the top.
     */
    private boolean move = false;
    /**
     * Starts empty; replaced either by setData(List, int) or by six default entries in initView.
     * The adapter is given this same list reference, and the click handler reads the field at tap
     * time.
     */
    private List<NavigationBean> navigationBeanList = new ArrayList<>();
    private SortdetailAdapter sortdetailAdapter;
    /**
     * Chosen by newInstance: 0 sends type_ and queries the pitfalls endpoints, 1 sends note_id_
     * and queries the good-question endpoints, and any other value makes postData send nothing.
     */
    private int note_type;
    /**
     * Sent as note_id_ only when note_type is 1.
     */
    private String note_id;
    private NavigationActivity1 navigationActivity;
    /**
     * Taken from the arguments in initView; when note_type is 0 it is sent as type_ after adding
     * one, so position 2 becomes "3".
     */
    private int position;
    /**
     * Defaults to 0 until setData(List, int) sets it; the value 2 switches taps from sending a
     * request to opening the host's third panel.
     */
    private int current_parent_tab;
    /**
     * Set on every tap; no code in this class sets it back to false.
     */
    private boolean isSelected;
    /**
     * Holds the subscription of each request so that onDestroyView can cancel any still in flight.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the fragment is attached to any other activity type; the
        // reference is later used from the click handler.
        navigationActivity = (NavigationActivity1) activity;

    }

    /**
     * Packs the arguments into a Bundle; initView reads back note_type, note_id and position, so a
     * fragment built any other way has null arguments there. The cast needs the list to be an
     * ArrayList at runtime, or it throws ClassCastException.
     */
    public static SortDetailFragment1 newInstance(List<NavigationBean> navigationBeanList, int note_type, String note_id, int position) {
        SortDetailFragment1 sortDetailFragment1 = new SortDetailFragment1();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("navigationBeanList", (ArrayList<? extends Parcelable>) navigationBeanList);
        bundle.putInt("note_type", note_type);
        bundle.putString("note_id", note_id);
        bundle.putInt("position", position);
        sortDetailFragment1.setArguments(bundle);
        return sortDetailFragment1;
    }

    /**
     * Replaces both the list and the parent tab, then pushes the list to the adapter, so it must
     * not be called before initView has created sortdetailAdapter.
     */
    public void setData(List<NavigationBean> navigationBeanList, int current_parent_tab) {
        this.navigationBeanList = navigationBeanList;
        this.current_parent_tab = current_parent_tab;
        sortdetailAdapter.setNewData(navigationBeanList);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle saveInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is non-null only for instances built through newInstance.
        note_type = getArguments().getInt("note_type");
        note_id = getArguments().getString("note_id");
        position = getArguments().getInt("position");
        // Fallback entries with ids 4 to 9, all of which hit the choice_type_ cases in postData;
        // ids 10 to 17 can only come in through setData(List, int).
        if (navigationBeanList.isEmpty()) {
            navigationBeanList = new ArrayList<>();
            navigationBeanList.add(new NavigationBean("4", "言语理解"));
            navigationBeanList.add(new NavigationBean("5", "数量关系"));
            navigationBeanList.add(new NavigationBean("6", "常识判断"));
            navigationBeanList.add(new NavigationBean("7", "判断推理"));
            navigationBeanList.add(new NavigationBean("8", "资料分析"));
            navigationBeanList.add(new NavigationBean("9", "综合分析"));
        }
        // Registering the listener before the layout manager is fine, because it only reads
        // mManager when a scroll event fires.
        mRv.addOnScrollListener(new RecyclerViewListener());
        // 创建线性管理器
        mManager = new LinearLayoutManager(getActivity());
        sortdetailAdapter = new SortdetailAdapter(R.layout.item_sort_list, navigationBeanList);
        sortdetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the checked highlight first, so it follows the tap whichever branch runs
                // below.
                sortdetailAdapter.setCheckedPosition(position);
                // Any tab other than 2 sends a request and hides the third panel; tab 2 shows the
                // panel and tells the activity which row was tapped. For example, on tab 0 a tap
                // on row 1 of the default list (id "5") posts the second choice_type_ query.
                if (current_parent_tab != 2) {
                    // Reads the list installed by the latest setData(List, int), or the default
                    // list, so the row index and the adapter data stay in step.
                    postData(navigationBeanList.get(position));
                    navigationActivity.setThirdFragmentVisibile(View.GONE);
                } else {
                    navigationActivity.setThirdFragmentVisibile(View.VISIBLE);
                    LogUtil.e("位置position" + position);
                    navigationActivity.changePosition(position);
                }
                isSelected = true;
            }
        });
        mRv.setLayoutManager(mManager);
        mRv.setAdapter(sortdetailAdapter);

    }

    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void onDestroyView() {
        // Disposes in-flight requests so their callbacks do not open screens or touch the view
        // after it is gone; clear(), unlike dispose(), leaves the container usable if the view is
        // created again.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Builds the request body from the tapped entry's id and sends it to one endpoint. With
     * note_type 0, ids 4 to 9 go to sendData, 10 to 13 to sendData1 and 14 to 17 to sendData2.
     * With note_type 1, the same id groups go to sendData3, sendData4 and sendData5. Example:
     * note_type 0, position 0, id "11" gives page_number "1", page_size "10", type_ "1", times_
     * "2", which is sent by sendData1.
     */
    private void postData(NavigationBean navigationBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Paging values are sent as JSON strings, not numbers, and always ask for the first
            // page of ten.
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "10");
            if (note_type == 0) {
                // Evaluated left to right, so the int sum is formed before the string conversion:
                // position 2 gives "3", not "21".
                jsonObject.put("type_", position + 1 + "");
                // There is no default case, so an id outside 4 to 17 leaves the body unsent and
                // nothing happens apart from the highlight.
                switch (navigationBean.getId()) {
                    case "4":
                        // Each id from 4 to 9 maps to its own fixed choice_type_ code; the six
                        // codes are repeated unchanged in the note_type 1 switch.
                        jsonObject.put("choice_type_", "00000000000000000001000100010000");
                        sendData(jsonObject.toString());
                        break;
                    case "5":
                        jsonObject.put("choice_type_", "00000000000000000001000100020000");
                        sendData(jsonObject.toString());
                        break;
                    case "6":
                        jsonObject.put("choice_type_", "00000000000000000001000100030000");
                        sendData(jsonObject.toString());
                        break;
                    case "7":
                        jsonObject.put("choice_type_", "00000000000000000001000100040000");
                        sendData(jsonObject.toString());
                        break;
                    case "8":
                        jsonObject.put("choice_type_", "00000000000000000001000100050000");
                        sendData(jsonObject.toString());
                        break;
                    case "9":
                        jsonObject.put("choice_type_", "00000000000000000001000100060000");
                        sendData(jsonObject.toString());
                        break;
                    case "10":
                        // times_ runs from 1 to 4 for ids 10 to 13, which is the id minus 9.
                        jsonObject.put("times_", "1");
                        sendData1(jsonObject.toString());
                        break;
                    case "11":
                        jsonObject.put("times_", "2");
                        sendData1(jsonObject.toString());
                        break;
                    case "12":
                        jsonObject.put("times_", "3");
                        sendData1(jsonObject.toString());
                        break;
                    case "13":
                        jsonObject.put("times_", "4");
                        sendData1(jsonObject.toString());
                        break;
                    case "14":
                        // degree_ runs from 1 to 4 for ids 14 to 17, which is the id minus 13.
                        jsonObject.put("degree_", "1");
                        sendData2(jsonObject.toString());
                        break;
                    case "15":
                        jsonObject.put("degree_", "2");
                        sendData2(jsonObject.toString());
                        break;
                    case "16":
                        jsonObject.put("degree_", "3");
                        sendData2(jsonObject.toString());
                        break;
                    case "17":
                        jsonObject.put("degree_", "4");
                        sendData2(jsonObject.toString());
                        break;

                }
            } else if (note_type == 1) {
                // This branch identifies the notebook by note_id_ and sends no type_ field.
                jsonObject.put("note_id_", note_id);
                // Same id groups as above, but routed to the good-question senders, whose result
                // type is FeaturedDetailBean.
                switch (navigationBean.getId()) {
                    case "4":
                        jsonObject.put("choice_type_", "00000000000000000001000100010000");
                        sendData3(jsonObject.toString());
                        break;
                    case "5":
                        jsonObject.put("choice_type_", "00000000000000000001000100020000");
                        sendData3(jsonObject.toString());
                        break;
                    case "6":
                        jsonObject.put("choice_type_", "00000000000000000001000100030000");
                        sendData3(jsonObject.toString());
                        break;
                    case "7":
                        jsonObject.put("choice_type_", "00000000000000000001000100040000");
                        sendData3(jsonObject.toString());
                        break;
                    case "8":
                        jsonObject.put("choice_type_", "00000000000000000001000100050000");
                        sendData3(jsonObject.toString());
                        break;
                    case "9":
                        jsonObject.put("choice_type_", "00000000000000000001000100060000");
                        sendData3(jsonObject.toString());
                        break;
                    case "10":
                        jsonObject.put("times_", "1");
                        sendData4(jsonObject.toString());
                        break;
                    case "11":
                        jsonObject.put("times_", "2");
                        sendData4(jsonObject.toString());
                        break;
                    case "12":
                        jsonObject.put("times_", "3");
                        sendData4(jsonObject.toString());
                        break;
                    case "13":
                        jsonObject.put("times_", "4");
                        sendData4(jsonObject.toString());
                        break;
                    case "14":
                        jsonObject.put("degree_", "1");
                        sendData5(jsonObject.toString());
                        break;
                    case "15":
                        jsonObject.put("degree_", "2");
                        sendData5(jsonObject.toString());
                        break;
                    case "16":
                        jsonObject.put("degree_", "3");
                        sendData5(jsonObject.toString());
                        break;
                    case "17":
                        jsonObject.put("degree_", "4");
                        sendData5(jsonObject.toString());
                        break;

                }

            }
        } catch (JSONException e) {
            // Only put can throw here, and it does so before any send call, so a failure means no
            // request is made.
            e.printStackTrace();
        }
    }

    /**
     * Sends a note_type 1 choice_type_ query to find_model_good_question; with state 1 it opens
     * FeaturedDetailListActivity with the returned data, otherwise it shows the server message as
     * a toast. The other five senders follow the same pipeline and differ only in endpoint, result
     * type and target screen.
     */
    private void sendData3(String json) {
        // A service instance is built on every call from the client returned by
        // RetrofitClient.getInstance.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The JSON text from postData is sent unchanged as the request body.
        RequestBody requestBody = RequestBody.create(JSON, json);
        apiService.find_model_good_question(Constants.Find_model_good_question, requestBody)
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(@NonNull FeaturedDetailBean featuredDetailBean) throws Exception {
                        return featuredDetailBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer) //线程调度
                .subscribeOn(Schedulers.newThread()) //创建新线程
                .observeOn(AndroidSchedulers.mainThread()) //订阅主线程
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered as soon as the subscription starts, so onDestroyView can
                        // cancel the request even before any response arrives.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull FeaturedDetailBean featuredDetailBean) {
                        // The loading indicator is hidden on the item and again in onError or
                        // onComplete, so every path through the callbacks ends with it hidden.
                        hideLoading();
                        // A state of 1 is treated as success; any other value shows the message
                        // carried in the response.
                        if (featuredDetailBean.getState() == 1) {
                            FeaturedDetailListActivity.show(getActivity(), featuredDetailBean.getData());
                        } else {
                            T.showShort(featuredDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideLoading();
                        // Passes the throwable's message through as is, and that message can be
                        // null for some exceptions.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Sends a note_type 1 degree_ query to find_degree_good_question and handles the
     * FeaturedDetailBean result the same way sendData3 does.
     */
    private void sendData5(String json) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        apiService.find_degree_good_question(Constants.Find_degree_good_question, requestBody)
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(@NonNull FeaturedDetailBean featuredDetailBean) throws Exception {
                        return featuredDetailBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer) //线程调度
                .subscribeOn(Schedulers.newThread()) //创建新线程
                .observeOn(AndroidSchedulers.mainThread()) //订阅主线程
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull FeaturedDetailBean featuredDetailBean) {
                        hideLoading();
                        if (featuredDetailBean.getState() == 1) {
                            FeaturedDetailListActivity.show(getActivity(), featuredDetailBean.getData());
                        } else {
                            T.showShort(featuredDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Sends a note_type 1 times_ query to find_times_good_question and opens
     * FeaturedDetailListActivity when state is 1.
     */
    private void sendData4(String json) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        apiService.find_times_good_question(Constants.Find_times_good_question, requestBody)
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(@NonNull FeaturedDetailBean featuredDetailBean) throws Exception {
                        return featuredDetailBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer) //线程调度
                .subscribeOn(Schedulers.newThread()) //创建新线程
                .observeOn(AndroidSchedulers.mainThread()) //订阅主线程
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull FeaturedDetailBean featuredDetailBean) {
                        hideLoading();
                        if (featuredDetailBean.getState() == 1) {
                            FeaturedDetailListActivity.show(getActivity(), featuredDetailBean.getData());
                        } else {
                            T.showShort(featuredDetailBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Sends a note_type 0 degree_ query to find_degree_pitfalls_question; a WrongQuestionTopicList
     * with state 1 opens WrongQuestionBookDetailListActivity, and any other state shows its
     * message.
     */
    private void sendData2(String json) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        apiService.find_degree_pitfalls_question(Constants.Find_degree_pitfalls_question, requestBody)
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(@NonNull WrongQuestionTopicList questionTopicList) throws Exception {
                        return questionTopicList;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer) //线程调度
                .subscribeOn(Schedulers.newThread()) //创建新线程
                .observeOn(AndroidSchedulers.mainThread()) //订阅主线程
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull WrongQuestionTopicList questionTopicList) {
                        hideLoading();
                        if (questionTopicList.getState() == 1) {
                            WrongQuestionBookDetailListActivity.show(getActivity(), questionTopicList.getData());
                        } else {
                            T.showShort(questionTopicList.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Sends a note_type 0 choice_type_ query to find_model_pitfalls_question; it is public, so
     * callers outside postData can send a prepared body the same way.
     */
    public void sendData(String json) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        apiService.find_model_pitfalls_question(Constants.Find_model_pitfalls_question, requestBody)
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(@NonNull WrongQuestionTopicList questionTopicList) throws Exception {
                        return questionTopicList;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer) //线程调度
                .subscribeOn(Schedulers.newThread()) //创建新线程
                .observeOn(AndroidSchedulers.mainThread()) //订阅主线程
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull WrongQuestionTopicList questionTopicList) {
                        hideLoading();
                        if (questionTopicList.getState() == 1) {
                            WrongQuestionBookDetailListActivity.show(getActivity(), questionTopicList.getData());
                        } else {
                            T.showShort(questionTopicList.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Sends a note_type 0 times_ query to find_times_pitfalls_question; it is public like sendData
     * and opens WrongQuestionBookDetailListActivity when state is 1.
     */
    public void sendData1(String json) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        apiService.find_times_pitfalls_question(Constants.Find_times_pitfalls_question, requestBody)
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(@NonNull WrongQuestionTopicList questionTopicList) throws Exception {
                        return questionTopicList;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer) //线程调度
                .subscribeOn(Schedulers.newThread()) //创建新线程
                .observeOn(AndroidSchedulers.mainThread()) //订阅主线程
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull WrongQuestionTopicList questionTopicList) {
                        hideLoading();
                        if (questionTopicList.getState() == 1) {
                            WrongQuestionBookDetailListActivity.show(getActivity(), questionTopicList.getData());
                        } else {
                            T.showShort(questionTopicList.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Stores the listener that check forwards to; check throws NullPointerException if it is
     * called before this.
     */
    public void setListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Records the target for the deferred second stage, and stops any running fling first so its
     * scroll events do not act on the old motion. It uses mRv and mManager, so it needs initView
     * to have run.
     */
    public void setData(int index) {
        this.mIndex = index;
        mRv.stopScroll();
        smoothMoveToPosition(index);
    }

    /**
     * Brings item n to the top of the list. Example with items 3 to 8 visible: n = 2 calls
     * scrollToPosition(2), which scrolls up to it; n = 5 scrolls by the top offset of child 2; n =
     * 12 calls scrollToPosition(12), which only brings it in at the bottom, so move is set and the
     * listener finishes the job.
     */
    private void smoothMoveToPosition(int n) {
        // 第一个可见位置
        int firstItem = mManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = mManager.findLastVisibleItemPosition();
        Log.d("first--->", String.valueOf(firstItem));
        Log.d("last--->", String.valueOf(lastItem));
        // On an empty list both positions are -1, so any non-negative n falls through to the last
        // branch.
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRv.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            Log.d("pos---->", String.valueOf(n) + "VS" + firstItem);
            // getChildAt indexes attached children from the first visible one, hence the offset: n
            // = 5 with first item 3 reads child 2.
            View view = mRv.getChildAt(n - firstItem);
            int top = view.getTop();
            Log.d("top---->", String.valueOf(top));
            // A positive top scrolls the content up by exactly that distance, which puts the
            // item's top edge at the list's top.
            mRv.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRv.scrollToPosition(n);
            // scrollToPosition only asks for a layout, so the item's offset is not known yet; the
            // listener reads it after the next scroll event.
            move = true;
        }
    }

    @Override
    public void check(int position, boolean isCheck) {
        // Forwards the check event to the listener stored by setListener, with position and flag
        // unchanged.
        checkListener.check(position, isCheck);
    }

    /**
     * Finishes the second stage of smoothMoveToPosition once the jump to a far item has been laid
     * out, in whichever callback sees the move flag first.
     */
    private class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Acts only once the list has come to rest, and only if a deferred move is pending.
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Cleared before smoothScrollBy, because that scroll fires more scroll events that
                // would otherwise apply the correction again.
                move = false;
                //n指的是要置顶到第几个位置
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                Log.d("n---->", String.valueOf(n));
                // If the target is not among the attached children, no correction is made and the
                // move is dropped.
                if (0 <= n && n < mRv.getChildCount()) {
                    //获取要置顶置顶项顶部距离RecyclerView顶部的距离
                    int top = mRv.getChildAt(n).getTop();
                    Log.d("top--->", String.valueOf(top));
                    //最后的移动
                    mRv.smoothScrollBy(0, top);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (move) {
                // Cleared before scrollBy because scrollBy calls onScrolled again; without this
                // the correction would run once more on its own result.
                move = false;
                //n指的是要置顶到第几个位置
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                // Same bounds check as in onScrollStateChanged; an out-of-range child index leaves
                // the list where scrollToPosition put it.
                if (0 <= n && n < mRv.getChildCount()) {
                    //获取要置顶置顶项顶部距离RecyclerView顶部的距离
                    int top = mRv.getChildAt(n).getTop();
                    // Unlike the idle path, this one aligns the item at once with scrollBy instead
                    // of animating.
                    mRv.scrollBy(0, top);
                }
            }
        }
    }

}
