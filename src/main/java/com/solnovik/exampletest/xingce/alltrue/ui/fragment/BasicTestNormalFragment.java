/*
 * Shows one multiple-choice exam topic as a fragment page. The page holds the title with
 * underlined keywords, optional reading materials with their images, the topic's own pictures and
 * the option list. initView builds all of it from the Parcelable topic bean and the flags that a
 * getInstance factory put in the arguments. Option taps change the selected flags on that bean,
 * rebuild a dash-joined answer string and a correct flag, and save them through
 * TestTopicRecodeRepository by test id and topic id. When showSelect is set, the saved record is
 * first read back to restore the selection, and a single-choice answer asks the host activity,
 * captured in onAttach, to move on.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout.OnPictureClickListener;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestTopicRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestTopicRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TestTopicRecodeRepository;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionPracticeActivity1;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionTestActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.xingce.alltrue.widget.AnswerListAdapter4;

import java.util.ArrayList;
import java.util.List;

public class BasicTestNormalFragment extends BaseFragment {


    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;

    /**
     * Built once per fragment instance in initView; every selection change on the bean is shown by
     * calling notifyDataSetChanged on it.
     */
    private AnswerListAdapter4 answerListAdapter4;
    /**
     * When true, initView loads the stored record for this topic and marks its options selected
     * again; factories that omit it leave it false.
     */
    private boolean showSelect;
    /**
     * Read from the arguments in initView and then changed in place by clicks and by the restored
     * record, so the option selected and isClock flags live here.
     */
    private XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean;
    /**
     * Key of the saved record together with the topic id; null when the three-argument getInstance
     * was used, because Bundle.getString returns null for a missing key.
     */
    private String test_id;
    /**
     * Set in onAttach and used only to choose which host method to call after a single-choice
     * answer.
     */
    private Activity activity;
    /**
     * Starts false and is set true after the first pass over the materials.
     */
    private boolean isAdd;
    /**
     * Replaced with a new instance each time a record is read or written.
     */
    private TestTopicRecodeRepository testTopicRecodeRepository;

    /**
     * Underlines every match of key in str. The spans are added to the text mTv already shows when
     * that is str, so earlier keys stay underlined; otherwise to a fresh copy of the topic title.
     */
    private void searchAllIndex(TextView mTv, String str, String key) {

        // The text already in mTv is reused only when it equals str. Example: with keys "ab" and
        // "cd", the first call sees the layout's default text and starts from the title, and the
        // second call sees the title already shown, so both underlines remain.
        SpannableString spannable = new SpannableString(str.contentEquals(mTv.getText()) ? mTv.getText() : topicListBean.getTitle());

        //指定位置 代表的是 查询字符 首次出现到 str 中的位置
        int index = str.indexOf(key);
        //只要index不等于-1 代表str中还有key
        while (index != -1) {
            //找到了  设置下划线
            spannable.setSpan(new UnderlineSpan(), index, index + key.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // Searching again from one past the last start finds overlapping matches: key "aa" in
            // "aaa" is underlined at 0 and at 1.
            index++;
            index = str.indexOf(key, index);

        }
        // Called once per key, so the view ends up holding spans for all keys.
        mTv.setText(spannable);

    }


    @Override
    protected int getLayoutRes() {
        // Layout that holds the title, materials, option list and picture list bound above.
        return R.layout.fragment_basis_topic4;
    }


    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is used; all work is done in initView and its listeners.
        return null;
    }

    @Override
    protected void initView(View view) {
        // All three values come from a getInstance factory; getArguments() must be non-null and
        // topicListBean must be present, since it is dereferenced straight away.
        showSelect = getArguments().getBoolean("showSelect", false);
        topicListBean = getArguments().getParcelable("topicListBean");
        test_id = getArguments().getString("test_id");
        // Logs the whole topic bean as JSON.
        LogUtil.e("ggaphanhgbo", new Gson().toJson(topicListBean));
        //下划线处理
        if (topicListBean.getUnderlineTextList() == null || topicListBean.getUnderlineTextList().size() == 0) {
            // No keywords, so the title is set as plain text without spans.
            tvTopic.setText(topicListBean.getTitle());
        } else {
            if (topicListBean.getUnderlineTextList().size() > 0) {
                // Each keyword is searched in the full title; searchAllIndex keeps earlier spans
                // because from the second key on the view already shows the title.
                for (int i = 0; i < topicListBean.getUnderlineTextList().size(); i++) {
                    searchAllIndex(tvTopic, topicListBean.getTitle(), topicListBean.getUnderlineTextList().get(i));
                }
            }

        }


        // A null material list leaves my_scrollview with its layout visibility; an empty list
        // hides it.
        if (topicListBean.getMaterialList() != null) {
            if (topicListBean.getMaterialList().size() != 0) {
                // Collects every material's text, with its underlines, into the one TextView
                // tv_material.
                SpannableStringBuilder mySpannedStrbuid = new SpannableStringBuilder();
                SpannableString s1 = null;
                for (int j = 0; j < topicListBean.getMaterialList().size(); j++) {
                    // Reset per material so that a material with null content appends nothing.
                    s1 = null;
                    //下划线处理

                    if (topicListBean.getMaterialList().size() > 1 && j < topicListBean.getMaterialList().size() - 1) {
                        // Every material except the last gets a trailing newline. With three
                        // materials, the first two end in "\n" and the third does not, so no blank
                        // line follows the text.
                        if (topicListBean.getMaterialList().get(j).getContent_() != null) {
                            s1 = new SpannableString(topicListBean.getMaterialList().get(j).getContent_() + "\n");
                        }
                    } else {
                        if (topicListBean.getMaterialList().get(j).getContent_() != null) {
                            s1 = new SpannableString(topicListBean.getMaterialList().get(j).getContent_());
                        }
                    }

                    // Materials without keywords are appended as they are.
                    if (topicListBean.getMaterialList().get(j).getUnderlineTextList() == null || topicListBean.getMaterialList().get(j).getUnderlineTextList().size() <= 0) {

                        if (s1 != null) {
                            mySpannedStrbuid.append(s1);

                        }

                    } else {


                        for (int i = 0; i < topicListBean.getMaterialList().get(j).getUnderlineTextList().size(); i++) {

                            // Same overlapping search as searchAllIndex, but the spans go onto
                            // this material's own SpannableString s1, so offsets are relative to
                            // its content, which starts at 0 in s1.
                            int index = topicListBean.getMaterialList().get(j).getContent_().indexOf(topicListBean.getMaterialList().get(j).getUnderlineTextList().get(i));
                            //只要index不等于-1 代表str中还有key
                            while (index != -1) {
                                //找到了  设置下划线
                                if (s1 != null) {
                                    // The extra newline on s1 lies after the content, so offsets
                                    // found in getContent_() are still valid positions in s1.
                                    s1.setSpan(new UnderlineSpan(), index, index + topicListBean.getMaterialList().get(j).getUnderlineTextList().get(i).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                    index++;
                                    index = topicListBean.getMaterialList().get(j).getContent_().indexOf(topicListBean.getMaterialList().get(j).getUnderlineTextList().get(i), index);

                                }


                            }

                        }
                        if (s1 != null) {
                            // Appended after all its keywords are underlined, so the builder keeps
                            // the spans.
                            mySpannedStrbuid.append(s1);

                        }

                    }


                    //获取图片
                    if (topicListBean.getMaterialList().get(j).getFileList() != null && topicListBean.getMaterialList().get(j).getFileList().size() > 0) {

                        // isAdd is set once all materials have been read, so the files of every
                        // material are added. BaseFragment reuses its view, so a rebuilt view
                        // already holds them and adds nothing.
                        if (!isAdd) {
                            // Each file becomes a full-width ImageView loaded by Glide, with
                            // load_error shown on failure, followed by a 10dp spacer view; they
                            // are added to ll_material_layout in material order.
                            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList fileListBean : topicListBean.getMaterialList().get(j).getFileList()) {
                                ImageView imageView = new ImageView(getActivity());
                                LinearLayout.LayoutParams photoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                imageView.setLayoutParams(photoParams);
                                Glide.with(getActivity()).load(fileListBean.getPath_()).apply(new RequestOptions().error(R.mipmap.load_error)).into(imageView);
                                ll_material_layout.addView(imageView);

                                //加间隔
                                View view_text_photo = new View(getActivity());
                                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dipToPxInt(10));
                                view_text_photo.setLayoutParams(lineParams);
                                ll_material_layout.addView(view_text_photo);
                            }
                        }


                    }


                }
                isAdd = true;
                // The text is set once after the loop, so all materials show as one block with
                // images laid out in ll_material_layout.
                tv_material.setText(mySpannedStrbuid);
                my_scrollview.setVisibility(View.VISIBLE);
            } else {
                my_scrollview.setVisibility(View.GONE);

            }
        }

        // Shown as the current number over the total, e.g. position 3 and all 20 give "3" and
        // "/20".
        tvNumber.setText(getArguments().getInt("position") + "");
        tvAll.setText("/" + getArguments().getInt("all"));
        // "0" means single choice and "1" multiple choice; any other value leaves tv_type
        // unchanged.
        if (topicListBean.getIsMultipleSelection().equals("0")) {

            tv_type.setText("单选题");

        } else if (topicListBean.getIsMultipleSelection().equals("1")) {
            tv_type.setText("多选题");

        }

        if (answerListAdapter4 == null) {
            // The option list passed in is the bean's own list, so the adapter shows the selected
            // flags set by clicks and by restore.
            answerListAdapter4 = new AnswerListAdapter4(R.layout.item_answerlayout, topicListBean.getOptionList(),  getActivity(),false);
            rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAnswer.setAdapter(answerListAdapter4);

        } else {
            answerListAdapter4.notifyDataSetChanged();
        }
        // Tapping a picture inside an option opens ImagesDetailActivity for that URL.
        answerListAdapter4.setOnPictureClickListener(new OnPictureClickListener() {
            @Override
            public void onItemClick(String url) {
                Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                Rect frame = new Rect();
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                int statusBarHeight = frame.top;
                int[] location = new int[2];
                // location starts as {0, 0}, so the extras carry X 0 and Y equal to the status bar
                // height taken from the top of the visible frame.
                location[1] += statusBarHeight;
                Bundle bundle = new Bundle();
                bundle.putString("INTENT_IMAGE_URL_TAG", url);
                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                intent.putExtras(bundle);
                ImagesDetailActivity.show(getActivity(), intent);
                // Passing 0 and 0 turns off the window transition animation.
                getActivity().overridePendingTransition(0, 0);
            }
        });


        // Paths of the topic's own pictures, in file order; the click listener indexes this list
        // by adapter position.
        List<String> mResultList = new ArrayList<>();
        if (topicListBean.getFileList() != null && topicListBean.getFileList().size() > 0) {

            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean.FileList fileListBean : topicListBean.getFileList()) {
                mResultList.add(fileListBean.getPath_());
            }
            OptionImageAdapter mAdapter = new OptionImageAdapter(R.layout.item_answe_iv, mResultList);
            rv_picture.setAdapter(mAdapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Adds a 5-unit gap between pictures drawn in the given color.
            rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setSpaceColor(-1250068));

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    Rect frame = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    // The tapped adapter position picks the matching path in mResultList.
                    bundle.putString("INTENT_IMAGE_URL_TAG", mResultList.get(position));
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.show(getActivity(), intent);
                    getActivity().overridePendingTransition(0, 0);
                }
            });
        }

        if (showSelect) {
            {
                // Restore path: the record is looked up by test_id and topic id, and null means
                // nothing was answered yet.
                testTopicRecodeRepository = new TestTopicRecodeRepository(new AppExecutors(), LocalTestTopicRecodeDataSource.getInstance());
                testTopicRecodeRepository.findTestTopicRecodeById(test_id, topicListBean.getId(), new LoadTestTopicRecodeCallback() {
                    @Override
                    public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode) {
                        if (testTopicRecode != null) {
                            // The stored answer is option indices joined by "-" with a trailing
                            // dash, e.g. "0-2-", which split turns into ["0", "2"] because Java
                            // drops trailing empty strings. An empty answer "" splits to [""],
                            // which the isEmpty check skips.
                            String[] strings = testTopicRecode.getTopicAnswer().split("-");
                            for (int m = 0; m < strings.length; m++) {
                                LogUtil.e("saaaaaa", strings[m]);
                                if (!TextUtils.isEmpty(strings[m])) {
                                    // Each stored index selects that option on the bean and marks
                                    // the topic as answered.
                                    topicListBean.getOptionList().get(Integer.parseInt(strings[m])).setSelected(true);
                                    topicListBean.setSelected(true);

                                }
                            }

                            // Starts true and can only turn false, so the value set after the last
                            // option is the final result for the topic.
                            boolean select_true = true;
                            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
                                // An answer of "1" marks a correct option. The topic is right only
                                // when exactly the correct options are selected.
                                if (optionListBean.getAnswer_().equals("1") != optionListBean.isSelected()) {
                                    select_true = false;
                                }

                                //判断是否正确
                                topicListBean.setSelect_true(select_true);
                            }
                            // Refreshes the option list to show the restored selection.
                            answerListAdapter4.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onTestTopicRecodeListLoaded(List<TestTopicRecode> testTopicRecodeList) {

                    }

                    @Override
                    public void returnPosition(int position) {

                    }
                });

            }
        }

        //短按监听
        answerListAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               {

                    // An option whose isClock flag is set by a long press ignores taps.
                    if (topicListBean.getOptionList().get(position).isClock()) {
                        return;
                    }

                    // Single choice: tapping an unselected option clears all others and selects
                    // it, and tapping the selected one clears it, so at most one is selected.
                    // Multiple choice simply toggles the tapped option.
                    if (topicListBean.getIsMultipleSelection().equals("0")) {
                        if (!topicListBean.getOptionList().get(position).isSelected()) {
                            for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
                                optionListBean.setSelected(false);
                            }
                            topicListBean.getOptionList().get(position).setSelected(true);

                        } else {
                            topicListBean.getOptionList().get(position).setSelected(false);
                        }

                    } else {
                        if (!topicListBean.getOptionList().get(position).isSelected()) {
                            topicListBean.getOptionList().get(position).setSelected(true);

                        } else {
                            topicListBean.getOptionList().get(position).setSelected(false);

                        }
                    }
                    answerListAdapter4.notifyDataSetChanged();

                    // Builds the stored answer from selected indices, e.g. options 0 and 2 give
                    // "0-2-", the format the restore path splits on "-".
                    StringBuilder stringBuilder = new StringBuilder();
                    boolean isSelected = false;
                    for (int j = 0; j < topicListBean.getOptionList().size(); j++) {
                        if (topicListBean.getOptionList().get(j).isSelected()) {

                            stringBuilder.append(j + "-");
                            isSelected = true;
                        }

                    }
                    // The topic counts as answered when at least one option is selected.
                    topicListBean.setSelected(isSelected);

                    // Same rule as the restore path: true only if no option's selection differs
                    // from whether its answer is "1".
                    boolean select_true = true;
                    for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
                        if (optionListBean.getAnswer_().equals("1") != optionListBean.isSelected()) {
                            select_true = false;
                        }
                    }

                    //判断是否正确
                    topicListBean.setSelect_true(select_true);
                    //插入或者更新数据库
                    testTopicRecodeRepository = new TestTopicRecodeRepository(new AppExecutors(), LocalTestTopicRecodeDataSource.getInstance());
                    // The record holds test id, topic id, answer string, page position from the
                    // arguments, and 1 or 0 for correct.
                    TestTopicRecode testTopicRecode = new TestTopicRecode(test_id, topicListBean.getId(), stringBuilder.toString(), getArguments().getInt("position"), topicListBean.isSelect_true() ? 1 : 0);
                    testTopicRecodeRepository.insertOrUpdateTestTopicRecode(testTopicRecode, new LoadTestTopicRecodeCallback() {
                        @Override
                        public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode) {
                            // After the write is reported, the record is read back by the same
                            // keys and its test id logged.
                            LogUtil.e(testTopicRecode.getTestId() + "_____测试id");
                            testTopicRecodeRepository.findTestTopicRecodeById(test_id, topicListBean.getId(), new LoadTestTopicRecodeCallback() {
                                @Override
                                public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode) {
                                    if (testTopicRecode != null){
                                        LogUtil.e(testTopicRecode.getTestId() + "_____测试id");

                                    }

                                }

                                @Override
                                public void onTestTopicRecodeListLoaded(List<TestTopicRecode> testTopicRecodeList) {

                                }

                                @Override
                                public void returnPosition(int position) {

                                }
                            });

                        }

                        @Override
                        public void onTestTopicRecodeListLoaded(List<TestTopicRecode> testTopicRecodeList) {

                        }

                        @Override
                        public void returnPosition(int position) {

                        }
                    });
                    //滑动
                    if (isSelected) {
                        // Only a single-choice topic with a selection moves on; deselecting or
                        // multiple choice stays on this page. The call depends on which of the
                        // three known activities hosts the fragment, and any other host gets
                        // nothing.
                        if (topicListBean.getIsMultipleSelection().equals("0")) {
                            if (activity instanceof XinCeTestDetailActivity) {
                                ((XinCeTestDetailActivity) activity).scrollToNext(true, topicListBean);


                            } else if (activity instanceof OptionTestActivity) {
                                LogUtil.e("aaaaaaaaaaaaaaaaaawwwwww", "scrollToNext");

                                ((OptionTestActivity) activity).advanceTopic(topicListBean, 0);
                            } else if (activity instanceof WrongQuestionPracticeActivity1) {
                                LogUtil.e("aaaaaaaaaaaaaaaaaawwwwww", "scrollToNext");
                                ((WrongQuestionPracticeActivity1) activity).onTopicAnswered(topicListBean, 0);
                            }

                        }

                    }


                }
            }
        });

        //长按监听
        answerListAdapter4.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long press toggles the option's isClock flag, which the tap listener checks
                // before changing anything.
                if (!topicListBean.getOptionList().get(position).isClock()) {
                    topicListBean.getOptionList().get(position).setClock(true);

                } else {
                    topicListBean.getOptionList().get(position).setClock(false);
                }
                answerListAdapter4.notifyDataSetChanged();
                // Returning true consumes the long press so no tap is handled with it.
                return true;
            }
        });
    }


    /**
     * Full factory; stores every value that initView reads, including showSelect.
     */
    public static BasicTestNormalFragment getInstance(int position, int all, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean, String test_id, boolean showSelect) {
        BasicTestNormalFragment fragment = new BasicTestNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("test_id", test_id);
        bundle.putBoolean("showSelect", showSelect);

        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Leaves out showSelect, so initView reads false and no saved answer is restored.
     */
    public static BasicTestNormalFragment getInstance(int position, int all, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean, String test_id) {
        BasicTestNormalFragment fragment = new BasicTestNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("test_id", test_id);

        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Leaves out test_id and showSelect, so records are read and written with a null test id and
     * nothing is restored.
     */
    public static BasicTestNormalFragment getInstance(int position, int all, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean) {
        BasicTestNormalFragment fragment = new BasicTestNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        fragment.setArguments(bundle);
        return fragment;

    }

    public String getTopicId() {
        // Reads the bean set in initView, so it must not be called before initView has run.
        return topicListBean.getId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the host must be an Activity; this reference is what
        // the single-choice advance checks against.
        activity = (Activity) context;

    }
}
