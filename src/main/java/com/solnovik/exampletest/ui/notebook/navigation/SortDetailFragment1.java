/*
 * Shows a vertical list of navigation categories and reacts to taps in one of two ways: it either
 * asks the host activity to show that entry's children, or it builds a JSON filter and posts it to
 * one of six question endpoints. newInstance packs the note type, note id and position into the
 * arguments, and initView reads them back. initView also puts in a default list when none is set,
 * then wires the adapter and the click handler. setData swaps the list and sets the mode that
 * chooses the click branch. requestScrollTo, scrollToItem and PositionScrollListener work together
 * to align a target row with the top of the list. Every network subscription goes into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.navigation.SortdetailAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as an ItemStateListener, passing each state change on to the listener given through
 * setListener.
 */
public class SortDetailFragment1 extends BaseFragment implements ItemStateListener {
    /**
     * Receives forwarded onItemStateChanged calls, so it must be set before the first callback
     * arrives.
     */
    private ItemStateListener listener;
    public static String defaultId = "0";
    /**
     * Set in onAttach by a cast; the click handler uses it to toggle the child panel and to show
     * children.
     */
    private NavigationActivity1 hostActivity;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private SortdetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts empty and is replaced by the six defaults in initView if still empty, or by setData
     * later. Tap positions index into this list, so it must hold the same data as the adapter.
     */
    private List<NavigationBean> navigationList = new ArrayList<>();
    /**
     * A value of 2 makes taps open children. Any other value sends a filter request, and that
     * includes the default 0 before setData is called.
     */
    private int mode;
    private String noteId;
    private int noteType;
    /**
     * Sent as type_ in wrong-question requests, offset by one: position 0 becomes "1".
     */
    private int position;
    /**
     * The row index that scrollToItem wants at the top of the list; read later by the scroll
     * listener.
     */
    private int targetPosition = 0; // 目标位置
    /**
     * Set only when the target row was below the visible range, so the listener must finish the
     * alignment once the row is on screen.
     */
    private boolean pendingScroll = false; // 是否需要处理滚动
    /**
     * Returns null because this fragment has no presenter.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_detail;
    }

    /**
     * The list is cast to ArrayList for putParcelableArrayList, so callers must pass an ArrayList
     * or the cast throws.
     */
    public static SortDetailFragment1 newInstance(List<NavigationBean> navigationList, int note_type, String note_id, int position) {
        SortDetailFragment1 sortDetailFragment = new SortDetailFragment1();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("navigationBeanList", (ArrayList) navigationList);
        bundle.putInt("note_type", note_type);
        bundle.putString("note_id", note_id);
        bundle.putInt("position", position);
        sortDetailFragment.setArguments(bundle);
        return sortDetailFragment;
    }

