/*
 * Shows the worked answer for one question: the stem with underlines, the source material as text
 * and images, the options, the correct letters, the method names, the difficulty stars, the
 * explanation and its images, plus error tags, a comment thread and a note tip. initData reads the
 * ids from the launching Intent and asks the presenter for the answer data and the comment list.
 * The presenter answers through showParsing and showComment. Tag changes and comment posts go
 * straight to ApiService, and a successful tag change calls recordAnalysisView again so
 * showParsing redraws the screen from fresh data. Note tips come from a separate NoteTipsPresenter
 * and are reloaded when the note editor returns through activityResultLauncher.
 */
package com.solnovik.exampletest.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.wrong.WrongParsingAnswerListAdapter;
import com.solnovik.exampletest.adapter.xingce.XinceCommentAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.adapter.xingce.alltrue.WrongTagAdapter2;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.common.NoteTipBean;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.ErrorTagBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsContract;
import com.solnovik.exampletest.ui.note.tips.presenter.NoteTipsPresenter;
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
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.MyScrollView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for two presenters. XinCe_BasicTopicPresenter drives the answer, comment and
 * like callbacks, and NoteTipsPresenter drives onSetTips. Start it through startWithIds or
 * startWithCategory so the extras that initData reads are present.
 */
public class XingceAnswerActivity extends BaseActivity<XinCe_BasicTopicPresenter>
        implements XinCeDetailContract.XinCeDetailView, NoteTipsContract.View {
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox1;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    /**
     * Replaced with a new instance on every successful showParsing call, built from the first data
     * item's option list.
     */
    private WrongParsingAnswerListAdapter answerAdapter;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    /**
     * Created in initData if absent. The keyboard listener and the reply handler use it to place
     * commentBox1 against rows of rvCommend.
     */
    private CommentWidgetHelper commentHelper;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    /**
     * Replaced each time showComments runs, so like-count updates in showSubmitResultWithFlag go
     * to whichever list was shown last.
     */
    private XinceCommentAdapter commentAdapter;
    @BindView(R.id.add_tips)
    AddNoteTipsView addTips;
    /**
     * Read from the "id_" extra. The comment list, note tips and note editor all key on this
     * question id.
     */
    private String topicId;
    private String dataAnalysisId;
    private NoteTipsPresenter noteTipsPresenter;
    /**
     * Comes from the "integerList" extra and is handed unchanged to WrongParsingAnswerListAdapter.
     * It is null if the launcher put no list.
     */
    private List<Integer> integerList;
    private String categoryId;
    /**
     * Defaults to -1 when the Intent has no "position" extra, as with startWithIds. It is
     * forwarded unchanged to the note editor in onTipTypeClick.
     */
    private int position;
    /**
     * Launches the note editor. Its callback re-queries tips so the AddNoteTipsView reflects any
     * edit made there.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;


    /**
     * The presenter gets a fresh model and this activity as its view, so its results come back
     * through the show* methods below.
     */
    @Override
    protected XinCe_BasicTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }

    /**
     * Maps option index to letter. Insertion order decides the order of letters in tv_correct. The
     * map is not cleared between showParsing calls, but the same data writes the same keys again,
     * so repeated calls do not add duplicates.
     */
    private LinkedHashMap<Integer, String> correctOptions = new LinkedHashMap<>();
    /**
     * Set in onLikeClick before the like request goes out and read in showSubmitResultWithFlag to
     * pick the row whose count changes.
     */
    private int commentPosition;
    /**
     * The single list backing wrongTagAdapter. Later showParsing calls clear and refill this same
     * object instead of creating a new list.
     */
    private List<ErrorTagBean> errorTags = new ArrayList<>();
    /**
     * Stays null until the first successful showParsing. Its null state decides whether the tag
     * list is built or only refreshed, and onViewClicked uses it to ignore the edit button before
     * any tags exist.
     */
    private WrongTagAdapter2 wrongTagAdapter;


    @Override
    protected void initData() {
        initToolbar(toolbar);
        // This listener is attached before commentHelper is assigned below. That order works
        // because the callback reads commentHelper only when the keyboard state changes, which is
        // after initData has finished.
        initKeyboardListener();
        if (commentHelper == null) {
            commentHelper = new CommentWidgetHelper(this);
        }
        // The solution panel is opened right away, so the collapsed "see solution" frame starts
        // hidden on this screen.
        fl_see_solution.setVisibility(View.GONE);
        ll_solution_detail.setVisibility(View.VISIBLE);
        toolbar_title.setText("解析");
        dataAnalysisId = getIntent().getStringExtra("data_analysis_id_");
        integerList = getIntent().getIntegerArrayListExtra("integerList");
        topicId = getIntent().getStringExtra("id_");
        categoryId = getIntent().getStringExtra("categoryId");
        // The default of -1 marks launches that carried no position.
        position = getIntent().getIntExtra("position", -1);
        // Sends the first answer-parsing request. The answer arrives in showParsing.
        recordAnalysisView();
        JSONObject jsonObject1 = new JSONObject();
        try {
            // The comment list is keyed by the same question id under the "contingency_id_" field.
            jsonObject1.put("contingency_id_", topicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadComment(ApiConstants.COMMENT_LIST, jsonObject1.toString());
        // This must run before the launcher below can deliver a result, because that callback
        // calls noteTipsPresenter.queryTips.
        initNoteTips();
        // Registration happens during setup because the Activity Result API requires launchers to
        // be registered before the activity is started. onTipTypeClick hands this launcher to
        // AppRouter.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 刷新内容
                        noteTipsPresenter.queryTips(topicId);
                    }
                });
    }

    /**
     * Shows the message through the base class and again through ToastUtils.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void showFiveAnswer(FiveAnswerBean data) {

    }

    /**
     * This is set when the first material image is added and is never reset. Images therefore go
     * into ll_material_layout only once per activity, even though showParsing runs again after
     * every tag change.
     */
    private boolean imageAdded;

    /**
     * Fills every answer section from the first data item. It runs once after initData and again
     * after each successful tag add or delete, so most views are rebuilt here. The material images
     * and the tag list are the exceptions, guarded by imageAdded and wrongTagAdapter.
     */
    @Override
    public void showParsing(AnswerParsingBean answerParsingBean) {
        // A non-1 state shows the server message as a toast. A state of 1 with an empty data list
        // returns silently and leaves the views as they were.
        if (answerParsingBean.getState() == 1) {
            if (answerParsingBean.getData().size() == 0)
                return;
            // Only index 0 of the data list is used here and throughout the method. The true flag
            // and integerList are passed through to the adapter unchanged.
            answerAdapter = new WrongParsingAnswerListAdapter(R.layout.item_answerlayout,
                    answerParsingBean.getData().get(0).getOptionList(),
                    true,
                    integerList);
            rvAnswer.setLayoutManager(new LinearLayoutManager(XingceAnswerActivity.this));
            rvAnswer.setAdapter(answerAdapter);
            answerAdapter.setOnPictureClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String url) {
                    Intent intent = new Intent(XingceAnswerActivity.this, ImagesDetailActivity.class);
                    // The status bar height is taken from the top of the window's visible display
                    // frame and added to the y value sent to the image viewer.
                    int statusBarHeight = 0;
                    Rect frame = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    statusBarHeight = frame.top;
                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", url);
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.start(XingceAnswerActivity.this, intent);
                    // Passing zeros turns off the window transition animation for this launch.
                    XingceAnswerActivity.this.overridePendingTransition(0, 0);
                }
            });
            //题目
            if (answerParsingBean.getData().get(0).getUnderlineTextList() == null
                    || answerParsingBean.getData().get(0).getUnderlineTextList().size() == 0) {
                // With no underline list, the plain title is shown and nothing else touches
                // tv_topic.
                tv_topic.setText(answerParsingBean.getData().get(0).getTitle());

            } else if (answerParsingBean.getData().get(0).getUnderlineTextList().size() > 0) {
                // The plain title is set first so that underlineTitle finds tv_topic's text equal
                // to the title. Each call then builds on the spans already there. For example,
                // with underline strings "x" and "y", the second call keeps the "x" underlines and
                // adds "y".
                tv_topic.setText(answerParsingBean.getData().get(0).getTitle());
                for (int i = 0; i < answerParsingBean.getData().get(0).getUnderlineTextList().size(); i++) {
                    underlineTitle(answerParsingBean.getData().get(0).getTitle(),
                            answerParsingBean.getData().get(0).getUnderlineTextList().get(i));
                }
            }
            //资料
            if (answerParsingBean.getData().get(0).getMaterialList() != null) {
                // A non-empty material list shows my_scrollview and an empty one hides it. A null
                // list leaves its visibility unchanged.
                if (answerParsingBean.getData().get(0).getMaterialList().size() != 0){
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    SpannableString spannableString = null;
                    // The flag is copied before the loop because imageAdded turns true inside it.
                    // Testing the copy lets every file of every material in this call be added,
                    // while later calls add none.
                    boolean imagesShown = imageAdded;
                        for (int i = 0; i < answerParsingBean.getData().get(0).getMaterialList().size(); i++) {
                            spannableString = null;
                            // Every entry except the last gets a trailing newline, so materials
                            // stack on separate lines. With three materials, the first two end in
                            // "\n". A single material gets none.
                            if (answerParsingBean.getData().get(0).getMaterialList().size() > 1
                                    && i < answerParsingBean.getData().get(0).getMaterialList().size() - 1) {
                                if (answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_() != null) {
                                    spannableString = new SpannableString(answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_() + "\n");
                                }
                            } else {
                                if (answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_() != null) {
                                    spannableString = new SpannableString(answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_());
                                }
                            }


                            if (answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_() != null
                                    && answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().size() > 0) {
                                for (int j = 0; j < answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().size(); j++) {
                                    // Offsets come from the content without the trailing newline.
                                    // They still fit the spannable because the newline is only
                                    // appended at the end. Each search restarts at index + 1, so
                                    // overlapping matches are underlined too. For example, "aa" in
                                    // "aaa" is underlined at 0 and at 1.
                                    int index = answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_()
                                            .indexOf(answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(j));
                                    while (index != -1) {
                                        if (spannableString != null) {
                                            spannableString.setSpan(new UnderlineSpan(), index,
                                                    index + answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(j).length(),
                                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                            index = answerParsingBean.getData().get(0).getMaterialList().get(i).getContent_()
                                                    .indexOf(answerParsingBean.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(j),
                                                            index + 1);
                                        }
                                    }
                                }
                                // The material is appended whether or not it has underlines. A
                                // null content adds nothing to the builder.
                                if (spannableString != null)
                                    builder.append(spannableString);
                            } else {
                                if (spannableString != null)
                                    builder.append(spannableString);
                            }
                            // Each image is followed by a 10dp blank view, so consecutive images
                            // in ll_material_layout are separated by a fixed gap.
                            if (answerParsingBean.getData().get(0).getMaterialList().get(i).getFileList() != null
                                    && answerParsingBean.getData().get(0).getMaterialList().get(i).getFileList().size() > 0 && !imagesShown) {
                                for (AnswerParsingBean.DataBean.MaterialListBean.FileListBeanX file : answerParsingBean.getData().get(0).getMaterialList().get(i).getFileList()) {
                                    ImageView imageView = new ImageView(this);
                                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    // Glide shows the placeholder while loading and the error
                                    // image if the load fails.
                                    Glide.with(this).load(file.getPath_())
                                            .apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error))
                                            .into(imageView);
                                    ll_material_layout.addView(imageView);
                                    View view = new View(this);
                                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(10.0F)));
                                    ll_material_layout.addView(view);
                                    imageAdded = true;
                                }

                            }
                        }
                    // The builder holds every material in order with its underlines, for example
                    // "first\nsecond".
                    tv_material.setText(builder);
                    my_scrollview.setVisibility(View.VISIBLE);
                }else {
                    my_scrollview.setVisibility(View.GONE);
                }
            }

            //正确选项
            int i = 0;
            // Option position becomes a letter when its answer field is "1". Only the first four
            // positions have letters. For example, answers "0","1","0","1" store {1:"B", 3:"D"}. A
            // correct fifth option would not be listed.
            for (AnswerParsingBean.DataBean.OptionListBean optionListBean : answerParsingBean.getData().get(0).getOptionList()) {
                if (optionListBean.getAnswer().equals("1")) {
                    switch (i) {
                        case 0:
                            correctOptions.put(i, "A");
                            break;
                        case 1:
                            correctOptions.put(i, "B");
                            break;
                        case 2:
                            correctOptions.put(i, "C");
                            break;
                        case 3:
                            correctOptions.put(i, "D");
                            break;
                    }
                }
                i++;
            }
            // Joins the letters with commas and no trailing comma. {1:"B", 3:"D"} gives "B,D", a
            // single entry gives "B", and an empty map gives an empty string.
            StringBuilder answers = new StringBuilder();
            int j = 0;
            if (correctOptions.size() == 1) {
                for (String s : correctOptions.values()) {
                    answers.append(s);
                }
            } else {
                for (String s : correctOptions.values()) {
                    if (correctOptions.size() - 1 == j) {
                        answers.append(s);
                    } else {
                        answers.append(s);
                        answers.append(",");
                    }
                    j++;
                }
            }
            tv_correct.setText(answers.toString());
            //解题方法
            StringBuilder method = new StringBuilder();
            // The prefix is five characters long. The span below starts at index 5 for that
            // reason.
            method.append("博远方法:");
            int k = 0;
            for (AnswerParsingBean.DataBean.MethodListBean methodListBean : answerParsingBean.getData().get(0).getMethodList()) {
                // Method names are joined with "、" and no separator after the last one. Names
                // ["X","Y"] give the prefix followed by "X、Y".
                if (answerParsingBean.getData().get(0).getMethodList().size() - 1 == k) {
                    method.append(methodListBean.getName());
                } else {
                    method.append(methodListBean.getName());
                    method.append("、");
                }
                k++;
            }
            SpannableString spannableString;
            spannableString = new SpannableString(method.toString());
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.9f);
            // Shrinks only the method names after the five-character prefix to 90% size. With
            // "X、Y" the span covers indexes 5 to 8.
            spannableString.setSpan(relativeSizeSpan, 5, method.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_method1.setText(spannableString);
            tv_solution.setText(answerParsingBean.getData().get(0).getParsing());
            String degree = answerParsingBean.getData().get(0).getDegree();
            //难度
            switch (degree) {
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

            // The first call builds the tag list, its layout and the add footer. Later calls only
            // refill errorTags and notify the adapter, so the footer and the item decoration are
            // added once.
            if (wrongTagAdapter == null) {
                // System labels are added first and the user's own labels after them, so the chips
                // show in that order.
                if (answerParsingBean.getData().get(0).getErrorLableList().size() > 0) {
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : answerParsingBean.getData().get(0).getErrorLableList()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (answerParsingBean.getData().get(0).getUserErrorLabelList().size() > 0) {
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean userErrorLabelListBean : answerParsingBean.getData().get(0).getUserErrorLabelList()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(userErrorLabelListBean.getId_(), userErrorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                wrongTagAdapter = new WrongTagAdapter2(R.layout.item_mistake_tag_edit, errorTags);
                // Deleting a tag calls deleteErrorTag, whose success reloads the parsing and
                // refreshes this list. Tag edits are not acted on here.
                wrongTagAdapter.setOnEditListener(new WrongTagAdapter2.TagEditListener() {
                    @Override
                    public void onTagDelete(ErrorTagBean data) {
                        deleteErrorTag(data.getId_());
                    }

                    @Override
                    public void onTagChanged(ErrorTagBean data) {

                    }
                });
                // ChipsLayoutManager in horizontal mode lays the tags out as wrapping chips, and
                // the spacing decoration sets both gaps from R.dimen.item_space.
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build();
                rvTest.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                        getResources().getDimensionPixelOffset(R.dimen.item_space)));
                rvTest.setLayoutManager(chipsLayoutManager);
                rvTest.setAdapter(wrongTagAdapter);
                // The footer's add button opens showAddTagDialog. Because this runs only in the
                // first-build branch, the footer is not duplicated by reloads.
                wrongTagAdapter.addFooterView(createAddTagFooter(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAddTagDialog();
                    }
                }));
            } else {
                // Clearing first keeps tags removed on the server from lingering after a reload.
                errorTags.clear();
                if (answerParsingBean.getData().get(0).getErrorLableList().size() > 0) {
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : answerParsingBean.getData().get(0).getErrorLableList()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (answerParsingBean.getData().get(0).getUserErrorLabelList().size() > 0) {
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean userErrorLabelListBean : answerParsingBean.getData().get(0).getUserErrorLabelList()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(userErrorLabelListBean.getId_(), userErrorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                wrongTagAdapter.notifyDataSetChanged();
            }
            // Collects the question's own image paths in server order. The click handler reads the
            // same list by adapter position.
            List<String> pictureUrls = new ArrayList<>();
            if (answerParsingBean.getData().get(0).getFileList() != null && answerParsingBean.getData().get(0).getFileList().size() > 0) {
                for (AnswerParsingBean.DataBean.FileListBean fileListBean : answerParsingBean.getData().get(0).getFileList()) {
                    pictureUrls.add(fileListBean.getPath_());
                }
                BaseQuickAdapter<String, BaseViewHolder> optionImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, pictureUrls);
                rv_picture.setAdapter(optionImageAdapter);
                rv_picture.setLayoutManager(new LinearLayoutManager(this));
                rv_picture.addItemDecoration(new SpaceItemDecoration2(this).setSpace(5).setSpaceColor(0xFFECECEC));
                optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(XingceAnswerActivity.this, ImagesDetailActivity.class);
                        int statusBarHeight = 0;
                        Rect frame = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        statusBarHeight = frame.top;
                        int[] location = new int[2];
                        location[1] += statusBarHeight;
                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", pictureUrls.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                        intent.putExtras(bundle);
                        ImagesDetailActivity.start(XingceAnswerActivity.this, intent);
                        XingceAnswerActivity.this.overridePendingTransition(0, 0);

                    }
                });

            }
            // Same pattern as the question images, but for the explanation's images shown in
            // rv_parsing_picture.
            List<String> parsingFileListPath = new ArrayList<>();
            if (answerParsingBean.getData().get(0).getParsingFileList() != null && answerParsingBean.getData().get(0).getParsingFileList().size() > 0) {
                for (AnswerParsingBean.DataBean.ParsingFileListBean parsingFileListBean : answerParsingBean.getData().get(0).getParsingFileList()) {
                    parsingFileListPath.add(parsingFileListBean.getPath_());
                }
                BaseQuickAdapter<String, BaseViewHolder> optionImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, parsingFileListPath);
                rv_parsing_picture.setAdapter(optionImageAdapter);
                rv_parsing_picture.setLayoutManager(new LinearLayoutManager(this));
                // The count check stops repeated showParsing calls from stacking another spacing
                // decoration on this list.
                if (rv_parsing_picture.getItemDecorationCount() == 0) {
                    rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(this).setSpace(5).setSpaceColor(0xFFECECEC));
                }
                optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(XingceAnswerActivity.this, ImagesDetailActivity.class);
                        int statusBarHeight = 0;
                        Rect frame = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        statusBarHeight = frame.top;
                        int[] location = new int[2];
                        // The tapped item's screen position, shifted down by the status bar
                        // height, is sent so the viewer knows where the image sat.
                        view.getLocationOnScreen(location);
                        location[1] += statusBarHeight;
                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", parsingFileListPath.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                        intent.putExtras(bundle);
                        ImagesDetailActivity.start(XingceAnswerActivity.this, intent);

                    }
                });
            }

        } else {
            ToastUtils.showLongToast(answerParsingBean.getMsg());
        }
    }

    /**
     * The footer is inflated against rvTest's parent to get layout params but is not attached
     * there, because the adapter attaches it as a footer.
     */
    private View createAddTagFooter(View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        TextView tvAddMore = view.findViewById(R.id.tv_add_more);
        tvAddMore.setOnClickListener(listener);
        return view;
    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    /**
     * On each ACTION_DOWN, a touch outside the focused EditText hides the keyboard. Any other down
     * touch shows et_msg's cursor. super is called in both cases, so the touch still reaches its
     * target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                hideKeyboard(view.getWindowToken());
            } else {
                et_msg.setCursorVisible(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showSubmitResult(BaseResult result) {

    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window rectangle. A null or non-EditText focus returns false.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if ((view != null) && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For a box at
            // left 10 and width 100, x = 10 or x = 110 hides the keyboard, while x = 50 does not.
            return !((ev.getX() > left) && (ev.getX() < right)
                    && (ev.getY() > top) && (ev.getY() < bottom));
        }
        return false;
    }

    // 隐藏键盘
    private void hideKeyboard(IBinder token) {
        // A null token does nothing, so the cursor and keyboard stay as they are.
        if (token != null) {
            // The cursor is hidden only when the draft is blank after trimming, so a partly typed
            // comment keeps its cursor.
            if (TextUtils.isEmpty(et_msg.getText().toString().trim())) {
                et_msg.setCursorVisible(false);
            }
            InputMethodManager im = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Keeps commentBox1 aligned with the comment list as the soft keyboard opens and closes.
     */
    private void initKeyboardListener() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            // Holds the view returned when the keyboard opened so the matching dismiss call can
            // restore the layout against the same row.
            private View replyView;

            @Override
            public void onKeyboardStateChanged(int state, boolean isVisible) {

                // The guard skips keyboard events that arrive when the bound comment box is null.
                if (commentBox1 == null) {
                    return;
                }
                int commentType = commentBox1.getCommentType();
                if (isVisible) {
                    replyView = commentHelper.alignCommentBoxToView(rvCommend, commentBox1, commentType);
                } else {
                    commentBox1.dismissCommentBox(true);
                    commentHelper.alignCommentBoxToViewWhenDismiss(rvCommend, commentBox1, commentType, replyView);
                }
            }
        });
    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean detailListBean) {

    }

    @Override
    public void showDetail(XinCeTestDetailListBean detailListBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingce_answer;
    }

    /**
     * Underlines every occurrence of underlineStr in titleSource and shows the result in tv_topic.
     * A null underlineStr leaves tv_topic unchanged. Underlines an earlier call set on the same
     * title are kept.
     */
    private void underlineTitle(String titleSource, String underlineStr) {
        SpannableString spannableString = new SpannableString(
                tv_topic.getText().toString().equals(titleSource) ? tv_topic.getText() : titleSource);
        int indexStart = 0;
        if (underlineStr != null) {
            indexStart = titleSource.indexOf(underlineStr);
            while (indexStart != -1) {
                spannableString.setSpan(
                        new UnderlineSpan(), indexStart, (indexStart + underlineStr.length()),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                indexStart++;
                indexStart = titleSource.indexOf(underlineStr, indexStart);
            }

            tv_topic.setText(spannableString);
        }
    }


    /**
     * Starts the screen without a category or position, so categoryId is null and position is -1
     * in initData.
     */
    public static void startWithIds(Activity activity, String id_, String data_analysis_id_, List<Integer> integerListExtra) {
        if (activity != null) {
            Intent intent = new Intent(activity, XingceAnswerActivity.class);
            intent.putExtra("id_", id_);
            intent.putExtra("data_analysis_id_", data_analysis_id_);
            // The list is cast to ArrayList, so callers must pass an ArrayList or null.
            intent.putIntegerArrayListExtra("integerList", (ArrayList<Integer>) integerListExtra);
            activity.startActivity(intent);
        }
    }

    /**
     * Like startWithIds, but it also passes the category id and list position that onTipTypeClick
     * forwards when editing an existing tip.
     */
    public static void startWithCategory(Activity activity, String topicId, String dataAnalysisId, List<Integer> integerListExtra
            , String categoryId, int position) {
        if (activity != null) {
            Intent intent = new Intent(activity, XingceAnswerActivity.class);
            intent.putExtra("id_", topicId);
            intent.putExtra("data_analysis_id_", dataAnalysisId);
            intent.putIntegerArrayListExtra("integerList", (ArrayList<Integer>) integerListExtra);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("position", position);
            activity.startActivity(intent);
        }
    }

    @OnClick({R.id.fl_see_solution, R.id.tv_mistake_tag_confirm})
    public void onViewClicked(View view) {
        // Both buttons open the solution panel. The tag button also switches the tag adapter
        // between two modes.
        switch (view.getId()) {
            case R.id.fl_see_solution:
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mistake_tag_confirm:
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                // Before showParsing has built the tags there is nothing to switch, so the click
                // only reveals the solution.
                if (wrongTagAdapter == null) {
                    break;
                }
                // Each tap flips the button label and the adapter mode together: one label sets
                // mode 1, the other sets mode 0. notifyDataSetChanged redraws the chips in the new
                // mode.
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
        }
    }

    /**
     * A state of 1 rebuilds the comment list. Any other state shows the server message.
     */
    @Override
    public void showComment(XinCe_Comment xinCe_comment) {
        if (xinCe_comment.getState() == 1) {
            showComments(xinCe_comment);
        } else {
            ToastUtils.showLongToast(xinCe_comment.getMsg());
        }
    }

    /**
     * Changes the like count of the row saved in commentPosition. A false flag adds one and a true
     * flag removes one, matching onLikeClick, where a not-yet-liked comment sends "add".
     */
    @Override
    public void showSubmitResultWithFlag(BaseResult zexamAddQuestionResult, boolean flag) {
        if (zexamAddQuestionResult.getState() == 1) {
            if (!flag) {
                commentAdapter.updateLikeCount(commentPosition, 1);
            } else {
                commentAdapter.updateLikeCount(commentPosition, -1);
            }
        } else {
            ToastUtils.showLongToast(zexamAddQuestionResult.getMsg());
        }
    }

    /**
     * Requests the answer data for this question and analysis id. It is called at startup and
     * after each successful tag add or delete, and each answer re-renders the screen through
     * showParsing.
     */
    private void recordAnalysisView() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", getIntent().getStringExtra("id_"));
            jsonObject.put("data_analysis_id_", dataAnalysisId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadAnswerParsing(ApiConstants.ANSWER_PARSING, jsonObject.toString());
    }

    /**
     * Removes one error label by id. On success the answer data is reloaded so the tag list
     * matches the server, and on failure the server message or error text is shown.
     */
    private void deleteErrorTag(String id_) {
        final ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject object = new JSONObject();
        try {
            object.put("label_id_", id_);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The id travels as a JSON body such as {"label_id_":"7"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        apiService.postAssAction4(ApiConstants.DELETE_ERROR_LABEL, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult userQuestionLabelResult) throws Exception {
                        return userQuestionLabelResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            recordAnalysisView();
                        } else {
                            ToastUtils.showLongToast(baseResult.getMsg());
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
     * Rebuilds the comment list and reattaches both listeners on every call. The rvCommend null
     * check skips all of this if the view is absent.
     */
    private void showComments(XinCe_Comment xinCe_comment) {
        if (rvCommend != null) {
            rvCommend.setLayoutManager(new LinearLayoutManager(this));
            commentAdapter = new XinceCommentAdapter(R.layout.item_question_comment, xinCe_comment.getData());
            rvCommend.setAdapter(commentAdapter);
            commentAdapter.setCommentActionListener(new XinceCommentAdapter.CommentActionListener() {
                @Override
                public void onReplyClick(View replyView, CommentWidget widget, String commentId, String replyName, XinCe_Comment.DataBean data, int position, String type) {
                    // A reply view is preferred as the anchor, and the comment widget is used only
                    // when there is no reply view. The stored position lets the helper align the
                    // box to the tapped row.
                    if (replyView != null) {
                        commentHelper.setCommentAnchorView(replyView);
                    } else if (widget != null) {
                        commentHelper.setCommentAnchorView(widget);
                    }
                    commentHelper.setCommentItemDataPosition(position);
                    // The last argument is true when a comment's data is given, marking the box as
                    // a reply.
                    commentBox1.toggleCommentBox(commentId, replyName, data, data != null);
                }

                @Override
                public void onLikeClick(boolean isLike, String sourceId, int position) {
                    // The action is chosen from the current like state: an unliked comment sends
                    // "add" and a liked one sends "remove".
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("comment_id_", sourceId);
                        if (!isLike) {
                            jsonObject.put("action", "add");
                        } else {
                            jsonObject.put("action", "remove");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The row is stored before the request so that showSubmitResultWithFlag can
                    // update its count when the result arrives.
                    commentPosition = position;
                    presenter.submitTopicAction(ApiConstants.COMMENT_LIKE, jsonObject.toString(), isLike);
                }

            });
            commentBox1.setOnCommentSendClickListener(new CommentBox1.OnCommentSendClickListener() {
                @Override
                public void onCommentSendClick(View commentbox, CommentItem item, String comment) {
                    XinCe_Comment.DataBean commentItem = null;
                    if (item instanceof XinCe_Comment.DataBean) {
                        commentItem = (XinCe_Comment.DataBean) item;
                    }
                    // The check reads et_msg rather than the comment argument and does not trim,
                    // so a spaces-only comment passes.
                    if (TextUtils.isEmpty(et_msg.getText().toString())) {
                        ToastUtils.showLongToast("评论内容不能为空");
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("contingency_id_", getIntent().getStringExtra("id_") + "");
                            jsonObject.put("content_", et_msg.getText().toString());
                            jsonObject.put("sort_", "2");
                            // A top-level post sends an empty parent_id_. A reply to a comment
                            // sends that comment's id. A non-null item that is not a comment data
                            // bean sends no parent_id_ field.
                            if (item != null) {
                                if (commentItem != null)
                                    jsonObject.put("parent_id_", commentItem.getId_());
                            } else {
                                jsonObject.put("parent_id_", "");
                            }

                            // sort_ and type_ are sent as the fixed value "2" with every post from
                            // this screen.
                            jsonObject.put("type_", "2");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                        apiService.postAssAction16(ApiConstants.ADD_COMMENT, requestBody).map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(BaseResult baseResult) throws Exception {
                                return baseResult;
                            }
                        }).compose(RetrofitClient.schedulersTransformer)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseResult>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showToast(e.getMessage());
                                    }

                                    @Override
                                    public void onNext(BaseResult result) {
                                        // On success the draft is cleared and the comment list is
                                        // requested again, which rebuilds it through showComment.
                                        if (result.getState() == 1) {
                                            et_msg.clearFocus();
                                            et_msg.setText("");
                                            JSONObject jsonObject1 = new JSONObject();
                                            try {
                                                jsonObject1.put("contingency_id_", getIntent().getStringExtra("id_"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            presenter.loadComment(ApiConstants.COMMENT_LIST, jsonObject1.toString());
                                        } else {
                                            ToastUtils.showLongToast(result.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });


                    }
                }
            });
        }

    }

    /**
     * The dialog is shown before its texts and listener are set. Confirming hides the keyboard,
     * closes the dialog and sends the new tag.
     */
    private void showAddTagDialog() {
        InputTagDialog2 inputTagDialog = new InputTagDialog2(this);
        inputTagDialog.show();
        inputTagDialog.setTipText("添加错题标签");
        inputTagDialog.setHint("请输入错题标签");
        inputTagDialog.setListener(new InputTagDialog2.InputTagListener() {
            @Override
            public void onConfirm(String content) {
                KeyboardUtils.hideSoftInputInApp(inputTagDialog.getInput());
                inputTagDialog.dismiss();
                addErrorTag(content);
            }

            @Override
            public void onCancel() {
                KeyboardUtils.hideSoftInputInApp(inputTagDialog.getInput());
            }
        });
    }


    /**
     * Sends one new label for this question as a single-element array. For example, content "typo"
     * sends {"question_choice_id_":"<id>","label_list_":["typo"]}. On success the answer data is
     * reloaded so the new chip appears.
     */
    private void addErrorTag(String content) {

        final ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("question_choice_id_", getIntent().getStringExtra("id_") + "");
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(content);
            jsonObject.put("label_list_", jsonArray);
            LogUtils.logDebugTagged("aaaaaaaaa", jsonObject.toString() + "xxxx");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postAssAction8(ApiConstants.ADD_ERROR_LABEL, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult userQuestionLabelResult) throws Exception {
                        return userQuestionLabelResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            recordAnalysisView();
                        } else {
                            ToastUtils.showLongToast(baseResult.getMsg());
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
     * Sends a new text for an existing label by id. On success the answer data is reloaded in the
     * same way as after an add.
     */
    private void addErrorTag(String id_, String content) {

        final ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label_id_", id_);
            jsonObject.put("content_", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postAssAction20(ApiConstants.UPDATE_ERROR_LABEL, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult userQuestionLabelResult) throws Exception {
                        return userQuestionLabelResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            recordAnalysisView();
                        } else {
                            ToastUtils.showLongToast(baseResult.getMsg());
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
     * Binds the add and edit callbacks and asks the presenter for this question's tip, which
     * arrives in onSetTips.
     */
    private void initNoteTips() {
        addTips.setListener(this::onTipTypeClick);
        noteTipsPresenter = new NoteTipsPresenter(this);
        noteTipsPresenter.queryTips(topicId);
    }

    /**
     * Stores the tip's id and text in the view, where onTipTypeClick reads them back when the user
     * edits.
     */
    @Override
    public void onSetTips(@NotNull NoteTipBean tipBean) {
        addTips.setId(tipBean.getId());
        addTips.setTips(tipBean.getTips());
    }

    /**
     * Adding opens the editor with the question and analysis ids. Editing opens it with the stored
     * tip plus categoryId and position. Both return through activityResultLauncher, which reloads
     * the tip.
     */
    private void onTipTypeClick(int type) {
        if (type == AddNoteTipsView.TYPE_ADD) {
            AppRouter.openAddNoteTipsForAnalysis(this, activityResultLauncher, topicId, "", dataAnalysisId);
        } else if (type == AddNoteTipsView.TYPE_EDIT) {
            AppRouter.openAddNoteTipsWithCategory(this, activityResultLauncher, addTips.getTipsId(), addTips.getTips(), categoryId, position);
        }
    }

    @Override
    protected void onDestroy() {
        // The note presenter is released before super.onDestroy. The null check covers a teardown
        // that happens before initNoteTips ran.
        if (noteTipsPresenter != null) {
            noteTipsPresenter.release();
        }
        super.onDestroy();
    }

}
