package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;

import g.b.b0;

public interface TemplateContract {
    interface TemplateModelContract extends MvpModel {
        /**
         * Both fetches take a record id. TemplatePresenter passes its coudStr argument here.
         */
        b0<TemplateBean> fetchTemplate(String recordId);

        b0<RecordBean> fetchRecord(String recordId);
    }

    interface View2 extends MvpView {
        void showTemplate(TemplateBean bean);

        void showRecord(RecordBean data);
    }
}
