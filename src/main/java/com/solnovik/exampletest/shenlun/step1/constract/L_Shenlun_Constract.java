/*
 * MVP contract for this screen: the Model exposes three network calls as RxJava Observables, each
 * taking a token and an info string, and the View has one callback for each result. A presenter is
 * expected to subscribe to a Model call and pass its result to the matching View method.
 */
package com.solnovik.exampletest.shenlun.step1.constract;

import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

public interface L_Shenlun_Constract {

    interface View extends IView {

        void returnShenlunTitleList(L_Shenlun_Title_Bean shenlunList);

        void returnS_MaterialList(S_MaterialBean s_materialList);

        void returnShenlunParsingData(L_ShenlunData shenlunParsingData);
    }

    interface Model extends IModel {

        /**
         * Result is delivered to the View through returnShenlunTitleList.
         */
        Observable<L_Shenlun_Title_Bean> getShenlun_TitleList(String token, String info);

        Observable<S_MaterialBean> getS_MaterialList(String token, String info);

        Observable<L_ShenlunData> getShenlunParsingData(String token, String info);

    }
}
