/*
 * Supplies the list data behind the exam list contract through four apiService calls. Popular
 * exams take a page-param object directly, and novice exams take a prebuilt JSON string as the
 * request body. Module lists need no arguments, and an exam paper is requested with a serial
 * number and a type. The three list fetches return Flowable, while the paper fetch returns
 * Observable.
 */
package com.solnovik.exampletest.ui.training.module;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.ExamBean;
import com.solnovik.exampletest.bean.common.ExamModulePaperBean;
import com.solnovik.exampletest.bean.common.ModuleExamBean;
import com.solnovik.exampletest.bean.common.NoviceExamBean;
import com.solnovik.exampletest.bean.postparam.BasePageParam;
import com.solnovik.exampletest.ui.common.contract.ExamListContract;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrainingListModel extends BaseModel implements ExamListContract.ExamListModel {

    /**
     * 网络获取培训列表
     *
     * @param param 请求附带参数
     */
    @Override
    public Flowable<NetResult<BasePageBean<ExamBean>>> fetchExams(BasePageParam param) {
        return apiService.findPopularTrainingList(param);
    }

    /**
     * 网络获取新手刷题列表
     *
     * @param param 作为JSON请求体发送的参数
     */
    @Override
    public Flowable<NetResult<BasePageBean<NoviceExamBean>>> fetchNoviceExams(String param) {
        // The charset is appended to the media type so the string body is encoded as UTF-8.
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        // param is sent unchanged as the body text, so it must already be valid JSON.
        RequestBody body = RequestBody.Companion.create(param, mediaType);
        return apiService.findNoviceBrushTopicList(body);
    }

    /**
     * 模块刷题列表
     */
    @Override
    public Flowable<NetResult<List<ModuleExamBean>>> fetchModuleExams() {
        return apiService.findBrushModuleList();
    }

    /**
     * 获取刷题试卷列表
     */
    @Override
    public Observable<NetResult<ExamModulePaperBean>> fetchExamPaper(String serialNumber, String type) {
        // The body takes the form {"serial_number_": serialNumber, "type": type}.
        JsonObject jo = new JsonObject();
        jo.addProperty("serial_number_", serialNumber);
        jo.addProperty("type", type);
        return apiService.findTopicListBrush(jo);
    }

}
