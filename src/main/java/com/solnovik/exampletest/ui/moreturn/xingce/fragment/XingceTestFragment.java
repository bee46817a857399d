/*
 * Shows one single-choice exam question from a parcelled topic bean. The question title and
 * material text are drawn with underlined phrases, and the material images, option list and
 * question images follow. Tapping an option changes the selection flags on the shared topic bean
 * and sends the answer to whichever of the two host activity types was captured in onAttach.
 * Collecting the question chains presenter calls: loadFeatured answers in showFeatured, which
 * opens the note dialog. Picking a note sends ADD_NOTE_QUESTION, and onSendResult reports the
 * outcome. compressAndUpload compresses a picture and uploads it, and onUploadResult then reloads
 * the note list with the returned path.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.fragment;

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
import com.solnovik.exampletest.adapter.moreturn.xingce.XinceIndexListAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity1;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.MyScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the FeaturedView for a FeaturedPresenter, but of its callbacks only the send, upload and
 * featured-list replies do any work.
 */
public class XingceTestFragment extends BaseFragment<FeaturedPresenter> implements FeaturedContract.FeaturedView {
    /**
     * One-based question number as given by the caller; initView shows it unchanged in tvNumber.
     */
    private int position;
    private int examCount;
    private int currentOrder;
    private boolean showSelect;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;
    private String examId;
    private String examTitle;
    private XinceIndexListAdapter optionAdapter;
    private NotePadDialog noteDialog;
    private boolean notRecode;

