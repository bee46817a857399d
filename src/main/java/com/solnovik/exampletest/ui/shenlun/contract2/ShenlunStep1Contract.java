/*
 * Declares the three loads behind one step screen (title, data and material), each keyed by an
 * exam id plus a second string, and the view callbacks that get each result.
 */
package com.solnovik.exampletest.ui.shenlun.contract2;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;

import io.reactivex.Observable;

public interface ShenlunStep1Contract {
    interface Model extends MvpModel {
        Observable<L_Shenlun_Title_Bean> loadTitle(String examId, String topic_id);
        Observable<L_ShenlunData> loadData(String examId, String topic_id);
        /**
         * Takes a material string instead of a topic id; the model sends it as the whole request
         * body.
         */
        Observable<S_MaterialBean> loadMaterial(String examId,String material);
    }

    interface View2 extends MvpView {

        void showTitle(L_Shenlun_Title_Bean bean);

        void showData(L_ShenlunData bean);
        void showMaterial(S_MaterialBean bean);
    }
}
