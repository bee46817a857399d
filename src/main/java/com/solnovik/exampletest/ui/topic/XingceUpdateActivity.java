/*
 * Shows the analysis of one exam question. initData reads the topic id and analysis id from the
 * launching Intent and sends them to the presenter. showParsing then renders the first entry of
 * the reply: a title with underlined keywords, selectable options, optional material text and
 * images, and attached pictures. Option taps toggle the selected flag on the returned option beans
 * and mirror the chosen positions in selectedOptions. A tap on tv_share passes those positions and
 * both ids to XingceAnswerActivity. Image taps in the option list or the picture list open
 * ImagesDetailActivity with the tapped path.
 */
package com.solnovik.exampletest.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.wrong.WrongParsingAnswerListAdapter;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.xingce.FiveAnswerBean;
import com.solnovik.exampletest.bean.xingce.XinCe_Comment;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.XinCeDetailContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.widget.MyScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several of the contract callbacks are left empty here; all of this screen's rendering happens in
 * showParsing.
 */
public class XingceUpdateActivity extends BaseActivity<XinCe_BasicTopicPresenter> implements XinCeDetailContract.XinCeDetailView {

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.ll_material_layout)
    LinearLayout ll_material_layout;

    @BindView(R.id.my_scrollview)
    MyScrollView my_scrollview;

    @BindView(R.id.tv_material)
    TextView tv_material;

    @BindView(R.id.tv_topic)
    TextView tv_topic;

    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;

    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.rv_picture)
    RecyclerView rv_picture;

    /**
     * Rebuilt on each successful showParsing. The option click listener calls notifyDataSetChanged
     * on it after changing selection flags.
     */
    private WrongParsingAnswerListAdapter answerAdapter;

    /**
     * Positions in the first entry's option list that are currently chosen. In single-choice mode
     * it holds at most one entry; it is passed as is to XingceAnswerActivity.
     */
    private List<Integer> selectedOptions = new ArrayList<>();

    /**
     * Read from the "topic_id" extra in initData and used both in the request body and when
     * forwarding to XingceAnswerActivity.
     */
    private String topicId;
    private String analysisId;
    /**
     * Set after the first material image is added. From the next showParsing call on, no material
     * files are added to ll_material_layout.
     */
    private boolean imagesAdded=false;

    /**
     * Builds a JSON body with "id_" and "data_analysis_id_" and posts it to ANSWER_PARSING through
     * the presenter. If put throws, the exception is only printed and the request is still sent
     * with whatever fields were added.
     */
    private void requestAnalysis() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", topicId);
            jsonObject.put("data_analysis_id_", analysisId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadAnswerParsing(ApiConstants.ANSWER_PARSING, jsonObject.toString());
    }

    /**
     * Underlines every occurrence of keyword in content and puts the result in tv_topic.
     * showParsing calls it once per keyword with the same title, so the spans add up. For example,
     * content "abcab" with keyword "ab" gets spans at [0,2) and [3,5).
     */
    private void underlineText(String content, String keyword) {
        // When tv_topic already shows this content, its current text is reused, so spans from
        // earlier keyword calls are kept instead of being replaced by plain text.
        SpannableString spannableString = new SpannableString(
                tv_topic.getText().toString().equals(content) ? tv_topic.getText() : content);

        // A null keyword adds no spans and leaves tv_topic as it is.
        if (keyword != null) {
            int start = content.indexOf(keyword);

            // The next search starts at start + 1, so overlapping matches are also found. For
            // example, "aaa" with keyword "aa" matches at 0 and 1.
            while (start != -1) {
                // 设置下划线的样式和位置
                spannableString.setSpan(new UnderlineSpan(),
                        start,
                        start + keyword.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // 查找下一个匹配项
                start = content.indexOf(keyword, start + 1);
            }

            // 设置到TextView中
            tv_topic.setText(spannableString);
        }
    }

    /**
     * The extras set here are the ones initData reads back. A null activity makes this a no-op.
     */
    public static void start(Activity v, String topicId,String idx ) {
        if (v == null) {
            return;
        }
        Intent intent = new Intent(v, XingceUpdateActivity.class);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("data_analysis_id_", idx);
        v.startActivity(intent);
    }


    @Override
    public void showLoading(boolean isShow) {

    }

    @Override
    public void showToast(String msg) {
        // Also shows msg as a long toast through ToastUtils, after the base class handling.
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    @Override
    protected XinCe_BasicTopicPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this);
    }

    @Override
    public void showDetailSummary(XinCeTestDetailListBean data) {

    }

    @Override
    public void showDetail(XinCeTestDetailListBean data) {

    }

    @Override
    public void showFiveAnswer(FiveAnswerBean data) {

    }

    @Override
    public void showParsing(AnswerParsingBean data) {
        // Only state 1 renders anything; any other state just shows the server message as a toast.
        if (data.getState() == 1) {

            // An empty data list leaves every view unchanged. Only element 0 is used below.
            if(data.getData().size()==0){
                return;
            }

            answerAdapter = new WrongParsingAnswerListAdapter(R.layout.item_answerlayout, data.getData().get(0).getOptionList(),false);
            rvAnswer.setLayoutManager(new LinearLayoutManager(this));
            rvAnswer.setAdapter(answerAdapter);

            // The handler reads and writes the option beans captured from data, so the selection
            // lives in those beans and in selectedOptions, not in the adapter.
            answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The value "0" selects the single-choice branch; any other value toggles
                    // options independently.
                    if (data.getData().get(0).getIsMultipleSelection().equals("0")) {
                        // Picking an unselected option clears every other flag and resets
                        // selectedOptions to just this position. For example, tapping 2 after 0
                        // leaves [2].
                        if (!data.getData().get(0).getOptionList().get(position).isSelected()) {
                            for (AnswerParsingBean.DataBean.OptionListBean optionListBean : data.getData().get(0).getOptionList()) {
                                optionListBean.setSelected(false);
                            }
                            data.getData().get(0).getOptionList().get(position).setSelected(true);

                            selectedOptions.clear();
                            selectedOptions.add(position);

                        } else {
                            data.getData().get(0).getOptionList().get(position).setSelected(false);

                            if (selectedOptions.contains(position)) {
                                // The cast makes this remove by value, not by index. With [2, 0],
                                // removing position 0 leaves [2], whereas remove(0) would drop the
                                // 2.
                                selectedOptions.remove((Integer) position);
                            }
                        }
                    } else {

                        if (!data.getData().get(0).getOptionList().get(position).isSelected()) {
                            selectedOptions.add(position);
                            data.getData().get(0).getOptionList().get(position).setSelected(true);
                        } else {
                            data.getData().get(0).getOptionList().get(position).setSelected(false);
                            if (selectedOptions.contains(position)) {
                                selectedOptions.remove((Integer) position);
                            }
                        }
                    }
                    answerAdapter.notifyDataSetChanged();
                }
            });

            answerAdapter.setOnPictureClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(String path) {
                    Intent intent = new Intent(XingceUpdateActivity.this, ImagesDetailActivity.class);
                    // The visible display frame's top is the status bar height. Because location
                    // starts at zero, X is sent as 0 and Y as that height.
                    Rect frame = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    int statusBarHeight = frame.top;
                    int[] location = new int[2];
                    location[1] += statusBarHeight;
                    Bundle b = new Bundle();
                    b.putString("INTENT_IMAGE_URL_TAG", path);
                    b.putInt("INTENT_IMAGE_X_TAG", location[0]);
                    b.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                    intent.putExtras(b);
                    ImagesDetailActivity.launch(XingceUpdateActivity.this, intent);
                    overridePendingTransition(0, 0);
                }
            });

            // The title is set first so that underlineText finds it equal to the content and keeps
            // adding spans onto the same text.
            if (data.getData().get(0).getUnderlineTextList() == null || data.getData().get(0).getUnderlineTextList().size() == 0) {
                tv_topic.setText(data.getData().get(0).getTitle());
            } else {
                if (data.getData().get(0).getUnderlineTextList().size() > 0) {
                    tv_topic.setText(data.getData().get(0).getTitle());
                    for (int i = 0; i < data.getData().get(0).getUnderlineTextList().size(); i++) {
                        underlineText(data.getData().get(0).getTitle(), data.getData().get(0).getUnderlineTextList().get(i));
                    }
                }
            }
            if (data.getData().get(0).getMaterialList() != null) {
                if (data.getData().get(0).getMaterialList().size() != 0) {
                    SpannableStringBuilder again = new SpannableStringBuilder();
                    SpannableString spannableString = null;
                    // Snapshot of the flag taken before the loop, so every material item in this
                    // call still adds its images even after imagesAdded flips during the loop.
                    boolean materialImagesShown = imagesAdded;

                    for (int i = 0; i < data.getData().get(0).getMaterialList().size(); i++) {
                        spannableString = null;
                        // Every item except the last gets a trailing newline. For example, "A",
                        // "B", "C" become "A\nB\nC". A single item gets none.
                        if (data.getData().get(0).getMaterialList().size() > 1) {
                            if (i < data.getData().get(0).getMaterialList().size() - 1) {
                                if (data.getData().get(0).getMaterialList().get(i).getContent_() != null) {
                                    spannableString = new SpannableString(data.getData().get(0).getMaterialList().get(i).getContent_() + "\n");
                                }
                            } else {
                                if (data.getData().get(0).getMaterialList().get(i).getContent_() != null) {
                                    spannableString = new SpannableString(data.getData().get(0).getMaterialList().get(i).getContent_());
                                }
                            }
                        } else {
                            if (data.getData().get(0).getMaterialList().get(i).getContent_() != null) {
                                spannableString = new SpannableString(data.getData().get(0).getMaterialList().get(i).getContent_());
                            }
                        }
                        // Underline positions are found in the raw content, so they also fit the
                        // copy that has the added newline, because the newline only comes after
                        // the content.
                        if (data.getData().get(0).getMaterialList().get(i).getUnderline_text_list_() != null) {
                            if (data.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().size() > 0) {
                                for (int k = 0; k < data.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().size(); k++) {
                                    int start = data.getData().get(0).getMaterialList().get(i).getContent_().indexOf(data.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(k));
                                    while (start != -1) {
                                        // 设置下划线的样式和位置
                                        if (spannableString != null) {
                                            spannableString.setSpan(new UnderlineSpan(),
                                                    start,
                                                    start + data.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(k).length(),
                                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                            // 查找下一个匹配项
                                            start = data.getData().get(0).getMaterialList().get(i).getContent_().indexOf(data.getData().get(0).getMaterialList().get(i).getUnderline_text_list_().get(k), start + 1);
                                        }
                                    }
                                }
                                // An item with null content adds no text, but its images are still
                                // handled below.
                                if (spannableString != null) {
                                    again.append(spannableString);
                                }
                            } else {
                                if (spannableString != null) {
                                    again.append(spannableString);
                                }
                            }
                        } else {
                            if (spannableString != null) {
                                again.append(spannableString);
                            }
                        }

                        // Each image is followed by a 10dp spacer view added to
                        // ll_material_layout.
                        if (data.getData().get(0).getMaterialList().get(i).getFileList() != null) {
                            if (data.getData().get(0).getMaterialList().get(i).getFileList().size() > 0 ) {
                                if(!materialImagesShown){
                                    for (AnswerParsingBean.DataBean.MaterialListBean.FileListBeanX fileListBeanX: data.getData().get(0).getMaterialList().get(i).getFileList()) {
                                        ImageView imageView = new ImageView(this);
                                        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                        Glide.with(this).load(fileListBeanX.getPath_()).apply(
                                                new RequestOptions().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error)
                                        ).into(imageView);
                                        ll_material_layout.addView(imageView);

                                        View view = new View(this);
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT, // 宽度
                                                DensityUtils.dp2px(10f) // 高度
                                        );
                                        view.setLayoutParams(layoutParams);
                                        ll_material_layout.addView(view);
                                        imagesAdded = true;
                                    }
                                }
                            }
                        }
                    }
                    // The material text is replaced on every call, unlike the images, which are
                    // only ever appended.
                    tv_material.setText(again);
                    my_scrollview.setVisibility(View.VISIBLE);
                } else {
                    // A non-null but empty material list hides the scroll area. A null list leaves
                    // its visibility unchanged.
                    my_scrollview.setVisibility(View.GONE);
                }
            }

            // Captured by the click listener below, so a tap opens the path at the same position
            // in this list.
            List<String> listFileList = new ArrayList<>();
            if (data.getData().get(0).getFileList() != null) {
                if (data.getData().get(0).getFileList().size() > 0) {
                    for (AnswerParsingBean.DataBean.FileListBean fileListBean : data.getData().get(0).getFileList()) {
                        listFileList.add(fileListBean.getPath_());
                    }

                    BaseQuickAdapter<String, BaseViewHolder> adapter = new OptionImageAdapter(R.layout.item_answe_iv, listFileList);
                    rv_picture.setAdapter(adapter);
                    rv_picture.setLayoutManager(new LinearLayoutManager(this));
                    // The picture list is only set up when the entry has at least one file;
                    // otherwise rv_picture keeps whatever it had before.
                    rv_picture.addItemDecoration(new SpaceItemDecoration2(this).setSpace(5).setColor(0xFFECECEC));

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(XingceUpdateActivity.this, ImagesDetailActivity.class);
                            Rect frame = new Rect();
                            getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                            int statusBarHeight = frame.top;
                            int[] location = new int[2];
                            location[1] += statusBarHeight;
                            Bundle b = new Bundle();
                            b.putString("INTENT_IMAGE_URL_TAG", listFileList.get(position));
                            b.putInt("INTENT_IMAGE_X_TAG", location[0]);
                            b.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                            intent.putExtras(b);
                            ImagesDetailActivity.launch(XingceUpdateActivity.this, intent);
                            overridePendingTransition(0, 0);
                        }
                    });
                }
            }
        } else {
            // For a non-success state the reply's message is shown as a toast and nothing on
            // screen changes.
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void showSubmitResult(BaseResult data) {

    }

    @Override
    public void showSubmitResultWithFlag(BaseResult data, boolean isStartTest) {

    }

    @Override
    public void showComment(XinCe_Comment s) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingceupdate;
    }

    @Override
    protected void initData() {
        // The ids must be read before requestAnalysis, which puts them into the request body.
        initToolbar(toolbar);

        topicId = getIntent().getStringExtra("topic_id");
        analysisId = getIntent().getStringExtra("data_analysis_id_");
        // tv_share is made visible and relabelled so it acts as the forward button handled by
        // onViewClicked.
        tv_share.setText("查看解析");
        tv_share.setVisibility(View.VISIBLE);

        requestAnalysis();
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                LogUtils.logDebugTagged("zzzzzzz",selectedOptions.size()+"zzzzz");
                // The selections go along with both ids. If nothing was tapped, selectedOptions is
                // empty.
                XingceAnswerActivity.startWithIds(XingceUpdateActivity.this, topicId,analysisId, selectedOptions);

                break;
        }
    }

}
