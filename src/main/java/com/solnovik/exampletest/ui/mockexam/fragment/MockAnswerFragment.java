/*
 * Shows one question in review mode: the stem with underlined phrases, optional material text and
 * images, the options with the correct letters worked out locally, and below them the solution,
 * error tags, a note tip and a comment thread. initView reads the question and ids from the
 * arguments, builds the answer letters, then asks the topic presenter for the parsing and the
 * comment list; the presenter replies through showParsing, showComment and
 * showSubmitResultWithFlag. Tag, comment and note-text requests go straight to ApiService through
 * RetrofitClient, and on success they re-fetch the parsing or comment list so the screen redraws
 * from the server's data. The note tip runs through a separate NoteTipsPresenter, which is
 * released in onDestroy.
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mockexam.MockItemListAdapter4;
import com.solnovik.exampletest.adapter.xingce.XinceCommentAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.adapter.xingce.alltrue.WrongTagAdapter2;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.NoteTipBean;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.ErrorTagBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockAnswerActivity;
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
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.MyScrollView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MockAnswerFragment extends BaseFragment<XinCe_BasicTopicPresenter> implements XinCeDetailContract.XinCeDetailView, NoteTipsContract.View {


    @BindView(R.id.comment_multipleStatusView)
    MultipleStatusView comment_multipleStatusView;
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox1;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    /**
     * Host activity, set by the cast in onAttach(Context).
     */
    private MockAnswerActivity mockActivity;
    /**
     * Question shown by this page, read from the "topicListBean" argument in initView; its id goes
     * into almost every request body sent from here.
     */
    private TopicListBean topicBean;
    private MockItemListAdapter4 answerAdapter;
    /**
     * Correct option letters joined by commas, such as "A,C". Built in initView before the first
     * parsing request, because showParsing writes it into tv_correct.
     */
    private StringBuilder answerLetters;
    /**
     * Replaced by a new adapter each time showComments runs; showSubmitResultWithFlag adjusts like
     * counts through whichever adapter is current.
     */
    private XinceCommentAdapter commentAdapter;

    /**
     * Adapter position of the comment whose like was tapped most recently; read back in
     * showSubmitResultWithFlag when the like result arrives.
     */
    private int commentPosition;
    /**
     * Maps option index to letter for correct options only; insertion order follows option order,
     * so the joined letters come out in option order.
     */
    private LinkedHashMap<Integer, String> optionLetterMap = new LinkedHashMap<>();
    /**
     * Backing list given to wrongTagAdapter; later parsing reloads clear and refill this same
     * instance rather than creating a new adapter.
     */
    private List<ErrorTagBean> errorTags = new ArrayList<>();
    private WrongTagAdapter2 wrongTagAdapter;

    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;

    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;

    @BindView(R.id.tv_add1)
    TextView tv_add1;
    // 评语
    @BindView(R.id.editText1)
    EditText editText1;
    /**
     * Created once in initView; positions the comment box against the tapped comment when the
     * keyboard opens and closes.
     */
    private CommentWidgetHelper commentHelper;


    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    /**
     * Filled in initView from the arguments and the question; topicId keys the note tip query, and
     * all three ids go to the add-note screen.
     */
    private String topicId, testId, dataAnalysisId;
    /**
     * Created in initNoteTips and released in onDestroy.
     */
    private NoteTipsPresenter noteTipsPresenter;
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    @BindView(R.id.add_tips)
    AddNoteTipsView addTips;
    /**
     * Registered in initView; both note tip screens are launched through it, so any return from
     * them re-queries the tip.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;

    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;

    /**
     * 查看解析、编辑错题标签、展开评语输入
     */
    @OnClick({R.id.fl_see_solution, R.id.tv_mistake_tag_confirm, R.id.tv_title1})
    public void onViewClicked(View view) {
        // Three tap targets share this handler, told apart by view id.
        switch (view.getId()) {
            case R.id.fl_see_solution:
                // Swaps the reveal button for the solution block.
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mistake_tag_confirm:
                // The button label doubles as the edit state: "编辑" switches the tag adapter to
                // mode 1 and relabels to "完成", and "完成" switches back to mode 0 and "编辑"; any
                // other label changes nothing.
                if (tv_mistake_tag_confirm.getText().equals("编辑")) {
                    tv_mistake_tag_confirm.setText("完成");
                    wrongTagAdapter.setMode(1);
                    // notifyDataSetChanged rebinds every tag row so each one picks up the new
                    // mode.
                    wrongTagAdapter.notifyDataSetChanged();

                } else if (tv_mistake_tag_confirm.getText().equals("完成")) {
                    tv_mistake_tag_confirm.setText("编辑");
                    wrongTagAdapter.setMode(0);
                    wrongTagAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.tv_title1:
                // Shows or hides the note input and its submit button together, keyed on the
                // input's current visibility.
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

    /**
     * 初始化输入法监听
     */
    private void initKeyboardListener() {
        // Receives keyboard open and close events for the activity window. commentView keeps the
        // view returned on open so the close handler can realign against the same view.
        KeyboardStateObserver.attach(getActivity(), new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            View commentView;

            @Override
            public void onKeyboardStateChanged(int state, boolean keyboardOpen) {
                // Skips the event while the bound comment box is null.
                if (commentBox1 != null) {
                    final int type = commentBox1.getCommentType();
                    if (keyboardOpen) {
                        //键盘弹出
                        commentView = commentHelper.alignCommentBoxToView(rvCommend, commentBox1, type);
                    } else {
                        //键盘收起
                        commentBox1.dismissCommentBox(true);
                        // On close the box is dismissed first, then the helper realigns using the
                        // view saved at open; if no open event was seen, commentView is still null
                        // here.
                        commentHelper.alignCommentBoxToViewWhenDismiss(rvCommend, commentBox1, type, commentView);
                    }
                }
            }
        });
    }

    private void initNoteTips() {
        // Taps on the tip view are routed to onNoteTipClicked.
        addTips.setListener(this::onNoteTipClicked);
        noteTipsPresenter = new NoteTipsPresenter(this);
        // Needs topicId, so initView calls this only after reading the arguments; the answer
        // arrives in onSetTips.
        noteTipsPresenter.queryTips(topicId);
    }

    private void onNoteTipClicked(int type) {
        // TYPE_ADD opens the add screen with topic, test and analysis ids; TYPE_EDIT opens the
        // editor with the tip id and text stored by onSetTips. Any other type does nothing.
        if (type == AddNoteTipsView.TYPE_ADD) {
            AppRouter.openAddNoteTipsForAnalysis(getContext(), resultLauncher, topicId, testId, dataAnalysisId);
        } else if (type == AddNoteTipsView.TYPE_EDIT) {
            AppRouter.openAddNoteTipsForResult(getContext(), resultLauncher, addTips.getTipsId(), addTips.getTips());
        }
    }

    /**
     * Posts a comment or reply for this question. The text sent is taken from et_msg; an empty
     * field stops with a toast before any request is built.
     */
    private void sendComment(View view, CommentItem item, String comment) {
        XinCe_Comment.DataBean commentsDataBean = null;

        // A reply target is recognised only when the item is a XinCe_Comment.DataBean.
        if (item instanceof XinCe_Comment.DataBean) {
            commentsDataBean = (XinCe_Comment.DataBean) item;
        }
        if (TextUtils.isEmpty(et_msg.getText().toString())) {
            ToastUtils.showLongToast("评论内容不能为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contingency_id_", topicBean.getId() + "");
            jsonObject.put("content_", et_msg.getText().toString());
            jsonObject.put("sort_", "2");

            // parent_id_ rules: a DataBean item sends its id, a null item sends an empty string
            // for a top-level comment, and an item of any other type sends no parent_id_ key at
            // all.
            if (item != null) {
                if (commentsDataBean != null) {
                    jsonObject.put("parent_id_", commentsDataBean.getId_());
                }
            } else {
                jsonObject.put("parent_id_", "");
            }
            jsonObject.put("type_", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The map step returns the result unchanged before the shared transformer is applied.
        apiService.postAssAction16(ApiConstants.ADD_COMMENT, body).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // State 1 means success; any other state shows the server message.
                if (baseResult.getState() == 1) {
                    // On success the input is cleared and the keyboard hidden, then the whole
                    // comment list is requested again; it comes back through showComment, which
                    // builds a fresh adapter.
                    et_msg.clearFocus();
                    et_msg.setText("");
                    KeyboardUtils.hideSoftInput(et_msg, getActivity());

                    JSONObject object = new JSONObject();
                    try {
                        object.put("contingency_id_", topicBean.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.loadComment(ApiConstants.COMMENT_LIST, object.toString());

                } else {
                    ToastUtils.showLongToast(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures surface as a toast with the exception message.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        // Only forwards to super; the host cast is done in the Context overload at the end of the
        // class.
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initNoteTips created the presenter.
        if (noteTipsPresenter != null) {
            noteTipsPresenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        // Passes the message to the base class and also shows it as a short toast.
        super.showToast(msg);
        ToastUtils.showShortToast(msg);
    }

    /**
     * Deletes one error tag by id; on success the parsing is reloaded, so the tag chips redraw
     * from the server's list.
     */
    private void deleteErrorLabel(String label_id_) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject object = new JSONObject();
        try {
            object.put("label_id_", label_id_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        apiService.postAssAction4(ApiConstants.DELETE_ERROR_LABEL, body).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    reloadTopicDetail();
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

    private View createAddTagFooter(View.OnClickListener onClickListener) {
        // Inflated with rvTest's parent for layout params but not attached; the adapter adds it as
        // the footer. Only the tv_add_more child gets the click listener.
        View footer = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        TextView tv = footer.findViewById(R.id.tv_add_more);
        tv.setOnClickListener(onClickListener);
        return footer;
    }

    @Override
    public void onSetTips(@NotNull NoteTipBean bean) {
        // Callback from NoteTipsPresenter; stores the tip id and text on the view so a later tap
        // can open them for editing.
        addTips.setId(bean.getId());
        addTips.setTips(bean.getTips());
    }

    /**
     * 解析展示
     */
    @Override
    public void showParsing(AnswerParsingBean parsingBean) {
        // Any state other than 1 only shows the message. On success getData() must hold at least
        // one element, because every field below is read from element 0.
        if (parsingBean.getState() == 1) {
            if (parsingBean != null && tv_solution != null) {
                tv_solution.setText(parsingBean.getData().get(0).getParsing());
                // Joins method names with "、" after the 5-character prefix "砺行方法:"; for methods X,
                // Y, Z the text is "砺行方法:X、Y、Z", with no separator after the last name.
                StringBuilder s = new StringBuilder("砺行方法:");
                int a = 0;
                for (AnswerParsingBean.DataBean.MethodListBean methodListBean : parsingBean.getData().get(0).getMethodList()) {
                    if (parsingBean.getData().get(0).getMethodList().size() - 1 == a) {
                        s.append(methodListBean.getName());
                    } else {
                        s.append(methodListBean.getName()).append("、");
                    }
                    a++;
                }

                SpannableString ss = new SpannableString(s.toString());
                // The 0.9 size span starts at index 5, the prefix length, so only the names
                // shrink; with an empty method list the span covers nothing.
                ss.setSpan(new RelativeSizeSpan(0.9f), 5, s.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_method1.setText(ss);

                // 正确答案
                tv_correct.setText(answerLetters.toString());

                // 难度
                String degree = parsingBean.getData().get(0).getDegree();
                // Degree "1" to "5" sets both star count and filled stars to that number, so
                // degree 3 shows three of three stars; any other value leaves the bar as it was.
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

                // 错题标签
                if (wrongTagAdapter == null) {
                    // The first arrival fills errorTags and builds the adapter, layout manager,
                    // spacing and footer once; later arrivals, such as after a tag add or delete,
                    // take the else branch and only refill and refresh, so decorations and footers
                    // are not added twice. Built-in labels are added before user labels, so chips
                    // show in that order.
                    if (parsingBean.getData().get(0).getErrorLableList().size() > 0) {
                        for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : parsingBean.getData().get(0).getErrorLableList()) {
                            // On this first fill, built-in labels keep their id just as user
                            // labels do.
                            ErrorTagBean item = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                            errorTags.add(item);
                        }
                    }
                    if (parsingBean.getData().get(0).getUserErrorLabelList().size() > 0) {
                        for (AnswerParsingBean.DataBean.UserErrorLabelListBean errorLabelListBean : parsingBean.getData().get(0).getUserErrorLabelList()) {
                            ErrorTagBean item = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                            errorTags.add(item);
                        }
                    }
                    wrongTagAdapter = new WrongTagAdapter2(R.layout.item_mistake_tag_edit, errorTags);
                    // Deleting a chip in edit mode sends its id to deleteErrorLabel; tag changes
                    // are ignored here.
                    wrongTagAdapter.setOnEditListener(new WrongTagAdapter2.TagEditListener() {
                        @Override
                        public void onTagDelete(ErrorTagBean data) {
                            deleteErrorLabel(data.getId_());
                        }

                        @Override
                        public void onTagChanged(ErrorTagBean data) {
                        }
                    });

                    // Chips are laid out horizontally, with item_space as both the horizontal and
                    // vertical gap.
                    ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                            .setOrientation(ChipsLayoutManager.HORIZONTAL)
                            .build();


                    rvTest.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                            getResources().getDimensionPixelOffset(R.dimen.item_space)));
                    rvTest.setLayoutManager(chipsLayoutManager);
                    rvTest.setAdapter(wrongTagAdapter);
                    // The footer chip opens the add-tag dialog.
                    wrongTagAdapter.addFooterView(createAddTagFooter(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAddTagDialog();
                        }
                    }));
                } else {
                    // Same fill order as the first pass, into the list the adapter was given.
                    errorTags.clear();
                    if (parsingBean.getData().get(0).getErrorLableList().size() > 0) {
                        for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : parsingBean.getData().get(0).getErrorLableList()) {
                            ErrorTagBean item = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                            errorTags.add(item);
                        }
                    }
                    if (parsingBean.getData().get(0).getUserErrorLabelList().size() > 0) {
                        for (AnswerParsingBean.DataBean.UserErrorLabelListBean errorLabelListBean : parsingBean.getData().get(0).getUserErrorLabelList()) {
                            ErrorTagBean item = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                            errorTags.add(item);
                        }
                    }
                    wrongTagAdapter.notifyDataSetChanged();
                }
                // 图片
                List<String> contentImgList = new ArrayList<>();
                // Parsing images are bound only when the list is non-null and non-empty; otherwise
                // rv_parsing_picture keeps what it already had.
                if (parsingBean.getData().get(0).getParsingFileList() != null && parsingBean.getData().get(0).getParsingFileList().size() > 0) {
                    for (AnswerParsingBean.DataBean.ParsingFileListBean parsingFiles : parsingBean.getData().get(0).getParsingFileList()) {
                        contentImgList.add(parsingFiles.getPath_());
                    }
                    BaseQuickAdapter<String, BaseViewHolder> mQuestionImgAdapter = new OptionImageAdapter(R.layout.item_answe_iv, contentImgList);
                    rv_parsing_picture.setAdapter(mQuestionImgAdapter);
                    rv_parsing_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // The count check keeps repeated reloads from stacking another spacing
                    // decoration each time.
                    if (rv_parsing_picture.getItemDecorationCount() == 0) {
                        rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpacing(5).setColor(0xffECECEC));
                    }
                    mQuestionImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens the image viewer with the tapped URL. location is never filled
                            // from a view, so X is 0 and Y equals the top of the visible window
                            // frame, for example 0 and 72 when that top is 72 px.
                            Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                            Rect bounds = new Rect();
                            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
                            int statusBarHeight = bounds.top;
                            int[] location = new int[2];
                            location[1] += statusBarHeight;
                            Bundle bundle = new Bundle();
                            bundle.putString("INTENT_IMAGE_URL_TAG", contentImgList.get(position));
                            bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                            bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                            intent.putExtras(bundle);
                            ImagesDetailActivity.start(getActivity(), intent);
                        }
                    });
                }
            }
        } else {
            ToastUtils.showLongToast(parsingBean.getMsg());
        }
    }


    /**
     * Sends the note text for this question; on success the input is cleared and a success toast
     * shown, otherwise the server message is shown.
     */
    private void submitQuestion(String content_) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("question_choice_id_", topicBean.getId() + "");
            obj.put("content_", content_);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        apiService.postAssBase(ApiConstants.SUBMIT_QUESTION, body).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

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
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * 展示评论
     */
    @Override
    public void showComment(XinCe_Comment comment) {
        // Only a state of 1 rebuilds the list; otherwise the current list stays and the message is
        // shown.
        if (comment.getState() == 1) {
            showComments(comment);
        } else {
            ToastUtils.showLongToast(comment.getMsg());
        }
    }

    /**
     * Empty: this page takes nothing from these contract callbacks.
     */
    @Override
    public void showDetail(XinCeTestDetailListBean bean) {

    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean bean) {

    }

    @Override
    public void showSubmitResult(BaseResult bean) {

    }

    /**
     * Packs the arguments that initView reads back: "position" and "all" feed the counter,
     * "topicListBean" is the question and "test_id" the test id; "showSelect" is stored too.
     */
    public static MockAnswerFragment newInstance(int position, int all, TopicListBean bean, String test_id, boolean showSelect) {
        MockAnswerFragment fragment = new MockAnswerFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("all", all);
        args.putParcelable("topicListBean", bean);
        args.putString("test_id", test_id);
        args.putBoolean("showSelect", showSelect);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 重新拉取题目解析
     */
    private void reloadTopicDetail() {
        JSONObject object = new JSONObject();
        try {
            // The presenter answers in showParsing. Runs on first load and after every successful
            // tag add, delete or text update.
            object.put("id_", topicBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadAnswerParsing(ApiConstants.ANSWER_PARSING, object.toString());
    }


    /**
     * 提交标签内容
     */
    private void addLabelContent(String label_id_, String content_) {
        // Updates a label's text by id and reloads the parsing on success, so the chip shows the
        // new text.
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject object = new JSONObject();
        try {
            object.put("label_id_", label_id_);
            object.put("content_", content_);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        apiService.postAssBase(ApiConstants.UPDATE_LABEL_CONTENT, body).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    reloadTopicDetail();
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
     * 添加错题标签dialog
     */
    private void showAddTagDialog() {
        // Title and hint are set after show(). On confirm the keyboard and dialog close before the
        // request is built, so the result arrives with the dialog already gone.
        InputTagDialog2 dialog2 = new InputTagDialog2(getActivity());
        dialog2.show();
        dialog2.setTipText("添加错题标签");
        dialog2.setHint("请输入错题标签");
        dialog2.setListener(new InputTagDialog2.InputTagListener() {
            @Override
            public void onConfirm(String input) {

                KeyboardUtils.hideSoftInputInApp(dialog2.getInput());
                dialog2.dismiss();

                ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
                JSONObject object = new JSONObject();
                try {
                    // label_list_ is a JSON array holding just the one typed label, so typing
                    // "abc" sends label_list_ ["abc"].
                    object.put("question_choice_id_", topicBean.getId() + "");
                    JSONArray array = new JSONArray();
                    array.put(input);
                    object.put("label_list_", array);
                    LogUtils.logDebugTagged("aaaaaaaaa", object.toString() + "xxxx");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
                apiService.postAssAction8(ApiConstants.ADD_ERROR_LABEL, body).map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            reloadTopicDetail();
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

            @Override
            public void onCancel() {
                // Cancel only hides the keyboard.
                KeyboardUtils.hideSoftInputInApp(dialog2.getInput());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view named by the @BindView fields.
        return R.layout.fragment_basis_topic_answer1;
    }


    @Override
    protected XinCe_BasicTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Built with its model and this fragment as view; its results arrive in showParsing,
        // showComment and showSubmitResultWithFlag.
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }


    /**
     * Analysis id taken from the question in initView; null before initView runs.
     */
    public String getDataAnalysisId() {
        return dataAnalysisId;
    }


    /**
     * Each load sets a new layout manager and a new adapter on rvCommend and registers the send
     * listener again; nothing happens if the list view is not bound.
     */
    private void showComments(XinCe_Comment comment) {
        if (rvCommend != null) {
            rvCommend.setLayoutManager(new LinearLayoutManager(getActivity()));
            commentAdapter = new XinceCommentAdapter(R.layout.item_question_comment, comment.getData());
            rvCommend.setAdapter(commentAdapter);
            commentAdapter.setCommentActionListener(new XinceCommentAdapter.CommentActionListener() {
                @Override
                public void onReplyClick(View anchorView, CommentWidget anchorWidget, String targetId, String targetName, XinCe_Comment.DataBean subCommentsBean, int position, String parentId) {
                    // A view anchor is used when given, else the widget anchor; the helper uses
                    // the anchor and item position to place the box when the keyboard opens.
                    if (anchorView != null) {
                        commentHelper.setCommentAnchorView(anchorView);
                    } else if (anchorWidget != null) {
                        commentHelper.setCommentAnchorView(anchorWidget);
                    }
                    commentHelper.setCommentItemDataPosition(position);
                    // The last argument tells the box whether this is a reply to a sub comment,
                    // which is true whenever a sub comment bean is passed.
                    commentBox1.toggleCommentBox(targetId, targetName, subCommentsBean, subCommentsBean != null);
                }

                @Override
                public void onLikeClick(boolean flag, String id, int position) {
                    // flag true means the comment is already liked, so "remove" is sent; false
                    // sends "add". The same flag comes back in showSubmitResultWithFlag to choose
                    // -1 or +1.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("comment_id_", id);
                        if (!flag) {
                            jsonObject.put("action", "add");
                        } else {
                            jsonObject.put("action", "remove");

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Saved so the result callback knows which row to update.
                    commentPosition = position;
                    presenter.submitTopicAction(ApiConstants.COMMENT_LIKE, jsonObject.toString(), flag);
                }
            });
            // Send taps in the comment box go to sendComment.
            commentBox1.setOnCommentSendClickListener((v, o, content) -> sendComment(v, o, content));
        }
    }

    @Override
    protected void initView(View view) {
        // Order matters here: the comment helper must exist before keyboard events arrive, topicId
        // before initNoteTips queries, and answerLetters before reloadTopicDetail, since
        // showParsing reads it.
        initKeyboardListener();
        if (commentHelper == null) {
            commentHelper = new CommentWidgetHelper(getActivity());
        }

        // The solution starts open, so the reveal button is hidden.
        fl_see_solution.setVisibility(View.GONE);
        ll_solution_detail.setVisibility(View.VISIBLE);

        // The fragment must be created through newInstance, since the question and ids are read
        // from its arguments.
        topicBean = getArguments().getParcelable("topicListBean");
        topicId = topicBean.getId();
        testId = getArguments().getString("test_id");
        dataAnalysisId = topicBean.getDataAnalysisId();
        editText1.setVisibility(View.GONE);
        tv_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected, while the text sent is the untrimmed field.
                if (!TextUtils.isEmpty(editText1.getText().toString().trim())) {
                    submitQuestion(editText1.getText().toString());
                } else {
                    ToastUtils.showLongToast("内容不能为空");
                }
            }
        });
        initNoteTips();

        // Every return from a tip screen re-queries the tip, whatever the result code.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                noteTipsPresenter.queryTips(topicId);
            }
        });

        // With underline phrases, underlineText runs once per phrase and each call builds on the
        // spans already on tvTopic; with none, the plain title is shown.
        if (topicBean.getUnderlineTextList() != null && topicBean.getUnderlineTextList().size() != 0) {
            if (topicBean.getUnderlineTextList().size() > 0) {
                for (int a = 0; a < topicBean.getUnderlineTextList().size(); a++) {

                    underlineText(topicBean.getTitle(), topicBean.getUnderlineTextList().get(a));
                }
            }
        } else {
            tvTopic.setText(topicBean.getTitle());
        }

        SpannableString ss = null;
        if (topicBean.getMaterialList() != null) {
            if (topicBean.getMaterialList().size() != 0) {
                SpannableStringBuilder union = new SpannableStringBuilder();
                for (int a = 0; a < topicBean.getMaterialList().size(); a++) {
                    ss = null;
                    // Every material except the last gets a trailing newline, so three items A, B,
                    // C read "A\nB\nC" in tv_material.
                    if (topicBean.getMaterialList().size() > 1 && a < topicBean.getMaterialList().size() - 1) {
                        if (topicBean.getMaterialList().get(a).getContent_() != null) {
                            ss = new SpannableString(topicBean.getMaterialList().get(a).getContent_() + "\n");
                        }
                    } else {
                        if (topicBean.getMaterialList().get(a).getContent_() != null) {
                            ss = new SpannableString(topicBean.getMaterialList().get(a).getContent_());
                        }
                    }
                    // Underlines every occurrence of each phrase; the search restarts one
                    // character after the last match, so overlapping hits count, for example "aa"
                    // in "aaa" is underlined at 0 and at 1.
                    if (topicBean.getMaterialList().get(a).getUnderline_text_list_() != null && topicBean.getMaterialList().get(a).getUnderline_text_list_().size() > 0) {
                        for (int b = 0; b < topicBean.getMaterialList().get(a).getUnderline_text_list_().size(); b++) {
                            int index = topicBean.getMaterialList().get(a).getContent_().indexOf(topicBean.getMaterialList().get(a).getUnderline_text_list_().get(b));
                            while (index != -1) {
                                ss.setSpan(new UnderlineSpan(), index, index + topicBean.getMaterialList().get(a).getUnderline_text_list_().get(b).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                index = topicBean.getMaterialList().get(a).getContent_().indexOf(topicBean.getMaterialList().get(a).getUnderline_text_list_().get(b), index + 1);
                            }
                        }
                        if (ss != null) {
                            union.append(ss);
                        }
                    } else {
                        if (ss != null) {
                            union.append(ss);
                        }
                    }
                    // Material images are rebuilt only when the layout's child count minus one
                    // differs from this material's number of paths.
                    if (topicBean.getMaterialList() != null && topicBean.getMaterialList().get(a).getPath_() != null && topicBean.getMaterialList().get(a).getPath_().size() > 0) {
                        if (ll_material_layout.getChildCount() - 1 != topicBean.getMaterialList().get(a).getPath_().size()) {
                            List<String> picUrls = new ArrayList<>();
                            List picSizes = new ArrayList<>();
                            List<ImageView> imageViews = new ArrayList<>();
                            if (ll_material_layout.getChildCount() > 0) {
                                // Walks backwards so removing a child does not shift the children
                                // still to visit; TextViews stay, every other child is removed.
                                for (int i = ll_material_layout.getChildCount() - 1; i >= 0; i--) {
                                    View view1 = ll_material_layout.getChildAt(i);
                                    // 移除非TextView的子项,避免重复添加图片
                                    if (!(view1 instanceof TextView)) {
                                        ll_material_layout.removeView(view1);
                                    }
                                }
                            }

                            // Each path adds an ImageView and a 10 dp spacer, two children per
                            // image. The URL and size lists are shared by this material's images,
                            // so a tap opens the browser at that image's index.
                            for (String str : topicBean.getMaterialList().get(a).getPath_()) {
                                ImageView picImageView = new ImageView(getActivity());
                                picImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                picSizes.add(PhotoPathResolver.resolve(picImageView));
                                picUrls.add(str);
                                imageViews.add(picImageView);
                                picImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PhotoBrowseActivity.start(getActivity(),
                                                PhotoBrowseInfo.create(picUrls, picSizes,
                                                        imageViews.indexOf(picImageView)),
                                                false);
                                    }
                                });
                                Glide.with(getActivity()).load(str).apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error)).into(picImageView);
                                ll_material_layout.addView(picImageView);
                                View space = new View(getActivity());
                                space.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(10f)));
                                ll_material_layout.addView(space);
                            }

                        }

                    }
                }
                // The scroll area with the material is shown only when the material list is
                // non-empty.
                tv_material.setText(union);
                my_scrollview.setVisibility(View.VISIBLE);
            } else {
                my_scrollview.setVisibility(View.GONE);
            }
        } else {
            my_scrollview.setVisibility(View.GONE);
        }

        int a = 0;
        // Option indexes 0 to 3 map to A to D when answer_ is "1"; a correct option at index 4 or
        // later gets no letter. Options 0 and 2 correct give {0:A, 2:C}.
        for (TopicListBean.OptionListBean optionListBean : topicBean.getOptionList()) {
            if (optionListBean.getAnswer_().equals("1")) {
                switch (a) {
                    case 0:
                        optionLetterMap.put(a, "A");
                        break;

                    case 1:
                        optionLetterMap.put(a, "B");
                        break;

                    case 2:
                        optionLetterMap.put(a, "C");
                        break;

                    case 3:
                        optionLetterMap.put(a, "D");
                        break;
                }
            }
            a++;
        }

        answerLetters = new StringBuilder();
        int aa = 0;
        // Joins letters with commas and none after the last: {0:A, 2:C} gives "A,C", and no
        // correct option gives an empty string.
        for (String o : optionLetterMap.values()) {
            if (optionLetterMap.size() - 1 == aa) {
                answerLetters.append(o);
            } else {
                answerLetters.append(o).append(",");
            }
            aa++;
        }
        // Starts both loads; results arrive later through showParsing and showComment.
        reloadTopicDetail();
        JSONObject object = new JSONObject();
        try {
            object.put("contingency_id_", topicBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadComment(ApiConstants.COMMENT_LIST, object.toString());

        // Shows the counter from the arguments as given, for example 3 and "/20".
        tvNumber.setText(getArguments().getInt("position") + "");
        tvAll.setText("/" + getArguments().getInt("all"));
        // "0" is single choice and "1" multiple; any other value leaves tv_type as it was.
        if (topicBean.getIsMultipleSelection().equals("0")) {
            tv_type.setText("单选题");
        } else if (topicBean.getIsMultipleSelection().equals("1")) {
            tv_type.setText("多选题");
        }

        if (topicBean != null) {
            // Option rows are bound from the question's option list; picture taps inside them open
            // the image viewer.
            answerAdapter = new MockItemListAdapter4(R.layout.item_answerlayout, topicBean.getOptionList(), true);
            rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAnswer.setAdapter(answerAdapter);
            answerAdapter.setOnPictureClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String pic_url_) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    Rect bounds = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
                    int statusBarHeight = bounds.top;
                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", pic_url_);
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);

                    intent.putExtras(bundle);
                    ImagesDetailActivity.start(getActivity(), intent);
                    // Zero for both animations turns off the default activity transition.
                    getActivity().overridePendingTransition(0, 0);

                }
            });
        }
        // Question images; getPath_() must be non-null because size() is called on it directly.
        if (topicBean.getPath_().size() > 0) {
            BaseQuickAdapter<String, BaseViewHolder> mQuestionImgAdapter = new OptionImageAdapter(R.layout.item_answe_iv, topicBean.getPath_());
            rv_picture.setAdapter(mQuestionImgAdapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpacing(5).setColor(0xffECECEC));
            mQuestionImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    Rect bounds = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
                    int statusBarHeight = bounds.top;
                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", topicBean.getPath_().get(position));
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.start(getActivity(), intent);
                    getActivity().overridePendingTransition(0, 0);
                }
            });
        }

    }


    /**
     * When tvTopic already shows the title, its current text is reused with its spans, so each
     * call adds underlines rather than replacing them; otherwise it starts from plain str. A null
     * phrase changes nothing.
     */
    private void underlineText(String str, String spiltStr) {
        SpannableString spannableString = str.equals(tvTopic.getText().toString()) ? new SpannableString(tvTopic.getText()) : new SpannableString(str);
        if (spiltStr != null) {

            int start = str.indexOf(spiltStr);

            while (start != -1) {
                spannableString.setSpan(new UnderlineSpan(), start, start + spiltStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                start = str.indexOf(spiltStr, start + 1);
            }
            tvTopic.setText(spannableString);
        }
    }


    /**
     * Question id read in initView; null before then.
     */
    public String getTopicId() {
        return topicId;
    }

    /**
     * Returns the same field as getDataAnalysisId.
     */
    public String getDataAnalysisIdCopy() {
        return dataAnalysisId;
    }


    /**
     * Walks the whole map to reach the last inserted entry; an empty map gives null.
     */
    public <K, V> Map.Entry<K, V> lastEntry(LinkedHashMap<K, V> map) {
        Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        Map.Entry<K, V> last = null;
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    /**
     * Empty: this page takes nothing from this callback.
     */
    @Override
    public void showFiveAnswer(FiveAnswerBean answerBean) {

    }

    @Override
    public void showSubmitResultWithFlag(BaseResult baseResultBean, boolean flag) {
        // flag false was an "add", so the count at commentPosition rises by one; true was a
        // "remove", so it falls by one.
        if (baseResultBean.getState() == 1) {
            if (!flag) {
                commentAdapter.updateLikeCount(commentPosition, 1);
            } else {
                commentAdapter.updateLikeCount(commentPosition, -1);
            }

        } else {
            ToastUtils.showLongToast(baseResultBean.getMsg());
        }
    }

    /**
     * Empty: loading state is not shown by this page.
     */
    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must be MockAnswerActivity; any other host makes this cast throw
        // ClassCastException.
        mockActivity = (MockAnswerActivity) context;
    }
}
