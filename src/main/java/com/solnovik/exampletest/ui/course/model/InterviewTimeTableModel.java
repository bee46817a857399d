/*
 * Loads the interview timetable as a list of grouped box beans. The caller's
 * InterviewTimeTableParam goes unchanged to apiService.findInterviewTimeTable, and its Observable
 * of a NetResult list is returned directly.
 */
package com.solnovik.exampletest.ui.course.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBoxBean;
import com.solnovik.exampletest.bean.postparam.InterviewTimeTableParam;
import com.solnovik.exampletest.ui.course.contract.InterviewTimeTableContract;

import io.reactivex.Observable;

import java.util.List;

public class InterviewTimeTableModel extends BaseModel implements InterviewTimeTableContract.InterviewTimeTableModel2 {
    @Override
    public Observable<NetResult<List<InterviewTimeTableBoxBean>>> loadInterviewTimeTableBoxes(InterviewTimeTableParam param) {
        return apiService.findInterviewTimeTable(param);
    }
}
