/*
 * Groups the view callbacks and model requests for the essay-answer screen. Each of the three
 * Model requests yields a type that exactly one View callback accepts: ShenlunAnswer, BaseResult
 * and ShenlunIdol.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract;

import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;

import io.reactivex.Observable;

public class ShenlunAnswer_Constract {
    public interface View extends IView {
        void returnShenlunAnswer(ShenlunAnswer shenlunAnswer);
        void requstCommitShenlunAnswer(BaseResult baseResult);
        void requstCommitShenlunIdol(ShenlunIdol shenlunIdol);
    }

    public interface Model extends IModel {
        /**
         * Both parameters are strings. In ShenlunAnswerModel, data becomes the UTF-8 JSON request
         * body and tokennumber is passed as a separate argument to the API method.
         */
        Observable<ShenlunAnswer> getShenlunAnswerList(String tokennumber, String data);
        Observable<BaseResult> getCommitShenlunAnswer(String tokennumber, String data);
        Observable<ShenlunIdol> getCommitShenlunIdol(String tokennumber, String data);
    }
}
