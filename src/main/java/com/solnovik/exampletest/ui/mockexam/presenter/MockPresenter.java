/*
 * Drives the mock-exam screens by turning view requests into model calls and handing the results
 * back to the view. Each public method does the same steps in order. It builds the request,
 * usually a JSON string body, and calls one model method. It then binds the stream to the view's
 * lifecycle through RxSchedulers, subscribes a result observer and passes the subscription to
 * addDisposable. Results and error messages reach the screen only through view methods, and
 * several methods pass caller arguments through unchanged to the success callback. The two paging
 * methods share pageIndex and pageSize, so a call to one moves the page the other will request
 * next.
 */
package com.solnovik.exampletest.ui.mockexam.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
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
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MockPresenter extends BasePresenter<MockExamContract.MockExamApi, MockExamContract.MockExamView> {
    /**
     * Next page to request, 1-based; shared by loadReports and loadSignUps, and each of them
     * resets it to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * Page size sent with every paged request; nothing here changes it.
     */
    private int pageSize = 10;

    public MockPresenter(MockExamContract.MockExamApi model, MockExamContract.MockExamView view) {
        super(model, view);
    }

    /**
     * Posts {"id": mockId} and shows the parsed result, or shows the server's error message as a
     * toast.
     */
    public void loadMockResult(String mockId) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so the request still goes out with whatever keys were
        // added before it; the other JSON-building methods behave the same way.
        try {
            jsonObject.put("id", mockId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.getMockResult(jsonObject.toString()).compose(RxSchedulers.bindToLifecycle(asPagingView())
                ).subscribeWith(new WeakNetResultObserver<MockResultBean>(view,false) {
            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showToast(errMsg);
            }

            @Override
            public void onSuccess(MockResultBean result) {
                view.showMockResult(result);
            }
        }));
    }

    /**
     * Only onSuccess is overridden, so failures get whatever default handling DataResultObserver
     * provides.
     */
    public void loadTypeNames() {
        addDisposable(model.getNameList().compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeWith(new DataResultObserver<List<String>>(view,false) {
            @Override
            public void onSuccess(List<String> names) {
                view.showNameList(names);
            }
        }));
    }

    /**
     * Both ids go into the body, as examId and mockId.
     */
    public void loadAverage(String examId, String mockId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("examId", examId);
            jsonObject.put("mockId", mockId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.getAverageScore(jsonObject.toString()).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeWith(new WeakNetResultObserver<MockAverageBean>(view,false) {
            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showToast(errMsg);
            }

            @Override
            public void onSuccess(MockAverageBean result) {
                view.showAverageScore(result);
            }
        }));
    }

    /**
     * None of the six arguments is sent to the server; the callback holds them and passes them to
     * showCurrentTime together with the server's current time.
     */
    public void loadCurrentTime(long start, long end, String name, String title,String id, String sn) {
        addDisposable(model.getCurrentTime().compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeWith(new WeakNetResultObserver<MockCurrentTimeBean>(view,false) {
            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showToast(errMsg);
            }

            @Override
            public void onSuccess(MockCurrentTimeBean currentTime) {
                view.showCurrentTime(start, end, name, title, id,sn, currentTime);
            }
        }));
    }

    /**
     * mockId goes to the model as a plain string, not wrapped in JSON.
     */
    public void loadIntroduce(String mockId) {
         addDisposable(model.getIntroduce(mockId).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeWith(new DataResultObserver<MockIntroduceBean>(view,false) {
                    @Override
                    public void onSuccess(MockIntroduceBean result) {
                        view.showIntroduce(result);
                    }
                }));
    }

    //获取模考任务Id
    public void createTask(String id, String title) {
        // The body is {"mockId": id, "scene": title}; this is the only call here that passes a
        // literal true as the observer's second argument.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mockId", id);
            jsonObject.put("scene", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.getTaskDetail(jsonObject.toString()).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeWith(new DataResultObserver<T_TaskIdBean>(view,true) {
            @Override
            public void onSuccess(T_TaskIdBean value) {
                view.showTaskId2(value);
            }
        }));
    }

    /**
     * Sends a sign-up, with id as mockId and name as areaId. The untyped DataResultObserver
     * ignores the response body, and on success it only forwards title, start and end to
     * showTestInfo.
     */
    public void loadProvinceCounts(String id, String name, String title,long start, long end) {
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("mockId", id);
            jsonObject1.put("areaId", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.submitSignUp(jsonObject1.toString()).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeWith(new DataResultObserver(view,false) {
            @Override
            public void onSuccess(Object result) {
                view.showTestInfo(title, start, end);
            }
        }));
    }

    public void submitMock(MockSendResultBean mockSendResultBean, boolean isReviewing) {
        // Uses bindUntilEvent with ActivityEvent.DESTROY instead of bindToLifecycle, so this
        // subscription is tied to the activity's destroy event. isReviewing is passed through to
        // showMockId with the returned id.
        addDisposable(model.submitMockResult(mockSendResultBean).compose(RxSchedulers.bindUntilEvent(asPagingView(), com.trello.rxlifecycle2.android.ActivityEvent.DESTROY)).subscribeWith(new WeakNetResultObserver<MockIdBean>(view,false) {
            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showToast(errMsg);
            }

            @Override
            public void onSuccess(MockIdBean mockIdBean) {
                view.showMockId(mockIdBean, isReviewing);
            }
        }));
    }

    public void loadProvinces(String title,  String id,long start,long end) {
        addDisposable(model.getProvinces().compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeWith(new DataResultObserver<List<X_ProvinceBean>>(view,false) {
            @Override
            public void onSuccess(List<X_ProvinceBean> px_provinceBeans) {
                view.showProvinces(px_provinceBeans,title,id,start,end);
            }
        }));
    }

    /**
     * A refresh restarts paging at 1; otherwise the request continues from the current pageIndex.
     */
    public void loadReports(boolean isRefresh,boolean showLoading) {
        if (isRefresh) {
            this.pageIndex = 1;
        }
        addDisposable(model.getReportList(this.pageIndex, this.pageSize).compose( RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeWith(new DataResultObserver<PageResult<MockReportList>>(view,showLoading) {
                    @Override
                    public void onSuccess(PageResult<MockReportList> pageResult) {
                        // pageIndex is taken from the result's nextPage() rather than incremented,
                        // so the response decides which page is requested next.
                        pageIndex = pageResult.nextPage();
                        if(view!=null) {
                            view.showReportList(pageResult.getDataList(), isRefresh, pageResult.hasNextPage());
                        }
                    }
                }));
    }

    /**
     * The key here is snake_case exam_id, unlike examId in loadAverage.
     */
    public void loadTestDetail(String examId, boolean showLoading) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id", examId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.getTestDetailList(jsonObject.toString()).compose(RxSchedulers.bindToLifecycle(asPagingView())).subscribeWith(new WeakNetResultObserver<MockTestDetailListBean>(view,showLoading) {
            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showToast(errMsg);
            }

            @Override
            public void onSuccess(MockTestDetailListBean testDetailListBeans) {
                view.showTestDetailList(testDetailListBeans);
            }
            // The override hides loading when the stream completes, and it does not call super.
            @Override
            public void onComplete() {
                view.hideLoading();
            }
        }));
    }

    /**
     * name and title are passed straight to getSignUpList together with the shared page cursor.
     */
    public void loadSignUps(boolean isRefresh,String name,String title) {
        if (isRefresh) {
            this.pageIndex = 1;
        }
        addDisposable(model.getSignUpList(name, title, this.pageIndex, this.pageSize).compose(
                RxSchedulers.bindToLifecycle(asPagingView())
        ).subscribeWith(new DataResultObserver<PageResult<MockSignUpList>>(view,false) {
            @Override
            public void onSuccess(PageResult<MockSignUpList> signUpListPageResult) {
                // Unlike loadReports, the cursor moves forward by one on every success, even when
                // the result is null; after a refresh the calls request pages 1, 2, 3 in turn.
                pageIndex++;
                if (signUpListPageResult!=null) {
                    view.showSignUpList(signUpListPageResult.getDataList(), isRefresh, signUpListPageResult.hasNextPage());
                }
            }
        }));
    }

}
