/*
 * Shows one question of a multi-question test and records the learner's choices for it.
 * getInstance packs the question bean and its ids into the fragment arguments, and initView reads
 * them back to draw the title and material text with underlined phrases, the material and question
 * images, and the option list. When showSelect is set, a saved answer is loaded from local storage
 * and applied to the options again. Each tap on an option then rewrites that saved answer,
 * recomputes whether the question is right, and may ask the host activity to go to the next
 * question. Collecting the question into a note goes through the presenter: a request for the note
 * list opens a dialog, and picking a note sends the question to it.
 */
package com.solnovik.exampletest.moreTurn.xingce.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceTestActivity;
import com.solnovik.exampletest.adapter.moreturn.xingce.XinceIndexListAdapter;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.stroge.sp.callBack.LoadFiveTrainingBeanCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalFiveTrainingBeanSource;
import com.solnovik.exampletest.stroge.sp.repository.FiveTrainingBeanRepository;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view half of the featured-note presenter pair, and also owns the answering logic for
 * a single question. The question bean is shared by reference with the option adapter, so changing
 * an option's selected or crossed-out flag and then calling notifyDataSetChanged is how the list
 * gets redrawn.
 */
public class XingceTestFragment extends BaseFragment<FeaturedPresenter> implements FeaturedConstract.View {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;

    /**
     * Built in initView over the question's own option list, so it shows the same option objects
     * that the click handlers change.
     */
    private XinceIndexListAdapter xinceIndexListAdapter;

