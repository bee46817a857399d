/*
 * Shows one exercise question in review form: the question text with underlines, any reading
 * materials and their images, the options with the correct ones marked, and an explanation fetched
 * from the server. initView reads everything from the argument bundle built by getInstance and
 * renders the question. It then works out the correct-answer letters into stringBuilder and asks
 * the xingce presenter for the explanation, which arrives in returnWrongParsingAnswerResult and is
 * shown next to those letters. On the last question of a set it also shows a video with a
 * thumbnail cover and navigation buttons. Summaries typed in the counter editor are posted
 * straight through Retrofit, and a second presenter handles note-book requests.
 */
package com.solnovik.exampletest.moreTurn.xingce.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceIndexActivity;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceTestActivity;
import com.solnovik.exampletest.adapter.moreturn.xingce.XinceIndexListAdapter;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.activity.base.mvp.MvpFragment;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.CounterEditText;
import com.solnovik.exampletest.widget.MyScrollView;
import com.solnovik.exampletest.widget.linearlayout.RatingBar;
import com.solnovik.exampletest.widget.SimpleAlertDialog;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_BasicTopicConstract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class XingceAnswerFragment extends MvpFragment implements FeaturedConstract.View, XinCe_BasicTopicConstract.View {

    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.custom_ratingbar1)
    RatingBar ratingBar;
    @BindView(R.id.tv_training)
    TextView tv_training;
    @BindView(R.id.tv_study_new)
    TextView tv_study_new;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    /**
     * One-based index of this question within its set, read from the "position" argument. initView
     * compares it with total_count to decide whether this is the last question.
     */
    private int current_position;
    /**
     * Number of questions in the set, read from the "all" argument. It decides the last-question
     * layout and, when it equals 10, which label the training button gets.
     */
    private int total_count;
    /**
     * Passed on unchanged to XingceTestActivity when the training button is tapped. It defaults to
     * 0 when the argument is absent.
     */
    private int exam_count;
    private XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean;
    private XinceIndexListAdapter xinceIndexListAdapter;
    /**
     * When true on the last question, only the study button is shown and the training button is
     * hidden.
     */
    private boolean isLast;
    /**
     * On the last question of a set that is not the final one, decides whether the study button is
     * shown next to the training button.
     */
    private boolean isSuccess;
    @BindView(R.id.tv_solution)
    TextView tv_solution;
    @BindView(R.id.tv_method)
    TextView tv_method;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;
    @BindView(R.id.rl_tips)
    RelativeLayout rl_tips;
    @BindView(R.id.sampleCoverVideo)
    SampleCoverVideo sampleCoverVideo;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.counterEditText)
    CounterEditText counterEditText;
    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;
    @BindView(R.id.rv_parsing_picture)
    RecyclerView rv_parsing_picture;
    /**
     * Scratch flag used while adding material images in initView; it is reset for each material.
     */
    private boolean isAdd;
    /**
     * Maps option index (0 to 3) to its letter for every option whose answer flag is "1".
     * Insertion order follows the option list, so the letters come out in A-to-D order when
     * joined.
     */
    private LinkedHashMap<Integer, String> maps = new LinkedHashMap<>();
    /**
     * Set once the player reports it is prepared. onDestroy releases the player only when this is
     * true.
     */
    private boolean isPlay;
    private boolean isPause;
    private OrientationUtils orientationUtils;
    /**
     * Holds both presenters under the XING_CE and FEATURED_BOOK keys. getPresenter casts the value
     * looked up by key, so each key must stay paired with its presenter type.
     */
    private HashMap<String, BasePresenter> hashMap;

    /**
     * Filled by ImageAnsyTask on its background thread and read by its onPostExecute, which passes
     * it to the video cover.
     */
    private Bitmap mBitmap;
    /**
     * Correct-answer letters joined by commas, for example "A,C". initView builds it before it
     * requests the explanation, so it is ready when the response is shown in tv_correct.
     */
    private StringBuilder stringBuilder;
    private String playUrl;
    /**
     * Method names from the explanation response, joined by the "、" separator.
     */
    private StringBuilder stringBuilder1;
    private boolean showVideo;
    private int current_order;

    /**
     * Underlines every occurrence of tag in str and shows the result in tvTopic. Each call starts
     * from the text currently shown in tvTopic, keeping earlier underlines, and replaces the
     * displayed text. Offsets found in str are applied to that text, so str must be the shown
     * title itself or share its offsets.
     */
    private void searchAllIndex(String str, String tag) {
        SpannableString spannableString = new SpannableString(tvTopic.getText());
        // The next search starts one character past the previous match, so overlapping matches are
        // underlined too: tag "aa" in "aaa" matches at 0 and at 1.
        for (int i = str.indexOf(tag); i != -1; i = str.indexOf(tag, i + 1)) {
            spannableString.setSpan(new UnderlineSpan(), i, i + tag.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tvTopic.setText(spannableString);
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        // Both presenters are built here and share this fragment as their view, so results from
        // either contract come back to the callbacks below.
        hashMap = new HashMap<>();
        hashMap.put(XING_CE, new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this));
        hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        return hashMap;
    }

    @Override
    protected void initView(View view) {
        // Each key read here must match a key written by getInstance. For example, the total comes
        // from "all", not "total".
        current_position = getArguments().getInt("position");
        current_order = getArguments().getInt("current_order");
        isSuccess = getArguments().getBoolean("isSuccess");
        total_count = getArguments().getInt("all");
        playUrl = getArguments().getString("playUrl");
        // The current field value, false on a new instance, is the fallback when "isLast" is
        // missing.
        isLast = getArguments().getBoolean("isLast", isLast);
        fiveTrainingId = getArguments().getString("fiveTrainingId");
        fiveTrainNodeId = getArguments().getString("fiveTrainNodeId");
        showVideo = getArguments().getBoolean("showVideo");
        exam_count = getArguments().getInt("exam_count", 0);
        counterEditText.setTitle("添加总结");
        counterEditText.setMaxTextCount(500);
        // Tapping the editor's title posts the typed text as a summary through sendData1.
        counterEditText.setTitleClickListener(new CounterEditText.AddClickListener() {
            @Override
            public void addText(String content) {
                sendData1(content);
            }
        });
        topicListBean = getArguments().getParcelable("topicListBean");
        // The position equals the total only on the last question of the set. Only then do the
        // navigation buttons and the video appear, and the video is set up.
        if (total_count == current_position) {
            if (isLast) {
                tv_study_new.setVisibility(View.VISIBLE);
                tv_training.setVisibility(View.GONE);
            } else {
                if (isSuccess) {
                    tv_study_new.setVisibility(View.VISIBLE);
                } else {
                    tv_study_new.setVisibility(View.GONE);
                }
                tv_training.setVisibility(View.VISIBLE);
                // A set of exactly 10 questions gets one label on the training button and any
                // other size gets the other. For example, total 10 gives "进入训练" and total 5 gives
                // "开始通关".
                if (total_count == 10) {
                    tv_training.setText("进入训练");
                } else {
                    tv_training.setText("开始通关");
                }
            }
            sampleCoverVideo.setVisibility(View.VISIBLE);
            initVideo(playUrl);
        } else {
            tv_study_new.setVisibility(View.GONE);
            tv_training.setVisibility(View.GONE);
            sampleCoverVideo.setVisibility(View.GONE);
        }
        // The title is set first because searchAllIndex builds its spans from the text currently
        // in tvTopic. Each underline tag then adds its spans on top of the earlier ones.
        if (topicListBean.getUnderlineTextList().size() > 0) {
            tvTopic.setText(topicListBean.getTitle());
            for (int i = 0; i < topicListBean.getUnderlineTextList().size(); i++) {
                searchAllIndex(topicListBean.getTitle(), topicListBean.getUnderlineTextList().get(i));
            }
        } else {
            tvTopic.setText(topicListBean.getTitle());
        }
        // A null material list leaves the scroll view's visibility as the layout set it. An empty
        // list hides it.
        if (topicListBean.getMaterialList() != null) {
            if (topicListBean.getMaterialList().size() != 0) {
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                for (int i = 0; i < topicListBean.getMaterialList().size(); i++) {
                    SpannableString spannableMaterial;
                    // Every material except the last one is followed by a newline. Three materials
                    // "a", "b" and "c" become "a\nb\nc", and a single material gets no newline.
                    if (topicListBean.getMaterialList().size() > 1) {
                        if (i < topicListBean.getMaterialList().size() - 1) {
                            spannableMaterial = new SpannableString(topicListBean.getMaterialList().get(i).getContent_() + "\n");
                        } else {
                            spannableMaterial = new SpannableString(topicListBean.getMaterialList().get(i).getContent_());
                        }
                    } else {
                        spannableMaterial = new SpannableString(topicListBean.getMaterialList().get(i).getContent_());
                    }
                    if (topicListBean.getMaterialList().get(i).getUnderlineTextList() != null && topicListBean.getMaterialList().get(i).getUnderlineTextList().size() > 0) {
                        for (int j = 0; j < topicListBean.getMaterialList().get(i).getUnderlineTextList().size(); j++) {
                            String str = topicListBean.getMaterialList().get(i).getContent_();
                            String tag = topicListBean.getMaterialList().get(i).getUnderlineTextList().get(j);
                            // The span offsets come from the raw content. They line up because the
                            // spannable starts with that content and any newline is added only at
                            // its end.
                            for (int k = topicListBean.getMaterialList().get(i).getContent_().indexOf(topicListBean.getMaterialList().get(i).getUnderlineTextList().get(j)); k != -1; k = str.indexOf(tag, k + 1)) {
                                spannableMaterial.setSpan(new UnderlineSpan(), k, k + topicListBean.getMaterialList().get(i).getUnderlineTextList().get(j).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                        }
                        spanBuilder.append(spannableMaterial);
                    } else {
                        spanBuilder.append(spannableMaterial);
                    }
                    // isAdd is reset for each material and set after its first image. Because it
                    // is only checked outside the inner loop, each material with files adds all of
                    // its images.
                    isAdd = false;
                    if (topicListBean.getMaterialList().get(i).getFileList() != null && topicListBean.getMaterialList().get(i).getFileList().size() > 0) {
                        if (!isAdd) {
                            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX fileListBeanX : topicListBean.getMaterialList().get(i).getFileList()) {
                                // Each image view shows the launcher icon until Glide finishes
                                // loading, and the load_error image if the load fails. A 10 dp
                                // spacer view is added after every image.
                                ImageView iv_pic1 = new ImageView(getActivity());
                                iv_pic1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                iv_pic1.setImageResource(R.drawable.ic_launcher);
                                Glide.with(getActivity()).load(fileListBeanX.getPath_()).apply(new RequestOptions().error(R.mipmap.load_error)).into(iv_pic1);
                                ll_material_layout.addView(iv_pic1);
                                View vs = new View(getActivity());
                                vs.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dipToPxInt(10.0F)));
                                ll_material_layout.addView(vs);
                                isAdd = true;
                            }
                        }
                    }
                }
                tv_material.setText(spanBuilder);
                my_scrollview.setVisibility(View.VISIBLE);
            } else {
                my_scrollview.setVisibility(View.GONE);
            }
        }
        int position = 0;
        // Only the first four options can be mapped to letters. An option marked "1" at index 4 or
        // higher gets no entry and is left out of the answer text.
        for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean optionListBean : topicListBean.getOptionList()) {
            if (optionListBean.getAnswer().equals("1")) {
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
        stringBuilder = new StringBuilder();
        // Both branches join the letters with commas and no trailing comma. For example {0:A, 2:C}
        // gives "A,C" and {1:B} gives "B". When no option is marked, the result is empty.
        if (maps.size() == 1) {
            for (String value : maps.values()) {
                stringBuilder.append(value);
            }
        } else {
            int i = 0;
            for (String value : maps.values()) {
                if (maps.size() - 1 == i) {
                    stringBuilder.append(value);
                } else {
                    stringBuilder.append(value);
                    stringBuilder.append(",");
                }
                i++;
            }
        }

        // The explanation request carries only the topic id under "id_". Its result is delivered
        // asynchronously to returnWrongParsingAnswerResult.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", topicListBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((XinCe_BasicTopicPresenter) getPresenter(XING_CE)).getWrongParsingAnswerResult(Constants.Parsing, jsonObject.toString());
        JSONObject object = new JSONObject();
        try {
            object.put("contingency_id_", topicListBean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shows progress as "3" next to "/10" for the third of ten questions.
        tvNumber.setText(current_position + "");
        tvAll.setText("/" + total_count);
        // "0" labels the question single-choice and "1" multiple-choice. Any other value leaves
        // tv_type as the layout set it.
        if (topicListBean.getIsMultipleSelection().equals("0")) {
            tv_type.setText("单选题");
        } else if (topicListBean.getIsMultipleSelection().equals("1")) {
            tv_type.setText("多选题");
        }

        if (topicListBean != null) {
            // The adapter gets the option list directly, with true as its third argument.
            xinceIndexListAdapter = new XinceIndexListAdapter(R.layout.item_answerlayout, topicListBean.getOptionList(), true);
            rvAnswer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvAnswer.setAdapter(xinceIndexListAdapter);
        }
        List<String> stringList = new ArrayList<>();
        // Topic images are shown in a vertical list. Their paths are kept in stringList so the
        // click handler can look up the tapped image by its adapter position.
        if (topicListBean.getFileList().size() > 0) {
            for (XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.FileListBeanX getFileListBeanX : topicListBean.getFileList()) {
                stringList.add(getFileListBeanX.getPath_());
            }
            OptionImageAdapter adapter3 = new OptionImageAdapter(R.layout.item_answe_iv, stringList);
            rv_picture.setAdapter(adapter3);
            rv_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setSpaceColor(0xFFECECEC));
            adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                    Rect frame = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    // The array is never filled from a view, so the X passed is 0 and the Y equals
                    // the status bar height, taken from the top of the visible window frame.
                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_IMAGE_URL_TAG", stringList.get(position));
                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(bundle);
                    ImagesDetailActivity.show(getActivity(), intent);
                    // Passing 0 for both animations disables the window transition, which leaves
                    // the image activity's own opening effect.
                    getActivity().overridePendingTransition(0, 0);
                }
            });
        }
    }


    /**
     * Shows a one-button success dialog whose result callback does nothing.
     */
    public void showSuccessButton() {
        SimpleAlertDialog dialog = new SimpleAlertDialog(getActivity(), null, "恭喜通关成功", null, new SimpleAlertDialog.AlertDialogUser() {
            @Override
            public void onResult(boolean confirm, Bundle bundle) {

            }
        }, true);
        dialog.show();
    }

    /**
     * This screen does not act on these callbacks from the two view contracts, so they are left
     * empty and their results are dropped.
     */
    @Override
    public void returnCorrectAnswerResult(CorrectAnswerResult correctAnswerResult) {

    }

    @Override
    public void returnParseResult(BaseResult baseResult, boolean keep) {

    }

    @Override
    public void returnXinCe_BasicList(XinCeTestDetailListBean xinCeTestDetailListBean) {

    }

    @Override
    public void returnFeaturedList(FeaturedBean featuredBean, int position) {

    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean featuredDetailBean) {

    }

    @Override
    public void returnDeleteFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteFeaturedBook(BaseResult baseResult) {

    }

    @Override
    public void returnMoveFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {
        // A state of 1 means the add succeeded, and the note list of type "4" is requested again.
        // Any other state shows the server's message.
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnInsertFeatured(BaseResult baseResult) {
        // Handled the same way as returnAddFeatured: on success the type "4" note list is
        // requested again, otherwise the server message is shown.
        if (baseResult.getState() == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type_", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnUpdateFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnQuestionComments(XinCe_Comment xinCe_comment) {

    }

    /**
     * Keys for the presenter map built in createPresenter and read back through getPresenter.
     */
    private static final String FEATURED_BOOK = "featuredBook";
    private static final String XING_CE = "xingce";
    private String fiveTrainingId;
    private String fiveTrainNodeId;

    /**
     * Compresses the image at content with Luban and uploads it as a type "4" note with the given
     * name and description. Files under the 100 KB threshold are not compressed. The filter also
     * skips empty paths and GIFs.
     */
    public void addFeatured(String content, String name, String desc) {
        Luban.with(getActivity()).load(content).ignoreBy(100).setTargetDir(PhotoConfig.getPhotoDir()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path1) {
                return !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // The loading indicator goes up when compression starts. Of the paths shown here,
                // only onError hides it.
                showLoading();
            }

            // The compressed file is renamed by FileUtils before it is sent, and the presenter's
            // answer returns through returnAddFeatured.
            @Override
            public void onSuccess(File file) {
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestAddFeatured(Constants.Insert_note, FileUtils.renameFile(file), name, desc, "4");
            }

            @Override
            public void onError(Throwable e) {
                Log.i("error", String.valueOf(e.getMessage()));
                hideLoading();
                showError(e.getMessage());
            }
        }).launch();
    }

    /**
     * Starts loading the cover thumbnail in the background, then sets up the player for videoUrl.
     * Rotation stays off until playback is prepared, so the screen cannot rotate into fullscreen
     * before a video exists.
     */
    private void initVideo(String videoUrl) {
        new ImageAnsyTask().execute(videoUrl);
        sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
        sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), sampleCoverVideo);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Rotation is not automatic and the cache-while-playing option is off. setNeedLockFull
        // shows a lock button in fullscreen, and its state is wired to orientationUtils below.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the activity to portrait through the
                            // orientation helper.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // While the lock is on, rotation stays disabled. Unlocking enables it
                            // again.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(sampleCoverVideo);

        // The fullscreen button first turns the screen landscape, then opens the player's window
        // fullscreen with the action bar and status bar hidden.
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
     * Loads a 200 by 200 thumbnail of the video on a background thread and sets it as the player's
     * cover. The result travels through the mBitmap field rather than the task's return value, so
     * onPostExecute ignores its parameter.
     */
    public class ImageAnsyTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            LogUtil.e("xxxx", "time开始");
            // The first execute argument is the video URL passed in by initVideo.
            mBitmap = DensityUtils.loadVideoThumbnail(strings[0], 200, 200);
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap s) {
            super.onPostExecute(s);
            // Hides any loading indicator before the cover is set. The null check skips the cover
            // when the view reference is no longer set.
            hideLoading();
            if (sampleCoverVideo != null) {
                sampleCoverVideo.loadCoverImage(mBitmap, R.mipmap.load_placeholder);
            }
            LogUtil.e("xxxx", "time结束");
        }
    }

    /**
     * Builds the fragment with every value initView needs, stored in the arguments bundle so they
     * are restored with the fragment. The parcelable topic is the only source of the question
     * content.
     */
    public static XingceAnswerFragment getInstance(int position, boolean isLast, int total, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean topicListBean, String videoUrl, String fiveTrainingId, String fiveTrainNodeId, boolean showVideo, boolean isSuccess, int current_order, int exam_count) {
        XingceAnswerFragment xingceAnswerFragment = new XingceAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLast", isLast);
        bundle.putInt("position", position);
        bundle.putInt("all", total);
        bundle.putParcelable("topicListBean", topicListBean);
        bundle.putString("playUrl", videoUrl);
        bundle.putString("fiveTrainingId", fiveTrainingId);
        bundle.putString("fiveTrainNodeId", fiveTrainNodeId);
        bundle.putBoolean("showVideo", showVideo);
        bundle.putBoolean("isSuccess", isSuccess);
        bundle.putInt("current_order", current_order);
        bundle.putInt("exam_count", exam_count);
        xingceAnswerFragment.setArguments(bundle);
        return xingceAnswerFragment;
    }

    @OnClick({R.id.tv_study_new, R.id.tv_training, R.id.tv_collection, R.id.rl_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_study_new:
                // With no training id, the study button goes back to the main screen. Otherwise it
                // reopens the training index for that id. Either way the host activity is
                // finished.
                if (fiveTrainingId == null) {
                    MainActivity.start(getActivity());
                    getActivity().finish();
                } else {
                    XingceIndexActivity.show(getActivity(), fiveTrainingId, showVideo);
                    getActivity().finish();
                }
                break;
            case R.id.tv_collection:
                // The collection button requests the note list of type "4" from the featured
                // presenter, and the list comes back through returnFeaturedList.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
                break;
            case R.id.tv_training:
                // Opens the test for the next order, current_order + 1, in the same training node,
                // and finishes the current activity.
                XingceTestActivity.show(getActivity(), fiveTrainNodeId, exam_count, current_order + 1, fiveTrainingId, false);
                getActivity().finish();
                break;
            case R.id.rl_tips:
                // Shows the summary editor, through both the view visibility and the widget's own
                // setVisible, and hides the tips row that opened it.
                counterEditText.setVisibility(View.VISIBLE);
                counterEditText.setVisible(View.VISIBLE);
                rl_tips.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Adds a toast of the message after the base class handles the error.
        T.shortLong(msg);
    }

    @Override
    public void returnWrongParsingAnswerResult(AnswerParsingBean answerParsingBean) {
        // A state of 1 means the explanation came back. Any other state shows the server's message
        // instead.
        if (answerParsingBean.getState() == 1) {
            if (answerParsingBean != null) {
                // The null check keeps a late response from writing to views that are no longer
                // bound.
                if (tv_solution != null) {
                    tv_solution.setText(answerParsingBean.getData().getParsing_());
                    stringBuilder1 = new StringBuilder();
                    int position = 0;
                    for (AnswerParsingBean.DataBean.MethodResultBean methodResultBean : answerParsingBean.getData().getMethod_result()) {
                        // Method names are joined with "、" and no trailing separator. For example
                        // ["x", "y"] gives "x、y".
                        if ((answerParsingBean.getData().getMethod_result().size() - 1) == position) {
                            stringBuilder1.append(methodResultBean.getName_());
                        } else {
                            stringBuilder1.append(methodResultBean.getName_());
                            stringBuilder1.append("、");
                        }
                        position++;
                    }
                    tv_method.setText(stringBuilder1.toString());
                    // stringBuilder already holds the correct letters built in initView before the
                    // request was sent.
                    tv_correct.setText(stringBuilder.toString());

                    // Difficulty "1" to "5" sets that many stars. Any other value leaves the
                    // rating bar unchanged.
                    switch (answerParsingBean.getData().getDegree_()) {
                        case "1":
                            ratingBar.setStar(1);
                            break;
                        case "2":
                            ratingBar.setStar(2);
                            break;
                        case "3":
                            ratingBar.setStar(3);
                            break;
                        case "4":
                            ratingBar.setStar(4);
                            break;
                        case "5":
                            ratingBar.setStar(5);
                            break;
                    }
                    List<String> stringList2 = new ArrayList<>();
                    // Explanation images are listed only when the response includes a non-empty
                    // file list. Taps open the same image viewer as the topic images, without the
                    // transition override.
                    if (answerParsingBean.getData().getParsing_file_list() != null) {
                        if (answerParsingBean.getData().getParsing_file_list().size() > 0) {
                            for (AnswerParsingBean.DataBean.ParsingFileList parsingFileList : answerParsingBean.getData().getParsing_file_list()) {
                                stringList2.add(parsingFileList.getPath());
                            }
                            OptionImageAdapter adapter4 = new OptionImageAdapter(R.layout.item_answe_iv, stringList2);
                            rv_parsing_picture.setAdapter(adapter4);
                            rv_parsing_picture.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rv_parsing_picture.addItemDecoration(new SpaceItemDecoration2(getActivity()).setSpace(5).setSpaceColor(0xFFECECEC));
                            adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(getActivity(), ImagesDetailActivity.class);
                                    Rect frame = new Rect();
                                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                                    int statusBarHeight = frame.top;
                                    int[] location = new int[2];
                                    location[1] += statusBarHeight;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("INTENT_IMAGE_URL_TAG", stringList2.get(position));
                                    bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                                    bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                                    intent.putExtras(bundle);
                                    ImagesDetailActivity.show(getActivity(), intent);
                                }
                            });
                        }
                    }
                }
            }
        } else {
            T.showShort(answerParsingBean.getMsg());
        }
    }

    /**
     * Posts the summary text for this question as a multipart form. content_ holds the text, type_
     * is "1", and question_id_ is a JSON array with the single topic id, such as ["123"].
     */
    private void sendData1(String content) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        List<String> stringList = new ArrayList<>();
        MultipartBody.Builder multipartBodyBuilder = (new MultipartBody.Builder()).setType(MultipartBody.FORM);
        multipartBodyBuilder.addFormDataPart("content_", content);
        multipartBodyBuilder.addFormDataPart("type_", "1");
        stringList.add(topicListBean.getId());
        JSONArray jsonArray = new JSONArray(stringList);
        multipartBodyBuilder.addFormDataPart("question_id_", jsonArray.toString());
        // The map step passes each result through unchanged. The response is handled on the main
        // thread, which the observer needs so it can show toasts.
        apiService.insert_tips_total(Constants.Insert_tips_total, multipartBodyBuilder.build())
                .map(new Function<BaseResult, BaseResult>() {
                         @Override
                         public BaseResult apply(BaseResult baseResult) throws Exception {
                             return baseResult;
                         }
                     }
                )
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Loading is hidden on every outcome: a result, an error or completion. A
                        // state of 1 shows a success toast and any other state shows the server's
                        // message.
                        hideLoading();
                        if (baseResult.getState() == 1) {
                            T.showShort("提交总结成功");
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


    @Override
    public void onPause() {
        // Video playback is paused before the fragment itself pauses, and resumed again in
        // onResume.
        sampleCoverVideo.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        sampleCoverVideo.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if a video reached the prepared state. The orientation
        // listener is released whenever one was created.
        if (isPlay && sampleCoverVideo != null) {
            sampleCoverVideo.getCurrentPlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    /**
     * Returns the id of the question shown here, read from the topic in the arguments. It is only
     * valid after initView has run.
     */
    public String getTopicId() {
        return topicListBean.getId();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_xingce_answer;
    }
}
