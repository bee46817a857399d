/*
 * Shows one course's schedule. On start it asks the presenter for the viewer's credentials and for
 * the course named by the launch intent, and the presenter answers through showUser and
 * showCourse. showCourse fills a header for the first live node and a list of course nodes. A tap
 * on a node opens an on-demand course screen, logs into a live room or a replay through the DWLive
 * SDK, or downloads the node's handout and opens it. Both login methods read the viewer name and
 * token that showUser stores, so a login started before showUser has run passes null credentials.
 */
package com.solnovik.exampletest.ui.cclive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.cclive.LiveCourseAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.client.download.DownloadClient;
import com.solnovik.exampletest.client.download.DownloadListener;
import com.solnovik.exampletest.ui.cclive.demand.DemandCoursesActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity;
import com.solnovik.exampletest.utils.FileUtils2;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ConfirmDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.luck.picture.lib.tools.DoubleUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's View2 callbacks. The layout comes from getLayoutId, and
 * LiveCoursesActivity_ViewBinding fills the annotated fields by the ids in their annotations.
 */
public class LiveCoursesActivity extends BaseActivity<LiveCoursesPresenter> implements LiveCoursesContract.View2 {

    /**
     * The two toolbar ids come from the picture library's R class, not the app's.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.live_course_head)
    RelativeLayout headLayout;
    @BindView(R.id.txt_live_course_title)
    TextView txtLiveCourseTitle;
    @BindView(R.id.txt_live_course_status)
    TextView txtLiveCourseStatus;
    @BindView(R.id.txt_live_course_date)
    TextView txtLiveCourseDate;

    @BindView(R.id.recycler_live_course)
    RecyclerView recyclerView;
    /**
     * Holds the subscription of each handout download, added in onSubscribe. onDestroy clears the
     * set, which disposes any download still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Node list shown in the RecyclerView. Click handlers index it by adapter position, so it must
     * be the same list the adapter was given.
     */
    private List<LiveCourseBean.DataBean.CourseNodeListBean> courseNodes = new ArrayList<>();

    /**
     * Viewer credentials for both logins. Only showUser sets them, from the user bean's name and
     * password; they stay null until then.
     */
    private String viewerToken;
    private String viewerName;
    /**
     * Extension of the last clicked handout. downloadHandout uses it to choose how the saved file
     * is opened, and the click handler uses it to build the saved file's name.
     */
    private String fileExtension;
    private int clickedPosition;