    private String fiveTrainingId;
    private String exam_id;
    private FiveTrainingBeanRepository fiveTrainingBeanRepository;
    /**
     * The one question this page shows. Its option flags (selected, crossed out) and its own
     * selected and select_true flags are changed in place as the learner answers.
     */
    private XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean;
    private String fiveTrainNodeId;
    /**
     * Host activity, set in onAttach. It is used to move to the next question, so it must be
     * attached before any option tap or next-question click.
     */
    private XingceTestActivity xingceTestActivity;
    /**
     * Set once the first material image has been added. It stops images from later materials being
     * added to the same layout.
     */
    private boolean isAdd;
    /**
     * When true, initView loads the stored answer for this question and applies it to the options
     * before the learner touches anything.
     */
    private boolean showSelect;
    private String delete_id;
    /**
     * The question's number as shown in the counter, read from the "position" argument. It is also
     * saved with every answer.
     */
    private int topic_position;
    @Override
    protected FeaturedPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a new model and this fragment as its view. Its network results come
        // back through the return* methods below.
        return new FeaturedPresenter(new FeaturedModel(), this);
    }

    /**
     * Read from the arguments and copied into every saved answer record along with current_order.
     */
    private int exam_count;
    private int current_order;
    /**
     * Underlines every occurrence of key inside str and puts the result into tv. It is called once
     * per underline phrase, so the spans have to build up across calls.
     */
    private void searchAllIndex(TextView tv, String str, String key) {
        // On the first call the TextView does not yet hold the title, so the spannable is built
        // from the title text. On later calls the text matches str character for character, so the
        // current TextView text is reused, and because it is already Spanned, the underlines added
        // by earlier keys are kept.
        SpannableString spannableString = new SpannableString(str.contentEquals(tv.getText()) ? tv.getText() : topicListBean.getTitle());
        // The search restarts at index + 1 rather than after the whole match, so overlapping
        // matches are underlined too. For example, key "aa" in "aaa" is found at 0 and again at 1.
        int index = str.indexOf(key);
        while (index != -1) {
            spannableString.setSpan(new UnderlineSpan(), index, index + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            //第三个参数flags,有四个值分别为：
//            Spanned.SPAN_INCLUSIVE_EXCLUSIVE    前面包括后面不包括
//            Spanned.SPAN_INCLUSIVE_INCLUSIVE   前后均包括
//            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE    前后都不包括
//            Spanned.SPAN_EXCLUSIVE_INCLUSIVE    前面不包括，后面包括
            index = str.indexOf(key, index + 1);
        }
        tv.setText(spannableString);
    }

    @Override
    protected void initView(View view) {
        // These keys must match the ones written by getInstance. A missing int falls back to 0,
        // and a missing string is read as null.
        topicListBean = getArguments().getParcelable("topicListBean");
        exam_id = getArguments().getString("exam_id");
        exam_count = getArguments().getInt("exam_count", 0);
        current_order = getArguments().getInt("current_order", 0);
        fiveTrainingId = getArguments().getString("fiveTrainingId");
        fiveTrainNodeId = getArguments().getString("fiveTrainNodeId");
        delete_id=getArguments().getString("delete_id");
        topic_position=getArguments().getInt("position");
        showSelect=getArguments().getBoolean("showSelect");
        // With underline phrases present, the title is set inside searchAllIndex, once per phrase.
        // Without them it is set here as plain text.
        if (topicListBean.getUnderlineTextList() != null && topicListBean.getUnderlineTextList().size() > 0) {
            //添加下划线
            for (int i = 0; i < topicListBean.getUnderlineTextList().size(); i++) {
                searchAllIndex(tvTopic, topicListBean.getTitle(), topicListBean.getUnderlineTextList().get(i));
            }
        } else {
            tvTopic.setText(topicListBean.getTitle());
        }
        // Reset before the material loop so the first material that has files can add its images.
        isAdd = false;
        // A null material list leaves the scroll view as the layout defines it. An empty list
        // hides it, and a non-empty list fills it and shows it.
        if (topicListBean.getMaterialList()!=null) {
            if (topicListBean.getMaterialList().size()==0) {
                my_scrollview.setVisibility(View.GONE);
            }else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (int i = 0; i < topicListBean.getMaterialList().size(); i++) {
                    //拿到文章 添加下划线
                    SpannableString spannableStringMaterial = null;
                    // A newline goes after every material but the last one. With three materials,
                    // the first two end in "\n" and the third does not, so there is no trailing
                    // blank line.
                    if (topicListBean.getMaterialList().size() > 1 && i < topicListBean.getMaterialList().size() - 1) {
                        spannableStringMaterial = new SpannableString(topicListBean.getMaterialList().get(i).getContent_() + "\n");
                    } else {
                        spannableStringMaterial = new SpannableString(topicListBean.getMaterialList().get(i).getContent_());
                    }
                    if (topicListBean.getMaterialList().get(i).getUnderlineTextList() != null && topicListBean.getMaterialList().get(i).getUnderlineTextList().size() > 0) {
                        //添加下划线
                        for (int j = 0; j < topicListBean.getMaterialList().get(i).getUnderlineTextList().size(); j++) {
                            String str = null;
                            String key = null;
                            // Offsets are found in the raw content. They stay valid in the
                            // spannable because the optional newline is only added at the end.
                            int index = topicListBean.getMaterialList().get(i).getContent_().indexOf(topicListBean.getMaterialList().get(i).getUnderlineTextList().get(j));
                            while (index != -1) {
                                spannableStringMaterial.setSpan(new UnderlineSpan(), index, index + topicListBean.getMaterialList().get(i).getUnderlineTextList().get(j).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                //第三个参数flags,有四个值分别为：
//                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE    前面包括后面不包括
//                    Spanned.SPAN_INCLUSIVE_INCLUSIVE   前后均包括
//                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE    前后都不包括
//                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE    前面不包括，后面包括

                                str = topicListBean.getMaterialList().get(i).getContent_();
                                key = topicListBean.getMaterialList().get(i).getUnderlineTextList().get(j);
                                // The next search starts one character past the last match, as in
                                // searchAllIndex, so overlapping occurrences are found.
                                index = str.indexOf(key, index + 1);
                            }
                        }
                        //添加到SpannableStringBuilder里面
                        builder.append(spannableStringMaterial);
                    } else {
                        //添加到SpannableStringBuilder里面
                        builder.append(spannableStringMaterial);
                    }
                    if (topicListBean.getMaterialList().get(i).getFileList() != null && topicListBean.getMaterialList().get(i).getFileList().size() > 0) {
                        // isAdd is a field that is set after the first image is added. So only the
                        // first material that has files gets its images shown, and every file of
                        // that material is added. Later materials' files are skipped while this
                        // view lives.
                        if (!isAdd) {
                            // Each file gets a full-width image followed by a 10dp spacer, so the
                            // images are stacked with gaps between them.
                            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX fileListBean : topicListBean.getMaterialList().get(i).getFileList()) {
                                //材料图片
                                ImageView  iv = new ImageView(getActivity());
                                LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                iv.setLayoutParams(ivLayoutParams);
                                // The launcher icon shows until Glide finishes loading the image.
                                // If the load fails, Glide puts the load_error image in its place.
                                iv.setImageResource(R.drawable.ic_launcher);
                                Glide.with(getActivity()).load(fileListBean.getPath_()).apply(new RequestOptions().error(R.mipmap.load_error)).into(iv);
                                ll_material_layout.addView(iv);


                                //空白的间隔View
                                View spacer = new View(getActivity());
                                // The spacer height is 10dp, converted to pixels so the gap looks
                                // the same on every screen density.
                                LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dipToPxInt(10));
                                spacer.setLayoutParams(viewLayoutParams);
                                ll_material_layout.addView(spacer);
                                isAdd = true;
                            }
                        }
                    }
                }
                // All the materials, each with its own underlines, are shown as a single spannable
                // text in one TextView.
                tv_material.setText(builder);
                my_scrollview.setVisibility(View.VISIBLE);
            }
        }

        // The current question number and "/total" are shown from the arguments. For example,
        // position 3 of 20 shows "3" and "/20".
        tvNumber.setText(topic_position + "");
        tvAll.setText("/" + getArguments().getInt("all"));
        // "0" marks a single-choice question and "1" a multiple-choice question. Any other value
        // leaves the type label as the layout defines it.
        if (topicListBean.getIsMultipleSelection().equals("0")) {
            tv_type.setText("单选题");
        } else if (topicListBean.getIsMultipleSelection().equals("1")) {
            tv_type.setText("多选题");
        }
        //添加适配器
        xinceIndexListAdapter = new XinceIndexListAdapter(R.layout.item_answerlayout, topicListBean.getOptionList(), false);
        rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAnswer.setAdapter(xinceIndexListAdapter);
        List<String>urls=new ArrayList<>();
        // Question images are collected as URLs so that a tap can pass the tapped item's URL to
        // the full-screen viewer.
        if (topicListBean.getFileList().size()>0) {
            //有图片
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX file : topicListBean.getFileList()) {
                urls.add(file.getPath_());
            }

            OptionImageAdapter imageadapter = new OptionImageAdapter(R.layout.item_answe_iv, urls);
            rv_picture.setAdapter(imageadapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setSpaceColor(0xffececec));
            imageadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    Rect frame = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    // The top of the window's visible frame is taken as the status bar height.
                    int statusBarHeight = frame.top;
                    // The array is never filled from a view, so the viewer always gets x = 0 and y
                    // = the status bar height.
                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", urls.get(i));
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.show(getActivity(),intent);
                    // Passing 0 for both animations turns off the default activity transition when
                    // the image viewer opens.
                    getActivity().overridePendingTransition(0, 0);
                }
            });
        }
        if (showSelect) {
            LogUtil.e("saaaaaa","zzzzzzzzzzzzz");
            // Looks up the stored answer record by node, training, delete, exam and question ids.
            fiveTrainingBeanRepository = new FiveTrainingBeanRepository(new AppExecutors(), LocalFiveTrainingBeanSource.getInstance());
            fiveTrainingBeanRepository.findFiveTrainingBeanById(fiveTrainNodeId, fiveTrainingId,delete_id, exam_id, topicListBean.getId(), new LoadFiveTrainingBeanCallBack() {
                @Override
                public void onFiveTrainingBeanLoaded(FiveTrainingBean fiveTrainingBean) {
                    if (fiveTrainingBean != null) {
                        // The stored answer is a list of option indexes joined by "-", as written
                        // by the click handler. For example, "0-2-" splits to ["0","2"] because
                        // Java drops trailing empty strings, which selects options 0 and 2.
                        String[] split = fiveTrainingBean.getTopicAnswer().split("-");
                        for (int i = 0; i < split.length; i++) {
                            LogUtil.e("saaaaaa",split[i]);
                            // Skips the empty piece that a record saved with no selection
                            // produces: "" splits to [""].
                            if (!TextUtils.isEmpty(split[i])) {
                                topicListBean.getOptionList().get(Integer.parseInt(split[i])).setSelected(true);
                                topicListBean.setSelected(true);
                            }
                        }
                        //判断是否答对
                        boolean isTrue = false;
                        boolean isWrong = false;
                        // The answer is correct when every option whose answer is "1" is selected
                        // and no other option is. It stays false when no option is marked "1".
                        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean bean : topicListBean.getOptionList()) {
                            if (bean.getAnswer().equals("1")) {
                                isTrue = true;
                            }
                            if (bean.getAnswer().equals("1") != bean.isSelected()) {
                                isWrong = true;
                            }
                            // This is reassigned on every pass, so only the value after the last
                            // option counts. For example, answers 1,0,1 with options 0 and 2
                            // selected gives true, while selecting only option 0 gives false.
                            topicListBean.setSelect_true(isTrue && !isWrong);
                        }
                        // Redraws the options so the restored selection shows up.
                        xinceIndexListAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void execute() {

                }

                @Override
                public void onFiveTrainingBeanLoaded(List<FiveTrainingBean> fiveTrainingBean) {

                }
            });
        }
        // Crossed-out options ignore taps. Otherwise a tap changes the selection, saves it, marks
        // whether the question is right, and for single choice may move to the next question.
        xinceIndexListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                //如果是已经划去的就不进行改变
                if (topicListBean.getOptionList().get(i).isClock()) {
                    return;
                } else {
                    // Only a fresh single-choice pick sets this to 1. Multiple choice never moves
                    // on by itself, because one tap cannot show that the learner is done.
                    int scroll = 0;//1表示选中后滑动到下一题
                    //单选
                    if (topicListBean.getIsMultipleSelection().equals("0")) {
                        //是否选择
                        if (topicListBean.getOptionList().get(i).isSelected()) {
                            //已经选中的取消选中
                            topicListBean.getOptionList().get(i).setSelected(false);
                            scroll = 0;
                        } else {
                            //原选中取消选中
                            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean bean : topicListBean.getOptionList()) {
                                bean.setSelected(false);
                            }
                            topicListBean.getOptionList().get(i).setSelected(true);
                            scroll = 1;
                        }
                    } else {
                        if (topicListBean.getOptionList().get(i).isSelected()) {
                            //已经选中的取消选中
                            topicListBean.getOptionList().get(i).setSelected(false);
                        } else {
                            //多选
                            topicListBean.getOptionList().get(i).setSelected(true);
                            topicListBean.setSelected(true);
                        }
                    }
                    // Builds the stored form from the selected indexes, each followed by "-". For
                    // example, selecting options 1 and 3 gives "1-3-". With nothing selected it
                    // stays "", which is still saved, so clearing a choice also clears the stored
                    // answer.
                    String answerIds = "";
                    boolean isSelectOption = false;
                    for (int index = 0; index < topicListBean.getOptionList().size(); index++) {
                        if (topicListBean.getOptionList().get(index).isSelected()) {
                            answerIds += index + "-";
                            isSelectOption = true;
                        }
                    }
                    // Recomputed from the options, so this overrides the true set in the
                    // multiple-choice branch when the last selected option has just been cleared.
                    topicListBean.setSelected(isSelectOption);
                    //判断是否答对
                    boolean isTrue2 = false;
                    boolean isWrong2 = false;
                    // Same rule as on restore: all options with answer "1" and no others must be
                    // selected.
                    for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean bean : topicListBean.getOptionList()) {
                        if (bean.getAnswer().equals("1")) {
                            isTrue2 = true;
                        }
                        if (bean.getAnswer().equals("1") != bean.isSelected()) {
                            isWrong2 = true;
                        }
                    }
                    // Evaluated after the loop, unlike the restore path. The result is the same
                    // because only the last pass counts there.
                    topicListBean.setSelect_true(isTrue2 && !isWrong2);
                    fiveTrainingBeanRepository = new FiveTrainingBeanRepository(new AppExecutors(), LocalFiveTrainingBeanSource.getInstance());
                    // The record is written on every tap, deselections included, and carries the
                    // current answer string together with the counters and position read from the
                    // arguments.
                    FiveTrainingBean fiveTrainingBean = new FiveTrainingBean(fiveTrainNodeId, fiveTrainingId, exam_id, delete_id, topicListBean.getId(), answerIds, exam_count, current_order, 5,topic_position);
                    fiveTrainingBeanRepository.insertOrUpdateFiveTrainingBean(fiveTrainingBean, new LoadFiveTrainingBeanCallBack() {
                        @Override
                        public void onFiveTrainingBeanLoaded(FiveTrainingBean fiveTrainingBean) {
                            if (fiveTrainingBean != null) {
                                LogUtil.e("zhangsan111", fiveTrainingBean.toString());
                            }
                        }

                        @Override
                        public void execute() {

                        }

                        @Override
                        public void onFiveTrainingBeanLoaded(List<FiveTrainingBean> fiveTrainingBean) {

                        }
                    });
                    // Redraws the options at once rather than waiting for the save callback, which
                    // here only logs the stored record.
                    xinceIndexListAdapter.notifyDataSetChanged();

                    // Moves on only when something is selected and the tap was a new single-choice
                    // pick.
                    if (topicListBean.isSelected()) {
                        if (scroll != 0) {
                            //activity实现滑动到下一题的功能
                            xingceTestActivity.scrollToNext(topicListBean);
                        }
                    }
                }
            }
        });
        //添加长按事件
        xinceIndexListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press toggles the crossed-out flag. While an option is crossed out, the
                // click handler leaves its selection as it is.
                if (!topicListBean.getOptionList().get(position).isClock()) {
                    //未被划去
                    topicListBean.getOptionList().get(position).setClock(true);
                } else {
                    //已经被划去
                    topicListBean.getOptionList().get(position).setClock(false);
                }
                xinceIndexListAdapter.notifyDataSetChanged();
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }
    /**
     * Creates the page for one question. Every value goes into the arguments bundle under the keys
     * that initView reads, so the values are restored when the system recreates the fragment.
     */
    public static XingceTestFragment getInstance(int position,int all, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean, String fiveTrainNodeId, String fiveTrainingId, String exam_id, int exam_count, int current_order,boolean showSelect,String delete_id) {
        XingceTestFragment topicFragment = new XingceTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("fiveTrainNodeId", fiveTrainNodeId);
        bundle.putString("fiveTrainingId", fiveTrainingId);
        bundle.putString("exam_id", exam_id);
        bundle.putInt("exam_count", exam_count);
        bundle.putInt("current_order", current_order);
        bundle.putBoolean("showSelect",showSelect);
        bundle.putString("delete_id",delete_id);
        topicFragment.setArguments(bundle);
        return topicFragment;
    }


    @Override
    protected int getLayoutRes() {
        // Layout holding the views bound by the @BindView fields above.
        return R.layout.fragment_xingce_topic4;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be XingceTestActivity. Any other host fails here with a
        // ClassCastException.
        xingceTestActivity = (XingceTestActivity) context;
    }

    /**
     * Collecting asks for the note list of type "4". The answer comes back in returnFeaturedList,
     * which opens the note dialog. The next-question button moves on whether or not an option has
     * been picked.
     */
    @OnClick({R.id.tv_collection, R.id.tv_next_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collection:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The 0 is passed through as the position argument of returnFeaturedList.
                mPresenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);

                break;
            case R.id.tv_next_question:
                xingceTestActivity.scrollToNext(topicListBean);
                break;
        }
    }

    /**
     * Compresses the image at url and then uploads it as a new note with the given title and
     * remark. A loading indicator is shown when compression starts.
     */
    public void addFeatured(String url, final String title, final String remark) {

        Luban.with(getActivity())
                .load(url)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getPhotoDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are kept out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Only the compressed, renamed file is uploaded with type "4".
                        mPresenter.requestAddFeatured(Constants.Insert_note, FileUtils.renameFile(file), title, remark, "4");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is wrapped in String.valueOf so that a null message is
                        // logged as "null".
                        Log.i("error", String.valueOf(e.getMessage()));
                        hideLoading();
                        showError(e.getMessage());
                    }
                }).launch();
    }

    @Override
    public void returnDeleteFeatured(BaseResult bean) {

    }

    @Override
    public void returnFeaturedList(FeaturedBean bean, int position) {
        // The dialog is created on the first result and reused afterwards. A new click listener
        // replaces the old one on every call.
        if (currentDialog == null) {
            currentDialog = new NotepadDialog(getContext(), (AppCompatActivity) getActivity());
        }
        currentDialog.show();
        currentDialog.setTitle("收藏到我的优题本", "新建优题本");
        // Fills the dialog with the returned notes before showing the list, using the position
        // passed with the request.
        currentDialog.initFeaturedData(bean.getData().getNote_result_(), position);
        currentDialog.showList();
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void createNew() {

            }

            @Override
            public void collection(String id, int position) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Links this question to the chosen note, with empty content.
                    jsonObject.put("note_id_", id);
                    jsonObject.put("question_id_", topicListBean.getId());
                    jsonObject.put("content_", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.requestInsertFeaturedDetail(Constants.Insert_good_question, jsonObject.toString());
            }
        });
    }

    /**
     * Created only in returnFeaturedList, so setPicture depends on that having run first.
     */
    private NotepadDialog currentDialog;

    @Override
    public void returnAddFeatured(BaseResult bean) {
        // State 1 means success. The note list is then requested again, which refreshes the dialog
        // with the new note. Any other state shows the server message.
        if (bean.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean bean) {

    }

    @Override
    public void returnInsertFeatured(BaseResult bean) {
        // Same handling as returnAddFeatured: on success the note list is reloaded, and otherwise
        // the server message is shown.
        if (bean.getState() == 1) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void returnUpdateFeatured(BaseResult bean) {

    }

    @Override
    public void returnMoveFeatured(BaseResult bean) {

    }
    @Override
    public void returnDeleteFeaturedBook(BaseResult bean) {

    }
    public void setPicture(String url) {
        // Hands the image URL to the open note dialog. currentDialog must already exist, or this
        // call throws.
        currentDialog.setPicture(url);
    }
}
