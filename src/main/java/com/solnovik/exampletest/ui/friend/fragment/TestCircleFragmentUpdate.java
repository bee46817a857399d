/*
 * Shows a paged feed of moments in a RecyclerView inside a pull-to-refresh layout, and also drives
 * a note dialog with image upload. The shared pageNumber field steers every feed request: refresh
 * resets it to 1, load-more increments it, and showFriendCircle reads it when a response arrives
 * to decide whether to replace the list, append to it or stop paging. Two presenters are stored
 * under string keys and looked up on each call, one for feed actions (load, like, delete) and one
 * for excerpts (load, save note, upload file). Results come back through the view-interface
 * callbacks, which either patch adapter items in place or reload from page one. An image picked in
 * onActivityResult is passed to the note dialog, and uploadImage compresses a file before
 * uploading it.
 */
package com.solnovik.exampletest.ui.friend.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.friend.TestCircleAdapter;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.MvpFragment;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.ui.friend.activity.KbDetailUpdateActivity;
import com.solnovik.exampletest.ui.friend.activity.TestCircleDetailActivity;
import com.solnovik.exampletest.ui.social.FriendCircleContract;
import com.solnovik.exampletest.ui.friend.model.FriendModel;
import com.solnovik.exampletest.ui.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ConfirmDialog2;
import com.solnovik.exampletest.widget.dialog.NoteDialog;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnCompressListener;

public class TestCircleFragmentUpdate extends MvpFragment implements FriendCircleContract.FriendCircleView, ExcerptContract.View2 {
    public static final String TAG = "TestCircleFragmentUpdate";

    /**
     * Keys under which createPresenters stores the two presenters; the casts below assume
     * FRIEND_CIRCLE_KEY maps to a FriendCirclePresenter and EXCERPT_BOOK_KEY to an
     * ExcerptPresenter.
     */
    private static final String FRIEND_CIRCLE_KEY = "friendCircle";
    private static final String EXCERPT_BOOK_KEY = "excerptBook";

    @BindView(R.id.rv_kb_friends)
    RecyclerView rvKbFriends;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One-based page index sent as page_number. It is reset to 1 on refresh, after a successful
     * delete and on return from the detail screen, and incremented before each load-more request.
     * A response is interpreted against whatever value it holds when that response arrives.
     */
    private int pageNumber = 1;

    /**
     * Created on the first non-empty page-one response and reused afterwards; it is null before
     * that.
     */
    private TestCircleAdapter adapter;

    /**
     * Filled by createPresenters and keyed by the two constants above.
     */
    private HashMap<String, BasePresenter> presenters;

    /**
     * Created on the first onExcerptLoaded and reused; onActivityResult forwards a picked image
     * only while it is non-null.
     */
    private NoteDialog noteDialog;
    /**
     * Sent as content_ in the save-note request built in onExcerptLoaded.
     */
    private String noteContent;

    @Override
    public void initImmersionBar() {
        // White status and navigation bars with dark icons; keyboardEnable lets the bar library
        // adjust the layout when the soft keyboard opens.
        ImmersionBar
                .with(this)
                .barColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // Each call builds fresh presenters, and each is given this fragment as its view.
        presenters = new HashMap<>();
        presenters.put(FRIEND_CIRCLE_KEY, new FriendCirclePresenter(new FriendModel(), this));
        presenters.put(EXCERPT_BOOK_KEY, new ExcerptPresenter(new ExcerptModel(), this));
        return presenters;
    }

    public static TestCircleFragmentUpdate newInstance() {
        return new TestCircleFragmentUpdate();
    }

