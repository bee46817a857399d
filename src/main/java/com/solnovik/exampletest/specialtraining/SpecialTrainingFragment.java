/*
 * Loads one page of special-training items for the label passed in the "id" argument and shows
 * them in a RecyclerView inside a MultipleStatusView. When the view is created, it posts a JSON
 * body holding the page size, page number and label, then renders the reply on the main thread. A
 * tap on a row's answer travels from the adapter back to showPoPwindow, which opens a centred,
 * dimmed popup holding the answer text. The subscription's Disposable is kept in a field so that
 * onDestroyView can cancel a request that is still running.
 */
package com.solnovik.exampletest.specialtraining;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.specialtraining.adapter.Special_training_adapter;
import com.solnovik.exampletest.specialtraining.bean.Special_training_bean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.T;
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
      private CustomPopWindow customPopWindow;
      /**
       * Sent as 1 in the only request made. Nothing in this class changes it, so only the first
       * page_size items are asked for.
       */
      private int page_number = 1;
      private int page_size = 10;
      @BindView(R.id.multipleStatusView)
      MultipleStatusView multipleStatusView;
      /**
       * Filled from the "id" argument in initView and sent as classification_label.
       */
      private String classification_label;
      /**
       * Set in onSubscribe and read only by onDestroyView, which cancels the request through it.
       */
      private Disposable disposable;

      @Override
      protected int getLayoutRes() {
          return R.layout.fragment_special_training;
      }

      @Override
      protected BasePresenter initPresenter(@Nullable Bundle bundle) {
          // There is no presenter, so the request is built and sent directly in initView.
          return null;
      }

      @Override
      protected void initView(View view) {
          // Reads the key that getInstance stores, so the fragment expects to be created through
          // that factory.
          classification_label = getArguments().getString("id");
          RetrofitClient retrofit = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092");
          JSONObject jsonObject = new JSONObject();
          // If a put throws, the trace is printed and the body is still sent with the keys added
          // before the failure.
          try {
              jsonObject.put("page_size", page_size);
              jsonObject.put("page_number", page_number);
              jsonObject.put("classification_label", classification_label);

          } catch (JSONException e) {
              e.printStackTrace();
          }
          ApiService api = retrofit.create(ApiService.class);
          // Wraps the three-key JSON object, for example page_size 10, page_number 1 and the
          // label, as a UTF-8 JSON request body for find_essay_special.
          RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
          api.find_essay_special(Constants.Find_essay_special, body)
                  .map(new Function<Special_training_bean, Special_training_bean>() {
                      @Override
                      public Special_training_bean apply(Special_training_bean summeryBean) throws Exception {
                          return summeryBean;
                      }
                  })
                  .compose(RetrofitClient.schedulersTransformer)
                  .subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<Special_training_bean>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          // Stored before loading starts, so a view destroyed during the request
                          // can still dispose it.
                          disposable = d;
                          showLoading();
                      }

                      @Override
                      public void onNext(Special_training_bean special_training_bean) {
                          // State 1 is the only case that updates the list. Any other state shows
                          // the reply's msg and leaves the list as it was.
                          if (special_training_bean.getState() == 1) {
                              hideLoading();
                              // A reply with zero items switches the status view to empty instead
                              // of showing a blank list.
                              if (special_training_bean.getData().size() == 0) {
                                  multipleStatusView.showEmpty();
                              } else {
                                  multipleStatusView.showContent();
                                  // A new layout manager and a new adapter are set on every
                                  // successful reply.
                                  rv_summery_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                                  Special_training_adapter special_training_adapter = new Special_training_adapter(R.layout.item_special_training, special_training_bean.getData());
                                  rv_summery_list.setAdapter(special_training_adapter);
                                  // The row's parsed answer text goes to the popup. The row
                                  // position is passed along but not used there.
                                  special_training_adapter.setOnTextClickListener(new Special_training_adapter.onTextClickListener() {
                                      @Override
                                      public void onTextItemClickListener(String data, int position) {
                                          showPoPwindow(data, position);
                                      }
                                  });
                              }
                          } else {
                              T.showShort(special_training_bean.getMsg());
                          }

                      }

                      @Override
                      public void onError(Throwable e) {
                          hideLoading();
                          // Shows the throwable's message after the spinner is hidden.
                          showError(e.getMessage());
                      }

                      @Override
                      public void onComplete() {
                          hideLoading();

                      }
                  });
      }

      @Override
      public void onDestroyView() {
          // The null check covers a view destroyed before onSubscribe ran. Disposing before super
          // stops callbacks from reaching views that are being torn down.
          if (disposable != null && !disposable.isDisposed()) {
              disposable.dispose();
          }
          super.onDestroyView();
      }

      /**
       * Bundles the label under "id", which initView reads. ft goes under "position" and tag under
       * "tag", and neither is read in this class.
       */
      public static SpecialTrainingFragment getInstance(int ft, String tag, String id) {
          SpecialTrainingFragment specialTrainingFragment = new SpecialTrainingFragment();
          Bundle bundle = new Bundle();
          bundle.putInt("position", ft);
          bundle.putString("tag", tag);
          bundle.putString("id", id);
          specialTrainingFragment.setArguments(bundle);
          return specialTrainingFragment;
      }

      /**
       * Builds a new popup on every call and replaces customPopWindow with it. The close icon
       * therefore dismisses the popup stored there, the latest one. position is not used.
       */
      public void showPoPwindow(String data, int position) {
          View contentview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_answer, null);
          ImageView iv_close = contentview.findViewById(R.id.iv_close);
          TextView tv_answer = contentview.findViewById(R.id.tv_answer);
          tv_answer.setText(data);
          iv_close.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  customPopWindow.dismiss();
              }
          });
          // Makes the popup full width and as tall as its content, dims the background to alpha
          // 0.7, and centres it over the activity's content view.
          customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                  .setView(contentview)
                  .setOutsideTouchable(false)
                  .enableBackgroundDark(true)
                  .enableOutsideTouchable(true)
                  .setBgDarkAlpha(0.7f)
                  .size(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                  .create()
                  .showAtLocation(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
      }
  }
