/*
 * Shows a list of course entries handed in through the fragment arguments. When an entry's button
 * is tapped, it asks a server whether the user may open that entry, then launches the matching
 * screen. newInstance packs the list into the arguments, and initView reads it back and builds the
 * adapter, a footer link and the button listener. requestData posts the entry's id and one_type_
 * to a status endpoint, and the reply decides whether to open a screen chosen from one_type_,
 * two_type_ and three_type_, show a message, or offer a dialog through showChooseDialog.
 * Confirming that dialog calls postData, which posts to a use-count endpoint and, on success,
 * routes the same entry again. Status subscriptions are gathered in statusDisposables and disposed
 * when the view is destroyed.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceIndexActivity;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceTestActivity;
import com.solnovik.exampletest.ui.course.fragment.QuanxianActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.CourseListAdapter3;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大课 课程
 */
public class BigClassFragment1 extends BaseFragment {

    /**
     * BigClassFragment1_ViewBinding assigns this field from the layout's rv_course view and sets
     * it back to null in unbind.
     */
    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    /**
     * The list read from the arguments in initView; the adapter is built over this same list
     * object.
     */
    private List<CourseMainBean.DataBean.UserCourseListBean> userCourseListBeans;
    /**
     * Collects the subscriptions made by requestData so that onDestroyView can dispose any status
     * request still running.
     */
    private final CompositeDisposable statusDisposables = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        // Clearing before super disposes every status request still in flight, so its onNext
        // cannot open screens or show messages for a destroyed view. clear, unlike dispose, leaves
        // the container usable if the view is created again.
        statusDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Stores the list under the key userCourseListBeans, the same key initView reads. Because of
     * the raw cast, the list must really be an ArrayList or a ClassCastException is thrown, and
     * its elements must be Parcelable for the bundle to hold them. A null list is stored as null,
     * and initView then skips setting up the list.
     */
    public static BigClassFragment1 newInstance(List<CourseMainBean.DataBean.UserCourseListBean> list) {
        BigClassFragment1 fragment = new BigClassFragment1();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("userCourseListBeans", (ArrayList) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The layout must contain the rv_course view, since the binding requires it.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bigcourse1;
    }

    /**
     * Returns no presenter; the requests in this class go straight to ApiService instead.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    private View getFooterView(View.OnClickListener listener) {
        // The parent of rv_course is passed only so the footer gets matching layout params;
        // attachToRoot false keeps the view from being added there, because the adapter adds it as
        // a footer.
        View footerView = getLayoutInflater().inflate(R.layout.item_course_last, (ViewGroup) rv_course.getParent(), false);
        TextView tv_more = footerView.findViewById(R.id.tv_more);
        // Only the tv_more text gets the click listener, not the whole footer row.
        tv_more.setOnClickListener(listener);
        return footerView;
    }

    @Override
    protected void initView(View view) {
        // getArguments is null when the fragment was not made through newInstance, and the next
        // line would then throw, so newInstance is the required way to create it.
        Bundle arguments = getArguments();
        userCourseListBeans = arguments.getParcelableArrayList("userCourseListBeans");
        // With a null list the RecyclerView gets no adapter or layout manager and the fragment
        // shows nothing.
        if (userCourseListBeans != null) {
            final CourseListAdapter3 courseListAdapter3 = new CourseListAdapter3(R.layout.item_course, userCourseListBeans);
            rv_course.setAdapter(courseListAdapter3);
            // Tells RecyclerView that adapter changes don't alter its own size, so it can skip a
            // full relayout on updates.
            rv_course.setHasFixedSize(true);
            rv_course.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The footer sits after the last course row, and its more link opens
            // MoreTrainingActivity.
            courseListAdapter3.addFooterView(getFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreTrainingActivity.show(getActivity(), 1, false);
                }
            }));
            // Each row's button hands its bean to requestData, which decides from the server's
            // answer what to open.
            courseListAdapter3.setOnButtonClickListener(new CourseListAdapter3.onButtonClickListener() {
                @Override
                public void onButtonClick(CourseMainBean.DataBean.UserCourseListBean bean) {
                    requestData(bean);
                }
            });

        }
    }

    /**
     * The JSON body carries the entry id and one_type_, with one_type_ turned into a string by the
     * + "" concatenation; for example, one_type_ 2 goes out as "2". If put throws, the stack trace
     * is printed and the request is still sent with whatever fields were added.
     */
    private void requestData(final CourseMainBean.DataBean.UserCourseListBean userCourseListBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course_note_id_", userCourseListBean.getId_());
            jsonObject.put("one_type_", userCourseListBean.getOne_type_() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String baseUrl1 = "https://203.0.113.1:9092";
        // A new ApiService is created from RetrofitClient with this base URL every time
        // requestData runs.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), baseUrl1).create(ApiService.class);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        // The map passes each CourseFilter through unchanged. Because observeOn comes last, onNext
        // and onError run on the Android main thread, where they may touch views and start
        // activities.
        apiService.find_user_course_list_status(Constants.Find_user_course_list_status, body).map(new Function<CourseFilter, CourseFilter>() {
            @Override
            public CourseFilter apply(CourseFilter courseFilter) throws Exception {
                return courseFilter;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseFilter>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can dispose this request; the disposable
                        // arrives before any result.
                        statusDisposables.add(d);
                    }

                    @Override
                    public void onNext(CourseFilter courseFilter) {
                        // Only state 1 goes on to routing; any other state shows the server's msg
                        // text.
                        if (courseFilter.getState() == 1) {
                            // one_type_ 1 entries open WatchPlayBackActivity2 or WatchActivity,
                            // one_type_ 2 entries open practice or video-list screens further
                            // down, and any other one_type_ shows the server's msg.
                            if (userCourseListBean.getOne_type_() == 1) {
                                // Access passes if any one of four flags allows it: is_free 0,
                                // is_mall 1, is_class 1 or is_period_validity 1. For example,
                                // is_free 1, is_mall 0, is_class 1 and is_period_validity 0 passes
                                // on is_class and opens the screen at once. Only when all four
                                // fail does control reach the else branch.
                                if (courseFilter.getData().getIs_free() == 0 || courseFilter.getData().getIs_mall() == 1 || courseFilter.getData().getIs_class() == 1 || courseFilter.getData().getIs_period_validity() == 1) {
                                    // two_type_ "1" opens WatchPlayBackActivity2 with the entry's
                                    // paths, handouts and room id; "2" opens WatchActivity with 1
                                    // as its second argument; any other value opens nothing and
                                    // shows nothing. Both type strings must be non-null, because
                                    // equals is called on them.
                                    if ((userCourseListBean.getTwo_type_()).equals("1")) {
                                        WatchPlayBackActivity2.show(getActivity(), userCourseListBean.getId_(), userCourseListBean.getTitle_(), userCourseListBean.getPath_(), userCourseListBean.getCourse_path_(), userCourseListBean.getHandouts_(), userCourseListBean.getHandouts_file_list(), userCourseListBean.getRoom_id_());
                                    } else if ((userCourseListBean.getTwo_type_()).equals("2")) {
                                        WatchActivity.show(getActivity(), 1, userCourseListBean.getRoom_id_(), userCourseListBean.getId_(), userCourseListBean.getTitle_(), userCourseListBean.getHandouts_(), userCourseListBean.getHandouts_file_list());
                                    }
                                } else {
                                    // The else-if chain stops at the first match, so a positive
                                    // remaining_number offers the dialog before any flag is looked
                                    // at. For example, remaining_number 3 shows the dialog
                                    // whatever the flags are, while remaining_number 0 with
                                    // is_class 0 shows the class message.
                                    if (courseFilter.getData().getRemaining_number() > 0) {
                                        showChooseDialog(userCourseListBean.getOne_type_(), userCourseListBean);
                                    } else if (courseFilter.getData().getIs_class() == 0) {
                                        T.showShort("用户所在班级没有关联课程节点");
                                        // This case shows the message and then still opens
                                        // WatchActivity, the same call the two_type_ "2" path
                                        // makes, whatever two_type_ is.
                                        WatchActivity.show(getActivity(), 1, userCourseListBean.getRoom_id_(), userCourseListBean.getId_(), userCourseListBean.getTitle_(), userCourseListBean.getHandouts_(), userCourseListBean.getHandouts_file_list());
                                    } else if (courseFilter.getData().getIs_mall() == 0) {
                                        T.showShort("用户没有购买课程节点所属课程");
                                    } else if (courseFilter.getData().getIs_period_validity() == 0) {
                                        T.showShort("课程已过期");
                                    } else if (courseFilter.getData().getRemaining_number() == 0) {
                                        T.showShort("剩余次数为0");
                                    }
                                }

                            } else if (userCourseListBean.getOne_type_() == 2) {
                                // Same four-flag access test as for one_type_ 1.
                                if (courseFilter.getData().getIs_free() == 0 || courseFilter.getData().getIs_mall() == 1 || courseFilter.getData().getIs_class() == 1 || courseFilter.getData().getIs_period_validity() == 1) {
                                    // Routing goes by two_type_ and then by three_type_. In every
                                    // two_type_, three_type_ "2" and "3" open
                                    // ShenlunVideoListActivity with 1 or 0 as the second argument
                                    // and false as the last. three_type_ "1" picks a screen per
                                    // two_type_; here it opens XingceTestActivity with true as its
                                    // last argument.
                                    if ((userCourseListBean.getTwo_type_()).equals("1")) {
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            XingceTestActivity.show(getActivity(), userCourseListBean.getId_(), userCourseListBean.getCount_(), 0, null, true);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    } else if ((userCourseListBean.getTwo_type_()).equals("2")) {
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            // This is the only route that builds its Intent here
                                            // instead of using a static starter. The extra keys
                                            // carry the entry id as fiveTrainNodeId, type 5, the
                                            // entry's count_ and title, and showVideo true, so a
                                            // renamed key must be renamed wherever
                                            // QuanxianActivity reads it.
                                            Intent intent = new Intent(getActivity(), QuanxianActivity.class);
                                            intent.putExtra("fiveTrainNodeId", userCourseListBean.getId_());
                                            intent.putExtra("fiveTrainingId", "");
                                            intent.putExtra("type", 5);
                                            intent.putExtra("topic_count_", userCourseListBean.getCount_());
                                            intent.putExtra("title", userCourseListBean.getTitle_());
                                            intent.putExtra("desc", "");
                                            intent.putExtra("showVideo", true);
                                            startActivity(intent);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    } else if ((userCourseListBean.getTwo_type_()).equals("3")) {
                                        // two_type_ "3" opens XingceTestActivity with false as the
                                        // last argument, unlike "1", which passes true.
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            XingceTestActivity.show(getActivity(), userCourseListBean.getId_(), userCourseListBean.getCount_(), 0, null, false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    } else if ((userCourseListBean.getTwo_type_()).equals("4")) {
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            // two_type_ "4" opens XingceIndexActivity instead of
                                            // XingceTestActivity.
                                            XingceIndexActivity.start(getActivity(), userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    } else if ((userCourseListBean.getTwo_type_()).equals("5")) {
                                        // two_type_ "5" routes exactly like "3".
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            XingceTestActivity.show(getActivity(), userCourseListBean.getId_(), userCourseListBean.getCount_(), 0, null, false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    }
                                } else {
                                    // Denied one_type_ 2 entries are checked in a different order
                                    // from one_type_ 1: after a positive remaining_number, is_mall
                                    // is tested before is_class, and no message case opens a
                                    // screen. For example, remaining_number 0, is_mall 0 and
                                    // is_class 0 shows only the purchase message here, whereas
                                    // one_type_ 1 would show the class message and open
                                    // WatchActivity.
                                    if (courseFilter.getData().getRemaining_number() > 0) {
                                        showChooseDialog(userCourseListBean.getOne_type_(), userCourseListBean);
                                    } else if (courseFilter.getData().getIs_mall() == 0) {
                                        T.showShort("请购买相关课程");
                                    } else if (courseFilter.getData().getIs_class() == 0) {
                                        T.showShort("没有关联5轮节点");
                                    } else if (courseFilter.getData().getIs_period_validity() == 0) {
                                        T.showShort("课程已过期");
                                    } else if (courseFilter.getData().getRemaining_number() == 0) {
                                        T.showShort("剩余次数为0");
                                    }
                                }

                            } else {
                                // one_type_ values other than 1 and 2 are not routed; the server's
                                // msg is shown instead.
                                T.showShort(courseFilter.getMsg());
                            }
                        } else {
                            T.showShort(courseFilter.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or parsing failures go to showError with the exception message,
                        // and nothing is opened.
                        showError(e.getMessage());
                    }

                    // Nothing to do on completion, since routing already happened in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called only from requestData's denied branches when remaining_number is above 0, so onetype
     * is always 1 or 2. A true buyConfirm starts postData and closes the dialog; false only closes
     * it.
     */
    private void showChooseDialog(final int onetype, final CourseMainBean.DataBean.UserCourseListBean userCourseListBean) {

        HintDialog1 hintDialog1 = new HintDialog1(getActivity());
        hintDialog1.show();
        hintDialog1.setOnClickListener(new HintDialog1.OnClickListener() {
            @Override
            public void onClick(boolean buyConfirm) {
                if (buyConfirm) {
                    // The entry and onetype are carried into postData so that the same entry can
                    // be routed once the server accepts.
                    postData(onetype, userCourseListBean);
                    hintDialog1.dismiss();
                } else {
                    hintDialog1.dismiss();
                }
            }
        });
    }


    /**
     * Posts to the use-count endpoint and, when the reply's state is 1, opens the entry using
     * onetype as the first key; other states show the reply's msg. Unlike requestData, it shows a
     * loading indicator from subscription until completion or error.
     */
    private void postData(final int onetype, final CourseMainBean.DataBean.UserCourseListBean userCourseListBean) {
        String url = "https://203.0.113.1:9092";
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), url).create(ApiService.class);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The body is the literal empty object "{}"; the entry is not part of the request and is
        // used only afterwards for routing.
        RequestBody requestBody = RequestBody.create(mediaType, "{}");
        apiService.insert_user_mall_use_count(Constants.Insert_user_mall_use_count, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult bean) throws Exception {
                return bean;
            }
        }).compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts as soon as the request is subscribed; onError and
                        // onComplete both hide it.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult courseFilter) {
                        if (courseFilter.getState() == 1) {
                            // onetype is 1 or 2 here, because showChooseDialog is reached only
                            // from those two branches of requestData; any other value would fall
                            // through the switch and open nothing.
                            switch (onetype) {
                                case 1:
                                    // one_type_ 1 routing is the same as in requestData's allowed
                                    // branch.
                                    if ((userCourseListBean.getTwo_type_()).equals("1")) {
                                        WatchPlayBackActivity2.show(getActivity(), userCourseListBean.getId_(), userCourseListBean.getTitle_(), userCourseListBean.getPath_(), userCourseListBean.getCourse_path_(), userCourseListBean.getHandouts_(), userCourseListBean.getHandouts_file_list(), userCourseListBean.getRoom_id_());
                                    } else if ((userCourseListBean.getTwo_type_()).equals("2")) {
                                        WatchActivity.show(getActivity(), 1, userCourseListBean.getRoom_id_(), userCourseListBean.getId_(), userCourseListBean.getTitle_(), userCourseListBean.getHandouts_(), userCourseListBean.getHandouts_file_list());
                                    }
                                    break;
                                case 2:
                                    // one_type_ 2 routing here differs in places from
                                    // requestData's allowed branch. With three_type_ "1",
                                    // two_type_ "1" opens XingceIndexActivity with true rather
                                    // than XingceTestActivity, and two_type_ "3" and "5" open
                                    // XingceIndexActivity instead of XingceTestActivity. two_type_
                                    // "2" passes true to ShenlunVideoListActivity instead of
                                    // false.
                                    if ((userCourseListBean.getTwo_type_()).equals("1")) {
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            XingceIndexActivity.start(getActivity(), userCourseListBean.getId_(), true);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    } else if ((userCourseListBean.getTwo_type_()).equals("2")) {
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            // Same QuanxianActivity Intent and extras as the
                                            // matching route in requestData.
                                            Intent intent = new Intent(getActivity(), QuanxianActivity.class);
                                            intent.putExtra("fiveTrainNodeId", userCourseListBean.getId_());
                                            intent.putExtra("fiveTrainingId", "");
                                            intent.putExtra("type", 5);
                                            intent.putExtra("topic_count_", userCourseListBean.getCount_());
                                            intent.putExtra("title", userCourseListBean.getTitle_());
                                            intent.putExtra("desc", "");
                                            intent.putExtra("showVideo", true);
                                            startActivity(intent);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), true);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), true);
                                        }
                                    } else if ((userCourseListBean.getTwo_type_()).equals("3")) {
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            XingceIndexActivity.start(getActivity(), userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    } else if ((userCourseListBean.getTwo_type_()).equals("4")) {
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            XingceIndexActivity.start(getActivity(), userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    } else if ((userCourseListBean.getTwo_type_()).equals("5")) {
                                        if ((userCourseListBean.getThree_type_()).equals("1")) {
                                            XingceIndexActivity.start(getActivity(), userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 1, userCourseListBean.getId_(), false);
                                        } else if ((userCourseListBean.getThree_type_()).equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(getActivity(), 0, userCourseListBean.getId_(), false);
                                        }
                                    }
                                    break;
                            }

                        } else {
                            // A state other than 1 shows the server's msg and opens nothing.
                            T.showShort(courseFilter.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden here as well, because onComplete does not run after
                        // onError.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Ends the loading shown in onSubscribe on the success path; routing
                        // already happened in onNext.
                        hideLoading();
                    }
                });
    }
}
