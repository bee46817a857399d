package com.solnovik.exampletest.ui.preparework.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.preparework.contract.PrepareContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for the prepare screen. Each method hands back the httpApi request unchanged for the
 * presenter to schedule and observe.
 */
public class PrepareModel extends BaseModel implements PrepareContract.PrepareContractView {

    @Override
    public Observable<DataResult<List<ExamSkillBean>>> getSkills(String type) {
        // type goes to the request as given. No check or default is applied here.
        return httpApi.getExamSkills(type);
    }

    @Override
    public Observable<DataResult<List<ExamSkillTypeBean>>> getSkillTypes() {
        return httpApi.getExamSkillTypes();
    }
}
