/*
 * Shows the worked solution for one multiple-choice question: the stem and its pictures, the
 * options with the user's picks, the correct letters, the explanation text and pictures, method
 * names, a difficulty star count, error tags and a comment thread. show launches it with a
 * parcelable TopicDetail, a question id string and the chosen option indexes. initView turns the
 * options into the correct-answer letters, then asks the presenter for the explanation and the
 * comment list. Those results come back through the contract callbacks, which build or refresh the
 * views. Adding or deleting an error tag posts straight to ApiService and, on success, asks for
 * the explanation again so the tag list reloads; sending a comment reloads the comment list the
 * same way.
 */
package com.solnovik.exampletest.ui.fragment.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.topic.adapter.TopicOptionAdapter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter.XinceCommentAdapter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.dialog.AddTagDialog;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.WrongTagAdapter2;
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.ErrorTagBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_BasicTopicConstract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter is built in initPresenter and used as mPresenter for the explanation, comment and
 * like requests. The tag and comment-posting requests bypass it and call ApiService directly.
 */
public class XingceAnswerActivity extends BaseActivity<XinCe_BasicTopicPresenter> implements XinCe_BasicTopicConstract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Indexes of the options the user picked, read from the "integerList" extra. They are handed
     * to the option adapter only when the list is non-null and non-empty.
     */
    private List<Integer> integerList;
    /**
     * Question read from the "topicDetail" parcelable extra. Its option list drives both the
     * option rows and the correct-answer letters.
     */
    private TopicDetail topicDetail;
    private TopicOptionAdapter topicOptionAdapter;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    private WrongTagAdapter2 wrongTagAdapter2;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox1;
    private CommentWidgetHelper mViewHelper;

    /**
     * Maps an option index to its letter for each option marked correct. LinkedHashMap keeps
     * insertion order, which is index order, so the letters join in A-to-D order. Only indexes 0
     * to 3 ever get an entry.
     */
    private LinkedHashMap<Integer, String> maps = new LinkedHashMap<>();
    /**
     * Joined correct letters, built once in initView and written to tv_correct each time an
     * explanation arrives. returnWrongParsingAnswerResult declares a local of the same name, so it
     * reaches this field through this.
     */
    private StringBuilder stringBuilder;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    /**
     * Backing list handed to wrongTagAdapter2. Later results clear and refill this same instance,
     * so notifyDataSetChanged is enough for the adapter to show new content.
     */
    private List<ErrorTagBean> errorTags = new ArrayList<>();
    private XinceCommentAdapter xinceCommentAdapter;
    /**
     * Adapter position of the comment whose like request was sent last. parse writes it and
     * returnParseResult reads it; being a single field, it holds only the most recent tap.
     */
    private int comment_position;

    /**
     * Starts this screen with the three extras initView reads. A null activity does nothing. The
     * list is cast to ArrayList, so callers must pass an ArrayList or null; any other List type
     * throws ClassCastException here.
     */
    public static void show(Activity activity,String question_choice_id, TopicDetail topicDetail, List<Integer> integerList) {
        if (activity != null) {
            Intent intent = new Intent(activity, XingceAnswerActivity.class);
            intent.putExtra("topicDetail", topicDetail);
            intent.putExtra("id_", question_choice_id);
            intent.putIntegerArrayListExtra("integerList", (ArrayList<Integer>)integerList);
            activity.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingce_answer;
    }

    /**
     * Reads the extras, builds the option list and the correct-letter string, shows the stem and
     * its pictures, then fires the explanation and comment requests. The keyboard observer is
     * attached before mViewHelper exists, but its callback reads mViewHelper only when the
     * keyboard state later changes.
     */
    @Override
    protected void initView() {
        setToolBar(toolbar);
        initKeyboardHeightObserver();
        if (mViewHelper == null){
            mViewHelper = new CommentWidgetHelper(this);
        }
        toolbar_title.setText("解析");
        topicDetail = getIntent().getParcelableExtra("topicDetail");
        integerList = getIntent().getIntegerArrayListExtra("integerList");
        topicOptionAdapter = new TopicOptionAdapter(R.layout.layout_answer3, topicDetail.getData().getTp_options_result(), true);
        // i tracks each option's position, so the letter comes from position and not from option
        // content. Example: answers "0","1","0","1" give {1:"B", 3:"D"}. A correct option at index
        // 4 or later falls through the switch and adds no letter.
        int i = 0;
        for (TopicDetail.DataBean.TpOptionsResultBean tpOptionsResultBean : topicDetail.getData().getTp_options_result()) {
            if (tpOptionsResultBean.getAnswer_().equals("1")) {
                switch (i) {
                    case 0:
                        maps.put(i, "A");
                        break;
                    case 1:
                        maps.put(i, "B");
                        break;
                    case 2:
                        maps.put(i, "C");
                        break;
                    case 3:
                        maps.put(i, "D");
                        break;
                }
            }
            i++;
        }
        // a counts joined entries so that no comma follows the last one. Example: {1:"B", 3:"D"}
        // gives "B,D"; a single entry gives just its letter. No correct option leaves the builder
        // empty.
        stringBuilder = new StringBuilder();
        int a = 0;
        if (maps.size() == 1) {
            for (String value : maps.values()) {
                stringBuilder.append(value);
            }
        } else {
            for (String value : maps.values()) {
                if (maps.size() - 1 == a) {
                    stringBuilder.append(value);
                } else {
                    stringBuilder.append(value);
                    stringBuilder.append(",");
                }
                a++;
            }
        }

        // The adapter was built with the trailing true flag. Selections are applied afterwards so
        // the user's picks appear against the correct answers.
        rvAnswer.setAdapter(topicOptionAdapter);
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        if (integerList != null && integerList.size() > 0) {
            topicOptionAdapter.setSelect(integerList);
        }
        tv_topic.setText(topicDetail.getData().getContent_());
        // Question pictures get an adapter, layout manager and grey 5-unit spacing only when the
        // list has entries; otherwise rv_picture stays empty. This runs once per launch, so the
        // decoration is not stacked.
        if (topicDetail.getData().getQuestion_choice_picture_result().size() > 0) {
            rv_picture.setAdapter(new OptionImageAdapter(R.layout.item_answe_iv, topicDetail.getData().getQuestion_choice_picture_result()));
            rv_picture.setLayoutManager(new LinearLayoutManager(this));
            rv_picture.addItemDecoration(new SpaceItemDecoration2(this)
                    .setSpace(5)
                    .setSpaceColor(0xffECECEC));
        }
        // Both requests are asynchronous, so the explanation and comment callbacks may arrive in
        // either order. The comment query sends the same "id_" extra under the key
        // contingency_id_.
        requestParsing();
        JSONObject param3 = new JSONObject();
        try {
            param3.put("contingency_id_", getIntent().getStringExtra("id_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getQuestionComment(Constants.Find_question_comment, param3.toString());
    }

    /**
     * Opens the tag dialog. On add, it dismisses the dialog and posts the question id with a
     * one-element label_list_ array holding the typed text. On success it asks for the explanation
     * again, which refills errorTags so the new tag appears. Cancel only hides the keyboard.
     */
    private void showInputDialog() {
        AddTagDialog addTagDialog = new AddTagDialog(XingceAnswerActivity.this);
        addTagDialog.show();
        addTagDialog.setTv_title("添加错题标签");
        addTagDialog.setTv_hint("请输入错题标签");
        addTagDialog.setOnAddListener(new AddTagDialog.onAddListener() {
            @Override
            public void onTextAdd(String text) {
                addTagDialog.dismiss();
                // The question id is sent as question_choice_id_. Appending "" turns a missing
                // extra into the text "null" instead of leaving the key out.
                ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
                JSONObject param3 = new JSONObject();
                try {
                    param3.put("question_choice_id_", getIntent().getStringExtra("id_") + "");
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(text);
                    param3.put("label_list_", jsonArray);
                    LogUtil.e("aaaaaaaaa",param3.toString()+"xxxx");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param3.toString());
                // The map step returns its input unchanged. observeOn puts onNext and onError on
                // the main thread, so they can touch views directly.
                apiService.insert_user_error_label(Constants.Insert_user_error_label, body3).map(
                        new Function<BaseResult, BaseResult>() {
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
                            public void onNext(BaseResult value) {
                                // Only state 1 counts as success. Any other state passes getMsg()
                                // to T.showShort, and the tag list is left as it was.
                                if (value.getState() == 1) {
                                    requestParsing();
                                    KeyBoardManager.closeKeyboard(et_msg, XingceAnswerActivity.this);

                                } else {
                                    T.showShort(value.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            @Override
            public void onCancel() {
                KeyboardUtils.hideSoftInput(et_msg, getApplicationContext());
            }
        });
    }

    /**
     * Wires the presenter to its model and to this activity as the contract view, so the
     * presenter's results arrive in the return* callbacks below.
     */
    @Override
    protected XinCe_BasicTopicPresenter initPresenter(@Nullable Bundle bundle) {
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }

    /**
     * Tapping the cover reveals the explanation. The tag button also reveals it, then toggles edit
     * mode by its current label: "编辑" becomes "完成" with adapter status 1, and "完成" goes back with
     * status 0. Any other label changes nothing. Before the first explanation arrives the adapter
     * is null, so only the reveal happens.
     */
    @OnClick({R.id.fl_see_solution, R.id.tv_mistake_tag_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_see_solution:
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mistake_tag_confirm:
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                if (wrongTagAdapter2 == null) break;
                if (tv_mistake_tag_confirm.getText().equals("编辑")) {
                    tv_mistake_tag_confirm.setText("完成");
                    wrongTagAdapter2.setStatus(1);
                    wrongTagAdapter2.notifyDataSetChanged();
                } else if (tv_mistake_tag_confirm.getText().equals("完成")) {
                    tv_mistake_tag_confirm.setText("编辑");
                    wrongTagAdapter2.setStatus(0);
                    wrongTagAdapter2.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void returnCorrectAnswerResult(CorrectAnswerResult correctAnswerResult) {

    }

    @Override
    public void returnXinCe_BasicList(XinCeTestDetailListBean xinCeTestDetailListBean) {

    }

    /**
     * On state 1 this fills the explanation, method line, correct letters, stars, tags and
     * explanation pictures. It runs again after every tag add or delete, so each part copes with
     * repeats: the tag adapter is created once and later refilled, and the picture spacing is
     * added only when none exists yet.
     */
    @Override
    public void returnWrongParsingAnswerResult(AnswerParsingBean answerParsingBean) {
        if (answerParsingBean.getState() == 1) {
            tv_solution.setText(answerParsingBean.getData().getParsing_());
            // This local shadows the field. It joins method names after a fixed five-character
            // prefix, with "、" between names and none after the last; two names X and Y give the
            // prefix followed by "X、Y".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\u783a\u884c\u65b9\u6cd5:");
            int a = 0;
            for (AnswerParsingBean.DataBean.MethodResultBean stringBean : answerParsingBean.getData().getMethod_result()) {
                if (answerParsingBean.getData().getMethod_result().size() - 1 == a) {
                    stringBuilder.append(stringBean.getName_());
                } else {
                    stringBuilder.append(stringBean.getName_());
                    stringBuilder.append("、");
                }
                a++;
            }
            SpannableString span = new SpannableString(stringBuilder.toString());
            // The span runs from index 5 to the end, so only the method names shrink to 90% and
            // the five-character prefix keeps full size. The start index must match the prefix
            // length.
            span.setSpan(new RelativeSizeSpan(0.9f), 5, stringBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_method1.setText(span);
            tv_correct.setText(this.stringBuilder.toString());
            // A degree_ of "1" to "5" sets that many stars. Any other value leaves the rating bar
            // unchanged.
            switch (answerParsingBean.getData().getDegree_()) {
                case "1":
                    ratingBar.setStar(1);
                    break;
                case "2":
                    ratingBar.setStar(2);
                    break;
                case "3":
                    ratingBar.setStar(3);
                    break;
                case "4":
                    ratingBar.setStar(4);
                    break;
                case "5":
                    ratingBar.setStar(5);
                    break;
            }
            // The first successful result builds the tag UI: system labels first, then the user's
            // own, in a horizontal chip layout with item_space gaps and an add footer that opens
            // showInputDialog. Later results take the else branch, which clears and refills the
            // same list in the same order.
            if (wrongTagAdapter2 == null) {

                if (answerParsingBean.getData().getError_label_list_().size() > 0) {
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : answerParsingBean.getData().getError_label_list_()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (answerParsingBean.getData().getUser_error_label_list_().size() > 0) {
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean errorLabelListBean : answerParsingBean.getData().getUser_error_label_list_()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                wrongTagAdapter2 = new WrongTagAdapter2(R.layout.item_mistake_tag_edit, errorTags);
                // Deleting a chip posts its id through deleteData. The list is not changed
                // locally; the refreshed explanation brings the new tag set.
                wrongTagAdapter2.setOnEditListener(new WrongTagAdapter2.OnEditListener() {
                    @Override
                    public void onDelete(ErrorTagBean item) {
                        deleteData(item.getId_());
                    }

                    @Override
                    public void onEdit(ErrorTagBean bean) {

                    }
                });
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build();
                // Spacing is added only inside this first-time branch, so repeated results do not
                // stack gaps between chips.
                rvTest.addItemDecoration(new SpacingItemDecoration(
                        getResources().getDimensionPixelOffset(R.dimen.item_space),
                        getResources().getDimensionPixelOffset(R.dimen.item_space)));
                rvTest.setLayoutManager(chipsLayoutManager);
                rvTest.setAdapter(wrongTagAdapter2);
                wrongTagAdapter2.addFooterView(getFooterView(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showInputDialog();
                    }
                }));
            } else {
                errorTags.clear();
                if (answerParsingBean.getData().getError_label_list_().size() > 0) {
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : answerParsingBean.getData().getError_label_list_()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (answerParsingBean.getData().getUser_error_label_list_().size() > 0) {
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean errorLabelListBean : answerParsingBean.getData().getUser_error_label_list_()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                wrongTagAdapter2.notifyDataSetChanged();
            }
            List<String> imagePaths = new ArrayList<>();
            // Parsing images are shown only when the file list is non-null and non-empty. Their
            // paths are collected into imagePaths, which the click listener also uses to look up
            // the tapped URL.
            if (answerParsingBean.getData().getParsing_file_list() != null && answerParsingBean.getData().getParsing_file_list().size() > 0) {
                for (AnswerParsingBean.DataBean.ParsingFileList questionChoicePictureResultBean : answerParsingBean.getData().getParsing_file_list()) {
                    imagePaths.add(questionChoicePictureResultBean.getPath());
                }
                OptionImageAdapter imageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, imagePaths);
                rv_parsing_picture.setAdapter(imageAdapter);
                rv_parsing_picture.setLayoutManager(new LinearLayoutManager(this));
                // A new adapter and layout manager replace the old ones on every result. The
                // spacing decoration is the one piece that would pile up, hence the count check.
                if (rv_parsing_picture.getItemDecorationCount() == 0) {
                    rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(this)
                            .setSpace(5)
                            .setSpaceColor(0xffECECEC));
                }
                // The position i indexes the imagePaths captured when this result was built, which
                // match this adapter's items.
                imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        Intent intent = new Intent(XingceAnswerActivity.this, ImagesDetailActivity.class);
                        // 传递参数
                        Rect frame = new Rect();
                        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        // The visible frame's top is added to the view's screen y before it is
                        // passed on. Example: a view at screen y 300 with frame.top 60 sends 360
                        // as INTENT_IMAGE_Y_TAG, and x is passed unchanged.
                        int statusBarHeight = frame.top;
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        location[1] += statusBarHeight;
                        Bundle b = new Bundle();
                        b.putString("INTENT_IMAGE_URL_TAG", imagePaths.get(i));
                        b.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        b.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                        intent.putExtras(b);
                        ImagesDetailActivity.show(XingceAnswerActivity.this, intent);
                    }
                });

            }

        } else {
            T.showShort(answerParsingBean.getMsg());
        }

    }

    /**
     * Each successful comment load builds a fresh adapter over the new data and registers the
     * click and send listeners again, replacing the earlier ones. A null rvCommend skips all of
     * it.
     */
    private void setCommentData(XinCe_Comment xinCe_comment) {
        if (rvCommend != null) {
            rvCommend.setLayoutManager(new LinearLayoutManager(this));
            xinceCommentAdapter = new XinceCommentAdapter(R.layout.item_question_comment, xinCe_comment.getData());
            rvCommend.setAdapter(xinceCommentAdapter);
            xinceCommentAdapter.setKbCommentClickListener(new XinceCommentAdapter.KbCommentClickListener() {
                @Override
                public void comment(View view, CommentWidget widget, String putUserId, String putUserName, XinCe_Comment.DataBean dataBean, int itemDataPosition, String tagId) {
                    if (view != null) {
                        mViewHelper.setCommentAnchorView(view);
                    } else if (widget != null) {
                        mViewHelper.setCommentAnchorView(widget);
                    }
                    mViewHelper.setCommentItemDataPosition(itemDataPosition);
                    commentBox1.toggleCommentBox(putUserId, putUserName, dataBean, dataBean != null);
                }

                @Override
                public void parse(boolean isLiked, String id_, int position) {
                    JSONObject param3 = new JSONObject();
                    try {
                        param3.put("comment_id_", id_);
                        if (!isLiked) {
                            param3.put("action", "add");
                        } else {
                            param3.put("action", "remove");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    comment_position = position;
                    mPresenter.parse(Constants.User_comment_like, param3.toString(), isLiked);

                }
            });
            commentBox1.setOnCommentSendClickListener(new CommentBox1.OnCommentSendClickListener() {
                @Override
                public void onCommentSendClick(View v, CommentItem commentToUser, String commentContent) {
                    // dataBean is set only when the target is an XinCe_Comment.DataBean. The text
                    // comes from et_msg and not from commentContent, and blank input stops before
                    // any request is sent.
                    XinCe_Comment.DataBean dataBean = null;
                    if (commentToUser instanceof XinCe_Comment.DataBean) {
                        dataBean = (XinCe_Comment.DataBean) commentToUser;
                    }
                    if (TextUtils.isEmpty(et_msg.getText().toString())) {
                        T.showShort("评论内容不能为空");
                        return;
                    }
                    JSONObject param3 = new JSONObject();
                    try {
                        param3.put("contingency_id_", getIntent().getStringExtra("id_") + "");
                        param3.put("content_", et_msg.getText().toString());
                        param3.put("sort_", "2");
                        // The parent id depends on what is being answered. A top-level comment
                        // sends an empty parent_id_. A reply to an XinCe_Comment.DataBean sends
                        // that item's id. A reply to any other CommentItem sends no parent_id_ key at
                        // all.
                        if (commentToUser != null) {
                            if (dataBean != null) {
                                param3.put("parent_id_", dataBean.getId_());
                            }

                        } else {
                            param3.put("parent_id_", "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
                    RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param3.toString());
                    apiService.insert_comment(Constants.Insert_comment, body3).map(
                            new Function<BaseResult, BaseResult>() {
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
                                public void onNext(BaseResult value) {
                                    // On success the input is cleared, unfocused and the keyboard
                                    // closed. The comment list is then requested again, and
                                    // returnQuestionComments rebuilds the adapter with the new
                                    // comment.
                                    if (value.getState() == 1) {
                                        et_msg.clearFocus();
                                        et_msg.setText("");
                                        KeyBoardManager.closeKeyboard(et_msg, XingceAnswerActivity.this);
                                        JSONObject param3 = new JSONObject();
                                        try {
                                            param3.put("contingency_id_", getIntent().getStringExtra("id_"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        mPresenter.getQuestionComment(Constants.Find_question_comment, param3.toString());

                                    } else {
                                        T.showShort(value.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    showError(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
        }

    }



    /**
     * 获取添加标签的尾部视图
     */
    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflates with rvTest's parent only to supply layout params, without attaching. Only
        // tv_add_more gets the listener, so taps elsewhere on the footer do nothing.
        View view = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        TextView textView = view.findViewById(R.id.tv_add_more);
        textView.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * Only state 1 replaces the comment list. Any other state passes getMsg() to T.showShort and
     * keeps the current list.
     */
    @Override
    public void returnQuestionComments(XinCe_Comment xinCe_comment) {
        if (xinCe_comment.getState() == 1) {
            setCommentData(xinCe_comment);
        } else {
            T.showShort(xinCe_comment.getMsg());
        }
    }

    /**
     * On success the stored comment_position gets +1 for a new like or -1 for a removed one. The
     * adapter exists here because like taps come from it.
     */
    @Override
    public void returnParseResult(BaseResult result, boolean isLiked) {
        if (result.getState() == 1) {
            if (!isLiked) {
                xinceCommentAdapter.addParse(comment_position,1);
            } else {
                xinceCommentAdapter.addParse(comment_position,-1);
            }
        } else {
            T.showShort(result.getMsg());

        }
    }

    /**
     * On show, the comment box is aligned against rvCommend and the anchor view the helper returns
     * is kept. On hide, the box is dismissed and alignment restored using that same anchor.
     * anchorView lives in the listener so each show and hide pair shares it.
     */
    private void initKeyboardHeightObserver() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            private View anchorView;
            @Override
            public void onKeyboardStateChanged(int keyboardHeight, boolean isVisible) {
                if (commentBox1 != null){
                    int commentType = commentBox1.getCommentType();
                    if (isVisible) {
                        anchorView = mViewHelper.alignCommentBoxToView(rvCommend, commentBox1, commentType);
                    } else {
                        commentBox1.dismissCommentBox(true);
                        mViewHelper.alignCommentBoxToViewWhenDismiss(rvCommend, commentBox1, commentType, anchorView);
                    }

                }


            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            } else {
                et_msg.setCursorVisible(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判定是否需要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            // Bounds come from the view's window location plus its size. The comparisons are
            // strict, so a touch exactly on an edge counts as outside and hides the keyboard.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;

            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token does nothing. The cursor is hidden only when et_msg is blank after
        // trimming, so typed text keeps its cursor while the keyboard closes with HIDE_NOT_ALWAYS.
        if (token != null) {
            if (TextUtils.isEmpty(et_msg.getText().toString().trim())) {
                et_msg.setCursorVisible(false);
            }
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }


    /**
     * Posts the tag id as label_id_. On state 1 it asks for the explanation again, which clears
     * and refills errorTags through the else branch of returnWrongParsingAnswerResult.
     */
    private void deleteData(String id) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject param3 = new JSONObject();
        try {
            param3.put("label_id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param3.toString());
        apiService.delete_user_error_label(Constants.Delete_user_error_label, body3).map(
                new Function<BaseResult, BaseResult>() {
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
                    public void onNext(BaseResult value) {
                        if (value.getState() == 1) {
                            requestParsing();
                        } else {
                            T.showShort(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The question id goes under the key id_, and the answer arrives in
     * returnWrongParsingAnswerResult. Adding or deleting a tag calls this to reload the tag list.
     */
    private void requestParsing() {
        JSONObject param3 = new JSONObject();
        try {
            param3.put("id_", getIntent().getStringExtra("id_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getWrongParsingAnswerResult(Constants.Parsing, param3.toString());
    }

    private void updateData(String id, String content) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject param3 = new JSONObject();
        try {
            param3.put("label_id_", id);
            param3.put("content_", content);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param3.toString());
        apiService.update_user_error_label(Constants.Update_user_error_label, body3).map(
                new Function<BaseResult, BaseResult>() {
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
                    public void onNext(BaseResult value) {
                        if (value.getState() == 1) {
                            requestParsing();

                        } else {
                            T.showShort(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The direct ApiService observers send their onError messages here. Base handling runs first,
     * then the message also goes to T.shortLong.
     */
    @Override
    public void showError(String message) {
        super.showError(message);
        T.shortLong(message);
    }
}
