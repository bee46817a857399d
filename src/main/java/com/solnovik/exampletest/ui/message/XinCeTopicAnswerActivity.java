/*
 * Shows the worked answer for one question named by the contingency_id_ and data_analysis_id_
 * intent extras. The screen holds the title, options, reading materials with underlined phrases,
 * the correct letters, the explanation, method names, difficulty stars, error tags, a note tip and
 * a comment list. initData reads the extras, wires the listeners and asks the presenter for the
 * parsing and the comments, which come back through showParsing and showComment. Error-tag
 * changes, comment posts and feedback go straight through ApiService. Tag changes that succeed
 * call loadAnswerDetail, so showParsing runs again over the same views and has to guard against
 * stacking decorations, adapters and material images.
 */
package com.solnovik.exampletest.ui.message;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.classic.common.MultipleStatusView;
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
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.ui.friend.comment.CommentItem;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentBox1;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidget;
import com.solnovik.exampletest.ui.friend.comment.widget.CommentWidgetHelper;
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
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.dialog.InputTagDialog2;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.MyScrollView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for two presenters. XinCe_BasicTopicPresenter is built in createPresenter and
 * reached through the inherited presenter field. NoteTipsPresenter is created by hand in
 * initNoteTips, delivers results to onSetTips and is released in onDestroy.
 */
