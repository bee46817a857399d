/*
 * Declares the contract for a wrong-question book screen split into model and view. Model lists
 * nine requests, each taking a subject_id plus one more string and returning an io.reactivex
 * Observable of a result type. View lists nine callbacks, one for each request's result. The types
 * line up so a value emitted by a Model Observable can be handed to the View method taking that
 * type, except that the delete and add-topic results are both plain BaseResult and cannot be told
 * apart by type alone.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;

import io.reactivex.Observable;

public interface WrongQuestionBookConstract {

    interface View extends IView {
        void returnWrongPracticeList(WrongPracticeList wrongPracticeList);

        /**
         * Takes a bare BaseResult, as returnWrongQuestionTopic does, so which request produced it
         * is known only from which method was called.
         */
        void returnDeletePracticeList(BaseResult baseResult);

        void returnWrongPracticeList1(WrongPracticeList1 wrongPracticeList1);

        void returnWrongQuestionContent(WrongQuestionList baseResult);

        void returnWrongQuestionParsingList(WrongQuestionParsingList baseResult);

        void returnWrongQuestionDetail(WrongQuestionTopicList wrongQuestionTopicList);

        void returnWrongQuestionTopic(BaseResult baseResult);

        void returnWrongQuestionTag(WrongQuestionTag baseResult);

        void returnWrongQuestionLabel(WrongQuestionLabel baseResult);

    }

    interface Model extends IModel {
        Observable<WrongPracticeList> getWrongPracticeList(String subject_id,String search_string);

        /**
         * The second argument is uw_id rather than a search string, and the result carries nothing
         * beyond BaseResult.
         */
        Observable<BaseResult> deleteWrongPracticeList(String subject_id,String uw_id);

        Observable<WrongPracticeList1> getWrongPracticeList1(String subject_id,String question_id);

        Observable<WrongQuestionList> getWrongQuestionContent(String subject_id,String wq_id);

        /**
         * Feeds returnWrongQuestionParsingList; the emitted result's getData can be null, so it is
         * checked before use.
         */
        Observable<WrongQuestionParsingList> getWrongQuestionParsingList(String subject_id,String search_string);

        Observable<WrongQuestionTopicList> getWrongQuestionDetailList(String subject_id,String question_id);

        Observable<BaseResult> addWrongQuestionTopic(String subject_id,String search_string);

        Observable<WrongQuestionTag> getWrongQuestionTag(String subject_id,String search_string);

        Observable<WrongQuestionLabel> getWrongQuestionLabel(String subject_id,String search_string);

    }

}