    /**
     * Question shown by this page. The option handlers change it in place (selection, answer
     * string, correctness, lock flags), and the same object goes to the host activity in
     * onOptionChosen and onAnswerSelected.
     */
    private XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topic;
    private String fiveTrainingId;
    private String fiveTrainNodeId;
    /**
     * Set in onAttach only when the host is MoreTurnTestActivity or MoreTurnTestActivity1; with
     * any other host it stays null and option taps report nothing upward.
     */
    private Activity activity;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    private OnIndexSelectedListener indexListener;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.rv_picture)
    RecyclerView  rv_picture;
    /**
     * Packs every argument into the Bundle under the keys initView reads back. The topic travels
     * as a Parcelable, so the page works on the copy rebuilt from the arguments.
     */
    public static XingceTestFragment newInstance(int position, int all, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean,
                                                 String fiveTrainNodeId, String fiveTrainingId, String examId, int examcount, int currentOrder, boolean isShowSelect,
                                                 String  exam_title) {
        XingceTestFragment xingceTest4Fragment = new XingceTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("all", all);
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("fiveTrainNodeId", fiveTrainNodeId);
        bundle.putString("fiveTrainingId", fiveTrainingId);
        bundle.putString("exam_id", examId);
        bundle.putInt("exam_count", examcount);
        bundle.putInt("current_order", currentOrder);
        bundle.putBoolean("showSelect", isShowSelect);
        bundle.putString("exam_title",exam_title);
        xingceTest4Fragment.setArguments(bundle);
        return xingceTest4Fragment;
    }

    /**
     * Each call replaces the view's text. When the view already shows fullText, its spans are
     * kept, so underlines from earlier calls on the same view carry over. A null target leaves the
     * view untouched.
     */
    private void setUnderlineText(TextView tv, String fullText, String targetText) {
        // TextUtils.equals compares characters only, so a styled text with the same characters
        // still counts as a match and its earlier spans are reused.
        SpannableString spannableString = new SpannableString(TextUtils.equals(tv.getText(), fullText) ? tv.getText() : fullText);
        if (targetText != null) {
            // The search moves one character past each hit, so overlapping hits are also
            // underlined. With fullText "abcab" and target "ab", spans cover 0–2 and 3–5; with
            // "aaa" and "aa", they cover 0–2 and 1–3.
            int startIndex = fullText.indexOf(targetText);
            while (startIndex != -1) {
                int endIndex = startIndex + targetText.length();
                // INCLUSIVE_INCLUSIVE means text inserted at either edge of a span would also be
                // underlined.
                spannableString.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                startIndex = fullText.indexOf(targetText, startIndex + 1);
            }
            tv.setText(spannableString);
        }


    }

    @Override
    public void showFeatured(FeaturedBean featuredBean, String params) {
        // The dialog is built on first use and reused after that, so repeated collect taps show
        // the same instance. setNoteDialogTitle depends on this having run at least once.
        if (noteDialog == null) {
            noteDialog = new NotePadDialog(getContext(), (AppCompatActivity) getActivity());
        }
        noteDialog.show();
        noteDialog.setTitles("收藏到我的优题本", "新建优题本");
        // params carries on unchanged whatever the caller gave loadFeatured: "0" from the collect
        // button, or the uploaded path from onUploadResult.
        noteDialog.showFeaturedNotes(featuredBean.getData().getNote_result_(), params);
        noteDialog.showListPanel();
        noteDialog.setListener(new NotePadDialog.NotePadListener() {
            @Override
            public void onNoteSelected(String noteId, String noteName) {
                // The request body ties the chosen note to this question, its analysis id, the
                // exam title and the exam id read from the arguments.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("note_id_", noteId);
                    jsonObject.put("question_id_", topic.getId());
                    jsonObject.put("content_", examTitle);
                    jsonObject.put("data_analysis_id_", topic.getData_analysis_id_());
                    jsonObject.put("examPaperId", examId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The server reply arrives in onSendResult.
                presenter.sendRequest(ApiConstants.ADD_NOTE_QUESTION, jsonObject.toString());

            }
        });
    }

    @Override
    public void onSendResult(BaseResult baseResult) {
        // State 1 means success, and the dialog closes. On any other state the server message is
        // shown and the dialog stays open so another note can be picked.
        if (baseResult.getState() == 1) {
            ToastUtils.showLongToast("收藏成功");

            if (noteDialog != null) {
                noteDialog.dismiss();
            }
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    // 选择图片后上传
    public void compressAndUpload(String picturePath, String note_id, String note_name) {
        // Luban leaves files smaller than 100 KB as they are and writes compressed output to the
        // shared compress directory. onStart shows loading, onError hides it and shows the
        // message, and onSuccess hands the file to the presenter together with the note id and
        // name.
        Luban.with(getActivity())
                .load(picturePath)
                .ignoreBy(100)
                .setTargetDir(PhotoConfig.getCompressDir()) // 输出路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs (checked case-insensitively, so ".GIF" too) are
                        // kept out of compression.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功，可以自动上传
                        presenter.uploadFile(ApiConstants.UPLOAD_FILE, file, note_id, note_name, "4", "1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        showLoading();
                    }
                }).launch();
    }

    @Override
    public void onUploadResult(BaseResult baseResult, String path) {
        // After a successful upload the note list is requested again, passing the upload path as
        // params, so showFeatured opens the dialog with that path in hand.
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.loadFeatured(ApiConstants.FEATURED_NOTE_LIST, jsonObject.toString(), path);

        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    /**
     * These FeaturedView callbacks are required by the interface but have no part in this page.
     */
    @Override
    public void onDeleteResult(BaseResult baseResult) {

    }

    @Override
    public void onSubmitResult(BaseResult baseResult) {

    }

    @Override
    public void onReplyResult(BaseResult baseResult) {

    }

    @Override
    public void onTopicsLoaded() {

    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> questionTopicList, boolean empty, boolean isLastPage, int diffType) {

    }

    @Override
    public void showDetail(FeaturedDetailBean featuredDetailBean, boolean isShowEdit) {

    }

    @Override
    protected FeaturedPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Each fragment gets its own presenter and model, with this page as the view.
        return new FeaturedPresenter(new FeaturedModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xingce_topic4;
    }

    @Override
    protected void initView(View view) {
        // Assumes the fragment was built through newInstance: getArguments is dereferenced
        // directly, and topic must be non-null for everything below.
        topic = getArguments().getParcelable("topicListBean");
        examId = getArguments().getString("exam_id");
        examCount = getArguments().getInt("exam_count", 0);
        currentOrder = getArguments().getInt("current_order", 0);
        fiveTrainingId = getArguments().getString("fiveTrainingId");
        fiveTrainNodeId = getArguments().getString("fiveTrainNodeId");
        position = getArguments().getInt("position");
        showSelect = getArguments().getBoolean("showSelect");
        // newInstance never stores "notRecode", so this reads false unless some other caller puts
        // the key in.
        notRecode = getArguments().getBoolean("notRecode");
        examTitle = getArguments().getString("exam_title");

        // Each phrase calls setUnderlineText again. The first call sets the plain title, and later
        // calls find the same text and add their spans to it, so all phrases end up underlined
        // together.
        if (topic.getUnderlineTextList() != null && topic.getUnderlineTextList().size() > 0) {
            for (int i = 0; i < topic.getUnderlineTextList().size(); i++) {
                setUnderlineText(tvTopic, topic.getTitle(), topic.getUnderlineTextList().get(i));
            }

        } else {
            tvTopic.setText(topic.getTitle());
        }
        // A null material list leaves the scroll view as the layout set it, and an empty list
        // hides it.
        if (topic.getMaterialList() != null) {

            if (topic.getMaterialList().size() == 0) {
                my_scrollview.setVisibility(View.GONE);
            } else {

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                boolean materialImagesCleared = false;
                for (int i = 0; i < topic.getMaterialList().size(); i++) {
                    SpannableString spannableString;
                    // A newline separates materials but does not follow the last one; three
                    // materials A, B, C become "A\nB\nC".
                    if (topic.getMaterialList().size() > 1 && i < topic.getMaterialList().size() - 1) {
                        spannableString = new SpannableString(topic.getMaterialList().get(i).getContent_() + "\n");
                    } else {
                        spannableString = new SpannableString(topic.getMaterialList().get(i).getContent_());
                    }
                    if (topic.getMaterialList().get(i).getUnderlineTextList() != null && topic.getMaterialList().get(i).getUnderlineTextList().size() > 0) {
                        for (int x = 0; x < topic.getMaterialList().get(i).getUnderlineTextList().size(); x++) {
                            // Offsets are searched in the raw content, and they stay valid in
                            // spannableString because the optional newline is only appended at its
                            // end.
                            int index = topic.getMaterialList().get(i).getContent_().indexOf(topic.getMaterialList().get(i).getUnderlineTextList().get(x));
                            while (index != -1) {
                                int end = index + topic.getMaterialList().get(i).getUnderlineTextList().get(x).length();
                                spannableString.setSpan(new UnderlineSpan(), index, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                index = topic.getMaterialList().get(i).getContent_().indexOf(topic.getMaterialList().get(i).getUnderlineTextList().get(x), index + 1);
                            }
                        }
                        spannableStringBuilder.append(spannableString);
                    } else {

                        spannableStringBuilder.append(spannableString);
                    }
                    //设置图片
                    if (topic.getMaterialList().get(i).getFileList() != null && topic.getMaterialList().get(i).getFileList().size() > 0 && ll_material_layout.getChildCount() - 1 != topic.getMaterialList().get(i).getFileList().size()) {
                        // The first material that rebuilds removes every non-TextView child
                        // (earlier images and spacers), working backwards so removals do not shift
                        // indices not yet visited. The flag makes later materials append instead
                        // of clearing again.
                        if (!materialImagesCleared && ll_material_layout.getChildCount() > 0) {
                            for (int g = ll_material_layout.getChildCount() - 1; g >= 0; g--) {
                                View view1 = ll_material_layout.getChildAt(g);
                                if (!(view1 instanceof TextView)) {
                                    ll_material_layout.removeView(view1);
                                }
                            }

                        }
                        materialImagesCleared = true;
                        // These lists are scoped to one material, so the photo browser opens among
                        // that material's images, starting at the tapped one found by its index in
                        // viewList.
                        List<String> paths = new ArrayList<>();
                        final List<String> views = new ArrayList<>();
                        final List<View> viewList = new ArrayList<>();
                        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX fileListBean : topic.getMaterialList().get(i).getFileList()) {
                            ImageView imageView = new ImageView(getActivity());
                            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            views.add(PhotoPathResolver.resolve(imageView));
                            paths.add(fileListBean.getPath_());
                            viewList.add(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoBrowseInfo browseInfo = PhotoBrowseInfo.create(paths, views, viewList.indexOf(imageView));
                                    PhotoBrowseActivity.start(getActivity(),
                                            browseInfo, false);
                                }
                            });
                            // Glide shows the placeholder while loading and the error image if
                            // loading fails.
                            Glide.with(getActivity()).load(fileListBean.getPath_()).apply(new RequestOptions().placeholder(R.mipmap.load_placeholder)
                                    .error(R.mipmap.load_error)).into(imageView);
                            ll_material_layout.addView(imageView);
                            // A 10dp spacer follows every image, so each file adds two children to
                            // the layout.
                            View spaceView = new View(getActivity());
                            spaceView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(10f)));
                            ll_material_layout.addView(spaceView);
                        }
                    }

                }
                tv_material.setText(spannableStringBuilder);
                my_scrollview.setVisibility(View.VISIBLE);
            }
        }
        // With position 3 and all 20, the header reads "3" and "/20".
        tvNumber.setText(position + "");
        tvAll.setText("/" + getArguments().getInt("all"));
        tv_type.setText("单选题");
        optionAdapter = new XinceIndexListAdapter(R.layout.item_answerlayout, topic.getOptionList(), false);
        rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAnswer.setAdapter(optionAdapter);
        final List<String> stringList = new ArrayList<>();
        // Question images go in a vertical list whose items are separated by 5-unit light-grey
        // dividers, and tapping one opens it in ImagesDetailActivity.
        if (topic.getFileList().size() > 0) {
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX fileListBean : topic.getFileList()) {
                stringList.add(fileListBean.getPath_());
            }
            OptionImageAdapter adapter = new OptionImageAdapter(R.layout.item_answe_iv,stringList);
            rv_picture.setAdapter(adapter);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setSpaceColor(0xFFECECEC));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    Rect frame = new Rect();
                    //得到Intent的引用，并把用于动画的图片的X、Y坐标传递过去
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    final int[] location = {0, statusBarHeight};
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", stringList.get(position));//图片url
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);//首张图像的坐标
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.start(getActivity(), intent);
                    getActivity().overridePendingTransition(0, 0);//Activity间切换无过渡动画
                }
            });
        }
        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Locked options, toggled by long press, ignore taps entirely.
                if (topic.getOptionList().get(position).isClock()) {
                    return;
                }
                // Single-choice toggle: picking an unselected option clears all the others first,
                // and tapping the selected one clears it, leaving nothing selected.
                if (!topic.getOptionList().get(position).isSelected()) {
                    for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topic.getOptionList()) {
                        optionListBean.setSelected(false);
                    }
                    topic.getOptionList().get(position).setSelected(true);
                } else {
                    topic.getOptionList().get(position).setSelected(false);
                }
                boolean selected = false;
                StringBuilder stringBuilder = new StringBuilder();

                // The answer is the order values of the selected options joined together; with
                // this toggle it is either the one chosen order or "" after a deselect.
                for (int i = 0; i < topic.getOptionList().size(); i++) {
                    if (topic.getOptionList().get(i).isSelected()) {
                        stringBuilder.append(topic.getOptionList().get(i).getOrder());
                        selected = true;
                    }
                }
                String answer = stringBuilder.toString();
                topic.setSelected(selected);
                topic.setSelectAnswer(answer);
                optionAdapter.notifyDataSetChanged();
                // The flag is overwritten for every option whose answer is "1", so the last such
                // option decides it. If correct option B is selected it ends true, and if nothing
                // is selected it ends false.
                boolean select_true = false;
                for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topic.getOptionList()) {
                    if (optionListBean.getAnswer().equals("1")) {
                        if (optionListBean.isSelected()) {
                            select_true = true;
                        } else {
                            select_true = false;
                        }
                    }
                }
                topic.setSelect_true(select_true);
                // Only a non-empty selection is reported as chosen, but saveAnswer below runs on
                // deselects too, receiving an empty answer and false.
                if (topic.isSelected()) {
                    if (activity instanceof MoreTurnTestActivity) {
                        ((MoreTurnTestActivity) activity).onOptionChosen(topic, answer, select_true);
                    } else if (activity instanceof MoreTurnTestActivity1) {
                        ((MoreTurnTestActivity1) activity).onAnswerSelected(topic, answer, select_true);
                    }


                }
                if (activity != null) {
                    if (activity instanceof MoreTurnTestActivity) {
                        ((MoreTurnTestActivity) activity).saveAnswer(topic.getId(), answer, topic.getTrue_position(), select_true);
                    } else if (activity instanceof MoreTurnTestActivity1) {
                        ((MoreTurnTestActivity1) activity).saveAnswer(topic.getId(), answer, topic.getTrue_position(), select_true);
                    }

                }



            }
        });
        optionAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {


            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Long press toggles the option's lock, and returning true consumes the gesture so
                // the normal tap handler does not also fire.
                if (!topic.getOptionList().get(position).isClock()) {
                    topic.getOptionList().get(position).setClock(true);
                } else {
                    topic.getOptionList().get(position).setClock(false);

                }
                optionAdapter.notifyDataSetChanged();
                return true;
            }
        });


    }


    /**
     * Callback type for reporting an index; the setter below stores it in indexListener.
     */
    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }

    public void setOnIndexSelectedListener(OnIndexSelectedListener listener) {
        this.indexListener = listener;
    }

    /**
     * Passes a picture path to the note dialog. noteDialog is null until showFeatured has run, so
     * this must come after the first collect.
     */
    public void setNoteDialogTitle(String picture_path) {
        noteDialog.setPicturePath(picture_path);
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Keeps the host only when it is one of the two activity types the option handlers know
        // how to call.
        if (context instanceof MoreTurnTestActivity) {
            this.activity = (MoreTurnTestActivity) context;
        } else if (context instanceof MoreTurnTestActivity1) {
            this.activity = (MoreTurnTestActivity1) context;
        }

    }

    /**
     * Collecting starts by loading the note list with type "4" and params "0"; the reply opens the
     * dialog in showFeatured.
     */
    @OnClick({R.id.tv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collection:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                presenter.loadFeatured(ApiConstants.FEATURED_NOTE_LIST, jsonObject.toString(), "0");
                break;
        }
    }
}