    @Override
    protected void initView(View view) {
        // getArguments is expected to be non-null, which holds only when the fragment was built
        // through newInstance.
        noteType = getArguments().getInt("note_type");
        noteId = getArguments().getString("note_id");
        position = getArguments().getInt("position");
        // When no list has been supplied yet, the fragment falls back to six fixed categories with
        // ids "4" to "9". These ids match the choice_type_ cases in sendFilterRequest.
        if (navigationList.isEmpty()) {
            navigationList = new ArrayList<>();
            navigationList.add(new NavigationBean("4", "言语理解"));
            navigationList.add(new NavigationBean("5", "数量关系"));
            navigationList.add(new NavigationBean("6", "常识判断"));
            navigationList.add(new NavigationBean("7", "判断推理"));
            navigationList.add(new NavigationBean("8", "资料分析"));
            navigationList.add(new NavigationBean("9", "综合分析"));
        }

        // The listener reads layoutManager only inside its callbacks, so adding it before the
        // layout manager is set is harmless.
        mRv.addOnScrollListener(new PositionScrollListener());
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new SortdetailAdapter(R.layout.item_sort_list, navigationList);
        // Marks the tapped row as selected first, so the highlight updates in both branches.
        // itemClicked then records that at least one tap happened.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View viewNew, int position) {
                // Qualified with the outer class because the callback parameter named adapter
                // shadows the field.
                SortDetailFragment1.this.adapter.setSelectedPosition(position);
                if(mode == 2){
                    hostActivity.setShowFragmentVisibility(View.VISIBLE);
                    LogUtils.logDebug("位置position" + position);
                    // The host gets the tapped index, so it must hold children in the same order
                    // as navigationList.
                    hostActivity.showChildren(position);
                }else{
                    // The filter panel is hidden after the request is sent, so only the list stays
                    // visible in this mode.
                    sendFilterRequest(navigationList.get(position));
                    hostActivity.setShowFragmentVisibility(View.GONE);
                }
                itemClicked = true;
            }
        });
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
    }
    /**
     * Finishes the "target below the view" case of scrollToItem: once scrollToPosition has brought
     * the row on screen, it shifts the row up to the top edge.
     */
    private class PositionScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Clearing the flag first makes the adjustment run once, whichever of the two
            // callbacks sees it set first. For example, with target 12 and first visible row 10,
            // the child index is 2; if that child's top is 300 px, the list scrolls by 300.
            if (pendingScroll) {
                pendingScroll = false;
                int visiblePosition = targetPosition - layoutManager.findFirstVisibleItemPosition();
                // getChildAt only covers attached views, so an index outside the visible children
                // is skipped.
                if (visiblePosition >= 0 && visiblePosition < mRv.getChildCount()) {
                    int top = mRv.getChildAt(visiblePosition).getTop();
                    mRv.scrollBy(0, top); // 偏移到指定项
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Does the same alignment as onScrolled, but smoothly, once scrolling has stopped and
            // the flag is still set.
            if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滚动完成后，重置等待状态
                pendingScroll = false;

                // 计算偏移量并平滑滚动到指定项
                int offset = targetPosition - layoutManager.findFirstVisibleItemPosition();
                String s = String.valueOf(offset);
                if (offset >= 0 && offset < mRv.getChildCount()) {
                    int top = mRv.getChildAt(offset).getTop();
                    String s1 = String.valueOf(top);
                    mRv.smoothScrollBy(0, top); // 平滑滚动到指定项
                }
            }
        }
    }
    /**
     * False until the first tap; nothing in this class sets it back to false.
     */
    private boolean itemClicked;
    /**
     * Collects every request subscription so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    //点击对应的item请求网络获取对应的题目
    private void sendFilterRequest(NavigationBean navigationBean) {
            // Every request asks for page 1 with 10 items. noteType 0 targets the wrong-question
            // endpoints and adds type_. noteType 1 targets the note endpoints and adds note_id_.
            // Within each branch, ids 4 to 9 add a choice_type_ filter, ids 10 to 13 add times_ 1
            // to 4, and ids 14 to 17 add degree_ 1 to 4. Any other id or noteType sends nothing. A
            // JSONException is only printed.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page_number", "1");
                jsonObject.put("page_size", "10");
                if (noteType == 0) {
                    // Derived from the position argument, for example position 2 gives "3".
                    jsonObject.put("type_", (position+1)+"");
                    switch (navigationBean.getId()) {
                        case "4": //言语理解
                            jsonObject.put("choice_type_", "00000000000000000001000100010000");
                            requestWrongChoice(jsonObject.toString());
                            break;
                        case "5":
                            jsonObject.put("choice_type_", "00000000000000000001000100020000");
                            requestWrongChoice(jsonObject.toString());
                            break;
                        case "6":
                            jsonObject.put("choice_type_", "00000000000000000001000100030000");
                            requestWrongChoice(jsonObject.toString());
                            break;
                        case "7":
                            jsonObject.put("choice_type_", "00000000000000000001000100040000");
                            requestWrongChoice(jsonObject.toString());
                            break;
                        case "8":
                            jsonObject.put("choice_type_", "00000000000000000001000100050000");
                            requestWrongChoice(jsonObject.toString());
                            break;
                        case "9":
                            jsonObject.put("choice_type_", "00000000000000000001000100060000");
                            requestWrongChoice(jsonObject.toString());
                            break;
                        case "10"://错一次
                            jsonObject.put("times_", "1");
                            requestWrongTimes(jsonObject.toString());
                            break;
                        case "11"://错两次
                            jsonObject.put("times_", "2");
                            requestWrongTimes(jsonObject.toString());
                            break;
                        case "12"://错三次
                            jsonObject.put("times_", "3");
                            requestWrongTimes(jsonObject.toString());
                            break;
                        case "13"://错4次及以上
                            jsonObject.put("times_", "4");
                            requestWrongTimes(jsonObject.toString());
                            break;
                        // Ids 14 to 17 map in order to degree_ values "1" to "4".
                        case "14":
                            jsonObject.put("degree_", "1");
                            requestWrongDegree(jsonObject.toString());
                            break;
                        case "15":
                            jsonObject.put("degree_", "2");
                            requestWrongDegree(jsonObject.toString());
                            break;
                        case "16":
                            jsonObject.put("degree_", "3");
                            requestWrongDegree(jsonObject.toString());
                            break;
                        case "17":
                            jsonObject.put("degree_", "4");
                            requestWrongDegree(jsonObject.toString());
                            break;
                    }
                } else if (noteType == 1) {
                    // Note requests carry the note id instead of type_; the choice, times and
                    // degree cases below then match the wrong-question branch.
                    jsonObject.put("note_id_", noteId);
                    switch (navigationBean.getId()) {
                        case "4": //言语理解
                            jsonObject.put("choice_type_", "00000000000000000001000100010000");
                            requestNoteChoice(jsonObject.toString());
                            break;
                        case "5":
                            jsonObject.put("choice_type_", "00000000000000000001000100020000");
                            requestNoteChoice(jsonObject.toString());
                            break;
                        case "6":
                            jsonObject.put("choice_type_", "00000000000000000001000100030000");
                            requestNoteChoice(jsonObject.toString());
                            break;
                        case "7":
                            jsonObject.put("choice_type_", "00000000000000000001000100040000");
                            requestNoteChoice(jsonObject.toString());
                            break;
                        case "8":
                            jsonObject.put("choice_type_", "00000000000000000001000100050000");
                            requestNoteChoice(jsonObject.toString());
                            break;
                        case "9":
                            jsonObject.put("choice_type_", "00000000000000000001000100060000");
                            requestNoteChoice(jsonObject.toString());
                            break;
                        case "10"://错一次
                            jsonObject.put("times_", "1");
                            requestNoteTimes(jsonObject.toString());
                            break;
                        case "11"://错两次
                            jsonObject.put("times_", "2");
                            requestNoteTimes(jsonObject.toString());
                            break;
                        case "12"://错三次
                            jsonObject.put("times_", "3");
                            requestNoteTimes(jsonObject.toString());
                            break;
                        case "13"://错4次及以上
                            jsonObject.put("times_", "4");
                            requestNoteTimes(jsonObject.toString());
                            break;
                        case "14":
                            jsonObject.put("degree_", "1");
                            requestNoteDegree(jsonObject.toString());
                            break;
                        case "15":
                            jsonObject.put("degree_", "2");
                            requestNoteDegree(jsonObject.toString());
                            break;
                        case "16":
                            jsonObject.put("degree_", "3");
                            requestNoteDegree(jsonObject.toString());
                            break;
                        case "17":
                            jsonObject.put("degree_", "4");
                            requestNoteDegree(jsonObject.toString());
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    /**
     * Wraps the JSON string as an application/json body and posts it to the note-by-degree
     * endpoint. The map step returns the bean as it is. schedulersTransformer sets the threads
     * before the observer callbacks run.
     */
    private void requestNoteDegree(String ss) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, ss);
        apiService.postAssFeaturedDetail(ApiConstants.NOTE_BY_DEGREE, body)
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean featuredBean) throws Exception {
                        return featuredBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroyView cancel it if the view
                        // goes away first.
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(FeaturedDetailBean noteBean) {
                        hideLoading();
                        // Only state 1 is treated as success; any other state shows the server's
                        // message as a long toast.
                        if (noteBean.getState() != 1) {
                            ToastUtils.showLongToast(noteBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        // Network or parsing failures show the throwable's message and also end
                        // the loading indicator.
                        showToast(t.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
    /**
     * Same flow as requestNoteDegree, but it posts to the note-by-times endpoint with the times_
     * filter.
     */
    private void requestNoteTimes(String ss) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, ss);
        apiService.postAssFeaturedDetail(ApiConstants.NOTE_BY_TIMES, body)
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean featuredBean) throws Exception {
                        return featuredBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(FeaturedDetailBean noteBean) {
                        hideLoading();
                        if (noteBean.getState() != 1) {
                            ToastUtils.showLongToast(noteBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
    /**
     * Same flow as requestNoteDegree, but it posts to the note-by-choice-type endpoint with the
     * choice_type_ filter.
     */
    private void requestNoteChoice(String ss) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, ss);
        apiService.postAssFeaturedDetail(ApiConstants.NOTE_BY_CHOICE_TYPE, body)
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean featuredBean) throws Exception {
                        return featuredBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(FeaturedDetailBean noteBean) {
                        hideLoading();
                        if (noteBean.getState() != 1) {
                            ToastUtils.showLongToast(noteBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Posts a wrong-question filter by degree. Responses are parsed as WrongQuestionTopicList, and
     * onNext only ends the loading indicator.
     */
    private void requestWrongDegree(String ss) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, ss);
        apiService.postWrongQuestionTopics(ApiConstants.WRONG_BY_DEGREE, body)
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList notebookFrameBean) throws Exception {
                        return notebookFrameBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(WrongQuestionTopicList  noteBean) {
                        hideLoading();

                    }
                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Wrong-question request filtered by choice_type_. It follows the same body, scheduler and
     * disposable handling as requestWrongDegree.
     */
    public void requestWrongChoice(String ss) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, ss);
        apiService.postWrongQuestionTopics(ApiConstants.WRONG_BY_CHOICE_TYPE, body)
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList notebookFrameBean) throws Exception {
                        return notebookFrameBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(WrongQuestionTopicList  noteBean) {
                        hideLoading();
                    }
                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
    //请求错误次数的题目
    public void requestWrongTimes(String ss) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, ss);
        // Uses the wrong-by-times endpoint, so the body must carry times_ as built in
        // sendFilterRequest.
        apiService.postWrongQuestionTopics(ApiConstants.WRONG_BY_TIMES, body)
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList notebookFrameBean) throws Exception {
                        return notebookFrameBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                    @Override
                    public void onNext(WrongQuestionTopicList  noteBean) {
                        hideLoading();

                    }
                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                        showToast(t.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
    /**
     * Lets the host tell whether the user has tapped any row since this fragment was created.
     */
    public boolean isItemClicked() {
        return itemClicked;
    }

    /**
     * clear disposes every pending request but keeps the container usable, which matters because
     * the view can be created again for this fragment. It runs before super so that late responses
     * do not touch a view being torn down.
     */
    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any activity other than
     * NavigationActivity1.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // 获取挂载的 Activity 实例
        hostActivity = (NavigationActivity1) activity;
    }

    public void setListener(ItemStateListener listener) {
        this.listener = listener;
    }
    /**
     * Passes the call straight on, so setListener must have been called first.
     */
    @Override
    public void onItemStateChanged(int position, boolean isSelected) {
        listener.onItemStateChanged(position,  isSelected);
    }

    /**
     * Stops any fling before measuring, because a list still moving would make the offsets read in
     * scrollToItem stale.
     */
    public void requestScrollTo(int position) {
        // 暂存目标位置
        targetPosition = position;
        // 停止正在进行的滚动操作
        mRv.stopScroll();

        // 滚动到目标项
        scrollToItem(position);
    }

    /**
     * Chooses how to move based on where the target row lies relative to the visible range. For
     * example, with rows 5 to 9 visible: target 3 is above, target 7 is inside, and target 15 is
     * below.
     */
    private void scrollToItem(int position) {
        // 获取当前视图中的第一个可见项和最后一个可见项的位置
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        String s = String.valueOf(firstVisibleItem);
        String s1 = String.valueOf(lastVisibleItem);
        // A row at or above the first visible row is brought in at the top edge by
        // scrollToPosition alone.
        if (position <= firstVisibleItem) {
            // 目标项在当前视图上方，直接滚动
            mRv.scrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            // 目标项在当前视图中，计算偏移量并滚动到目标项
            String s2 = String.valueOf(position) + "VS" + firstVisibleItem;
            // The child index is the target minus the first visible row: target 7 with first row 5
            // gives child 2. Scrolling by that child's top places it at the top of the list.
            int top = mRv.getChildAt(position - firstVisibleItem).getTop();
            String s3 = String.valueOf(top);
            mRv.scrollBy(0, top); // 使目标项显示在列表的顶部
        } else {
            // 目标项在当前视图下方，先滚动到目标项，滚动后再将其对齐到列表顶部
            mRv.scrollToPosition(position);
            // scrollToPosition only makes a lower row visible, usually at the bottom, so the
            // listener is asked to shift it up afterwards.
            pendingScroll = true;

        }

    }

    /**
     * Replaces the field and the adapter data together so tap positions keep matching. The adapter
     * exists only after initView, so this must be called after the view is set up.
     */
    public void setData(List<NavigationBean> navigationBeanList, int mode) {
        navigationList = navigationBeanList;
        this.mode = mode;
        adapter.setNewData(navigationBeanList);
    }
}
