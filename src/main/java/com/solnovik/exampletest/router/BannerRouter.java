/*
 * Turns a banner into navigation. requestBanner posts the banner and page ids to the server, and
 * routeBanner sends the returned BannerSkipBean to an AppRouter screen chosen by its type string.
 * For a mock match, a second request first fetches the sign-up status. Subscriptions from
 * requestBanner are grouped under the view's class name in a static map, so disposeFor can clear
 * every pending banner request that screen started. An entry stays in the map until disposeFor
 * removes it.
 */
package com.solnovik.exampletest.router;

import android.content.Context;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BannerRouter {

    /**
     * Keyed by the view's class name, not the instance. Two live instances of the same view class
     * therefore share one CompositeDisposable, and disposeFor on either clears both.
     */
    private static Map<String, CompositeDisposable> disposables = new HashMap<>();

    /**
     * Clears every subscription recorded for the view's class and then drops the map entry. A null
     * view, or a class with no entry, does nothing.
     */
    public static void disposeFor(MvpView mvpView) {
        if (mvpView == null) {
            return;
        }
        if (disposables.get(mvpView.getClass().getName()) != null) {
            CompositeDisposable disposable = disposables.get(mvpView.getClass().getName());
            Objects.requireNonNull(disposable).clear();
            disposables.remove(mvpView.getClass().getName());
        }
    }

    public static void routeBanner(Context mContext, BannerSkipBean bannerSkipBean, MvpView mvpView) {
        if (bannerSkipBean == null) {
            return;
        }

        String type = bannerSkipBean.getType();
        // Types not listed here match no case, so no navigation happens.
        switch (type) {
            case "course_information":
                AppRouter.openGeneralCourses(mContext, bannerSkipBean.getId());
                break;
            //大作文
            case "write_class":
                AppRouter.openLongCourseDetail(mContext, bannerSkipBean.getId());
                break;
            case "interview_class":
                AppRouter.openInterviewCourse(mContext, bannerSkipBean.getId());
                break;
            case "coremethod_class":
                // Only this case passes a second value, the bean's own core-method type.
                // PushRouter2 passes a fixed value here instead.
                AppRouter.openCoreMethodDetails(mContext, bannerSkipBean.getId(),
                        bannerSkipBean.getCoreMethodType());
                break;
            case "live_class":
                AppRouter.openLiveCourseDetail(mContext, bannerSkipBean.getId());
                break;
            case "mock_match":
                routeMockMatch(mContext, mvpView);
                break;
        }
    }

    /**
     * navId is sent as linkPageId and bannerId as id in the JSON body. On success the result goes
     * straight to routeBanner with the same context and view. On failure no navigation happens.
     */
    public static void requestBanner(final Context mContext, final MvpView mvpView, String bannerId, String navId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("linkPageId", navId);
        jsonObject.addProperty("id", bannerId);
        RetrofitClient.getInstance().createService(ApiService.class)
                .findAppLinkPage(jsonObject)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new WeakNetResultObserver<BannerSkipBean>(mvpView) {
                    @Override
                    public void onSuccess(BannerSkipBean bannerSkipBean) {
                        routeBanner(mContext, bannerSkipBean, mvpView);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSubscribed(Disposable disposable) {
                        super.onSubscribed(disposable);
                        // Records each subscription under the view's class name, creating the
                        // container on first use, so disposeFor can cancel it. mvpView must be
                        // non-null, because getClass() is called on it.
                        if (!disposables.containsKey(mvpView.getClass().getName())) {
                            CompositeDisposable b = new CompositeDisposable();
                            disposables.put(mvpView.getClass().getName(), b);
                        }
                        String message = "disposable=" + disposable;
                        Objects.requireNonNull(disposables.get(mvpView.getClass().getName())).add(disposable);
                    }
                });
    }

    /**
     * Asks the server for the mock-exam application status. It opens the sign-up screen with true
     * only when the status string equals "1". This subscription is not added to the disposables
     * map, so disposeFor does not cancel it.
     */
    private static void routeMockMatch(final Context mContext, final MvpView mvpView) {
        RetrofitClient.getInstance().createService(ApiService.class)
                .getMockApplicationStatus()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DataResultObserver<MockIsSign>(mvpView) {
                    @Override
                    public void onSuccess(MockIsSign mockIsSign) {
                        String message = "mockIsSign=" + mockIsSign;
                        AppRouter.openMockSignUp(mContext, mockIsSign.getStatus().equals("1"));
                    }
                });
    }

}
