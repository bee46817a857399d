/*
 * Shows one page of special-training questions for a single classification. initView reads the
 * classification id from the arguments and posts page 1 with a page size of 10. On state 1 it
 * either shows the empty state or fills a vertical list. Tapping an answer opens a centered popup
 * with that answer text. The request's disposable is kept so onDestroyView can cancel it.
 */
package com.solnovik.exampletest.ui.specialtraining;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.specialtraining.Special_training_adapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.specialtraining.Special_training_bean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialTrainingFragment extends BaseFragment {
    @BindView(R.id.rv_summery_list)
    RecyclerView rv_summery_list;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    /**
     * Nothing in this class changes these values, so only the first page of ten entries is ever
     * requested.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    private String classificationId;
    private Disposable disposable;

    /**
     * Arguments go into a Bundle so they survive when the system recreates the fragment.
     * "position" and "tag" are stored, but initView reads only "id".
     */
    public static SpecialTrainingFragment newInstance(int position,String tag,String classificationId) {

        SpecialTrainingFragment fragment = new SpecialTrainingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("tag", tag);
        bundle.putString("id", classificationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_training;
    }


    @Override
    protected void initView(View view) {
        // Requires the arguments set by newInstance; without them getArguments() returns null
        // here.
        classificationId = getArguments().getString("id");

        RetrofitClient retrofitClient = RetrofitClient.getInstance();

        JSONObject json = new JSONObject();
        // With a null id, JSONObject.put removes the classification_label key instead of storing
        // it.
        try {
            json.put("page_size",pageSize);
            json.put("page_number",pageNumber);
            json.put("classification_label",classificationId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService apiService = retrofitClient.createService(ApiService.class);
        // For example, with id "5" the body holds page_size 10, page_number 1 and
        // classification_label "5".
        RequestBody postdata = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json
            .toString());
        apiService.postSpecialTraining(ApiConstants.SPECIAL_TRAINING_URL,postdata)
                .map(new Function<Special_training_bean, Special_training_bean>() {
                    @Override
                    public Special_training_bean apply(Special_training_bean special_training_bean) throws Exception {
                        return special_training_bean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Special_training_bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored for onDestroyView. Loading appears as soon as the request is
                        // subscribed.
                        disposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(Special_training_bean special_training_bean) {
                        // Any state other than 1 only toasts the server message, and onComplete
                        // then hides the loading.
                        if (special_training_bean.getState()==1){
                            hideLoading();
                            // An empty data list switches the status view to its empty layout and
                            // no adapter is built.
                            if (special_training_bean.getData().size()==0){
                                multipleStatusView.showEmpty();
                            }else {
                                multipleStatusView.showContent();

                                rv_summery_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                                Special_training_adapter
                                    special_training_adapter = new
                                    Special_training_adapter(R.layout.item_special_training,special_training_bean.getData());
                                rv_summery_list.setAdapter(special_training_adapter);
                                special_training_adapter.setListener(new Special_training_adapter.AnswerClickListener() {
                                    @Override
                                    public void onAnswerClick(String answerText,int anwserNum) {
                                        showAnswerPopup(answerText,anwserNum);
                                    }
                                });
                            }

                        }else {
                            ToastUtils.showLongToast(special_training_bean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading must be hidden here because onComplete does not run after an
                        // error.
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
    public void onDestroyView() {
        // Cancels a still-running request so its callbacks no longer act on the destroyed view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
    /**
     * Holds the most recent popup so the close button can dismiss it; each showAnswerPopup call
     * replaces it.
     */
    private CustomPopWindow popupWindow;
    public void showAnswerPopup(String anwserText,int anwserNum) {//弹出菜单
        // The popup is full width and wraps its height, centered over the activity content, with
        // the background darkened to alpha 0.7.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_answer, null);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_answer = contentView.findViewById(R.id.tv_answer);
        tv_answer.setText(anwserText);
        //处理弹窗内容
        //创建并显示popWindow
        iv_close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // popupWindow is assigned below before the popup is shown, so it is already set
                // whenever this button can be tapped.
                popupWindow.dismiss();
            }
        });

       popupWindow = new CustomPopWindow.Builder(getActivity())
                .setView(contentView)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView().findViewById(android.R.id.content),
                    Gravity.CENTER, 0, 0);

    }
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }




}
