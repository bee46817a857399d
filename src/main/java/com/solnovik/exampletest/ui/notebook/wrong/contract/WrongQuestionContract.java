/*
 * Declares the contract between the wrong-question book's data side and its screens.
 * WrongBookModel has one method per server request, and each returns an RxJava Observable of that
 * request's response bean. WrongBookView has one show method per result. WrongQuestionListFragment
 * joins the two by building a WrongQuestionBookPresenter from a WrongQuestionBookModel and itself
 * as the view, then calling loadWrongQuestions. That fragment uses only showQuestionList, and its
 * other callbacks do nothing.
 */
package com.solnovik.exampletest.ui.notebook.wrong.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * 错题本
 */
public interface WrongQuestionContract {

    /**
     * Requests of the wrong-question book. Each method returns an Observable typed with the server's
     * response bean. The String body and data parameters are built by callers;
     * WrongQuestionListFragment builds its body as a JSON object's toString().
     */
    interface WrongBookModel extends MvpModel {
        /**
         * 获取标签
         *
         * @param subject_id 标签id
         * @param id         题目id
         * @return 题目所属标签
         */
        Observable<WrongQuestionTag> fetchTag(String subject_id, String id);

        /**
         * 根据标签id获取标签名
         *
         * @return 标签id的名字
         */
        Observable<WrongQuestionLabel> fetchLabel(String userId, String id);

        /**
         * 获取错题本列表
         *
         * @return 列表数据
         */
        Observable<WrongQuestionList> fetchQuestionList(String userId, String body);

        /**
         * 移除一道错题
         */
        Observable<DataResult<Object>> removeQuestion(String data);

        /**
         * 提交答案
         */
        Observable<BaseResult> submitResult(String question_id, String answer);

        /**
         * 获取答案解析
         */
        Observable<AnswerParsingBean> fetchAnswerParsing(String question_id, String topicId);

        /**
         * 获取错题列表
         */
        Observable<WrongPracticeList> fetchPracticeList(String topicId, String body);

        /**
         * 获取任务id
         */
        Observable<DataResult<T_TaskIdBean>> fetchTaskId(String question_id);


        /**
         * 查询错题标签
         *
         * @return 标签id列表
         */
        Observable<DataResult<List<Integer>>> fetchLabelIds();



        /**
         * 分页获取题目列表
         */
        Observable<DataResult<PageResult<WrongQuestionTopicList>>> fetchTopicList(String userId,int page,int pageSize,String type,String order,String direction);


    }

    /**
     * Callbacks that receive request results, matched to the model's methods by type.
     * WrongQuestionList from fetchQuestionList, for example, arrives through showQuestionList.
     */
    interface WrongBookView extends MvpView {
        void showTag(WrongQuestionTag wrongQuestionTag);

        void showLabel(WrongQuestionLabel wrongQuestionLabel);

        void showQuestionList(WrongQuestionList wrongQuestionList);

        /**
         * Takes a raw DataResult, so a DataResult with any payload type fits, such as the
         * DataResult<Object> of removeQuestion.
         */
        void showDataResult(DataResult result);

        void showResult(BaseResult result);

        void showAnswerParsing(AnswerParsingBean answerParsingBean);

        void showPracticeList(WrongPracticeList wrongPracticeList);

        /**
         * Receives the bare T_TaskIdBean rather than the DataResult wrapper that fetchTaskId
         * returns.
         */
        void showTaskId(T_TaskIdBean dataBean);

        /**
         * Receives the bare List<Integer> rather than the DataResult<List<Integer>> that
         * fetchLabelIds returns.
         */
        void showLabelIds(List<Integer> labelIds);

        /**
         * Receives a page's items as a plain list, apart from the PageResult that fetchTopicList
         * returns, together with the is_refresh and hasMore flags and totalNum.
         */
        void showTopicList(List<WrongQuestionTopicList> list, boolean is_refresh, boolean hasMore, int totalNum);
    }
}
