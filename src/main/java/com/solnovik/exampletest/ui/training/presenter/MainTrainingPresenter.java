/*
 * Drives the training home screen: trainee status, the module list, notices, banners, the mock
 * sign status and banner skip details, each fetched through MainTrainingModel and shown on the
 * home view. loadTraineeInfo stores the trainee flag in AppApplication and only then requests the
 * module list, whether or not the trainee request succeeds. loadNotices and loadMainTraining share
 * the firstLoad flag, so only the first of their calls passes true to its observer. Every
 * subscription goes through addDisposable, and each callback that touches the view first checks it
 * for null.
 */
package com.solnovik.exampletest.ui.training.presenter;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.TraineeBean;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.bean.training.MainTrainingBean;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.common.contract.HomeContract;
import com.solnovik.exampletest.ui.training.module.MainTrainingModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainTrainingPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {

    /**
     * True until the first call of loadNotices or loadMainTraining. The value is read when the
     * observer is built, so that first request gets true and every later one gets false.
     */
    private boolean firstLoad = true;

    public MainTrainingPresenter(HomeContract.HomeView view) {
        super(new MainTrainingModel(), view);
    }

    /**
     * Requests the module list. Both outcomes of loadTraineeInfo call it, so on success it runs
     * after AppApplication.isTrainee has been set.
     */
    private void loadTrainingItems() {
        addDisposable(model.getModules()
                        .compose(RxSchedulers.bindTo(asPagingView()))
                        .subscribe(this::showTrainingItems, throwable -> {
                            // The module list stays as it is when the request fails.
                        }));
    }

    /**
     * Success callback for the module list. The raw List goes to the view unchanged, and nothing
     * is shown if the view is already gone.
     */
    private void showTrainingItems(List items) throws Exception {
        if (view != null) {
            view.showModules(items);
        }
    }

    public void loadTraineeInfo() {
        addDisposable(model.getTrainee()
                .compose(RxSchedulers.defaultTransformer())
                .subscribeWith(new WeakNetResultObserver<TraineeBean>(view, false) {
                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                        // On failure the trainee flag keeps its previous value, but the modules
                        // are still loaded.
                        loadTrainingItems();
                    }

                    @Override
                    public void onSuccess(TraineeBean result) {
                        // Stored before the module request is made.
                        AppApplication.isTrainee = result.isTrainee();
                        loadTrainingItems();
                    }
                }));
    }

    public void loadNotices() {
        // Fetches the same data as loadMainTraining, but after a 200 ms delay, and shows only the
        // notice list and the read flag.
        addDisposable(model.getMainTraining()
                .delay(200L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<MainTrainingBean>(view, firstLoad) {
                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                        if (view != null) {
                            view.showToast(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(MainTrainingBean response) {
                        if (response != null) {
                            List<String> notices = response.getNotices();
                            if (view != null) {
                                // getIsReadMessage is compared against 1, so any other value, such
                                // as 0, is passed as false.
                                view.showNames(notices, response.getIsReadMessage() == 1);
                            }
                        }
                    }
                }));
        // Set right after subscribing, not on the result, so a failed first request still counts
        // as the first load.
        firstLoad = false;
    }

    public void loadMockSignStatus() {
        addDisposable(model.getMockIsSign()
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeWith(new DataResultObserver<MockIsSign>(view) {
                    @Override
                    public void onSuccess(MockIsSign result) {
                        if (view != null) {
                            view.showMockIsSign(result);
                        }
                    }
                }));
    }

    public void loadBannerSkip(String bannerId) {
        addDisposable(model.getBannerSkip(bannerId)
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<BannerSkipBean>(view) {
                    @Override
                    public void onSuccess(BannerSkipBean result) {
                        if (view != null) {
                            view.showBannerSkip(result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errMsg) {

                    }

                }));


    }

    public void loadMainTraining() {
        addDisposable(model.getMainTraining()
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<MainTrainingBean>(view, firstLoad) {
                    @Override
                    public void onFailure(int errorCode, String errMsg) {
                        if (view != null) {
                            view.showToast(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(MainTrainingBean response) {
                        if (response != null) {
                            List<BannerBean> banners = response.getBanners();
                            List<String> notices = response.getNotices();
                            if (view != null) {
                                // Four view calls in a fixed order: top notices, banners, notices
                                // with the read flag, then training methods.
                                view.showKeywords(response.getTopNotices());
                                view.showBanners(banners);
                                view.showNames(notices, response.getIsReadMessage() == 1);
                                view.showMethods(response.getTrainingMethods());
                            }
                        }
                    }
                }));
        firstLoad = false;
    }
}
