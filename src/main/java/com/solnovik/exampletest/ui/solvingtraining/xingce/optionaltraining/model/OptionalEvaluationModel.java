/*
 * Builds three optional-evaluation requests: the module list, the methods for one module, and the
 * exam for chosen settings. Each one returns the service call's Observable of NetResult for the
 * presenter to subscribe to.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.OptionalEvaluationExamBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationMethodBean;
import com.solnovik.exampletest.bean.common.OptionalEvaluationModuleBean;
import com.solnovik.exampletest.bean.postparam.OptionalTestParam;
import com.solnovik.exampletest.ui.solvingtraining.contract.OptionalEvaluationContract;

import io.reactivex.Observable;

import java.util.List;

public class OptionalEvaluationModel extends BaseModel implements OptionalEvaluationContract.OptionalEvaluationModel2 {

    @Override
    public Observable<NetResult<OptionalEvaluationExamBean>> getOptionalEvaluationExam(
        OptionalTestParam param) {
        // apiService is inherited from BaseModel, and param is passed to the service call without
        // changes.
        return apiService.findSelfSelectedList(param);
    }

    @Override
    public Observable<NetResult<List<OptionalEvaluationMethodBean>>> getMethodList(final String moduleId) {
        // The module id is sent in a one-field JSON object under the key dict_id_. Gson stores a
        // null moduleId as a JSON null for that key.
        JsonObject json = new JsonObject();
        json.addProperty("dict_id_", moduleId);
        return apiService.findOptionalEvaluationMethods(json);
    }

    @Override
    public Observable<NetResult<List<OptionalEvaluationModuleBean>>> getModuleList() {
        return apiService.findOptionalEvaluationModules();
    }
}