public class XinCeTopicAnswerActivity extends BaseActivity<XinCe_BasicTopicPresenter> implements XinCeDetailContract.XinCeDetailView, NoteTipsContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    @BindView(R.id.rl_number)
    RelativeLayout rl_number;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    /**
     * Replaced on every showParsing call, using the option list of the first data item.
     */
    private WrongParsingAnswerListAdapter answerAdapter;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    /**
     * The list instance handed to WrongTagAdapter2 when it is created. Later loads clear and
     * refill it in place, with system labels first and user labels after.
     */
    private List<ErrorTagBean> errorTags = new ArrayList<>();
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox1;
    private CommentWidgetHelper commentWidgetHelper;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;
    /**
     * Question id taken from the intent. It is sent as id_, contingency_id_ or
     * question_choice_id_, depending on the endpoint.
     */
    private String contingencyId;
    @BindView(R.id.comment_multipleStatusView)
    MultipleStatusView comment_multipleStatusView;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.add_tips)
    AddNoteTipsView addTips;
    private NoteTipsPresenter notePresenter;
    private WrongTagAdapter2 wrongTagAdapter;
    private XinceCommentAdapter commentAdapter;
    /**
     * Holds the position of the latest like tap. showSubmitResultWithFlag reads it to decide which
     * row's count changes, so only one position is tracked at a time.
     */
    private int selectedCommentPosition;
    private boolean hasPendingSubmit;
    private String questionTips;
    /**
     * Registered in initData. Any result from the note screens it launches triggers a fresh
     * queryTips, so addTips shows the saved text.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Maps an option's position (0 to 3) to its letter for the options marked correct. Insertion
     * order gives the letter order. Reloads write the same keys again, so entries are overwritten
     * rather than repeated.
     */
    private LinkedHashMap<Integer, String> correctOptionLetters = new LinkedHashMap<>();
    private XinCeTestDetailAnswerActivity solutionActivity;

    private String dataAnalysisId;
    private boolean materialImagesLoaded;
    /**
     * Holds subscriptions added in onSubscribe. onDestroy clears it, which disposes any request
     * still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Handles three bound views. fl_see_solution swaps the collapsed block for the full solution,
     * tv_mistake_tag_confirm toggles tag editing, and tv_title1 toggles the feedback input.
     */
    @OnClick({R.id.fl_see_solution, R.id.tv_title1, R.id.tv_mistake_tag_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_see_solution:
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mistake_tag_confirm:
                // The button's own label stores the state. "编辑" moves the adapter to mode 1 and
                // relabels the button "完成"; "完成" returns to mode 0. Any other label does nothing.
                // notifyDataSetChanged redraws every chip in the new mode.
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
                // The feedback EditText and its send button are always shown or hidden together,
                // based on the EditText's current visibility.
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
     * Part of XinCeDetailView. It does nothing here, because this screen fills itself from
     * showParsing.
     */
    @Override
    public void showDetail(XinCeTestDetailListBean xinCeTestBean) {
    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean xinCeTestListBean) {
    }

    /**
     * Posts {"label_id_": tagId} to DELETE_ERROR_LABEL. A state of 1 reloads the whole answer
     * detail, so the tag list is rebuilt from the server's copy rather than edited locally. Any
     * other state shows the server message.
     */
    private void deleteErrorTag(String tagId) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label_id_", tagId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
        // The map step returns its input unchanged. The shared schedulersTransformer from
        // RetrofitClient is applied before subscribing.
        apiService.postAssAction4(ApiConstants.DELETE_ERROR_LABEL, requestBody).map((Function<BaseResult, BaseResult>) baseResult -> {
            return baseResult;
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // Tracking this subscription lets onDestroy dispose a delete that has not finished
                // yet.
                disposables.add(d);
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    loadAnswerDetail();
                } else {
                    ToastUtils.showLongToast(baseResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Goes through the overridden showToast below, which shows the base toast and a
                // short ToastUtils toast.
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Inflates item_add_tag using rvTest's parent for layout parameters, without attaching it, so
     * the adapter can own it as a footer. Only the tv_add_more text inside it receives the click
     * listener.
     */
    private View createAddTagFooter(View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        ((TextView) view.findViewById(R.id.tv_add_more)).setOnClickListener(listener);
        return view;
    }

    private void initKeyboardListener() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            // 键盘弹出时返回的视图，键盘收起时再传回
            View anchorView;

            // When the keyboard opens, the helper lines the comment box up inside rvCommend and
            // returns the view it used as anchor. On close, the box is dismissed and that same
            // view is passed back so the helper can undo the alignment. The helper is created in
            // initData after this listener is attached, so it is set before any keyboard event.
            @Override
            public void onKeyboardStateChanged(int height, boolean isVisible) {
                if (commentBox1 != null) {
                    int commentType = commentBox1.getCommentType();
                    if (isVisible) {
                        anchorView = commentWidgetHelper.alignCommentBoxToView(rvCommend, commentBox1, commentType);
                    } else {
                        commentBox1.dismissCommentBox(true);
                        commentWidgetHelper.alignCommentBoxToViewWhenDismiss(rvCommend, commentBox1, commentType, anchorView);
                    }
                }
            }
        });
    }

    /**
     * Must run after contingencyId is read from the intent, because queryTips sends it. The
     * current tip arrives later through onSetTips.
     */
    private void initNoteTips() {
        this.addTips.setListener(this::onNoteTipsTypeClick);
        this.notePresenter = new NoteTipsPresenter(this);
        this.notePresenter.queryTips(contingencyId);
    }

    /**
     * 跳转到添加笔记和疑难
     *
     * @param type 选择类型
     */
    private void onNoteTipsTypeClick(int type) {
        // Adding sends the question id, questionTips and dataAnalysisId. Editing sends the tip id
        // and text that onSetTips stored in addTips. Both go through resultLauncher, so returning
        // from either screen re-queries the tip.
        if (type == AddNoteTipsView.TYPE_ADD) {//添加笔记
            AppRouter.openAddNoteTipsForAnalysis(this, resultLauncher, contingencyId, questionTips, dataAnalysisId);
        } else if (type == AddNoteTipsView.TYPE_EDIT) {//修改笔记
            AppRouter.openAddNoteTipsForResult(this, resultLauncher, addTips.getTipsId(), addTips.getTips());
        }
    }


    /**
     * Registered as commentBox1's send listener in showComments. The comment body is read from
     * et_msg, and blank text stops here with a toast. sort_ and type_ are always "2".
     */
    private void sendComment(View widget, CommentItem toUserId, String content) {
        XinCe_Comment.DataBean commenttt = null;
        if (toUserId instanceof XinCe_Comment.DataBean) {
            commenttt = (XinCe_Comment.DataBean) toUserId;
        } else {
            commenttt = null;
        }
        if (TextUtils.isEmpty(et_msg.getText().toString())) {
            ToastUtils.showLongToast("评论内容不能为空");
            return;
        }
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("contingency_id_", contingencyId + "");
            jsonObject1.put("content_", et_msg.getText().toString());
            jsonObject1.put("sort_", "2");
            // parent_id_ rule: a null target sends "" (a top-level comment), and a DataBean target
            // sends its id. A non-null target of another type leaves the key out.
            if (toUserId != null) {
                if (commenttt != null) {
                    jsonObject1.put("parent_id_", commenttt.getId_());
                }
            } else
                jsonObject1.put("parent_id_", "");

            jsonObject1.put("type_", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject1.toString()));
        apiService.postAssAction16(ApiConstants.ADD_COMMENT, requestBody1).map((Function<BaseResult, BaseResult>) baseResult -> {
            return baseResult;
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    // On success the input is cleared, loses focus and the keyboard is hidden. The
                    // list is then reloaded with only contingency_id_, and showComment rebuilds
                    // the adapter.
                    et_msg.clearFocus();
                    et_msg.setText("");
                    KeyboardUtils.hideSoftInput(et_msg, XinCeTopicAnswerActivity.this);

                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("contingency_id_", contingencyId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    presenter.loadComment(ApiConstants.COMMENT_LIST, jsonObject1.toString());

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
     * 刷新题目和答案
     */
    private void loadAnswerDetail() {
        // Requests the full answer parsing for this question and analysis. The result comes back
        // in showParsing. Called once from initData and again after every successful tag add, edit
        // or delete.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", contingencyId);
            jsonObject.put("data_analysis_id_", dataAnalysisId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadAnswerParsing(ApiConstants.ANSWER_PARSING, jsonObject.toString());
    }

    /**
     * Stores the tip's id and text in addTips. onNoteTipsTypeClick reads them back when the user
     * edits the tip.
     */
    @Override
    public void onSetTips(@org.jetbrains.annotations.NotNull NoteTipBean tip) {
        addTips.setId(tip.getId());
        addTips.setTips(tip.getTips());
    }


    /*解析*/
    @Override
    public void showParsing(AnswerParsingBean beans) {

        // Only a state of 1 updates the screen; otherwise the server message is toasted. Every
        // field below is read from the first element of getData.
        if (beans.getState() == 1) {
            tvTopic.setText(beans.getData().get(0).getTitle());

            // "0" labels the question single-choice and "1" multiple-choice. Any other value
            // leaves tv_type as it was.
            if (beans.getData().get(0).getIsMultipleSelection().equals("0")) {
                tv_type.setText("单选题");
            } else if (beans.getData().get(0).getIsMultipleSelection().equals("1")) {
                tv_type.setText("多选题");
            }

            answerAdapter = new WrongParsingAnswerListAdapter(R.layout.item_answerlayout, beans.getData().get(0).getOptionList(), true);
            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(answerAdapter);

            // Opens the tapped option image full screen. The same launch code appears in the two
            // picture lists below.
            answerAdapter.setOnPictureClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String imgUrl) {
                    Intent intent = new Intent(XinCeTopicAnswerActivity.this, ImagesDetailActivity.class);
                    Rect frame = new Rect();
                    XinCeTopicAnswerActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    // frame.top is the status-bar height. location is never filled, so the x extra
                    // is 0 and the y extra equals that height. For example, a frame top of 63 px
                    // sends x=0, y=63.
                    int statusBarHeight = frame.top;

                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", imgUrl);
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.launch(XinCeTopicAnswerActivity.this, intent);
                    // Passing 0 and 0 turns off the activity transition, so the image screen can
                    // run its own entry from the given position.
                    XinCeTopicAnswerActivity.this.overridePendingTransition(0, 0);
                }
            });

            // Collects the question's own image paths in server order. When the list is empty,
            // rv_picture is left untouched.
            if (beans.getData().get(0).getFileList().size() > 0) {
                List<String> list = new ArrayList<>();
                for (AnswerParsingBean.DataBean.FileListBean fileListBean : beans.getData().get(0).getFileList()) {
                    list.add(fileListBean.getPath_());
                }

                BaseQuickAdapter<String, BaseViewHolder> adapter = new OptionImageAdapter(R.layout.item_answe_iv, list);
                rv_picture.setAdapter(adapter);
                rv_picture.setLayoutManager(new LinearLayoutManager(this));
                // Checking the decoration count stops each reload from adding another 5-unit
                // divider in colour 0xFFECECEC.
                if (rv_picture.getItemDecorationCount() == 0) {
                    rv_picture.addItemDecoration(new SpaceItemDecoration2(this).setDividerHeight(5).setDividerColor(0xFFECECEC));
                }
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(XinCeTopicAnswerActivity.this, ImagesDetailActivity.class);
                        Rect frame = new Rect();
                        XinCeTopicAnswerActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        int statusBarHeight = frame.top;

                        int[] location = new int[2];
                        location[1] += statusBarHeight;
                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", list.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                        intent.putExtras(bundle);
                        ImagesDetailActivity.launch(XinCeTopicAnswerActivity.this, intent);
                        XinCeTopicAnswerActivity.this.overridePendingTransition(0, 0);
                    }
                });
            }


            // The title underline handling below runs only when materials exist. Without
            // materials, the plain title set above stays on tvTopic.
            if (beans.getData().get(0).getMaterialList().size() != 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (AnswerParsingBean.DataBean.MaterialListBean materialListBean : beans.getData().get(0).getMaterialList()) {
                    stringBuilder.append(materialListBean.getContent_());
                }

                // Each underline word is applied to the title in turn. underlineText reuses
                // tvTopic's current spans when the title matches, so the underlines add up. For
                // title "ABAB" and words ["A","B"], the first call marks 0–1 and 2–3, and the
                // second adds 1–2 and 3–4.
                if (beans.getData().get(0).getUnderlineTextList() != null && beans.getData().get(0).getUnderlineTextList().size() != 0) {
                    if (beans.getData().get(0).getUnderlineTextList().size() > 0) {
                        for (int i = 0; i < beans.getData().get(0).getUnderlineTextList().size(); i++) {
                            underlineText(beans.getData().get(0).getTitle(), beans.getData().get(0).getUnderlineTextList().get(i));
                        }
                    }

                } else {
                    tvTopic.setText(beans.getData().get(0).getTitle());
                }
            }

                if (beans.getData().get(0).getMaterialList() != null) {
                    if (beans.getData().get(0).getMaterialList().size() != 0) {

                        // Builds the combined material text, one SpannableString per material,
                        // each underlined on its own before it is appended.
                        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
                        SpannableString spanTxt1 = null;
                        for (int j = 0; j < beans.getData().get(0).getMaterialList().size(); j++) {
                            spanTxt1 = null;
                            // Every material except the last gets a trailing newline, so three
                            // materials a, b, c read "a\nb\nc". A single material gets none.
                            if (beans.getData().get(0).getMaterialList().size() > 1 && j < beans.getData().get(0).getMaterialList().size() - 1) {

                                if (beans.getData().get(0).getMaterialList().get(j).getContent_() != null) {
                                    spanTxt1 = new SpannableString(beans.getData().get(0).getMaterialList().get(j).getContent_() + "\n");
                                }
                            } else {
                                if (beans.getData().get(0).getMaterialList().get(j).getContent_() != null) {
                                    spanTxt1 = new SpannableString(beans.getData().get(0).getMaterialList().get(j).getContent_());
                                }
                            }

                            //有下划线的问题
                            if (beans.getData().get(0).getMaterialList().get(j).getUnderline_text_list_() != null && beans.getData().get(0).getMaterialList().get(j).getUnderline_text_list_().size() > 0) {

                                // Underline offsets come from indexOf on content_. They still line
                                // up with spanTxt1 because the newline is added at the end. The
                                // next search starts at index + 1, so overlapping matches are all
                                // marked: "aaa" with word "aa" gives spans 0–2 and 1–3.
                                for (int i1 = 0; i1 < beans.getData().get(0).getMaterialList().get(j).getUnderline_text_list_().size(); i1++) {
                                    int index = beans.getData().get(0).getMaterialList().get(j).getContent_().indexOf(beans.getData().get(0).getMaterialList().get(j).getUnderline_text_list_().get(i1));
                                    while (index != -1) {
                                        spanTxt1.setSpan(new UnderlineSpan(), index, index + beans.getData().get(0).getMaterialList().get(j).getUnderline_text_list_().get(i1).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                        index = beans.getData().get(0).getMaterialList().get(j).getContent_().indexOf(beans.getData().get(0).getMaterialList().get(j).getUnderline_text_list_().get(i1), index + 1);

                                    }

                                }

                            }
                            // A material whose content_ is null adds no text, but its images are
                            // still handled below.
                            if (spanTxt1 != null) {
                                spanTxt.append(spanTxt1);
                            }

                            LogUtils.logDebugTagged("zzzzzzzzhangsan", "材料刷新了");
                            if (beans.getData().get(0).getMaterialList().get(j).getFileList().size() > 0) {
                                // Image views are appended to ll_material_layout and never removed
                                // here. The flag is set after all materials, so every reload
                                // from loadAnswerDetail skips adding images.
                                if (!materialImagesLoaded) {
                                    for (AnswerParsingBean.DataBean.MaterialListBean.FileListBeanX fileListBeanX : beans.getData().get(0).getMaterialList().get(j).getFileList()) {
                                        // Each material image fills the width with wrapped height
                                        // and is followed by a 10 dp spacer view.
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度设为MATCH_PARENT
                                                ViewGroup.LayoutParams.WRAP_CONTENT  // 高度设为WRAP_CONTENT
                                        );

                                        // 动态创建一个ImageView并添加到这个LinearLayout中
                                        ImageView imageView = new ImageView(this);
                                        imageView.setLayoutParams(params);
                                        // Glide.with(this) ties the load to this activity's
                                        // lifecycle. Placeholder and error images cover the slow
                                        // and failed cases.
                                        Glide.with(this).load(fileListBeanX.getPath_()).apply(new RequestOptions()
                                                        .placeholder(R.mipmap.load_placeholder)
                                                        .error(R.mipmap.load_error))
                                                .into(imageView);
                                        ll_material_layout.addView(imageView);

                                        // 为图片之间添加间隔
                                        View spacer = new View(this);
                                        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, // 宽度设为MATCH_PARENT
                                                DensityUtils.dp2px(10.0F)  // 高度设为10dp
                                        );
                                        spacer.setLayoutParams(spacerParams);
                                        ll_material_layout.addView(spacer);
                                    }
                                }
                            }
                        }
                        materialImagesLoaded = true;
                        // The material area is shown only when the list is non-null and non-empty.
                        // Both other branches hide it.
                        tv_material.setText(spanTxt);
                        my_scrollview.setVisibility(View.VISIBLE);

                    } else {
                        my_scrollview.setVisibility(View.GONE);
                    }
                } else {
                    my_scrollview.setVisibility(View.GONE);
                }

                // letterKey counts every option, so the key is the option's position. An answer of
                // "1" marks it correct. Only positions 0 to 3 map to A–D, and correct options
                // beyond that add nothing.
                int letterKey = 0;
                for (AnswerParsingBean.DataBean.OptionListBean optionListBean : beans.getData().get(0).getOptionList()) {
                    if (optionListBean.getAnswer().equals("1")) {
                        switch (letterKey) {
                            case 0:
                                correctOptionLetters.put(letterKey, "A");
                                break;
                            case 1:
                                correctOptionLetters.put(letterKey, "B");
                                break;
                            case 2:
                                correctOptionLetters.put(letterKey, "C");
                                break;
                            case 3:
                                correctOptionLetters.put(letterKey, "D");
                                break;
                        }
                    }
                    letterKey++;
                }


                // Letters are joined in key order with commas and no trailing comma. {1:"B",
                // 3:"D"} gives "B,D", one entry gives "B", and an empty map gives "".
                StringBuilder answerBuilder = new StringBuilder();
                if (correctOptionLetters.size() == 1) {

                    for (String listx : correctOptionLetters.values()) {
                        answerBuilder.append(listx);
                    }

                } else {
                    int count = 0;
                    for (String listx : correctOptionLetters.values()) {
                        if (correctOptionLetters.size() - 1 == count) {
                            answerBuilder.append(listx);
                        } else {
                            answerBuilder.append(listx);
                            answerBuilder.append(",");
                        }
                        count++;
                    }
                }


                tv_correct.setText(answerBuilder.toString());
                tv_solution.setText(beans.getData().get(0).getParsing());

                // Method names follow the fixed prefix, separated by "、" with none after the last.
                // Names [X, Y] give "星途方法:X、Y".
                int methodCount = 0;
                StringBuilder xiezBuilder = new StringBuilder();
                xiezBuilder.append("星途方法:");
                for (AnswerParsingBean.DataBean.MethodListBean methodListBean : beans.getData().get(0).getMethodList()) {
                    if (beans.getData().get(0).getMethodList().size() - 1 == methodCount) {
                        xiezBuilder.append(methodListBean.getName());
                    } else {
                        xiezBuilder.append(methodListBean.getName()).append("、");
                    }
                    methodCount++;
                }
                Spannable wordtoSpan1 = new SpannableString(xiezBuilder.toString());
                // Start offset 5 is the length of the prefix "星途方法:", so only the method names are
                // shrunk to 90%.
                wordtoSpan1.setSpan(new RelativeSizeSpan(0.9f), 5, xiezBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_method1.setText(wordtoSpan1);
                // Degrees "1" to "5" set both the star count and the filled stars to that number.
                // Any other value leaves ratingBar unchanged.
                switch (beans.getData().get(0).getDegree()) {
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

                // The first load builds the tag adapter, layout manager, spacing and footer. Later
                // loads only refill the data, so none of those are added twice.
                if (wrongTagAdapter == null) {

                    // System labels are added before the user's own labels, and this order is the
                    // chip display order.
                    if (beans.getData().get(0).getErrorLableList().size() > 0) {
                        for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : beans.getData().get(0).getErrorLableList()) {
                            ErrorTagBean errorTag = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                            errorTags.add(errorTag);
                        }
                    }

                    if (beans.getData().get(0).getUserErrorLabelList().size() > 0) {
                        for (AnswerParsingBean.DataBean.UserErrorLabelListBean userErrorLabelListBean1 : beans.getData().get(0).getUserErrorLabelList()) {
                            ErrorTagBean errorTag = new ErrorTagBean(userErrorLabelListBean1.getId_(), userErrorLabelListBean1.getContent_());
                            errorTags.add(errorTag);
                        }

                    }

                    wrongTagAdapter = new WrongTagAdapter2(R.layout.item_mistake_tag_edit, errorTags);
                    // Only deletion is acted on. It sends the tag's id to deleteErrorTag, which
                    // reloads the tags on success.
                    wrongTagAdapter.setOnEditListener(new WrongTagAdapter2.TagEditListener() {
                        @Override
                        public void onTagChanged(ErrorTagBean tag) {

                        }

                        @Override
                        public void onTagDelete(ErrorTagBean tag) {
                            deleteErrorTag(tag.getId_());
                        }
                    });


                    // Lays the tags out as horizontal chips, with item_space gaps on both axes.
                    ChipsLayoutManager manager = ChipsLayoutManager.newBuilder(this)
                            .setOrientation(ChipsLayoutManager.HORIZONTAL)
                            .build();
                    rvTest.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                            getResources().getDimensionPixelOffset(R.dimen.item_space)));
                    rvTest.setLayoutManager(manager);
                    rvTest.setAdapter(wrongTagAdapter);
                    // The footer sits after the last chip and opens the add-tag dialog.
                    wrongTagAdapter.addFooterView(createAddTagFooter(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAddErrorTagDialog();
                        }
                    }));


                } else {
                    // The existing adapter keeps its reference to errorTags. Clearing and
                    // refilling that same list, then notifying, shows the new tags without a new
                    // adapter.
                    errorTags.clear();
                    if (beans.getData().get(0).getErrorLableList().size() > 0) {
                        for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : beans.getData().get(0).getErrorLableList()) {
                            ErrorTagBean errorTag = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                            errorTags.add(errorTag);
                        }
                    }

                    if (beans.getData().get(0).getUserErrorLabelList().size() > 0) {
                        for (AnswerParsingBean.DataBean.UserErrorLabelListBean userErrorLabelListBean1 : beans.getData().get(0).getUserErrorLabelList()) {
                            ErrorTagBean errorTag = new ErrorTagBean(userErrorLabelListBean1.getId_(), userErrorLabelListBean1.getContent_());
                            errorTags.add(errorTag);
                        }
                    }
                    wrongTagAdapter.notifyDataSetChanged();
                }

                // Explanation images. When the list is null or empty, rv_parsing_picture keeps any
                // adapter it already had.
                List<String> list = new ArrayList<>();
                if (beans.getData().get(0).getParsingFileList() != null && beans.getData().get(0).getParsingFileList().size() > 0) {
                    for (AnswerParsingBean.DataBean.ParsingFileListBean parsingFileListBean : beans.getData().get(0).getParsingFileList()) {
                        list.add(parsingFileListBean.getPath_());
                    }

                    BaseQuickAdapter<String, BaseViewHolder> adapter = new OptionImageAdapter(R.layout.item_answe_iv, list);
                    rv_parsing_picture.setAdapter(adapter);
                    rv_parsing_picture.setLayoutManager(new LinearLayoutManager(this));
                    if (rv_parsing_picture.getItemDecorationCount() == 0) {
                        rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(this).setDividerHeight(5).setDividerColor(0xFFECECEC));
                    }
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(XinCeTopicAnswerActivity.this, ImagesDetailActivity.class);
                            Rect frame = new Rect();
                            XinCeTopicAnswerActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                            int statusBarHeight = frame.top;

                            int[] location = new int[2];
                            location[1] += statusBarHeight;
                            Bundle bundle = new Bundle();
                            bundle.putString("INTENT_IMAGE_URL_TAG", list.get(position));
                            bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                            bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                            intent.putExtras(bundle);
                            // Unlike the two other image handlers, this one keeps the default
                            // activity transition.
                            ImagesDetailActivity.launch(XinCeTopicAnswerActivity.this, intent);
                        }
                    });

                }
        } else {
            ToastUtils.showLongToast(beans.getMsg());
        }
    }

    @Override
    public void showFiveAnswer(FiveAnswerBean baseResult) {

    }

    /**
     * State 1 rebuilds the comment list; any other state shows the server message.
     */
    @Override
    public void showComment(XinCe_Comment xinCeComment) {
        if (xinCeComment.getState() == 1) {
            showComments(xinCeComment);
        } else {
            ToastUtils.showLongToast(xinCeComment.getMsg());
        }
    }


    /**
     * Builds a new layout manager and adapter from the response on every call, and registers the
     * send listener again. The null check skips all of it when the view is not bound.
     */
    private void showComments(XinCe_Comment xinCeComment) {
        if (rvCommend != null) {
            rvCommend.setLayoutManager(new LinearLayoutManager(this));
            commentAdapter = new XinceCommentAdapter(R.layout.item_question_comment, xinCeComment.getData());
            rvCommend.setAdapter(commentAdapter);
            commentAdapter.setCommentActionListener(new XinceCommentAdapter.CommentActionListener() {
                @Override
                public void onReplyClick(View itemView, CommentWidget widget, String commentId, String nikename, XinCe_Comment.DataBean item, int position, String extra) {
                    // The tapped row view is preferred as the anchor, and the comment widget is
                    // used only when no row view is given. The fourth toggle argument is true when
                    // replying to an existing comment.
                    if (itemView != null) {
                        commentWidgetHelper.setCommentAnchorView(itemView);
                    } else if (widget != null) {
                        commentWidgetHelper.setCommentAnchorView(widget);
                    }
                    commentWidgetHelper.setCommentItemDataPosition(position);
                    commentBox1.toggleCommentBox(commentId, nikename, item, item != null);
                }


                @Override
                public void onLikeClick(boolean isLike, String commentId, int position) {
                    // isLike is the current state. An unliked comment sends "add" and a liked one
                    // sends "remove". isLike is passed through the presenter so the reply handler
                    // knows which way to adjust the count.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("comment_id_", commentId);
                        if (!isLike) {
                            jsonObject.put("action", "add");
                        } else {
                            jsonObject.put("action", "remove");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    selectedCommentPosition = position;

                    presenter.submitTopicAction(ApiConstants.COMMENT_LIKE, jsonObject.toString(), isLike);
                }
            });

            commentBox1.setOnCommentSendClickListener(this::sendComment);

        }
    }

    /**
     * Walks the whole entry set and returns the last entry in insertion order, or null for an
     * empty map. For {0:"A", 2:"C"} it returns 2→"C".
     */
    public <K, V> Map.Entry<K, V> lastEntry(LinkedHashMap<K, V> linkedHashMap) {
        Iterator<Map.Entry<K, V>> iterator = linkedHashMap.entrySet().iterator();
        Map.Entry<K, V> entry = null;
        while (iterator.hasNext()) {
            entry = iterator.next();
        }
        return entry;
    }

    /**
     * currentStatus is the state before the tap. For example, tapping an unliked comment at
     * position 2 sends "add", and a successful reply adds 1 to row 2's count; a liked one
     * subtracts 1.
     */
    @Override
    public void showSubmitResultWithFlag(BaseResult result, boolean currentStatus) {
        if (result.getState() == 1) {
            if (!currentStatus) {
                commentAdapter.updateLikeCount(selectedCommentPosition, 1);
            } else {
                commentAdapter.updateLikeCount(selectedCommentPosition, -1);

            }
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /*
     * 提交反馈
     * */
    private void submitQuestionFeedback(String content) {
        // Posts the feedback text under question_choice_id_. Success clears editText1 and confirms
        // with a toast; failure shows the server message. The caller checks the trimmed text but
        // sends it untrimmed.
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("question_choice_id_", contingencyId + "");
            jsonObject1.put("content_", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);

        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject1.toString()));
        apiService.postAssAction14(ApiConstants.QUESTION_FEEDBACK, requestBody1).map((Function<BaseResult, BaseResult>) baseResult -> {
            return baseResult;
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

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

    /*带下划线的文字*/
    private void underlineText(String text, String underlineWord) {
        // When tvTopic already shows exactly this title, its current text and spans are wrapped,
        // so earlier underlines survive. Otherwise the plain title starts fresh.
        CharSequence current = tvTopic.getText();
        SpannableString spannableString = new SpannableString(TextUtils.equals(current.toString(), text) ? current : text);
        // A null word leaves tvTopic untouched. Otherwise tvTopic gets the title with every
        // occurrence of the word underlined, keeping underlines already shown on the same title.
        if (underlineWord != null) {
            // The search restarts at index + 1, so every occurrence is marked, including
            // overlapping ones. Title "ABAB" with word "AB" gets spans 0–2 and 2–4.
            int index = text.indexOf(underlineWord);
            while (index != -1) {
                spannableString.setSpan(new UnderlineSpan(), index, index + underlineWord.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                index = text.indexOf(underlineWord, index + 1);

            }
            tvTopic.setText(spannableString);
        }
    }


    /**
     * 增加错题标签
     */
    private void addErrorTag(String itemId, String tag) {
        // Posts label_id_ and content_ to UPDATE_ERROR_LABEL. Success reloads the answer detail so
        // the edited text shows in the chips.
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label_id_", itemId);
            jsonObject.put("content_", tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
        apiService.postAssAction20(ApiConstants.UPDATE_ERROR_LABEL, requestBody).map((Function<BaseResult, BaseResult>) baseResult -> {
            return baseResult;
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    loadAnswerDetail();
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
     * The presenter gets a new model and this activity as its view.
     */
    @Override
    protected XinCe_BasicTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_answer;
    }


    /**
     * Does nothing when context is null. The extra keys must match the ones initData reads.
     */
    public static void start(Context context, String contingencyId, String dataAnalysisId) {
        if (context == null) return;
        Intent starter = new Intent(context, XinCeTopicAnswerActivity.class);
        starter.putExtra("contingency_id_", contingencyId);
        starter.putExtra("data_analysis_id_", dataAnalysisId);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);

        initKeyboardListener();
        // An absent extra yields null. org.json's put then drops the key, so the request goes out
        // without that field.
        contingencyId = getIntent().getStringExtra("contingency_id_");
        dataAnalysisId = getIntent().getStringExtra("data_analysis_id_");
        if (commentWidgetHelper == null) {
            commentWidgetHelper = new CommentWidgetHelper(this);
        }
        // The solution is expanded from the start, and the question-number row is hidden.
        fl_see_solution.setVisibility(View.GONE);
        ll_solution_detail.setVisibility(View.VISIBLE);
        rl_number.setVisibility(View.GONE);

        tv_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected with a toast before any request is made.
                if (!TextUtils.isEmpty(editText1.getText().toString().trim())) {
                    submitQuestionFeedback(editText1.getText().toString());

                } else {
                    ToastUtils.showLongToast("内容不能为空");
                }

            }
        });

        initNoteTips();


        // The AndroidX result API needs registration before the activity is started, which is why
        // it sits in setup rather than at click time.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            notePresenter.queryTips(contingencyId);
        });
        // The parsing and comment requests are independent, and either can return first.
        loadAnswerDetail();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("contingency_id_", contingencyId);
            jsonObject1.put("data_analysis_id_", dataAnalysisId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        presenter.loadComment(ApiConstants.COMMENT_LIST, jsonObject1.toString());
    }


    /**
     * 增加错题标签
     */
    private void showAddErrorTagDialog() {

        // The dialog is shown before its tip and hint are set.
        InputTagDialog2 dialog = new InputTagDialog2(this);
        dialog.show();
        dialog.setTipText("添加错题标签");
        dialog.setHint("请输入错题标签");
        dialog.setListener(new InputTagDialog2.InputTagListener() {
            @Override
            public void onConfirm(String content) {
                // Confirming hides the keyboard and dismisses the dialog before the request. The
                // text is not checked for emptiness here.
                KeyboardUtils.hideSoftInputInApp(dialog.getInput());
                dialog.dismiss();
                //添加错题标签
                ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("question_choice_id_", contingencyId + "");

                    // The server takes a label_list_ array, here holding the single entered tag.
                    JSONArray list = new JSONArray();
                    list.put(content);
                    jsonObject.put("label_list_", list);

                    LogUtils.logDebugTagged("aaaaaaaaa", jsonObject.toString() + "xxxx");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (jsonObject.toString()));
                apiService.postAssAction8(ApiConstants.ADD_ERROR_LABEL, requestBody).map((Function<BaseResult, BaseResult>) baseResult -> {
                    return baseResult;
                }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // On success, loadAnswerDetail refills errorTags, so the new tag appears
                        // as a chip.
                        if (baseResult.getState() == 1) {
                            loadAnswerDetail();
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
                // Cancel only hides the keyboard; closing the dialog is left to the dialog itself.
                KeyboardUtils.hideSoftInputInApp(dialog.getInput());
            }
        });


    }

    @Override
    public void showSubmitResult(BaseResult result) {

    }

    /**
     * Shows the base class toast and then a short ToastUtils toast with the same message.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    protected void onDestroy() {
        if (notePresenter != null)
            notePresenter.release();
        disposables.clear();
        super.onDestroy();

    }
}
