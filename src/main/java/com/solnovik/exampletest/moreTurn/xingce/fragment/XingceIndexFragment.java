/*
 * Lists the nodes of one training line and decides, when a node is tapped, whether and how the
 * user may start or resume its question set. initView reads the arguments stored by getInstance
 * and asks the presenter for the node list. returnXingCeChildIndex fills the list; a tap copies
 * that row's id, count, title and desc into fields and asks for the course status.
 * returnCourseFilter then opens a video list, or finds or creates an unfinished local node record
 * and passes its id to studyNew, either directly or after showChooseDialog and postData succeed.
 * studyNew reads the saved progress and either starts XingceTestActivity fresh or asks through
 * showChoose1 whether to resume.
 */
package com.solnovik.exampletest.moreTurn.xingce.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceTestActivity;
import com.solnovik.exampletest.moreTurn.xingce.adapter.XingceIndexLineAdapter;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.moreTurn.xingce.constract.XingceConstract;
import com.solnovik.exampletest.moreTurn.xingce.model.XingceModel;
import com.solnovik.exampletest.moreTurn.xingce.presenter.XingcePresenter;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.stroge.sp.callBack.LoadFiveTrainingBeanCallBack;
import com.solnovik.exampletest.stroge.sp.callBack.LocalFiveNodeBeanCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveNodeBeanSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveTrainingBeanSource;
import com.solnovik.exampletest.stroge.sp.repository.FiveNodeBeanRespository;
import com.solnovik.exampletest.stroge.sp.repository.FiveTrainingBeanRepository;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.HintDialog1;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 行测
 */
public class XingceIndexFragment extends BaseFragment<XingcePresenter> implements XingceConstract.View {

