/*
 * Shows a paged list of downloaded items and lets the user open, fetch or delete them. Initial
 * load, pull-to-refresh and load-more all go through the presenter's loadDownloads, and results
 * come back to showDownloads. Outside edit mode, tapping a row opens a matching local file, or
 * downloads it through DownloadClient and opens it on success. In edit mode, the choose-all and
 * delete buttons work on the adapter's selected items; delete sends the selected ids as JSON to
 * the presenter, and onDeleteSuccess then removes the rows and their local files. The text of the
 * toolbar's right button doubles as the edit-mode flag, compared against string resources.
 */
package com.solnovik.exampletest.ui.mydownload;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mydownload.MyDownloadAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mydownload.MyDownloadBean;
import com.solnovik.exampletest.client.download.DownloadClient;
import com.solnovik.exampletest.client.download.DownloadListener;
import com.solnovik.exampletest.ui.mydownload.contract.MyDownloadContract;
import com.solnovik.exampletest.ui.mydownload.model.MyDownloadModel;
import com.solnovik.exampletest.ui.mydownload.presenter.MyDownloadPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.FileUtils2;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 我的下载页面
 */
public class MyDownloadActivity extends BaseActivity<MyDownloadPresenter> implements MyDownloadContract.View2 {

    /*********
     * 工具条
     ***************/
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    /**
     * 工具条文本
     ***************/
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * 工具条右侧按钮
     ***************/
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    @BindView(R.id.rv_download)
    RecyclerView rv_download;
    @BindView(R.id.tv_choose_all)
    TextView tv_choose_all;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Address of the row last sent for download; it is written and checked only inside the row
     * click handler.
     */
    private String pdfUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydownload;
    }

    @Override
    protected MyDownloadPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MyDownloadPresenter(new MyDownloadModel(), this);
    }

    /**
     * The first load passes true for both flags, while a pull-to-refresh passes (true, false).
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText(getResources().getString(R.string.mydownload_title));
        toolbar_right.setVisibility(View.VISIBLE);
        toolbar_right.setText(getResources().getString(R.string.mydownload_title_right_edit));
        toolbar_right.setTextColor(getResources().getColor(R.color.color_252c35));
        // toggleEditMode compares the button's current text with this edit label to decide whether
        // to enter or leave edit mode.
        toolbar_right.setOnClickListener(view -> toggleEditMode(view));


        rv_download.setLayoutManager(new LinearLayoutManager(this));
        presenter.loadDownloads(true, true);

        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

    }

    /**
     * Created on the first non-empty refresh and reused after that; showDownloads and
     * toggleEditMode check for null because it stays null while every result so far has been
     * empty.
     */
    private MyDownloadAdapter adapter;

    /**
     * A refresh replaces the rows or, for an empty list, shows the empty view. A later page
     * appends to the existing adapter, or is shown as a refresh when no adapter exists yet.
     */
    @Override
    public void showDownloads(List<MyDownloadBean> list, boolean isRefresh, boolean isLastPage, int code) {
        if (isRefresh) {
            if (list.size() == 0) {
                //显示空布局
                View emptyView = getLayoutInflater().inflate(R.layout.view_empty_common, (ViewGroup) rv_download.getParent(), false);
                TextView empty_view_tv = emptyView.findViewById(R.id.empty_view_tv);
                empty_view_tv.setText("暂无数据");
                // The empty view fills the status view in both directions.
                multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            } else {
                multipleStatusView.showContent();
                // Click and selection listeners are attached only when the adapter is created;
                // later refreshes keep them and swap the data through setNewData.
                if (adapter == null) {
                    adapter = new MyDownloadAdapter(list);

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                            // While the toolbar shows the cancel label the list is in edit mode,
                            // so a tap neither opens nor downloads anything.
                            if (toolbar_right.getText().equals(getResources().getString(R.string.mydownload_title_right_cancle))) {
                                return;
                            }
                            //分析本地是否存在


                            File file = new File(PhotoConfig.getFileDir());
                            // The folder is created if it is missing, so listFiles reads an
                            // existing directory.
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            File[] files = file.listFiles();

                            LogUtils.logDebugTagged("ssswwaa111123w", files.length + "------");
                            // hasMei becomes true as soon as one file's name, with its last
                            // extension stripped, equals the row's name; for example "report.pdf"
                            // gives "report".
                            boolean hasMei = false;
                            if (files.length > 0) {
                                //获取该文件夹下的所有文件
                                for (int i = 0; i < files.length; i++) {
                                    LogUtils.logDebugTagged("rrrrrrr", files[i].getName());
                                    try {

                                        // A file name without a dot makes lastIndexOf return -1,
                                        // so substring throws and the catch below skips that file.
                                        String fileName = files[i].getName().substring(0, files[i].getName().lastIndexOf("."));
                                        LogUtils.logDebugTagged("ssswwaa", fileName);
                                        LogUtils.logDebugTagged("ssswwaa", adapter.getData().get(position).getName());

                                        if (fileName.equals(adapter.getData().get(position).getName())) {
                                            hasMei = true;
                                            break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Rows with an empty address stop here, before any extension is parsed
                            // from the address.
                            if (TextUtils.isEmpty(adapter.getData().get(position).getPdfUrl())) {
                                ToastUtils.showLongToast("下载地址不能为空");
                                return;
                            }
                            // The extension is taken from the address's last segment only.
                            String last = adapter.getData().get(position).getPdfUrl().substring(adapter.getData().get(position).getPdfUrl().lastIndexOf("/") + 1);
                            // Only the text after the address's last slash is searched for a dot:
                            // "/docs/manual.v2.pdf" gives ext ".pdf" and fileType "pdf", while
                            // "/docs/manual" gives "" for both.
                            String ext = last.contains(".") ? last.substring(last.lastIndexOf(".")) : "";
                            // The local name is the row name plus the address's extension, the
                            // same base name the folder scan above compared against.
                            String fileName = adapter.getData().get(position).getName() + ext;
                            String fileType = ext.isEmpty() ? "" : ext.substring(1);
                            LogUtils.logDebugTagged("ssswwaa111", fileName);
                            LogUtils.logDebugTagged("ssswwaa222", fileType);
                            // A matching base name is not enough to open the file; the file with
                            // exactly this extension must also exist in the folder, otherwise a
                            // toast is shown.
                            if (hasMei) {
                                File firstFile = new File(PhotoConfig.getFileDir(), fileName);
                                if (firstFile.exists()) {
                                    FileUtils2.openFile(fileType, firstFile, getBaseContext());
                                } else {
                                    ToastUtils.showLongToast("文件不存在");
                                }
                            } else {
                                //下载文件
                                LogUtils.logDebugTagged("ssswwaa3333", fileName);
                                pdfUrl = adapter.getData().get(position).getPdfUrl();
                                if (TextUtils.isEmpty(pdfUrl)) {
                                    ToastUtils.showLongToast("下载地址不能为空");
                                    return;
                                }

                                // The address is split after its last slash, so "a/b/c.pdf" gives
                                // baseUrl "a/b/" (keeping the trailing slash) and fileUrl "c.pdf".
                                String baseUrl = pdfUrl.substring(0, pdfUrl.lastIndexOf("/") + 1);
                                String fileUrl = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1);

                                downloadFile(baseUrl, fileUrl, fileType, fileName);
                            }

                        }
                    });

                    // onViewClicked reads this same label to decide whether the next tap selects
                    // every row or clears the selection.
                    adapter.setListener(new MyDownloadAdapter.OnSelectionChangeListener() {
                        @Override
                        public void onSelectionChanged(boolean isChooseAll) {
                            if (isChooseAll) {
                                tv_choose_all.setText(getResources().getString(R.string.mydownload_choose_all));
                            } else {
                                tv_choose_all.setText(getResources().getString(R.string.mydownload_choose_all_cancel));
                            }
                        }
                    });
                    rv_download.setLayoutManager(new LinearLayoutManager(this));
                    rv_download.setAdapter(adapter);


                } else {
                    // A refresh with an existing adapter only replaces its data; edit mode and the
                    // selected items are left as they were.
                    adapter.setNewData(list);
                }
            }
            // Ends the refresh animation on both the empty and the non-empty path.
            refreshLayout.finishRefresh();
        } else if (adapter == null) {
            // No adapter yet because the first refresh was empty, so the page is shown as a refresh.
            showDownloads(list, true, isLastPage, code);
            refreshLayout.finishLoadMore();
        } else {
            // A later page is appended after the rows already shown.
            adapter.addData(list);
            refreshLayout.finishLoadMore();
        }
        if (isLastPage) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Runs after the presenter reports a successful removal. For each row it walks every selected
     * item, deletes that item's local file, and removes the row when the ids match. It then leaves
     * edit mode.
     */
    @Override
    public void onDeleteSuccess() {
        ToastUtils.showLongToast("删除成功");

        // The explicit iterator lets rows be removed while walking the adapter's own list without
        // a ConcurrentModificationException.
        Iterator<MyDownloadBean> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            MyDownloadBean item = iterator.next();
            // The selected items are read with valueAt, so every selected entry is visited no
            // matter which keys it was stored under.
            for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
                MyDownloadBean selectedItem = adapter.getSelectedItems().valueAt(i);
                //删除本地
                String selectedUrl = selectedItem.getPdfUrl();
                // The extension comes from the last dot in the whole address; for "/docs/x.pdf"
                // the deleted path is the download dir + "/" + name + ".pdf". Addresses without a
                // dot delete nothing.
                if (!TextUtils.isEmpty(selectedUrl) && selectedUrl.lastIndexOf(".") >= 0) {
                    FileUtils2.deleteFile(PhotoConfig.getDownloadDir() + "/" + selectedItem.getName() + selectedUrl.substring(selectedUrl.lastIndexOf(".")));
                }

                if (item.getId().equals(selectedItem.getId())) {
                    iterator.remove();
                }
            }
        }

        // Restoring the edit label lets the next toolbar tap enter edit mode again.
        toolbar_right.setText(getResources().getString(R.string.mydownload_title_right_edit));
        editLayout.setVisibility(View.GONE);
        adapter.setEditMode(false);
        adapter.notifyDataSetChanged();

    }

    /**
     * The spinner is ended in showDownloads when the result arrives, not here.
     */
    private void onRefresh(final RefreshLayout refreshLayout) {
        presenter.loadDownloads(true, false);
    }

    private void onLoadMore(final RefreshLayout refreshLayout) {
        presenter.loadDownloads(false, false);
    }

    /**
     * A null context silently starts nothing.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MyDownloadActivity.class);
            context.startActivity(intent);
        }
    }


    /**
     * Collects the subscription of each download so onDestroy can stop any that are still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Fetches pdfUrl relative to baseUrl and saves it as fileName. The loading indicator is shown
     * on each progress update and hidden on error or success, and on success the file is opened
     * from the download dir.
     */
    private void downloadFile(String baseUrl, String pdfUrl, String fileType, String fileName) {

        DownloadClient.getInstance(baseUrl)
                .download(pdfUrl, fileName, new DownloadListener() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
                        FileUtils2.openFile(fileType, new File(PhotoConfig.getDownloadDir(), fileName), getBaseContext());
                    }

                    @Override
                    public void progress(long progress, long total) {
                        LogUtils.logDebug("当前进度progress" + progress + "-----总的" + total);
                        // Called on every progress update, which keeps the indicator visible until
                        // onError or onSuccess hides it.
                        showLoading();
                    }
                });
    }

    /**
     * Does nothing when there are no rows. Entering edit mode clears the selection and every
     * checked flag, so editing starts with nothing selected; leaving it hides the bar but keeps
     * the selection.
     */
    private void toggleEditMode(View view) {

        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            return;
        }
        if (toolbar_right.getText().equals(getResources().getString(R.string.mydownload_title_right_edit))) {
            toolbar_right.setText(getResources().getString(R.string.mydownload_title_right_cancle));
            editLayout.setVisibility(View.VISIBLE);
            adapter.setEditMode(true);
            adapter.getSelectedItems().clear();


            for (MyDownloadBean item : adapter.getData()) {
                item.setChecked(false);
            }
            adapter.notifyDataSetChanged();
            tv_choose_all.setText(getResources().getString(R.string.mydownload_choose_all));


        } else {
            toolbar_right.setText(getResources().getString(R.string.mydownload_title_right_edit));
            editLayout.setVisibility(View.GONE);
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Choose-all either fills the selection with every row or clears it, based on the current
     * label. Delete only sends the selected ids to the presenter; rows disappear later in
     * onDeleteSuccess.
     */
    @OnClick({R.id.tv_choose_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_all:
                if (adapter.getData() == null) {
                    return;
                }
                if (tv_choose_all.getText().equals(getResources().getString(R.string.mydownload_choose_all))) {
                    //全选
                    adapter.getSelectedItems().clear();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        adapter.getData().get(i).setChecked(true);
                        // Entries are keyed by row position, so selecting all again overwrites the
                        // same keys instead of adding duplicates.
                        adapter.getSelectedItems().put(i, adapter.getData().get(i));
                    }
                    adapter.notifyDataSetChanged();
                    tv_choose_all.setText(getResources().getString(R.string.mydownload_choose_all_cancel));
                } else {
                    //取消全选
                    for (MyDownloadBean item : adapter.getData()) {
                        item.setChecked(false);
                    }
                    adapter.getSelectedItems().clear();
                    adapter.notifyDataSetChanged();
                    tv_choose_all.setText(getResources().getString(R.string.mydownload_choose_all));
                }

                break;
            case R.id.tv_delete:
                //删除
                if (adapter.getSelectedItems() == null || adapter.getSelectedItems().size() == 0) {
                    ToastUtils.showLongToast("请选择删除条目");
                    return;
                }
                List<String> deleteList = new ArrayList<>();
                if (adapter.getSelectedItems().size() > 0) {
                    for (int i = 0; i < adapter.getSelectedItems().size(); i++) {

                        deleteList.add(adapter.getSelectedItems().valueAt(i).getId());
                    }


                }

                // Selected ids "7" and "9" become {"ids":["7","9"]}, which is passed to
                // removeDownload as a string.
                JSONArray jsonArray = new JSONArray(deleteList);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ids", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.removeDownload(jsonObject.toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending downloads from calling back into a destroyed activity to
        // open files or toggle the loading view.
        disposables.dispose();
        super.onDestroy();
    }


}
