/*
 * Runs the two face-group requests from the model on an IO thread and hands each result to the
 * view on the main thread. Both requests share LoadingObserver, so the view's loading indicator
 * goes up when a request is subscribed and comes down when it completes or fails. A failure is
 * also shown to the user as a toast. Each subscription is passed to addDisposable from
 * BasePresenter.
 */
package com.solnovik.exampletest.ui.friend.activity.face_group.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.friend.RoomBean;
import com.solnovik.exampletest.bean.friend.RoomExist;
import com.solnovik.exampletest.ui.friend.activity.face_group.contract.FaceGroupContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks whether a room number has a group and ties a number to a group, showing the loading indicator meanwhile.
 */
public class FaceGroupPresenter extends BasePresenter<FaceGroupContract.FaceGroupModel, FaceGroupContract.FaceGroupView> {

    public FaceGroupPresenter(FaceGroupContract.FaceGroupModel model, FaceGroupContract.FaceGroupView view) {
        super(model, view);
    }

    /**
     * action and body go to the model unchanged, and the view gets onRoomExistLoaded for each
     * RoomExist emitted.
     */
    public void checkRoomExist(String action, String body) {
        model.checkRoomExist(action, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<RoomExist>() {
                    @Override
                    public void onNext(RoomExist roomExist) {
                        view.onRoomExistLoaded(roomExist);
                    }
                });
    }

    public void uploadRoom(String action, String body) {
        model.uploadRoom(action, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<RoomBean>() {
                    @Override
                    public void onNext(RoomBean roomBean) {
                        view.onRoomBeanLoaded(roomBean);
                    }
                });
    }

    /**
     * Holds the loading and error handling shared by both requests, so each request only adds its
     * own onNext.
     */
    private abstract class LoadingObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {
            // onSubscribe runs once, before any onNext, so the indicator is up for the whole
            // request.
            addDisposable(d);
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            // onComplete never follows onError, so the indicator must be hidden here too; the
            // toast text is null for an exception without a message.
            view.showToast(e.getMessage());
            view.hideLoading();
        }

        @Override
        public void onComplete() {
            view.hideLoading();
        }
    }
}
