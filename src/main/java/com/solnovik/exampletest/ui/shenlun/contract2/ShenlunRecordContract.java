/*
 * Pairs a model that submits a record and fetches a picture bean with a view that gets a result
 * code and the picture; the record presenter uses only loadPicture and showPicture.
 */
package com.solnovik.exampletest.ui.shenlun.contract2;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;

import io.reactivex.Observable;

public interface ShenlunRecordContract {
    interface Model extends MvpModel {
        Observable submitRecord(String examId, String requirement);

        Observable<ShenlunLogicPicture> loadPicture(String examId, String topic_id);
    }

    interface View2 extends MvpView {
        void showResultCode(int resultCode);

        void showPicture(ShenlunLogicPicture bean);
    }
}
