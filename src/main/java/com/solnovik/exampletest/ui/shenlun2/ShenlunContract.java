package com.solnovik.exampletest.ui.shenlun2;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunMaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;

import g.b.b0;

/**
 * Screen contract for this feature. Each model getter returns the bean type that one view show
 * method accepts.
 */
public interface ShenlunContract {

    interface ShenlunView extends MvpView {
        void showMaterial(ShenlunMaterialBean materialBean);

        void showRecommendTopic(ShenlunRecommendTopic topic);

        void showIntroduce(ShenlunIntroduceBean introduceBean);

        void showFirst(ShenlunFirstBean first);

        void showLogicPicture(ShenlunLogicPicture picture);

        void showVideoList(ShenlunVideoListBean videoList);
    }

    /**
     * Every call takes the app code first and the token second. Each returns a b0 of the bean that
     * the matching view method displays.
     */
    interface ShenlunModel2 extends MvpModel {
        b0<ShenlunVideoListBean> getVideoList(String appcode, String token);

        b0<ShenlunIntroduceBean> getIntroduce(String appcode, String token);

        b0<ShenlunMaterialBean> getMaterial(String appcode, String token);

        b0<ShenlunFirstBean> getFirst(String appcode, String token);

        b0<ShenlunRecommendTopic> getRecommendTopic(String appcode, String token);

        b0<ShenlunLogicPicture> getLogicPicture(String appcode, String token);
    }
}
