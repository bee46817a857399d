/*
 * Shows a paged feed of posts in a RecyclerView with pull-to-refresh and load-more, and lets the
 * user comment, like, repost, delete and save selected text into notes. Requests go through two
 * presenters kept in a map, FriendCirclePresenter for the feed and ExcerptPresenter for notes, and
 * their results come back through the return* callbacks of the two View contracts. The feed state
 * is shared by refresh, load-more, retry, publish and repost: page_number, the last request body
 * jsonObject and the list dataBeans that backs the adapter. Comment and like results rely on
 * comment_position and mCommentDictBean, which are set just before each request is sent. A
 * keyboard observer moves the comment box into place while typing and hides the tab bar and
 * publish button.
 */
package com.solnovik.exampletest.ui.fragment.friend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.activity.base.mvp.MvpFragment;
import com.solnovik.exampletest.ui.adapter.TestCircleAdapter3;
import com.solnovik.exampletest.ui.fragment.friend.activity.PublishDynamicActivity;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;
import com.solnovik.exampletest.ui.fragment.friend.constract.FriendConstract;
import com.solnovik.exampletest.ui.fragment.friend.model.FriendModel;
import com.solnovik.exampletest.ui.fragment.friend.presenter.FriendCirclePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.SimpleAlertDialog;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TestCircleFragment extends MvpFragment implements FriendConstract.View, ExcerptConstract.View {

    @BindView(R.id.rv_kb_friends)
    RecyclerView rvKbFriends;
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_publish)
    ImageView iv_publish;
    /**
     * Created on the first non-empty page-one result and null until then; all adapter listeners
     * are attached at that point only.
     */
    private TestCircleAdapter3 testCircleAdapter3;
    private View emptyView;
    /**
     * Built once in initView; positions the comment box against the anchor view chosen for the
     * current comment.
     */
    private CommentWidgetHelper mViewHelper;
    /**
     * Local copy of the comment being sent, built in the send click; appended to the list when the
     * insert succeeds.
     */
    private FriendCircleBean.DataBean.CommentDictBean mCommentDictBean;
    /**
     * One-based page of the feed. Refresh resets it to 1 and load-more increments it, and
     * returnFriendCircle reads it to choose between replacing and appending.
     */
    private int page_number = 1;
    /**
     * Body of the last feed request. Retry, publish and repost resend it, overwriting only
     * page_number with 1.
     */
    private JSONObject jsonObject;
    /**
     * Same list instance handed to the adapter, so changes here are what the adapter shows.
     */
    private List<FriendCircleBean.DataBean> dataBeans = new ArrayList<>();
    public static final String TAG = "TestCircleFragment";
    /**
     * Item index of the latest comment or like request, read by the matching result callback. A
     * second request sent before the first returns overwrites it.
     */
    private int comment_position;
    /**
     * Keyed by FRIEND_CIRCLE and EXCERPT_BOOK; getPresenter looks presenters up by these keys.
     */
    private HashMap<String, BasePresenter> hashMap;
    private final static String FRIEND_CIRCLE = "friendCircle";
    private final static String EXCERPT_BOOK = "excerptBook";
    /**
     * Created on the first note-list result and reused for later ones.
     */
    private NotepadDialog currentDialog;
    /**
     * Text from the latest excerpt click; sent as the note content when a note is picked in the
     * dialog.
     */
    private String select_Content;
    /**
     * Takes no arguments; each call returns a new fragment.
     */
    public static TestCircleFragment getInstance() {

        TestCircleFragment fragment = new TestCircleFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        // Both presenters get this fragment as their view, so each one's results arrive in the
        // matching return* method.
        hashMap = new HashMap<>();
        hashMap.put(FRIEND_CIRCLE, new FriendCirclePresenter(new FriendModel(), this));
        hashMap.put(EXCERPT_BOOK, new ExcerptPresenter(new ExcerptModel(), this));
        return hashMap;
    }

    /**
     * Builds a fresh body on each call, with every value sent as a string; for page 3 it is
     * {"page_number":"3","page_size":"10","my_moments":"0"}. If a put throws, the stack trace is
     * printed and the request is still sent.
     */
    private void initData(int page_number) {
        jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", "" + page_number);
            jsonObject.put("page_size", "10");
            jsonObject.put("my_moments", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE))
                .requestFriendCircle(Constants.Find_moments, jsonObject.toString());

    }

    private void initKbList() {
        // Refresh always restarts at page one, so returnFriendCircle replaces the list.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page_number = 1;
                initData(page_number);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so after two load-mores page_number is 3 and
                // page 3 is asked for.
                page_number = page_number + 1;
                initData(page_number);

            }
        });


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_friend;
    }

    @Override
    protected FriendCirclePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new FriendCirclePresenter(new FriendModel(), this);
    }

    @Override
    protected void initView(View view) {
        // Guarded so a view rebuild keeps the same helper.
        if (mViewHelper == null) {
            mViewHelper = new CommentWidgetHelper(getActivity());
        }


        initKbList();
        view.findViewById(R.id.iv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PublishDynamicActivity.class);
                // On a successful publish, the feed is re-requested with the last body from page
                // one.
                new ActResultRequest(getActivity()).launchForResult(intent, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            page_number = 1;
                            try {
                                jsonObject.put("page_number", "" + page_number);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE))
                                    .requestFriendCircle(Constants.Find_moments, jsonObject.toString());
                        }
                    }
                });
            }
        });
        // Attached after the click handlers; it needs mViewHelper, which was set above.
        initKeyboardHeightObserver();

    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // Shows the loading state and requests page one on first visibility; page_number is
        // already 1 here.
        showLoading();
        initData(1);
    }


    /**
     * Observing software keyboard visibility
     */
    private void initKeyboardHeightObserver() {
        KeyboardStateObserver.attach(getActivity(), new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            // Kept between the show and hide events, so the dismiss alignment gets the anchor that
            // was used on show.
            View anchorView;

            @Override
            public void onKeyboardStateChanged(int keyboardHeight, boolean isVisible) {
                // The check skips keyboard events after the view binding has been cleared, since
                // unbind sets commentBox to null.
                if (commentBox != null) {
                    int commentType = commentBox.getCommentType();

                    if (isVisible) {
                        ((MainActivity) getActivity()).setTabLayoutVisible(false);
                        iv_publish.setVisibility(View.GONE);
                        // Returns the view the box was aligned to, saved for the dismiss case
                        // below.
                        anchorView = mViewHelper.alignCommentBoxToView(rvKbFriends, commentBox, commentType);
                    } else {
                        commentBox.dismissCommentBox(false);
                        ((MainActivity) getActivity()).setTabLayoutVisible(true);
                        iv_publish.setVisibility(View.VISIBLE);
                        mViewHelper.alignCommentBoxToViewWhenDismiss(rvKbFriends, commentBox, commentType, anchorView);
                    }
                }
            }
        });
    }

    @Override
    public void showError(String str) {
        super.showError(str);
        // Retry resends the last body with its current page; after a failed load of page 3, retry
        // asks for page 3 again.
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE))
                        .requestFriendCircle(Constants.Find_moments, jsonObject.toString());
            }
        });
        multipleStatusView.showError(str);
    }

    @Override
    public void returnFriendCircle(FriendCircleBean beans) {

        // State 1 means success; any other state shows the message as a toast and switches to the
        // error view.
        if (beans.getState() == 1) {
            // An empty page means there is nothing further: on page one the empty view is shown,
            // on later pages load-more is closed with no more data.
            if (beans.getData().size() == 0) {
                //Indicate that the query is complete
                if (page_number == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // The adapter, layout manager and every listener are set up only once, on the
                    // first page that has items.
                    if (testCircleAdapter3 == null) {
                        dataBeans.addAll(beans.getData());

                        testCircleAdapter3 = new TestCircleAdapter3(R.layout.item_him_kb_dynamic_images1, dataBeans, false);
                        testCircleAdapter3.setImageClickListenr(new TestCircleAdapter3.ImageClickListener() {
                            @Override
                            public void onImageClick(List<String> imgUrls, List<Rect> rectList, int itemPosition) {
                                PhotoBrowseActivity.start(getActivity(), PhotoBrowseInfo.create(imgUrls, rectList, itemPosition), true);

                            }
                        });
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        rvKbFriends.setLayoutManager(manager);
                        rvKbFriends.setAdapter(testCircleAdapter3);
                        // Remembers the selected text and asks for the note list, page 0; the
                        // answer opens the note dialog in returnExcerptList.
                        testCircleAdapter3.setExcerptClickListener(new TestCircleAdapter3.ExcerptClickListener() {
                            @Override
                            public void onExcerpt(String str) {
                                select_Content = str;
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("type_", " 1");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                ((ExcerptPresenter) getPresenter(EXCERPT_BOOK))
                                        .requestExcerptList(Constants.Find_note, jsonObject.toString(), 0);
                            }
                        });
                        testCircleAdapter3.setKbCommentClickListener(new TestCircleAdapter3.KbCommentClickListener() {
                            @Override
                            public void comment(View view, CommentWidget commentWidget, String moment_id, FriendCircleBean.DataBean.CommentDictBean commentDictBean, int position, String parent_name_) {
                                // The tapped view is preferred as the anchor; if both are null,
                                // the helper keeps its previous anchor.
                                if (view != null) {
                                    mViewHelper.setCommentAnchorView(view);
                                } else if (commentWidget != null) {
                                    mViewHelper.setCommentAnchorView(commentWidget);
                                }
                                mViewHelper.setCommentItemDataPosition(position);
                                // When replying to a comment, the box gets that comment's author
                                // name; a new top-level comment passes null for both.
                                commentBox.toggleCommentBox(moment_id, commentDictBean == null ? null : commentDictBean.getCommentCreatorName(), commentDictBean, true);
                                //Get comment box content
                                commentBox.setOnCommentSendClickListener(new CommentBox1.OnCommentSendClickListener() {
                                    @Override
                                    public void onCommentSendClick(View v, CommentItem comment, String commentContent) {
                                        LogUtil.e(TAG, "发送评论内容的------" + commentContent);
                                        mCommentDictBean = new FriendCircleBean.DataBean.CommentDictBean();
                                        mCommentDictBean.setContent_(commentContent);
                                        mCommentDictBean.setName_(parent_name_);
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("contingency_id_", moment_id);
                                            object.put("content_", commentContent);
                                            // A non-null comment means a reply; it is cast to
                                            // CommentDictBean, and a null id is sent as an empty
                                            // parent_id_.
                                            if (comment != null) {
                                                //Replies to comments
                                                mCommentDictBean.setId_(((FriendCircleBean.DataBean.CommentDictBean) comment).getId_());
                                                if (((FriendCircleBean.DataBean.CommentDictBean) comment).getId_() == null) {
                                                    object.put("parent_id_", "");
                                                } else {
                                                    object.put("parent_id_", ((FriendCircleBean.DataBean.CommentDictBean) comment).getId_());
                                                }

                                                mCommentDictBean.setParent_id_(((FriendCircleBean.DataBean.CommentDictBean) comment).getId_());
                                                mCommentDictBean.setParent_name_(((FriendCircleBean.DataBean.CommentDictBean) comment).getName_());
                                            } else {
                                                //Reply to the message
                                                object.put("parent_id_", "");
                                                mCommentDictBean.setParent_id_("");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // Set just before sending so returnInsertComment appends
                                        // to the item that was commented on.
                                        comment_position = position;

                                        ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE)).sendComment(Constants.Insert_comment, object.toString());

                                    }
                                });
                            }

                            @Override
                            public void parse(boolean liked, String momentsId, int position) {

                                JSONObject object = new JSONObject();
                                try {
                                    object.put("moments_id_", momentsId);
                                    if (!liked) {
                                        object.put("action", "add");

                                    } else {
                                        object.put("action", "remove");

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                comment_position = position;
                                ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE)).parse(Constants.Comment_like, object.toString(), liked);


                            }

                            @Override
                            public void replay(FriendCircleBean.DataBean.MomentMessageBean momentsId) {
                                new SimpleAlertDialog(getActivity(), null, "是否转发至考伴圈", null, new SimpleAlertDialog.AlertDialogUser() {
                                    @Override
                                    public void onResult(boolean confirm, Bundle b) {
                                        if (confirm) {
                                            JSONObject object = new JSONObject();
                                            try {
                                                object.put("content_", momentsId.getContent_());
                                                object.put("url_list", new JSONArray(momentsId.getMoment_picture_url_()));
                                                ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE)).relyFriendCircle(Constants.Insert_url_moment, object.toString());
                                                LogUtil.e("zzzzzz", object.toString());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }


                                        }

                                    }
                                }, true).show();
                            }

                            @Override
                            public void delete(String commentId) {
                                // Sends only the id to the delete endpoint; the result arrives in
                                // deleteComment.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("id_", commentId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE)).deleteComment(Constants.Delete_moments, object.toString());

                            }
                        });

                    } else {
                        // A refresh clears the shared list and refills it before handing it to the
                        // adapter.
                        dataBeans.clear();
                        dataBeans.addAll(beans.getData());
                        testCircleAdapter3.setNewData(dataBeans);

                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    // Later pages are appended to the shared list, then the whole adapter is
                    // redrawn.
                    dataBeans.addAll(beans.getData());
                    testCircleAdapter3.notifyDataSetChanged();
                    smartRefreshLayout.finishLoadMore(true);

                }

            }

        } else {
            T.showShort(beans.getMsg());
            showError(beans.getMsg());
        }

    }


    @Override
    public void returnInsertComment(BaseResult result) {

        if (result.getState() == 1) {

            // Adds the locally built comment at the stored position rather than reloading the
            // feed.
            testCircleAdapter3.addComment(comment_position, mCommentDictBean);

            // Passing true closes the box after a successful send; the keyboard-hidden path passes
            // false.
            commentBox.dismissCommentBox(true);
        } else {
            T.showShort(result.getMsg());
        }

    }

    @Override
    public void returnParseResult(BaseResult result, boolean like) {
        if (result.getState() == 1) {

            // like is the state before the request, so an unliked post with 4 likes becomes 5, and
            // a liked one with 4 becomes 3.
            if (!like) {
                testCircleAdapter3.addParse(comment_position, 1);

            } else {
                testCircleAdapter3.addParse(comment_position, -1);

            }
        } else {
            T.showShort(result.getMsg());
        }
    }

    @Override
    public void returnRelyFriendCircle(BaseResult result) {
        // A successful repost reloads page one with the last body, so the new post appears at the
        // top.
        if (result.getState() == 1) {
            T.showShort(result.getMsg());
            page_number = 1;
            try {
                jsonObject.put("page_number", "" + page_number);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FriendCirclePresenter) getPresenter(FRIEND_CIRCLE))
                    .requestFriendCircle(Constants.Find_moments, jsonObject.toString());
        } else {
            T.showShort(result.getMsg());
        }

    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        Log.e("TAG", "onFragmentPause");
        // Stops any running refresh or load-more animation when the fragment is paused
        // mid-request.
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "onDestroy" + multipleStatusView + "存在");

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("TAG", "onPause" + multipleStatusView + "存在");
    }

    @Override
    public void returnExcerptList(ExcerptBean result, int page) {
        // Created lazily on the first note-list result and reused afterwards.
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(getActivity(), ((AppCompatActivity) getActivity()));
        }


        currentDialog.show();
        // The dialog is filled with the notes for the requested page; the listener below is set
        // again on every result.
        currentDialog.initExcerptBeanData(result.getData().getNote_result_(), page);
        currentDialog.showList();

        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void collection(String id, int star) {
                JSONObject object = new JSONObject();
                try {
                    object.put("note_id_", id);
                    object.put("content_", select_Content);
                    object.put("star_", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((ExcerptPresenter) getPresenter(EXCERPT_BOOK)).requestInsertExcerptDetail(Constants.Insert_abstract, object.toString());
            }

            @Override
            public void createNew() {

            }
        });


    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean result) {

    }

    @Override
    public void returnDeleteExcerptBook(BaseResult result) {

    }

    @Override
    public void returnInsertExcerpt(BaseResult result) {
        // On success the note list is requested again, which comes back through returnExcerptList
        // and refreshes the open dialog.
        if (result.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", " 1");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            ((ExcerptPresenter) getPresenter(EXCERPT_BOOK)).requestExcerptList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(result.getMsg());
        }

    }

    @Override
    public void returnDeleteExcerpt(BaseResult result) {

    }

    @Override
    public void returnMoveExcerpt(BaseResult result) {

    }

    @Override
    public void returnModifyExcerpt(BaseResult result) {

    }

    @Override
    public void returnAddExcerpt(BaseResult result) {


    }

    public void addExcerpt(String content, String title, String note_id) {
        // Compresses the image at content with Luban into the photo directory. Files under the 100
        // KB threshold are left as they are, and the compressed file is then uploaded with title
        // and note_id.
        Luban.with(getActivity()).load(content).ignoreBy(100).setTargetDir(PhotoConfig.getPhotoDir()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // true means compress. An empty path or a name such as photo.GIF, after
                // lowercasing, returns false, so it is not compressed.
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }

        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(File file) {
                ((ExcerptPresenter) getPresenter(EXCERPT_BOOK))
                        .requestAddExcerpt(Constants.Insert_note, FileUtils.renameFile(file), title, note_id,"1");
            }

            @Override
            public void onError(Throwable e) {
                // On a compression failure the loading state is cleared and only the message is
                // logged.
                hideLoading();
                Log.i("error", String.valueOf(e.getMessage()));
            }
        }).launch();
    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 result) {

    }

    @Override
    public void deleteComment(BaseResult beans) {

    }

    @Override
    public void returnPublishFriendCircle(BaseResult result) {

    }
}
