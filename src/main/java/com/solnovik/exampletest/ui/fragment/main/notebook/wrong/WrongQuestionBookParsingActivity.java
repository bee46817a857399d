/*
 * Shows the answer analysis for one wrong-book question, whose id comes in the intent extra "id_"
 * and is read back by every request here. On start it asks one presenter for the analysis data and
 * another for the comment list; returnWrongQuestionParsingList and returnQuestionComments then
 * fill the views in whichever order the replies arrive. Posting a critique, a summary, a comment
 * or an error tag, and deleting a tag, go to the server either through a presenter or through
 * Retrofit calls built inline. After a tag is added or deleted the analysis is requested again,
 * and after a comment is posted the comments are requested again, so the same render methods
 * redraw the screen. Fields shared across these calls include the correct-option map, the error
 * tag list behind the tag adapter, the isAdd guard for material images and the position of the
 * comment being liked.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.content.Context;
import android.content.Intent;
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
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout.OnPictureClickListener;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter.WrongParsingAnswerListAdapter;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter.XinceCommentAdapter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.CounterEditText;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.MyScrollView;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错题本 解析界面
 */
public class WrongQuestionBookParsingActivity extends MvpActivity implements WrongQuestionBookConstract.View, XinCe_BasicTopicConstract.View {
    /**
     * Map keys for the two presenters. getPresenter looks presenters up by these strings, so they
     * must match the keys used in createPresenter.
     */
    private static final String XinCe_BasicTopic = "XinCe_BasicTopic";
    private static final String WrongQuestion = "WrongQuestion";
    /**
     * Raw map returned to the base class from createPresenter. It holds one presenter under each
     * of the two keys above.
     */
    private HashMap hashMap;
    /**
     * Maps an option's position (0 to 3) to its letter for each option marked correct.
     * LinkedHashMap keeps insertion order, so letters are joined in option order. The map is not
     * cleared between analysis responses, but keys are positions, so a later response writes over
     * the same keys.
     */
    private LinkedHashMap<Integer,String> maps = new LinkedHashMap<>();
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;
    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox1;
    @BindView(R.id.comment_multipleStatusView)
    MultipleStatusView comment_multipleStatusView;
    /**
     * Aligns the comment box with the view being replied to. It is created in initMvpView and used
     * by the keyboard observer and the reply click handler.
     */
    private CommentWidgetHelper mViewHelper;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.counterEditText)
    CounterEditText counterEditText;
    @BindView(R.id.counterEditText1)
    CounterEditText counterEditText1;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    /**
     * Created once, on the first successful analysis response, and reused on later responses.
     * Until then it is null, and onViewClicked ignores the edit button in that state.
     */
    private WrongTagAdapter2 wrongTagAdapter2;
    private XinceCommentAdapter xinceCommentAdapter;
    /**
     * Becomes true after the first pass over the materials. Later analysis responses, which follow
     * every tag add or delete, then skip adding material images, so ll_material_layout does not
     * collect a second copy of each picture.
     */
    private boolean isAdd = false;
    /**
     * Backing list of wrongTagAdapter2. It is refilled in place rather than replaced, so the
     * adapter, which was built with this instance, sees the new tags after notifyDataSetChanged.
     */
    private List<ErrorTagBean> errorTags = new ArrayList<>();
    private WrongParsingAnswerListAdapter wrongParsingAnswerListAdapter;

    /**
     * Starts this screen for one question. The id is stored under "id_", the key that every
     * request in this class reads from getIntent.
     */
    public static void show(Context context, String questionId) {
        Intent intent = new Intent(context, WrongQuestionBookParsingActivity.class);
        intent.putExtra("id_", questionId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_answer;
    }

    /**
     * Registers both presenters with this activity as their view. Analysis requests go through the
     * WrongQuestion key; comments and likes go through the XinCe_BasicTopic key.
     */
    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap();
        hashMap.put(WrongQuestion, new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this));
        hashMap.put(XinCe_BasicTopic, new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this));
        return hashMap;
    }


    @Override
    protected void initView() {
    }

    @Override
    protected void initMvpView() {
        // The keyboard observer is attached before mViewHelper is created. This works because its
        // callback only runs later, when the keyboard opens or closes, and by then the helper
        // exists.
        setToolBar(toolbar);
        initKeyboardHeightObserver();
        if (mViewHelper == null)
            mViewHelper = new CommentWidgetHelper(this);
        toolbar_title.setText("解析");
        counterEditText.setTitle("精解挑刺");
        counterEditText1.setTitle("添加总结");
        // Both text editors start hidden. Their add actions are wired below: the critique editor
        // posts JSON through sendData, and the summary editor posts a multipart form through
        // sendData1.
        counterEditText.setVisible(View.GONE);
        counterEditText1.setVisible(View.GONE);
        counterEditText.setTitleClickListener(new CounterEditText.AddClickListener() {
            @Override
            public void addText(String content) {
                sendData(content);
            }
        });
        counterEditText1.setTitleClickListener(new CounterEditText.AddClickListener() {
            @Override
            public void addText(String content) {
                sendData1(content);
            }
        });
        // Two independent requests are started here: the analysis data, keyed "id_", and the
        // comment list, keyed "contingency_id_". Both use the same question id.
        requestParsing();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contingency_id_", getIntent().getStringExtra("id_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((XinCe_BasicTopicPresenter) getPresenter(XinCe_BasicTopic)).getQuestionComment(Constants.Find_question_comment, jsonObject.toString());
    }

    /**
     * Posts the summary text as a multipart form with type_ "1". The question id is wrapped in a
     * one-element JSON array and sent as a string, so an id 42 is sent as ["42"].
     */
    private void sendData1(String content) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBuilder.addFormDataPart("content_", content);
        requestBuilder.addFormDataPart("type_", "1");
        List list = new ArrayList();
        list.add(getIntent().getStringExtra("id_"));
        JSONArray jsonArray = new JSONArray(list);

        requestBuilder.addFormDataPart("question_id_", jsonArray.toString());
        // The map step returns its input unchanged. Threading comes from the shared transformer
        // plus the subscribeOn and observeOn calls.
        apiService.insert_tips_total(Constants.Insert_tips_total, requestBuilder.build()).map(new Function<BaseResult, BaseResult>() {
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
                    public void onNext(BaseResult baseResult) {
                        // hideLoading is called in onNext, onError and onComplete, so the loading
                        // state clears whether the request succeeds or fails.
                        hideLoading();
                        // State 1 counts as success and shows a fixed toast. Any other state shows
                        // the server's message.
                        if (baseResult.getState() == 1) {
                            T.showShort("提交总结成功");
                        } else {
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Posts the critique as a JSON body carrying the question id and the text. The editor is
     * cleared only on success, so the text stays in place for another try after a failure.
     */
    private void sendData(String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Concatenating with "" turns a missing extra into the four-character string "null".
            // Putting a null value into JSONObject would instead remove the key.
            jsonObject.put("question_choice_id_", getIntent().getStringExtra("id_") + "");
            jsonObject.put("content_", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        // The JSON text is sent as the raw request body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.insert_user_prick(Constants.Insert_user_prick, requestBody).map(new Function<BaseResult, BaseResult>() {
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
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            T.showShort("提交成功");
                            // Clearing the critique editor happens only in the success branch.
                            // Error states and network failures leave the typed text in place.
                            counterEditText.clear();
                        } else {
                            T.showShort(baseResult.getMsg());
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
     * Returns a separate presenter instance. The requests in this class reach presenters through
     * getPresenter with the map keys.
     */
    @Override
    protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }


    /**
     * Handles two buttons. The first hides the reveal frame and shows the solution details. The
     * second switches the tag list between edit mode and normal mode.
     */
    @OnClick({R.id.fl_see_solution, R.id.tv_mistake_tag_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_see_solution:
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mistake_tag_confirm:
                // Before the first analysis response the tag adapter does not exist, so a click on
                // the edit button does nothing.
                if (wrongTagAdapter2 == null) {
                    break;
                }
                // The button's own text records the current mode. "编辑" switches the adapter to
                // status 1 and relabels the button "完成"; "完成" switches back to status 0.
                // notifyDataSetChanged rebinds every tag so each one picks up the new status.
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
    public void returnWrongPracticeList(WrongPracticeList wrongPracticeList) {

    }

    @Override
    public void returnWrongQuestionDetail(WrongQuestionTopicList wrongQuestionTopicList) {

    }

    @Override
    public void returnWrongQuestionTag(WrongQuestionTag wrongQuestionTag) {

    }

    @Override
    public void returnWrongQuestionContent(WrongQuestionList wrongQuestionList) {

    }

    @Override
    public void returnWrongQuestionLabel(WrongQuestionLabel wrongQuestionList) {

    }

    @Override
    public void returnWrongQuestionTopic(BaseResult wrongQuestionTopic) {

    }

    /**
     * Renders the whole analysis: options, materials, pictures, correct answer, difficulty,
     * methods and error tags. It runs on the first load and again after each tag add or delete, so
     * every step must stay correct when repeated. A state other than 1 only shows the server
     * message.
     */
    @Override
    public void returnWrongQuestionParsingList(WrongQuestionParsingList basisTopicTwoBeans) {
        if (basisTopicTwoBeans.getState() == 1) {
            // Logs the full response serialized back to JSON.
            LogUtil.e("aaaaawqdrw", new Gson().toJson(basisTopicTwoBeans));

            // A new options adapter and layout manager are built on every response, so the answer
            // list always shows the latest options.
            wrongParsingAnswerListAdapter = new WrongParsingAnswerListAdapter(R.layout.item_answerlayout, basisTopicTwoBeans.getData().getTp_options_result(), this, true);
            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(wrongParsingAnswerListAdapter);
            // Opens the image viewer for a picture inside an option. location starts at (0, 0) and
            // only the top of the visible frame is added, so a frame top of 72 px sends (0, 72) as
            // the start position.
            wrongParsingAnswerListAdapter.setOnPictureClickListener(new OnPictureClickListener() {
                @Override
                public void onItemClick(String photo) {
                    Intent intent = new Intent(WrongQuestionBookParsingActivity.this, ImagesDetailActivity.class);
                    Rect frame = new Rect();
                    WrongQuestionBookParsingActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    /**开始位置*/
                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", photo);
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);

                    intent.putExtras(bundle);
                    ImagesDetailActivity.show(WrongQuestionBookParsingActivity.this, intent);
                    // Passing 0 for both animations turns off the default window transition when
                    // the viewer opens.
                    WrongQuestionBookParsingActivity.this.overridePendingTransition(0, 0);
                }
            });

            //材料
            if (basisTopicTwoBeans.getData().getQuestion_material_result() != null) {
                if (basisTopicTwoBeans.getData().getQuestion_material_result().size() != 0) {
                    SpannableString spannableString = null;
                    SpannableStringBuilder stringBuffer = new SpannableStringBuilder();
                    // Every entry except the last gets a trailing newline, so entries "a", "b" and
                    // "c" become "a\nb\nc". A single entry falls into the else branch and gets no
                    // newline.
                    for (int i = 0; i < basisTopicTwoBeans.getData().getQuestion_material_result().size(); i++) {
                        spannableString = null;
                        if (basisTopicTwoBeans.getData().getQuestion_material_result().size() > 1 && i < basisTopicTwoBeans.getData().getQuestion_material_result().size() - 1) {
                            // When content is null, spannableString stays null. That entry adds no
                            // text, but its pictures are still added below.
                            if (basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getContent_() != null)
                                spannableString = new SpannableString(basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getContent_() + "\n");
                        } else {
                            if (basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getContent_() != null)
                                spannableString = new SpannableString(basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getContent_());

                        }
                        // Underlines every occurrence of each listed phrase. Offsets taken from
                        // getContent_ line up with the span string because the newline is only
                        // ever appended at the end. Searching again from startIndex + 1 also finds
                        // overlapping matches: content "aaa" with phrase "aa" gets spans at 0 and
                        // at 1.
                        if (basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getUnderlineTextList() != null && basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getUnderlineTextList().size() > 0) {
                            for (int j = 0; j < basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getUnderlineTextList().size(); j++) {
                                int startIndex = basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getContent_().indexOf(basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getUnderlineTextList().get(j));
                                while (startIndex != -1) {
                                    if (spannableString != null)
                                        spannableString.setSpan(new UnderlineSpan(), startIndex, startIndex + basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getUnderlineTextList().get(j).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                    startIndex = basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getContent_().indexOf(basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getUnderlineTextList().get(j), startIndex + 1);
                                }
                            }
                        }
                        if (spannableString != null)
                            stringBuffer.append(spannableString);
                        // Pictures are added only while isAdd is false, that is, on the first
                        // response. Each picture is followed by a 10 dp spacer view, so two
                        // pictures add four children to ll_material_layout.
                        if (basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getMaterial_picture_list_() != null && basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getMaterial_picture_list_().size() > 0 && !isAdd) {
                            for (String url : basisTopicTwoBeans.getData().getQuestion_material_result().get(i).getMaterial_picture_list_()) {
                                ImageView imageView = new ImageView(this);
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                // Shows a fixed error image when a URL fails to load.
                                Glide.with(this).load(url).apply(new RequestOptions().error(R.mipmap.load_error)).into(imageView);
                                ll_material_layout.addView(imageView);
                                View view = new View(this);
                                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dipToPxInt(10)));
                                ll_material_layout.addView(view);
                            }

                        }
                    }
                    // isAdd is set only after the loop finishes, so every material entry in the
                    // first response adds its pictures before the guard turns on.
                    isAdd = true;
                    tv_material.setText(stringBuffer);
                    my_scrollview.setVisibility(View.VISIBLE);

                } else {
                    my_scrollview.setVisibility(View.GONE);
                }
            }
            // Copies the question picture URLs into a list, which the click handler uses to look
            // up the tapped position.
            List<String> option_picture_result = new ArrayList<>();
            //题目内容图片
            if (basisTopicTwoBeans.getData().getQuestion_choice_picture_result() != null && basisTopicTwoBeans.getData().getQuestion_choice_picture_result().size() > 0) {
                for (String url : basisTopicTwoBeans.getData().getQuestion_choice_picture_result()) {
                    option_picture_result.add(url);
                }
                OptionImageAdapter mAdapter = new OptionImageAdapter(R.layout.item_answe_iv, option_picture_result);
                rv_picture.setAdapter(mAdapter);
                rv_picture.setLayoutManager(new LinearLayoutManager(this));
                // The divider is added only when none exists yet, because this runs on every
                // response and each added decoration would stack more spacing.
                if (rv_picture.getItemDecorationCount() == 0)
                    rv_picture.addItemDecoration(new SpaceItemDecoration2(this).setSpace(5).setSpaceColor(0xffECECEC));
                //图片预览
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(WrongQuestionBookParsingActivity.this, ImagesDetailActivity.class);
                        Rect frame = new Rect();
                        WrongQuestionBookParsingActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        int statusBarHeight = frame.top;
                        /**开始位置*/
                        int[] location = new int[2];
                        location[1] += statusBarHeight;
                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", option_picture_result.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);

                        intent.putExtras(bundle);
                        ImagesDetailActivity.show(WrongQuestionBookParsingActivity.this, intent);
                        WrongQuestionBookParsingActivity.this.overridePendingTransition(0, 0);
                    }
                });
            }

            // Reads the same source list into a second list and sets a new adapter on rv_picture,
            // replacing the one set just above. Its click handler reads option_picture_result,
            // which holds the same URLs in the same order, so positions line up.
            List<String> question_picture_result = new ArrayList<>();
            //题目内容图片
            if (basisTopicTwoBeans.getData().getQuestion_choice_picture_result() != null && basisTopicTwoBeans.getData().getQuestion_choice_picture_result().size() > 0) {
                for (String url : basisTopicTwoBeans.getData().getQuestion_choice_picture_result()) {
                    question_picture_result.add(url);
                }
                OptionImageAdapter mAdapter = new OptionImageAdapter(R.layout.item_answe_iv, question_picture_result);
                rv_picture.setAdapter(mAdapter);
                rv_picture.setLayoutManager(new LinearLayoutManager(this));
                if (rv_picture.getItemDecorationCount() == 0)
                    rv_picture.addItemDecoration(new SpaceItemDecoration2(this).setSpace(5).setSpaceColor(0xffECECEC));
                //图片预览
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(WrongQuestionBookParsingActivity.this, ImagesDetailActivity.class);
                        Rect frame = new Rect();
                        WrongQuestionBookParsingActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        int statusBarHeight = frame.top;
                        /**开始位置*/
                        int[] location = new int[2];
                        location[1] += statusBarHeight;
                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", option_picture_result.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);

                        intent.putExtras(bundle);
                        ImagesDetailActivity.show(WrongQuestionBookParsingActivity.this, intent);
                        WrongQuestionBookParsingActivity.this.overridePendingTransition(0, 0);
                    }
                });
            }
            // Analysis pictures come from the path field of each parsing file entry and are shown
            // in their own list.
            List<String> parsing_file_list = new ArrayList<>();
            if (basisTopicTwoBeans.getData().getParsing_file_list() != null && basisTopicTwoBeans.getData().getParsing_file_list().size() > 0) {//解析图片
                for (WrongQuestionParsingList.DataBean.ParsingFileList parsingFileList : basisTopicTwoBeans.getData().getParsing_file_list()) {
                    parsing_file_list.add(parsingFileList.getPath());
                }
                OptionImageAdapter mAdapter1 = new OptionImageAdapter(R.layout.item_answe_iv, parsing_file_list);
                rv_parsing_picture.setAdapter(mAdapter1);
                rv_parsing_picture.setLayoutManager(new LinearLayoutManager(this));
                if (rv_parsing_picture.getItemDecorationCount() == 0)
                    rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(this).setSpace(5).setSpaceColor(0xffECECEC));
                //图片预览
                mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(WrongQuestionBookParsingActivity.this, ImagesDetailActivity.class);
                        Rect frame = new Rect();
                        WrongQuestionBookParsingActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        int statusBarHeight = frame.top;
                        /**开始位置*/
                        int[] location = new int[2];
                        // Unlike the handlers above, this one takes the tapped view's position on
                        // screen. A view at (40, 300) with a frame top of 72 px sends (40, 372).
                        view.getLocationOnScreen(location);
                        location[1] += statusBarHeight;
                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", parsing_file_list.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);

                        intent.putExtras(bundle);
                        ImagesDetailActivity.show(WrongQuestionBookParsingActivity.this, intent);
                        WrongQuestionBookParsingActivity.this.overridePendingTransition(0, 0);
                    }
                });
            }

            // i counts every option, so letters follow each option's position in the list. An
            // option whose answer_ is "1" is correct, but only the first four positions have
            // letters. If options at positions 1 and 3 are correct, the map becomes {1: "B", 3:
            // "D"}.
            int i = 0;
            for (WrongQuestionParsingList.DataBean.TpOptionsResultBean t:basisTopicTwoBeans.getData().getTp_options_result()){
                if(t.getAnswer_().equals("1")){
                    switch (i){
                        case 0:
                            maps.put(i,"A");
                            break;
                        case 1:
                            maps.put(i,"B");
                            break;
                        case 2:
                            maps.put(i,"C");
                            break;
                        case 3:
                            maps.put(i,"D");
                            break;
                    }
                }
                i++;
            }
            // Joins the letters with commas and no trailing comma. {1: "B", 3: "D"} gives "B,D",
            // one entry gives just its letter, and an empty map gives an empty string.
            StringBuilder answerResult = new StringBuilder();
            if (maps.size()==1){
                for (String s:maps.values()){
                    answerResult.append(s);
                }
            }else {
                int j = 0;
                for (String s:maps.values()){
                    if (maps.size()-1==j){
                        answerResult.append(s);
                    }else {

                        answerResult.append(s);
                        answerResult.append(",");
                    }
                    j++;
                }
            }

            tv_topic.setText(basisTopicTwoBeans.getData().getContent_());
            // The analysis text is shown with two leading spaces.
            tv_solution.setText("  " + basisTopicTwoBeans.getData().getParsing_());
            // Difficulty "1" to "5" sets both the star count and the filled stars to that number,
            // so "3" shows three filled stars out of three. Any other value leaves the rating bar
            // as it was.
            switch (basisTopicTwoBeans.getData().getDegree_()) {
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
            // Builds the label followed by the method names joined with "、", with none after the
            // last name. Names X and Y give the label, then "X、Y".
            int l = 0;
            StringBuilder method = new StringBuilder("砺行方法:");
            for (WrongQuestionParsingList.DataBean.MethodResultBean m : basisTopicTwoBeans.getData().getMethod_result()) {
                if (basisTopicTwoBeans.getData().getMethod_result().size() - 1 == l) {
                    method.append(m.getName_());
                } else {
                    method.append(m.getName_());
                    method.append("、");
                }
                l++;
            }

            tv_method1.setText(method.toString());
            SpannableString spannableString = new SpannableString(method.toString());
            // Index 5 is the length of the five-character label prefix, so only the method names
            // are drawn at 90% size. With no methods the span is empty, running from 5 to 5.
            spannableString.setSpan(new RelativeSizeSpan((float) 0.9), 5, method.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_method1.setText(spannableString);
            // Shows the comma-joined letters built above from the correct options.
            tv_correct.setText(answerResult.toString());
            // The first response builds the adapter, the chips layout, the spacing and the add
            // footer. Later responses take the else branch, which only refills errorTags and
            // rebinds. In both branches the question's system labels come first, then the user's
            // own labels.
            if (wrongTagAdapter2 == null) {
                if (basisTopicTwoBeans.getData().getError_label_list_().size() > 0)
                    for (WrongQuestionParsingList.ErrorLabelListBean e : basisTopicTwoBeans.getData().getError_label_list_()) {
                        ErrorTagBean errorTag = new ErrorTagBean(e.getId_(), e.getContent_());
                        errorTags.add(errorTag);
                    }
                if (basisTopicTwoBeans.getData().getUser_error_label_list_().size() > 0)
                    for (WrongQuestionParsingList.UserErrorLabelListBean u : basisTopicTwoBeans.getData().getUser_error_label_list_()) {
                        ErrorTagBean errorTag = new ErrorTagBean(u.getId_(), u.getContent_());
                        errorTags.add(errorTag);
                    }
                wrongTagAdapter2 = new WrongTagAdapter2(R.layout.item_mistake_tag_edit, errorTags);
                wrongTagAdapter2.setOnEditListener(new WrongTagAdapter2.OnEditListener() {
                    @Override
                    public void onEdit(ErrorTagBean tags) {

                    }

                    @Override
                    public void onDelete(ErrorTagBean tags) {
                        // Deleting a tag sends its id. On success the analysis is requested again,
                        // and the else branch below rebuilds the list.
                        deleteData(tags.getId_());
                    }
                });
                // Lays the tags out horizontally, wrapping them like chips.
                ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(getApplicationContext())
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build();
                int spacing = getResources().getDimensionPixelOffset(R.dimen.item_space);
                // The spacing decoration is added only in this first-time branch, so it is never
                // stacked.
                rvTest.addItemDecoration(new SpacingItemDecoration(spacing, spacing));
                rvTest.setLayoutManager(manager);
                rvTest.setAdapter(wrongTagAdapter2);
                // The footer's add button opens the tag input dialog.
                wrongTagAdapter2.addFooterView(getFooterView(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInputDialog();
                    }
                }));
            } else {
                // Clears and refills the same list instance so the existing adapter shows the
                // server's current tags, including one just added or without one just deleted.
                errorTags.clear();
                if (basisTopicTwoBeans.getData().getError_label_list_().size() > 0)
                    for (WrongQuestionParsingList.ErrorLabelListBean e : basisTopicTwoBeans.getData().getError_label_list_()) {
                        ErrorTagBean errorTag = new ErrorTagBean(e.getId_(), e.getContent_());
                        errorTags.add(errorTag);
                    }
                if (basisTopicTwoBeans.getData().getUser_error_label_list_().size() > 0)
                    for (WrongQuestionParsingList.UserErrorLabelListBean u : basisTopicTwoBeans.getData().getUser_error_label_list_()) {
                        ErrorTagBean errorTag = new ErrorTagBean(u.getId_(), u.getContent_());
                        errorTags.add(errorTag);
                    }
                wrongTagAdapter2.notifyDataSetChanged();
            }
        } else {
            T.showShort(basisTopicTwoBeans.getMsg());
        }
    }

    /**
     * Lets the user enter a new error tag. The dialog is shown first and then given its title and
     * hint. A submitted tag is sent as a one-element "label_list_" array for this question, and on
     * success the analysis is requested again so the tag appears.
     */
    private void showInputDialog() {
        final AddTagDialog addTagDialog = new AddTagDialog(this);
        addTagDialog.show();
        addTagDialog.setTv_title("添加错题标签");
        addTagDialog.setTv_hint("请输入错题标签");
        addTagDialog.setOnAddListener(new AddTagDialog.onAddListener() {
            @Override
            public void onTextAdd(String content) {
                // The dialog closes before the request is sent, so the typed tag is not kept if
                // the request fails.
                addTagDialog.dismiss();

                ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("question_choice_id_", getIntent().getStringExtra("id_") + "");
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(content);
                    jsonObject.put("label_list_", jsonArray);
                    // Logs the request JSON with a marker suffix.
                    LogUtil.e("aaaaaaaaa", jsonObject.toString() + "xxxx");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                apiService.insert_user_error_label(Constants.Insert_user_error_label, requestBody).map(new Function<BaseResult, BaseResult>() {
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
                            public void onNext(BaseResult baseResult) {
                                if (baseResult.getState() == 1) {
                                    // Refreshes the tags through returnWrongQuestionParsingList,
                                    // then hides the keyboard, using et_msg as the source of the
                                    // window token.
                                    requestParsing();
                                    KeyboardUtils.hideSoftInput(et_msg, getApplicationContext());
                                } else {
                                    T.showShort(baseResult.getMsg());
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
                // Cancelling also hides the keyboard the dialog may have opened.
                KeyboardUtils.hideSoftInput(et_msg, getApplicationContext());
            }
        });
    }

    /**
     * Builds a new comment adapter and a new send listener each time the comment list arrives: on
     * first load and after each posted comment. Nothing happens if rvCommend is null.
     */
    private void setCommentData(XinCe_Comment xinCe_comment) {
        if (rvCommend != null) {
            rvCommend.setLayoutManager(new LinearLayoutManager(this));
            //这里用线性显示 类似于listview
            xinceCommentAdapter = new XinceCommentAdapter(R.layout.item_question_comment, xinCe_comment.getData());
            rvCommend.setAdapter(xinceCommentAdapter);
            // Reply click: the helper is anchored to the tapped view, or else to the comment
            // widget, and records the item position for alignment when the keyboard opens. bean !=
            // null tells the box whether this is a reply to an existing comment.
            xinceCommentAdapter.setKbCommentClickListener(new XinceCommentAdapter.KbCommentClickListener() {
                @Override
                public void comment(final View anchorView, final CommentWidget commentWidget, String
                        commentDataId, String nickname, XinCe_Comment.DataBean bean, int position, final String commentDataUserId) {
                    if (anchorView != null) {
                        mViewHelper.setCommentAnchorView(anchorView);
                    } else if (commentWidget != null) {
                        mViewHelper.setCommentAnchorView(commentWidget);
                    }
                    mViewHelper.setCommentItemDataPosition(position);
                    commentBox1.toggleCommentBox(commentDataId, nickname, bean, bean != null);
                }

                // Like toggle. isLike true means the comment is already liked, so "remove" is
                // sent; otherwise "add" is sent. The presenter passes isLike back to
                // returnParseResult.
                @Override
                public void parse(boolean isLike, String id, int position) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("comment_id_", id);
                        if (!isLike) {
                            jsonObject.put("action", "add");
                        } else {
                            jsonObject.put("action", "remove");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only one position is kept. A second like tap before the first reply arrives
                    // overwrites it, and both replies then adjust that later position.
                    comment_position = position;
                    ((XinCe_BasicTopicPresenter) getPresenter(XinCe_BasicTopic)).parse(Constants.User_comment_like, jsonObject.toString(), isLike);
                }
            });
            commentBox1.setOnCommentSendClickListener(new CommentBox1.OnCommentSendClickListener() {

                @Override
                public void onCommentSendClick(View v, CommentItem commentItem, String commentContent) {
                    // Three cases set parent_id_. A null commentItem sends "", a DataBean sends
                    // its id, and any other item type leaves the key out.
                    XinCe_Comment.DataBean xinCe_angecomment = null;
                    if (commentItem instanceof XinCe_Comment.DataBean) {
                        xinCe_angecomment = (XinCe_Comment.DataBean) commentItem;
                    }
                    // The text comes from et_msg, not from the commentContent argument. Empty text
                    // shows a toast and sends no request.
                    if (TextUtils.isEmpty(et_msg.getText().toString())) {
                        T.showShort("评论内容不能为空");
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("contingency_id_", getIntent().getStringExtra("id_") + "");
                            jsonObject.put("content_", et_msg.getText().toString());
                            // sort_ is always sent as the string "2".
                            jsonObject.put("sort_", "2");
                            if (commentItem != null) {
                                if (xinCe_angecomment != null) {
                                    jsonObject.put("parent_id_", xinCe_angecomment.getId_());
                                }
                            } else jsonObject.put("parent_id_", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                        apiService.insert_comment(Constants.Insert_comment, requestBody).map(new Function<BaseResult, BaseResult>() {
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
                                    public void onNext(BaseResult baseResult) {
                                        // On success it clears the input, closes the keyboard and
                                        // fetches the comments again. The reply goes to
                                        // returnQuestionComments, which rebuilds the adapter.
                                        if (baseResult.getState() == 1) {
                                            et_msg.clearFocus();
                                            et_msg.setText("");
                                            KeyBoardManager.closeKeyboard(et_msg, WrongQuestionBookParsingActivity.this);
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("contingency_id_", getIntent().getStringExtra("id_"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            ((XinCe_BasicTopicPresenter) getPresenter(XinCe_BasicTopic)).getQuestionComment(Constants.Find_question_comment, jsonObject.toString());
                                        } else {
                                            T.showShort(baseResult.getMsg());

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
                }
            });
        }
    }


    /**
     * Inflates the add-tag footer using rvTest's parent for layout params without attaching it
     * there. Only the tv_add_more text inside it responds to clicks.
     */
    private View getFooterView(View.OnClickListener listener) {
        View footer = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        TextView textView = footer.findViewById(R.id.tv_add_more);
        textView.setOnClickListener(listener);
        return footer;
    }

    /**
     * Moves the comment box as the keyboard opens and closes. anchorView stores the anchor
     * returned while the keyboard is open, so the hide branch can restore the box against that
     * same view.
     */
    private void initKeyboardHeightObserver() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            View anchorView;

            @Override
            public void onKeyboardStateChanged(int keyboardHeight, boolean isVisible) {
                // The callback may fire when the comment box is not bound, so it returns early in
                // that case.
                if (commentBox1 == null) {
                    return;
                }
                int commentType = commentBox1.getCommentType();
                if (isVisible) {
                    //键盘可见的时候同步编辑框的位置
                    anchorView = mViewHelper.alignCommentBoxToView(rvCommend, commentBox1, commentType);
                } else {//键盘隐藏,则还原编辑框
                    // Dismisses the box before realigning it, using the comment type read before
                    // the dismiss.
                    commentBox1.dismissCommentBox(true);
                    mViewHelper.alignCommentBoxToViewWhenDismiss(rvCommend, commentBox1, commentType, anchorView);
                }
            }
        });

    }

    /**
     * Runs the base error handling, then also shows the message as a toast. Every request in this
     * class routes its failures here.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        T.showShort(errorMsg);
    }

    /**
     * Position of the comment whose like request is in flight. It is set in the parse callback and
     * read in returnParseResult.
     */
    private int comment_position;

    /**
     * Comment list reply. State 1 rebuilds the comment list and its listeners; any other state
     * only shows the message.
     */
    @Override
    public void returnQuestionComments(XinCe_Comment xinCe_comment) {//评论列表
        if (xinCe_comment.getState() == 1) {
            setCommentData(xinCe_comment);
        } else {
            T.showShort(xinCe_comment.getMsg());

        }
    }

    @Override
    public void returnCorrectAnswerResult(CorrectAnswerResult correctAnswerResult) {

    }

    /**
     * Adjusts the like count of the stored comment: +1 when a like was added (isLike false) and -1
     * when one was removed. xinceCommentAdapter exists because a like can only start from its
     * rows.
     */
    @Override
    public void returnParseResult(BaseResult parseResult, boolean isLike) {
        if (parseResult.getState() == 1) {
            if (!isLike) {
                xinceCommentAdapter.addParse(comment_position, 1);
            } else {
                xinceCommentAdapter.addParse(comment_position, -1);
            }
        } else {
            T.showShort(parseResult.getMsg());
        }

    }

    @Override
    public void returnDeletePracticeList(BaseResult basisTopicEatBean) {

    }

    @Override
    public void returnWrongParsingAnswerResult(AnswerParsingBean answerParsingBean) {

    }

    @Override
    public void returnWrongPracticeList1(WrongPracticeList1 wrongPracticeList1) {

    }

    @Override
    public void returnXinCe_BasicList(XinCeTestDetailListBean xinCe_basicTopic) {
    }

    /**
     * On each ACTION_DOWN, hides the keyboard when an EditText has focus and the touch lands
     * outside it; otherwise it makes the message cursor visible. The event is still passed to
     * super, so normal touch handling continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideKeyboard returns false for a null view, so hideKeyboard is never reached
            // with a null v.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            } else {
                // Runs for every other down event, including when the focused view is not an
                // EditText.
                et_msg.setCursorVisible(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v     当前聚焦的view
     * @param event 事件集
     * @return true 要隐藏，false 不用隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // The touch point is compared with the view's bounds in window coordinates, and the edges
        // use strict comparisons. An EditText at left 20 and top 500, sized 600 x 80, keeps the
        // keyboard for a touch at (300, 540) but hides it at (300, 600), because the bottom edge
        // is 580.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param token 当前聚焦view的窗口令牌
     */
    private void hideKeyboard(IBinder token) {
        // Without a window token there is nothing to hide, so the cursor is also left as it is.
        if (token != null) {
            // The cursor is hidden only when the message box is empty or holds only whitespace, so
            // a half-written comment keeps its cursor.
            if (TextUtils.isEmpty(et_msg.getText().toString().trim())) {
                //输入框为空时隐藏光标
                et_msg.setCursorVisible(false);
            }
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // With HIDE_NOT_ALWAYS, the input method does not hide a keyboard that was shown with
            // the forced flag.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Deletes one user error label by id. On success it requests the analysis again, which refills
     * the tag list through the else branch of the render method.
     */
    private void deleteData(String id) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label_id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.delete_user_error_label(Constants.Delete_user_error_label, requestBody).map(new Function<BaseResult, BaseResult>() {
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
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            requestParsing();
                        } else {
                            T.showShort(baseResult.getMsg());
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
     * Requests the analysis for the intent's question id. It is called on start and again after
     * each tag add or delete; the reply arrives in returnWrongQuestionParsingList.
     */
    private void requestParsing() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", getIntent().getStringExtra("id_"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((WrongQuestionBookPresenter) getPresenter(WrongQuestion)).requestWrongQuestionParsing(Constants.Parsing, jsonObject.toString());
    }
}
