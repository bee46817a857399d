/*
 * Gathers the requests behind a core-method class schedule screen: video content, a topic paper,
 * the class's schedule list, its grouped schedule boxes and a past-exam detail. Each method builds
 * its request body and returns the inherited apiService's Observable unchanged. The methods share
 * no state, so they can be called in any order.
 */
package com.solnovik.exampletest.ui.course.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBean;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBoxBean;
import com.solnovik.exampletest.bean.common.ExamModulePaperBean;
import com.solnovik.exampletest.bean.common.VideoBean;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.ui.course.contract.CoreMethodScheduleContract;

import io.reactivex.Observable;

import java.util.List;

public class CoreMethodScheduleModel extends BaseModel implements CoreMethodScheduleContract.CoreMethodScheduleModel2 {

    @Override
    public Observable<NetResult<VideoBean>> loadVideo(String videoId) {
        JsonObject object = new JsonObject();
        // The video id is sent under the key contingencyId, not videoId.
        object.addProperty("contingencyId", videoId);
        return apiService.findCourseContent(object);
    }

    @Override
    public Observable<NetResult<ExamModulePaperBean>> loadPaper(CoreMethodContentParam param) {
        return apiService.findCoreMethodTopicList(param);
    }

    @Override
    public Observable<NetResult<List<CoreMethodScheduleBean>>> loadSchedules(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("coreMethodClassId", id);
        return apiService.findCommonCurriculum(object);
    }

    @Override
    public Observable<XinCeTestDetailListBean> loadXinCeTestDetail(String examId, String type) {
        JsonObject object = new JsonObject();
        object.addProperty("exam_id", examId);
        object.addProperty("type", type);

        return apiService.findTrueTopicDetails(object);
    }

    @Override
    public Observable<NetResult<List<CoreMethodScheduleBoxBean>>> loadScheduleBoxes(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("coreMethodClassId", id);
        return apiService.findCurriculum(object);
    }
}
