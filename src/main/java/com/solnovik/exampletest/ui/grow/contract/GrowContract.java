package com.solnovik.exampletest.ui.grow.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;
import com.solnovik.exampletest.bean.grow.Eight;
import com.solnovik.exampletest.bean.grow.First;
import com.solnovik.exampletest.bean.grow.Five;
import com.solnovik.exampletest.bean.grow.Fourth;
import com.solnovik.exampletest.bean.grow.GrowAllCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountTimeBean;
import com.solnovik.exampletest.bean.grow.GrowDateBean;
import com.solnovik.exampletest.bean.grow.GrowDetailBean;
import com.solnovik.exampletest.bean.grow.GrowIndexBean;
import com.solnovik.exampletest.bean.grow.GrowMonthBean;
import com.solnovik.exampletest.bean.grow.GrowShenlunRecodeBean;
import com.solnovik.exampletest.bean.grow.Second;
import com.solnovik.exampletest.bean.grow.Seven;
import com.solnovik.exampletest.bean.grow.Six;
import com.solnovik.exampletest.bean.grow.Third;
import com.solnovik.exampletest.http.DataResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pairs a model with a view for the grow screens, so one presenter can drive both through these
 * interfaces.
 */
public interface GrowContract {

    /**
     * Each get method takes one String argument and returns Observable of the bean with the same name as
     * the matching show method. The two question-statistics calls take no argument and wrap their
     * results in DataResult. The fragments shown pass a JSON object string as the argument.
     */
    public interface GrowModel extends MvpModel {
        Observable<GrowCountTimeBean> getCountTime(String str);

        Observable<Eight> getEight(String str);

        Observable<Fourth> getFourth(String str);

        Observable<GrowCountBean> getCount(String str);

        Observable<GrowDetailBean> getDetail(String str);

        Observable<First> getFirst(String str);

        Observable<Five> getFive(String str);

        Observable<GrowMonthBean> getMonth(String str);

        Observable<GrowIndexBean> getIndex(String str);

        Observable<Six> getSix(String str);

        Observable<Seven> getSeven(String str);

        Observable<DataResult<QuestionStatisticsBean>> getQuestionStatistics();

        Observable<DataResult<List<QuestionStatisticsDetailBean>>> getQuestionDetails();

        Observable<Second> getSecond(String str);

        Observable<Third> getThird(String str);

        Observable<GrowAllCountBean> getAllCount(String str);

        Observable<GrowShenlunRecodeBean> getShenlunRecord(String str);

        Observable<GrowDateBean> getDate(String str);
    }

    /**
     * Every implementer must supply all of these show methods, even if it draws only one bean. The
     * chart fragments leave the rest empty. Each show method takes the bean type that the get
     * method of the same name produces.
     */
    public interface GrowView extends MvpView {
        void showSix(Six six);

        void showSeven(Seven seven);

        void showThird(Third third);

        void showSecond(Second second);

        void showFourth(Fourth fourth);

        void showCount(GrowCountBean growCountBean);

        void showFive(Five five);

        void showEight(Eight eight);

        void showDetail(GrowDetailBean growDetailBean);

        void showIndex(GrowIndexBean growIndexBean);

        void showFirst(First first);

        void showMonth(GrowMonthBean growMonthBean);

        void showCountTime(GrowCountTimeBean growCountTimeBean);

        void showQuestionStatistics(QuestionStatisticsBean questionStatisticsBean);

        void showQuestionDetails(List<QuestionStatisticsDetailBean> list);

        void showAllCount(GrowAllCountBean growAllCountBean);

        void showShenlunRecode(GrowShenlunRecodeBean growShenlunRecodeBean);

        void showDateData(GrowDateBean growDateBean);
    }
}
