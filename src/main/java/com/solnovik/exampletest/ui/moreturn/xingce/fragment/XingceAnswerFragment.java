/*
 * Shows the answer and explanation page for one question in a multi-round practice set.
 * newInstance packs the question and navigation data into arguments, and initView unpacks them.
 * initView then renders the title, material text and images, options and question images, and
 * works out the correct-answer letters. It also sends the explanation request, whose reply comes
 * back through showParsing and fills in the method line, the explanation, the difficulty stars and
 * two image lists. On the last page of a set it also sets up a video player and the buttons that
 * leave or continue the training. A separate note presenter loads and refreshes the user's note
 * for this question.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.uiplugins.textselect.SelectListener;
import com.example.uiplugins.textselect.helper.TextSelectBuilder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.xingce.XinceIndexListAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.MvpFragment;
import com.solnovik.exampletest.bean.common.NoteTipBean;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceIndexActivity;
import com.solnovik.exampletest.ui.note.tips.contract.NoteTipsContract;
import com.solnovik.exampletest.ui.note.tips.presenter.NoteTipsPresenter;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.AddNoteTipsView;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for three contracts. Only the explanation reply, the note-tip reply, and the
 * upload and send results do any work. The presenters reach the fragment only through these view
 * callbacks, and it reaches them through getPresenter with the two keys registered in
 * createPresenters.
 */
