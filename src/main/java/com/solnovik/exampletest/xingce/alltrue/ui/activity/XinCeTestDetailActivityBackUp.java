/*
 * Shows one exam paper as a swipeable ViewPager. On start it requests the paper using the id from
 * the launch intent. When the reply arrives it builds a title page for each big topic, followed by
 * one page per question, and numbers the questions across the whole paper. A next button and an
 * answer sheet dialog move the user through the pages, and submitting opens
 * AnswerSheetResultActivity2 and finishes this screen. Two presenters are kept in a map under
 * string keys: one loads the paper, the other loads notes and files the current question into a
 * chosen note, and each reports back through the View interfaces implemented here.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.bean.FeaturedDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.constract.FeaturedConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.bean.xingce.CorrectAnswerResult;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_Comment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.NotepadDialog;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_BasicTopicConstract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.BasicTestNormalFragment;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.BasisTopicTitleFragment;
import com.solnovik.exampletest.xingce.alltrue.widget.AnswerSheetDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XinCeTestDetailActivityBackUp extends MvpActivity implements XinCe_BasicTopicConstract.View, FeaturedConstract.View {


    /**
     * Filled by the matching _ViewBinding class and set back to null when it unbinds.
     */
    @BindView(R.id.vp_topic)
    ViewPager vpTopic;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_next_question)
    TextView tv_next_question;
    /**
     * Used as the fragment tag when the answer sheet dialog is shown.
     */
    private static final String Tag = "XinCeTestDetailActivity";
    /**
     * Pager pages in display order, with title and question pages interleaved; a pager position
     * indexes straight into this list.
     */
    private List<Fragment> fragments;

    /**
     * Question beans only, without title entries, in display order; this is the list handed to the
     * answer sheet.
     */
    private ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans;


    private AnswerSheetDialog3 dialog;
    /**
     * Sum of the question counts of all big topics; passed to each question page and to the result
     * screen.
     */
    private int totalCount;
    /**
     * Keys of the presenter map; getPresenter with the same key returns the presenter, which is
     * then cast back to its concrete type.
     */
    private static final String XING_CE = "xingce";
    private static final String FEATURED_BOOK = "featuredBook";
    private HashMap<String, BasePresenter> hashMap;
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans;
    private ScratchPaperPopup scratchPaperPopup;
    private XinCeBasisTopicPagerAdapter1 xinCeBasisTopicPagerAdapter1;
    private NotepadDialog currentDialog;

    /**
     * A null context is ignored; the exam id travels in the "trainId" extra that initMvpView
     * reads.
     */
    public static void show(Context cxt, String param) {
        if (cxt == null) return;
        Intent intent = new Intent(cxt, XinCeTestDetailActivityBackUp.class);
        intent.putExtra("trainId", param);
        cxt.startActivity(intent);
    }

    /**
     * The lists exist before any server reply arrives, so the reply handler and the dialogs can
     * always append to and read them.
     */
    public XinCeTestDetailActivityBackUp() {
        topicListBeans = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_topic_paper_list;
    }

    /**
     * Both presenters get this activity as their view, so their results arrive in the return...
     * callbacks below.
     */
    @Override
    protected Map<String, BasePresenter> createPresenter() {
        hashMap = new HashMap<>();
        hashMap.put(XING_CE, new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this));
        hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
        return hashMap;
    }

    /**
     * The single-presenter hook is unused; presenters are reached through the map built in
     * createPresenter.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initMvpView() {
        // Body is {"exam_id": id}; if the extra is missing, put with a null value leaves the key
        // out, so the body is {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id", getIntent().getStringExtra("trainId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((XinCe_BasicTopicPresenter) getPresenter(XING_CE)).getXinCe_BasicTopicList(Constants.Find_true_topic_details, jsonObject.toString());
    }

    /**
     * A state of 1 means success; the server message is shown as a toast on both branches.
     */
    @Override
    public void returnXinCe_BasicList(XinCeTestDetailListBean xinCeBasicTopicListData) {
        if (xinCeBasicTopicListData.getState() == 1) {
            LogUtil.e("time _start");
            T.showShort(xinCeBasicTopicListData.getMsg());
            // An empty paper shows the empty state and builds no pages, so the pager stays without
            // an adapter.
            if (xinCeBasicTopicListData.getData().getBigTopicList().size() == 0) {
                multipleStatusView.showEmpty();
                return;
            }
            //显示fragment
            bigTopicListBeans = xinCeBasicTopicListData.getData().getBigTopicList();

            // Totals are counted in a first pass so every question page can be given the final
            // count when it is created in the second pass.
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : xinCeBasicTopicListData.getData().getBigTopicList()) {
                totalCount += bigTopicListBean.getTopicList().size();
            }

            // n is the 1-based question number across the whole paper and t counts title pages
            // placed so far. n - 1 + t is therefore the question's index in fragments. For topics
            // of 2 and 3 questions the pages are T,Q1,Q2,T,Q3..., giving Q1 index 1, Q2 index 2
            // and Q3 index 4.
            int n = 1;
            int t = 0;
            for (XinCeTestDetailListBean.DataBean.BigTopicListBean bigTopicListBean : xinCeBasicTopicListData.getData().getBigTopicList()) {
                BasisTopicTitleFragment basisTopicTitleFragment = BasisTopicTitleFragment.getInstance(bigTopicListBean.getOrder(),
                        bigTopicListBean.getTitle(), bigTopicListBean.getContent_());
                fragments.add(basisTopicTitleFragment);
                t++;
                for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean topicListBean : bigTopicListBean.getTopicList()) {
                    BasicTestNormalFragment basicTestNormalFragment = BasicTestNormalFragment.getInstance(n, totalCount, topicListBean);
                    fragments.add(basicTestNormalFragment);
                    topicListBeans.add(topicListBean);
                    topicListBean.setShowNumber(n);
                    topicListBean.setTrue_position(n - 1 + t);
                    n++;
                }
            }
            xinCeBasisTopicPagerAdapter1 = new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);
            LogUtil.e("time _before_adapter");
            vpTopic.setAdapter(xinCeBasisTopicPagerAdapter1);
            LogUtil.e("time _after_adapter");
            LogUtil.e("time _finish");
            // The layout's original label is captured so it can be restored after leaving the last
            // page.
            final CharSequence nextLabel = tv_next_question.getText();
            vpTopic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // onPageSelected does not fire for the first page, so the button starts in
                    // whatever state the layout gives it. On the last page it becomes a visible
                    // submit button; on any other page it gets its label back but is hidden.
                    if (i == (vpTopic.getAdapter().getCount() - 1)) {
                        tv_next_question.setText("确认交卷");
                        tv_next_question.setVisibility(View.VISIBLE);
                    } else {
                        tv_next_question.setText(nextLabel);
                        tv_next_question.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            T.showShort(xinCeBasicTopicListData.getMsg());
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        T.showShort(msg);
    }

    @OnClick({R.id.iv_left, R.id.tv_answer_sheet, R.id.tv_collection, R.id.tv_next_question, R.id.tv_scratch_paper, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_answer_sheet:
                showAnswerSheet();
                break;
            case R.id.tv_next_question:
                onChoice();
                break;
            case R.id.tv_scratch_paper:
                showScratchPaper();
                break;
            case R.id.tv_collection:
                // Asks for the note list with type_ "4" and position 0; the reply opens a
                // NotepadDialog in returnFeaturedList.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type_", "4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestFeaturedList(Constants.Find_note, jsonObject.toString(), 0);
                break;
            default:
                break;
        }
    }

    //草稿纸布局
    private void showScratchPaper() {
        // Created on first use and then reused; it is anchored to the title bar view.
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.in_title));
    }

    private void dismissScratchPaper() {
        if (scratchPaperPopup != null) {
            scratchPaperPopup.dismiss();
        }
    }

    /**
     * Moves to the next page with a smooth scroll, or on the last page opens the answer sheet
     * instead of advancing.
     */
    private void onChoice() {
        int curItem = vpTopic.getCurrentItem();
        //当前小题
        if (curItem != vpTopic.getAdapter().getCount() - 1) {
            vpTopic.setCurrentItem(curItem + 1, true);
        } else {//进行正常的提交
            T.showShort("显示答题卡");
            showAnswerSheet();
        }
    }

    private void showAnswerSheet() {
        // A new dialog is created on each call and replaces the field, so showTopic always
        // dismisses the most recent one.
        dialog = AnswerSheetDialog3.newInstance(topicListBeans, true, "", false, false);
        dialog.show(getSupportFragmentManager(), Tag);
        dialog.setAnswerSheetCallback(new AnswerSheetDialog3.AnswerSheetCallback() {
            @Override
            public void commit() {
                // Committing opens the result screen and finishes this activity.
                uploadTestPaper();
                T.showShort("提交");
            }

            @Override
            public void save() {
                T.showShort("保存");
                dialog.dismiss();
            }
        });
    }

    private void uploadTestPaper() {
        AnswerSheetResultActivity2.show(this, bigTopicListBeans, totalCount);
        finish();
    }

    /**
     * Requires showAnswerSheet to have run first, because dialog is only assigned there; position
     * is a pager index into fragments.
     */
    public void showTopic(int position) {
        dialog.dismiss();
        vpTopic.setCurrentItem(position, true);
    }

    /**
     * true hides the button and advances as if it had been tapped; false shows the button and
     * leaves the move to the user.
     */
    public void scrollToNext(boolean jumpToNextPage) {
        if (jumpToNextPage) {
            tv_next_question.setVisibility(View.GONE);
            onChoice();
        } else {
            tv_next_question.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks from the two view interfaces that this screen does not act on.
     */
    @Override
    public void returnCorrectAnswerResult(CorrectAnswerResult result) {

    }

    @Override
    public void returnWrongParsingAnswerResult(AnswerParsingBean result) {

    }

    @Override
    public void returnQuestionComments(XinCe_Comment comment) {

    }

    @Override
    public void returnFeaturedList(FeaturedBean featuredBean, int position) {
        // A new dialog is created for each reply; it is kept in currentDialog so photo results
        // from onActivityResult can reach it.
        currentDialog = new NotepadDialog(this, this);
        currentDialog.show();
        currentDialog.initFeaturedData(featuredBean.getData().getNote_result_(), position);
        currentDialog.setNotepadDialogClickListener(new NotepadDialog.NotepadDialogClickListener() {
            @Override
            public void collection(String noteId, int position) {
                // Only a question page has a topic. Title pages are
                // BasisTopicTitleFragment, not BasicTestNormalFragment.
                Fragment fragment = fragments.get(vpTopic.getCurrentItem());
                if (!(fragment instanceof BasicTestNormalFragment)) {
                    return;
                }
                BasicTestNormalFragment currentFragment = (BasicTestNormalFragment) fragment;
                // The current question's id and the note chosen in the dialog form the insert
                // request body.
                String topicId = currentFragment.getTopicId();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("note_id_", noteId);
                    jsonObject.put("question_id_", topicId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((FeaturedPresenter) getPresenter(FEATURED_BOOK)).requestInsertFeaturedDetail(Constants.Insert_abstract, jsonObject.toString());
            }

            @Override
            public void createNew() {

            }
        });
    }

    @Override
    public void returnFeaturedListDetail(FeaturedDetailBean featuredDetailBean) {

    }

    @Override
    public void returnInsertFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnAddFeatured(BaseResult baseResult) {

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
    public void returnUpdateFeatured(BaseResult baseResult) {

    }

    @Override
    public void returnParseResult(BaseResult result, boolean myError) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delivers a picked photo path to the open notepad dialog; a note dialog must have been
        // opened first, since currentDialog is only set in returnFeaturedList.
        PhotoPicker.handleActivityResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
            @Override
            public void onFinish(String path) {
                currentDialog.setPicture(path);
            }

            @Override
            public void onError(String message) {
                T.shortLong(message);
            }

        });
    }
}
