/*
 * Loads interview timetable boxes for an InterviewTimeTableParam, wrapped in NetResult, while the
 * view shows InterviewTimeTableBean items.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBean;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBoxBean;
import com.solnovik.exampletest.bean.postparam.InterviewTimeTableParam;

import java.util.List;

import io.reactivex.Observable;

public interface InterviewTimeTableContract {

    interface InterviewTimeTableView extends MvpView {
        /**
         * Takes InterviewTimeTableBean items, not the InterviewTimeTableBoxBean list the model
         * returns, so the caller must convert boxes into this type first.
         */
        void showInterviewTimeTables(List<InterviewTimeTableBean> boxes);
    }

    interface InterviewTimeTableModel2 extends MvpModel {

        Observable<NetResult<List<InterviewTimeTableBoxBean>>>
        loadInterviewTimeTableBoxes(InterviewTimeTableParam param);
    }

}
