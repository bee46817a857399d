/*
 * Defines the two sides of the mock exam screen: MockExamApi lists the network calls a model must
 * provide, and MockExamView lists the callbacks a presenter uses to show their results. Calls
 * return either DataResult or NetResult wrappers. The calls taking currentPage and pageSize return
 * a PageResult, whose list and next-page flag fit the data, isRefresh and hasNextPage arguments of
 * showSignUpList and showReportList.
 */
package com.solnovik.exampletest.ui.mockexam;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSendResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;

import io.reactivex.Observable;

import java.util.List;

public class MockExamContract {
    public interface MockExamApi extends MvpModel {
        Observable<DataResult<PageResult<MockSignUpList>>> getSignUpList(String stageName, String subjectName,
                                                                 int currentPage, int pageSize);

        Observable<DataResult<Object>> submitSignUp(String taskId);

        Observable<DataResult<PageResult<MockReportList>>> getReportList(int currentPage, int pageSize);

        Observable<DataResult<List<String>>> getNameList();

        /**
         * The average score, current time, mock result submission, result and test-detail calls
         * use NetResult instead of DataResult. Implementations must return the wrapper each method
         * declares.
         */
        Observable<NetResult<MockAverageBean>> getAverageScore(String stageName);

        Observable<NetResult<MockCurrentTimeBean>> getCurrentTime();

        Observable<DataResult<List<X_ProvinceBean>>> getProvinces();

        Observable<DataResult<MockIntroduceBean>> getIntroduce(String stageName);

        /**
         * Returns a MockIdBean, the type that showMockId receives.
         */
        Observable<NetResult<MockIdBean>> submitMockResult(MockSendResultBean mockSendResultBean);

        Observable<NetResult<MockResultBean>> getMockResult(String taskId);

        Observable<NetResult<MockTestDetailListBean>> getTestDetailList(String taskId);

        /**
         * Takes rebuildTaskId and returns a T_TaskIdBean, the type showTaskId2 accepts.
         */
        Observable<DataResult<T_TaskIdBean>> getTaskDetail(String rebuildTaskId);
    }

    public interface MockExamView extends MvpView {

        void showTaskId2(T_TaskIdBean bean);

        void showSignUpList(List<MockSignUpList> data, boolean isRefresh, boolean hasNextPage);

        void showReportList(List<MockReportList> data, boolean isRefresh, boolean hasNextPage);

        void showAverageScore(MockAverageBean data);

        /**
         * Receives the timing values and mock number as separate arguments next to the whole
         * MockCurrentTimeBean, so the caller must supply both.
         */
        void showCurrentTime(long mSignUpBeginTime, long mSignUpEndTime, String testDate,
                             String testTime, String testEndTime, String mockNumber, MockCurrentTimeBean currentTimeBean);

        void showIntroduce(MockIntroduceBean data);

        void showProvinces(List<X_ProvinceBean> data,  String cityId,
                           String cityName,long beginTime,long endTime);

        void showEmptyState();

        /**
         * Pairs the MockIdBean with an isRebuild flag that the caller supplies, since
         * submitMockResult's result carries no such flag in this signature.
         */
        void showMockId(MockIdBean data, boolean isRebuild);

        void showTestDetailList(MockTestDetailListBean data);

        void showNameList(List<String> data);

        void showMockResult(MockResultBean data);

        void showTestInfo(String title, long mSignUpBeginTime, long mSignUpEndTime);
    }
}
