/*
 * Shows a commentary page for one release date. It loads a topic (video, text or images), a review
 * text, a materials list and a paged comment list. The user can post, reply to, like, share and
 * delete comments, and save selected text as excerpts. createPresenter builds three presenters,
 * which are looked up by string key, and their results come back through the view callbacks here.
 * The release time comes from the "date" extra, or falls back to today at 08:00, and every detail
 * request sends it. page_number and the shared commentsListBeanList drive paging: page 1 replaces
 * the list and later pages append to it. The isPlay, isPause and orientationUtils fields tie the
 * video player setup to the lifecycle and rotation handlers.
 */
package com.solnovik.exampletest.daythink;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.uiplugins.textbox.OnSelectListener;
import com.example.uiplugins.textbox.SelectableTextHelper;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.daythink.adapter.JinLianCommentAdapter1;
import com.solnovik.exampletest.daythink.adapter.MaterialAdapter;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.daythink.bean.MaterialBean;
import com.solnovik.exampletest.daythink.contract.JinLianConstract;
import com.solnovik.exampletest.daythink.model.JinLianModel;
import com.solnovik.exampletest.daythink.presenter.JinLianPresenter;
import com.solnovik.exampletest.ui.daythink.widget.ExpandableLayout;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.ImageAdapter;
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
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.TimeUtil;
import com.solnovik.exampletest.widget.SimpleAlertDialog;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JinLianUpdateDetailActivityCopy extends MvpActivity implements JinLianConstract.View, FriendConstract.View, ExcerptConstract.View {
    /**
     * Keys for the presenter map built in createPresenter; every getPresenter call in this class
     * uses one of these three.
     */
    private static final String JinLian = "JinLian";
    private static final String Friend = "Friend";
    private static final String Excerpt = "Excerpt";
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.expandable_layout1)
    ExpandableLayout expandLayout1;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content2)
    TextView tv_content2;
    @BindView(R.id.rv_material)
    RecyclerView rv_material;
    @BindView(R.id.rv_comments)
    RecyclerView rv_comments;
    @BindView(R.id.tv_fabiao)
    TextView tv_fabiao;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.iv_update1)
    ImageView iv_update1;

    private MaterialAdapter materialAdapter;
    private List<MaterialBean> materialBeanList = new ArrayList<>();
    private ImageAdapter imageAdapter;
    //金炼时评
    private JinLianCommentAdapter1 daythinkAdapter;

    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged reads it to stop forwarding
     * rotation while paused.
     */
    private boolean isPause;
    /**
     * Turns true once a video is prepared and is never reset here; onDestroy and
     * onConfigurationChanged check it.
     */
    private boolean isPlay;
    private OrientationUtils orientationUtils;
    /**
     * Copied from the "isNotLimit" extra. When true, the expand toggle in onViewClicked works at
     * any time of day.
     */
    private boolean isNotLimit;

    //弹窗
    private NotepadDialog currentDialog;
    /**
     * Filled once in createPresenter with one presenter per key.
     */
    private HashMap<String, BasePresenter> hashMap;
    private String select_Content;
    /**
     * The comment the user last chose to reply to; its id becomes the parent id sent to
     * PublishCommentActivity.
     */
    private JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean commentsListBean;//评论

    /**
     * Opens the page for a release time in milliseconds. A value of 0 makes initMvpView fall back
     * to today at 08:00.
     */
    public static void show(Context context, long data, boolean isNotLimit) {
        Intent intent = new Intent(context, JinLianUpdateDetailActivityCopy.class);
        intent.putExtra("date", data);
        intent.putExtra("isNotLimit", isNotLimit);
        context.startActivity(intent);
    }

    /**
     * Stores the value under "id", but initMvpView reads only "date" and "isNotLimit". A page
     * opened this way gets date 0, so it uses today at 08:00 with isNotLimit false.
     */
    public static void show(Context context, String data) {
        Intent intent = new Intent(context, JinLianUpdateDetailActivityCopy.class);
        intent.putExtra("id", data);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_daythink_update_detail1;
    }

    @Override
    protected void initView() {
    }

    /**
     * Pairs each presenter with its model and with this activity as the view. The casts at every
     * getPresenter call rely on the type stored under each key here, so changing a key or a
     * presenter type here means changing those casts too.
     */
    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap<>();
        hashMap.put(JinLian, new JinLianPresenter(new JinLianModel(), this));
        hashMap.put(Friend, new FriendCirclePresenter(new FriendModel(), this));
        hashMap.put(Excerpt, new ExcerptPresenter(new ExcerptModel(), this));
        return hashMap;
    }

    /**
     * Sets up the toolbar, works out the release time, sends the first detail request and wires
     * pull-to-refresh and load-more. All three requests build the same JSON fields, with every
     * value sent as a string.
     */
    @Override
    protected void initMvpView() {
        setToolBar(toolbar);
        toolbar_title.setText("精炼时评");
        tv_share.setText("历史记录");
        tv_share.setVisibility(View.VISIBLE);
        //默认隐藏
        expandLayout1.collapse();
        //获取传递时间
        data = getIntent().getLongExtra("date", 0);
        isNotLimit = getIntent().getBooleanExtra("isNotLimit", false);
        // A missing or zero "date" extra means today at 08:00:00. Today is formatted as
        // yyyy-MM-dd, " 08:00:00" is appended, and the result is parsed and turned into
        // milliseconds.
        if (data == 0) {
            LogUtil.e("zzzzzzz", TimeUtil.getCurrentTime());
            String now = DateUtils.formatDateWithPattern(new Date(), "yyyy-MM-dd");
            now += " 08:00:00";
            LogUtil.e("zzzzzzz", now + "时间");
            time = DateUtils.getTimeMillis(DateUtils.parseDateTime(now));
        } else {
            time = data;
        }
        LogUtil.e("zzzzzzz", time + "时间");
        // The first request asks for page 1 with page size 10, taken from the initial field
        // values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("releaseDate", time + "");
            jsonObject.put("page_number", page_number + "");
            jsonObject.put("page_size", page_size + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JinLianPresenter) getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new, jsonObject.toString(), true);
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging at 1, so returnJinLianDetailListUpdate replaces the
                // comment list instead of appending to it.
                page_number = 1;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("releaseDate", time + "");
                    jsonObject.put("page_number", page_number + "");
                    jsonObject.put("page_size", page_size + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((JinLianPresenter) getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new, jsonObject.toString(), false);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before the request. If the response state is not 1,
                // the callback steps it back, so the same page is asked for again on the next
                // load-more.
                page_number++;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("releaseDate", time + "");
                    jsonObject.put("page_number", page_number + "");
                    jsonObject.put("page_size", page_size + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((JinLianPresenter) getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new, jsonObject.toString(), false);
            }
        });
    }

    /**
     * Returns a separate presenter instance. The requests in this class go through getPresenter
     * with the keys from createPresenter instead.
     */
    @Override
    protected JinLianPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new JinLianPresenter(new JinLianModel(), this);
    }

    @Override
    public void returnJinLianList(JinLianList bean) {
    }

    /**
     * Raw "date" extra, zero when absent.
     */
    private long data;
    /**
     * Release time in milliseconds. It is sent as releaseDate in every detail request and passed
     * to PublishCommentActivity.
     */
    private long time;

    @Override
    public void returnJinLianDetailList(JinLianDetailBean bean) {
    }

    /**
     * Sent only with the initial, refresh and load-more requests. The reloads after posting,
     * deleting or publishing send releaseDate alone.
     */
    private int page_size = 10;
    /**
     * Current comment page, starting at 1. On a response, page 1 means replace the list and higher
     * values mean append to it.
     */
    private int page_number = 1;
    /**
     * The same list is passed to the adapter constructor and to setNewData. Later pages are
     * appended to it before notifyDataSetChanged.
     */
    private List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean> commentsListBeanList = new ArrayList<>();

    /**
     * Renders one detail response. With state 1, the topic view is chosen by type, the review text
     * and its selection helper are rebuilt, and the comments are replaced or appended according to
     * page_number. Refreshes and reloads all come back through here, so everything except the
     * one-time materials and comment adapter setup runs again on each successful response.
     */
    @Override
    public void returnJinLianDetailListUpdate(JinLianUpdateDetailBean bean) {
        // State 1 renders the page and state 0 shows the message. Any state but 1 ends the refresh
        // or load-more and restores the page number.
        if (bean.getState() == 1) {
            // Type 1 is video and type 2 is text; any other value is handled as images.
            if (bean.getData().getTopic().getType() == 1) {
                //视频
                sampleCoverVideo.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                // ImageAsyncTask makes the cover thumbnail off the main thread, from the same
                // video URL given to the player.
                ImageAsyncTask imageAsyncTask = new ImageAsyncTask();
                imageAsyncTask.execute(bean.getData().getTopic().getVideo());
                sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
                sampleCoverVideo.getBackButton().setVisibility(View.GONE);
                //设置旋转
                if (orientationUtils != null) {
                    // Each successful response builds new player options and a new
                    // OrientationUtils, so the previous instance's listener is released first.
                    orientationUtils.releaseListener();
                }
                orientationUtils = new OrientationUtils(this, sampleCoverVideo);
                // Automatic rotation starts disabled. The lock listener below enables it when the
                // player is unlocked and disables it when locked.
                orientationUtils.setEnable(false);
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // Caching during playback is turned off, and fullscreen follows the video's size
                // through setAutoFullWithSize.
                gsyVideoOption.setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(bean.getData().getTopic().getVideo())
                        .setCacheWithPlay(false)//关闭缓存
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                orientationUtils.setEnable(false);

                                // From here on onDestroy releases the player and
                                // onConfigurationChanged forwards rotation to it.
                                isPlay = true;
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                // Leaving fullscreen sends the screen back to portrait through the
                                // orientation helper.
                                if (orientationUtils != null) {
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(sampleCoverVideo);
                // The fullscreen button changes orientation first and then opens the player in a
                // fullscreen window over this activity.
                sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        orientationUtils.resolveByClick();
                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        sampleCoverVideo.startWindowFullscreen(JinLianUpdateDetailActivityCopy.this, true, true);
                    }
                });

            } else if (bean.getData().getTopic().getType() == 2) {
                //文字
                sampleCoverVideo.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                // Each topic line gets a trailing newline, so ["a","b"] becomes "a\nb\n". An empty
                // list leaves the earlier text in tv_content.
                if (bean.getData().getTopic().getContent().size() > 0) {
                    for (String content : bean.getData().getTopic().getContent()) {
                        stringBuilder.append(content + "\n");
                    }
                    tv_content.setText(stringBuilder.toString());
                }

                // Text selection on tv_content goes through SelectableTextHelper. The selected
                // text is kept in select_Content for a later excerpt save.
                SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(tv_content)
                        .setSelectedColor(getResources().getColor(R.color.blueShadow))
                        .setCursorHandleSizeInDp(12)
                        .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                        .build();
                mSelectableTextHelper.setSelectListener(new OnSelectListener() {
                    @Override
                    public void onTextSelected(CharSequence content) {
                        LogUtil.e("NewsActivity", "onTextSelected" + content.toString());
                        // This field is shared with the review helper below, so the latest
                        // selection in either view is what gets saved.
                        select_Content = content.toString();
                    }

                    @Override
                    public void onTextCopy(CharSequence content) {


                    }

                    @Override
                    public void onTextPast(CharSequence content) {

                    }

                    @Override
                    public void onExcerpts(CharSequence content) {
                        LogUtil.e("JinLianUpdateDetailActivity", "onExcerpts" + content.toString());
                        // Choosing excerpt requests the user's notebook list. The reply arrives in
                        // returnExcerptList, which opens the picker dialog; the flag 0 is handed
                        // on to that callback.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("type_", " 1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ((ExcerptPresenter) getPresenter(Excerpt)).requestExcerptList(Constants.Find_note, jsonObject.toString(), 0);
                    }
                });

            } else {
                //图片
                List<String> all = new ArrayList<>();
                // Image topics collect each png path, in order, into a vertical list.
                for (JinLianUpdateDetailBean.DataBean.TopicBean.PngBean png : bean.getData().getTopic().getPng()) {
                    all.add(png.getPath());
                }
                imageAdapter = new ImageAdapter(all);
                rv_image.setAdapter(imageAdapter);
                rv_image.setLayoutManager(new LinearLayoutManager(this));
            }
            StringBuilder contentstringBuilder = new StringBuilder();
            // The review text is joined the same way as the topic text, one line per entry with a
            // trailing newline.
            if (bean.getData().getReview().getContent().size() > 0) {
                for (String content : bean.getData().getReview().getContent()) {
                    contentstringBuilder.append(content + "\n");
                }
                tv_content2.setText(contentstringBuilder.toString());
            }
            // Gives the review the same selection and excerpt flow as the text topic, writing into
            // the same select_Content.
            SelectableTextHelper mSelectableTextHelper2 = new SelectableTextHelper.Builder(tv_content2)
                    .setSelectedColor(getResources().getColor(R.color.blueShadow))
                    .setCursorHandleSizeInDp(12)
                    .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                    .build();
            mSelectableTextHelper2.setSelectListener(new OnSelectListener() {
                @Override
                public void onTextSelected(CharSequence content) {
                    LogUtil.e("NewsActivity", "onTextSelected" + content.toString());
                    select_Content = content.toString();

                }

                @Override
                public void onTextCopy(CharSequence content) {

                }

                @Override
                public void onTextPast(CharSequence content) {

                }

                @Override
                public void onExcerpts(CharSequence content) {
                    LogUtil.e("JinLianUpdateDetailActivity", "onExcerpts" + content.toString());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type_", " 1");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ((ExcerptPresenter) getPresenter(Excerpt)).requestExcerptList(Constants.Find_note, jsonObject.toString(), 0);
                }
            });
            // The materials adapter is built by the first response that reaches here and is not
            // rebuilt later. Share content from later responses is not shown.
            if (materialAdapter == null) {
                // The list holds one titled entry whose content comes from the response's share
                // data.
                MaterialBean materialBean = new MaterialBean("资料分享", bean.getData().getShare().getContent());
                materialBeanList.add(materialBean);
                materialAdapter = new MaterialAdapter(materialBeanList);
                rv_material.setLayoutManager(new LinearLayoutManager(this));
                rv_material.setAdapter(materialAdapter);
                materialAdapter.setOnItemClicklistener(new MaterialAdapter.onItemClicklistener() {
                    @Override
                    public void onChildItemClick(int position, List<String> content) {
                        //查看详情
                        MaterialDetailActivity.show(JinLianUpdateDetailActivityCopy.this, content);
                    }
                });
            }
            //思考频道评论
            if (page_number == 1) {
                // On page 1 with no adapter yet, the adapter and all its listeners are created
                // once. Later page-1 responses only swap the list contents.
                if (daythinkAdapter == null) {
                    commentsListBeanList.clear();
                    commentsListBeanList.addAll(bean.getData().getComments().getRows());
                    daythinkAdapter = new JinLianCommentAdapter1(R.layout.item_comment2, commentsListBeanList);
                    rv_comments.setAdapter(daythinkAdapter);
                    rv_comments.setLayoutManager(new LinearLayoutManager(this));
                    daythinkAdapter.setThinkCommentClickListener(new JinLianCommentAdapter1.ThinkCommentClickListener() {
                        @Override
                        public void comment(View view, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean commentBean) {
                            //评论
                            commentsListBean = commentBean;
                            // Replying sends the chosen comment's id as the parent together with
                            // the release time. A RESULT_OK return reloads from page 1 with
                            // releaseDate only.
                            Intent intent = new Intent(JinLianUpdateDetailActivityCopy.this, PublishCommentActivity.class);
                            intent.putExtra("parentCommentsId", commentsListBean.getId_());
                            intent.putExtra("releaseDate", time);
                            intent.putExtra("isCommit", true);
                            new ActResultRequest(JinLianUpdateDetailActivityCopy.this).startForResult(intent, new ActResultRequest.Callback() {
                                @Override
                                public void onActivityResult(int resultCode, Intent data) {
                                    LogUtil.e("zzzzzzz", "信息回调");
                                    if (resultCode == RESULT_OK) {
                                        page_number = 1;
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("releaseDate", time + "");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ((JinLianPresenter) getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new, jsonObject.toString(), true);
                                    }
                                }
                            });

                        }

                        @Override
                        public void parse(boolean isParse, String id, int i) {
                            // isParse is the current liked state: false sends "add" and true sends
                            // "remove". The same flag is handed on, so returnParseResult applies
                            // +1 or -1.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("comment_id_", id);
                                //add：添加点赞数；remove：取消点赞数。
                                if (!isParse) {
                                    jsonObject.put("action", "add");
                                } else {
                                    jsonObject.put("action", "remove");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The tapped position is kept in a field because the like result
                            // callback receives no position of its own.
                            comment_position = i;
                            ((JinLianPresenter) getPresenter(JinLian)).parse(Constants.User_comment_like, jsonObject.toString(), isParse);

                        }

                        @Override
                        public void relay(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean content) {
                            //转发
                            StringBuilder stringBuilder = new StringBuilder();
                            // The share text is a header line, then the topic text if any, a
                            // second header, then "name:content" for the comment, then each child
                            // indented by two spaces, such as "  B:ok\n".
                            stringBuilder.append("思考话题\n");
                            // Non-empty topic text already ends with a newline, so the next header
                            // starts on its own line.
                            if (!TextUtils.isEmpty(tv_content.getText().toString())) {
                                stringBuilder.append(tv_content.getText().toString());
                            }
                            stringBuilder.append("评论\n");
                            stringBuilder.append(content.getUserName() + ":" + content.getCommentContent() + "\n");
                            if (content.getChildren() != null) {
                                for (int j = 0; j < content.getChildren().size(); j++) {
                                    stringBuilder.append("  " + content.getChildren().get(j).getCommentCreatorName() + ":" + content.getChildren().get(j).getCommentContent() + "\n");
                                }
                            }
                            //弹窗
                            new SimpleAlertDialog(JinLianUpdateDetailActivityCopy.this, null,
                                    "是否分享至考伴圈", null, new SimpleAlertDialog.AlertDialogUser() {
                                @Override
                                public void onResult(boolean confirmed, Bundle data) {
                                    // Only a confirmed dialog publishes; the outcome is reported
                                    // in returnPublishFriendCircle.
                                    if (confirmed) {
                                        ((FriendCirclePresenter) getPresenter(Friend)).publishFriendCircle(Constants.Insert_moment, stringBuilder.toString(), null);
                                    }
                                }
                            }, true).show();


                        }

                        @Override
                        public void delete(JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean commentsListBean) {
                            //删除评论
                            new SimpleAlertDialog(JinLianUpdateDetailActivityCopy.this, null,
                                    "是否删除评论", null, new SimpleAlertDialog.AlertDialogUser() {
                                @Override
                                public void onResult(boolean confirmed, Bundle data) {
                                    if (confirmed) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            // The comment id is sent as a string, and only after
                                            // confirmation.
                                            jsonObject.put("commentsId", commentsListBean.getId_() + "");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        ((JinLianPresenter) getPresenter(JinLian)).deleteComment(Constants.Delete_comment, jsonObject.toString(), true);
                                    }
                                }
                            }, true).show();


                        }

                    });
                    // Tapping a comment image opens the photo browser at that index, with the
                    // on-screen bounds of the images.
                    daythinkAdapter.setImageClickListenr(new JinLianCommentAdapter1.ImageClickListener() {
                        @Override
                        public void onImageClick(List<String> ImageUrl, List<Rect> bounds, int position) {
                            PhotoBrowseActivity.start(JinLianUpdateDetailActivityCopy.this,
                                    PhotoBrowseInfo.create(ImageUrl, bounds, position), false);
                        }
                    });
                } else {
                    // Refills the same list in place and hands it to setNewData.
                    commentsListBeanList.clear();
                    commentsListBeanList.addAll(bean.getData().getComments().getRows());
                    daythinkAdapter.setNewData(commentsListBeanList);
                }
                // Refresh is marked as successfully finished only on this page-1 path.
                smartrefreshlayout.finishRefresh(true);
            } else {
                // getTotal() is compared with the page number, so it acts as a page count. With a
                // total of 3, page 3 is appended and page 4 marks no more data without adding
                // rows.
                if (page_number <= bean.getData().getComments().getTotal()) {
                    commentsListBeanList.addAll(bean.getData().getComments().getRows());
                    daythinkAdapter.notifyDataSetChanged();
                    smartrefreshlayout.finishLoadMore(true);
                } else {
                    smartrefreshlayout.finishLoadMore(true);
                    smartrefreshlayout.setNoMoreData(true);
                }
            }
        } else if (bean.getState() == 0) {
            // The message is toasted and an entry with null content is created only if the
            // materials list has not been built yet. Later state-0 responses show nothing here.
            if (materialAdapter == null) {
                T.showShort(bean.getMsg());
                MaterialBean materialBean = new MaterialBean("资料分享", null);
                materialBeanList.add(materialBean);
                materialAdapter = new MaterialAdapter(materialBeanList);
                rv_material.setLayoutManager(new LinearLayoutManager(this));
                rv_material.setAdapter(materialAdapter);
            }
        }
        if (bean.getState() != 1) {
            if (page_number > 1) {
                page_number--;
            }
            smartrefreshlayout.finishRefresh(false);
            smartrefreshlayout.finishLoadMore(false);
        }


    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }

    @Override
    public void deleteComment(BaseResult result) {

    }

    //思考频道发表评论
    @Override
    public void returnMoment(BaseResult result) {
        // A successful post hides the keyboard and reloads from page 1 with releaseDate only.
        if (result.getState() == 1) {
            KeyBoardManager.hideInput(this, getWindow().getDecorView());
            //请求思考频道刷新列表
            page_number = 1;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("releaseDate", time + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((JinLianPresenter) getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new, jsonObject.toString(), true);


        } else {
            T.showShort(result.getMsg());
        }

    }

    @Override
    public void returnInsertComment(BaseResult result) {

    }

    @Override
    public void returnDeleteMoment(BaseResult result) {
        // Same reload as in returnMoment, without hiding the keyboard.
        if (result.getState() == 1) {
            page_number = 1;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("releaseDate", time + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((JinLianPresenter) getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new, jsonObject.toString(), true);
        } else {
            T.showShort(result.getMsg());
        }
    }

    @Override
    public void returnFriendCircle(FriendCircleBean bean) {

    }

    @Override
    public void returnRelyFriendCircle(BaseResult result) {


    }

    @Override
    public void returnPublishFriendCircle(BaseResult result) {
        // Reports the outcome of sharing a comment from the relay listener.
        if (result.getState() == 1) {
            T.showShort("转发考伴圈成功");
        } else {
            T.showShort("转发考伴圈失败");
        }

    }

    @Override
    public void returnParseResult(BaseResult result, boolean isParse) {
        // On success, the count at comment_position changes by +1 for a new like and by -1 for a
        // removed one.
        if (result.getState() == 1) {
            if (!isParse) {
                daythinkAdapter.addParse(comment_position, 1);
            } else {
                daythinkAdapter.addParse(comment_position, -1);
            }
        } else {
            T.showShort(result.getMsg());
        }
    }

    /**
     * Position of the comment whose like request was last sent; it is set in the parse listener.
     */
    private int comment_position;

    @OnClick({R.id.iv_update1, R.id.tv_fabiao, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_update1:
                // With isNotLimit the content toggles at any time. Otherwise it toggles only when
                // DateUtils.isNowBetween accepts the 22:00 to 24:00 range, and a toast is shown
                // outside it. After each toggle, the up or down icon matches the new expanded
                // state.
                if (isNotLimit) {
                    expandLayout1.toggle();
                    if (expandLayout1.isExpanded()) {
                        iv_update1.setImageResource(R.mipmap.ic_up_black);
                    } else {
                        iv_update1.setImageResource(R.mipmap.ic_down_black);
                    }
                } else {
                    if (DateUtils.isNowBetween("22:00", "24:00")) {
                        expandLayout1.toggle();
                        if (expandLayout1.isExpanded()) {
                            iv_update1.setImageResource(R.mipmap.ic_up_black);
                        } else {
                            iv_update1.setImageResource(R.mipmap.ic_down_black);
                        }
                    } else {
                        T.showShort("不在22:00到24:00时间段内");
                    }
                }

                break;
            case R.id.tv_fabiao:
                // A top-level comment sends an empty parent id. On RESULT_OK the page reloads from
                // 1.
                Intent intent = new Intent(JinLianUpdateDetailActivityCopy.this, PublishCommentActivity.class);
                intent.putExtra("parentCommentsId", "");
                intent.putExtra("releaseDate", time);
                intent.putExtra("isCommit", true);
                new ActResultRequest(JinLianUpdateDetailActivityCopy.this).startForResult(intent, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        LogUtil.e("zzzzzzz", "信息回调");
                        if (resultCode == RESULT_OK) {
                            page_number = 1;
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("releaseDate", time + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            ((JinLianPresenter) getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new, jsonObject.toString(), true);
                        }
                    }
                });
                break;
            case R.id.tv_share:
                //跳转精炼时评列表
                JinLianListActivity.show(JinLianUpdateDetailActivityCopy.this);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored before leaving fullscreen. When the player was in a fullscreen
        // window, back only closes that window and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The player is paused before the activity pause. isPause is then set so
        // onConfigurationChanged stops forwarding rotation.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player, then clears isPause so rotation is forwarded again once a
        // video is prepared.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if a video reached onPrepared. The orientation listener is
        // released whenever one exists.
        if (isPlay) {
            if (sampleCoverVideo != null) {
                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation reaches the player only while a video is prepared and the activity is not
        // paused.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    //生成视频封面并加载
    public class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Inner task that turns a video URL into a cover bitmap for sampleCoverVideo. It uses the
         * enclosing activity for the view and for hideLoading.
         */
        public ImageAsyncTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            LogUtil.e("xxxx", "time开始");
            // Loads a 200 by 200 thumbnail of the URL on the background thread; only the first
            // parameter is used.
            Bitmap bitmap = DensityUtils.loadVideoThumbnail(params[0], 200, 200);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread. The cover is set only if the view field is non-null, and it
            // is passed along with a placeholder resource.
            hideLoading();
            LogUtil.e("xxxxxxxxx", bitmap + "");
            LogUtil.e("xxxxxxxxx", sampleCoverVideo + "");
            if (sampleCoverVideo != null)
                sampleCoverVideo.loadCoverImage(bitmap, R.mipmap.load_placeholder);
            LogUtil.e("xxxx", "time结束");

        }
    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean bean) {

    }

    @Override
    public void returnInsertExcerpt(BaseResult result) {
        // After a saved excerpt, the notebook list is requested again. That goes back through
        // returnExcerptList and shows the dialog with fresh data.
        if (result.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((ExcerptPresenter) getPresenter(Excerpt)).requestExcerptList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(result.getMsg());
        }
    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 bean) {

    }

    @Override
    public void returnDeleteExcerpt(BaseResult result) {

    }

    @Override
    public void returnExcerptList(ExcerptBean bean, int flag) {
        // One NotepadDialog is created on first use and then reused. Each call shows it, loads the
        // notebook list with the passed flag and registers a new click listener.
        if (currentDialog == null)
            currentDialog = new NotepadDialog(this, this);
        currentDialog.show();
        currentDialog.initExcerptBeanData(bean.getData().getNote_result_(), flag);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void collection(String content, int flag) {
                //收藏摘抄请求接口
                JSONObject jsonObject = new JSONObject();
                try {
                    // Sends the chosen notebook id, the last text selected in either text view,
                    // and the fixed star value "3".
                    jsonObject.put("note_id_", content);
                    jsonObject.put("content_", select_Content);
                    jsonObject.put("star_", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((ExcerptPresenter) getPresenter(Excerpt)).requestInsertExcerptDetail(Constants.Insert_abstract, jsonObject.toString());
            }

            @Override
            public void createNew() {

            }
        });
    }

    @Override
    public void returnDeleteExcerptBook(BaseResult result) {

    }

    @Override
    public void returnModifyExcerpt(BaseResult result) {

    }

    @Override
    public void returnMoveExcerpt(BaseResult result) {

    }

    @Override
    public void returnAddExcerpt(BaseResult result) {

    }


    /**
     * Compresses the image at the path given as type, then uploads it with name and desc to create
     * a notebook entry. The server result arrives in returnAddExcerpt.
     */
    public void addExcerpt(String type, String name, String desc) {
        Luban.with(this)
                .load(type)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getPhotoDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files fail the filter, so Luban does not compress
                        // them. ignoreBy(100) also leaves files below about 100 KB uncompressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The loading indicator is shown on start. It is hidden in onError here,
                        // but not in onSuccess.
                        showLoading();
                    }

                    // FileUtils renames the compressed file before it is sent, with "1" as the
                    // last request argument.
                    @Override
                    public void onSuccess(File file) {
                        ((ExcerptPresenter) getPresenter(Excerpt)).requestAddExcerpt(Constants.Insert_note, FileUtils.renameFile(file), name, desc, "1");

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.i("error", String.valueOf(e.getMessage()));
                    }
                }).launch();
    }
}
