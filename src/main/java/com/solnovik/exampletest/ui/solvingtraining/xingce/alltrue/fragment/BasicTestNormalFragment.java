/*
 * Shows one single-choice question taken from the parcelable topic bean in its arguments: the
 * title with underlined phrases, the options, and optional pictures that open a full-screen image
 * view. Tapping an option toggles the single selection, records the selected order_ values and
 * correctness on the same topic bean, and times the answer from when initView finished. If an
 * option is selected, the bean and duration go to whichever of three host activity types is
 * attached. When a record id was passed, the presenter also submits the answer. onAttach must run
 * before a tap so the host is known.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionPracticeActivity1;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionTestActivity;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * Host activities read the answer from the mutated topic bean, and getTopicId and
 * getDataAnalysisId expose its ids.
 */
public class BasicTestNormalFragment extends BaseFragment<XinCe_BasicTopicPresenter> implements XinCeDetailContract.XinCeDetailView {
    private static final String TAG = "BasicTestNormalFragment";
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;//选项列表
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    /**
     * Built on the first initView; a later initView reuses it and only swaps in the option list.
     */
    private AnswerListAdapter4 answerAdapter;
    /**
     * The 'position' argument, shown as the question number and used as the key into startTimes.
     */
    private int position;
    private Activity activity;
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicBean;
    private String topicId;
    private String dataAnalysisId;
    // 答题统计相关
    private HashMap<Integer, Long> startTimes = new HashMap<>();
    /**
     * Milliseconds from that start time to the latest option tap.
     */
    private long answerDuration;
    /**
     * When null or empty, taps are not submitted to the presenter.
     */
    private String recordId;
    private String examType;
    
    public String getDataAnalysisId() {
        return dataAnalysisId;
    }

