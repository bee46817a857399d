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
     * Each fetch method takes one String argument and returns Observable of the bean with the same name as
     * the matching show method. The two question-statistics calls take no argument and wrap their
     * results in DataResult. The fragments shown pass a JSON object string as the argument.
     */
    public interface GrowModel extends MvpModel {
        Observable<GrowCountTimeBean> fetchCountTime(String str);

        Observable<Eight> fetchEight(String str);

        Observable<Fourth> fetchFourth(String str);

        Observable<GrowCountBean> fetchCount(String str);

        Observable<GrowDetailBean> fetchDetail(String str);

        Observable<First> fetchFirst(String str);

        Observable<Five> fetchFive(String str);

        Observable<GrowMonthBean> fetchMonth(String str);

        Observable<GrowIndexBean> fetchIndex(String str);

        Observable<Six> fetchSix(String str);

        Observable<Seven> fetchSeven(String str);

        Observable<DataResult<QuestionStatisticsBean>> fetchQuestionStatistics();

        Observable<DataResult<List<QuestionStatisticsDetailBean>>> fetchQuestionDetails();

        Observable<Second> fetchSecond(String str);

        Observable<Third> fetchThird(String str);

        Observable<GrowAllCountBean> fetchAllCount(String str);

        Observable<GrowShenlunRecodeBean> fetchShenlunRecode(String str);

        Observable<GrowDateBean> fetchDate(String str);
    }

    /**
     * Every implementer must supply all of these show methods, even if it draws only one bean. The
     * chart fragments leave the rest empty. Each show method takes the bean type that the fetch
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
