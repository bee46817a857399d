/*
 * Pairs a view with three show methods and a model with three fetch methods that return
 * Observables of BaseResult, ShenlunIdol and ShenlunAnswer. Each fetch result matches one show
 * method by type. The outer type is a class that holds nothing but the two nested interfaces.
 */
package com.solnovik.exampletest.ui.shenlun.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.ShenlunAnswer;

import io.reactivex.Observable;

public class ShenlunContract {
    public interface ShenlunView extends MvpView{
        void showShenlunResult(BaseResult result);
        void showShenlunIdol(ShenlunIdol shenlunIdol);
        void showShenlunAnswer(ShenlunAnswer shenlunAnswer);
    }

    public interface ShenlunModel2 extends MvpModel{
        public Observable<BaseResult> fetchShenlunResult(String param, String examId);
        public Observable<ShenlunIdol> fetchShenlunIdol(String paramId,String paramResultID);
        public Observable<ShenlunAnswer> fetchShenlunAnswer(String param, String examId);

    }

}
