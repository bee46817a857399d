/*
 * Shows the worked analysis of one wrong-book question and lets the user tag, discuss, correct and
 * annotate it. initViews reads the question and analysis ids from the launching Intent. It then
 * starts three loads: the parsing through WrongQuestionBookPresenter, the comment list through
 * XinCe_BasicTopicPresenter and the note tip through NoteTipsPresenter. Their answers come back
 * through showAnswerParsing, showComment and onSetTips. Adding or deleting a tag, and sending a
 * comment, end by repeating the matching load, so the screen is redrawn from fresh server data.
 * Fields such as errorTags, tagAdapter, materialViews and optionLetters carry state across these
 * repeated loads.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import androidx.appcompat.widget.Toolbar;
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
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.wrong.WrongParsingAnswerListAdapter;
import com.solnovik.exampletest.adapter.xingce.XinceCommentAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.adapter.xingce.alltrue.WrongTagAdapter2;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.NoteTipBean;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.ErrorTagBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsContract;
import com.solnovik.exampletest.ui.note.tips.presenter.NoteTipsPresenter;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.AddNoteTipsView;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.dialog.InputTagDialog2;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.CounterEditText;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.MyScrollView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three view contracts so that two presenters in the presenter map and a separate
 * NoteTipsPresenter can call back into the same screen. Most of the contract callbacks are left
 * empty. Only the parsing, comment, like, tip and toast callbacks change the UI.
 */
