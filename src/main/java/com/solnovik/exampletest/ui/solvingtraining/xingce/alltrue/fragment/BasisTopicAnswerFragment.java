/*
 * Shows one already-answered question: its title with underlined phrases, any reading material
 * with text and images, its options with the user's stored choice marked, the correct letters, and
 * a server-loaded analysis with difficulty stars, error tags and parsing images, plus a comment
 * thread and a note tip. initView reads the question bean from the arguments built by newInstance,
 * fills the static parts, and starts the analysis and comment loads through the presenter. The
 * presenter reports back through showParsing, showComment and showSubmitResultWithFlag. Posting
 * comments, sending feedback and adding, deleting or editing tags go straight to ApiService, and
 * each success reloads the analysis or comment list. Fields shared between these steps include
 * topicBean, errorTags, answerLetters and commentPosition.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.XinceCommentAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.adapter.xingce.alltrue.WrongTagAdapter2;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.NoteTipBean;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerListAdapter4;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.ErrorTagBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.permission.repository.TestTopicRepository;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsContract;
import com.solnovik.exampletest.ui.note.tips.presenter.NoteTipsPresenter;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailAnswerActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.AddNoteTipsView;
import com.solnovik.exampletest.widget.dialog.InputTagDialog2;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.MyScrollView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for two presenters: XinCe_BasicTopicPresenter for question details and
 * NoteTipsPresenter for the note tip. Of the detail callbacks, showParsing, showComment,
 * showSubmitResultWithFlag and showToast do work; showFiveAnswer, showDetail, showDetailSummary,
 * showSubmitResult and showLoading have empty bodies.
 */
