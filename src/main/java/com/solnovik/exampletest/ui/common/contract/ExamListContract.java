/*
 * Declares the view and model sides of a screen that lists exams and trainings. The model's fetch
 * methods return RxJava streams of NetResult-wrapped data: the two exam lists come paged in
 * BasePageBean, module exams come as a plain list, and the exam paper comes as an Observable
 * rather than a Flowable. The view takes data that has already been unwrapped, as BoTrainingBean
 * lists and flags.
 */
package com.solnovik.exampletest.ui.common.contract;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.ExamBean;
import com.solnovik.exampletest.bean.common.ExamModulePaperBean;
import com.solnovik.exampletest.bean.common.ModuleExamBean;
import com.solnovik.exampletest.bean.common.NoviceExamBean;
import com.solnovik.exampletest.bean.postparam.BasePageParam;
import com.solnovik.exampletest.bean.training.BoTrainingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.List;

public interface ExamListContract {
    public interface ExamListView extends MvpView {
        /**
         * The two flags let one method serve both a first load and an appended page, and tell the
         * list whether more pages remain.
         */
        public void showTrainings(List<BoTrainingBean> trainings, boolean isRefresh, boolean hasMore);
        public void showBigTopics(String name, String lectureMid, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBean,int size,int exist,String isli,int type);

        public void showMessage4(String message);
    }

    public interface ExamListModel extends MvpModel {
        /**
         * Returns one page of ExamBean for the given BasePageParam, while the view shows
         * BoTrainingBean, so results must be mapped before display.
         */
        public Flowable<NetResult<BasePageBean<ExamBean>>> fetchExams(BasePageParam basePageParam);
        public Flowable<NetResult<BasePageBean<NoviceExamBean>>> fetchNoviceExams(String classify);
        public Flowable<NetResult<List<ModuleExamBean>>> fetchModuleExams();
        public Observable<NetResult<ExamModulePaperBean>> fetchExamPaper(String moduleId, String type);
    }
}
