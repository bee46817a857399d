/*
 * Defines the contract between the featured-notes model, presenter and view. The Model turns each
 * request into an RxJava Observable of a response bean, and the View receives each outcome through
 * a matching return callback. FeaturedPresenter calls one Model method per request and forwards
 * the emitted value to the corresponding View method.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface FeaturedConstract {
    interface Model extends IModel {
        Observable<FeaturedBean> getFeaturedList(String token, String json);

        Observable<FeaturedDetailBean> getFeaturedListDetail(String noteId, String params);

        /**
         * Takes a prebuilt RequestBody rather than a String, because the presenter sends a
         * multipart form containing a file.
         */
        Observable<BaseResult> addFeatured(String token, RequestBody params);

        Observable<BaseResult> deleteFeaturedBook(String token, String ids);

        Observable<BaseResult> deleteFeatured(String token, String ids);

        Observable<BaseResult> moveFeatured(String token, String params);

        /**
         * Like addFeatured, this takes an already-built multipart body.
         */
        Observable<BaseResult> updateFeatured(String token, RequestBody params);

        Observable<BaseResult> insertFeatured(String insertType, String params);

    }

    interface View extends IView {
        /**
         * code is the value the presenter was given with the request; it comes back here
         * unchanged.
         */
        void returnFeaturedList(FeaturedBean bean, int code);

        void returnFeaturedListDetail(FeaturedDetailBean bean);

        void returnAddFeatured(BaseResult result);

        void returnDeleteFeaturedBook(BaseResult result);

        void returnDeleteFeatured(BaseResult result);

        void returnMoveFeatured(BaseResult result);
        void returnUpdateFeatured(BaseResult result);
        void returnInsertFeatured(BaseResult result);
    }
}
