/*
 * Connects a schedule screen's view with a model of five loaders keyed by string ids or a
 * CoreMethodContentParam. Schedules, a video, a paper and schedule boxes arrive wrapped in
 * NetResult, while the test detail arrives unwrapped. The view has no show method that takes a
 * paper or a box type.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBean;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBoxBean;
import com.solnovik.exampletest.bean.common.ExamModulePaperBean;
import com.solnovik.exampletest.bean.common.VideoBean;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.List;

import io.reactivex.Observable;

public interface CoreMethodScheduleContract {
    interface CoreMethodScheduleView extends MvpView {
        void showSchedules(List<CoreMethodScheduleBean> schedules);

        void showScheduleList(List<CoreMethodScheduleBean> schedules);

        /**
         * Besides the test itself, the view gets a list position and four strings that
         * loadXinCeTestDetail does not return, so the caller must supply them.
         */
        void showXinCeTestDetail(XinCeTestDetailListBean test, int position, String
            categoryId, String examId, String startTime, String endTime);

        /**
         * As with the test, these ids and times are not part of loadVideo's result; loadVideo
         * takes only one id.
         */
        void showVideo(VideoBean video, String categoryId, String roomId,
            String showId, String startTime, String endTime);
    }

    interface CoreMethodScheduleModel2 extends MvpModel {
        Observable<NetResult<List<CoreMethodScheduleBean>>> loadSchedules(String id);

        Observable<NetResult<VideoBean>> loadVideo(String id);

        Observable<NetResult<ExamModulePaperBean>> loadPaper(CoreMethodContentParam param);

        /**
         * The only loader here not wrapped in NetResult; it takes a sequence string besides the
         * id.
         */
        Observable<XinCeTestDetailListBean> loadXinCeTestDetail(String id,
            String sequence);

        Observable<NetResult<List<CoreMethodScheduleBoxBean>>> loadScheduleBoxes(
            String id);
    }

}
