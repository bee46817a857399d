/*
 * Declares the MVP pair for the shenlun screens. The model offers six requests that each take an
 * appcode and a token and return an Observable of one bean. The view has one show method for each
 * bean type, so a presenter can pass each emitted bean to the matching view method.
 */
package com.solnovik.exampletest.ui.shenlun2;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;

import io.reactivex.Observable;

public interface ShenlunContract {

    /**
     * Each method receives the bean emitted by the model call of the same name, for example
     * getVideoList to showVideoList.
     */
    interface ShenlunView extends MvpView {
        void showMaterial(S_MaterialBean materialBean);

        void showRecommendTopic(ShenlunRecommendTopic topic);

        void showIntroduce(ShenlunIntroduceBean introduceBean);

        void showFirst(ShenlunFirstBean first);

        void showLogicPicture(ShenlunLogicPicture picture);

        void showVideoList(ShenlunVideoListBean videoList);
    }

    /**
     * All six calls share the (appcode, token) signature and differ only in the bean type they
     * emit.
     */
    interface ShenlunModel2 extends MvpModel {
        Observable<ShenlunVideoListBean> getVideoList(String appcode, String token);

        Observable<ShenlunIntroduceBean> getIntroduce(String appcode, String token);

        Observable<S_MaterialBean> getMaterial(String appcode, String token);

        Observable<ShenlunFirstBean> getFirst(String appcode, String token);

        Observable<ShenlunRecommendTopic> getRecommendTopic(String appcode, String token);

        Observable<ShenlunLogicPicture> getLogicPicture(String appcode, String token);
    }
}