    /**
     * Builds the request body from the current pageNumber, a fixed page size of 10 and my_moments
     * "0", all as strings. For example, after a refresh and three load-mores pageNumber is 4 and
     * the body carries "page_number":"4". isLoading is passed on to the presenter unchanged.
     */
    public void loadFriendCircle(boolean isLoading) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_number", pageNumber + "");
            json.put("page_size", "10");
            json.put("my_moments", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY))
                .loadFriendCircle(ApiConstants.FRIEND_CIRCLE, json.toString(), isLoading);
    }

    /**
     * Returns a separate FriendCirclePresenter from the ones in createPresenters; every feed call
     * in this class goes through getPresenter(FRIEND_CIRCLE_KEY).
     */
    @Override
    protected FriendCirclePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendCirclePresenter(new FriendModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friendupdate;
    }

    @Override
    protected void initView(View contentView) {
        LogUtils.d("xxxxxxxxxxx", "初始化TestCircleFragmentUpdate");

        // Shows the loading state and requests page one straight away, before the refresh and
        // load-more listeners are registered.
        multipleStatusView.showLoading();
        loadFriendCircle(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so showFriendCircle treats the response as page one and
                // replaces the list.
                pageNumber = 1;
                loadFriendCircle(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request, so the response is compared against the new page
                // number.
                pageNumber++;
                loadFriendCircle(false);
            }
        });
    }


    @Override
    public void showMessage(String errorMsg) {
        super.showMessage(errorMsg);
        // The retry button reloads using the current pageNumber, so a failed load-more retries
        // that same page.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFriendCircle(false);
            }
        });
        LogUtils.error(errorMsg + "xxxxxxxxxxx");
        multipleStatusView.showError(errorMsg);
    }

    @Override
    public void showFriendCircle(FriendCircleBean friendCircleBean) {
        // Only state 1 counts as success; any other state toasts the message and switches to the
        // error view through showMessage.
        if (friendCircleBean.getState() == 1) {
            if (friendCircleBean.getData().getRows().size() == 0) {
                // Empty rows on page one mean there is no feed at all, while empty rows on a later
                // page mean paging has run out.
                if (pageNumber == 1) {
                    //第一页请求无数据，显示空view
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    // Existing items stay visible and further load-more is disabled.
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // On the first data, the adapter, its listeners, the layout manager and the
                    // item animator setting are configured once; later page-one responses take the
                    // else branch.
                    if (adapter == null) {
                        adapter = new TestCircleAdapter(R.layout.item_friendcircle,
                                friendCircleBean.getData().getRows());
                        adapter.setImageClickListener(new TestCircleAdapter.ImageClickListener() {
                            @Override
                            public void onImageClick(List<String> imageUrlList, List<Rect> rectList, int pos) {
                                PhotoBrowseActivity.start(getActivity(), PhotoBrowseInfo.create(imageUrlList, rectList, pos), true);
                            }

                            @Override
                            public void onUserClick(String userId, String loginName) {
                                KbDetailUpdateActivity.start(getActivity(), userId, loginName);
                            }
                        });
                        adapter.setActionListener(new TestCircleAdapter.MomentActionListener() {
                            @Override
                            public void onCommentClick(int pos) {
                                Intent intent = new Intent(getActivity(), TestCircleDetailActivity.class);
                                // Every extra is read from the item at pos in the adapter's
                                // current data, so pos must index that list.
                                intent.putExtra("userMessageBean", adapter.getData().get(pos).getUser_message());
                                intent.putExtra("momentMessageBean", adapter.getData().get(pos).getMoment_message());
                                intent.putExtra("moment_count", adapter.getData().get(pos).getComment_dict().size());
                                intent.putExtra("like_count", adapter.getData().get(pos).getComment_like_message().getTotal_());
                                // isFirst is true only for the item at position 0 whose login name
                                // equals that fixed string.
                                intent.putExtra("isFirst", adapter.getData().get(pos).getUser_message().getLogin_name_().equals("32323232") && pos == 0);
                                intent.putExtra("moment_id", adapter.getData().get(pos).getMoments_id_());
                                ActivityResultHelper helper = new ActivityResultHelper(getActivity());
                                // Any result, whatever resultCode is, reloads from page one.
                                helper.launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Intent data) {
                                        pageNumber = 1;
                                        loadFriendCircle(false);
                                    }
                                });
                            }

                            @Override
                            public void onParseClick(String momentsId, boolean isNotParse, int position) {
                                // isNotParse true sends action add and false sends remove.
                                // handleFriendAction also receives the flag and the position,
                                // which are the values showLikeResult takes.
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("moments_id_", momentsId);
                                    if (isNotParse) {
                                        json.put("action", "add");
                                    } else {
                                        json.put("action", "remove");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY)).handleFriendAction(ApiConstants.MOMENT_LIKE, json.toString(), isNotParse, position);
                            }

                            @Override
                            public void onDelete(String momentId) {
                                // Nothing is sent unless the dialog reports confirm as true.
                                ConfirmDialog2 confirmDialog = new ConfirmDialog2(getActivity(), "是否删除该动态", new ConfirmDialog2.ConfirmCallback() {
                                    @Override
                                    public void onConfirm(boolean confirm) {
                                        if (confirm) {
                                            JSONObject json = new JSONObject();
                                            try {
                                                json.put("id_", momentId);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE_KEY)).submitAction(ApiConstants.MOMENT_DELETE, json.toString());
                                        }
                                    }
                                });
                                confirmDialog.show();
                            }
                        });
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        ((SimpleItemAnimator) rvKbFriends.getItemAnimator()).setSupportsChangeAnimations(false);
                        rvKbFriends.setLayoutManager(linearLayoutManager);
                        rvKbFriends.setAdapter(adapter);
                    } else {
                        // A page-one response replaces the whole list rather than appending to it.
                        adapter.setNewData(friendCircleBean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else if (pageNumber <= friendCircleBean.getData().getTotal()) {
                    adapter.addData(friendCircleBean.getData().getRows());
                    smartRefreshLayout.finishLoadMore(true);
                } else {
                    // Ends the load-more spinner without adding rows and without setting
                    // no-more-data.
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            ToastUtils.show(friendCircleBean.getMsg());
            LogUtils.error(friendCircleBean.getMsg() + "xxxxxxxxxxx");
            showMessage(friendCircleBean.getMsg());
        }
    }

    @Override
    public void showCommentResult(BaseResult baseResult) {

    }

    @Override
    public void showUploadResult(BaseResult baseResult, int position) {

    }

    @Override
    public void showFriendCircleDetail(FriendCircleDetailBean friendCircleDetailBean) {
    }

    @Override
    public void showDeleteResult(BaseResult baseResult) {
        // On success the list is reloaded from page one; otherwise only the message
        // is shown.
        if (baseResult.getState() == 1) {
            pageNumber = 1;
            loadFriendCircle(false);
        } else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void showLikeResult(BaseResult baseResult, boolean isNotParse, int position) {
        // On success, flips the item's like status string and changes its total by one in place,
        // then redraws all rows. For example, a total of 5 becomes 6 after a like and 4 after an
        // unlike. Failure only toasts the message.
        if (baseResult.getState() == 1) {
            if (isNotParse) {
                adapter.getData().get(position).getMoment_message().setUser_like_status("1");
                adapter.getData().get(position).getComment_like_message().setTotal_(adapter.getData().get(position).getComment_like_message().getTotal_() + 1);
            } else {
                adapter.getData().get(position).getMoment_message().setUser_like_status("0");
                adapter.getData().get(position).getComment_like_message().setTotal_(adapter.getData().get(position).getComment_like_message().getTotal_() - 1);
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void showReplyResult(BaseResult baseResult) {

    }

    @Override
    public void onExcerptLoaded(ExcerptBean excerptBean, String type) {
        // The dialog is created once. Every call shows it, loads the notes and type, refreshes it
        // and registers a new select listener.
        if (noteDialog == null) {
            noteDialog = new NoteDialog(getActivity(), (AppCompatActivity) getActivity(), TestCircleFragmentUpdate.this);
        }
        noteDialog.show();
        noteDialog.setData(excerptBean.getData().getNote_result_(), type);
        noteDialog.refresh();
        noteDialog.setOnNoteSelectListener(new NoteDialog.NoteSelectListener() {
            @Override
            public void onNoteSelected(String noteId, String type) {
                JSONObject json = new JSONObject();
                try {
                    // note_id_ comes from the selected note, while star_ is always "3".
                    json.put("note_id_", noteId);
                    json.put("content_", noteContent);
                    json.put("star_", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((ExcerptPresenter) getPresenter(EXCERPT_BOOK_KEY)).saveNote(ApiConstants.ADD_EXCERPT, json.toString());
            }
        });
    }

    @Override
    public void onUploadResult(BaseResult baseResult, String type) {
        // On success, requests the excerpt list again with type_ and "0"; failure only toasts the
        // message.
        if (baseResult.getState() == 1) {
            JSONObject json = new JSONObject();
            try {
                // This must stay identical to the payload in onSaveResult, leading space
                // included, because both reload the same list.
                json.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((ExcerptPresenter) getPresenter(EXCERPT_BOOK_KEY)).loadExcerpt(ApiConstants.EXCERPT_LIST, json.toString(), "0");
        } else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void onDeleteResult(BaseResult baseResult) {

    }

    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean excerptDetailBean) {

    }

    @Override
    public void onDetailLoaded(ExcerptDetailBean1 excerptDetailBean) {

    }

    @Override
    public void onSaveResult(BaseResult baseResult) {
        // Repeats the same excerpt-list reload as onUploadResult after a note is saved.
        if (baseResult.getState() == 1) {
            JSONObject json = new JSONObject();
            try {
                json.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((ExcerptPresenter) getPresenter(EXCERPT_BOOK_KEY)).loadExcerpt(ApiConstants.EXCERPT_LIST, json.toString(), "0");
        } else {
            ToastUtils.show(baseResult.getMsg());
        }
    }

    @Override
    public void onUpdateResult(BaseResult baseResult) {

    }

    @Override
    public void onSimpleResult(BaseResult baseResult) {

    }

    @Override
    public void onCommitResult(BaseResult baseResult) {

    }


    //图片服务器上传
    public void uploadImage(String imagePath, String label, String des) {
        // Compresses the image with Luban into PhotoConfig's compress directory, then uploads the
        // compressed file with label, des and two fixed "1" arguments. ignoreBy(100) leaves files
        // under 100 KB uncompressed. The filter excludes empty paths and GIFs from compression.
        top.zibin.luban.Luban.with(getActivity()).load(imagePath)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The upload is started from onSuccess with the compressed file. onError
                        // hides the loading indicator, logs and shows a message.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ((ExcerptPresenter) getPresenter(EXCERPT_BOOK_KEY)).uploadFile(ApiConstants.UPLOAD_IMAGE, file, label, des, "1", "1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // String.valueOf turns a null message into the text "null" instead of
                        // failing.
                        Log.i("error", String.valueOf(e.getMessage()));
                        ToastUtils.show("图片压缩失败");
                    }
                }).launch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker interprets the result and calls back with a file path or an error message.
        PhotoPicker.handleActivityResult(getActivity(), requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onResult(String filePath, int requestCode) {
                // The path is rewritten with PhotoPathResolver.getPath only for request code 1411
                // when SdkVersionUtils.checkedAndroid_Q() returns true. Otherwise the picked path is used unchanged.
                if (requestCode == 1411 && SdkVersionUtils.checkedAndroid_Q()) {
                    filePath = PhotoPathResolver.getPath(getActivity(), filePath);
                }
                // A picked image is dropped if the note dialog has never been opened.
                if (noteDialog != null) {
                    noteDialog.setImagePath(filePath);
                }
            }

            @Override
            public void onError(String error) {
                // Picker errors are only shown to the user.
                ToastUtils.showMessage(error);
            }
        });
    }
}
