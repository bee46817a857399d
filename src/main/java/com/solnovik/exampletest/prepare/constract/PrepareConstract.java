/*
 * Pairs a view contract with a model contract for five server calls. Each Model method takes a
 * token and a params string and returns an Observable, and each View callback receives the
 * matching result; the two insert calls return a BaseResult.
 */
package com.solnovik.exampletest.prepare.constract;

import com.solnovik.exampletest.prepare.bean.RegisterFirst;
import com.solnovik.exampletest.prepare.bean.RegisterSecond;
import com.solnovik.exampletest.bean.prepare.RegisterThird;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface PrepareConstract {
    /**
     * Each callback is named after the Model call whose result it receives, so registerFirst pairs
     * with returnRegisterFirst, and so on.
     */
    interface View extends IView {
        public void returnRegisterFirst(RegisterFirst response);
        public void returnInsertFirst(BaseResult result);
        public void returnRegisterSecond(RegisterSecond response);
        public void returnInsertSecond(BaseResult result);
        public void returnRegisterThird(RegisterThird response);
    }

    /**
     * Every method gets the token and raw params separately, and the returned Observable's type
     * decides how the response is decoded.
     */
    interface Model extends IModel {
        public Observable<RegisterFirst> registerFirst(String token, String params);
        public Observable<BaseResult> insertFirst(String token, String params);
        public Observable<RegisterSecond> registerSecond(String token, String params);
        public Observable<BaseResult> insertSecond(String token, String params);
        public Observable<RegisterThird> registerThird(String token, String params);
    }
}
