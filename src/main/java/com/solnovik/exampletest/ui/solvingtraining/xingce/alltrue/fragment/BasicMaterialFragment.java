/*
 * Shows one material-based multiple-choice question inside a sliding-up panel: joined material
 * text with underlined phrases, material and question images, a single-choice option list, and a
 * "position/total" counter. All data comes from the fragment arguments, which initView reads
 * before it builds any view. Tapping an option updates the selection, correctness and answer
 * string on the shared topic object, then passes the topic and the time spent to whichever of
 * three host activities contains the fragment. When a record id was supplied, the presenter also
 * submits the answer. Long-pressing an option toggles a crossed-out state that blocks selecting
 * it.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerListAdapter4;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionPracticeActivity1;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionTestActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.slidingUpPanel.SlidingUpPanelLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BasicMaterialFragment extends BaseFragment<XinCe_BasicTopicPresenter> implements XinCeDetailContract.XinCeDetailView {
    private static final String TAG = "BasicTestNormalFragment";
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;
    @BindView(R.id.ll_top1)
    LinearLayout ll_top1;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mLayout;
    @BindView(R.id.follow)
    ImageView follow;
    private Activity activity;
    /**
     * Parcelable question taken from the arguments. Option clicks change it in place (selection,
     * correctness, answer string), and the same object is handed to the host activity.
     */
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topic;
    /**
     * testId, recordId and topicId come from the arguments or the topic. A null or empty recordId
     * turns off answer-record submission.
     */
    private String testId, recordId, topicId, dataAnalysisId;
    private AnswerListAdapter4 answerAdapter;
    private int position;
    /**
     * Milliseconds between view setup and the latest option tap. It stays 0 until an option is
     * tapped, and the next-question button sends whatever value it holds.
     */
    private long elapsedTime;
    private boolean showSelect;
    /**
     * Start timestamp keyed by question position, stored at the end of initView. The click handler
     * reads it back with the same key to compute elapsedTime.
     */
    private HashMap<Integer, Long> startTimes = new HashMap<Integer, Long>();
    /**
     * Read from the arguments; in this class its only use is the debug log.
     */
    private int continuePosition;

    /**
     * Builds the fragment with only position, total and topic. In initView the missing string
     * arguments read as null, showSelect as false and continue_position as 0.
     */
    public static BasicMaterialFragment newInstance(int index, int all, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {
        BasicMaterialFragment basicTestNormalFragment = new BasicMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        basicTestNormalFragment.setArguments(bundle);
        return basicTestNormalFragment;
    }

    public static BasicMaterialFragment newInstanceWithTestId(int index, int all,
                                                              XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean,
                                                              String testId) {
        BasicMaterialFragment fragment = new BasicMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("test_id", testId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds record id, showSelect, exam type and resume position to the bundle. Only this factory
     * supplies record_id, which turns on per-answer submission.
     */
    public static BasicMaterialFragment newInstanceFull(int index, int all,
                                                        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean,
                                                        String testId, String recordId, boolean showSelect, String examType, int continuePosition) {
        BasicMaterialFragment fragment = new BasicMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("test_id", testId);
        bundle.putString("record_id", recordId);
        bundle.putBoolean("showSelect", showSelect);
        bundle.putString("examType", examType);
        bundle.putInt("continue_position", continuePosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Presenter callback for a submitted answer record. The fragment shows nothing from it.
     */
    @Override
    public void showSubmitResult(BaseResult baseResult) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basis_topic5;
    }

    /**
     * Depends on arguments from one of the factories; a missing topic fails at topic.getId(). The
     * panel drag handle is set first, then arguments are copied into fields before they are used.
     */
    @Override
    protected void initView(View view) {
        mLayout.setDragView(follow);
        this.continuePosition = getArguments().getInt("continue_position");
        LogUtils.logDebugTagged("rrrrwerrrr", continuePosition + "");
        this.showSelect = getArguments().getBoolean("showSelect", false);
        this.topic = getArguments().getParcelable("topicListBean");
        this.testId = getArguments().getString("test_id");
        this.topicId = topic.getId();
        this.recordId = getArguments().getString("record_id");
        this.dataAnalysisId = topic.getDataAnalysisId();
        this.position = getArguments().getInt("position");

        // A null material list skips the material section entirely. An empty list only hides the
        // material text view.
        if (topic.getMaterialList() != null) {
            if (topic.getMaterialList().size() != 0) {
                SpannableStringBuilder b = new SpannableStringBuilder();
                SpannableString ss = null;
                for (int i = 0; i < topic.getMaterialList().size(); i++) {
                    ss = null;
                    // Every entry but the last gets a trailing newline, so three materials "a",
                    // "b", "c" become "a\nb\nc". A material with null content adds nothing to the
                    // text.
                    if (topic.getMaterialList().size() > 1 && i < topic.getMaterialList().size() - 1) {
                        if (topic.getMaterialList().get(i).getContent_() != null) {
                            ss = new SpannableString(topic.getMaterialList().get(i).getContent_() + "\n");
                        }
                    } else {
                        if (topic.getMaterialList().get(i).getContent_() != null) {
                            ss = new SpannableString(topic.getMaterialList().get(i).getContent_());
                        }
                    }
                    // This runs once per material, so after the loop the question title shows the
                    // underlining derived from the last material's content.
                    tvTopic.setText(StringUtils.underlineText(topic.getTitle(), topic.getMaterialList().get(i).getContent_()));

                    if (topic.getMaterialList().get(i).getUnderlineTextList() != null && topic
                            .getMaterialList().get(i).getUnderlineTextList().size() > 0) {
                        for (int m = 0; m < topic.getMaterialList().get(i)
                                .getUnderlineTextList().size(); m++) {
                            // Finds each occurrence of the phrase in the material content. Each
                            // new search starts one character after the previous match, so
                            // overlapping occurrences are underlined too: "aa" in "aaa" gives
                            // spans at 0 and 1.
                            int lastIndex = topic.getMaterialList().get(i).getContent_()
                                    .indexOf(topic
                                            .getMaterialList().get(i).getUnderlineTextList()
                                            .get(m));
                            while (lastIndex != -1) {
                                if (ss != null) {
                                    ss.setSpan(new UnderlineSpan(), lastIndex, lastIndex +
                                            topic
                                                    .getMaterialList().get(i)
                                                    .getUnderlineTextList().get(m).length(), Spanned
                                            .SPAN_INCLUSIVE_INCLUSIVE);
                                    lastIndex = topic.getMaterialList().get(i).getContent_()
                                            .indexOf(topic
                                                    .getMaterialList().get(i)
                                                    .getUnderlineTextList().get(m),
                                                    lastIndex + 1);
                                }
                            }
                        }
                        // The underlined entry is appended only after all its phrases are
                        // processed. Entries without underline lists are appended unchanged in the
                        // else branch.
                        if (ss != null) {
                            b.append(ss);
                        }
                    } else {
                        if (ss != null) {
                            b.append(ss);
                        }
                    }
                    //加载图片
                    if (topic.getMaterialList() != null && topic.getMaterialList().size() > 0 && topic.getMaterialList().get(i).getFileList() != null && topic.getMaterialList().get(i).getFileList().size() > 0) {
                        // Copies each attached file's path into the material's path list and
                        // replaces any earlier list, so the image block below uses the file list
                        // whenever it exists.
                        List<String> imgList = new ArrayList<>();
                        for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList fileList : topic.getMaterialList().get(i).getFileList()) {
                            imgList.add(fileList.getPath_());
                        }
                        topic.getMaterialList().get(i).setPath_(imgList);
                    }
                    // Image views are rebuilt only when this material has paths and the
                    // container's child count minus one differs from the number of paths. Each
                    // path adds two children, an image and a 10dp spacer.
                    if (topic.getMaterialList() != null && topic.getMaterialList().get(i).getPath_() != null && topic.getMaterialList().get(i).getPath_().size() > 0 && ll_material_layout.getChildCount() - 1 != topic.getMaterialList().get(i).getPath_().size()) {
                        List<PhotoPathResolver> listResolvers = new ArrayList<>();
                        List<String> listPathRes = new ArrayList<>();
                        List<ImageView> listImageViews = new ArrayList<>();
                        // Walks backwards so removing a child does not shift the children not yet
                        // visited. TextView children are kept and every other view is removed.
                        if (ll_material_layout.getChildCount() > 0) {
                            for (int j = ll_material_layout.getChildCount() - 1; j >= 0; j--) {
                                View view1 = ll_material_layout.getChildAt(j);
                                if (view1 instanceof TextView) {
                                    continue;
                                }
                                ll_material_layout.removeView(view1);
                            }
                        }
                        for (String path : topic.getMaterialList().get(i).getPath_()) {
                            ImageView imageView = new ImageView(getActivity());
                            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // Resolver, path and image view are added to three lists at the same
                            // index. A tap uses that index to open the browser on the tapped image
                            // with every image of this material.
                            PhotoPathResolver resolver = PhotoPathResolver.from(imageView);
                            listResolvers.add(resolver);
                            listPathRes.add(path);
                            listImageViews.add(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // indexOf runs at click time against the shared list, so the
                                    // position is taken from where this image view sits in its
                                    // material's list.
                                    PhotoBrowseInfo browseInfo = PhotoBrowseInfo.create(listPathRes, listResolvers, listImageViews.indexOf(imageView));
                                    PhotoBrowseActivity.start(getActivity(), browseInfo, false);
                                }
                            });
                            Glide.with(getActivity()).load(path)
                                    .apply(new RequestOptions().placeholder(R.mipmap.load_placeholder)
                                            .error(R.mipmap.load_error)).into(imageView);
                            ll_material_layout.addView(imageView);
                            View spaceView = new View(getActivity());
                            spaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(10.0F)));
                            ll_material_layout.addView(spaceView);
                        }
                    }
                }
                tv_material.setText(b);
            } else {
                tv_material.setVisibility(View.GONE);
            }
        }
        // The denominator is the "all" argument, which every factory sets.
        SpannableStringBuilder textStylePosition = new SpannableStringBuilder(position + "/" +
                getArguments().getInt("all"));
        // The colour covers the current position. For "12/40" the "12" is blue.
        textStylePosition.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                .base_blue)), 0, String.valueOf(position).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNumber.setText(textStylePosition);
        // The option adapter is created once per fragment instance and wraps the topic's own
        // option list. On later calls only the existing adapter is refreshed.
        if (answerAdapter == null) {
            answerAdapter = new AnswerListAdapter4(R.layout.item_answerlayout, topic
                    .getOptionList(), false);
            rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAnswer.setAdapter(answerAdapter);
            rvAnswer.setNestedScrollingEnabled(false);
        } else {
            answerAdapter.notifyDataSetChanged();
        }
        //这里设置跳转到大图界面
        answerAdapter.setOnPictureClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(String url) {
                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                //获取到图片的localtion信息
                Rect bounds = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
                int top = bounds.top;
                int[] location = new int[2];
                location[1] += top;
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_IMAGE_URL_TAG", url);
                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                intent.putExtras(bundle);
                ImagesDetailActivity.start(getActivity(), intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });
        // Shows the question's own images (topic.getPath_()), kept apart from the per-material
        // images above. Each tap resolves the URL from that list by adapter position.
        com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter mImageadapter = new com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter(R.layout.item_answe_iv, topic.getPath_());
        rv_picture.setAdapter(mImageadapter);
        rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setDividerHeight(5).setDividerColor(0xFFECECEC));
        rv_picture.setNestedScrollingEnabled(false);
        mImageadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                //获取到图片的localtion信息
                Rect bounds = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
                int top = bounds.top;
                int[] location = new int[2];
                location[1] += top;
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_IMAGE_URL_TAG", topic.getPath_().get(position));
                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                intent.putExtras(bundle);
                ImagesDetailActivity.start(getActivity(), intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View
                    view, int position) {
                // A crossed-out option ignores taps until a long press clears it.
                if (topic.getOptionList().get(position).isClock())
                    return;
                // Single choice: tapping an unselected option clears every other option and
                // selects it, and tapping the selected option deselects it, leaving none selected.
                if (!topic.getOptionList().get(position).isSelected()) {
                    //单选
                    for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean option : topic.getOptionList()) {
                        option.setSelected(false);
                    }
                    topic.getOptionList().get(position).setSelected(true);
                } else {
                    topic.getOptionList().get(position).setSelected(false);
                }

                answerAdapter.notifyDataSetChanged();
                StringBuilder selectAnswer = new StringBuilder();
                boolean sel = false;
                // Joins the order values of the selected options. With single choice this is one
                // value or an empty string. The topic is marked answered only when something is
                // selected.
                for (int i = 0; i < topic.getOptionList().size(); i++) {
                    if (topic.getOptionList().get(i).isSelected()) {
                        selectAnswer.append(topic.getOptionList().get(i).getOrder_());
                        sel = true;
                    }
                }
                topic.setSelected(sel);
                // 以最后一个正确选项是否被选中为准
                boolean isCorrect = false;
                // Each option marked "1" overwrites the result, so the last correct option
                // decides. With A and C both marked correct, picking A leaves isCorrect false
                // because C is unselected.
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean opt : topic.getOptionList()) {
                    if (opt.getAnswer_() != null && opt.getAnswer_().equals("1")) {
                        isCorrect = opt.isSelected();
                    }
                }
                topic.setSelect_true(isCorrect);
                topic.setSelectAnswer(selectAnswer.toString());

                //计算答题用时
                long startTime = startTimes.get(BasicMaterialFragment.this.position);
                long endTime = System.currentTimeMillis();
                elapsedTime = endTime - startTime;

                // The host moves on only when an option is selected; deselecting records the state
                // but does not advance. Hosts are matched by type in order, and any other host is
                // ignored.
                if (sel) {
                    if (activity instanceof XinCeTestDetailActivity) {
                        ((XinCeTestDetailActivity) activity).onTopicNext(topic, elapsedTime);
                    } else if (activity instanceof OptionTestActivity) {
                        ((OptionTestActivity) activity).advanceTopic(topic, elapsedTime);
                    } else if (activity instanceof WrongQuestionPracticeActivity1) {
                        ((WrongQuestionPracticeActivity1) activity).onTopicAnswered(topic, elapsedTime);
                    }
                }

                // 记录答题记录
                if (!TextUtils.isEmpty(recordId)) {
                    // Sends the joined answer, the topic's true position and the correctness
                    // computed above. TextUtils.isEmpty treats null and "" the same, so the two
                    // shorter factories never submit.
                    presenter.submitAnswerRecord(recordId, topicId, selectAnswer.toString(), topic.getTrue_position(), isCorrect);
                }
            }
        });

        // Long press toggles the crossed-out flag and returns true, which consumes the event so
        // the normal click handler does not also run.
        answerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (!topic.getOptionList().get(position).isClock()) {
                    //添加划去痕迹的切换
                    topic.getOptionList().get(position).setClock(true);
                } else {
                    topic.getOptionList().get(position).setClock(false);
                }
                answerAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // Stored last, after all listeners are set up, so answering time is counted from the end
        // of view setup.
        startTimes.put(position, System.currentTimeMillis());
    }

    /**
     * Analysis id copied from the topic in initView; null before the view is set up.
     */
    public String getDataAnalysisId() {
        return dataAnalysisId;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    protected XinCe_BasicTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }

    /**
     * Always makes the button visible. The text changes only when showConfirm is true; otherwise
     * it keeps its layout text, and this method never hides the button.
     */
    public void updateNextQuestionButton(boolean showConfirm) {
        if (showConfirm) {
            tv_next_question.setText("确认交卷");
        }
        tv_next_question.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Stores the host as an Activity; the click handlers pick a host type from it with
        // instanceof. A context that is not an Activity throws here.
        activity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebugTagged(TAG, "onDestroy");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Sends the topic as it stands with the last computed elapsedTime, which is 0 if no option was
     * tapped, so a question can be skipped unanswered.
     */
    @OnClick(R.id.tv_next_question)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next_question) {
            if (activity instanceof XinCeTestDetailActivity) {
                ((XinCeTestDetailActivity) activity).onTopicNext(topic, elapsedTime);
            } else if (activity instanceof OptionTestActivity) {
                ((OptionTestActivity) activity).advanceTopic(topic, elapsedTime);
            } else if (activity instanceof WrongQuestionPracticeActivity1) {
                ((WrongQuestionPracticeActivity1) activity).onTopicAnswered(topic, elapsedTime);
            }
        }
    }

    /**
     * Presenter callbacks from here on have empty bodies, so loading state, details, parsing,
     * comments and flagged submit results leave the screen unchanged.
     */
    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showDetail(XinCeTestDetailListBean bean) {

    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean bean) {

    }

    @Override
    public void showParsing(AnswerParsingBean bean) {

    }

    @Override
    public void showComment(XinCe_Comment bean) {

    }

    @Override
    public void showFiveAnswer(FiveAnswerBean bean) {

    }

    @Override
    public void showSubmitResultWithFlag(BaseResult baseResult, boolean flag) {

    }
}
