package com.solnovik.exampletest.ui.preparework.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean;
import com.solnovik.exampletest.http.DataResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * 备考方法: the exam-skill types (one tab each) and the skills of one type.
 */
public interface PrepareContract {

    /**
     * The model side of the contract.
     */
    interface PrepareContractView extends MvpModel {

        Observable<DataResult<List<ExamSkillBean>>> getSkills(String type);

        Observable<DataResult<List<ExamSkillTypeBean>>> getSkillTypes();
    }

    interface PrepareView extends MvpView {

        void showExamSkills(List<ExamSkillBean> list);

        void showSkillTypes(List<ExamSkillTypeBean> list);
    }
}
