/*
 * Shows a list of child navigation entries and, when one is tapped, marks it selected and posts a
 * detail request for that entry's id. Both factories store note type, note id and note position in
 * the arguments Bundle, and initView reads them back and builds the adapter over childList. In
 * loadDetailForId, the note type decides which of two endpoints receives the request. Each
 * request's Disposable goes into mDisposables, which onDestroyView clears so that calls still in
 * flight are cancelled along with the view.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.navigation.ChildThirdAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.navigation.NavigationMethod;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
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

public class SortDetailShowFragment extends BaseFragment{

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Backing list handed to the adapter in initView and filled only by newInstanceWithChildren;
     * it lives in a field rather than in the arguments, so an instance rebuilt from its arguments
     * alone starts empty.
     */
    private List<NavigationMethod.DataBean.ChildrenBean> childList=new ArrayList<>();
    private ChildThirdAdapter adapter;
    private int tabIndex;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The keys note_type, note_id and note_position must match the ones initView reads; with this
     * factory childList stays empty, so no rows show until refreshList supplies data.
     */
    public static SortDetailShowFragment newInstance(int noteType, String noteId, int notePosition){
        SortDetailShowFragment fragment = new SortDetailShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("note_type", noteType);
        bundle.putString("note_id", noteId);
        bundle.putInt("note_position", notePosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SortDetailShowFragment newInstanceWithChildren(List<NavigationMethod.DataBean.ChildrenBean> children,int noteType, String noteId, int notePosition) {
        SortDetailShowFragment fragment = new SortDetailShowFragment();
        if (children != null) {
            // Copies the elements into this fragment's own list, so later additions or removals on
            // the caller's list do not reach the adapter; null is taken as no children.
            fragment.childList.addAll(children);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("note_type", noteType);
        bundle.putString("note_id", noteId);
        bundle.putInt("note_position", notePosition);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every pending request but, unlike dispose(), keeps the container
        // usable, so requests made after the view is created again can still be added.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * The adapter is assigned only in initView, so calling this before the view exists throws a
     * NullPointerException.
     */
    public void refreshList(List<NavigationMethod.DataBean.ChildrenBean> list, int index) {
        adapter.setNewData(list);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is supplied; this fragment issues its requests itself.
        return null;
    }
    /**
     * noteType 0 selects the wrong-question request in loadDetailForId, and any other value
     * selects the featured-detail request.
     */
    private int noteType;
    private String noteId;
    private int notePosition;
    @Override
    protected void initView(View view) {
        // Both factories set the arguments; a fragment constructed without them throws here.
        noteType = getArguments().getInt("note_type");
        noteId = getArguments().getString("note_id");
        notePosition = getArguments().getInt("note_position");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        if (childList!=null){
            adapter = new ChildThirdAdapter(R.layout.item_sort_list, childList);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position){
                    // The listener's adapter parameter shadows the field, so the field is named
                    // explicitly to move the selection before the request starts.
                    SortDetailShowFragment.this.adapter.setSelectedPosition(position);
                    // read the clicked item from the adapter, whose data may have been replaced by refreshList
                    loadDetailForId(((NavigationMethod.DataBean.ChildrenBean) adapter.getItem(position)).getId_());
                }
            });
            mRv.setLayoutManager(manager);
            mRv.setAdapter(adapter);
        }
    }

    /**
     * Builds the body with page 1 and 10 rows, every value as a string. For example, id_ 42 with
     * noteType 0 and notePosition 2 gives id_ "42" and type_ "3" and goes to the wrong-question
     * list, while any other noteType adds note_id_ and goes to featured detail. If put throws, the
     * stack trace is printed and no request is sent.
     */
    private void loadDetailForId(int id_) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "10");
            jsonObject.put("id_", ""+id_);
            if (noteType==0){
                jsonObject.put("type_", ""+(notePosition+1));
                requestWrongTopicList(jsonObject.toString());
            }else {
                jsonObject.put("note_id_", noteId);
                requestFeaturedDetail(jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts json as a UTF-8 JSON body to FEATURED_DETAIL; the map step returns each result
     * unchanged, and any thread switching comes from RetrofitClient.schedulersTransformer.
     */
    private void requestFeaturedDetail(String json) {
        RetrofitClient.getInstance().createService(ApiService.class).postAssFeaturedDetail(ApiConstants.FEATURED_DETAIL
                , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<FeaturedDetailBean, FeaturedDetailBean>() {
                    @Override
                    public FeaturedDetailBean apply(FeaturedDetailBean baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<FeaturedDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here lets onDestroyView cancel the call if
                        // the view goes away first.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(FeaturedDetailBean bean) {
                        hideLoading();
                        // A state other than 1 is shown as a long toast with the server's message;
                        // with state 1, nothing more is done with the bean here.
                        if (bean.getState()!=1){
                            ToastUtils.showLongToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure ends the stream here instead of in onComplete, so loading has
                        // to be hidden in this branch too.
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Follows the same pattern as requestFeaturedDetail, posting to WRONG_QUESTION_LIST through
     * postWrongQuestionTopics.
     */
    private void requestWrongTopicList(String json) {
        RetrofitClient.getInstance()
                .createService(ApiService.class)
                .postWrongQuestionTopics(ApiConstants.WRONG_QUESTION_LIST
                        , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .map(new Function<WrongQuestionTopicList, WrongQuestionTopicList>() {
                    @Override
                    public WrongQuestionTopicList apply(WrongQuestionTopicList wrongTopicDetailBean) throws Exception {
                        return wrongTopicDetailBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<WrongQuestionTopicList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(WrongQuestionTopicList bean) {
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
}