public class WrongQuestionBookParsingActivity extends MvpActivity
        implements WrongQuestionContract.WrongBookView, XinCeDetailContract.XinCeDetailView, NoteTipsContract.View {

    /**
     * Launches this screen. The extras are written under the keys "id_" and "data_analysis_id_",
     * and initViews reads them back under those same keys. The id is the one used for the parsing,
     * tip, tag, correction and comment requests.
     */
    public static void start(Context context, String id,  String data_analysis_id) {
        Intent intent = new Intent(context, WrongQuestionBookParsingActivity.class);
        intent.putExtra("id_", id);
        intent.putExtra("data_analysis_id_", data_analysis_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_answer;
    }

    @Override
    protected void initViews() {
        // The order of the setup steps matters. The ids must be read before initNoteTips and
        // fetchQuestionDetail, because both put them into requests. The keyboard listener uses
        // commentHelper only when the keyboard changes state, so creating the helper a few lines
        // later is enough.
        initToolbar(toolbar);
        registerKeyboardListener();
        questionId = getIntent().getStringExtra("id_");
        analysisId = getIntent().getStringExtra("data_analysis_id_");
        // Created only once, even if initViews runs again. Both the keyboard listener and the
        // reply handler in showComments use the same helper, so they share anchor and position
        // state.
        if (commentHelper == null) {
            commentHelper = new CommentWidgetHelper(this);
        }
        // On this screen the solution panel is open from the start, with the "see solution" cover
        // hidden. That is the same state the fl_see_solution click produces.
        fl_see_solution.setVisibility(View.GONE);
        ll_solution_detail.setVisibility(View.VISIBLE);
        toolbar_title.setText("解析");
        counterEditText.setTitle("精解挑刺");
        counterEditText.setVisible(View.GONE);
        initNoteTips();
        // Android requires registerForActivityResult to be called before the activity reaches
        // STARTED, so it belongs in this setup path. The callback ignores the result code and
        // always re-queries the tip. That way, after the add or edit screen closes, onSetTips
        // shows whatever the server now holds.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        noteTipsPresenter.queryTips(questionId);
                    }
                });
        // A tap on the correction widget's title sends the text it reports as a correction through
        // submitFeedback.
        counterEditText.setTitleClickListener(msg -> {
            submitFeedback(msg);
        });
        // The parsing request and the comment request are sent one after the other without waiting
        // for each other. Their replies arrive separately in showAnswerParsing and showComment, in
        // whatever order the network gives.
        fetchQuestionDetail();
        JSONObject jsonObject = new JSONObject();

        try {
            // The comment list is keyed by "contingency_id_", read again from the same "id_" extra
            // that questionId holds.
            jsonObject.put("contingency_id_", getIntent().getStringExtra("id_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((XinCe_BasicTopicPresenter) getPresenter(KEY_XINCE_BASIC_TOPIC)).loadComment(ApiConstants.QUESTION_COMMENT_LIST, jsonObject.toString());
    }

    /**
     * Created in initNoteTips and released in onDestroy. The activity-result callback also uses it
     * to re-query the tip.
     */
    private NoteTipsPresenter noteTipsPresenter;
    private String questionId;
    private String analysisId;
    /**
     * Passed to AppRouter in handleTipsAction, so the add and edit tip screens report back to the
     * callback registered in initViews.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void initData() {

    }

    @Override
    public void showDataResult(DataResult result) {
    }

    /**
     * Stores the tip's id and text on the view. handleTipsAction reads them back from addTips when
     * the user chooses to edit the tip.
     */
    @Override
    public void onSetTips(@NotNull NoteTipBean tips) {
        addTips.setId(tips.getId());
        addTips.setTips(tips.getTips());
    }

    @BindView(R.id.add_tips)
    AddNoteTipsView addTips;

    /**
     * Only ACTION_DOWN is examined. super.dispatchTouchEvent is always called afterwards, so the
     * touch still reaches its target after the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                // v cannot be null here, because isTouchOutsideEditText returns true only for a
                // non-null EditText.
                hideKeyboard(v.getWindowToken());
            } else {
                // This branch also runs when no EditText has focus. In that case
                // isTouchOutsideEditText returns false, so any tap makes the comment field's
                // cursor visible again.
                et_msg.setCursorVisible(true);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Needs questionId to be set already, because the first tip query is sent right away. Routes
     * add and edit actions from the tip view to handleTipsAction.
     */
    private void initNoteTips() {
        addTips.setListener(this::handleTipsAction);
        noteTipsPresenter = new NoteTipsPresenter(this);
        noteTipsPresenter.queryTips(questionId);
    }

    /**
     * 根据xml文件中的id找到对应的控件
     */
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox1;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.counterEditText)
    CounterEditText counterEditText;
    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    /**
     * Filled in createPresenters under the two keys below. Every cast of getPresenter in this
     * class uses one of those keys.
     */
    private HashMap presenterMap;
    private static final String KEY_WRONG_QUESTION = "WrongQuestion";
    private static final String KEY_XINCE_BASIC_TOPIC = "XinCe_BasicTopic";
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    private CommentWidgetHelper commentHelper;
    @BindView(R.id.et_msg)
    EditText et_msg;
    private XinceCommentAdapter commentAdapter;
    /**
     * Position of the comment whose like request was sent last. showSubmitResultWithFlag changes
     * the count at whatever position is stored when the reply arrives.
     */
    private int pendingCommentPosition;

    /**
     * Backing list handed to tagAdapter. Later loads clear it and refill it in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<ErrorTagBean> errorTags = new ArrayList<>();
    /**
     * Stays null until the first successful parsing load with data. showAnswerParsing uses it to
     * tell the first load, which builds the tag list, from later ones, which only refresh it.
     * onViewClicked ignores the edit button while it is null.
     */
    private WrongTagAdapter2 tagAdapter;
    /**
     * Maps the option index (0 to 3) to its letter. A LinkedHashMap keeps insertion order, so the
     * joined answer lists letters in option order.
     */
    private LinkedHashMap<Integer, String> optionLetters = new LinkedHashMap<>();
    private WrongParsingAnswerListAdapter answerListAdapter;
    /**
     * Image and spacer views added to ll_material_layout for the material. They are kept here so
     * the next load can remove exactly these views and nothing else.
     */
    private final List<View> materialViews = new ArrayList<>();

    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.comment_multipleStatusView)
    MultipleStatusView comment_multipleStatusView;

    /**
     * Builds both presenters, each with its own model, under KEY_WRONG_QUESTION and
     * KEY_XINCE_BASIC_TOPIC. The same map is kept in presenterMap.
     */
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenterMap = new HashMap<String, BasePresenter>();
        presenterMap.put(KEY_WRONG_QUESTION, new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this));
        presenterMap.put(KEY_XINCE_BASIC_TOPIC, new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this));
        return presenterMap;
    }

    /**
     * Requests the parsing with the question id and the analysis id. The reply is delivered to
     * showAnswerParsing. Besides the first load, a successful tag add or tag delete also calls
     * this to redraw the tags.
     */
    private void fetchQuestionDetail() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id_", questionId);
            jsonObject.put("data_analysis_id_", analysisId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((WrongQuestionBookPresenter) getPresenter(KEY_WRONG_QUESTION))
                .loadAnswerParsing(ApiConstants.WRONG_QUESTION_PARSING, jsonObject.toString());
    }

    /**
     * The dialog is shown first, and its texts and listener are set afterwards. Confirm hides the
     * soft keyboard, closes the dialog and posts the typed text as a one-element "label_list_"
     * array for this question. The text is not checked for being empty here.
     */
    private void showAddTagDialog() {
        InputTagDialog2 inputTagDialog = new InputTagDialog2(this);
        inputTagDialog.show();
        inputTagDialog.setTipText("添加错题标签");
        inputTagDialog.setHint("请输入错题标签");
        inputTagDialog.setListener(new InputTagDialog2.InputTagListener() {
            @Override
            public void onConfirm(String text) {
                KeyboardUtils.hideSoftInputInApp(inputTagDialog.getInput());
                inputTagDialog.dismiss();

                ApiService newwork = RetrofitClient.getInstance().createService(ApiService.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("question_choice_id_", "" + getIntent().getStringExtra("id_"));
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(text);
                    jsonObject.put("label_list_", jsonArray);

                    LogUtils.logDebugTagged("aaaaaaaaa", jsonObject.toString() + "xxxx");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                // The map step passes the result on unchanged. If the server answers with state 1,
                // the parsing is reloaded, and showAnswerParsing then refills errorTags with the
                // new label. Any other state shows the server message.
                newwork.postAssAction8(ApiConstants.ADD_ERROR_LABEL, body)
                        .map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult first) throws Exception {
                                return first;
                            }
                        })
                        .compose(RetrofitClient.schedulersTransformer)
                        .subscribe(new Observer<BaseResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResult result) {
                                if (result.getState() == 1) {
                                    fetchQuestionDetail();
                                } else {
                                    ToastUtils.showLongToast(result.getMsg());
                                }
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
                // Cancel only hides the soft keyboard. It does not dismiss the dialog.
                KeyboardUtils.hideSoftInputInApp(inputTagDialog.getInput());
            }
        });
    }


    /**
     * Runs the base class behaviour and also shows the message as a long toast.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    /**
     * Required by the implemented contracts. These callbacks are left empty because this screen
     * does not use them.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showResult(BaseResult result) {

    }

    @Override
    public void showParsing(AnswerParsingBean parsingBean) {

    }

    @Override
    public void showDetail(XinCeTestDetailListBean testDetailListBean) {

    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean testDetailListBean) {

    }

    /**
     * Draws the whole analysis from the first element of the data list only. The order is: option
     * list, stem with underlines, material text and images, stem images, analysis images, correct
     * letters, analysis text, difficulty, methods, then error tags. State 1 means success. Any
     * other state only shows the server message.
     */
    @Override
    public void showAnswerParsing(AnswerParsingBean answerParsingBean) {
        if (answerParsingBean.getState() == 1) {
            LogUtils.logDebugTagged("aaaaawqdrw", new Gson().toJson(answerParsingBean));
            // An empty data list returns before anything is changed, so the views keep whatever an
            // earlier load drew.
            if (answerParsingBean.getData().size() == 0) return;
            // A new option adapter is created on each load. The picture listener has to be set on
            // each new instance.
            answerListAdapter = new WrongParsingAnswerListAdapter(R.layout.item_answerlayout,
                    answerParsingBean.getData().get(0).getOptionList(), false);
            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(answerListAdapter);
            // A tapped option picture opens ImagesDetailActivity with the URL and an x/y pair
            // under the INTENT_IMAGE_* keys. overridePendingTransition(0, 0) turns off the default
            // transition animation.
            answerListAdapter.setOnPictureClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String url) {
                    Intent intent = new Intent(WrongQuestionBookParsingActivity.this, ImagesDetailActivity.class);
                    Rect frame = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    int[] location = new int[2];
                    location[1] += statusBarHeight;

                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", url);
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.launch(WrongQuestionBookParsingActivity.this, intent);
                    overridePendingTransition(0, 0);
                }
            });

            // Each keyword is underlined by its own call to underlineKeywords. Each call builds on
            // the spans already shown. For example, title "ABCAB" with keywords ["AB", "C"] ends
            // with "AB" underlined at 0–2 and 3–5, and "C" underlined at 2–3. Without keywords,
            // the plain title is shown.
            if (answerParsingBean.getData().get(0).getUnderlineTextList() != null &&
                    answerParsingBean.getData().get(0).getUnderlineTextList().size() != 0) {
                if (answerParsingBean.getData().get(0).getUnderlineTextList().size() > 0) {
                    for (int i = 0; i < answerParsingBean.getData().get(0).getUnderlineTextList().size(); i++) {
                        underlineKeywords(answerParsingBean.getData().get(0).getTitle(), answerParsingBean.getData().get(0).getUnderlineTextList().get(i));
                    }
                }
            } else {
                tv_topic.setText(answerParsingBean.getData().get(0).getTitle());
            }


            // A null material list leaves my_scrollview's visibility unchanged. Only an empty list
            // hides it. The images and spacers of an earlier load are removed first.
            for (View materialView : materialViews) {
                ll_material_layout.removeView(materialView);
            }
            materialViews.clear();
            if (answerParsingBean.getData().get(0).getMaterialList() != null) {
                if (answerParsingBean.getData().get(0).getMaterialList().size() != 0) {

                    // Joins the text of all materials into one builder. Every material except the
                    // last gets a "\n" appended, so three materials produce two line breaks. A
                    // material with null content adds no text, but its images are still added
                    // below.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    SpannableString spanString = null;

                    for (int i = 0; i < answerParsingBean.getData().get(0).getMaterialList().size(); i++) {
                        spanString = null;
                        if (answerParsingBean.getData().get(0).getMaterialList().size() > 1 &&
                                i < answerParsingBean.getData().get(0).getMaterialList().size() - 1) {
                            if (answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_() != null) {
                                spanString = new SpannableString(answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_() + "\n");
                            }
                        } else {
                            if (answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_() != null) {
                                spanString = new SpannableString(answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_());
                            }
                        }
                        //划线
                        if (answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_() != null &&
                                answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().size() > 0) {
                            for (int i1 = 0; i1 < answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().size(); i1++) {
                                // Finds each occurrence of the keyword in that material's content.
                                // The search restarts at first + 1, so overlapping matches are
                                // also underlined: content "aaa" with keyword "aa" gets spans at
                                // 0–2 and 1–3. The offsets come from the content without the added
                                // "\n", which is appended only after them.
                                int first = answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_().indexOf(answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(i1));

                                while (first != -1) {
                                    if (spanString != null) {
                                        spanString.setSpan(new UnderlineSpan(), first,
                                                first + answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(i1).length(),
                                                Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 设置下划线
                                        first = answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_().indexOf(answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(i1), first + 1);//从这个位置之后搜索
                                    }
                                }
                            }

                            if (spanString != null) builder.append(spanString);
                        } else {
                            if (spanString != null) builder.append(spanString);
                        }

                        // Each material file gets a full-width image loaded by Glide, with
                        // placeholder and error images, followed by a 10 dp spacer. Both views are
                        // recorded in materialViews so the next load can remove them.
                        if (answerParsingBean.getData().get(0).getMaterialList().get(i).getFileList() != null &&
                                answerParsingBean.getData().get(0).getMaterialList().get(i).getFileList().size() > 0) {
                            for (AnswerParsingBean.DataBean.MaterialListBean.FileListBeanX fileListBeanX : answerParsingBean.getData().get(0).getMaterialList().get(i).getFileList()) {
                                ImageView imageView = new ImageView(this);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imageView.setLayoutParams(params);
                                Glide.with(this)
                                        .load(fileListBeanX.getPath_())
                                        .apply(new RequestOptions()
                                                .placeholder(R.mipmap.load_placeholder)
                                                .error(R.mipmap.load_error))
                                        .into(imageView);

                                ll_material_layout.addView(imageView);
                                materialViews.add(imageView);

                                View view = new View(this);
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(10.0F));
                                view.setLayoutParams(params2);
                                ll_material_layout.addView(view);
                                materialViews.add(view);
                            }
                        }
                    }
                    // The text is set only after every material has been processed, so the
                    // underline spans of all materials appear together.
                    tv_material.setText(builder);
                    my_scrollview.setVisibility(View.VISIBLE);

                } else {
                    my_scrollview.setVisibility(View.GONE);
                }
            }

            // Collects the stem image paths. If the list is null or empty, the adapter of
            // rv_picture is not replaced.
            List<String> imgs = new ArrayList<>();
            if (answerParsingBean.getData().get(0).getFileList() != null &&
                    answerParsingBean.getData().get(0).getFileList().size() > 0) {
                for (AnswerParsingBean.DataBean.FileListBean fileListBean : answerParsingBean.getData().get(0).getFileList()) {
                    imgs.add(fileListBean.getPath_());
                }
                OptionImageAdapter optionImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, imgs);
                rv_picture.setAdapter(optionImageAdapter);
                rv_picture.setLayoutManager(new LinearLayoutManager(this));
                // Each load creates a new adapter, but the divider is added only when none exists.
                // Without this check, repeated loads after tag changes would stack one divider per
                // load.
                if (rv_picture.getItemDecorationCount() == 0)
                    rv_picture.addItemDecoration(new SpaceItemDecoration2(this)
                            .setDividerHeight(5)
                            .setDividerColor(Color.parseColor("#ECECEC")));
                // The click opens the path at the tapped position in imgs, the list this adapter
                // was built from.
                optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(WrongQuestionBookParsingActivity.this, ImagesDetailActivity.class);
                        Rect frame = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        int statusBarHeight = frame.top;
                        int[] location = new int[2];
                        location[1] += statusBarHeight;

                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", imgs.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                        intent.putExtras(bundle);
                        ImagesDetailActivity.launch(WrongQuestionBookParsingActivity.this, intent);
                        overridePendingTransition(0, 0);
                    }
                });
            }
            // Same process as for the stem images, but for the images attached to the analysis.
            List<String> ParsingFileList = new ArrayList<>();

            if (answerParsingBean.getData().get(0).getParsingFileList() != null &&
                    answerParsingBean.getData().get(0).getParsingFileList().size() > 0) {
                for (AnswerParsingBean.DataBean.ParsingFileListBean parsingFileListBean : answerParsingBean.getData().get(0).getParsingFileList()) {
                    ParsingFileList.add(parsingFileListBean.getPath_());
                }
                OptionImageAdapter optionImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, ParsingFileList);
                rv_parsing_picture.setAdapter(optionImageAdapter);
                rv_parsing_picture.setLayoutManager(new LinearLayoutManager(this));
                // As above, this check stops a new divider from being added on every reload.
                if (rv_parsing_picture.getItemDecorationCount() == 0)
                    rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(this)
                            .setDividerHeight(5)
                            .setDividerColor(Color.parseColor("#ECECEC")));
                optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(WrongQuestionBookParsingActivity.this, ImagesDetailActivity.class);
                        Rect frame = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        int statusBarHeight = frame.top;
                        int[] location = new int[2];
                        // Here the tapped view's screen position is read, and the status bar
                        // height is then added to y. For example, a view at (40, 300) with
                        // frame.top 72 passes x 40 and y 372.
                        view.getLocationOnScreen(location);
                        location[1] += statusBarHeight;

                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", ParsingFileList.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                        intent.putExtras(bundle);
                        ImagesDetailActivity.launch(WrongQuestionBookParsingActivity.this, intent);
                        overridePendingTransition(0, 0);
                    }
                });
            }
            // The index i counts every option, whether correct or not, and an answer of "1" marks
            // a correct option. Only indices 0–3 get a letter, so a correct fifth option adds
            // nothing. Example: options 2 and 4 correct give {1: "B", 3: "D"}.
            int i = 0;
            for (AnswerParsingBean.DataBean.OptionListBean optionListBean : answerParsingBean.getData().get(0).getOptionList()) {
                if (optionListBean.getAnswer().equals("1")) {
                    switch (i) {
                        case 0:
                            optionLetters.put(i, "A");
                            break;
                        case 1:
                            optionLetters.put(i, "B");
                            break;
                        case 2:
                            optionLetters.put(i, "C");
                            break;
                        case 3:
                            optionLetters.put(i, "D");
                            break;
                    }
                }
                i++;
            }

            StringBuilder sb = new StringBuilder();

            // One letter is shown alone. Several are joined with commas and no trailing comma, so
            // {1: "B", 3: "D"} shows "B,D". An empty map shows an empty string.
            if (optionLetters.size() == 1) {
                for (String value : optionLetters.values()) {
                    sb.append(value);
                }
            } else {
                int j = 0;
                for (String value : optionLetters.values()) {
                    if (optionLetters.size() - 1 == j) {
                        sb.append(value);
                    } else {
                        sb.append(value).append(",");
                    }
                    j++;
                }
            }


            tv_correct.setText(sb.toString());
            // The analysis text is prefixed with two spaces.
            tv_solution.setText("  " + answerParsingBean.getData().get(0).getParsing());

            // For a degree from "1" to "5", the number of stars and the number filled are both set
            // to that value, so every shown star is filled. Any other string leaves the rating bar
            // as it was.
            switch (answerParsingBean.getData().get(0).getDegree()) {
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


            // Joins the method names with "、" after the prefix "砺行方法:". Names X and Y give
            // "砺行方法:X、Y".
            int k = 0;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("砺行方法:");
            for (AnswerParsingBean.DataBean.MethodListBean methodListBean : answerParsingBean.getData().get(0).getMethodList()) {
                if (answerParsingBean.getData().get(0).getMethodList().size() - 1 == k) {
                    sb2.append(methodListBean.getName());
                } else {
                    sb2.append(methodListBean.getName()).append("、");
                }
                k++;
            }
            tv_method1.setText(sb2.toString());
            SpannableString spanString = new SpannableString(sb2.toString());
            // The prefix is exactly 5 characters, so the span that starts at index 5 shrinks only
            // the method names to 90% size.
            spanString.setSpan(new RelativeSizeSpan(0.9f), 5, sb2.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_method1.setText(spanString);

            //标签
            if (tagAdapter == null) {
                // First load. System labels are added first and user labels after them. Then the
                // adapter, the chip layout manager with spacing, and the "add" footer are set up
                // once. Repeating this on later loads would stack decorations and footers.
                if (answerParsingBean.getData().get(0).getErrorLableList().size() > 0) {
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : answerParsingBean.getData().get(0).getErrorLableList()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }

                if (answerParsingBean.getData().get(0).getUserErrorLabelList().size() > 0) {
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean errorLabelListBean : answerParsingBean.getData().get(0).getUserErrorLabelList()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }

                tagAdapter = new WrongTagAdapter2(R.layout.item_mistake_tag_edit, errorTags);
                // Deleting a tag sends its id to the server. Edits reported through onTagChanged
                // are ignored.
                tagAdapter.setOnEditListener(new WrongTagAdapter2.TagEditListener() {
                    @Override
                    public void onTagDelete(ErrorTagBean tag) {
                        deleteErrorLabel(tag.getId_());
                    }

                    @Override
                    public void onTagChanged(ErrorTagBean tag) {
                    }
                });
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getApplicationContext())
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build();
                rvTest.addItemDecoration(
                        new SpacingItemDecoration(
                                getResources().getDimensionPixelOffset(R.dimen.item_space),
                                getResources().getDimensionPixelOffset(R.dimen.item_space))
                );
                rvTest.setLayoutManager(chipsLayoutManager);
                rvTest.setAdapter(tagAdapter);
                tagAdapter.addFooterView(createAddTagView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAddTagDialog();
                    }
                }));
            } else {
                // Later loads refill the same list in the same order, system labels first and then
                // user labels, and notify the existing adapter. The decoration, layout manager and
                // footer stay as they were.
                errorTags.clear();
                if (answerParsingBean.getData().get(0).getErrorLableList().size() > 0) {
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : answerParsingBean.getData().get(0).getErrorLableList()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (answerParsingBean.getData().get(0).getUserErrorLabelList().size() > 0) {
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean errorLabelListBean : answerParsingBean.getData().get(0).getUserErrorLabelList()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                tagAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showLongToast(answerParsingBean.getMsg());
        }
    }

    /**
     * The caller passes the tag's id, which is sent as "label_id_". If the server answers with
     * state 1, the parsing is reloaded, which rebuilds errorTags without the deleted tag. Any
     * other state shows the server message.
     */
    private void deleteErrorLabel(String content_) {
        ApiService newwork = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label_id_", content_);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        newwork.postAssAction4(ApiConstants.DELETE_ERROR_LABEL, body)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult first) throws Exception {
                        return first;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getState() == 1) {
                            fetchQuestionDetail();
                        } else {
                            ToastUtils.showLongToast(result.getMsg());
                        }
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
     * Inflates the footer with rvTest's parent as the root for its layout parameters but does not
     * attach it; the adapter adds it as a footer. Only the "add more" text inside the footer
     * responds to clicks.
     */
    private View createAddTagView(View.OnClickListener clickListener) {
        View view = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        TextView addMore = view.findViewById(R.id.tv_add_more);
        addMore.setOnClickListener(clickListener);
        return view;
    }


    @Override
    public void showLabel(WrongQuestionLabel label) {

    }

    @Override
    public void showTag(WrongQuestionTag tag) {

    }

    @Override
    public void showLabelIds(List<Integer> labelIds) {

    }

    @Override
    public void showPracticeList(WrongPracticeList practiceList) {

    }

    @Override
    public void showQuestionList(WrongQuestionList questionList) {

    }

    @Override
    public void showTopicList(List<WrongQuestionTopicList> topicList, boolean isErrorCorrection, boolean isCollection, int categoryId) {

    }

    @Override
    public void showSubmitResult(BaseResult result) {

    }

    /**
     * Sends the text typed in counterEditText as a correction for this question. The field is
     * reset only on success. A network error shows its message.
     */
    private void submitFeedback(String msg) {
        // Posts the question id and the text as given. An empty text is not checked here, so it is
        // sent as it is.
        JSONObject body = new JSONObject();
        try {
            body.put("question_choice_id_", "" + questionId);
            body.put("content_", msg);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService newwork = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                body.toString());
        newwork.postAssAction14(ApiConstants.QUESTION_CORRECTION, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult first) throws Exception {
                        return first;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.getState() == 1) {
                            ToastUtils.showLongToast("提交成功");
                            // The input is cleared only when the server answers with state 1. Any
                            // other state shows the server message and keeps the text so it can be
                            // sent again.
                            counterEditText.clear();
                        } else {
                            ToastUtils.showLongToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * When the keyboard opens, the comment box is aligned to rvCommend, and the view returned by
     * the helper is kept in the listener's field. When the keyboard closes, the box is dismissed
     * and that stored view is passed back, so the helper can undo the alignment made on opening.
     */
    private void registerKeyboardListener() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            View view;

            @Override
            public void onKeyboardStateChanged(int keyboardHeight, boolean isShowing) {
                // Events are ignored while commentBox1 is null.
                if (commentBox1 != null) {
                    int commentType = commentBox1.getCommentType();
                    if (isShowing) {
                        view = commentHelper.alignCommentBoxToView(rvCommend, commentBox1, commentType);
                    } else {
                        commentBox1.dismissCommentBox(true);
                        commentHelper.alignCommentBoxToViewWhenDismiss(rvCommend, commentBox1, commentType, view);
                    }
                }
            }
        });
    }

    /**
     * State 1 rebuilds the comment list. Any other state shows the server message.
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
     * A new layout manager and adapter are created on every load, and all listeners are set again,
     * so each reload replaces the list completely.
     */
    private void showComments(XinCe_Comment comment) {
        if (rvCommend != null) {
            rvCommend.setLayoutManager(new LinearLayoutManager(this));
            commentAdapter = new XinceCommentAdapter(R.layout.item_question_comment, comment.getData());
            rvCommend.setAdapter(commentAdapter);
            commentAdapter.setCommentActionListener(new XinceCommentAdapter.CommentActionListener() {
                @Override
                public void onReplyClick(View view, CommentWidget widget, String replyId, String replyName, XinCe_Comment.DataBean replyComment, int position, String contentId) {
                    if (view != null) {
                        commentHelper.setCommentAnchorView(view);
                    } else if (widget != null) {
                        commentHelper.setCommentAnchorView(widget);
                    }
                    commentHelper.setCommentItemDataPosition(position);
                    commentBox1.toggleCommentBox(replyId, replyName, replyComment, replyComment != null);
                }

                // isLiked is the current state. An unliked comment sends "add" and a liked one
                // sends "remove". The flag goes to the presenter and comes back as isAdd in
                // showSubmitResultWithFlag. There, false (a like was added) adds 1 to the count,
                // and true subtracts 1.
                @Override
                public void onLikeClick(boolean isLiked, String messageId, int position) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("comment_id_", messageId);
                        if (!isLiked) {
                            jsonObject.put("action", "add");
                        } else {
                            jsonObject.put("action", "remove");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    pendingCommentPosition = position;
                    ((XinCe_BasicTopicPresenter) getPresenter(KEY_XINCE_BASIC_TOPIC))
                            .submitTopicAction(ApiConstants.COMMENT_LIKE, jsonObject.toString(), isLiked);
                }
            });
            // The typed text is read from et_msg, not from the content argument, and an empty
            // field stops the send with a toast. A reply to a XinCe_Comment.DataBean carries its
            // id as "parent_id_". No target at all sends an empty "parent_id_". A target of any
            // other type sends no "parent_id_" key.
            commentBox1.setOnCommentSendClickListener(new CommentBox1.OnCommentSendClickListener() {
                @Override
                public void onCommentSendClick(View view, CommentItem comment, String content) {

                    LogUtils.logVerboseTagged("TAG", "comment=" + comment);
                    LogUtils.logVerboseTagged("TAG", "instanceof=" + (comment instanceof XinCe_Comment.DataBean));

                    XinCe_Comment.DataBean comment1 = null;
                    if (comment instanceof XinCe_Comment.DataBean) {
                        comment1 = (XinCe_Comment.DataBean) comment;
                    }

                    if (TextUtils.isEmpty(et_msg.getText().toString())) {
                        ToastUtils.showLongToast("评论内容不能为空");
                        return;
                    }

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("contingency_id_", "" + getIntent().getStringExtra("id_"));
                        jsonObject.put("content_", et_msg.getText().toString());
                        jsonObject.put("sort_", "2");
                        if (comment != null) {
                            if (comment1 != null) {
                                LogUtils.logVerboseTagged("TAG", "parent_id is not null=" + comment1.getId_());
                                jsonObject.put("parent_id_", comment1.getId_());
                            }
                        } else {
                            jsonObject.put("parent_id_", "");
                        }
                        jsonObject.put("type_", "2");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiService newwork = RetrofitClient.getInstance().createService(ApiService.class);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            jsonObject.toString());
                    newwork.postAssAction16(ApiConstants.ADD_QUESTION_COMMENT, body)
                            .map(new Function<BaseResult, BaseResult>() {
                                @Override
                                public BaseResult apply(BaseResult first) throws Exception {


                                    return first;
                                }
                            })
                            .compose(RetrofitClient.schedulersTransformer)
                            .subscribe(new Observer<BaseResult>() {
                                // A loading indicator is shown when the request starts. Both
                                // onComplete and onError hide it, so it goes away whichever way
                                // the request ends.
                                @Override
                                public void onSubscribe(Disposable d) {
                                    showLoading();
                                }

                                @Override
                                public void onNext(BaseResult result) {
                                    // On success, the input is cleared and loses focus, and the
                                    // comment list is requested again so the new comment shows up
                                    // through showComment.
                                    if (result.getState() == 1) {
                                        et_msg.clearFocus();
                                        et_msg.setText("");
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("contingency_id_", getIntent().getStringExtra("id_"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        ((XinCe_BasicTopicPresenter) getPresenter(KEY_XINCE_BASIC_TOPIC)).loadComment(ApiConstants.QUESTION_COMMENT_LIST, jsonObject.toString());

                                    } else {
                                        ToastUtils.showLongToast(result.getMsg());
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    hideLoading();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideLoading();
                                    showToast(e.getMessage());
                                }
                            });
                }
            });
        }

    }


    /**
     * A null token does nothing. The comment field's cursor is hidden only when the field holds
     * nothing but whitespace, so a half-typed comment keeps a visible cursor.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            String message = et_msg.getText().toString().trim();
            if (TextUtils.isEmpty(message)) {
                et_msg.setCursorVisible(false);
            }
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 是否触摸在指定view上面,对某个控件过滤
     *
     * @param view  控件
     * @param event 点击事件
     * @return 是否隐藏
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch falls outside its
        // window bounds. The bounds are exclusive, so a touch exactly on an edge counts as
        // outside. Example: a field at left 0, top 1500, 1080 wide and 120 high counts y 1550 as
        // inside and y 1000 as outside. Any other focused view returns false.
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    @Override
    public void showFiveAnswer(FiveAnswerBean fiveAnswer) {

    }

    @Override
    public void showSubmitResultWithFlag(BaseResult result, boolean isAdd) {
        // If the server answers with state 1, the count at pendingCommentPosition changes: +1 when
        // a like was added (isAdd false) and −1 when one was removed. Any other state shows the
        // server message and leaves the count as it was.
        if (result.getState() == 1) {
            if (!isAdd) {
                commentAdapter.updateLikeCount(pendingCommentPosition, 1);
            } else {
                commentAdapter.updateLikeCount(pendingCommentPosition, -1);
            }
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void showTaskId(T_TaskIdBean taskIdBean) {

    }

    /**
     * Returns a separate WrongQuestionBookPresenter instance. The calls in this class go through
     * the map built in createPresenters.
     */
    @Override
    protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    /**
     * Add opens the tip screen with the question id, an empty string and the analysis id. Edit
     * opens it with the tip id and text stored by onSetTips. Any other type is ignored. Both
     * screens report back through activityResultLauncher, which re-queries the tip.
     */
    private void handleTipsAction(int type) {
        if (type == AddNoteTipsView.TYPE_ADD) {
            AppRouter.openAddNoteTipsForAnalysis(this,
                    activityResultLauncher,
                    questionId ,
                    "",
                    analysisId);
        } else if (type == AddNoteTipsView.TYPE_EDIT) {
            AppRouter.openAddNoteTipsForResult(this,
                    activityResultLauncher,
                    addTips.getTipsId() ,
                    addTips.getTips());
        }
    }

    @Override
    protected void onDestroy() {
        // The tip presenter is released before the base class is destroyed. The null check covers
        // the case where initNoteTips never ran.
        if (noteTipsPresenter != null) {
            noteTipsPresenter.release();
        }
        super.onDestroy();
    }


    @OnClick({R.id.fl_see_solution, R.id.tv_mistake_tag_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_see_solution:
                // Hides the cover and shows the solution detail, the same state initViews sets.
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mistake_tag_confirm:
                // The mode follows the button text: "编辑" switches to mode 1 and shows "完成", and
                // "完成" switches back to mode 0. Any other text does nothing. tagAdapter exists
                // only after the first successful parsing load; until then the tap does nothing.
                if (tagAdapter == null) {
                    break;
                }
                if (tv_mistake_tag_confirm.getText().equals("编辑")) {
                    tv_mistake_tag_confirm.setText("完成");
                    tagAdapter.setMode(1);
                    tagAdapter.notifyDataSetChanged();
                } else if (tv_mistake_tag_confirm.getText().equals("完成")) {
                    tv_mistake_tag_confirm.setText("编辑");
                    tagAdapter.setMode(0);
                    tagAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    // 方法：给指定文字添加下划线
    private void underlineKeywords(String text, String keyword) {
        // Starts from tv_topic's text when it already shows this title, so the underlines of
        // earlier keywords stay, and sets the result on tv_topic. A null keyword leaves tv_topic
        // as it was.
        SpannableString spannableString = new SpannableString(tv_topic.getText().toString().equals(text) ? tv_topic.getText() : text);
        if (keyword != null) {
            // Occurrences are searched in the plain title, so the offsets match tv_topic only
            // because its text is always that title. With title "ABAB" and keyword "AB", spans are
            // placed at 0–2 and 2–4. The search restarts at index + 1, so overlapping matches are
            // also underlined.
            int index = text.indexOf(keyword);
            while (index != -1) {
                spannableString.setSpan(new UnderlineSpan(), index,
                        index + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE); // 设置下划线
                index = text.indexOf(keyword, index + 1);//从这个位置之后搜索
            }
            tv_topic.setText(spannableString);
        }
    }
}
