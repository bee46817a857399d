/*
 * Loads one topic's detail through the model and pushes it to the view. The fetch runs off the
 * main thread and results are delivered on it. Every outcome, whether data, completion or error,
 * ends by hiding the loading indicator.
 */
package com.solnovik.exampletest.ui.topic.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.topic.TopicDetail;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.topic.contract2.TopicDetailContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class TopicDetailPresenter extends
    BasePresenter<TopicDetailContract.Model, TopicDetailContract.View2> {

  public TopicDetailPresenter(TopicDetailContract.Model model, TopicDetailContract.View2 view) {
    super(model, view);
  }


  /**
   * Fetching runs on a new thread and callbacks arrive on the Android main thread, so the view
   * methods below run where widget updates are allowed.
   */
  public void loadTopicDetail(String topicId, String type) {
    model.fetchTopicDetail(topicId,type).compose(
        RxSchedulers.bindView(asPagingView())
    ).subscribeOn(
        Schedulers.newThread()
    ).observeOn(
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<TopicDetail>() {
      @Override
      public void onSubscribe(Disposable d) {
        // Registers the subscription with the base presenter's disposable tracking.
        addDisposable(d);
      }

      @Override
      public void onNext(TopicDetail topicDetail) {
        view.hideLoading();
        view.showTopicDetail(topicDetail);
      }

      @Override
      public void onComplete() {
        view.hideLoading();
      }

      @Override
      public void onError(Throwable e) {
        view.showToast(e.getMessage());
        view.hideLoading();
      }
    });
  }
}
