/*
 * Defines the model and view used by TemplatePresenter: the model fetches a TemplateBean and a
 * RecordBean as Observables, and View2 shows each one; fetchTemplate receives the code passed to
 * loadTemplate.
 */
package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;

import io.reactivex.Observable;

public interface TemplateContract {
    interface TemplateModelContract extends MvpModel {
        Observable<TemplateBean> fetchTemplate(String recordId);

        Observable<RecordBean> fetchRecord(String recordId);
    }

    interface View2 extends MvpView {
        void showTemplate(TemplateBean bean);

        void showRecord(RecordBean data);
    }
}