public class XingceAnswerFragment extends MvpFragment implements FeaturedContract.FeaturedView, XinCeDetailContract.XinCeDetailView, NoteTipsContract.View {


    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvTopic)
    TextView tvTopic;
    @BindView(R.id.tv_method1)
    TextView tv_method1;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.add_tips)
    AddNoteTipsView addTips;

    @BindView(R.id.tv_study_new)
    TextView tv_study_new;

    /**
     * Filled by createPresenters. The getPresenter casts later in the class depend on KEY_XINGCE
     * mapping to a XinCe_BasicTopicPresenter and KEY_FEATURED_BOOK mapping to a FeaturedPresenter.
     */
    private HashMap<String, BasePresenter> presenterMap;

    private static final String KEY_XINGCE = "xingce";
    private static final String KEY_FEATURED_BOOK = "featuredBook";
    /**
     * Question read from the arguments in initView. Every rendering step and both request ids come
     * from it, so the methods that use it must run after initView.
     */
    private XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicBean;
    /**
     * One-based index of this page within the set, shown as the numerator in tvNumber. When it
     * equals allCount the page is treated as the set's last page.
     */
    private int position;
    /**
     * Total pages in the set, shown after the slash. A value of exactly 10 also picks the training
     * button's label.
     */
    private int allCount;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    //选项
    private XinceIndexListAdapter optionAdapter;
    @BindView(R.id.tv_material)
    TextView tv_material;
    /**
     * Id of the question, used both for the explanation request and for note queries and note
     * creation.
     */
    private String topicId;
    /**
     * Passed to the add-note screen so that a new note is attached to this question's analysis.
     */
    private String dataAnalysisId;
    private String playUrl;
    @BindView(R.id.sample_cover_video)
    SampleCoverVideo sampleCoverVideo;
    /**
     * Set when this set is the final one. On the last page it shows only the leave button and
     * hides the training button.
     */
    private boolean isLast;
    /**
     * A null value sends the leave button to the main screen instead of the training index.
     */
    private String fiveTrainingId;
    private boolean showVideo;
    private String fiveTrainNodeId;
    /**
     * On a non-final set, decides whether the leave button appears next to the training button.
     */
    private boolean isSuccess;
    @BindView(R.id.tv_training)
    TextView tv_training;
    /**
     * Written by CoverLoadTask on its background thread and read back on the main thread in
     * onPostExecute.
     */
    private Bitmap coverBitmap;
    /**
     * Created in initVideoPlayer only, so it stays null on pages without video. For that reason
     * every callback and onDestroy checks it before use.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set after each pause. It is only ever written in this class.
     */
    private boolean isPause;
    /**
     * Becomes true in onPrepared once the video has loaded. onDestroy releases the player only
     * when it is true.
     */
    private boolean isPlay;
    /**
     * Kept out of presenterMap, so it is created in initNoteTips and released by hand in
     * onDestroy.
     */
    private NoteTipsPresenter noteTipsPresenter;
    /**
     * Its result callback re-queries the note whether the note screen saved anything or not, so
     * the tips view always matches the server.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Order number of the current node. The training button starts the exam at this value plus
     * one.
     */
    private int currentOrder;
    private int examCount;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    /**
     * Rebuilt on every showParsing call to hold the method prefix plus the method names.
     */
    private StringBuilder builder;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;

    /**
     * Creates the fragment with all of its state in the argument bundle. The keys written here
     * must match the ones read in initView, for example "current_order" and "exam_count".
     */
    public static XingceAnswerFragment newInstance(int position, boolean isLast, int all, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBeans,
                                                   String playUrl, String fiveTrainingId, String fiveTrainNodeId, boolean showVideo, boolean isSuccess, int currentOrder, int examCount, String examTitle) {
        XingceAnswerFragment fragment = new XingceAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLast", isLast);
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBeans);
        bundle.putString("playUrl", playUrl);
        bundle.putString("fiveTrainingId", fiveTrainingId);
        bundle.putString("fiveTrainNodeId", fiveTrainNodeId);
        bundle.putBoolean("showVideo", showVideo);
        bundle.putBoolean("isSuccess", isSuccess);
        bundle.putInt("current_order", currentOrder);
        bundle.putInt("exam_count", examCount);
        bundle.putString("exam_title", examTitle);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the message through the base class and also as a short toast.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showShortToast(msg);
    }

    /**
     * Registers the two presenters under fixed keys and keeps the map in presenterMap.
     */
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenterMap = new HashMap<>();
        presenterMap.put(KEY_XINGCE, new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this));
        presenterMap.put(KEY_FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        return presenterMap;
    }

    /**
     * Maps the zero-based option index of each correct option to its letter. Insertion order keeps
     * the letters in option order, so A comes before C.
     */
    private LinkedHashMap<Integer, String> answerLetterMap = new LinkedHashMap<>();
    /**
     * Comma-joined correct letters built in initView and shown by showParsing when the explanation
     * arrives, for example "A,C" for correct options at indices 0 and 2.
     */
    private         StringBuilder answerKeyBuilder;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xingce_answer;
    }

    /**
     * Wires the add and edit buttons of the tips view and starts loading any saved note for
     * topicId. The loaded note comes back through onSetTips.
     */
    private void initNoteTips() {
        // 记录按钮
        addTips.setListener(type -> {
            onTipsOptionSelected(type);
        });
        noteTipsPresenter = new NoteTipsPresenter(this);
        // Needs topicId, so initView must set it before calling initNoteTips.
        noteTipsPresenter.queryTips(topicId);

    }
    /**
     * Reads the arguments, then builds the whole page in order: note tips, result launcher,
     * last-page controls and video, title, material, answer letters, explanation request,
     * counters, options and question images.
     */
    @Override
    protected void initView(View view) {
        position = getArguments().getInt("position");
        currentOrder = getArguments().getInt("current_order");
        isSuccess = getArguments().getBoolean("isSuccess");
        allCount = getArguments().getInt("all");
        playUrl = getArguments().getString("playUrl");
        // Uses the field's current value, false on a fresh instance, as the default when the key
        // is absent.
        isLast = getArguments().getBoolean("isLast", isLast);
        fiveTrainingId = getArguments().getString("fiveTrainingId");
        fiveTrainNodeId = getArguments().getString("fiveTrainNodeId");
        showVideo = getArguments().getBoolean("showVideo");
        examCount = getArguments().getInt("exam_count",0);
        topicBean = getArguments().getParcelable("topicListBean");
        // Reading the id here assumes the argument "topicListBean" was always supplied, since
        // topicBean is dereferenced at once.
        topicId = topicBean.getId();
        dataAnalysisId = topicBean.getData_analysis_id_();
        initNoteTips();
        // Re-queries the note when the note screen returns, so an added or edited note appears
        // without reloading the page.
        activityResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result->{
                    // 处理Activity返回的结果
                    noteTipsPresenter.queryTips(topicId);
                });

        // Only the last page of a set, for example page 10 of 10, gets the video and the buttons
        // that leave or continue. Every other page hides all three.
        if (allCount == position) {
            if (isLast) {
                tv_study_new.setVisibility(View.VISIBLE);
                tv_training.setVisibility(View.GONE);
            } else {
                // On a set that is not final, the leave button shows only when isSuccess is set,
                // while the training button always shows.
                if (isSuccess) {
                    tv_study_new.setVisibility(View.VISIBLE);
                } else {
                    tv_study_new.setVisibility(View.GONE);
                }
                tv_training.setVisibility(View.VISIBLE);
                // A set of exactly 10 pages labels the button "进入训练". Any other size uses "开始通关".
                if (allCount == 10) {
                    tv_training.setText("进入训练");
                } else {
                    tv_training.setText("开始通关");
                }
            }
            // The player is made visible before initVideoPlayer so that its title, back and
            // fullscreen controls exist when they are configured.
            sampleCoverVideo.setVisibility(View.VISIBLE);
            initVideoPlayer(playUrl);
        } else {
            tv_study_new.setVisibility(View.GONE);
            tv_training.setVisibility(View.GONE);
            sampleCoverVideo.setVisibility(View.GONE);
        }



        // Sets the plain title first, because underlineMatchingText builds each pass on the text
        // already in tvTopic.
        tvTopic.setText(topicBean.getTitle());
        // Calls underlineMatchingText once per underline phrase. Underlines added by earlier calls
        // carry over, so every phrase in the list ends up underlined.
        for (int i = 0; i < topicBean.getUnderlineTextList().size(); i++) {
            underlineMatchingText(topicBean.getTitle(), topicBean.getUnderlineTextList().get(i));
        }
        // A null material list leaves the scroll view in its layout state. An empty list hides it.
        if (topicBean.getMaterialList() != null) {
            if (topicBean.getMaterialList().size() != 0) {
                SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder();
                boolean materialImagesCleared = false;
                for (int i = 0; i < topicBean.getMaterialList().size(); i++) {
                    SpannableString string;
                    // A newline follows every material except the last, so three items give
                    // "a\nb\nc" with no trailing break.
                    if (topicBean.getMaterialList().size() > 1 && i < topicBean.getMaterialList().size() - 1) {
                        string = new SpannableString(topicBean.getMaterialList().get(i).getContent_() + "\n");
                    } else {
                        string = new SpannableString(topicBean.getMaterialList().get(i).getContent_());
                    }
                    if (topicBean.getMaterialList().get(i).getUnderlineTextList() != null) {
                        if (topicBean.getMaterialList().get(i).getUnderlineTextList().size() > 0) {
                            for (int kk = 0; kk < topicBean.getMaterialList().get(i).getUnderlineTextList().size(); kk++) {
                                // Finds every occurrence of the phrase in the material's content,
                                // moving one character past each match start so that overlapping
                                // hits count too. For "aaa" and "aa" this underlines at 0 and at
                                // 1. Offsets from content_ fit the SpannableString because the
                                // optional newline is added only at the end.
                                for (int index = topicBean.getMaterialList().get(i).getContent_().indexOf(topicBean.getMaterialList().get(i).getUnderlineTextList().get(kk)); index != -1; index++, index = topicBean.getMaterialList().get(i).getContent_().indexOf(topicBean.getMaterialList().get(i).getUnderlineTextList().get(kk), index)) {
                                    string.setSpan(new UnderlineSpan(), index, index + topicBean.getMaterialList().get(i).getUnderlineTextList().get(kk).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                }
                            }
                            stringBuilder1.append(string);
                        } else {
                            stringBuilder1.append(string);
                        }

                    } else {
                        stringBuilder1.append(string);
                    }
                    if (topicBean.getMaterialList().get(i).getFileList() != null) {
                        // Rebuilds the images only when the layout's child count minus one differs
                        // from this material's file count. The minus one allows for the text view.
                        if (topicBean.getMaterialList().get(i).getFileList().size() > 0 && ll_material_layout.getChildCount() - 1 != topicBean.getMaterialList().get(i).getFileList().size()) {
                            // Removes every non-TextView child once per initView pass, so images
                            // from an earlier binding are cleared before new ones are added while
                            // tv_material stays.
                            if (!materialImagesCleared && ll_material_layout.getChildCount() > 0) {
                                for (int j = ll_material_layout.getChildCount() - 1; j >= 0; j--) {
                                    View child = ll_material_layout.getChildAt(j);
                                    if (!(child instanceof TextView)) {
                                        ll_material_layout.removeView(child);
                                    }
                                }
                            }
                            // Set after the first material with images, so later materials append
                            // their images instead of clearing the ones just added.
                            materialImagesCleared = true;
                            List<String> transitionNames = new ArrayList<>();
                            List<String> imageUrls = new ArrayList<>();
                            List<ImageView> imagesViews = new ArrayList<>();
                            // Each material keeps its own lists of urls, views and transition
                            // names. Tapping an image opens a browser over that material's images
                            // only.
                            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX s : topicBean.getMaterialList().get(i).getFileList()) {
                                final ImageView imageView = new ImageView(getActivity());
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT));
                                // The transition name at each index lines up with the url and view
                                // at the same index. The browser depends on that alignment.
                                transitionNames.add(PhotoPathResolver.resolve(imageView));
                                imageUrls.add(s.getPath_());
                                imagesViews.add(imageView);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The start index is the tapped view's position in this
                                        // material's view list.
                                        PhotoBrowseInfo photoBrowseInfo = PhotoBrowseInfo.create(imageUrls, transitionNames, imagesViews.indexOf(imageView));
                                        PhotoBrowseActivity.start(getActivity(), photoBrowseInfo, false);
                                    }
                                });
                                // Loads each image asynchronously into a full-width view, with
                                // placeholder and error drawables.
                                Glide.with(getActivity()).load(s.getPath_()).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error)).into(imageView);

                                ll_material_layout.addView(imageView);
                                // A 10dp spacer follows each image, so every image adds two
                                // children to the layout.
                                View line1 = new View(getActivity());
                                line1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        DensityUtils.dp2px(10)));
                                ll_material_layout.addView(line1);
                            }

                        }


                    }
                }
                // Set once after the loop, so all materials appear in one text view with their
                // underlines.
                tv_material.setText(stringBuilder1);
                my_scrollview.setVisibility(View.VISIBLE);
            } else {
                my_scrollview.setVisibility(View.GONE);
            }
        }
        // Counts option positions from zero to match each option with a letter.
        int i = 0;
        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean item : topicBean.getOptionList
                ()) {
            // An option counts as correct only when its answer field is exactly "1". Only the
            // first four positions get letters, so a correct fifth option adds nothing.
            if (item.getAnswer().equals("1")) {
                switch (i) {
                    case 0:
                        answerLetterMap.put(i, "A");
                        break;
                    case 1:
                        answerLetterMap.put(i, "B");
                        break;
                    case 2:
                        answerLetterMap.put(i, "C");
                        break;
                    case 3:
                        answerLetterMap.put(i, "D");
                        break;
                }
            }
            i++;
        }

         // Joins the letters with commas. With one letter the first branch just appends it. With
         // none the builder stays empty and showParsing shows an empty string.
         answerKeyBuilder = new StringBuilder();
        if (answerLetterMap.size() == 1) {
            for (String answerLetter : answerLetterMap.values()) {
                answerKeyBuilder.append(answerLetter);
            }
        }else{
            // The loop adds a comma after each letter except the last, so map {0:A, 2:C} gives
            // "A,C".
            int index = 0;
            for (String answerLetter : answerLetterMap.values()) {
                if (answerLetterMap.size() - 1 == index) {
                    answerKeyBuilder.append(answerLetter);
                } else {
                    answerKeyBuilder.append(answerLetter);
                    answerKeyBuilder.append(",");
                }
                index++;
            }
        }
        //查询解析
        JSONObject parsingObject = new JSONObject();
        // Builds the request body {"id_": question id}. The reply arrives asynchronously in
        // showParsing.
        try {
            parsingObject.put("id_", topicBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((XinCe_BasicTopicPresenter) getPresenter(KEY_XINGCE)).loadAnswerParsing(ApiConstants.ANSWER_PARSING, parsingObject.toString());
        JSONObject object1 = new JSONObject();
        try {
            object1.put("contingency_id_", topicBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //初始化试题请求下来的数据
        tvNumber.setText(position + "");
        // Together with tvNumber this reads as "position/allCount", for example "3/10".
        tvAll.setText("/" + allCount);
        // The type label is fixed and does not depend on how many correct letters were found.
        tv_type.setText("单选题");

        /*************************************************************选项*******************************************************/
        optionAdapter = new XinceIndexListAdapter(R.layout.item_answerlayout, topicBean.getOptionList(),true);
        // The options list is created with its third constructor flag set to true for this answer
        // page.
        rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAnswer.setAdapter(optionAdapter);
        /*************************************************************图片*******************************************************/
        List<String> imageUrls = new ArrayList<>();
        // Reads getFileList without a null check, so the question bean must supply a list, even an
        // empty one.
        if (topicBean.getFileList().size() > 0) {
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX s : topicBean.getFileList()) {
                imageUrls.add(s.getPath_());
            }
            // Shows the question's images in a vertical list separated by light gray 5-unit gaps.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new OptionImageAdapter(R.layout.item_answe_iv, imageUrls);
            rv_picture.setAdapter(adapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Each call adds another decoration, so a second call on the same RecyclerView would
            // stack the gaps.
            rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setColor(0xFFECECEC));
            // Opens the tapped image full screen, passing its url and a starting corner.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    Rect frame = new Rect();
                    // The top of the visible display frame gives the status bar height, which
                    // becomes the y offset.
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    int[] location = new int[2];
                    // Only y is adjusted, so the corner passed is (0, status bar height).
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    // 传入需要打开的图片
                    bundle.putString("INTENT_IMAGE_URL_TAG", imageUrls.get(position));
                    // 传入图片的左上角坐标值
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    //传入图片的左上角坐标值
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    // Disables the window transition so the detail screen opens without the
                    // default animation.
                    ImagesDetailActivity.start(getActivity(), intent);
                    getActivity().overridePendingTransition(0, 0);

                }
            });


        }

    }
    /**
     * Routes the tips view's button to the add screen or the edit screen. Both screens report back
     * through activityResultLauncher.
     */
    private void onTipsOptionSelected(int index) {
        AddNoteTipsView.Companion type = AddNoteTipsView.Companion;
        // Adding sends topicId, an empty string and dataAnalysisId. Editing sends the note id and
        // text that onSetTips stored in the tips view.
        if (index == AddNoteTipsView.TYPE_ADD) {
            // 添加 笔记
            AppRouter.openAddNoteTipsForAnalysis(getContext(),activityResultLauncher, topicId, "", dataAnalysisId);
        } else if (index == AddNoteTipsView.TYPE_EDIT) {
            // 编辑 笔记
            AppRouter.openAddNoteTipsForResult(getContext(),activityResultLauncher, addTips.getTipsId(),
                    addTips.getTips());
        }

    }
    /**
     * Starts the cover thumbnail load and configures the player for videoUrl. Rotation stays off
     * until playback is ready.
     */
    private void initVideoPlayer(String videoUrl) {
        // 创建 CoverLoadTask 实例
        CoverLoadTask coverLoadTask = new CoverLoadTask();

        // Runs on a worker thread. The cover appears later through onPostExecute, independent of
        // the player setup below.
        coverLoadTask.execute(videoUrl);

        //隐藏title
        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);

        //初始化旋转工具类
        orientationUtils = new OrientationUtils(getActivity(), sampleCoverVideo);
        // Rotation starts disabled so the screen cannot turn before the video is prepared.
        orientationUtils.setEnable(false);
        //配置类
        com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder gsyVideoOption = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
        // Turns off automatic rotation, full-size switching and the fullscreen animation, and
        // enables the fullscreen lock. The callbacks below turn rotation on when the video is
        // prepared and release it when the lock is set.
        gsyVideoOption.setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false).setAutoFullWithSize(false).setShowFullAnimation(false).setNeedLockFull(true).setUrl(videoUrl).setCacheWithPlay(false).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                // Marks that playback began, which lets onDestroy release the player.
                isPlay = true;

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Returns the activity to portrait when the user leaves fullscreen.
                if (orientationUtils != null) orientationUtils.backToProtVideo();
            }


        }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the player freezes rotation, and unlocking it allows rotation again.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(sampleCoverVideo);

        // Rotates to landscape first, then enters fullscreen with the action bar and status bar
        // hidden.
        sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                sampleCoverVideo.startWindowFullscreen(getActivity(), true, true);
            }
        });
    }
    /**
     * Exposes the analysis id read from the arguments. It is null before initView runs.
     */
    public String getDataAnalysisId() {
        return dataAnalysisId;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Inner task, so it can write coverBitmap and read sampleCoverVideo of the enclosing fragment.
     */
    public class CoverLoadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // 在主线程中准备异步任务
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // 在后台线程中加载视频封面
            LogUtils.logDebugTagged("xxxx","time开始");
            // Extracts a 200 by 200 thumbnail from the video url on the worker thread.
            coverBitmap = MediaViewUtils.getVideoThumbnail(strings[0], 200, 200);

            // The result goes out through coverBitmap, not the return value, so onPostExecute gets
            // null as its bitmap argument.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // 在主线程中更新视频封面
            if (sampleCoverVideo!=null) {
                sampleCoverVideo.loadCoverImage(coverBitmap, R.mipmap.load_placeholder);
            }
            LogUtils.logDebugTagged("xxxx","time结束");

        }
    }

    /**
     * 把需要处理的文字加上下划线
     *
     * @param text    原文
     * @param keyword 要处理的文字
     */
    private void underlineMatchingText(String text, String keyword) {
        // Starts from the spans already in tvTopic, so underlines from earlier calls are kept.
        // text must be the same string as the title shown, or the offsets will not line up.
        SpannableString spannableString = new SpannableString(tvTopic.getText());
        if (keyword != null) {
            // Moves one past each match start, so overlapping occurrences are underlined too.
            for (int index = text.indexOf(keyword); index != -1; index++, index = text.indexOf(keyword, index)) {
                spannableString.setSpan(new UnderlineSpan(), index, index + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // Writes back only when keyword is non-null. A null keyword leaves the title
            // untouched.
            tvTopic.setText(spannableString);

        }


    }


    @Override
    public void onUploadResult(BaseResult result, String filePath) {
        // State 1 means success, which reloads the featured list with type_ "4" and passes the
        // uploaded file path along. Any other state shows the server message.
        if (result.getState() == 1) {
            JSONObject tipsObject = new JSONObject();
            try {
                tipsObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(KEY_FEATURED_BOOK)).loadFeatured(ApiConstants.FEATURED_BOOK_LIST, tipsObject.toString(), filePath);

        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void onSendResult(BaseResult result) {
        // Same reload as after an upload, but with "0" in place of the file path.
        if (result.getState() == 1) {
            JSONObject tipsObject = new JSONObject();
            try {
                tipsObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(KEY_FEATURED_BOOK)).loadFeatured(ApiConstants.FEATURED_BOOK_LIST, tipsObject.toString(), "0");
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * Compresses the image, then uploads the compressed file tagged with the two ids and the fixed
     * values "4" and "1". The reply arrives in onUploadResult.
     */
    public void uploadCompressedImage(String imagePath, String contingencyId, String dataAnalysisFlaresId) {
        // Luban skips compression for files at or under 100 KB and writes its output to the
        // compress directory from PhotoConfig.
        Luban.with(getActivity())
                .load(imagePath)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and any path ending in ".gif", in any case, are not
                        // compressed.
                        return TextUtils.isEmpty(path) ? false : !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        // The loading indicator comes up before compression begins.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        ((FeaturedPresenter) getPresenter(KEY_FEATURED_BOOK)).uploadFile(ApiConstants.UPLOAD_FEATURED_IMAGE, file, contingencyId, dataAnalysisFlaresId, "4", "1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression failure the loading indicator is hidden and the error
                        // message is shown. Nothing is uploaded.
                        hideLoading();
                        showError(e.getMessage());
                    }
                }).launch();
    }

    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void showComment(XinCe_Comment xinCeTestDetailListBean) {

    }

    @Override
    public void showSubmitResultWithFlag(BaseResult result, boolean isLast) {

    }

    @Override
    public void showSubmitResult(BaseResult result) {

    }

    @Override
    public void showDetail(XinCeTestDetailListBean result) {

    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean result) {

    }

    /**
     * Fills the explanation area from the first data entry. It shows the answer letters, the
     * method names, the explanation text with text selection on long press, the difficulty stars
     * and two image lists.
     */
    @Override
    public void showParsing(AnswerParsingBean bean) {
        if (bean.getState() == 1) {
            if (bean != null && tv_solution != null) {
                // Depends on answerKeyBuilder, which initView built before it sent the request.
                tv_correct.setText(answerKeyBuilder.toString());
                // The prefix "砺行方法:" is five characters long. The names follow it, joined by "、",
                // so ["X","Y"] gives "砺行方法:X、Y".
                builder = new StringBuilder("砺行方法:");
                int index = 0;
                for (AnswerParsingBean.DataBean.MethodListBean s : bean.getData().get(0).getMethodList()) {
                    // The separator is added after every name except the last.
                    if (bean.getData().get(0).getMethodList().size() - 1 == index) {
                        builder.append(s.getName());
                    } else {
                        builder.append(s.getName()).append("、");
                    }
                    index++;
                }
                SpannableString spannableString = new SpannableString(builder.toString());
                // Shrinks everything after the five-character prefix to 90% size. With no methods
                // the range is empty, 5 to 5.
                spannableString.setSpan(new RelativeSizeSpan(0.9f), 5, builder.toString().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_method1.setText(spannableString);
                tv_solution.setText(bean.getData().get(0).getParsing());
                // Each long press builds a new selection helper on the explanation text. Only its
                // copy action does any work.
                tv_solution.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new TextSelectBuilder(tv_solution)
                                .setCursorColor(getResources().getColor(R.color.blueShadow)) // 设置笔刷颜色
                                .setCursorRadius(12) // 笔刷半径
                                .setSelectedBackgroundColor(getResources().getColor(R.color.blueBg)) // 背景色
                                .setMenuSpanCount(11)
                                .build().setSelectListener(new SelectListener() {


                            @CheckLogin(moduleName = "01100100")
                            @Override
                            public void onExcerpts(CharSequence selectedStr) {

                            }

                            @Override
                            public void onTextSelected(CharSequence selectedStr) {

                            }

                            @Override
                            public void onCopy(CharSequence selectedStr) {
                                // Copies the selected text to the system clipboard as plain text
                                // and confirms with a toast.
                                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("Label", selectedStr);
                                cmb.setPrimaryClip(mClipData);
                                ToastUtils.showLongToast("复制成功");
                            }

                            @Override
                            public void onShare(CharSequence selectedStr) {

                            }
                        });
                        // Returning false leaves the long click unconsumed.
                        return false;
                    }
                });


                // Degree "1" to "5" sets the star count and the filled stars to the same number,
                // so "3" shows 3 of 3. Any other value leaves the rating bar as it was.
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

                /*************************************************************解析图片*******************************************************/
                List<String> imageUrls = new ArrayList<>();
                // Explanation images go into rv_picture, the same list initView used for the
                // question images, and replace that adapter.
                if (bean.getData().get(0).getFileList() != null) {
                    if (bean.getData().get(0).getFileList().size() > 0) {
                        for (AnswerParsingBean.DataBean.FileListBean s : bean.getData().get(0).getFileList()) {
                            imageUrls.add(s.getPath_());
                        }
                        // The click handling mirrors the question images. It passes the url and
                        // the (0, status bar height) corner.
                        BaseQuickAdapter<String, BaseViewHolder> adapter = new OptionImageAdapter(R.layout.item_answe_iv, imageUrls);
                        rv_picture.setAdapter(adapter);
                        rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setColor(0xFFECECEC));
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                                Rect frame = new Rect();
                                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                                int statusBarHeight = frame.top;
                                int[] location = new int[2];
                                location[1] += statusBarHeight;
                                Bundle bundle = new Bundle();
                                // 传入需要打开的图片
                                bundle.putString("INTENT_IMAGE_URL_TAG", imageUrls.get(position));
                                // 传入图片的左上角坐标值
                                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                                //传入图片的左上角坐标值
                                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                                intent.putExtras(bundle);
                                ImagesDetailActivity.start(getActivity(), intent);
                                getActivity().overridePendingTransition(0, 0);
                            }
                        });
                    }
                }
                /*************************************************************砺行方法图片*******************************************************/
                List<String> imageUrls1 = new ArrayList<>();
                // Images for the method section go into their own rv_parsing_picture list.
                if (bean.getData().get(0).getParsingFileList() != null) {
                    if (bean.getData().get(0).getParsingFileList().size() > 0) {
                        for (AnswerParsingBean.DataBean.ParsingFileListBean s : bean.getData().get(0).getParsingFileList()) {
                            imageUrls1.add(s.getPath_());
                        }
                        // Unlike the other two image lists, this click handler does not switch off
                        // the window transition.
                        BaseQuickAdapter<String, BaseViewHolder> adapter = new OptionImageAdapter(R.layout.item_answe_iv, imageUrls1);
                        rv_parsing_picture.setAdapter(adapter);
                        rv_parsing_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setColor(0xFFECECEC));
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                                Rect frame = new Rect();
                                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                                int statusBarHeight = frame.top;
                                int[] location = new int[2];
                                location[1] += statusBarHeight;
                                Bundle bundle = new Bundle();
                                // 传入需要打开的图片
                                bundle.putString("INTENT_IMAGE_URL_TAG", imageUrls1.get(position));
                                // 传入图片的左上角坐标值
                                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                                //传入图片的左上角坐标值
                                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                                intent.putExtras(bundle);
                                ImagesDetailActivity.start(getActivity(), intent);
                            }
                        });
                    }
                }


            }
        } else {
            // A failed request shows only the server message and leaves the explanation area
            // empty.
            ToastUtils.showLongToast(bean.getMsg());

        }

    }

    @Override
    public void onReplyResult(BaseResult result) {

    }

    @Override
    public void onSubmitResult(BaseResult result) {
    }

    @Override
    public void onDeleteResult(BaseResult result) {
    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> dataList, boolean hasNext, boolean categoryEnd, int nextCategoryPosition) {

    }

    @Override
    public void showDetail(FeaturedDetailBean bean, boolean success) {

    }

    @Override
    public void showFeatured(FeaturedBean result, String fileName) {


    }

    @Override
    public void onTopicsLoaded() {

    }

    /**
     * Stores the loaded note id and text in the tips view, which the edit path reads back.
     */
    @Override
    public void onSetTips(@NotNull NoteTipBean noteTipBean) {
        addTips.setId(noteTipBean.getId());
        addTips.setTips(noteTipBean.getTips());
    }

    @Override
    public void showFiveAnswer(FiveAnswerBean bean) {

    }

    /**
     * Pauses the current player before the base class pause, and then records the pause.
     */
    @Override
    public void onPause() {
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * Releases the note presenter first, then the player only if playback had started, then the
     * orientation listener.
     */
    @Override
    public void onDestroy() {
        if (noteTipsPresenter != null) {
            noteTipsPresenter.release();
        }
        super.onDestroy();
        // A page that never played, or had no video, skips the player release.
        if (isPlay) {
            if (sampleCoverVideo != null) {
                sampleCoverVideo.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Handles the collect, leave and training buttons.
     */
    @OnClick({R.id.tv_collection, R.id.tv_study_new,R.id.tv_training})
    public void onViewClicked(View view) {
        // Collecting reloads the featured list with type_ "4" and "0". The other two cases start
        // another screen and close the host activity.
        switch (view.getId()) {
            case R.id.tv_collection:
                JSONObject object = new JSONObject();
                try {
                    object.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(KEY_FEATURED_BOOK)).loadFeatured(ApiConstants.FEATURED_BOOK_LIST, object.toString(), "0");
                break;
            case R.id.tv_study_new:
                // A non-null fiveTrainingId returns to the training index with the video flag.
                // Otherwise it goes to the main screen.
                if (fiveTrainingId != null) {
                    //五大训练
                    XingceIndexActivity.start(getActivity(), fiveTrainingId, showVideo);
                } else {
                    //考题模块
                    MainActivity.start(getActivity());
                }
                // Closes the current activity after the new screen is started.
                getActivity().finish();
                break;
            case R.id.tv_training:
                //进入训练,或下一题
                MoreTurnTestActivity.launch(getActivity(), fiveTrainNodeId, examCount,currentOrder + 1, fiveTrainingId,false);
                // Closes this activity once the next test, starting at currentOrder + 1, has been
                // started.
                getActivity().finish();
                break;
        }
    }

}