    /**
     * Sets no record_id or examType, so a fragment built here never submits answer records.
     */
    public static BasicTestNormalFragment newInstance(int position, int all, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicBean) {
        BasicTestNormalFragment basicTopic2Fragment = new BasicTestNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicBean);
        basicTopic2Fragment.setArguments(bundle);
        return basicTopic2Fragment;
    }
    
    /**
     * 创建Fragment实例的重载方法，支持recordId
     */
    public static BasicTestNormalFragment newInstanceWithRecord(int position, int all, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicBean, String testId, String recordId, boolean inRecordMode, String examType, int continueToPosition) {
        BasicTestNormalFragment basicTopic2Fragment = new BasicTestNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicBean);
        bundle.putString("test_id", testId);
        bundle.putString("record_id", recordId);
        bundle.putBoolean("showSelect", inRecordMode);
        bundle.putString("examType", examType);
        bundle.putInt("continue_position", continueToPosition);
        basicTopic2Fragment.setArguments(bundle);
        return basicTopic2Fragment;
    }

    /**
     * location is never filled from a view, so the image X sent is 0 and Y is the window's top
     * inset. For example, with frame.top of 63 the activity gets (0, 63).
     * overridePendingTransition(0, 0) turns off the default transition.
     */
    private void openImageDetail(String path_) {
        Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
        //第一步，获取当前窗口（activity）的可见区域
        Rect frame = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;// 这就是状态栏高度
        int[] location = new int[2];
        location[1] += statusBarHeight;
        //第三步，通过intent将图片地址和坐标传递给ImagesDetailActivity
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_IMAGE_URL_TAG", path_);
        bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
        bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
        intent.putExtras(bundle);
        //第四步，跳转
        ImagesDetailActivity.launch(getActivity(), intent);
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * 设置下划线
     */
    private void setUnderlinedText(TextView tv, String title, String underText) {
        // Matches are searched in title, which callers pass as topicBean.getTitle() after showing
        // it in tv, so the indexes line up with this span, which keeps the underlines already on
        // tv. The search resumes at lastIndex + 1, so overlapping matches are each underlined:
        // "aa" in "aaa" underlines from 0 and from 1. A null underText leaves the text unchanged.
        SpannableString span = new SpannableString(tv.getText());
        if (underText != null) {
            for (int lastIndex = title.indexOf(underText); lastIndex != -1; lastIndex = title.indexOf(underText, lastIndex + 1)) {
                span.setSpan(new UnderlineSpan(), lastIndex, lastIndex + underText.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            }
            tv.setText(span);
        }
    }

    @Override
    protected void initView(View view) {
        // All arguments come from one of the newInstance factories; without a topicListBean,
        // topicBean is null and the next-but-one line throws.
        examType = getArguments().getString("examType");
        recordId = getArguments().getString("record_id");
        topicBean = getArguments().getParcelable("topicListBean");
        topicId = topicBean.getId();
        dataAnalysisId = topicBean.getDataAnalysisId();
        position = getArguments().getInt("position");
        // The plain title is shown first; each underline text, if any, adds its spans to it.
        tvTopic.setText(topicBean.getTitle());
        if (topicBean.getUnderlineTextList() != null) {
            for (int i = 0; i < topicBean.getUnderlineTextList().size(); i++) {
                setUnderlinedText(tvTopic, topicBean.getTitle(), topicBean.getUnderlineTextList().get(i));
            }
        }

        // Prefixing "" turns the int into text, so position 3 of 20 shows "3" and "/20".
        tvNumber.setText("" + position);
        tvAll.setText("/" + getArguments().getInt("all"));
        tv_type.setText("单选题");

        if (answerAdapter == null) {
            answerAdapter = new AnswerListAdapter4(R.layout.item_answerlayout, topicBean.getOptionList(), false);
            rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAnswer.setAdapter(answerAdapter);
            answerAdapter.setOnPictureClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String path) {
                    openImageDetail(path);
                }
            });
        } else
            answerAdapter.setNewData(topicBean.getOptionList());

        // The picture list is only built when the topic has at least one image path.
        if (topicBean.getPath_() != null && topicBean.getPath_().size() > 0) {
            OptionImageAdapter answerImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv, topicBean.getPath_());
            rv_picture.setAdapter(answerImageAdapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setSpaceColor(-1250068));

            answerImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    openImageDetail(topicBean.getPath_().get(position));
                }
            });
        }
        // Each tap updates selection, correctness and timing on topicBean, then reports to the
        // host and presenter.
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                //计算出用户选择是否正确返回给activity
                if (topicBean.getOptionList().get(position).isClock()) {
                    return;
                }
                //单选
                if (!topicBean.getOptionList().get(position).isSelected()) {
                    for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicBean.getOptionList()) {
                        optionListBean.setSelected(false);
                    }
                    topicBean.getOptionList().get(position).setSelected(true);
                } else
                    topicBean.getOptionList().get(position).setSelected(false);
                // sb joins the order_ of selected options; with single choice it holds at most
                // one, or is empty after a deselect.
                boolean selected = false;
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < topicBean.getOptionList().size(); i++) {
                    if (topicBean.getOptionList().get(i).isSelected()) {
                        selected = true;
                        sb.append(topicBean.getOptionList().get(i).getOrder_());
                    }
                }
                topicBean.setSelected(selected);
                answerAdapter.notifyDataSetChanged();
                // isTrue ends as the selection state of the last option whose answer_ is "1"; with
                // no such option it stays false.
                boolean isTrue = false;
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicBean.getOptionList()) {
                    if (optionListBean.getAnswer_().equals("1")) {
                        if (optionListBean.isSelected())
                            isTrue = true;
                        else {
                            isTrue = false;
                        }
                    }
                }
                topicBean.setSelect_true(isTrue);
                topicBean.setSelectAnswer(sb.toString());
                
                // Timing starts when initView finished, not at the previous tap. For example, a
                // start of 10000 and a tap at 25500 give 15500 ms, and a later tap is measured
                // from that same start.
                long startTime = startTimes.get(BasicTestNormalFragment.this.position);
                long endTime = System.currentTimeMillis();
                answerDuration = endTime - startTime;
                
                // Only a selection is reported, and only to these three host types; other hosts
                // get nothing.
                if (selected) {
                    // 用户已经选择了答案，调用相应的处理方法
                    if (activity instanceof XinCeTestDetailActivity) {
                        ((XinCeTestDetailActivity) activity).onTopicNext(topicBean, answerDuration);
                    } else if (activity instanceof OptionTestActivity) {
                        ((OptionTestActivity) activity).advanceTopic(topicBean, answerDuration);
                    } else if (activity instanceof WrongQuestionPracticeActivity1) {
                        ((WrongQuestionPracticeActivity1) activity).onTopicAnswered(topicBean, answerDuration);
                    }
                }
                
                StringUtils.isBlank(BasicTestNormalFragment.this.examType);
                
                // 提交答题记录
                if(!TextUtils.isEmpty(recordId)){
                    presenter.submitAnswerRecord(recordId,topicId,sb.toString(),topicBean.getTrue_position(),isTrue);
                }
            }
        });
        
        // A long press toggles an option's lock. Returning true consumes the press, so no tap
        // follows it.
        answerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (!topicBean.getOptionList().get(position).isClock()) {
                    topicBean.getOptionList().get(position).setClock(true);
                } else
                    topicBean.getOptionList().get(position).setClock(false);
                answerAdapter.notifyDataSetChanged();
                return true;
            }
        });
        // Recorded after the view setup, so the timing starts once the question is on screen.
        startTimes.put(position, System.currentTimeMillis());

    }

    public String getTopicId() {
        return topicId;
    }

    

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basis_topic4;
    }


    @Override
    protected XinCe_BasicTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Kept so a tap can check which host activity type is attached.
        this.activity = (Activity) context;
    }

    /**
     * These View callbacks do nothing, so nothing the presenter reports back changes this screen.
     */
    @Override
    public void showDetail(XinCeTestDetailListBean xinCeTestDetailListBean) {

    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean xinCeTestDetailListBean) {

    }

    @Override
    public void showFiveAnswer(FiveAnswerBean fiveAnswerBean) {

    }

    @Override
    public void showParsing(AnswerParsingBean answerParsingBean) {

    }



    @Override
    public void showComment(XinCe_Comment xinCeComment) {

    }

    @Override
    public void showLoading(boolean active) {

    }

    @Override
    public void showSubmitResult(BaseResult baseResult) {
    }

    @Override
    public void showSubmitResultWithFlag(BaseResult baseResult, boolean showSelect) {
    }

}