    /**
     * Registers a replay login listener with the DWLiveReplay singleton and then starts the login.
     * On success it opens ReplayPlayActivity with the record id; on failure it logs the error and
     * shows a toast.
     */
    private void startReplayLogin(String roomId, String recordId, String liveId) {
        final ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();
        replayLoginInfo.setRoomId(roomId);
        replayLoginInfo.setRecordId(recordId);
        replayLoginInfo.setLiveId(recordId);
        replayLoginInfo.setUserId("YOUR_CC_USER_ID");
        replayLoginInfo.setViewerName(viewerName);
        replayLoginInfo.setViewerToken(viewerToken);

        // The listener and login info are registered before startLogin is called, so the login
        // runs with them.
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {

            @Override
            public void onException(final DWLiveException e) {
                LogUtils.logVerboseTagged("LiveCoursesActivity", "回放登录失败" + e.getLocalizedMessage());
                // The toast goes through runOnUiThread, so it is shown on the main thread whatever
                // thread the listener runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongToast("回放登录失败" + e.getLocalizedMessage());
                    }
                });
            }

            @Override
            public void onLogin(TemplateInfo templateInfo) {
                ReplayPlayActivity.start(LiveCoursesActivity.this, false, replayLoginInfo.getRecordId());
            }
        }, replayLoginInfo);
        DWLiveReplay.getInstance().startLogin();
    }

    /**
     * Downloads through a DownloadClient built for url. On success it takes fileName inside
     * PhotoConfig.getSavePath() and passes that file to FileUtils2.openFile with the extension.
     * Either outcome ends the loading indicator.
     */
    private void downloadHandout(String url, final String filePath, final String fileName) {
        String urlPrefix = url;
        // Copies the field now, so a later click that changes fileExtension cannot change how this
        // download's file is opened.
        final String extension = fileExtension;

        DownloadClient.getInstance(urlPrefix).download(filePath, fileName, new DownloadListener() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can dispose a download that has not finished.
                disposables.add(d);

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                LogUtils.logDebugTagged("MyDownloadActivity", "onError ==> e" + e.getLocalizedMessage());

                ToastUtils.showLongToast(e.getMessage());
            }

            @Override
            public void onSuccess() {
                hideLoading();
                File destFile = new File(PhotoConfig.getSavePath(), fileName);
                /*判断文件打开方式*/
                FileUtils2.openFile(extension, destFile, getBaseContext());
            }

            @Override
            public void progress(long data, long totalSize) {
                LogUtils.logDebug("当前进度progress" + data + "-----总的" + totalSize);
                // Called on every progress tick; hideLoading runs on both success and error.
                showLoading();
            }
        });
    }

    /**
     * Logs into a live room with only roomId and the stored viewer credentials in the login info.
     * On success it opens LivePlayActivity with empty strings; on failure it shows the error as a
     * toast on the main thread.
     */
    private void startLiveLogin(String roomId, String courseId) {

        final LoginInfo dwLiveLoginParams = new LoginInfo();
        dwLiveLoginParams.setUserId("YOUR_CC_USER_ID");
        dwLiveLoginParams.setRoomId(roomId);
        dwLiveLoginParams.setViewerName(viewerName);
        dwLiveLoginParams.setViewerToken(viewerToken);
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                LivePlayActivity.start(LiveCoursesActivity.this, false, "", "", "");

            }

            @Override
            public void onException(final DWLiveException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLongToast("直播登录失败" + e.getLocalizedMessage());
                    }
                });

            }
        }, dwLiveLoginParams);

        DWLive.getInstance().startLogin();
    }

    /**
     * Starts this screen with courseId as the "courseId" extra, which initData reads to load the
     * course. Always returns true.
     */
    public static boolean launchCourse(Context context, String courseId) {
        Intent intent = new Intent(context, LiveCoursesActivity.class);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
        return true;
    }

    /**
     * Like launchCourse, but also puts the isTraining flag under "returnTrainingFirst" and returns
     * nothing.
     */
    public static void launchWithTraining(Context context, String courseId, boolean isTraining) {
        Intent intent = new Intent(context, LiveCoursesActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("returnTrainingFirst", isTraining);
        context.startActivity(intent);
    }


    /**
     * Shows the message through the base class and also as a long toast.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    /**
     * Renders only for state 1; any other state shows the bean's message instead. The header
     * appears only when at least one live node exists. The list is built only when at least one
     * course node exists, so an empty list leaves the RecyclerView as it was.
     */
    @Override
    public void showCourse(LiveCourseBean courseBean) {
        if (courseBean.getState() == 1) {
            if (courseBean.getData().getLiveCourseNodeList().size() > 0) {
                headLayout.setVisibility(View.VISIBLE);
                // DoubleUtils.isFastDoubleClick drops rapid repeat taps, so one tap starts one
                // login.
                headLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DoubleUtils.isFastDoubleClick()) {
                            // Uses the room of the first live node. The course-node list may be
                            // empty, in which case no course id is passed. startLiveLogin does
                            // not read its courseId argument.
                            startLiveLogin(courseBean.getData().getLiveCourseNodeList().get(0).getRoomId(), courseBean.getData().getCourseNodeList().isEmpty() ? null : courseBean.getData().getCourseNodeList().get(0).getId());

                        }
                    }
                });

                txtLiveCourseTitle.setText(courseBean.getData().getLiveCourseNodeList().get(0).getTitle());
                // The status text is fixed. The header shows the first live node's title and date
                // without checking that node's state.
                txtLiveCourseStatus.setText("正在直播");
                txtLiveCourseDate.setText(courseBean.getData().getLiveCourseNodeList().get(0).getDateTime());
            } else {
                headLayout.setVisibility(View.GONE);
            }
            if (courseBean.getData().getCourseNodeList().size() > 0) {
                // The bean's list is kept by reference and given to the adapter, so positions in
                // the click handler match adapter rows.
                courseNodes = courseBean.getData().getCourseNodeList();
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                BaseQuickAdapter<LiveCourseBean.DataBean.CourseNodeListBean, BaseViewHolder> adapter = new LiveCourseAdapter(courseNodes);
                recyclerView.setAdapter(adapter);
                // Child clicks are told apart by view id. The row body opens the node or logs into
                // it, and the handout view downloads the node's file.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                        switch (view.getId()) {
                            case R.id.relativeLayout:
                                // Course type "1" is an on-demand node. DemandCoursesActivity gets
                                // the first file's path (or an empty string), every handout path,
                                // and the course id from the intent. equals is called on the type,
                                // so a null type throws.
                                if (courseNodes.get(position).getCourseType().equals("1")) {
                                    String filePath;
                                    if (courseNodes.get(position).getFileList() != null && courseNodes.get(position).getFileList().size() > 0) {
                                        filePath = courseNodes.get(position).getFileList().get(0).getPath_();
                                    } else {
                                        filePath = "";
                                    }

                                    ArrayList<String> strings = new ArrayList<>();
                                    if (courseNodes.get(position).getHandoutsList() != null && courseNodes.get(position).getHandoutsList().size() > 0) {
                                        for (LiveCourseBean.DataBean.CourseNodeListBean.HandoutsListBean fileListBean : courseNodes.get(position).getHandoutsList()) {
                                            strings.add(fileListBean.getPath_());
                                        }
                                    }
                                    if (!DoubleUtils.isFastDoubleClick()) {
                                        DemandCoursesActivity.start(LiveCoursesActivity.this, filePath, courseNodes.get(position).getTitle(), courseNodes.get(position).getHandouts(), strings, getIntent().getStringExtra("courseId"), courseNodes.get(position).getId());
                                    }
                                } else {
                                    // Other types are live nodes, chosen by status: "0" shows a
                                    // not-started toast, "1" starts a live login, "2" starts a
                                    // replay login, and any other value shows an error toast.
                                    // Switching on a null status throws.
                                    switch (courseNodes.get(position).getCourseStatus()) {
                                        case "0":
                                            ToastUtils.showLongToast("直播未开始");
                                            break;
                                        case "1":
                                            // A live login needs a room id; a null or empty one
                                            // shows a toast instead.
                                            if (!TextUtils.isEmpty(courseNodes.get(position).getRoomId())) {
                                                if (!DoubleUtils.isFastDoubleClick()) {
                                                    startLiveLogin(courseNodes.get(position).getRoomId(), courseNodes.get(position).getId());
                                                }
                                            } else {
                                                ToastUtils.showLongToast("RoomId不能为空");
                                            }
                                            break;
                                        case "2":
                                            // A replay needs both a room id and a live id. With a
                                            // room id but no live id, a dialog says the replay
                                            // video is still uploading.
                                            if (!TextUtils.isEmpty(courseNodes.get(position).getRoomId())) {
                                                if (!TextUtils.isEmpty(courseNodes.get(position).getLiveId())) {
                                                    if (!DoubleUtils.isFastDoubleClick()) {
                                                        startReplayLogin(courseNodes.get(position).getRoomId(), courseNodes.get(position).getLiveId(), courseNodes.get(position).getId());

                                                    }
                                                } else {
                                                    ConfirmDialog confirmDialog = new ConfirmDialog(LiveCoursesActivity.this);
                                                    confirmDialog.show();
                                                    confirmDialog.setMessage("回放视频上传中");
                                                }
                                            } else {
                                                ToastUtils.showLongToast("RoomId不能为空");
                                            }
                                            break;
                                        default:
                                            ToastUtils.showLongToast("直播状态出错");

                                    }

                                }
                                break;

                            case R.id.tv_handout:
                                clickedPosition = position;
                                // Takes the text after the last '.', e.g. ".../a/notes.pdf" gives
                                // "pdf". With no dot, lastIndexOf is -1, so the whole URL is kept.
                                // This runs before the emptiness check below, so it is skipped
                                // when the annex URL is null.
                                if (courseNodes.get(position).getHandoutsAnnexUrl() != null) {
                                    fileExtension = courseNodes.get(position).getHandoutsAnnexUrl().substring(courseNodes.get(position).getHandoutsAnnexUrl().lastIndexOf(".") + 1);
                                }
                                // The handout click is reported to the presenter with the node id
                                // and type "1". This happens before, and apart from, the download,
                                // so nodes without a handout URL are reported too.
                                JSONObject downObject = new JSONObject();
                                try {
                                    downObject.put("contingencyId", courseNodes.get(position).getId());
                                    downObject.put("type", "1");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                presenter.loadResult(downObject.toString());
                                String downloadUrl = courseNodes.get(position).getHandoutsAnnexUrl();
                                if (!TextUtils.isEmpty(downloadUrl)) {
                                    // Splits the URL at its last '/'. For example, "a/b/notes.pdf"
                                    // gives the base "a/b/" and the name "notes.pdf". The base
                                    // becomes the client URL, the name is passed as the download's
                                    // filePath, and the node title plus fileExtension is the name
                                    // the file is opened by.
                                    String downloadPath = downloadUrl.substring(0, downloadUrl.lastIndexOf("/") + 1);
                                    String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                                    LogUtils.logDebugTagged("LiveCoursesActivity", "click ==> download ==> fileName = " + courseNodes.get(position).getTitle() + "." + fileExtension);
                                    downloadHandout(downloadPath, fileName, courseNodes.get(position).getTitle() + "." + fileExtension);
                                }
                                break;

                        }
                    }
                });

            }
        } else {
            ToastUtils.showLongToast(courseBean.getMsg());
        }
    }

    @Override
    public void showCourseDetail(LiveCourseDetail detail) {

    }

    @Override
    public void showCourseList(List<LiveCourseList> list, boolean isRefresh, boolean isEnd) {

    }


    /**
     * Shows the result's message as a long toast for every state.
     */
    @Override
    public void showSubmitResult(BaseResult result) {
        if (result.getState() == 1) {
            ToastUtils.showLongToast(result.getMsg());
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * The presenter is given this activity as its view.
     */
    @Override
    protected LiveCoursesPresenter createPresenter(@Nullable Bundle bundle) {
        return new LiveCoursesPresenter(this);
    }

    /**
     * Stores the credentials only for state 1 with non-null data; otherwise the earlier values
     * stay.
     */
    @Override
    public void showUser(LiveCourseUserBean bean) {
        if (bean.getState() == 1) {
            if (bean.getData() != null) {
                viewerName = bean.getData().getName();
                viewerToken = bean.getData().getPassword();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_courses;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Disposes unfinished downloads before the base class tears down, so their callbacks stop
     * reaching this activity.
     */
    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Requests the user and then the course. The course body is a JSON object holding the intent's
     * course id, for example {"courseId":"42"}. If the extra is missing, put with a null value
     * leaves the key out and the body is "{}".
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("课程安排");
        presenter.loadUser();
        JSONObject object = new JSONObject();
        try {
            object.put("courseId", getIntent().getStringExtra("courseId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadCourse(object.toString());
    }

    private void handleCourseId(String mCourseId) {
    }
}
