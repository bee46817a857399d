/*
 * Pairs a model and a view for material and answer data. Each model method takes an endpoint url
 * and a JSON body and returns an RxJava Observable. The Observable's item type is exactly the
 * parameter type of one view method; for example, fetchMaterial's Allmaterial_bean goes to
 * showMaterial.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.material;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialAnswer_bean;
import com.solnovik.exampletest.bean.shenlun.alltrue.AllmaterialBeanUpdate;
import com.solnovik.exampletest.bean.shenlun.alltrue.Allmaterial_bean;

import io.reactivex.Observable;

public interface AnswerContract {
    public interface MaterialModel extends MvpModel {
        Observable<AllmaterialAnswer_bean> fetchAnswer(String url, String json);

        Observable<Allmaterial_bean> fetchMaterial(String url, String json);

        /**
         * Submitting an answer yields only a generic BaseResult, which is the type showResult
         * takes.
         */
        Observable<BaseResult> submitAnswer(String url, String json);

        Observable<AllmaterialBeanUpdate> updateMaterial(String url, String json);
    }

    public interface MaterialView extends MvpView {
        void showAnswer(AllmaterialAnswer_bean allmaterialAnswer_bean);

        void showMaterial(Allmaterial_bean allmaterial_bean);

        void showResult(BaseResult baseResult);

        void showUpdate(AllmaterialBeanUpdate allmaterialBeanUpdate);
    }
}
