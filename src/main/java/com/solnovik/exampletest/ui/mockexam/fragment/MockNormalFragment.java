/*
 * Shows one mock-exam question and records each answer into a shared result bean. The question has
 * a title with underlined keywords, optional material text and images, question pictures and a
 * list of answer options. newInstance packs the positions, exam id and two parcelable beans into
 * the arguments; initView unpacks them, fills the views and sets the click handlers. An option tap
 * toggles selection on the topic bean and works out whether the choice is correct. It then writes
 * duration, score and flags into the entry of bigTopicListBean at moduleTopicPosition. Moving on
 * goes through MockExamActivity.onTopicClicked, which is reached from the next button and, for
 * single-choice questions, from a tap that leaves an option selected.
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
import android.text.style.UnderlineSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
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
import com.solnovik.exampletest.adapter.mockexam.MockAnswerListAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mockexam.MockSendResultBean;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockExamActivity;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.MyScrollView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MockNormalFragment extends BaseFragment {



    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_topic)
    TextView tvTopic;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;

    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;

    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;

    @BindView(R.id.tv_material)
    TextView tv_material;

    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;

    @BindView(R.id.tv_next_question)
    TextView tv_next_question;


    /**
     * Question bean from the arguments; option taps change its selection and lock flags, so this
     * same object carries the answer state that the activity receives in onTopicClicked.
     */
    private TopicListBean topicListBean;

    private MockAnswerListAdapter answerListAdapter;
    private String topicId;
    private String examId;
    /**
     * examActivity is set in onAttach(Activity) and activity in onAttach(Context); the option tap
     * handler uses both.
     */
    private MockExamActivity examActivity;
    private Activity activity;
    private boolean showSelect;
    private String dataAnalysisId;
    /**
     * testTopicPosition is the displayed question number and is compared with the all argument to
     * spot the last question; moduleTopicPosition indexes bigTopicListBean's topic list, where
     * results are written.
     */
    private int testTopicPosition,moduleTopicPosition;
    /**
     * Milliseconds from the start time stored in initView to the latest option tap.
     */
    private long duration;
    private String examType;
    /**
     * Result bean from the arguments; each option tap overwrites one of its topic entries and adds
     * to its running duration total.
     */
    private MockSendResultBean.BigTopicListBean bigTopicListBean;
    /**
     * Keyed by testTopicPosition; initView stores the display time and the option handler reads it
     * back under the same key.
     */
    private SparseArray<Long> startTimes = new SparseArray<>();

    /**
     * These bundle keys must match the ones initView reads; examType and showSelect are not set
     * here, so initView gets null and false for them unless a caller adds them.
     */
    public static MockNormalFragment newInstance(int testTopicPosition, int moduleTopicPosition, int all,
                                                 String examId, TopicListBean topicListBean,
                                                 MockSendResultBean.BigTopicListBean bigTopicListBean){
        MockNormalFragment fragment = new MockNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("test_topic_position",testTopicPosition);
        bundle.putInt("module_topic_position",moduleTopicPosition);
        bundle.putInt("all",all);
        bundle.putString("exam_id",examId);
        bundle.putParcelable("topicListBean",topicListBean);
        bundle.putParcelable("bigTopicListBean",bigTopicListBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * This getter and getTopicId both return null until initView has run with a non-null topic
     * bean.
     */
    public String getDataAnalysisId(){
        return dataAnalysisId;
    }


    public String getTopicId() {
        return topicId ;
    }




    // Underlines each occurrence of keyword (searched in content) on the topic title
    private void underlineKeywords(TextView view, String content, String keyword){
        // The spans go on the view's current text while positions come from content, so content
        // must equal what the view shows; initView passes the title it has just set.
        // SpannableString copies existing spans, so repeated calls accumulate underlines.
        SpannableString spannableString = new SpannableString(view.getText());
        // A null keyword leaves the text unchanged.
        if (keyword != null) {
            int end = content.indexOf(keyword);

            while (end != -1) {
                spannableString.setSpan(new UnderlineSpan(), end, end + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Searching again from end + 1 also finds overlapping hits: keyword "aa" in "aaa"
                // is underlined at 0 and at 1.
                end = content.indexOf(keyword, end + 1);
            }
            view.setText(spannableString);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mock_basis_topic;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle bundle) {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        examType = getArguments().getString("examType");
        showSelect = getArguments().getBoolean("showSelect", false);
        topicListBean = getArguments().getParcelable("topicListBean");
        bigTopicListBean = getArguments().getParcelable("bigTopicListBean");
        examId = getArguments().getString("exam_id");
        // Without a topic bean no view is filled and no option or picture listener is set.
        if (topicListBean == null) return;
        topicId = topicListBean.getId();

        dataAnalysisId = topicListBean.getDataAnalysisId();
        testTopicPosition = getArguments().getInt("test_topic_position");
        moduleTopicPosition = getArguments().getInt("module_topic_position");
        // The option handler subtracts this start time from the tap time to get the duration.
        startTimes.put(testTopicPosition , System.currentTimeMillis());

        // Each underline keyword is applied in turn on the title; with no keywords the title is
        // set as plain text.
        if (topicListBean.getUnderlineTextList() != null && topicListBean.getUnderlineTextList().size() != 0) {
            if (topicListBean.getUnderlineTextList().size() > 0) {
                tvTopic.setText(topicListBean.getTitle());
                for (int i = 0 ;i<topicListBean.getUnderlineTextList().size() ; i++){
                    underlineKeywords(tvTopic, topicListBean.getTitle(), topicListBean.getUnderlineTextList().get(i));
                }
            }
        }else{
            tvTopic.setText(topicListBean.getTitle());
        }

        if (topicListBean.getMaterialList() != null){
            if (topicListBean.getMaterialList().size() != 0){
                // Material contents are joined into one styled text. Every item except the last
                // gets a trailing newline, so items c0, c1, c2 become c0, c1 and c2 on separate
                // lines. Items with null content add no text.
                SpannableStringBuilder span = new SpannableStringBuilder();
                SpannableString spannableString = null;
                for (int j = 0 ; j < topicListBean.getMaterialList().size() ; j++){
                    spannableString = null;
                    if (topicListBean.getMaterialList().size() > 1 && j < topicListBean.getMaterialList().size() - 1){
                        if (topicListBean.getMaterialList().get(j).getContent_() != null){
                            spannableString = new SpannableString(topicListBean.getMaterialList().get(j).getContent_() + "\n");
                        }
                    }else{
                        if (topicListBean.getMaterialList().get(j).getContent_() != null){
                            spannableString = new SpannableString(topicListBean.getMaterialList().get(j).getContent_());
                        }
                    }
                    if (topicListBean.getMaterialList().get(j).getUnderline_text_list_() != null
                            && topicListBean.getMaterialList().get(j).getUnderline_text_list_().size() > 0){
                        for (int k = 0 ; k < topicListBean.getMaterialList().get(j).getUnderline_text_list_().size() ; k++){
                            // Positions come from the item's own content; its newline sits at the
                            // end, so the indices still match this item's span string.
                            int end = topicListBean.getMaterialList().get(j).getContent_().indexOf(topicListBean.getMaterialList().get(j).getUnderline_text_list_().get(k));
                            while (end != -1) {
                                if (spannableString != null){
                                    spannableString.setSpan(new UnderlineSpan(), end, end + topicListBean.getMaterialList().get(j).getUnderline_text_list_().get(k).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                    end = topicListBean.getMaterialList().get(j).getContent_().indexOf(topicListBean.getMaterialList().get(j).getUnderline_text_list_().get(k), end + 1);
                                }
                            }
                        }
                        if (spannableString != null){
                            span.append(spannableString);
                        }
                    }else{
                        if (spannableString != null){
                            span.append(spannableString);
                        }
                    }
                    // A material item's images are rebuilt only when the layout's child count
                    // minus one differs from the number of paths the item has.
                    if (topicListBean.getMaterialList() != null && topicListBean.getMaterialList().get(j).getPath_() != null && topicListBean.getMaterialList().get(j).getPath_().size() > 0){
                        if (ll_material_layout.getChildCount() -1 != topicListBean.getMaterialList().get(j).getPath_().size()){
                            // All click handlers of this item's images share these three lists, so
                            // the photo browser gets every image of the item and opens at the
                            // tapped one's index.
                            List<PhotoPathResolver> resolvers = new ArrayList<>() ;
                            List<String> paths = new ArrayList<>() ;
                            List<ImageView> imageViews = new ArrayList<>() ;
                            // Drop previously added images and spacers, keep the text views
                            if (ll_material_layout.getChildCount() > 0){
                                // Walking from the last child down keeps the remaining indices
                                // valid while views are removed.
                                for (int i1 = ll_material_layout.getChildCount() - 1 ; i1 >= 0 ; i1--){
                                    if (ll_material_layout.getChildAt(i1) instanceof TextView){

                                    }else{
                                        ll_material_layout.removeView(ll_material_layout.getChildAt(i1));
                                    }
                                }
                            }

                            for (String path : topicListBean.getMaterialList().get(j).getPath_()){
                                ImageView imageView = new ImageView(getActivity());
                                imageView.setLayoutParams(
                                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                resolvers.add(PhotoPathResolver.from(imageView));
                                paths.add(path) ;
                                imageViews.add(imageView) ;
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PhotoBrowseActivity.start(getActivity(),
                                                PhotoBrowseInfo.create(paths, resolvers, imageViews.indexOf(imageView)), false);
                                    }
                                });
                                // Glide loads each path asynchronously; it shows the placeholder
                                // until the image arrives and the error image if loading fails.
                                Glide.with(getActivity()).load(path)
                                        .apply(new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error)).into(imageView);
                                ll_material_layout.addView(imageView) ;
                                // A 10 dp blank view follows each image as a spacer; it is not a
                                // TextView, so the removal pass above drops it as well.
                                View view = new View(getActivity());
                                view.setLayoutParams(
                                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(10.0F)));
                                ll_material_layout.addView(view) ;
                            }
                        }

                    }
                }
                tv_material.setText(span);
                // The material area shows only when the list has items; with a null list its
                // visibility stays as the layout set it.
                my_scrollview.setVisibility(View.VISIBLE);
            }else{
                my_scrollview.setVisibility(View.GONE);
            }
        }
        // Number and total form a counter such as "3" and "/20".
        tvNumber.setText("" + testTopicPosition);
        tvAll.setText("/" + getArguments().getInt("all"));

        // The type label follows the multiple-selection flag "0" or "1". Only the multi-select
        // case shows the next button here, and it is labelled for submission when the position
        // equals all.
        if (topicListBean.getIsMultipleSelection().equals("0")) {
            tv_type.setText("\u5355\u9009\u9898");
        } else if (topicListBean.getIsMultipleSelection().equals("1")) {
            tv_type.setText("\u591a\u9009\u9898");
            showSubmitButton(testTopicPosition == getArguments().getInt("all"));
        }

        // The adapter is created once per fragment instance; every initView attaches it to the
        // current list, which binds its rows afresh.
        if (answerListAdapter == null) {
            answerListAdapter = new MockAnswerListAdapter(R.layout.item_answerlayout, topicListBean.getOptionList() , false);
        }
        rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAnswer.setAdapter(answerListAdapter);

        // Opens a picture inside an option in the image detail screen
        answerListAdapter.setOnPictureClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(String url) {
                // The detail screen gets the URL and a start position whose Y is the status bar
                // height, read from the top of the window's visible frame.
                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                Rect frame = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                int statusBarHeight = frame.top;
                int[] location = new int[2];

                location[1] += statusBarHeight;
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_IMAGE_URL_TAG", url);
                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);

                intent.putExtras(bundle);
                ImagesDetailActivity.start(getActivity(), intent);
                // Passing 0 for both animations turns off the window transition.
                getActivity().overridePendingTransition(0, 0);
            }
        });


        // Question-level pictures; a tap opens the URL at the tapped position in the image detail
        // screen, the same way option pictures are opened.
        OptionImageAdapter adapter  = new OptionImageAdapter(R.layout.item_answe_iv,topicListBean.getPath_());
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
                bundle.putString("INTENT_IMAGE_URL_TAG", topicListBean.getPath_().get(position));
                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);

                intent.putExtras(bundle);
                ImagesDetailActivity.start(getActivity(), intent);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        answerListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // While the activity is reviewing, a tap only shows a toast and changes nothing.
                if (examActivity.isReviewing()){
                    ToastUtils.showLongToast("\u6b63\u5728\u9605\u5377");
                    return;
                }
                // A locked option ignores taps; the long press handler below sets and clears the
                // lock.
                if (topicListBean.getOptionList().get(position).isClock()){
                    return;
                }else{
                    // single choice: only one option may be selected
                    if (topicListBean.getIsMultipleSelection().equals("0")) {
                        // Tapping an unselected option clears every other option first; tapping
                        // the selected one clears it and leaves none selected.
                        if (!topicListBean.getOptionList().get(position).isSelected()){
                            for (TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()){
                                optionListBean.setSelected(false);
                            }
                            topicListBean.getOptionList().get(position).setSelected(true);
                        }else{
                            topicListBean.getOptionList().get(position).setSelected(false);
                        }
                    } else {
                        // Multi-select toggles only the tapped option.
                        if (!topicListBean.getOptionList().get(position).isSelected()) {
                            topicListBean.getOptionList().get(position).setSelected(true);
                        } else {
                            topicListBean.getOptionList().get(position).setSelected(false);
                        }
                    }
                    // Rebinds every row so the new selection is drawn.
                    answerListAdapter.notifyDataSetChanged();

                    // Becomes true as soon as any option is selected, and is stored as the topic's
                    // selected flag.
                    boolean allSelected = false ;
                    for (int i = 0 ; i < topicListBean.getOptionList().size() ; i++){
                        if (topicListBean.getOptionList().get(i).isSelected()){
                            allSelected = true ;
                        }
                    }
                    topicListBean.setSelected(allSelected);
                    // true only when exactly the correct options are selected
                    boolean isAnswer = allSelected;
                    // With options whose answers are 1, 0, 1, selecting the first and third keeps
                    // isAnswer true. Selecting only the first fails on the third, and selecting
                    // none fails through allSelected.
                    for (TopicListBean.OptionListBean answerList : topicListBean.getOptionList()) {
                        if (answerList.getAnswer_().equals("1") != answerList.isSelected()) {
                            isAnswer = false;
                        }
                    }
                    topicListBean.setSelect_true(isAnswer);
                    // The start time is present because initView stored it before this listener
                    // was set. A tap 12 s after display gives a duration of 12000 ms.
                    long startTime = startTimes.get(testTopicPosition);
                    long endTime = System.currentTimeMillis();
                    duration =  endTime - startTime  ;
                    // A correct answer earns the topic's full score; anything else records 0.
                    int score = 0 ;
                    if (isAnswer){
                        score = topicListBean.getScore();
                    }
                    // The result entry is updated and written back. Each tap adds its whole
                    // duration to the big topic's total, so taps at 5 s and 8 s add 13000 ms.
                    MockSendResultBean.BigTopicListBean.TopicListBean topic_list = bigTopicListBean.getTopic_list().get(moduleTopicPosition);
                    if (topic_list != null){
                        topic_list.setDuration(duration);
                        topic_list.setScore(score);
                        topic_list.setSelected(allSelected);
                        topic_list.setSelect_true(isAnswer);
                    }
                    bigTopicListBean.setDuration(bigTopicListBean.getDuration() + duration);
                    bigTopicListBean.getTopic_list().set(moduleTopicPosition,topic_list) ;
                    // A single-choice tap that leaves an option selected hands the topic straight
                    // to the activity, the same call the next button makes.
                    if (allSelected && topicListBean.getIsMultipleSelection().equals("0")){
                        ((MockExamActivity)activity).onTopicClicked(topicListBean);
                    }
                }

            }
        });


        // a long press locks or unlocks an option
        answerListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            // During review it returns false, so the long press is not consumed; otherwise it
            // toggles the option's lock flag and redraws the rows.
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (examActivity.isReviewing()){
                    return false ;
                }else{
                    if (!topicListBean.getOptionList().get(position).isClock()){
                        topicListBean.getOptionList().get(position).setClock(true);
                    }else{
                        topicListBean.getOptionList().get(position).setClock(false);
                    }
                    answerListAdapter.notifyDataSetChanged();
                    return true ;
                }
            }
        });

    }

    /**
     * Makes the next button visible and switches it to the submit label on the last question; it
     * never hides the button or restores the label.
     */
    public void showSubmitButton(boolean  lastQuestion){
        if (lastQuestion){
            tv_next_question.setText("\u786e\u8ba4\u4ea4\u5377");
        }
        tv_next_question.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Keeps the host as a plain Activity, which the single-choice forward in the option
        // handler casts to MockExamActivity.
        activity = (Activity) context;
    }

    /**
     * The same button serves as next and submit; the activity decides what onTopicClicked does.
     */
    @OnClick({R.id.tv_next_question})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_next_question:
                examActivity.onTopicClicked(topicListBean);
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MockExamActivity or this cast throws; the review checks and the next
        // button depend on this field.
        examActivity = (MockExamActivity) activity;
    }
}
