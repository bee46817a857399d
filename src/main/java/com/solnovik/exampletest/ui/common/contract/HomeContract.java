/*
 * Defines the home screen's view and model pair: the model fetches trainee data, a banner's skip
 * target, modules, mock-exam sign-up status and the main training block as RxJava Observables, and
 * the view has one show method per piece of content. The model's return types differ: most use
 * NetResult, getMockIsSign uses DataResult, and getModules emits a bare list, so each result is
 * unwrapped differently before it reaches the view.
 */
package com.solnovik.exampletest.ui.common.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.MethodBean;
import com.solnovik.exampletest.bean.common.TraineeBean;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.bean.training.MainTrainingBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    public interface HomeModel extends MvpModel {

        public Observable<NetResult<TraineeBean>> getTrainee();


        public Observable<NetResult<BannerSkipBean>> getBannerSkip(String materialId);

        public Observable<List<ModuleBean>> getModules();

        Observable<DataResult<MockIsSign>> getMockIsSign();

        /**
         * 获取主页的几个模块
         */
        Observable<NetResult<MainTrainingBean>> getMainTraining();
    }

    public interface HomeView extends MvpView {

        public void showBanners(List<BannerBean> banners);

        public void showNames(List<String> names, boolean isTrainee);

        public void showMethods(List<MethodBean> methods);

        public void showKeywords(List<String> keywords);

        /**
         * Takes the BannerSkipBean that getBannerSkip yields for a material id, once it has been
         * taken out of its NetResult.
         */
        public void showBannerSkip(BannerSkipBean banner);


        /**
         * 展示几个模块
         */
        public void showModules(List<ModuleBean> modules);

        public void showMockIsSign(MockIsSign mockIsSign);
    }
}
