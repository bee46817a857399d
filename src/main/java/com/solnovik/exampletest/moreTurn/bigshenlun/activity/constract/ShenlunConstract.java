/*
 * Defines the MVP contract for the shenlun screens. The Model side has six requests, each taking a
 * type and an id and returning an RxJava Observable of a parsed result. The View side has six
 * callbacks, each taking one of those same result types. ShenlunFirstBean comes from this
 * activity's bean package, but ShenlunIntroduceBean is imported from the bean.moreturn.bigshelun
 * package, not from the class of that name beside ShenlunFirstBean.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.constract;

import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface ShenlunConstract {

    /**
     * Each callback takes exactly the type that one Model request emits. For example,
     * returnShenlunFirst receives what requestShenlunFirst produces.
     */
    interface View extends IView {
        void returnShenlunRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic);

        void returnShenlunFirst(ShenlunFirstBean firstBean);

        void returnShenlunLogicPicture(ShenlunLogicPicture shenlunLogicPicture);

        void returnShenlunIntroduce(ShenlunIntroduceBean shenlunIntroduceBean);

        void returnShenlunMaterial(S_MaterialBean shenlunMaterialBean);

        void returnShenlunVideoList(ShenlunVideoListBean shenlunVideoListBean);
    }

    /**
     * Every request takes the same two string parameters, and the emitted type decides which View
     * callback can take the result.
     */
    interface Model extends IModel {
        /**
         * Emits ShenlunRecommendTopic, the type taken by returnShenlunRecommendTopic, even though
         * the method names differ.
         */
        Observable<ShenlunRecommendTopic> requestShenlunTopic(String type, String id);

        Observable<ShenlunFirstBean> requestShenlunFirst(String type, String id);

        Observable<ShenlunLogicPicture> requestShenlunLogicPicture(String type, String id);

        Observable<ShenlunIntroduceBean> requestShenlunIntroduce(String type, String id);

        Observable<S_MaterialBean> requestShenlunMaterial(String type, String id);

        Observable<ShenlunVideoListBean> requestShenlunVideoList(String type, String id);

    }
}