    /**
     * Its adapter and layout manager are set only once a node list request succeeds, so until then
     * it shows nothing.
     */
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    /**
     * Rebuilt on every successful list response, so it always holds the rows of the latest
     * response.
     */
    private XingceIndexLineAdapter xingceIndexLineAdapter;
    /**
     * Read from the arguments; sent with the list request and used as a key in every local store
     * lookup and record below.
     */
    private String fiveTrainingId;//条线Id
    /**
     * Sent as "twoType" in the list request.
     */
    private String type;//判断title
    /**
     * Compared with two fixed tab names to choose between the video list and the local test flow.
     */
    private String parent_tab_name;//tab_name
    /**
     * Set from the tapped row and read by every later callback, dialog and activity launch, so a
     * new tap before those finish changes the node they use.
     */
    private String fiveTrainNodeId;//节点Id
    /**
     * Reassigned to a fresh repository over the same LocalFiveNodeBeanSource instance before each
     * lookup.
     */
    private FiveNodeBeanRespository fiveNodeBeanRespository;
    /**
     * Reassigned on each studyNew call.
     */
    private FiveTrainingBeanRepository fiveTrainingBeanRepository;
    /**
     * Exam count of the tapped row; stored in new node records and passed to XingceTestActivity.
     */
    private int topic_count_;
    /**
     * Copied from the tapped row together with the node id, and passed on in the same way as the
     * count.
     */
    private String title,desc;
    // 控制显示视频播放界面
    private boolean showVideo;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_xingce_test;
    }


    @Override
    protected XingcePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter is given this fragment as its view, so request results come back through
        // the return methods below.
        return new XingcePresenter(new XingceModel(), this);
    }

    @Override
    protected void initView(View view) {
        // Assumes the fragment was made by getInstance; a missing key yields a null string or
        // false.
        fiveTrainingId = getArguments().getString("fiveTrainingId");
        type = getArguments().getString("type");
        parent_tab_name = getArguments().getString("parent_tab_name");
        showVideo = getArguments().getBoolean("showVideo");
        // Body of the node list request, holding the training line id and the type.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiveTrainingId", fiveTrainingId);
            jsonObject.put("twoType", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result arrives later through returnXingCeChildIndex.
        mPresenter.requestXingceChildIndex(Constants.Find_choice_list, jsonObject.toString());
    }

    /**
     * Keeps the values in a Bundle so that initView can read them back from getArguments.
     */
    public static XingceIndexFragment getInstance(String type, String parent_tab_name, String fiveTrainingId, boolean showVideo ){
        XingceIndexFragment fragment = new XingceIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("parent_tab_name", parent_tab_name);
        bundle.putString("fiveTrainingId", fiveTrainingId);
        bundle.putBoolean("showVideo", showVideo);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Left empty; this fragment only handles the child index response.
     */
    @Override
    public void returnXingCeIndex(XingceIndexBean xingceIndexBean) {

    }

    @Override
    public void returnXingCeChildIndex(XingceIndexChildBean xingceIndexChildBean) {
        // State 1 counts as success; any other state only shows the server's message.
        if (xingceIndexChildBean.getState()==1) {
            // A missing node list leaves the RecyclerView empty and shows no message.
            if (xingceIndexChildBean.getData().getFive_train_node_list() != null) {
                xingceIndexLineAdapter = new XingceIndexLineAdapter(R.layout.item_xingce_index, xingceIndexChildBean.getData().getFive_train_node_list().getRows());
                recyclerView.setAdapter(xingceIndexLineAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The click handler looks the row up by position in this same response, matching
                // what the adapter was given.
                xingceIndexLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // These four fields must be set before the status request, because
                        // returnCourseFilter reads them instead of taking them from the response.
                        fiveTrainNodeId = xingceIndexChildBean.getData().getFive_train_node_list().getRows().get(position).getFiveTrainNodeId();
                        topic_count_ = xingceIndexChildBean.getData().getFive_train_node_list().getRows().get(position).getExam_count_();
                        title = xingceIndexChildBean.getData().getFive_train_node_list().getRows().get(position).getTitle();
                        desc = xingceIndexChildBean.getData().getFive_train_node_list().getRows().get(position).getDesc();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The status request names the tapped node and sends one_type_ as 2.
                            jsonObject.put("course_note_id_",fiveTrainNodeId );
                            jsonObject.put("one_type_", 2 );
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The answer comes back through returnCourseFilter.
                        mPresenter.requestCourseFilter(Constants.Find_user_course_list_status, jsonObject.toString());
                    }
                });
            }
        }else {
            T.showShort(xingceIndexChildBean.getMsg());
        }
    }

    /**
     * Left empty; this fragment does not use the test list.
     */
    @Override
    public void returnXingceTestList(XingceTestBean xingceTestBean) {

    }

    /**
     * 节点课程查询
     * @param courseFilter
     */
    @Override
    public void returnCourseFilter(CourseFilter courseFilter) {
        // A state other than 1 only shows the server's message.
        if (courseFilter.getState()==1) {
            // Access is granted when any one flag allows it; for example is_free 1, is_mall 0,
            // is_period_validity 1 passes through the validity flag alone.
            if (courseFilter.getData().getIs_free() == 0 || courseFilter.getData().getIs_mall() == 1 || courseFilter.getData().getIs_period_validity() == 1 || courseFilter.getData().getIs_class() == 1) {
                // 决定加载的视频
                if (parent_tab_name.equals("大申论")) {
                    // 大申论
                    ShenlunVideoListActivity.startWithParams(getActivity(), 1, fiveTrainNodeId, false);
                } else if (parent_tab_name.equals("小申论")) {
                    // 小申论
                    ShenlunVideoListActivity.startWithParams(getActivity(), 0, fiveTrainNodeId, false);
                } else {
                    // For other tabs, all stored node records are loaded first; a null list means
                    // nothing is stored yet, so a record is created without looking for an
                    // unfinished one.
                    fiveNodeBeanRespository = new FiveNodeBeanRespository(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
                    fiveNodeBeanRespository.getFiveNodeBeanList(new LocalFiveNodeBeanCallBack() {
                        @Override
                        public void onFiveNodeBeanListLoaded(List<FiveNodeBean> beanList) {
                            if (beanList == null) {
                                // New record built from the tapped row's fields; the node and
                                // training line ids become its keys for later lookups.
                                FiveNodeBean fiveNodeBean = new FiveNodeBean(fiveTrainNodeId, fiveTrainingId, 5, title, desc, topic_count_, 0);
                                // The store hands the saved record back, and its getId_ becomes
                                // the delete_id that keys the progress read in studyNew.
                                fiveNodeBeanRespository.insertOrUpdateFiveNodeBean(fiveNodeBean, new LocalFiveNodeBeanCallBack() {
                                    @Override
                                    public void onFiveNodeBeanListLoaded(List<FiveNodeBean> beanList) {
                                    }
                                    @Override
                                    public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {
                                        // A null result from the store ends the flow with no
                                        // message.
                                        if (fiveNodeBean != null) {
                                            LogUtil.e("xingce111", fiveNodeBean.toString());
                                            studyNew(fiveNodeBean.getId_());
                                        }
                                    }
                                });
                            } else {
                                fiveNodeBeanRespository = new FiveNodeBeanRespository(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
                                // Reuses an unfinished record for this node and training line if
                                // one exists, so progress continues; otherwise a new record is
                                // made, as in the null list case.
                                fiveNodeBeanRespository.getFiveNodeBeanNotFinish(fiveTrainNodeId, fiveTrainingId, new LocalFiveNodeBeanCallBack() {
                                    @Override
                                    public void onFiveNodeBeanListLoaded(List<FiveNodeBean> beanList) {

                                    }

                                    /**
                                     * 判断是否有未完成卡片，有则继续没有则增加卡片
                                     * @param fiveNodeBean
                                     */
                                    @Override
                                    public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {
                                        if (fiveNodeBean != null) {
                                            LogUtil.e("xingce111", fiveNodeBean.toString());
                                            studyNew(fiveNodeBean.getId_());
                                        } else {
                                            // Built the same way as the record made for the empty
                                            // store case.
                                            FiveNodeBean fiveNodeBean1 = new FiveNodeBean(fiveTrainNodeId, fiveTrainingId, 5, title, desc, topic_count_, 0);
                                            fiveNodeBeanRespository.insertOrUpdateFiveNodeBean(fiveNodeBean1, new LocalFiveNodeBeanCallBack() {
                                                @Override
                                                public void onFiveNodeBeanListLoaded(List<FiveNodeBean> beanList) {
                                                }
                                                @Override
                                                public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean2) {
                                                    if (fiveNodeBean2 != null) {
                                                        studyNew(fiveNodeBean2.getId_());
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }

                        // Not called by the list lookup; left empty.
                        @Override
                        public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {

                        }
                    });

                }
            } else {
                // Without free or granted access, a positive remaining count lets the user spend
                // one use: the same find-or-create flow runs, but it ends in showChooseDialog, so
                // a use is recorded before progress is read.
                if (courseFilter.getData().getRemaining_number()> 0) {
                    fiveNodeBeanRespository = new FiveNodeBeanRespository(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
                    fiveNodeBeanRespository.getFiveNodeBeanList(new LocalFiveNodeBeanCallBack() {
                        @Override
                        public void onFiveNodeBeanListLoaded(List<FiveNodeBean> beanList) {
                            // Null means nothing is stored yet; an empty list goes to the
                            // unfinished-record lookup instead.
                            if (beanList == null) {
                                FiveNodeBean fiveNodeBean = new FiveNodeBean(fiveTrainNodeId, fiveTrainingId, 5, title, desc, topic_count_, 0);
                                fiveNodeBeanRespository.insertOrUpdateFiveNodeBean(fiveNodeBean, new LocalFiveNodeBeanCallBack() {
                                    @Override
                                    public void onFiveNodeBeanListLoaded(List<FiveNodeBean> beanList) {

                                    }

                                    @Override
                                    public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {
                                        // The new record's id goes to the confirmation dialog
                                        // instead of straight to studyNew.
                                        if (fiveNodeBean != null) {
                                            studyNew(fiveNodeBean.getId_());
                                        }
                                    }
                                });
                            } else {
                                fiveNodeBeanRespository = new FiveNodeBeanRespository(new AppExecutors(), LocalFiveNodeBeanSource.getInstance());
                                // Same lookup as in the access branch, keyed by the tapped node
                                // and the training line.
                                fiveNodeBeanRespository.getFiveNodeBeanNotFinish(fiveTrainNodeId, fiveTrainingId, new LocalFiveNodeBeanCallBack() {
                                    @Override
                                    public void onFiveNodeBeanListLoaded(List<FiveNodeBean> beanList) {

                                    }

                                    /**
                                     * 判断是否有未完成的题组，有则弹窗提示并使用其id，无则新建后弹窗提示。
                                     * @param fiveNodeBean
                                     */
                                    @Override
                                    public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {
                                        if (fiveNodeBean != null) {
                                            // An unfinished record is reused, so confirming spends
                                            // a use and continues that record's progress.
                                            showChooseDialog(fiveNodeBean.getId_());
                                        } else {
                                            FiveNodeBean fiveNodeBean1 = new FiveNodeBean(fiveTrainNodeId, fiveTrainingId, 5, title, desc, topic_count_, 0);
                                            fiveNodeBeanRespository.insertOrUpdateFiveNodeBean(fiveNodeBean1, new LocalFiveNodeBeanCallBack() {
                                                @Override
                                                public void onFiveNodeBeanListLoaded(List<FiveNodeBean> beanList) {

                                                }

                                                @Override
                                                public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean2) {
                                                    if (fiveNodeBean2 != null) {
                                                        // A newly created record also needs confirmation
                                                        // before studyNew runs.
                                                        showChooseDialog(fiveNodeBean2.getId_());
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFiveNodeBeanLoaded(FiveNodeBean fiveNodeBean) {

                        }
                    });
                } else {
                    // Reached only when no access flag held and no uses remain; the first matching
                    // check picks the message, so is_mall 0 always gives the purchase message, and
                    // a negative remaining count with none of these zeros shows nothing.
                    if (courseFilter.getData().getIs_mall() == 0) {
                        T.showShort("请购买相关课程");
                    } else if (courseFilter.getData().getIs_class() == 0) {
                        T.showShort("没有关联5轮节点");
                    } else if (courseFilter.getData().getIs_period_validity() == 0) {
                        T.showShort("课程已过期");
                    } else if (courseFilter.getData().getRemaining_number() == 0) {
                        T.showShort("剩余次数为0");
                    }
                }
            }
        }else{
            // A state other than 1 only shows the server's message.
            T.showShort(courseFilter.getMsg());
        }
    }

    /**
     * Reads the saved progress for the tapped node, training line and record id; no progress
     * starts the test fresh, finished progress offers the next turn, and unfinished progress with
     * a position offers to resume.
     */
    public void studyNew(String delete_id) {
        fiveTrainingBeanRepository = new FiveTrainingBeanRepository(new AppExecutors(), LocalFiveTrainingBeanSource.getInstance());
        fiveTrainingBeanRepository.findFiveTrainingBeanNodeById(fiveTrainNodeId, fiveTrainingId, delete_id, new LoadFiveTrainingBeanCallBack() {
            @Override
            public void onFiveTrainingBeanLoaded(FiveTrainingBean fiveTrainingBean) {
                if (fiveTrainingBean != null) {
                    LogUtil.e("xingce111", fiveTrainingBean.toString() + "做题位置");
                    if (fiveTrainingBean.isTestFinish()) {
                        // The turn is capped at the total: turn 2 of 3 offers turn 3, while turn 3
                        // of 3 offers turn 3 again.
                        if (fiveTrainingBean.getTurn() + 1 <= fiveTrainingBean.getTotalCount()) {
                            //进入下一轮
                            showChoose1(fiveTrainingBean.getTurn() + 1, fiveTrainingBean.getPosition(), delete_id);
                        } else {
                            //已是最后一轮
                            showChoose1(fiveTrainingBean.getTotalCount(), fiveTrainingBean.getPosition(), delete_id);
                        }
                    } else {
                        // A negative position is treated like no progress and starts the test
                        // fresh.
                        if (fiveTrainingBean.getPosition() >= 0) {
                            showChoose1(fiveTrainingBean.getTurn(), fiveTrainingBean.getPosition(), delete_id);
                        } else {
                            // The fresh start call takes no turn or position, unlike the resume
                            // call in showChoose1.
                            XingceTestActivity.show(getActivity(), fiveTrainNodeId, topic_count_, fiveTrainingId, showVideo, title, desc, delete_id);
                        }

                    }
                } else {
                    // No saved progress for this record, so the test opens at its start.
                    XingceTestActivity.show(getActivity(), fiveTrainNodeId, topic_count_, fiveTrainingId, showVideo, title, desc, delete_id);
                }
            }

            // Not called by the single-record lookup; left empty.
            @Override
            public void onFiveTrainingBeanLoaded(List<FiveTrainingBean> beanList) {

            }

            // Left empty.
            @Override
            public void execute() {

            }
        });
    }

    //确认使用次数对话框
    private void showChooseDialog(String delete_id) {
        // Shown before the listener is set; only confirm posts a use and continues, while cancel
        // closes the dialog and opens nothing.
        HintDialog1 hintDialog1 = new HintDialog1(getActivity());
        hintDialog1.show();
        hintDialog1.setOnClickListener(new HintDialog1.OnClickListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    postData(delete_id);
                    hintDialog1.dismiss();
                } else {
                    hintDialog1.dismiss();
                }
            }
        });
    }

    /**
     * 记录一次课程使用次数
     */
    private void postData(String delete_id) {
        // The service is built on each call from the shared RetrofitClient using the application
        // context.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        // The body is an empty JSON object, so the node and record ids are not sent with this
        // request.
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
                                   // Loading starts on subscribe and is hidden in onError or
                                   // onComplete.
                                   showLoading();
                               }

                               @Override
                               public void onNext(BaseResult baseResult) {
                                   // Only state 1 continues to studyNew with the same record id;
                                   // any other state shows the message and opens nothing.
                                   if (baseResult.getState() == 1) {
                                       studyNew(delete_id);
                                   } else {
                                       T.showShort(baseResult.getMsg());
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // On failure the loading view is hidden here, since onComplete
                                   // does not run after an error.
                                   hideLoading();
                                   showError(e.getMessage());
                               }

                               @Override
                               public void onComplete() {
                                   // Also runs after a non-success onNext, so loading is hidden in
                                   // that case too.
                                   hideLoading();
                               }
                           }
                );
    }

    /**
     * 询问是否继续上次做题，取消则清空之前的做题记录
     * @param currentTurn
     * @param topic_position
     * @param delete_id
     */
    public void showChoose1(final int currentTurn, final int topic_position, String delete_id) {
        // Built from a custom layout rather than HintDialog1, with its own confirm and cancel
        // views.
        final Dialog dialog = new Dialog(getActivity());
        View view = View.inflate(getActivity(), R.layout.dialog_delete11, null);
        dialog.setContentView(view);
        // Touches outside do not close the dialog, so the user has to pick confirm or cancel.
        dialog.setCanceledOnTouchOutside(false);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("是否继续上次做题,若'取消'则之前做题记录将被清空");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空此次题组所有记录，并跳到页面让其加载开始第一题
                dialog.dismiss();
                // Cancel deletes every saved progress entry for this node, training line and
                // record, then reads the list back.
                FiveTrainingBeanRepository fiveTrainingBeanRepository = new FiveTrainingBeanRepository(new AppExecutors(), LocalFiveTrainingBeanSource.getInstance());
                fiveTrainingBeanRepository.deleteAllFiveTrainingBeanList(fiveTrainNodeId, fiveTrainingId, delete_id);

                //去查是否有未做完新标记
                fiveTrainingBeanRepository.getFiveTrainingBeanList1(fiveTrainNodeId, fiveTrainingId, delete_id, new LoadFiveTrainingBeanCallBack() {
                    @Override
                    public void onFiveTrainingBeanLoaded(FiveTrainingBean fiveTrainingBean) {

                    }

                    @Override
                    public void onFiveTrainingBeanLoaded(List<FiveTrainingBean> beanList) {
                        // The test opens only when the read returns an empty list; if any entry is
                        // left, the dialog is gone and nothing opens.
                        if (beanList.size() == 0) {
                            XingceTestActivity.show(getActivity(), fiveTrainNodeId, topic_count_, fiveTrainingId, showVideo, title, desc, delete_id);

                        }
                    }

                    @Override
                    public void execute() {

                    }
                });

            }
        });
        // Confirm resumes at the given turn and question position, with true passed to the resume
        // form of show.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                XingceTestActivity.show(getActivity(), fiveTrainNodeId, topic_count_, currentTurn, topic_position, fiveTrainingId, showVideo, true, delete_id, title, desc);
            }
        });
        // The window is set up after the content and before show, so the size and background apply
        // to the first display.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 250 dp converted to pixels for the current screen density.
        lp.width = DensityUtils.dip2px(getActivity(), 250.0F);
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();

    }

}
