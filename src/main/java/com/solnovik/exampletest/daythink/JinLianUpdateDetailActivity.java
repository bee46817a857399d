/*
 * Shows one day's topic detail and its review text, share links and a paged list of comments, and
 * lets the user comment, like, forward, delete and save selected text as excerpts. Three
 * presenters sit in one map under string keys, and each network reply comes back through one of
 * the view callbacks below. initMvpView works out the release time and asks for page 1, and
 * refresh and load-more send the same JSON body with a different page number.
 * returnJinLianDetailListUpdate then draws the topic and review, and either replaces or extends
 * the comment list. The fields page_number, time, select_Content, comment_position and
 * commentsListBeanList are shared between the requests and their callbacks, so each callback reads
 * whatever the last request left there.
 */
package com.solnovik.exampletest.daythink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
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

/**
 * Acts as the view for three contracts at once, so the detail, friend-circle and excerpt
 * presenters all report back to this one screen.
 */
public class JinLianUpdateDetailActivity extends MvpActivity implements JinLianConstract.View,FriendConstract.View,ExcerptConstract.View{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Keys for the presenter map built in createPresenter; getPresenter is called with these same
     * keys and its result is cast to the matching presenter type, so a key and its cast must stay
     * paired.
     */
    private static final String JinLian = "JinLian";
    private static final String Friend = "Friend";
    private static final String Excerpt = "Excerpt";
    @BindView(R.id.iv_update)
    ImageView iv_update;
    @BindView(R.id.iv_update1)
    ImageView iv_update1;
    @BindView(R.id.expandable_layout)
    ExpandableLayout expandLayout;
    @BindView(R.id.expandable_layout1)
    ExpandableLayout expandLayout1;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content2)
    TextView tv_content2;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rv_comments)
    RecyclerView rv_comments;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_fabiao)
    TextView tv_fabiao;
    /**
     * Release time sent as releaseDate in every detail request and passed on to the comment
     * screen. It is set once in initMvpView and not changed afterwards.
     */
    private long time;
    /**
     * When true, the review panel opens at any hour; it comes from the isNotLimit extra and
     * defaults to false.
     */
    private boolean isNotLimit;
    private OrientationUtils orientationUtils;
    //是否播放
    private boolean isPlay;
    //是否暂停
    private boolean isPause;
    /**
     * Paging state for comments. page_size stays 10, and page_number starts at 1, goes up by one
     * for each load-more, goes back to 1 on refresh, and steps back by one when a request for a
     * later page fails.
     */
    private int page_size = 10;
    private int page_number =1;
    /**
     * Raw value of the date extra; 0 means none was given.
     */
    private long data;
    private JinLianCommentAdapter1 daythinkAdapter;
    /**
     * Comment rows shown by the adapter. The adapter is built on this same list object, so changes
     * here followed by notifyDataSetChanged or setNewData are what update the screen.
     */
    private List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean> commentsListBeanList = new ArrayList<>();
    private HashMap<String, BasePresenter> hashMap;
    /**
     * Holds the most recent text selection from either the topic or the review text view; the
     * notepad dialog's collection callback sends it as the excerpt content.
     */
    private String select_Content;
    /**
     * Created on first use in returnExcerptList and reused for every later excerpt list.
     */
    private NotepadDialog currentDialog;
    private ImageAdapter imageAdapter;
    /**
     * The comment last picked for a reply, set in the adapter's comment callback before the reply
     * screen opens.
     */
    private JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean commentsListBean;
    /**
     * Adapter position of the comment whose like was last sent; returnParseResult updates that
     * row, so if two likes are sent before either reply arrives, only the later position is kept.
     */
    private int comment_position;

    /**
     * Starts the screen for a given release time; a data value of 0 makes initMvpView use today's
     * 08:00 instead.
     */
    public static void show(Context context, long data, boolean isNotLimit){
        Intent intent = new Intent(context, JinLianUpdateDetailActivity.class);
        intent.putExtra("date",data);
        intent.putExtra("isNotLimit",isNotLimit);
        context.startActivity(intent);
    }

    /**
     * Puts only an "id" extra. No date extra is set, so getLongExtra in initMvpView returns its
     * default 0 and isNotLimit reads as false.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, JinLianUpdateDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap<>();
        hashMap.put(JinLian, new JinLianPresenter(new JinLianModel(),this));
        hashMap.put(Friend,new FriendCirclePresenter(new FriendModel(),this));
        hashMap.put(Excerpt,new ExcerptPresenter(new ExcerptModel(),this));
        return hashMap;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initMvpView() {
        setToolBar(toolbar);
        toolbar_title.setText("精炼时评");
        tv_share.setText("历史记录");
        tv_share.setVisibility(View.VISIBLE);

        // Both panels start collapsed, so the arrow icons toggled in onViewClicked begin in step
        // with the panels.
        expandLayout.collapse();
        expandLayout1.collapse();
        data = getIntent().getLongExtra("date", 0L);
        isNotLimit = getIntent().getBooleanExtra("isNotLimit", false);
        // With no date given, the release time is today's date in the form yyyy-MM-dd followed by
        // 08:00:00, turned into a long by DateUtils. Any non-zero date is used as it is.
        if (data==0){
            LogUtil.e("zzzzzzz", TimeUtil.getCurrentTime());
            String  timeStart =  DateUtils.formatDateWithPattern(new Date(), "yyyy-MM-dd")+ " 08:00:00";
            LogUtil.e("zzzzzzz", timeStart + "时间");
            time =DateUtils.getTimeMillis(DateUtils.parseDateTime(timeStart));
        }else {
            time =data;
        }
        LogUtil.e("zzzzzzz", time + "时间");
        // The server takes every value as a string, so the numbers are joined with an empty string
        // before they are put in the JSON body.
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("releaseDate", time+"");
            jsonObject2.put("page_number", page_number+"");
            jsonObject2.put("page_size", page_size+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JinLianPresenter)getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new,jsonObject2.toString(),true);
        // Pull-to-refresh reloads from page 1 through refreshData.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is moved forward before the request. If the reply state is not 1,
                // returnJinLianDetailListUpdate moves it back: for example, a failed request for
                // page 3 leaves page_number at 2, so the next load-more asks for page 3 again.
                page_number++;
                JSONObject jsonObject2 = new JSONObject();
                try {
                    jsonObject2.put("releaseDate", time+"");
                    jsonObject2.put("page_number", page_number+"");
                    jsonObject2.put("page_size", page_size+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((JinLianPresenter)getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new,jsonObject2.toString(),false);
            }
        });
    }

    /**
     * Resets paging to page 1 and sends the same request body as the first load. A reply for page
     * 1 replaces the comment rows instead of appending them. The reply screens, a successful
     * moment and a successful moment delete all call this.
     */
    private void refreshData() {
        page_number =1;
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("releaseDate", time+"");
            jsonObject2.put("page_number", page_number+"");
            jsonObject2.put("page_size", page_size+"");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JinLianPresenter)getPresenter(JinLian)).getJinLianDetailUpdate(Constants.Find_details_new,jsonObject2.toString(),true);
    }

    @Nullable
    @Override
    protected JinLianPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new JinLianPresenter(new JinLianModel(),this);
    }

    @Override
    public void returnExcerptList(ExcerptBean excerptBean,int position) {
        // The dialog is built once and kept, so later calls only reload its data and replace its
        // listener.
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(this, this);
        }
        currentDialog.show();
        currentDialog.initExcerptBeanData(excerptBean.getData().getNote_result_(),position);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void collection(String folderId, int position1) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("note_id_",folderId);
                    jsonObject.put("content_",select_Content);
                    jsonObject.put("star_","3");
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
    public void returnInsertExcerpt(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", " 1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((ExcerptPresenter) getPresenter(Excerpt)).requestExcerptList(Constants.Find_note, jsonObject.toString(),0);
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean excerptItemDetailBean) {

    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 excerptDetail1) {

    }

    @Override
    public void returnAddExcerpt(BaseResult baseResult) {

    }
    @Override
    public void returnDeleteExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnMoveExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnModifyExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteExcerptBook(BaseResult baseResult) {

    }

    @Override
    public void returnJinLianDetailList(JinLianDetailBean jinLianDetailBean) {

    }

    @Override
    public void returnJinLianDetailListUpdate(final JinLianUpdateDetailBean jinLianUpdateDetailBean) {
        // Only state 1 renders. Any other state ends the refresh or load-more and restores the
        // page number, and state 0 also shows the server message.
        if (jinLianUpdateDetailBean.getState() == 1) {
            //如果是视频
            if (jinLianUpdateDetailBean.getData().getTopic().getType() == 1) {
                sampleCoverVideo.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                // Loads the cover frame on a background thread; ImageAsyncTask places it on the
                // player once it is ready.
                new ImageAsyncTask().execute(jinLianUpdateDetailBean.getData().getTopic().getVideo());
                sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
                sampleCoverVideo.getBackButton().setVisibility(View.GONE);
                //外部辅助的旋转，帮助全屏
                if (orientationUtils != null) {
                    orientationUtils.releaseListener();
                }
                orientationUtils = new OrientationUtils(JinLianUpdateDetailActivity.this, sampleCoverVideo);
                //初始化不打开外部的旋转
                orientationUtils.setEnable(false);

                // Builds the player options from the topic's video URL. Rotation stays off until
                // playback is ready, and the player may go fullscreen on its own according to the
                // video's size.
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                gsyVideoOption.setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(jinLianUpdateDetailBean.getData().getTopic().getVideo())
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                orientationUtils.setEnable(false);
                                isPlay = true;
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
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
                sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        orientationUtils.resolveByClick();

                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        sampleCoverVideo.startWindowFullscreen(JinLianUpdateDetailActivity.this, true, true);
                    }
                });
            } else if (jinLianUpdateDetailBean.getData().getTopic().getType() == 2){
                sampleCoverVideo.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                // Each content line is followed by a newline, so ["a","b"] becomes "a\nb\n". An
                // empty list leaves the text view as it was.
                if (jinLianUpdateDetailBean.getData().getTopic().getContent().size()>0) {
                    for (String string:jinLianUpdateDetailBean.getData().getTopic().getContent() ) {
                        sb.append(string + "\n");
                    }
                    tv_content.setText(sb.toString());
                }
                // A new selection helper is built for tv_content on every successful reply. Its
                // callbacks store the selected text and, when the user asks to save it as an
                // excerpt, request the note list that opens the notepad dialog.
                SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(tv_content)
                        .setSelectedColor(getResources().getColor(R.color.blueShadow))
                        .setCursorHandleSizeInDp(12)
                        .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                        .build();
                mSelectableTextHelper.setSelectListener(new OnSelectListener() {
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
                        ((ExcerptPresenter) getPresenter(Excerpt)).requestExcerptList(Constants.Find_note, jsonObject.toString(),0);
                    }
                });
            } else {
                // Collects the path of every png entry and shows them in a vertical list, with a
                // new adapter each time.
                List<String> stringList = new ArrayList<>();
                for (JinLianUpdateDetailBean.DataBean.TopicBean.PngBean png:jinLianUpdateDetailBean.getData().getTopic().getPng()) {
                    stringList.add(png.getPath());
                }
                imageAdapter = new ImageAdapter(stringList);
                rv_image.setAdapter(imageAdapter);
                rv_image.setLayoutManager(new LinearLayoutManager(this));
            }
            // Review lines are joined the same way as the topic text, and tv_content2 gets its own
            // selection helper with the same callbacks. So a selection from either view lands in
            // select_Content.
            StringBuilder sb = new StringBuilder();
            if (jinLianUpdateDetailBean.getData().getReview().getContent().size()>0) {
                for (String string:jinLianUpdateDetailBean.getData().getReview().getContent() ) {
                    sb.append(string + "\n");
                }
                tv_content2.setText(sb.toString());
            }
            SelectableTextHelper mSelectableTextHelper = new SelectableTextHelper.Builder(tv_content2)
                    .setSelectedColor(getResources().getColor(R.color.blueShadow))
                    .setCursorHandleSizeInDp(12)
                    .setCursorHandleColor(getResources().getColor(R.color.blueBg))
                    .build();
            mSelectableTextHelper.setSelectListener(new OnSelectListener() {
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
                    ((ExcerptPresenter) getPresenter(Excerpt)).requestExcerptList(Constants.Find_note, jsonObject.toString(),0);
                }
            });

            // Page 1 means the first load or a refresh. Any later page means a load-more, whose
            // rows are appended.
            if (page_number==1){
                // Share titles are added to ll_layout only while no adapter exists, which is on
                // the first load. Later refreshes change only the comments, so the link views are
                // not added twice.
                if (daythinkAdapter==null) {
                    for (int i = 0; i < jinLianUpdateDetailBean.getData().getShare().getContent().size(); i++) {
                        // Entries with an empty title are skipped, so the index i can differ from
                        // the number of views added.
                        if (!TextUtils.isEmpty(jinLianUpdateDetailBean.getData().getShare().getContent().get(i).getContentTitle())) {
                            TextView textView = new TextView(JinLianUpdateDetailActivity.this);
                            // 去除点击后的背景色
                            textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
                            textView.setText(jinLianUpdateDetailBean.getData().getShare().getContent().get(i).getContentTitle());
                            textView.setTextColor(Color.parseColor("#4A4A4A"));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                            // 使可点击
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                            textView.setBackground(getResources().getDrawable(R.drawable.background_game));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Top margin of 10 dp, converted to pixels for this screen by
                            // DensityUtils.
                            layoutParams.setMargins(0, DensityUtils.dip2px(JinLianUpdateDetailActivity.this,10), 0, 0);
                            textView.setLayoutParams(layoutParams);
                            // The anonymous listener needs a final copy of the loop index so that
                            // each view opens the sub-list of its own share entry.
                            final int finalI = i;
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MaterialDetailActivity.show(JinLianUpdateDetailActivity.this,jinLianUpdateDetailBean.getData().getShare().getContent().get(finalI).getContentSonList());
                                }
                            });
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_right_big);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(null, null, drawable, null);
                            ll_layout.addView(textView);
                        }
                    }
                    // The adapter is built on the same list field that later pages append to, so
                    // appending and then calling notifyDataSetChanged is enough to show new rows.
                    commentsListBeanList.clear();
                    commentsListBeanList.addAll(jinLianUpdateDetailBean.getData().getComments().getRows());
                    daythinkAdapter = new JinLianCommentAdapter1(R.layout.item_comment2, commentsListBeanList);
                    rv_comments.setAdapter(daythinkAdapter);
                    rv_comments.setLayoutManager(new LinearLayoutManager(this));
                    daythinkAdapter.setThinkCommentClickListener(new JinLianCommentAdapter1.ThinkCommentClickListener() {
                        @Override
                        public void comment(View view, JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean commentsListBean) {
                            JinLianUpdateDetailActivity.this.commentsListBean = commentsListBean;
                            Intent intent = new Intent(JinLianUpdateDetailActivity.this, PublishCommentActivity.class);
                            intent.putExtra("parentCommentsId", JinLianUpdateDetailActivity.this.commentsListBean.getId_());
                            intent.putExtra("releaseDate", time);
                            intent.putExtra("isCommit", true);
                            new ActResultRequest(JinLianUpdateDetailActivity.this).startForResult(intent,new ActResultRequest.Callback(){
                                @Override
                                public void onActivityResult(int resultCode, Intent data) {
                                    refreshData();
                                }
                            });
                        }

                        @Override
                        public void parse(boolean isParse, String id, int position) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("comment_id_",id);
                                if(!isParse){
                                    jsonObject.put("action","add");
                                }else {
                                    jsonObject.put("action","remove");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            comment_position = position;
                            ((JinLianPresenter)getPresenter(JinLian)).parse(Constants.User_comment_like,jsonObject.toString(),isParse);
                        }

                        @Override
                        public void relay(final JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean commentsListBean) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("思考话题"+"\n");
                            if (!TextUtils.isEmpty(tv_content.getText().toString())) {
                                sb2.append(tv_content.getText().toString());
                            }
                            sb2.append("评论"+"\n");
                            sb2.append(commentsListBean.getUserName() + ":" +commentsListBean.getCommentContent() + "\n");
                            if (commentsListBean.getChildren()!=null){
                                for (int i = 0; i < commentsListBean.getChildren().size(); i++) {
                                    sb2.append("  "+commentsListBean.getChildren().get(i).getCommentCreatorName() + ":" + commentsListBean.getChildren().get(i).getCommentContent() + "\n");
                                }
                            }
                            new SimpleAlertDialog(JinLianUpdateDetailActivity.this, null, "是否分享至考伴圈", null, new SimpleAlertDialog.AlertDialogUser() {
                                @Override
                                public void onResult(boolean confirm, Bundle bundle) {
                                    if (confirm) {
                                        ((FriendCirclePresenter) getPresenter(Friend)).publishFriendCircle(Constants.Insert_moment, sb2.toString(),null);
                                    }
                                }
                            }, true).show();
                        }
                        @Override
                        public void delete(final JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean commentsListBean) {
                            // After the user confirms, sends the comment id as a string to the
                            // delete endpoint.
                            new SimpleAlertDialog(JinLianUpdateDetailActivity.this, null, "是否删除评论", null, new SimpleAlertDialog.AlertDialogUser() {
                                @Override
                                public void onResult(boolean confirm, Bundle bundle) {
                                    if (confirm) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("commentsId", ""+commentsListBean.getId_());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ((JinLianPresenter)getPresenter(JinLian)).deleteComment(Constants.Delete_comment, jsonObject.toString(),true);
                                    }
                                }
                            }, true).show();
                        }
                    });
                    // A tapped image opens the photo browser with the comment's image list, the
                    // on-screen rectangle of each image and the tapped index.
                    daythinkAdapter.setImageClickListenr(new JinLianCommentAdapter1.ImageClickListener() {
                        @Override
                        public void onImageClick(final List<String> imageList, List<Rect> rectList, int position) {
                            PhotoBrowseActivity.start(JinLianUpdateDetailActivity.this, PhotoBrowseInfo.create(imageList,rectList,position),false);
                        }
                    });
                }else {
                    // On refresh the rows are replaced in the same list object that the adapter
                    // holds, and the adapter is then given that list again.
                    commentsListBeanList.clear();
                    commentsListBeanList.addAll(jinLianUpdateDetailBean.getData().getComments().getRows());
                    daythinkAdapter.setNewData(commentsListBeanList);
                }
                smartrefreshlayout.finishRefresh(true);
            }else {
                // The page number is compared with the total in the reply. While it is not above
                // the total, the new rows are appended; otherwise the load-more ends and no more
                // data is marked.
                if (page_number <= jinLianUpdateDetailBean.getData().getComments().getTotal()){
                    commentsListBeanList.addAll(jinLianUpdateDetailBean.getData().getComments().getRows());
                    daythinkAdapter.notifyDataSetChanged();
                    smartrefreshlayout.finishLoadMore(true);
                }else {
                    smartrefreshlayout.finishLoadMore(true);
                    smartrefreshlayout.setNoMoreData(true);
                }
            }
        }else {
            // A reply whose state is not 1 steps back a load-more page so it can be asked for
            // again, and ends whichever of refresh or load-more is running as failed. Page 1 is
            // never stepped below 1.
            if (page_number > 1) {
                page_number--;
            }
            smartrefreshlayout.finishRefresh(false);
            smartrefreshlayout.finishLoadMore(false);
            if ((jinLianUpdateDetailBean.getState() == 0)){
                T.showShort(jinLianUpdateDetailBean.getMsg());
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activtiy_daythink_update_detail1;
    }

    @Override
    public void returnFriendCircle(FriendCircleBean friendCircleBean) {

    }

    @Override
    public void returnMoment(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            KeyBoardManager.hideInput(JinLianUpdateDetailActivity.this, getWindow().getDecorView());
            refreshData();
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnDeleteMoment(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            refreshData();
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnPublishFriendCircle(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            T.showShort("转发考伴圈成功");
        }else {
            T.showShort("转发考伴圈失败");
        }
    }

    @Override
    public void returnRelyFriendCircle(BaseResult baseResult) {

    }

    @Override
    public void returnParseResult(BaseResult baseResult, boolean isParse) {
        if (baseResult.getState() == 1) {
           if(!isParse){
               daythinkAdapter.addParse(comment_position,1);
           }else {
               daythinkAdapter.addParse(comment_position,-1);
            }
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnInsertComment(BaseResult baseResult) {

    }

    @Override
    public void returnJinLianList(JinLianList jinLianList) {

    }
    @Override
    public void deleteComment(BaseResult baseResult) {
    }


    @OnClick({R.id.iv_update, R.id.iv_update1, R.id.tv_share, R.id.tv_fabiao, R.id.tv_pinglun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_update:
                // Toggles first and then reads the new state, so the arrow points up when the
                // panel is now open and down when it is now closed.
                expandLayout.toggle();
                if (expandLayout.isExpanded()) {
                    iv_update.setImageResource(R.mipmap.ic_up_black);
                } else {
                    iv_update.setImageResource(R.mipmap.ic_down_black);
                }
                break;
            case R.id.iv_update1:
                // isNotLimit skips the clock check. Otherwise the review panel can be toggled only
                // while DateUtils.isNowBetween reports the current time is between 22:00 and
                // 24:00. Outside that window, only a toast is shown and the panel and icon stay as
                // they are.
                if (isNotLimit) {
                    expandLayout1.toggle();
                    if (expandLayout1.isExpanded()) {
                        iv_update1.setImageResource(R.mipmap.ic_up_black);
                    } else {
                        iv_update1.setImageResource(R.mipmap.ic_down_black);
                    }
                } else {
                    if (DateUtils.isNowBetween("22:00", "24:00")){
                        expandLayout1.toggle();
                        if (expandLayout1.isExpanded()) {
                            iv_update1.setImageResource(R.mipmap.ic_up_black);
                        } else {
                            iv_update1.setImageResource(R.mipmap.ic_down_black);
                        }
                    }else {
                        T.showShort("不在22:00到24:00时间段内");
                    }
                }
                break;
            case R.id.tv_share:
                // The toolbar's right-hand text opens the history list screen.
                JinLianListActivity.show(this);
                break;
            case R.id.tv_fabiao:
                // An empty parentCommentsId makes this a top-level comment, unlike the reply path,
                // which passes the parent's id. Here page 1 is reloaded only when the comment
                // screen returns RESULT_OK.
                Intent intent = new Intent(JinLianUpdateDetailActivity.this, PublishCommentActivity.class);
                intent.putExtra("parentCommentsId", "");
                intent.putExtra("releaseDate", time);
                intent.putExtra("isCommit", true);
                new ActResultRequest(JinLianUpdateDetailActivity.this).startForResult(intent,new ActResultRequest.Callback(){
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        LogUtil.e("zzzzzzz","信息回调");
                        if (resultCode== Activity.RESULT_OK) {
                            refreshData();
                        }
                    }
                });
                break;
            case R.id.tv_pinglun:
                JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean commentsListBean =  new JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean();
                commentsListBean.setName("hhh");
                commentsListBean.setCommentContent("试试事实上");
                JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean childrenBean = new JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean();
                ArrayList<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean.QscffBean> qscffBeanArrayList = new ArrayList<>();

                childrenBean.setUserName("zzzzww");
                childrenBean.setCommentContent("zzzzzzz");
                childrenBean.setQscff(qscffBeanArrayList);
                List<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.ChildrenBean> childrenBeans = new ArrayList<>();
                childrenBeans.add(childrenBean);
                commentsListBean.setChildren(childrenBeans);

                JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.QscffBean qscffBean = new JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.QscffBean();
                qscffBean.setFeedbackContentX("zzzzzzz");
                qscffBean.setFeedbackIntegralX(3);

                commentsListBean.setQscff(new ArrayList<JinLianUpdateDetailBean.DataBean.CommentsBean.CommentsListBean.QscffBean>());

                JinLianUpdateDetailActivity.this.commentsListBeanList.add(commentsListBean);
                daythinkAdapter.addComment(0,commentsListBean);
                break;
        }
    }

    @Override
    public void onBackPressed() {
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
        // Playback is paused before the base pause. isPause then blocks onConfigurationChanged
        // from going fullscreen while the screen is in the background.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // The current player is resumed with false passed in, and isPause is cleared so rotation
        // can go fullscreen again.
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if it ever became ready, because isPlay is set only in
        // onPrepared. The rotation listener is released in either case.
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
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isPlay && !isPause) {
            sampleCoverVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Loads a 200 by 200 thumbnail from the video URL on a worker thread and hands it to the
     * player as its cover on the main thread, with load_placeholder as the fallback image.
     */
    public class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            LogUtil.e("xxxx", "time开始");
            return DensityUtils.loadVideoThumbnail(strings[0], 200, 200);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            hideLoading();
            LogUtil.e("xxxxxxxxx", "" + bitmap);
            LogUtil.e("xxxxxxxxx", "" + sampleCoverVideo);
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(bitmap, R.mipmap.load_placeholder);
            }
            LogUtil.e("xxxx", "time结束");
        }
    }

    /**
     * Compresses the image at filePath with Luban and uploads the result as a note. Files under
     * 100 KB are not compressed, and the filter rejects empty paths and names ending in .gif in
     * any letter case. A failure is logged and the loading indicator is hidden.
     */
    public void addExcerpt(final String filePath, final String filename, final String type) {
        // The Luban chain only describes the job; launch at its end starts it, and the listener
        // calls come back as it runs.
        Luban.with(this)
                .load(filePath)//传入要压缩的图片
                .ignoreBy(100)//设置忽略大小，单位kb
                .setTargetDir(PhotoConfig.getPhotoDir())//设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String s) {
                        return !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif");//判断的条件
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ((ExcerptPresenter) getPresenter(Excerpt)).requestAddExcerpt(Constants.Insert_note, FileUtils.renameFile(file), filename,type,"1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        Log.i("error", String.valueOf(e.getMessage()));
                    }
                }).launch();//启动压缩
    }
}
