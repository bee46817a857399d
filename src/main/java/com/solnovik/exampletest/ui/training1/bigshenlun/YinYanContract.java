/*
 * Declares the two halves of the YinYan screen's contract. Model methods each take a request
 * string and return an Observable that emits one response bean. View2 has a show method for each
 * kind of result. A caller subscribes to a Model method and passes the emitted bean to the View2
 * method with the matching name and type. The FenXi, DuiCe, Chengjie, YinYan and End sections each
 * have a Modify and a Save request that share one bean type.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ChooseTopic;
import com.solnovik.exampletest.bean.training.bigshenlun.D_CompleteAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_LogicTreeMap;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ModelBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ReferenceText;
import com.solnovik.exampletest.bean.training.bigshenlun.D_Video;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyChengjie;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyDuiCe;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyEnd;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyFenXi;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyYinYan;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteTopic;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;

import io.reactivex.Observable;

public interface YinYanContract {
    interface Model extends MvpModel {
        /**
         * In D_Model the string is posted verbatim as a JSON body, so it must already be
         * serialized JSON.
         */
        Observable<D_WriteTopic> requestWriteTopic(String optJson);

        Observable<D_ChooseTopic> requestChooseTopic(String req);

        /**
         * Despite the name topic_id, D_Model sends this string as the whole request body, so the
         * same serialized-JSON rule applies.
         */
        Observable<D_LogicTreeMap> requestLogicTreeMap(String topic_id);

        Observable<D_ReferenceText> requestReferenceText(String req);

        Observable<D_CompleteAnswer> requestCompleteAnswer(String req);

        Observable<D_MyAnswer> requestMyAnswer(String req);

        Observable<D_Video> requestVideo(String req);

        /**
         * Submitting emits a SaveResult. The matching showSaveResult also takes currentSaveType,
         * so the caller must remember which save it started in order to report it.
         */
        Observable<SaveResult> submitAnswer(String req);

        /**
         * These five requests all emit D_ModelBean, so the types cannot stop a result from
         * reaching the wrong show method. The caller must pair each request with its show method
         * by name.
         */
        Observable<D_ModelBean> requestModelInfo(String topic_id);

        Observable<D_ModelBean> requestModelDetail(String topic_id);

        Observable<D_ModelBean> requestModelSample(String topic_id);

        Observable<D_ModelBean> requestModelScore(String topic_id);

        Observable<D_ModelBean> requestModelExample(String topic_id);

        /**
         * Modify and Save for one section emit the same bean type. Their results go to showXModify
         * and showXSave respectively.
         */
        Observable<D_WriteModifyFenXi> requestFenXiModify(String req);

        Observable<D_WriteModifyFenXi> requestFenXiSave(String req);

        Observable<D_WriteModifyDuiCe> requestDuiCeModify(String req);

        Observable<D_WriteModifyDuiCe> requestDuiCeSave(String req);

        Observable<D_WriteModifyChengjie> requestChengjieModify(String req);

        Observable<D_WriteModifyChengjie> requestChengjieSave(String req);

        Observable<D_WriteModifyYinYan> requestYinYanModify(String req);

        Observable<D_WriteModifyYinYan> requestYinYanSave(String req);

        Observable<D_WriteModifyEnd> requestEndModify(String req);

        Observable<D_WriteModifyEnd> requestEndSave(String req);


    }

    /**
     * View2 has only success callbacks. Any error reporting has to come from MvpView or from the
     * caller.
     */
    interface View2 extends MvpView {
        void showWriteTopic(D_WriteTopic res);

        void showChooseTopic(D_ChooseTopic res);

        void showLogicTreeMap(D_LogicTreeMap res);

        void showReferenceText(D_ReferenceText res);

        void showCompleteAnswer(D_CompleteAnswer res);

        void showMyAnswer(D_MyAnswer res);

        void showVideo(D_Video res);

        /**
         * currentSaveType is supplied by the caller, not taken from the SaveResult, so it must
         * match the save that produced this result.
         */
        void showSaveResult(SaveResult result, int currentSaveType);

        void showModelInfo(D_ModelBean res);

        void showModelDetail(D_ModelBean res);

        void showModelSample(D_ModelBean res);

        void showModelScore(D_ModelBean res);

        void showModelExample(D_ModelBean res);

        void showFenXiModify(D_WriteModifyFenXi result);

        void showFenXiSave(D_WriteModifyFenXi result);

        void showDuiCeModify(D_WriteModifyDuiCe result);

        void showDuiCeSave(D_WriteModifyDuiCe result);

        void showChengjieModify(D_WriteModifyChengjie result);

        void showChengjieSave(D_WriteModifyChengjie result);

        void showYinYanModify(D_WriteModifyYinYan result);

        void showYinYanSave(D_WriteModifyYinYan result);

        void showEndModify(D_WriteModifyEnd result);

        void showEndSave(D_WriteModifyEnd result);

    }
}
