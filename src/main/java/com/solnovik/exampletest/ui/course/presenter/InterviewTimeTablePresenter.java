/*
 * Loads an interview class's timetable in one request and flattens the server's per-date groups
 * into a single list for the view. A header item goes in before the first course of each
 * date-and-period pair. The header text joins the box's date with the label that getPeriodLabel
 * gives for the course's time quantum.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBean;
import com.solnovik.exampletest.bean.common.InterviewTimeTableBoxBean;
import com.solnovik.exampletest.bean.postparam.InterviewTimeTableParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.InterviewTimeTableContract;
import com.solnovik.exampletest.ui.course.model.InterviewTimeTableModel;

import java.util.ArrayList;
import java.util.List;

public class InterviewTimeTablePresenter extends BasePresenter<InterviewTimeTableContract.InterviewTimeTableModel2, InterviewTimeTableContract.InterviewTimeTableView> {

    public InterviewTimeTablePresenter(InterviewTimeTableContract.InterviewTimeTableView view) {
        super(new InterviewTimeTableModel(), view);
    }

    /**
     * Asks for page 1 with a page size of 1000, so the whole timetable comes back in a single
     * response.
     */
    public void loadTimeTable(String classId) {
        InterviewTimeTableParam timeTableParam = new InterviewTimeTableParam();
        timeTableParam.setInterviewClassId(classId);
        timeTableParam.setPageNumber(1);
        timeTableParam.setPageSize(1000);
        addDisposable(model.loadInterviewTimeTableBoxes(timeTableParam)
                .compose(RxSchedulers.applySchedulersWithView(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<List<InterviewTimeTableBoxBean>>(view) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (view != null) {
                            view.showToast(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<InterviewTimeTableBoxBean> list) {
                        // timeTableBeans is the flat result, with headers and courses mixed. dates
                        // holds every header key already inserted.
                        List<InterviewTimeTableBean> timeTableBeans = new ArrayList<>();
                        List<String> dates = new ArrayList<>();
                        // A null list leaves both lists empty, and the view still receives the
                        // empty list.
                        if (list != null) {
                            for (InterviewTimeTableBoxBean boxBean : list) {
                                String date = boxBean.getDate();
                                for (List<InterviewTimeTableBean> timeTableBeanList : boxBean.getDayCourseList()) {
                                    for (InterviewTimeTableBean timeTableBean : timeTableBeanList) {
                                        // Example: date D with courses at quanta 1, 1 and 2 gives
                                        // header "D 上午", course, course, header "D 下午", course. An
                                        // unknown quantum gives the label "", so the key becomes
                                        // "D " with a trailing space.
                                        String dateStr = String.format("%s %s", date, getPeriodLabel(timeTableBean.getTimeQuantum()));
                                        // The check runs against every earlier key, not only the
                                        // last one. A key seen before gets no second header, and
                                        // its course is appended after whatever came in between.
                                        if (!dates.contains(dateStr)) {
                                            dates.add(dateStr);
                                            InterviewTimeTableBean timeTableItem = new InterviewTimeTableBean();
                                            timeTableItem.setDate(dateStr);
                                            timeTableBeans.add(timeTableItem);
                                        }
                                        timeTableBeans.add(timeTableBean);
                                    }
                                }
                            }
                        }
                        if (view != null) {
                            view.showInterviewTimeTables(timeTableBeans);
                        }
                    }
                }));
    }

    /**
     * 1-上午，2-下午，3-晚上
     *
     * @param timeQuantum
     * @return
     */
    private String getPeriodLabel(int timeQuantum) {
        // Any value other than 1, 2 or 3, including 0 and negatives, falls to the empty label.
        switch (timeQuantum) {
            case 1:
                return "上午";
            case 2:
                return "下午";
            case 3:
                return "晚上";
            default:
                return "";
        }
    }

}
