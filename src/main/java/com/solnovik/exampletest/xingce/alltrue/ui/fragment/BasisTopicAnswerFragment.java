/*
 * Shows one multiple-choice question in answer-review form: its title with underlined phrases, the
 * shared material text and images, the options, the correct letters, and, once the presenter
 * replies, the explanation, difficulty stars, error labels and comments. initView reads the
 * question from the fragment arguments that getInstance stores, builds the static parts and starts
 * two presenter requests; their replies come back through returnWrongParsingAnswerResult and
 * returnQuestionComments. Notes, error labels and comments are posted directly through ApiService.
 * A successful label change calls requestParsing again, and a successful comment fetches the
 * comment list again, so those lists always come back from the server rather than being patched
 * locally. topicListBean, the correct-letter string, errorTags and comment_position are shared
 * between these request and reply paths.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.fragment;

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
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter.XinceCommentAdapter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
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
import com.solnovik.exampletest.xingce.alltrue.ui.activity.XinCeTestDetailAnswerActivity;
import com.solnovik.exampletest.xingce.alltrue.widget.AnswerListAdapter4;
import com.vhall.uilibs.util.emoji.KeyBoardManager;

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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter-backed view for one question. onAttach casts its host to
 * XinCeTestDetailAnswerActivity, so it can only be attached to that activity. The presenter's
 * replies arrive through the contract methods below.
 */
public class BasisTopicAnswerFragment extends BaseFragment<XinCe_BasicTopicPresenter> implements XinCe_BasicTopicConstract.View {

