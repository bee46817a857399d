/*
 * Declares the MVP contract for one training screen as a view interface and a model interface. The
 * two pair up one to one by bean type. Each of the twelve Api methods takes its request as a
 * single String and returns an RxJava Observable of one bean. The view has a show method that
 * accepts that same bean type: for example, getFirstData's X_FirstBean matches showFirstData, and
 * getTopicList's S_TopicList matches showTopicList.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.CollectPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_RecommendAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_SummaryTraining;

import io.reactivex.Observable;

public interface XiaoshenlunContract {

    /**
     * Display side of the contract. Every method receives one already loaded bean and has no
     * return value.
     */
    interface XiaoshenlunView extends MvpView {
        void showFirstData(X_FirstBean firstBean);

        /**
         * Unlike the other show methods, this one also needs an int isSwitch. The Observable from
         * saveResult does not carry that value, so the caller must supply it separately.
         */
        void showSaveResult(SaveResult saveResult,int isSwitch);

        void showSummaryTraining(X_SummaryTraining summaryTraining);

        void showChooseData(X_ChooseBean chooseBean);

        void showMyAnswer(MyAnswer myAnswer);

        void showCollectPoints(CollectPoint collectPoint);

        void showDepartPiece(DepartPiece departPiece);

        void showRecommendAnswer(X_RecommendAnswer recommendAnswer);

        void showDMyAnswer(D_MyAnswer myAnswer);

        void showExamList(ExamListBean examListBean);

        void showSortPoint(SortPoint sortPoint);

        void showTopicList(S_TopicList topicList);
    }

    /**
     * Data side of the contract. The interface does not define the format of the params String, so
     * each implementation and its callers must agree on it.
     */
    interface XiaoshenlunApi extends MvpModel {
        Observable<X_FirstBean> getFirstData(String params);

        Observable<SaveResult> saveResult(String params);

        Observable<X_SummaryTraining> getSummaryTraining(String params);

        Observable<X_ChooseBean> getChooseData(String params);

        Observable<MyAnswer> getMyAnswer(String params);

        Observable<CollectPoint> getCollectPoints(String params);

        Observable<DepartPiece> getDepartPiece(String params);

        Observable<X_RecommendAnswer>getRecommendAnswer(String params);

        Observable<D_MyAnswer> getDMyAnswer(String params);

        Observable<ExamListBean> getExamList(String params);

        Observable<SortPoint> getSortPoint(String params);

        Observable<S_TopicList> getTopicList(String params);
    }

}
