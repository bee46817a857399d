/*
 * Declares the contract for essay topics, using ShenlunTraingBean from another package as both the
 * Model's Observable type and the View's callback argument.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.ShenlunTraingBean;

import io.reactivex.Observable;

public class ShenlunTopic_Constarct {
    public interface View extends IView {
        void returnShenlunTopicList(ShenlunTraingBean shenlunTraingBean);
    }

    public interface Model extends IModel {
        /**
         * In ShenlunTopicModel this calls the API method find_XingceTraingBean, with data sent as
         * a JSON body.
         */
        Observable<ShenlunTraingBean> getShenlunTopicList(String tokennumber, String data);
    }
}
