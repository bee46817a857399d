/*
 * Shows the list of recently studied course nodes handed in through the fragment arguments, and
 * decides where a tap on a node's button leads. A tap sends the node's id and top-level type to a
 * status endpoint. The reply's access flags are read on the main thread and lead to one of three
 * outcomes: the matching watch, playback, test or video screen opens; the user is offered to spend
 * one of their remaining uses; or a toast explains the refusal. Spending a use goes through a
 * confirm dialog and a second request, and its success opens the same screen the direct path
 * would. The footer row leads to a separate training list.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceTestActivity;
import com.solnovik.exampletest.ui.course.fragment.QuanxianActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.HomeworkListBeanAdapter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.ui.course.ui.activity.WatchActivity;
import com.solnovik.exampletest.ui.course.ui.activity.WatchPlayBackActivity2;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.HintDialog1;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BigCourseFragment1 extends BaseFragment {

    /**
     * Filled by the generated binding class, which throws at bind time if the layout has no
     * RecyclerView with this id.
     */
    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    /**
     * Read back from the arguments in initView; this same list instance backs the adapter.
     */
    private List<CourseMainBean.DataBean.LatestCourseListBean> latestCourseListBeans;
    /**
     * Holds only the subscription of the latest status check from requestData. Each new tap
     * overwrites it, and onDestroyView disposes it; the spend request in postData is not kept
     * here.
     */
    private Disposable requestDisposable;

    public static BigCourseFragment1 newInstance(List<CourseMainBean.DataBean.LatestCourseListBean> latestCourseListBeans) {

        Bundle args = new Bundle();
        // The cast requires the caller to pass a real ArrayList of Parcelable elements, or it
        // throws ClassCastException. A null list passes the cast and is stored as null, which
        // initView then skips.
        args.putParcelableArrayList("latestCourseListBeans", (ArrayList<? extends Parcelable>) latestCourseListBeans);
        BigCourseFragment1 fragment = new BigCourseFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bigcourse1;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; both network calls are made directly from this fragment.
        return null;
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops a status reply still in flight from reaching onNext, where
        // it would start activities or show toasts after the view is gone.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {
        // getArguments() must be non-null, so the fragment has to be built through newInstance. A
        // null list leaves the RecyclerView with no adapter at all.
        latestCourseListBeans = getArguments().getParcelableArrayList("latestCourseListBeans");
        if (latestCourseListBeans != null) {
            HomeworkListBeanAdapter adapter = new HomeworkListBeanAdapter(R.layout.item_course, latestCourseListBeans);
            rv_course.setAdapter(adapter);
            rv_course.setHasFixedSize(true);
            rv_course.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Footer row: its "more" text opens the training list with the arguments 0 and false.
            adapter.addFooterView(getFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreTrainingActivity.show(getActivity(),0,false);
                }
            }));
            // Each item's button starts the access check for that item's node.
            adapter.setOnButtonClickListener(new HomeworkListBeanAdapter.onButtonClickListener() {
                @Override
                public void onButtonClick(CourseMainBean.DataBean.LatestCourseListBean bean) {
                    requestData(bean);
                }
            });
        }
    }

    /**
     * 创建底部View
     *
     * @param onClickListener 点击监听
     */
    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflating against the RecyclerView's parent with attachToRoot false gives the row that
        // parent's layout params without adding it there; the adapter places it as the footer
        // instead.
        View view = getLayoutInflater().inflate(R.layout.item_course_last, (ViewGroup) rv_course.getParent(), false);
        TextView tv_more = (TextView) view.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(onClickListener);
        return view;
    }

    //最近学习课程解锁点击跳转（判断是否解锁）
    private void requestData(CourseMainBean.DataBean.LatestCourseListBean dataBean) {
        // Body fields are the node id and the top-level type sent as a string, so type 2 becomes
        // "2".
        JSONObject params = new JSONObject();
        try {
            params.put("course_note_id_", dataBean.getId_());
            params.put("one_type_", dataBean.getOne_type_() + "");//传参
        } catch (JSONException e) {
            // A JSON failure is only logged; the request still goes out with whatever fields were
            // put before it.
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        // The params object is sent as its JSON text with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        // Results are delivered on the main thread because onNext starts activities and shows
        // toasts.
        apiService.find_user_course_list_status(Constants.Find_user_course_list_status, requestBody)
                .map(new Function<CourseFilter, CourseFilter>() {
                    @Override
                    public CourseFilter apply(CourseFilter courseFilterBean) throws Exception {
                        return courseFilterBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseFilter>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroyView can cancel this check; a later tap replaces it.
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(CourseFilter courseFilterBean) {
                        // Any state other than 1 just shows the server message and opens nothing.
                        if (courseFilterBean.getState() == 1) {
                            if (dataBean.getOne_type_() == 1) {
                                // Access is granted when any one flag allows it: is_free equal to
                                // 0, or is_mall, is_class or is_period_validity equal to 1. For
                                // example, is_free 1, is_mall 0 and is_class 1 still opens the
                                // screen.
                                if (courseFilterBean.getData().getIs_free() == 0 || courseFilterBean.getData().getIs_mall() == 1 || courseFilterBean.getData().getIs_class() == 1 || courseFilterBean.getData().getIs_period_validity() == 1) {//可以观看
                                    // two_type_ must be non-null because equals is called on it.
                                    // Codes other than "1" and "2" open nothing.
                                    if (dataBean.getTwo_type_().equals("1")){//回放
                                        WatchPlayBackActivity2.show(getActivity(),dataBean.getId_(),dataBean.getTitle_(),dataBean.getPath_(),dataBean.getCourse_path_(),dataBean.getHandouts_(),dataBean.getHandouts_file_list(),dataBean.getRoom_id_());
                                    }else if (dataBean.getTwo_type_().equals("2")){//观看
                                        WatchActivity.show(getActivity(), 1, dataBean.getRoom_id_(), dataBean.getId_(), dataBean.getTitle_(), dataBean.getHandouts_(), dataBean.getHandouts_file_list());
                                    }
                                } else if (courseFilterBean.getData().getRemaining_number() > 0) {//可使用
                                    showChooseDialog(dataBean.getOne_type_(), dataBean);
                                } else {//可使用次数不足
                                    // These checks run in this order and only the first match
                                    // shows a message; if none matches, nothing happens. The
                                    // unlinked-class case still opens the live watch screen after
                                    // its toast.
                                    if (courseFilterBean.getData().getIs_class() == 0) {//未关联
                                        T.showShort("用户所在班级没有关联课程节点");
                                        WatchActivity.show(getActivity(), 1, dataBean.getRoom_id_(), dataBean.getId_(), dataBean.getTitle_(), dataBean.getHandouts_(), dataBean.getHandouts_file_list());
                                    } else if (courseFilterBean.getData().getIs_mall() == 0) {//未购买
                                        T.showShort("用户没有购买课程节点所属课程");
                                    } else if (courseFilterBean.getData().getIs_period_validity() == 0) {//已过期
                                        T.showShort("课程已过期");
                                    } else if (courseFilterBean.getData().getRemaining_number() == 0) {//剩余次数为0
                                        T.showShort("剩余次数为0");
                                    }
                                }
                            } else if (dataBean.getOne_type_() == 2) {
                                if (courseFilterBean.getData().getIs_free() == 0 || courseFilterBean.getData().getIs_mall() == 1 || courseFilterBean.getData().getIs_class() == 1 || courseFilterBean.getData().getIs_period_validity() == 1) {//可进入
                                    if (dataBean.getTwo_type_().equals("1")) {
                                        // Only two_type_ "1" passes true as the last argument to
                                        // XingceTestActivity; types "3" to "5" pass false.
                                        if (dataBean.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(getActivity(), dataBean.getId_(), dataBean.getCount_(), 0, null, true);
                                        } else if (dataBean.getThree_type_().equals("2")) {
                                            // three_type_ "2" opens the video list with 1 and "3"
                                            // opens it with 0, the same for every two_type_.
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, dataBean.getId_(), false);
                                        } else if (dataBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, dataBean.getId_(), false);
                                        }
                                    } else if (dataBean.getTwo_type_().equals("2")) {
                                        if (dataBean.getThree_type_().equals("1")) {
                                            // two_type_ "2" with three_type_ "1" opens
                                            // QuanxianActivity as type 5 with showVideo true,
                                            // instead of the test screen.
                                            Intent intent = new Intent(getActivity(), QuanxianActivity.class);
                                            intent.putExtra("fiveTrainNodeId", dataBean.getId_());
                                            intent.putExtra("fiveTrainingId", "");
                                            intent.putExtra("type", 5);
                                            intent.putExtra("topic_count_", dataBean.getCount_());
                                            intent.putExtra("title", dataBean.getTitle_());
                                            intent.putExtra("desc", "");
                                            intent.putExtra("showVideo", true);
                                            startActivity(intent);
                                        } else if (dataBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, dataBean.getId_(), false);
                                        } else if (dataBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, dataBean.getId_(), false);
                                        }
                                    } else if (dataBean.getTwo_type_().equals("3")) {
                                        if (dataBean.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(getActivity(), dataBean.getId_(), dataBean.getCount_(), 0, null, false);
                                        } else if (dataBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, dataBean.getId_(), false);
                                        } else if (dataBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, dataBean.getId_(), false);
                                        }
                                    } else if (dataBean.getTwo_type_().equals("4")) {
                                        if (dataBean.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(getActivity(), dataBean.getId_(), dataBean.getCount_(), 0, null, false);
                                        } else if (dataBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, dataBean.getId_(), false);
                                        } else if (dataBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, dataBean.getId_(), false);
                                        }
                                    } else if (dataBean.getTwo_type_().equals("5")) {
                                        if (dataBean.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(getActivity(), dataBean.getId_(), dataBean.getCount_(), 0, null, false);
                                        } else if (dataBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, dataBean.getId_(), false);
                                        } else if (dataBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, dataBean.getId_(), false);
                                        }
                                    }
                                } else if (courseFilterBean.getData().getRemaining_number() > 0) {//可使用
                                    showChooseDialog(dataBean.getOne_type_(), dataBean);
                                } else {//可使用次数不足
                                    // The order differs from the watch branch: purchase is checked
                                    // before class link. No screen opens in any of these cases.
                                    if (courseFilterBean.getData().getIs_mall() == 0) {//未购买
                                        T.showShort("请购买相关课程");
                                    } else if (courseFilterBean.getData().getIs_class() == 0) {//未关联
                                        T.showShort("没有关联5轮节点");
                                    } else if (courseFilterBean.getData().getIs_period_validity() == 0) {//已过期
                                        T.showShort("课程已过期");
                                    } else if (courseFilterBean.getData().getRemaining_number() == 0) {//剩余次数为0
                                        T.showShort("剩余次数为0");
                                    }
                                }
                            } else {
                                // A top-level type other than 1 or 2 shows the server message.
                                T.showShort(courseFilterBean.getMsg());
                            }
                        } else {
                            T.showShort(courseFilterBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures go to the base fragment's error display.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //判断用户观看权限不足且有剩余次数弹出对话框 选择是否使用次数观看
    private void showChooseDialog(final int onetype, CourseMainBean.DataBean.LatestCourseListBean latestCourseListBean) {
        final HintDialog1 hintDialog = new HintDialog1(getActivity());
        hintDialog.show();
        hintDialog.setOnClickListener(new HintDialog1.OnClickListener() {
            @Override
            public void onClick(boolean isRight) {
                // isRight confirms spending a use, so the spend request is sent and then the
                // dialog is dismissed; the other choice only closes it.
                if (isRight) {
                    postData(onetype, latestCourseListBean);
                    hintDialog.dismiss();
                } else {
                    hintDialog.dismiss();
                }
            }
        });
    }

    /**
     * Spends one use, then opens the node's screen. The request body is an empty JSON object. The
     * branches run after success mirror the access branch of requestData, so a routing change must
     * be made in both places.
     */
    private void postData(final int onetype, CourseMainBean.DataBean.LatestCourseListBean latestCourseListBean) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        apiService.insert_user_mall_use_count(Constants.Insert_user_mall_use_count, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is shown on subscribe and hidden in both
                        // onComplete and onError.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // onetype values other than 1 and 2 match no case and open nothing.
                        if (baseResult.getState() == 1) {
                            switch (onetype) {//判断点击项类型
                                case 1:
                                    if (latestCourseListBean.getTwo_type_().equals("1")) {//回放
                                        // Case 1 repeats the watch routing: two_type_ "1" opens
                                        // playback, "2" opens the live watch screen with mode 1.
                                        WatchPlayBackActivity2.show(getActivity(), latestCourseListBean.getId_(), latestCourseListBean.getTitle_(), latestCourseListBean.getPath_(), latestCourseListBean.getCourse_path_(), latestCourseListBean.getHandouts_(), latestCourseListBean.getHandouts_file_list(), latestCourseListBean.getRoom_id_());
                                    } else if (latestCourseListBean.getTwo_type_().equals("2")) {//观看
                                        WatchActivity.show(getActivity(), 1, latestCourseListBean.getRoom_id_(), latestCourseListBean.getId_(), latestCourseListBean.getTitle_(), latestCourseListBean.getHandouts_(), latestCourseListBean.getHandouts_file_list());
                                    }
                                    break;
                                case 2:
                                    // Case 2 repeats the training routing of requestData code for
                                    // code, including the true flag only for two_type_ "1".
                                    if (latestCourseListBean.getTwo_type_().equals("1")) {
                                        if (latestCourseListBean.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(getActivity(), latestCourseListBean.getId_(), latestCourseListBean.getCount_(), 0, null, true);
                                        } else if (latestCourseListBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, latestCourseListBean.getId_(), false);
                                        } else if (latestCourseListBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, latestCourseListBean.getId_(), false);
                                        }
                                    } else if (latestCourseListBean.getTwo_type_().equals("2")) {
                                        if (latestCourseListBean.getThree_type_().equals("1")) {
                                            Intent intent = new Intent(getActivity(), QuanxianActivity.class);
                                            intent.putExtra("fiveTrainNodeId", latestCourseListBean.getId_());
                                            intent.putExtra("fiveTrainingId", "");
                                            intent.putExtra("type", 5);
                                            intent.putExtra("topic_count_", latestCourseListBean.getCount_());
                                            intent.putExtra("title", latestCourseListBean.getTitle_());
                                            intent.putExtra("desc", "");
                                            intent.putExtra("showVideo", true);
                                            startActivity(intent);
                                        } else if (latestCourseListBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, latestCourseListBean.getId_(), false);
                                        } else if (latestCourseListBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, latestCourseListBean.getId_(), false);
                                        }
                                    } else if (latestCourseListBean.getTwo_type_().equals("3")) {
                                        if (latestCourseListBean.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(getActivity(), latestCourseListBean.getId_(), latestCourseListBean.getCount_(), 0, null, false);
                                        } else if (latestCourseListBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, latestCourseListBean.getId_(), false);
                                        } else if (latestCourseListBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, latestCourseListBean.getId_(), false);
                                        }
                                    } else if (latestCourseListBean.getTwo_type_().equals("4")) {
                                        if (latestCourseListBean.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(getActivity(), latestCourseListBean.getId_(), latestCourseListBean.getCount_(), 0, null, false);
                                        } else if (latestCourseListBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, latestCourseListBean.getId_(), false);
                                        } else if (latestCourseListBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, latestCourseListBean.getId_(), false);
                                        }
                                    } else if (latestCourseListBean.getTwo_type_().equals("5")) {
                                        if (latestCourseListBean.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(getActivity(), latestCourseListBean.getId_(), latestCourseListBean.getCount_(), 0, null, false);
                                        } else if (latestCourseListBean.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, latestCourseListBean.getId_(), false);
                                        } else if (latestCourseListBean.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, latestCourseListBean.getId_(), false);
                                        }
                                    }
                                    break;
                            }
                        } else {
                            // A refused spend only shows the server message and opens nothing.
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after an error, so the indicator must be hidden
                        // here as well.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