    //获取的题目答案
    private LinkedHashMap<Integer, String> maps = new LinkedHashMap<>();
    //是否已经添加了素材中的图片
    private boolean isAdd;
    /**
     * Correct option letters joined by commas, for example "A,C". initView builds it and
     * returnWrongParsingAnswerResult shows it, so it has to exist before the explanation reply
     * arrives.
     */
    private StringBuilder stringBuilder;
    @BindView(R.id.comment_multipleStatusView)
    MultipleStatusView comment_multipleStatusView;
    /**
     * Question shown by this fragment. initView reads it from the "topicListBean" argument, and
     * every request below sends its id.
     */
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean;
    private AnswerListAdapter4 answerListAdapter4;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    /**
     * Stays null until the first successful explanation reply. returnWrongParsingAnswerResult uses
     * that null to decide between building the tag list and refilling it, and onViewClicked uses
     * it to ignore the edit toggle before any tags exist.
     */
    private WrongTagAdapter2 wrongTagAdapter2;
    /**
     * Backing list handed to wrongTagAdapter2. Each reply fills it with the system labels first
     * and then the user's own labels. It is cleared and refilled in place, so the adapter keeps
     * working on the same list object.
     */
    private List<ErrorTagBean> errorTags = new ArrayList<>();
    /**
     * Replaced with a new adapter every time setCommentData runs. returnParseResult adjusts like
     * counts through it.
     */
    private XinceCommentAdapter xinceCommentAdapter;
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.ll_solution_detail)
    LinearLayout ll_solution_detail;
    @BindView(R.id.fl_see_solution)
    FrameLayout fl_see_solution;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    /**
     * Set in onAttach from the host context.
     */
    private XinCeTestDetailAnswerActivity xinCeTestDetailAnswerActivity;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_mistake_tag_confirm)
    TextView tv_mistake_tag_confirm;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.widget_comment)
    CommentBox1 commentBox1;
    /**
     * Row of the last comment whose like was toggled. It is written in the parse callback and read
     * in returnParseResult, so only the most recently tapped row is held.
     */
    private int comment_position;
    @BindView(R.id.et_msg)
    EditText et_msg;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_add1)
    TextView tv_add1;
    @BindView(R.id.editText1)
    EditText editText1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    /**
     * Helper that positions the comment box next to the comment or reply being answered. It is
     * created once in initView before the keyboard or comment callbacks can use it.
     */
    private CommentWidgetHelper mViewHelper;

    /**
     * Gives the base fragment its presenter. The presenter gets this fragment as its view, which
     * is why the return* methods below receive its results.
     */
    @Override
    protected XinCe_BasicTopicPresenter initPresenter(@Nullable Bundle savedInstanceState) {

        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);


    }

    //显示下划线
    private void searchAllIndex(String content, String target) {
        // Offsets are found in content and applied to the title. The caller passes the title as
        // content, so the offsets line up. Once tvTopic shows the title, its spans are kept, so
        // every target stays underlined.
        SpannableString spannableString = new SpannableString(content.contentEquals(tvTopic.getText()) ? tvTopic.getText() : topicListBean.getTitle());
        // Example of the scan below: the target "ab" in "xabab" is found at 1 and underlined from
        // 1 to 3. The search then resumes at 2, finds 3 and underlines 3 to 5, and the next search
        // returns -1.
        int start = content.indexOf(target);
        while (start != -1) {
            spannableString.setSpan(new UnderlineSpan(), start, start + target.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Moving on by one character instead of by the target length means overlapping matches
            // are also underlined. For example, "aa" in "aaa" gets spans at 0 and at 1.
            start++;
            start = content.indexOf(target, start);
        }
        // Each call sets the whole title again. The next call for another target copies these
        // spans from tvTopic and adds its own.
        tvTopic.setText(spannableString);
    }

    /**
     * Builds every part of the question that needs no server data, then starts the explanation and
     * comment requests. The order matters: topicListBean is read first because nearly everything
     * uses it, and the correct-letter string is built before requestParsing so that the reply can
     * show it.
     */
    @Override
    protected void initView(View view) {
        // Registers the keyboard listener that moves the comment box. Its callback needs
        // mViewHelper, which is created on the next lines.
        initKeyboardHeightObserver();

        // Created only once, so running initView again on the same instance keeps the existing
        // helper.
        if (mViewHelper == null) {
            mViewHelper = new CommentWidgetHelper(getActivity());
        }


        // Filled by getInstance. A fragment created any other way has no "topicListBean" argument.
        topicListBean = getArguments().getParcelable("topicListBean");
        // Both note inputs start hidden. Tapping tv_title1 or tv_title2 in onViewClicked shows
        // them together with their add buttons.
        editText2.setVisibility(View.GONE);
        editText1.setVisibility(View.GONE);
        // Sends the first note through sendData. The empty check uses the trimmed text, but the
        // untrimmed text is sent, so text made only of spaces is rejected while surrounding spaces
        // on real text are kept.
        tv_add1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText1.getText().toString().trim())){
                    sendData(editText1.getText().toString());
                }else {
                    T.showShort("内容不能为空");
                }

            }
        });

        // Same check for the second note, which is sent through sendData1 as a multipart form
        // instead of JSON.
        tv_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editText2.getText().toString().trim())){
                    sendData1(editText2.getText().toString());

                }else {
                    T.showShort("内容不能为空");
                }

            }
        });

        // With underline targets, each one goes through searchAllIndex, which also sets the title.
        // Without any, the plain title is shown.
        if (topicListBean.getUnderlineTextList() != null && topicListBean.getUnderlineTextList().size() != 0) {
            if (topicListBean.getUnderlineTextList().size() > 0) {
                for (int i = 0; i < topicListBean.getUnderlineTextList().size(); i++) {
                    searchAllIndex(topicListBean.getTitle(), topicListBean.getUnderlineTextList().get(i));
                }
            }

        } else {
            tvTopic.setText(topicListBean.getTitle());
        }

        // Joins the text of all materials into one spannable, underlines each material's targets
        // and adds any material images below it. The scroll view is shown only when at least one
        // material exists.
        if (topicListBean.getMaterialList() != null) {
            if (topicListBean.getMaterialList().size() != 0) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                SpannableString spannableString = null;
                for (int i = 0; i < topicListBean.getMaterialList().size(); i++) {
                    // Reset for each material, so a material with null content adds nothing, not
                    // even a separator, instead of adding the previous material's text again.
                    spannableString = null;
                    // Every material except the last gets a trailing newline. For example, the
                    // contents "ab" and "cd" become "ab\ncd". A single material gets no newline.
                    if (topicListBean.getMaterialList().size() > 1 && i < topicListBean.getMaterialList().size() - 1) {
                        if (topicListBean.getMaterialList().get(i).getContent_() != null) {
                            spannableString = new SpannableString(topicListBean.getMaterialList().get(i).getContent_() + "\n");

                        }

                    } else {
                        if (topicListBean.getMaterialList().get(i).getContent_() != null) {
                            spannableString = new SpannableString(topicListBean.getMaterialList().get(i).getContent_());

                        }
                    }


                    // The underline offsets are searched in this material's own content. The
                    // newline is added at the end, so it does not shift the offsets inside this
                    // piece.
                    if (spannableString != null && topicListBean.getMaterialList().get(i).getUnderlineTextList() != null && topicListBean.getMaterialList().get(i).getUnderlineTextList().size() > 0) {
                        for (int k = 0; k < topicListBean.getMaterialList().get(i).getUnderlineTextList().size(); k++) {
                            // Same overlapping scan as in searchAllIndex, done for each underline
                            // target of this material.
                            for (int start = topicListBean.getMaterialList().get(i).getContent_().indexOf(topicListBean.getMaterialList().get(i).getUnderlineTextList().get(k)); start != -1; ) {
                                spannableString.setSpan(new UnderlineSpan(), start, start + topicListBean.getMaterialList().get(i).getUnderlineTextList().get(k).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                start++;
                                start = topicListBean.getMaterialList().get(i).getContent_().indexOf(topicListBean.getMaterialList().get(i).getUnderlineTextList().get(k), start);
                            }
                        }
                        // Both branches append the piece when it exists. Only the underlining
                        // differs.
                        if (spannableString != null)
                            ssb.append(spannableString);
                    } else {
                        if (spannableString != null)
                            ssb.append(spannableString);
                    }

                    // Images are added as views to ll_material_layout rather than placed in the
                    // text, so they appear below the joined material text.
                    if (topicListBean.getMaterialList().get(i).getFileList() != null && topicListBean.getMaterialList().get(i).getFileList().size() > 0) {
                        // isAdd is set once all materials have been read, so the files of every
                        // material are added. BaseFragment reuses its view, so a rebuilt view
                        // already holds them and adds nothing.
                        if (!isAdd) {
                            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList bean : topicListBean.getMaterialList().get(i).getFileList()) {
                                // Each image fills the width, keeps its own height and shows the
                                // load_error image if loading fails. A 10dp spacer view follows
                                // each image.
                                ImageView imageView = new ImageView(getActivity());
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                imageView.setLayoutParams(lp);
                                Glide.with(getActivity()).load(bean.getPath_()).apply(new RequestOptions().error(R.mipmap.load_error)).into(imageView);
                                ll_material_layout.addView(imageView);
                                View spacer = new View(getActivity());
                                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        DensityUtils.dipToPxInt(10));
                                spacer.setLayoutParams(lp1);
                                ll_material_layout.addView(spacer);
                            }
                        }
                    }

                }
                // Set only after all materials have been read, so every material's images are
                // added in the same run.
                isAdd = true;
                tv_material.setText(ssb);
                // The material area is visible only when the list is present and non-empty. Both
                // other cases hide it.
                my_scrollview.setVisibility(View.VISIBLE);
            } else {
                my_scrollview.setVisibility(View.GONE);
            }

        } else {
            my_scrollview.setVisibility(View.GONE);
        }
        // position is the option's index in getOptionList. It moves forward for every option,
        // whether or not that option is correct.
        int position = 0;
        for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
            // An option whose answer field is exactly "1" counts as correct. Any other value
            // leaves it out of maps.
            if (optionListBean.getAnswer_().equals("1")) {
                // Indexes 0 to 3 map to the letters A to D. A correct option at index 4 or higher
                // matches no case and is left out of the correct-letter string.
                switch (position) {
                    case 0:
                        maps.put(position, "A");
                        break;
                    case 1:
                        maps.put(position, "B");
                        break;
                    case 2:
                        maps.put(position, "C");
                        break;
                    case 3:
                        maps.put(position, "D");
                        break;
                }
            }
            position++;
        }
        // maps is a LinkedHashMap filled in ascending index order, so the letters come out in
        // option order.
        stringBuilder = new StringBuilder();
        // One correct letter is written as is. Several letters are joined with commas and no comma
        // after the last, for example indexes 0 and 2 give "A,C". No correct option gives an empty
        // string.
        if (maps.size() == 1) {
            for (String value : maps.values()) {
                stringBuilder.append(value);
            }
        } else {
            int position1 = 0;
            for (String value : maps.values()) {
                if (maps.size() - 1 == position1) {
                    stringBuilder.append(value);
                } else {
                    stringBuilder.append(value);
                    stringBuilder.append(",");
                }
                position1++;
            }
        }

        // Requests the explanation. Its reply fills the solution area and the error tags in
        // returnWrongParsingAnswerResult.
        requestParsing();
        // The comment list is requested by question id. The reply arrives in
        // returnQuestionComments.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contingency_id_", topicListBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getQuestionComment(Constants.Find_question_comment, jsonObject.toString());
        // Shows the position and total passed to getInstance. For example, 3 and 20 show as "3"
        // and "/20".
        tvNumber.setText("" + getArguments().getInt("position"));
        tvAll.setText("/" + getArguments().getInt("all"));
        // "0" marks a single-choice question and "1" a multiple-choice one. Any other value leaves
        // tv_type with its layout text.
        if (topicListBean.getIsMultipleSelection().equals("0")) {
            tv_type.setText("单选题");
        } else if (topicListBean.getIsMultipleSelection().equals("1")) {
            tv_type.setText("多选题");
        }


        if (topicListBean != null) {
            // Lists the options with the review-mode adapter. Option pictures open the full-screen
            // image viewer through the listener below.
            answerListAdapter4 = new AnswerListAdapter4(R.layout.item_answerlayout, topicListBean.getOptionList(), getActivity(), true);

            rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAnswer.setAdapter(answerListAdapter4);
            // Opens the tapped option picture in ImagesDetailActivity. The URL and X/Y values are
            // passed as bundle extras under the keys that activity reads.
            answerListAdapter4.setOnPictureClickListener(new OnPictureClickListener() {
                @Override
                public void onItemClick(String url) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    // 状态栏高度计入Y坐标，供图片详情页做动画
                    Rect frame = new Rect();
                    // The visible display frame's top edge is used as the status bar height.
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    int[] location = new int[2];
                    location[1] += statusBarHeight;

                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", url);
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.show(getActivity(), intent);

                    // Turns off the default activity transition animation for this launch.
                    getActivity().overridePendingTransition(0, 0);
                }
            });
        }

        // Collects the question's own image paths in list order. The RecyclerView is set up only
        // when there is at least one path.
        List<String> urls = new ArrayList<>();
        if (this.topicListBean.getFileList() != null && this.topicListBean.getFileList().size() > 0) {
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList fileListBean : this.topicListBean.getFileList()) {
                urls.add(fileListBean.getPath_());
            }
            OptionImageAdapter optionImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, urls);
            rv_picture.setAdapter(optionImageAdapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_picture.addItemDecoration(
                    new SpaceItemDecoration2(getActivity())
                            .setSpace(5)
                            .setSpaceColor(0xFFECECEC));
            // The tapped row's position indexes urls. The adapter was built from the same list, so
            // the two stay in step.
            optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    // 状态栏高度计入Y坐标，供图片详情页做动画
                    Rect frame = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    int[] location = new int[2];
                    location[1] += statusBarHeight;

                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", urls.get(position));
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.show(getActivity(), intent);

                    getActivity().overridePendingTransition(0, 0);
                }
            });
        }
    }

    /**
     * Asks the presenter for the explanation of this question. Adding or deleting a label calls
     * this again so the tag list is reloaded from the server.
     */
    private void requestParsing() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", topicListBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is handled in returnWrongParsingAnswerResult.
        mPresenter.getWrongParsingAnswerResult(Constants.Parsing, jsonObject.toString());
    }

    /**
     * Posts the second note as a multipart form and clears editText2 when the server reports state
     * 1.
     */
    private void sendData1(String content) {
        final ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        // Form fields: the note text, type_ "1", and question_id_ as a JSON array text holding
        // only this question's id.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("content_", content);
        builder.addFormDataPart("type_", "1");
        List<String> list = new ArrayList<>();
        list.add(topicListBean.getId());
        // For an id "42", question_id_ is sent as the text ["42"].
        JSONArray array = new JSONArray(list);
        builder.addFormDataPart("question_id_", array.toString());
        apiService.insert_tips_total(Constants.Insert_tips_total, builder.build())
                .map(new Function<BaseResult, BaseResult>() {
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
                        // This path hides the loading indicator on success, on error and on
                        // completion.
                        hideLoading();
                        // State 1 means the server accepted the note. Any other state shows the
                        // server's message and keeps the typed text so it can be sent again.
                        if (baseResult.getState() == 1) {
                            editText2.setText("");
                            T.showShort("提交成功");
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
     * Posts the first note as a JSON body with the question id and the note text, and clears
     * editText1 on state 1.
     */
    private void sendData(String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Adding "" turns the id into a string value in the JSON.
            jsonObject.put("question_choice_id_", topicListBean.getId() + "");
            jsonObject.put("content_", content);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.insert_user_prick(Constants.Insert_user_prick, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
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
                        // On any state other than 1, the text stays in editText1 and the server
                        // message is shown.
                        if (baseResult.getState() == 1) {
                            editText1.setText("");

                            T.showShort("提交成功");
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
     * Walks the whole entry set and keeps the last entry, which in a LinkedHashMap is the one
     * inserted last. It returns null for an empty map and takes time linear in the map's size.
     */
    public <K, V> Map.Entry<K, V> getTail(LinkedHashMap<K, V> map) {
        Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        Map.Entry<K, V> tail = null;
        while (iterator.hasNext()) {
            tail = iterator.next();
        }
        return tail;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_basis_topic_answer1;
    }

    /**
     * Handles the four click targets bound by ButterKnife. Each case toggles visibility or mode
     * and does nothing else.
     */
    @OnClick({R.id.fl_see_solution, R.id.tv_mistake_tag_confirm, R.id.tv_title1, R.id.tv_title2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_see_solution:
                // Swaps the "see solution" cover for the solution area. Nothing here hides the
                // solution again.
                fl_see_solution.setVisibility(View.GONE);
                ll_solution_detail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mistake_tag_confirm:
                // Before the first explanation reply there is no tag adapter, so the edit toggle
                // is ignored.
                if (wrongTagAdapter2 == null) {
                    break;
                }
                // The button text holds the mode. "编辑" switches the adapter to status 1 and
                // changes the text to "完成", and tapping again switches back to status 0. Any other
                // text makes the tap do nothing.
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
            case R.id.tv_title1:
                // Shows or hides the first note input together with its add button. The second
                // title below does the same for the second input.
                if (editText1.getVisibility() == View.VISIBLE) {
                    editText1.setVisibility(View.GONE);
                    tv_add1.setVisibility(View.GONE);
                } else {

                    editText1.setVisibility(View.VISIBLE);
                    tv_add1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_title2:
                if (editText2.getVisibility() == View.VISIBLE) {
                    editText2.setVisibility(View.GONE);
                    tv_add2.setVisibility(View.GONE);

                } else {

                    editText2.setVisibility(View.VISIBLE);
                    tv_add2.setVisibility(View.VISIBLE);
                }

                break;
        }
    }


    /**
     * Creates the fragment with its position, total count and question in the arguments. initView
     * reads these under the same three keys.
     */
    public static BasisTopicAnswerFragment getInstance(int position, int all, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean bean) {
        BasisTopicAnswerFragment basisTopicAnswerFragment = new BasisTopicAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", bean);
        basisTopicAnswerFragment.setArguments(bundle);
        return basisTopicAnswerFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        xinCeTestDetailAnswerActivity = (XinCeTestDetailAnswerActivity) context;
    }

    /**
     * Builds the "add tag" footer for the error tag list. Passing rvTest's parent with
     * attachToRoot false gives the inflated view layout params without attaching it.
     */
    private View getFooterView(View.OnClickListener onClickListener) {
        View view = getLayoutInflater().inflate(R.layout.item_add_tag, (ViewGroup) rvTest.getParent(), false);
        TextView tv_add = view.findViewById(R.id.tv_add_more);
        tv_add.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * Part of the view contract. This fragment takes no action on this result.
     */
    @Override
    public void returnCorrectAnswerResult(CorrectAnswerResult correctAnswerResult) {

    }

    /**
     * Fills the explanation text, method names, correct letters, difficulty stars, error tags and
     * explanation images. Any state other than 1 only shows the server message. The method can run
     * many times, because label changes call requestParsing again.
     */
    @Override
    public void returnWrongParsingAnswerResult(AnswerParsingBean answerParsingBean) {
        if (answerParsingBean.getState() == 1) {
            if (answerParsingBean == null) return;
            // Returns early when the views are no longer bound.
            if (tv_solution == null) return;
            tv_solution.setText(answerParsingBean.getData().getParsing_());
            StringBuilder sb = new StringBuilder();
            sb.append("明远方法:");
            // Joins the method names with "、" after the prefix. For example, the names X and Y
            // give the prefix followed by "X、Y".
            int method = 0;
            for (AnswerParsingBean.DataBean.MethodResultBean methodResultBean : answerParsingBean.getData().getMethod_result()) {
                if (answerParsingBean.getData().getMethod_result().size() - 1 == method) {
                    sb.append(methodResultBean.getName_());
                } else {
                    sb.append(methodResultBean.getName_());
                    sb.append("、");
                }
                method++;
            }
            SpannableString spannableString = new SpannableString(sb.toString());
            // Index 5 is the length of the five-character prefix, so only the method names are
            // shown at 0.9 size.
            spannableString.setSpan(new RelativeSizeSpan(0.9f), 5, sb.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_method1.setText(spannableString);
            // Shows the letters built in initView, such as "A,C".
            tv_correct.setText(stringBuilder.toString());
            // Degrees "1" to "5" set both the star count and the filled stars to that number, so
            // every star shown is filled. Any other value leaves the rating bar as it was.
            switch (answerParsingBean.getData().getDegree_()) {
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
            // On the first reply the tag list, its layout manager, spacing and footer are created.
            // Later replies take the else branch, so the decoration and footer are added only
            // once.
            if (wrongTagAdapter2 == null) {
                if (answerParsingBean.getData().getError_label_list_().size() > 0) {
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : answerParsingBean.getData().getError_label_list_()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (answerParsingBean.getData().getUser_error_label_list_().size() > 0) {
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean userErrorLabelListBean : answerParsingBean.getData().getUser_error_label_list_()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(userErrorLabelListBean.getId_(), userErrorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                // The adapter gets errorTags itself. The refill in the else branch depends on this
                // shared list.
                wrongTagAdapter2 = new WrongTagAdapter2(R.layout.item_mistake_tag_edit, errorTags);
                // Deleting a tag asks the server to remove it. The list changes only when the
                // reloaded explanation arrives.
                wrongTagAdapter2.setOnEditListener(new WrongTagAdapter2.OnEditListener() {
                    @Override
                    public void onDelete(ErrorTagBean errorTagBean) {
                        deleteData(errorTagBean.getId_());
                    }

                    @Override
                    public void onEdit(ErrorTagBean errorTagBean) {

                    }
                });

                // Lays the tags out horizontally as chips that wrap onto new rows.
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build();
                rvTest.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.item_space),
                        getResources().getDimensionPixelOffset(R.dimen.item_space)));
                rvTest.setLayoutManager(chipsLayoutManager);
                rvTest.setAdapter(wrongTagAdapter2);
                // The footer's add button opens the tag input dialog.
                wrongTagAdapter2.addFooterView(getFooterView(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showInputDialog();
                    }
                }));
            } else {
                // Refills the same list object in the same order, system labels first and then
                // user labels, and then redraws it.
                errorTags.clear();
                if (answerParsingBean.getData().getError_label_list_().size() > 0) {
                    for (AnswerParsingBean.DataBean.ErrorLabelListBean errorLabelListBean : answerParsingBean.getData().getError_label_list_()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(errorLabelListBean.getId_(), errorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                if (answerParsingBean.getData().getUser_error_label_list_().size() > 0) {
                    for (AnswerParsingBean.DataBean.UserErrorLabelListBean userErrorLabelListBean : answerParsingBean.getData().getUser_error_label_list_()) {
                        ErrorTagBean errorTagBean = new ErrorTagBean(userErrorLabelListBean.getId_(), userErrorLabelListBean.getContent_());
                        errorTags.add(errorTagBean);
                    }
                }
                wrongTagAdapter2.notifyDataSetChanged();

            }

            // Explanation images are rebuilt with a fresh adapter on every reply. Without any
            // paths, the previous adapter, if any, stays in place.
            List<String> urls = new ArrayList<>();
            if (answerParsingBean.getData().getParsing_file_list() != null && answerParsingBean.getData().getParsing_file_list().size() > 0) {
                for (AnswerParsingBean.DataBean.ParsingFileList parsingFileList : answerParsingBean.getData().getParsing_file_list()) {
                    urls.add(parsingFileList.getPath());
                }
                OptionImageAdapter optionImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, urls);
                rv_parsing_picture.setAdapter(optionImageAdapter);
                rv_parsing_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
                // This method runs again after every label change, so the count check keeps the
                // spacing from being added more than once.
                if (rv_parsing_picture.getItemDecorationCount() == 0) {
                    rv_parsing_picture.addItemDecoration(
                            new SpaceItemDecoration2(getActivity())
                                    .setSpace(5)
                                    .setSpaceColor(0xFFECECEC));
                }
                optionImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                        // 状态栏高度计入Y坐标，供图片详情页做动画
                        Rect frame = new Rect();
                        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                        int statusBarHeight = frame.top;
                        int[] location = new int[2];
                        // Here the tapped view's screen position is read, and the status bar
                        // height is then added to Y.
                        view.getLocationOnScreen(location);
                        location[1] += statusBarHeight;

                        Bundle bundle = new Bundle();
                        bundle.putString("INTENT_IMAGE_URL_TAG", urls.get(position));
                        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                        intent.putExtras(bundle);
                        ImagesDetailActivity.show(getActivity(), intent);

                    }
                });

            }
        } else {
            T.showShort(answerParsingBean.getMsg());
        }
    }


    /**
     * Opens a dialog for a new error label. Once the server accepts the label, the explanation is
     * requested again so the tag list shows it.
     */
    private void showInputDialog() {
        AddTagDialog addTagDialog = new AddTagDialog(getActivity());
        // The title and hint are set after show() is called on the dialog.
        addTagDialog.show();
        addTagDialog.setTv_title("添加错题标签");
        addTagDialog.setTv_hint("请输入错题标签");
        addTagDialog.setOnAddListener(new AddTagDialog.onAddListener() {

            @Override
            public void onTextAdd(String removeAll) {
                // The dialog closes before the request is sent, whatever the result.
                addTagDialog.dismiss();
                final ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("question_choice_id_", topicListBean.getId() + "");
                    // The server takes a list of labels. This request always sends a single-item
                    // array holding the entered text.
                    JSONArray array = new JSONArray();
                    array.put(removeAll);
                    jsonObject.put("label_list_", array);
                    LogUtil.e("aaaaaaaaa", jsonObject.toString() + "xxxx");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                apiService.insert_user_error_label(Constants.Insert_user_error_label, requestBody)
                        .map(new Function<BaseResult, BaseResult>() {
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

                                // On success the tags are reloaded through requestParsing and the
                                // keyboard is closed. On failure only the message is shown.
                                if (baseResult.getState() == 1) {
                                    requestParsing();
                                    KeyBoardManager.closeKeyboard(et_msg, getActivity());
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
                // Cancelling also closes the keyboard, using et_msg as the view the keyboard
                // belongs to.
                KeyBoardManager.closeKeyboard(et_msg, getActivity());
            }
        });
    }

    @Override
    public void returnXinCe_BasicList(XinCeTestDetailListBean xinCeTestDetailListBean) {

    }

    /**
     * A successful comment fetch replaces the whole comment list through setCommentData. Otherwise
     * the server message is shown.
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
     * Creates a new comment adapter from the fetched data and wires up replies, likes and sending.
     * It runs after every successful fetch, including the one made after posting a comment.
     */
    private void setCommentData(XinCe_Comment xinCe_comment) {
        // Returns early when the comment list view is not bound.
        if (rvCommend != null) {
            rvCommend.setLayoutManager(new LinearLayoutManager(getActivity()));
            xinceCommentAdapter = new XinceCommentAdapter(R.layout.item_question_comment, xinCe_comment.getData());
            rvCommend.setAdapter(xinceCommentAdapter);
            xinceCommentAdapter.setKbCommentClickListener(new XinceCommentAdapter.KbCommentClickListener() {
                @Override
                public void comment(View anchorWidget, CommentWidget replyWidget, String commentId, String ramId, XinCe_Comment.DataBean replyTo, int groupPosition, String replyName) {
                    // The reply box is anchored to the tapped comment's view, or to the reply
                    // widget when there is no comment view. The group position is saved so the
                    // helper can place the box next to that item.
                    if (anchorWidget != null) {
                        mViewHelper.setCommentAnchorView(anchorWidget);
                    } else if (replyWidget != null) {
                        mViewHelper.setCommentAnchorView(replyWidget);
                    }
                    mViewHelper.setCommentItemDataPosition(groupPosition);

                    // The last argument is true only when replying to a specific comment.
                    commentBox1.toggleCommentBox(commentId, ramId, replyTo, replyTo != null);
                }


                @Override
                public void parse(boolean like, String commentId, int position) {
                    JSONObject jsonObject = new JSONObject();

                    try {
                        jsonObject.put("comment_id_", commentId);
                        // like is the state before the tap. An unliked comment sends "add" and a
                        // liked one sends "remove".
                        if (!like) {
                            jsonObject.put("action", "add");
                        } else {
                            jsonObject.put("action", "remove");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Saved before the request so returnParseResult knows which row to adjust.
                    comment_position = position;
                    // The presenter hands like back unchanged to returnParseResult.
                    mPresenter.parse(Constants.User_comment_like, jsonObject.toString(), like);
                }
            });

            // Posts the text typed in et_msg as a comment on this question, or as a reply when the
            // box holds a XinCe_Comment.DataBean. After success it fetches the comments again.
            commentBox1.setOnCommentSendClickListener(new CommentBox1.OnCommentSendClickListener() {
                @Override
                public void onCommentSendClick(View v, CommentItem comment, String commentContent) {
                    XinCe_Comment.DataBean commentBean = null;
                    // Any other CommentItem type leaves commentBean null.
                    if (comment instanceof XinCe_Comment.DataBean) {
                        commentBean = (XinCe_Comment.DataBean) comment;
                    }

                    // This toast appears before the empty check, so it shows even when sending is
                    // refused.
                    T.showShort("发送评论内容" + commentContent);
                    // The check and the request body both use et_msg's text, not commentContent.
                    if (TextUtils.isEmpty(et_msg.getText().toString())) {
                        T.showShort("评论内容不能为空");
                        return;
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("contingency_id_", topicListBean.getId() + "");
                            jsonObject.put("content_", et_msg.getText().toString());
                            // sort_ is sent as "2" for every comment from this screen.
                            jsonObject.put("sort_", "2");
                            // A top-level comment sends an empty parent_id_. A reply to a DataBean
                            // sends that comment's id. A non-null comment of any other type sends
                            // no parent_id_ key.
                            if (comment != null) {

                                if (commentBean != null) {
                                    jsonObject.put("parent_id_", commentBean.getId_());

                                }
                            } else {
                                jsonObject.put("parent_id_", "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        final ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                        apiService.insert_comment(Constants.Insert_comment, requestBody)
                                .map(new Function<BaseResult, BaseResult>() {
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
                                        // On success the input is cleared, loses focus and the
                                        // keyboard closes. The list is then fetched again instead
                                        // of the new comment being added locally.
                                        if (baseResult.getState() == 1) {
                                            et_msg.clearFocus();
                                            et_msg.setText("");
                                            KeyBoardManager.closeKeyboard(et_msg, getActivity());

                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("contingency_id_", topicListBean.getId());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // This reply goes through returnQuestionComments,
                                            // which rebuilds the adapter.
                                            mPresenter.getQuestionComment(Constants.Find_question_comment, jsonObject.toString());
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
     * Returns the id of the question read in initView, so it can only be called after initView has
     * run.
     */
    public String getTopicId() {
        return topicListBean.getId();
    }

    /**
     * Keeps the comment box placed relative to rvCommend as the soft keyboard opens and closes.
     */
    private void initKeyboardHeightObserver() {
        KeyboardStateObserver.attach(getActivity(), new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            // Kept between callbacks, so the view returned when the keyboard opens is reused when
            // it closes.
            View anchorView;

            @Override
            public void onKeyboardStateChanged(int keyboardHeight, boolean isVisible) {
                // Nothing is done while the comment box view is not bound.
                if (commentBox1 != null) {
                    int commentType = commentBox1.getCommentType();
                    if (isVisible) {
                        // Places the box for the current comment type and keeps the anchor view
                        // the helper returns.
                        anchorView = mViewHelper.alignCommentBoxToView(rvCommend,commentBox1,commentType);
                    } else {
                        // When the keyboard closes, the box is dismissed first and then realigned
                        // with the anchor saved when the keyboard opened.
                        commentBox1.dismissCommentBox(true);
                        mViewHelper.alignCommentBoxToViewWhenDismiss(rvCommend,commentBox1,commentType,anchorView);
                    }
                }
            }
        });
    }

    /**
     * Deletes one user error label by id. On success the explanation is requested again, and that
     * reply rebuilds the tag list.
     */
    private void deleteData(String id) {
        final ApiService apiService1 = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label_id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService1.delete_user_error_label(Constants.Delete_user_error_label, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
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
                        // On any state other than 1, the list stays as it is and the server
                        // message is shown.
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
     * Renames one user error label. On success the explanation is requested again, like after
     * adding or deleting a label.
     */
    private void updateData(String tagId, String content) {
        final ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label_id_", tagId);
            jsonObject.put("content_", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.update_user_error_label(Constants.Update_user_error_label, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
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
     * Applies the like change to the row saved in comment_position. A comment that was not liked
     * gains one and a liked comment loses one, but only when the server reports state 1.
     */
    @Override
    public void returnParseResult(BaseResult baseResult, boolean like) {
        if (baseResult.getState() == 1) {
            if (!like) {
                // like is the state before the tap, so false means a like was just added.
                xinceCommentAdapter.addParse(comment_position, 1);

            } else {
                xinceCommentAdapter.addParse(comment_position, -1);
            }
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    /**
     * Keeps the base class error handling and also shows the message as a toast.
     */
    @Override
    public void showError(String message) {
        super.showError(message);
        T.shortLong(message);
    }
}