public class BasisTopicAnswerFragment extends BaseFragment<XinCe_BasicTopicPresenter> implements XinCeDetailContract.XinCeDetailView, NoteTipsContract.View {

    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    @BindView(R.id.fragment_light_topic_topic)
    TextView tvTopic;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox1;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.fragment_light_topic_type)
    TextView tv_type;
    @BindView(R.id.fragment_light_topic_number)
    TextView tvNumber;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.et_msg)
    EditText et_msg;

    @BindView(R.id.comment_multipleStatusView)
    MultipleStatusView comment_multipleStatusView;

    /**
     * Created once in initView if absent, then used by the keyboard listener and the reply click
     * handler to anchor and align commentBox1 against the comment list.
     */
    private CommentWidgetHelper commentHelper;
    /**
     * Null until the first successful showParsing; that first call builds it, and later calls only
     * refill errorTags and notify it.
     */
    private WrongTagAdapter2 wrongTagAdapter;
    /**
     * Backing list handed to wrongTagAdapter at creation. Each analysis response clears and
     * refills it, system labels first and then the user's own labels.
     */
    private List<ErrorTagBean> errorTags = new ArrayList<>();

    private String topicId;
    private String testId;
    private TestTopicRepository helper;
    /**
     * Created in initView; onDestroy releases it if it was created.
     */
    private NoteTipsPresenter noteTipsPresenter;
    /**
     * Replaced by a new adapter every time the comment list loads, so like updates always reach
     * the list currently on screen.
     */
    private XinceCommentAdapter commentAdapter;
    /**
     * Row index of the comment whose like was last tapped. onLikeClick sets it and
     * showSubmitResultWithFlag reads it, so the reply updates that row.
     */
    private int commentPosition;
    /**
     * Registered in initView. Its callback queries the note tip again whenever the add or edit tip
     * screen returns, whatever the result code.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    @BindView(R.id.add_tips)
    AddNoteTipsView addTips;


    /**
     * Sends label_id_ to the delete-tag endpoint. On state 1 the whole analysis is reloaded, so
     * the tag list is rebuilt from the server instead of being edited locally.
     */
    private void deleteErrorTag(String id_) {
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject paramJsonObj = new JSONObject();
        try {
            paramJsonObj.put("label_id_", id_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as a UTF-8 JSON request body; if put fails, the exception is
        // only printed and the body lacks that key.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObj.toString());
        // The map step returns its input unchanged. The schedulers transformer plus subscribeOn
        // and observeOn run the call off the main thread and deliver the reply on the main thread,
        // so the callbacks can touch views.
        service.postAssAction4(ApiConstants.DELETE_ERROR_TAG, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult newsFlash) throws Exception {
                        return newsFlash;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                // A state of 1 means success throughout this fragment; any other state shows the
                // server's message in a long toast.
                if (baseResult.getState() == 1) {
                    refreshTopicDetail();
                } else {
                    ToastUtils.showLongToast(baseResult.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Inflates the add-tag footer for the tag list, using rvTest's parent only for layout params
     * without attaching, and wires the add button to the given listener.
     */
    private View createAddTagFooter(View.OnClickListener clickListener) {
        View footer = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        TextView tv_add_more = footer.findViewById(R.id.tv_add_more);
        tv_add_more.setOnClickListener(clickListener);
        return footer;
    }

    /**
     * Question data from the arguments. Almost every request and view setup reads its id, options,
     * title, material and images.
     */
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicBean;

    /**
     * Packs the display position, total count, question bean and test id into the arguments that
     * initView reads. A fragment made without these arguments fails in initView.
     */
    public static BasisTopicAnswerFragment newInstance(int position, int size, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean bean, String testId) {
        BasisTopicAnswerFragment fragment = new BasisTopicAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", size);
        bundle.putParcelable("topicListBean", bean);
        bundle.putString("test_id", testId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens ImagesDetailActivity for one image URL with a start position in the extras. Only the y
     * coordinate receives a value, the status bar height taken from the visible frame's top; x
     * stays 0.
     */
    private void openImagePreview(String url) {
        Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
        // 获取状态栏高度
        Rect frame = new Rect();
        // The visible display frame's top edge is taken as the status bar height, e.g. a frame
        // whose top is 72 gives y = 72.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        int[] location = new int[2];
        location[1] += statusBarHeight;
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_IMAGE_URL_TAG", url);
        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
        intent.putExtras(bundle);
        ImagesDetailActivity.start(getActivity(), intent);
        // Passing 0 for both animations turns off the default activity transition, leaving the
        // detail screen to handle its own.
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Moves commentBox1 with the soft keyboard. On show it aligns the box to the comment list; on
     * hide it dismisses the box and aligns again using the view recorded at show time.
     */
    private void registerKeyboardListener() {
        KeyboardStateObserver.attach(getActivity(), new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            // View returned when the keyboard opened, kept so the dismiss path can align relative
            // to that same view.
            View commentView;

            @Override
            public void onKeyboardStateChanged(int state, boolean isVisible) {
                // The listener can fire after the views are unbound, so a null comment box skips
                // all work.
                if (commentBox1 != null) {
                    int commentType = commentBox1.getCommentType();
                    if (isVisible) {
                        commentView = commentHelper.alignCommentBoxToView(rvCommend, commentBox1, commentType);
                    } else {
                        commentBox1.dismissCommentBox(true);
                        commentHelper.alignCommentBoxToViewWhenDismiss(rvCommend, commentBox1, commentType, commentView);
                    }
                }
            }
        });
    }

    /**
     * Releases the note-tips presenter before the base class tears down, provided initView created
     * it.
     */
    @Override
    public void onDestroy() {
        if (noteTipsPresenter != null) {
            noteTipsPresenter.release();
        }

        super.onDestroy();
    }

    /**
     * Lets AddNoteTipsView route add and edit taps to onNoteTipSelected, then asks for the tip of
     * the current question; the answer arrives in onSetTips.
     */
    private void initNoteTips() {
        addTips.setListener(this::onNoteTipSelected);

        noteTipsPresenter = new NoteTipsPresenter(this);
        noteTipsPresenter.queryTips(topicId);
    }

    /**
     * Copies the tip id and text into AddNoteTipsView; onNoteTipSelected later reads them back for
     * the edit case. Skipped when the view is already unbound.
     */
    @Override
    public void onSetTips(@NotNull NoteTipBean tipBean) {
        if (addTips != null) {
            addTips.setId(tipBean.getId());
            addTips.setTips(tipBean.getTips());
        }
    }

    /**
     * TYPE_ADD opens the add screen keyed by question, test and analysis ids; TYPE_EDIT opens the
     * edit screen with the current tip id and text. Other types do nothing. Both screens report
     * back through activityResultLauncher.
     */
    private void onNoteTipSelected(int tipType) {
        if (tipType == AddNoteTipsView.TYPE_ADD) {
            AppRouter.openAddNoteTipsForAnalysis(getContext(), activityResultLauncher, topicId, testId, dataAnalysisId);
        } else if (tipType == AddNoteTipsView.TYPE_EDIT) {
            AppRouter.openAddNoteTipsForResult(getContext(), activityResultLauncher, addTips.getTipsId(), addTips.getTips());
        }
    }

    /**
     * Posts a comment or reply for this question. The text sent is read from et_msg; an empty
     * et_msg shows a toast and sends nothing.
     */
    private void sendComment(View itemView, CommentItem tempReplyItem, String content) {
        XinCe_Comment.DataBean commentItem = null;
        // Only a reply target of type XinCe_Comment.DataBean can supply a parent id.
        if (tempReplyItem instanceof XinCe_Comment.DataBean) {
            commentItem = (XinCe_Comment.DataBean) tempReplyItem;
        }

        if (TextUtils.isEmpty(et_msg.getText().toString())) {
            ToastUtils.showLongToast("评论内容不能为空");
            return;
        }

        JSONObject paramJsonObject = new JSONObject();
        try {
            paramJsonObject.put("contingency_id_", topicBean.getId() + "");//题目ID
            paramJsonObject.put("content_", et_msg.getText().toString());//评论内容
            paramJsonObject.put("sort_", "2");//评论类型
            // parent_id_ is an empty string for a top-level comment and the target's id for a
            // reply. A non-null target of another type leaves the key out entirely.
            if (tempReplyItem != null) {
                if (commentItem != null) {
                    paramJsonObject.put("parent_id_", commentItem.getId_());//父评论id
                }
            } else {
                paramJsonObject.put("parent_id_", "");
            }
            paramJsonObject.put("type_", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
        // Same request pattern as the other direct calls: JSON body, unchanged map, reply handled
        // on the main thread.
        service.postAssAction16(ApiConstants.ADD_COMMENT, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult homeFlash) throws Exception {
                        return homeFlash;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onNext(BaseResult homeFlashResult) {
                // On success the input is cleared, loses focus and hides the keyboard, then the
                // comment list is reloaded so the new entry appears through showComment.
                if (homeFlashResult.getState() == 1) {
                    et_msg.clearFocus();
                    et_msg.setText("");
                    KeyboardUtils.hideSoftInput(et_msg, getActivity());
                    JSONObject paramJsonObject = new JSONObject();
                    try {
                        paramJsonObject.put("contingency_id_", topicBean.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Goes to the presenter, which answers through showComment and rebuilds the
                    // list with a fresh adapter.
                    presenter.loadComment(ApiConstants.COMMENT_LIST, paramJsonObject.toString());
                } else {
                    ToastUtils.showLongToast(homeFlashResult.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Reloads the answer analysis by question id. The presenter answers through showParsing, which
     * refreshes the text, stars, tags and parsing images. The tag add, delete and edit paths call
     * this after success.
     */
    private void refreshTopicDetail() {
        JSONObject paramJsonObject = new JSONObject();
        try {
            paramJsonObject.put("id_", topicBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadAnswerParsing(ApiConstants.ANSWER_PARSING, paramJsonObject.toString());
    }

    /**
     * Sets tvTopic to string with every occurrence of underlineText underlined. A null
     * underlineText leaves tvTopic unchanged. Underlines an earlier call set on the same string
     * are kept.
     */
    private void setUnderlineText(String string, String underlineText) {
        SpannableString ss = new SpannableString(tvTopic.getText().toString().equals(string) ? tvTopic.getText() : string);
        if (underlineText != null) {
            // Each search starts one past the previous match, so overlapping matches each get a
            // span; for example "aa" inside "aaa" is underlined from 0 and from 1.
            for (int fromIndex = string.indexOf(underlineText); fromIndex != -1; fromIndex = string.indexOf(underlineText, fromIndex + 1)) {
                ss.setSpan(new UnderlineSpan(), fromIndex, fromIndex + underlineText.length(), 0x12);
            }

            tvTopic.setText(ss);
        }
    }

    /**
     * Sends the feedback text against the question id. On success the feedback field is cleared
     * and a toast confirms; otherwise the server message is shown.
     */
    private void submitQuestionFeedback(String content) {
        JSONObject paramJsonObject = new JSONObject();
        try {
            paramJsonObject.put("question_choice_id_", topicBean.getId() + "");//错题ID
            paramJsonObject.put("content_", content);//提交内容
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
        service.postAssAction14(ApiConstants.SUBMIT_FEEDBACK, requestBody).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult newsFlash) throws Exception {
                return newsFlash;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    editText1.setText("");
                    ToastUtils.showLongToast("提交成功");
                } else {
                    ToastUtils.showLongToast(baseResult.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Rebuilds the comment list each time comments load: a new layout manager, a new adapter over
     * the returned data, and fresh reply, like and send listeners.
     */
    private void showComments(XinCe_Comment comment) {
        if (rvCommend != null) {
            // Setting a new layout manager on every load is what lets a reloaded list replace the
            // old one in place.
            rvCommend.setLayoutManager(new LinearLayoutManager(getActivity()));
            commentAdapter = new XinceCommentAdapter(R.layout.item_question_comment, comment.getData());
            rvCommend.setAdapter(commentAdapter);
            // Reply taps anchor the comment box to the tapped row view, or to its comment widget
            // when there is no row view, record the row position and toggle the box for that
            // reply.
            commentAdapter.setCommentActionListener(new XinceCommentAdapter.CommentActionListener() {
                @Override
                public void onReplyClick(View itemView, CommentWidget itemWidget, String itemType, String replyToName, XinCe_Comment.DataBean replyItem, int position, String itemId) {
                    if (itemView != null) {
                        commentHelper.setCommentAnchorView(itemView);
                    } else if (itemWidget != null) {
                        commentHelper.setCommentAnchorView(itemWidget);
                    }
                    commentHelper.setCommentItemDataPosition(position);
                    commentBox1.toggleCommentBox(itemType, replyToName, replyItem, replyItem != null);
                }

                @Override
                public void onLikeClick(boolean isLiked, String itemId, int position) {
                    // The server action is the opposite of the current state: "add" when not yet
                    // liked and "remove" when already liked. The state is passed through so the
                    // reply can apply +1 or -1.
                    JSONObject paramJsonObj = new JSONObject();
                    try {
                        paramJsonObj.put("comment_id_", itemId);//评论ID
                        if (!isLiked) {
                            paramJsonObj.put("action", "add");
                        } else {
                            paramJsonObj.put("action", "remove");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Stored before the request so showSubmitResultWithFlag knows which row to
                    // update. A second like tapped before the first reply returns overwrites it.
                    commentPosition = position;
                    presenter.submitTopicAction(ApiConstants.COMMENT_LIKE, paramJsonObj.toString(), isLiked);
                }
            });
            // Every send from the comment box goes through sendComment together with the reply
            // target the box holds.
            commentBox1.setOnCommentSendClickListener((itemView, tempReplyItem, content) -> sendComment(itemView, tempReplyItem, content));
        }
    }

    /**
     * Index of each correct option mapped to its letter, in option order. Only indexes 0 to 3 get
     * an entry.
     */
    private LinkedHashMap<Integer, String> optionLetters = new LinkedHashMap<>();//所有正确答案集合
    /**
     * Comma-joined correct letters built in initView; showParsing writes it to tv_correct.
     */
    private StringBuilder answerLetters;//所有正确答案

    /**
     * Sets up every static part from the arguments, then starts the analysis and comment loads.
     * answerLetters must exist before refreshTopicDetail, because showParsing reads it when the
     * reply arrives.
     */
    @Override
    protected void initView(View view) {
        // Registered once per view creation; the listener reads commentBox1 and commentHelper when
        // the keyboard changes.
        registerKeyboardListener();
        if (commentHelper == null) {
            commentHelper = new CommentWidgetHelper(getActivity());
        }

        fl_see_solution.setVisibility(View.GONE);
        ll_solution_detail.setVisibility(View.VISIBLE);
        // topicId, testId and dataAnalysisId are cached here for the note-tip paths and the public
        // getters.
        topicBean = getArguments().getParcelable("topicListBean"); //获取当前题目数据
        topicId = topicBean.getId();
        testId = getArguments().getString("test_id");
        dataAnalysisId = topicBean.getDataAnalysisId();

        editText1.setVisibility(View.GONE);
        // Submits the feedback text only if it has content after trimming; the untrimmed text is
        // what gets sent.
        tv_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText1.getText().toString().trim())) {
                    submitQuestionFeedback(editText1.getText().toString());
                } else {
                    ToastUtils.showLongToast("内容不能为空");
                }
            }
        });

        // 添加备注的
        initNoteTips();

        // The launcher field is read only when a tip is tapped, so registering it after
        // initNoteTips still leaves it set before use.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        noteTipsPresenter.queryTips(topicId);
                    }
                });

        //判断是否有标记答案
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicBean.getOptionList()) {
            // Marks the option whose order_ text equals the stored selection; for example,
            // selectAnswer "2" marks the option with order_ 2. With no stored selection nothing is
            // marked.
            if (topicBean.getSelectAnswer() != null) {
                if (topicBean.getSelectAnswer().equals(optionListBean.getOrder_() + "")) {
                    optionListBean.setSelected(true);
                }
            }
        }

        // The plain title is shown first; each underline text, if any, adds its spans to it.
        tvTopic.setText(topicBean.getTitle());
        // Each underline text is applied to the title in turn, and setUnderlineText reuses the
        // text already on tvTopic, so all phrases end up underlined together.
        if (topicBean.getUnderlineTextList() != null) {
            for (int i = 0; i < topicBean.getUnderlineTextList().size(); i++) {
                setUnderlineText(topicBean.getTitle(), topicBean.getUnderlineTextList().get(i));
            }
        }

        // A null or empty material list hides the material scroll area; otherwise all materials
        // are joined into tv_material and their images are added below it.
        if (topicBean.getMaterialList() != null) {
            if (topicBean.getMaterialList().size() != 0) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                SpannableString span = null;
                // Every material except the last ends with a newline, so a list of three gives
                // "m1\nm2\nm3". A material with null content adds no text but can still add
                // images.
                for (int m = 0; m < topicBean.getMaterialList().size(); m++) {
                    span = null;
                    if (topicBean.getMaterialList().size() > 1 && m < topicBean.getMaterialList().size() - 1) {
                        if (topicBean.getMaterialList().get(m).getContent_() != null) {
                            span = new SpannableString(topicBean.getMaterialList().get(m).getContent_() + "\n");
                        }
                    } else {
                        if (topicBean.getMaterialList().get(m).getContent_() != null) {
                            span = new SpannableString(topicBean.getMaterialList().get(m).getContent_());
                        }
                    }
                    // Match offsets come from the raw content, and the span text starts with that
                    // same content, so the offsets hold even when a newline is appended.
                    if (span != null && topicBean.getMaterialList().get(m).getUnderlineTextList() != null
                            && topicBean.getMaterialList().get(m).getUnderlineTextList().size() > 0) {
                        for (int i = 0; i < topicBean.getMaterialList().get(m).getUnderlineTextList().size(); i++) {
                            // Every occurrence of each phrase is underlined, searching again from
                            // one past the last hit.
                            int start = topicBean.getMaterialList().get(m).getContent_().indexOf(topicBean.getMaterialList().get(m).getUnderlineTextList().get(i));
                            while (start != -1) {
                                span.setSpan(new UnderlineSpan(), start, start + topicBean.getMaterialList().get(m).getUnderlineTextList().get(i).length(), 0x12);
                                start = topicBean.getMaterialList().get(m).getContent_().indexOf(topicBean.getMaterialList().get(m).getUnderlineTextList().get(i), start + 1);
                            }
                        }
                        if (span != null) {
                            stringBuilder.append(span);
                        }
                    } else {
                        if (span != null) {
                            stringBuilder.append(span);
                        }
                    }
                    if (topicBean.getMaterialList() != null) {
                        if (topicBean.getMaterialList().get(m).getPath_() != null && topicBean.getMaterialList().get(m).getPath_().size() > 0) {
                            // Images are rebuilt only when the child count minus one differs from
                            // this material's image count, so a view already holding those images
                            // is not filled twice.
                            if (ll_material_layout.getChildCount() - 1 != topicBean.getMaterialList().get(m).getPath_().size()) {
                                final List viewInfos = new ArrayList<>();
                                final List<String> paths = new ArrayList<>();
                                final List<ImageView> imageViews = new ArrayList<>();

                                if (ll_material_layout.getChildCount() > 0) {
                                    // 从后往前删除，避免删除后下标错位
                                    for (int i = ll_material_layout.getChildCount() - 1; i >= 0; i--) {
                                        // Walking from the last index down keeps the remaining
                                        // indexes valid as children are removed. Every child that
                                        // is not a TextView is removed, which drops both earlier
                                        // images and spacers.
                                        View child = ll_material_layout.getChildAt(i);
                                        if (!(child instanceof TextView)) {
                                            ll_material_layout.removeView(child);
                                        }
                                    }
                                }
                                // Each image URL gets a full-width ImageView loaded by Glide with
                                // placeholder and error images, followed by a 10dp spacer view.
                                for (String url : topicBean.getMaterialList().get(m).getPath_()) {
                                    ImageView imageView = new ImageView(getActivity());
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    imageView.setLayoutParams(layoutParams);

                                    // viewInfos, paths and imageViews grow in step, so a given
                                    // index refers to the same image in all three lists.
                                    viewInfos.add(PhotoPathResolver.getViewInfo(imageView));

                                    paths.add(url);
                                    imageViews.add(imageView);

                                    final ImageView finalImage = imageView;
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Opens the photo browser over all images of this
                                            // material, starting at the tapped one's index in
                                            // imageViews.
                                            PhotoBrowseActivity.start(getActivity(), PhotoBrowseInfo.create(paths, viewInfos, imageViews.indexOf(finalImage)), false);
                                        }
                                    });

                                    Glide.with(getActivity())
                                            .load(url)
                                            .apply(new RequestOptions()
                                                    .placeholder(R.mipmap.load_placeholder)
                                                    .error(R.mipmap.load_error)
                                            ).into(finalImage);

                                    ll_material_layout.addView(finalImage);

                                    View viewSpace = new View(getActivity());
                                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(10.0F));
                                    viewSpace.setLayoutParams(lp1);

                                    ll_material_layout.addView(viewSpace);
                                }
                            }
                        }
                    }
                }

                // The builder keeps the underline spans, so tv_material shows the joined text with
                // its underlines.
                tv_material.setText(stringBuilder);
                my_scrollview.setVisibility(View.VISIBLE);
            } else {
                my_scrollview.setVisibility(View.GONE);
            }
        } else {
            my_scrollview.setVisibility(View.GONE);
        }

        JSONObject paramJsonObject;
        //获得全部的正确答案
        int cm = 0;
        // cm counts every option, correct or not, so letters follow option position; for example,
        // correct flags on options 0 and 2 give {0=A, 2=C}. A correct option past the fourth gets
        // no letter.
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean option : topicBean.getOptionList()) {
            if (option.getAnswer_().equals("1")) {
                switch (cm) {
                    case 0:
                        optionLetters.put(cm, "A");
                        break;
                    case 1:
                        optionLetters.put(cm, "B");
                        break;
                    case 2:
                        optionLetters.put(cm, "C");
                        break;
                    case 3:
                        optionLetters.put(cm, "D");
                        break;
                }
            }
            cm++;
        }

        answerLetters = new StringBuilder();

        // Joins the letters with commas and no trailing comma: {0=A, 2=C} gives "A,C" and a single
        // entry gives just "A". No correct option leaves it empty.
        if (optionLetters.size() == 1) {
            for (String val : optionLetters.values()) {
                answerLetters.append(val);
            }
        } else {
            int i = 0;
            for (String val : optionLetters.values()) {
                if (optionLetters.size() - 1 == i) {
                    answerLetters.append(val);
                } else {
                    answerLetters.append(val);
                    answerLetters.append(",");
                }
                i++;
            }
        }

        // 获取答案解析
        this.refreshTopicDetail();

        //获取评论
        paramJsonObject = new JSONObject();
        try {
            paramJsonObject.put("contingency_id_", topicBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Comments load in parallel with the analysis, and each arrives through its own callback.
        presenter.loadComment(ApiConstants.COMMENT_LIST, paramJsonObject.toString());

        // 设置题目显示内容
        tvNumber.setText(getArguments().getInt("position") + "");
        // Shows the 1-based position and total, e.g. "3" and "/20"; the type label is a fixed
        // string for every question.
        tvAll.setText("/" + getArguments().getInt("all"));
        tv_type.setText("单选题");

        // 初始化答案列表
        if (answerListAdapter == null) {
            // Options are shown through AnswerListAdapter4 with the selection flags set above; a
            // second initView on the same instance only refreshes the existing adapter.
            answerListAdapter = new AnswerListAdapter4(R.layout.item_answerlayout, topicBean.getOptionList(), true);
            rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAnswer.setAdapter(answerListAdapter);
        } else {
            answerListAdapter.notifyDataSetChanged();
        }

        // Option images open the same preview as the question images.
        answerListAdapter.setOnPictureClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(String url) {
                openImagePreview(url);
            }
        });


        // Question images appear only when the path list has entries; a tap previews the tapped
        // URL.
        if (topicBean.getPath_() != null) {
            if (topicBean.getPath_().size() > 0) {
                OptionImageAdapter imageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, topicBean.getPath_());
                rv_picture.setAdapter(imageAdapter);
                rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
                // This decoration is added every time this branch runs, unlike the parsing list,
                // which checks the count first.
                rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setColor(-1250068));
                imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        openImagePreview(topicBean.getPath_().get(position));
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must be XinCeTestDetailAnswerActivity; attaching to any other context throws a
        // ClassCastException from this cast.
        answerActivity = (XinCeTestDetailAnswerActivity) context;
    }

    /**
     * The presenter gets a fresh model and this fragment as its view, so its replies come back
     * into the callbacks below.
     */
    @Override
    protected XinCe_BasicTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basis_topic_answer1;
    }

    private XinCeTestDetailAnswerActivity answerActivity;
    private AnswerListAdapter4 answerListAdapter;

    @Override
    public void showFiveAnswer(FiveAnswerBean bean) {
    }

    @Override
    public void showDetail(XinCeTestDetailListBean bean) {
    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean bean) {

    }

    @Override
    public void showSubmitResult(BaseResult result) {
    }

    /**
     * Handles the like reply. On success the stored row moves by +1 if it was not liked before and
     * -1 if it was; on failure the server message is shown and the count stays.
     */
    @Override
    public void showSubmitResultWithFlag(BaseResult result, boolean isLike) {
        if (result.getState() == 1) {
            if (!isLike) {
                commentAdapter.updateLikeCount(commentPosition, 1);
            } else {
                commentAdapter.updateLikeCount(commentPosition, -1);
            }
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    //获得解析数据回调
    @Override
    public void showParsing(AnswerParsingBean bean) {
        // Fills the analysis section from the first data entry; the data list must have at least
        // one element.
        if (bean.getState() == 1) {
            if (bean != null) {
                // Returns early once the views are unbound, e.g. when the reply arrives after the
                // view has been destroyed.
                if (tv_solution == null) {
                    return;
                }

                tv_solution.setText(bean.getData().get(0).getParsing());
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("明途方法:");
                int n = 0;
                // Method names are joined after a fixed prefix with a separator between them and
                // none at the end, e.g. prefix plus "X、Y".
                for (AnswerParsingBean.DataBean.MethodListBean mBean : bean.getData().get(0).getMethodList()) {
                    if (bean.getData().get(0).getMethodList().size() - 1 == n) {
                        stringBuilder.append(mBean.getName());
                    } else {
                        stringBuilder.append(mBean.getName());
                        stringBuilder.append("、");
                    }
                    n++;
                }

                SpannableString sp = new SpannableString(stringBuilder.toString());
                // The span starts at index 5, the length of the fixed prefix, so only the method
                // names shrink to 90% size.
                sp.setSpan(new RelativeSizeSpan(0.9f), 5, stringBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv_method1.setText(sp);
                tv_correct.setText(answerLetters.toString());

                // Degree "1" to "5" sets both the star count and the filled stars to that number;
                // any other value leaves the rating bar unchanged.
                switch (bean.getData().get(0).getDegree()) {
                    case "1":
                        ratingBar.setStarCount(1);
                        ratingBar.setStar(1);
                        break;
                    case "2":
                        ratingBar.setStarCount(2);
                        ratingBar.setStar(2);
                        break;
                    case "3":
                        ratingBar.setStarCount(3);
                        ratingBar.setStar(3);
                        break;
                    case "4":
                        ratingBar.setStarCount(4);
                        ratingBar.setStar(4);
                        break;
                    case "5":
                        ratingBar.setStarCount(5);
                        ratingBar.setStar(5);
                        break;
                }

                // The first response builds the tag list with a horizontal chips layout, spacing
                // and an add-tag footer; later responses reuse that adapter and only swap the list
                // contents.
                if (wrongTagAdapter == null) {
                    if (bean.getData().get(0).getErrorLableList().size() > 0) {
                        for (AnswerParsingBean.DataBean.ErrorLabelListBean eBean : bean.getData().get(0).getErrorLableList()) {
                            ErrorTagBean errorTag = new ErrorTagBean(eBean.getId_(), eBean.getContent_());
                            errorTags.add(errorTag);
                        }
                    }

                    if (bean.getData().get(0).getUserErrorLabelList().size() > 0) {
                        for (AnswerParsingBean.DataBean.UserErrorLabelListBean uBean : bean.getData().get(0).getUserErrorLabelList()) {
                            ErrorTagBean errorTag = new ErrorTagBean(uBean.getId_(), uBean.getContent_());
                            errorTags.add(errorTag);
                        }
                    }

                    // The delete callback sends the tag's id to the server; the changed callback
                    // has an empty body.
                    wrongTagAdapter = new WrongTagAdapter2(R.layout.item_mistake_tag_edit, errorTags);
                    wrongTagAdapter.setOnEditListener(new WrongTagAdapter2.TagEditListener() {
                        @Override
                        public void onTagDelete(ErrorTagBean item) {
                            deleteErrorTag(item.getId_());
                        }

                        @Override
                        public void onTagChanged(ErrorTagBean item) {

                        }
                    });
                    ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getContext()).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
                    // Spacing is added only on this first pass, so reloads do not stack extra
                    // decorations.
                    rvTest.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space), getResources().getDimensionPixelOffset(R.dimen.item_space)));
                    rvTest.setLayoutManager(layoutManager);
                    rvTest.setAdapter(wrongTagAdapter);
                    // The footer's add button opens the tag input dialog.
                    wrongTagAdapter.addFooterView(createAddTagFooter(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAddTagDialog();
                        }
                    }));
                } else {
                    // Clears and refills the same errorTags list the adapter was built with, then
                    // notifies it, so a delete or add shows the server's current tags.
                    errorTags.clear();
                    if (bean.getData().get(0).getErrorLableList().size() > 0) {
                        for (AnswerParsingBean.DataBean.ErrorLabelListBean eBean : bean.getData().get(0).getErrorLableList()) {
                            ErrorTagBean errorTag = new ErrorTagBean(eBean.getId_(), eBean.getContent_());
                            errorTags.add(errorTag);
                        }
                    }

                    if (bean.getData().get(0).getUserErrorLabelList().size() > 0) {
                        for (AnswerParsingBean.DataBean.UserErrorLabelListBean uBean : bean.getData().get(0).getUserErrorLabelList()) {
                            ErrorTagBean errorTag = new ErrorTagBean(uBean.getId_(), uBean.getContent_());
                            errorTags.add(errorTag);
                        }
                    }
                    wrongTagAdapter.notifyDataSetChanged();
                }

                // Collects the analysis image paths; taps read this list, so each position maps to
                // its URL.
                final List<String> paths = new ArrayList<>();
                if (bean.getData().get(0).getParsingFileList() != null) {
                    if (bean.getData().get(0).getParsingFileList().size() > 0) {
                        for (AnswerParsingBean.DataBean.ParsingFileListBean b : bean.getData().get(0).getParsingFileList()) {
                            paths.add(b.getPath_());
                        }

                        // A new image adapter is set on every response that has parsing files; an
                        // empty or null list leaves the previous images in place.
                        final OptionImageAdapter imageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, paths);
                        rv_parsing_picture.setAdapter(imageAdapter);
                        rv_parsing_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // The decoration is added only when none is present, so repeated reloads
                        // keep one spacing decoration.
                        if (rv_parsing_picture.getItemDecorationCount() == 0) {
                            rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setColor(-1250068));
                        }
                        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                                // 获取状态栏高度
                                Rect frame = new Rect();
                                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                                int statusBarHeight = frame.top;

                                int[] location = new int[2];
                                // Same start-position values as openImagePreview: x is 0 and y is
                                // the visible frame's top.
                                location[1] += statusBarHeight;

                                Bundle bundle = new Bundle();
                                bundle.putString("INTENT_IMAGE_URL_TAG", paths.get(position));
                                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                                intent.putExtras(bundle);
                                ImagesDetailActivity.start(getActivity(), intent);
                            }
                        });
                    }
                }
            }
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    /**
     * On state 1 the list is rebuilt through showComments; otherwise the server message is shown.
     */
    @Override
    public void showComment(XinCe_Comment comment) {
        if (comment.getState() == 1) {
            showComments(comment);
        } else {
            ToastUtils.showLongToast(comment.getMsg());
        }
    }

    /**
     * Shows a tag input dialog; confirming hides the keyboard, closes the dialog and posts the new
     * tag as a one-element label list for this question, then reloads the analysis on success.
     */
    private void showAddTagDialog() {
        InputTagDialog2 dialog = new InputTagDialog2(getActivity());
        // The dialog is shown before its text and listener are set.
        dialog.show();
        dialog.setTipText("添加错题标签");
        dialog.setHint("请输入错题标签");
        dialog.setListener(new InputTagDialog2.InputTagListener() {
            @Override
            public void onConfirm(String tagName) {
                KeyboardUtils.hideSoftInputInApp(dialog.getInput());
                dialog.dismiss();
                ApiService service = RetrofitClient.getInstance().create(ApiService.class);
                JSONObject paramJsonObject = new JSONObject();
                try {
                    paramJsonObject.put("question_choice_id_", topicBean.getId() + "");//错题ID
                    // The endpoint takes a JSON array of label names, even though only one tag is
                    // added each time.
                    JSONArray aarr = new JSONArray();
                    aarr.put(tagName);
                    paramJsonObject.put("label_list_", aarr);
                    LogUtils.logDebugTagged("aaaaaaaaa", paramJsonObject.toString() + "xxxx");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
                service.postAssAction8(ApiConstants.ADD_ERROR_TAG, requestBody)
                        .map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult newsFlash) throws Exception {
                                return newsFlash;
                            }
                        })
                        .compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            // Reloading the analysis rebuilds errorTags, so the new tag shows with
                            // its server id.
                            refreshTopicDetail();
                        } else {
                            ToastUtils.showLongToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void onCancel() {
                // Cancel only hides the keyboard here.
                KeyboardUtils.hideSoftInputInApp(dialog.getInput());
            }
        });
    }

    /**
     * Sends a label id with its new text to the edit endpoint and reloads the analysis on success,
     * so the list shows the stored text.
     */
    private void editErrorTag(String labelId, String content) {
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        JSONObject paramJsonObject = new JSONObject();
        try {
            paramJsonObject.put("label_id_", labelId);
            paramJsonObject.put("content_", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsonObject.toString());
        service.postAssAction20(ApiConstants.EDIT_ERROR_TAG, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult newsFlash) throws Exception {
                        return newsFlash;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    refreshTopicDetail();
                } else {
                    ToastUtils.showLongToast(baseResult.getMsg());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Handles three taps: opening the solution section, toggling tag edit mode and toggling the
     * feedback editor.
     */
    @OnClick({R.id.fl_see_solution, R.id.tv_mistake_tag_confirm, R.id.tv_title1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_see_solution:
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mistake_tag_confirm:
                // The label text is the state: one label switches the adapter to mode 1 and shows
                // the other label; the other label switches back to mode 0. Any other text does
                // nothing.
                if (tv_mistake_tag_confirm.getText().equals("编辑")) {
                    tv_mistake_tag_confirm.setText("完成");
                    wrongTagAdapter.setMode(1);
                    wrongTagAdapter.notifyDataSetChanged();
                } else if (tv_mistake_tag_confirm.getText().equals("完成")) {
                    tv_mistake_tag_confirm.setText("编辑");
                    wrongTagAdapter.setMode(0);
                    wrongTagAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_title1:
                // The feedback input and its submit button are shown or hidden together, based on
                // the input's current visibility.
                if (editText1.getVisibility() == View.VISIBLE) {
                    editText1.setVisibility(View.GONE);
                    tv_add1.setVisibility(View.GONE);
                } else {
                    editText1.setVisibility(View.VISIBLE);
                    tv_add1.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public String getTopicId() {
        return topicId;
    }

    public String getDataAnalysisId() {
        return dataAnalysisId;
    }

    private String dataAnalysisId;

    /**
     * Walks the entry set to its end and returns the entry added last, or null for an empty map;
     * for example, {0=A, 2=C} gives 2=C.
     */
    public <K, V> Map.Entry<K, V> getLastEntry(LinkedHashMap<K, V> linkedHashMap) {
        Set<Map.Entry<K, V>> entrySet = linkedHashMap.entrySet();
        Iterator<Map.Entry<K, V>> iterator = entrySet.iterator();
        Map.Entry<K, V> lastEntry = null;
        while (iterator.hasNext()) {
            lastEntry = iterator.next();
        }
        return lastEntry;
    }

    @Override
    public void showLoading(boolean showing) {
    }

    /**
     * Shows the message through the base class and also as a short toast.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showShortToast(message);
    }
}
