/*
 * Shows a course's timetable in a list and routes each tap or download request to the right player
 * or download path. setTimeTableData supplies the list, the category id and the purchase flag, and
 * the click handlers read those values. showUser, which answers presenter.loadUser() from
 * initView, fills the viewer name and token that both CC logins send. Recorded entries open
 * DemandCoursesActivity. Live entries log into DWLive or DWLiveReplay, depending on their status.
 * Downloads first report the item through the presenter, then fetch the file, and their
 * subscriptions are collected in disposables until onDestroy clears them.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.common.FileBean;
import com.solnovik.exampletest.bean.common.TimeTableBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.client.download.DownloadClient;
import com.solnovik.exampletest.client.download.DownloadListener;
import com.solnovik.exampletest.ui.cclive.LiveCoursesContract;
import com.solnovik.exampletest.ui.cclive.LiveCoursesPresenter;
import com.solnovik.exampletest.ui.cclive.demand.DemandCoursesActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity;
import com.solnovik.exampletest.ui.course.adapter.TimeTableAdapter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ConfirmDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeTableFragment extends BaseFragment<LiveCoursesPresenter> implements LiveCoursesContract.View2 {
    @BindView(com.solnovik.exampletest.R.id.rv_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.empty_view)
    NestedScrollView emptyView;
    @BindView(com.solnovik.exampletest.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TimeTableAdapter timeTableAdapter;



    /**
     * Gates item clicks and handout downloads. While false, only entries whose freeType is "1" can
     * be opened, and no download starts.
     */
    private boolean isPurchased = false;
    /**
     * Passed through to DemandCoursesActivity when a recorded entry is opened.
     */
    private String categoryId = "";
    /**
     * Holds the subscription of each running download, so onDestroy can cancel them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by showUser only when the user response has state 1 and non-null data; until then both
     * logins send null here.
     */
    private String viewerName;
    private String viewerToken;

    /**
     * Builds replay login parameters from the room and record ids and the cached viewer
     * credentials. On success it opens ReplayPlayActivity for that record. On failure it posts a
     * toast through runOnUiThread, and only if the fragment is still attached to an activity.
     */
    private void loginReplay(String roomId, String recordId, String courseId) {

        ReplayLoginInfo loginInfo = new ReplayLoginInfo();

        loginInfo.setRoomId(roomId);
        loginInfo.setRecordId(recordId);
        // The record id is also sent as the live id.
        loginInfo.setLiveId(recordId);
        loginInfo.setUserId("YOUR_CC_USER_ID");
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken(viewerToken);

        DWLiveReplayLoginListener drLoginListener = new DWLiveReplayLoginListener() {

            @Override
            public void onLogin(TemplateInfo templateInfo) {
                ReplayPlayActivity.start(getActivity(), false, loginInfo.getRecordId());
            }

            @Override
            public void onException(DWLiveException exception) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(()-> ToastUtils.showLongToast("回放登录失败" + exception.getLocalizedMessage()));
                }
            }

        };

        DWLiveReplay engine = DWLiveReplay.getInstance();
        // Login parameters must be set on the singleton before startLogin(), because startLogin
        // uses whatever was set last.
        engine.setLoginParams(drLoginListener, loginInfo);
        engine.startLogin();
    }


    public static TimeTableFragment newInstance() {
        TimeTableFragment fragment = new TimeTableFragment();
        return fragment;
    }


    @Override
    protected LiveCoursesPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new LiveCoursesPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.fragment_common_list;
    }

    @Override
    protected void initView(View view) {

        // Starts the user request whose answer arrives in showUser and supplies the viewer
        // credentials for later logins.
        presenter.loadUser();
        // Paging and pull-to-refresh are both off, so rows only change through setTimeTableData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        rvList.setBackgroundColor(getResources().getColor(com.solnovik.exampletest.R.color.white));
        // Built with the purchase flag as it stands now, which is false unless setTimeTableData
        // ran before the view existed.
        timeTableAdapter = new TimeTableAdapter(getContext(), isPurchased);
        timeTableAdapter.setOnItemClickListener((adapter, view2, position) -> onItemClick(adapter, view2, position));
        timeTableAdapter.setOnTimeTableListener(new TimeTableAdapter.TimeTableListener() {
            @Override
            public void onDownload(String contingencyId, String fileName, String filePath) {
                // Downloads are allowed only for purchased courses; otherwise the user gets a
                // toast instead.
                if (isPurchased) {
                    //调用接口
                    sendContingencyAndDownload(contingencyId, fileName, filePath);
                } else {
                    ToastUtils.showLongToast("请先购买课程");
                }

            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(timeTableAdapter);

    }

    /**
     * Pushes the list and purchase flag into the adapter if it exists. Before initView the adapter
     * is null, so only categoryId and isPurchased are stored and the list is not shown.
     */
    public void setTimeTableData(String categoryId, List<TimeTableBean> list, boolean isPurchased) {
        if (timeTableAdapter != null) {
            timeTableAdapter.setTrialMode(isPurchased);
            timeTableAdapter.setNewData(list);
        }
        this.categoryId = categoryId;
        this.isPurchased = isPurchased;
    }

    @Override
    public void showCourse(LiveCourseBean courseBean) {

    }

    @Override
    public void showUser(LiveCourseUserBean bean) {
        // A state of 1 with a data object is the only case that updates the credentials; any other
        // response keeps the previous values.
        if (bean.getState() == 1 && bean.getData() != null) {
            viewerName = bean.getData().getName();
            viewerToken = bean.getData().getPassword();
        }
    }

    @Override
    public void showCourseDetail(LiveCourseDetail courseDetail) {

    }

    @Override
    public void showSubmitResult(BaseResult t) {

    }



    @Override
    public void showCourseList(List<LiveCourseList> t, boolean more, boolean isRefresh) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps a second onDestroy from touching a cleared container, because the
        // field is nulled right after clearing.
        if (disposables != null) {
            LogUtils.logDebugTagged("BaseMainActivity", "结束订阅1");
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    /**
     * Decides what a tap opens. Example: if the course is not bought and freeType is "0", it shows
     * a toast and stops. If freeType is "1" and courseType is "1", it opens the on-demand player
     * with the first file's path and all handout paths. Any other courseType falls through to the
     * live-status switch.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TimeTableBean courseRecordBean = timeTableAdapter.getData().get(position);
        if (!isPurchased) {
            if (!"1".equals(courseRecordBean.getFreeType())) {
                ToastUtils.showLongToast("请先购买课程");
                return;
            }
        }
        if (courseRecordBean != null) {
            if ("1".equals(courseRecordBean.getCourseType())) {//录播
                //根据课程类型 选择直播还是录播 录播
                String path = "";
                // Uses the first file's path, or an empty string when the entry has no files.
                if (courseRecordBean.getFileList() != null && courseRecordBean.getFileList().size() > 0) {
                    path = courseRecordBean.getFileList().get(0).getPath();
                }
                ArrayList<String> fileList = new ArrayList<>();
                // Collects handout paths in list order for the on-demand screen.
                if (courseRecordBean.getHandoutsList() != null && courseRecordBean.getHandoutsList().size() > 0) {
                    for (FileBean fileBean : courseRecordBean.getHandoutsList()) {
                        fileList.add(fileBean.getPath());
                    }
                }
                // Skips the launch if the tap follows the previous one too quickly, so the screen
                // does not open twice.
                if (!DoubleUtils.isFastDoubleClick())
                    DemandCoursesActivity.start(getContext(), path, courseRecordBean.getTitle(), courseRecordBean.getHandouts(), fileList, categoryId, courseRecordBean.getId());

            } else {
                // Status "1" logs into the live room, "0" reports not started, "2" logs into the
                // replay, and any other value shows an error toast.
                switch (courseRecordBean.getCourseStatus()) {
                    case "1"://正在直播
                        // A live login needs a room id, so an empty one stops here with a toast.
                        if (TextUtils.isEmpty(courseRecordBean.getRoomId())) {
                            ToastUtils.showLongToast("RoomId不能为空");
                        } else {
                            if (!DoubleUtils.isFastDoubleClick()) {
                                loginLive(courseRecordBean.getRoomId(), courseRecordBean.getId());
                            }
                        }


                        break;
                    case "0"://未开播
                        ToastUtils.showLongToast("直播未开始");

                        break;
                    case "2"://已回放
                        if (TextUtils.isEmpty(courseRecordBean.getRoomId())) {
                            ToastUtils.showLongToast("RoomId不能为空");
                        } else {
                            // A replay without a live id cannot be logged into; a dialog is shown
                            // instead.
                            if (TextUtils.isEmpty(courseRecordBean.getLiveId())) {
                                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                                confirmDialog.show();
                                confirmDialog.setMessage("回放视频上传中");
                            } else {
                                if (!DoubleUtils.isFastDoubleClick())
                                    loginReplay(courseRecordBean.getRoomId(), courseRecordBean.getLiveId(), courseRecordBean.getId());
                            }


                        }


                        break;
                    default:
                        ToastUtils.showLongToast("直播状态出错");
                        break;

                }

            }


        }
    }


    //资料下载
    private void downloadFile(String baseURL, String url, String suffix, String fileName) {

        // Downloads url relative to baseURL and saves it as fileName. On success it hides the
        // loading view and opens the file at PhotoConfig.getSavePath()/fileName, picking the
        // viewer by suffix. showLoading runs on every progress callback. On error it shows and
        // logs the message.
        DownloadClient.getInstance(baseURL).download(url, fileName, new DownloadListener() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the download so onDestroy can cancel it.
                disposables.add(d);
            }

            @Override
            public void onSuccess() {
                hideLoading();
                FileUtils.openFile(suffix, new File(PhotoConfig.getSavePath(), fileName), getContext());
            }

            @Override
            public void progress(long progress, long total) {
                showLoading();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLongToast(e.getMessage());

                hideLoading();

                LogUtils.logDebugTagged("LiveCoursesActivity", "onError ==> e" + e.getLocalizedMessage());
            }

        });
    }

    /**
     * 提交 contingencyId 并下载资料
     */
    private void sendContingencyAndDownload(String contingencyId, String fileName, String filePath) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contingencyId", contingencyId);
            jsonObject.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If a put failed, the JSON sent here is missing that key but is still sent.
        presenter.loadResult(jsonObject.toString());
        if (!TextUtils.isEmpty(filePath)) {
            // With no "." in the path, lastIndexOf returns -1, so the whole path becomes the
            // suffix.
            String suffix = filePath.substring(filePath.lastIndexOf(".") + 1);
            // With no "/" in the path, the base becomes an empty string and the whole path is used
            // as the file name.
            String fileUrl = filePath.substring(0, filePath.lastIndexOf("/") + 1);
            LogUtils.logDebugTagged("ssssssss", fileUrl);
            String baseURL = fileUrl;
            String url = filePath.substring(filePath.lastIndexOf("/") + 1);
            downloadFile(baseURL, url, suffix, fileName + "." + suffix);

        }
    }


    /**
     * Only roomId and the viewer credentials are sent. On success the live screen opens with empty
     * strings, and on failure the error is logged and shown as a toast through runOnUiThread.
     */
    private void loginLive(String roomId, String courseId) {

        // Create LoginInfo
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setUserId("YOUR_CC_USER_ID");
        loginInfo.setRoomId(roomId);
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken(viewerToken);
        // Set login params
        DWLiveLoginListener loginListener = new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo,
                                PublishInfo publishInfo) {
                LivePlayActivity.start(getActivity(), false, "", "", "");
            }

            @Override
            public void onException(DWLiveException e) {
                LogUtils.logVerboseTagged("LiveCoursesActivity", "直播登录失败" + e.getLocalizedMessage());
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> ToastUtils.showLongToast("直播登录失败" + e.getLocalizedMessage()));
                }
            }
        };
        // The listener and info must be registered on the DWLive singleton before startLogin(),
        // which reads them.
        DWLive instance = DWLive.getInstance();
        instance.setDWLiveLoginParams(loginListener, loginInfo);

        // Start login
        instance.startLogin();

    }


}
