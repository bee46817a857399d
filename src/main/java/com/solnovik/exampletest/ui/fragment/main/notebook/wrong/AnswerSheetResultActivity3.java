/*
 * Shows the result of an answer sheet and uploads the questions that were not answered correctly.
 * show packs the answered questions and a total count into an Intent. initView reads them back and
 * splits the questions into TestFragment4 pages, each with its own tab title, through
 * initViewPager and addAnswerNumber. It then builds a SendData body from the wrongly answered
 * questions and passes its JSON to the presenter. The strings and fragments lists are filled in
 * step and given together to TestFragmentAdapter, so index i of one matches index i of the other.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.fragment.TestFragment4;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/***
 * 知识测试结果
 *//*
答题结果*/
public class AnswerSheetResultActivity3 extends BaseActivity<WrongQuestionBookPresenter> implements TestFragment4.AnswerSheetItemCallback,
        WrongQuestionBookConstract.View {

    private static final String TAG = "AnswerSheetResultActivity2";

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.pager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts empty but is replaced in initView by the list carried in the Intent extra
     * topicListBeans.
     */
    private ArrayList<WrongPracticeList.DataBean> topicListBeans = new ArrayList<>();
    private int totalCount;
    /**
     * Tab titles, one per page, in the same order as fragments.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private TestFragmentAdapter mAdapter;

    /**
     * Request entries built in initView, one for each question whose isSelect_true is false, and
     * sent as SendData.question_list_.
     */
    private List<SendData.QuestionListBean> question_list_ = new ArrayList<>();

    /**
     * Returns without starting anything when context is null or schemeBeans is empty. The list is
     * copied into an ArrayList because putParcelableArrayListExtra accepts only ArrayList, which
     * also requires DataBean to be Parcelable.
     */
    public static void show(Context context, List<WrongPracticeList.DataBean> schemeBeans, int totalCount) {


        if (context == null || schemeBeans.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, AnswerSheetResultActivity3.class);
        ArrayList<WrongPracticeList.DataBean> topicListBeans = new ArrayList<>();
        topicListBeans.addAll(schemeBeans);
        intent.putParcelableArrayListExtra("topicListBeans", topicListBeans);
        intent.putExtra("totalCount", totalCount);
        context.startActivity(intent);

    }


    @Override
    protected void initView() {
        setToolBar(toolbar);
        // The extras must be read before initViewPager, which pages topicListBeans; totalCount
        // falls back to 0 when the extra is absent.
        topicListBeans = getIntent().getParcelableArrayListExtra("topicListBeans");
        totalCount = getIntent().getIntExtra("totalCount", 0);
        LogUtil.e("wwwwwwwww", new Gson().toJson(topicListBeans));
        // hideLoading at the end of initViewPager pairs with this call, and both run on this
        // thread before the upload starts.
        showLoading();


        LogUtil.e("time _after_adapter");
        initViewPager();

        // Questions not answered correctly (isSelect_true false, as the answer sheet shows them)
        // are uploaded with their material ids; none gives an empty material_id list.
        for (WrongPracticeList.DataBean topicListBean : topicListBeans) {
            if (!topicListBean.isSelect_true()) {
                SendData.QuestionListBean questionListBean = new SendData.QuestionListBean();
                List<String> material_id = new ArrayList<>();
                if (topicListBean.getQuestion_material_result() != null) {
                    for (WrongPracticeList.DataBean.QuestionMaterialResultBean materialResultBean : topicListBean.getQuestion_material_result()) {
                        material_id.add(materialResultBean.getId_());
                    }
                }
                questionListBean.setMaterial_id(material_id);
                questionListBean.setQuestion_id(topicListBean.getId_());
                question_list_.add(questionListBean);
            }
        }

        // exam_id_ and content_ are never set here, so Gson's default settings leave them out of
        // the JSON.
        SendData sendData = new SendData();
        sendData.setQuestion_list_(question_list_);
        sendData.setExam_two_type_("");
        String sendJson = new Gson().toJson(sendData);
        LogUtil.e("sassssssaqwqerqewssss", sendJson);
        // The request is sent even when every question was answered correctly and question_list_
        // is empty.
        mPresenter.addWrongQuestionTopic(Constants.Insert_pitfalls_question, sendJson);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_sheet_result;
    }

    @Override
    protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }


    /**
     * Both view buttons open the same detail screen with the whole list; the two training buttons
     * have no action.
     */
    @OnClick({R.id.tv_view_wrong, R.id.tv_view_all, R.id.iv_solve_training, R.id.iv_challenge_training})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_view_wrong:
                //查看错题
                XinCeTestDetailAnswerActivity1.show(this, topicListBeans);
                break;
            case R.id.tv_view_all:
                //查看全部 // 跳转到详情
                XinCeTestDetailAnswerActivity1.show(this, topicListBeans);
                break;
            case R.id.iv_solve_training:
                break;
            case R.id.iv_challenge_training:
                break;
        }
    }

    /**
     * The View contract's callbacks below take no action in this screen.
     */
    @Override
    public void returnDeletePracticeList(BaseResult result) {

    }

    @Override
    public void returnWrongQuestionTag(WrongQuestionTag result) {

    }

    @Override
    public void returnWrongQuestionLabel(WrongQuestionLabel result) {

    }

    @Override
    public void returnWrongQuestionTopic(BaseResult result) {

    }

    @Override
    public void returnWrongPracticeList(WrongPracticeList result) {

    }

    @Override
    public void returnWrongPracticeList1(WrongPracticeList1 result) {


    }

    @Override
    public void returnWrongQuestionContent(WrongQuestionList result) {

    }

    @Override
    public void returnWrongQuestionDetail(WrongQuestionTopicList result) {

    }

    @Override
    public void returnWrongQuestionParsingList(WrongQuestionParsingList result) {

    }

    @Override
    public void showTopic(int index) {

    }

    /**
     * Splits the list into pages of 20 questions, one title per page. Example: 45 questions,
     * (45 - 1) / 20 = 2, gives titles 1～20, 21～40, 41～60 and pages [0,20), [20,40), [40,45), the
     * last holding 5.
     */
    public void initViewPager() {

        //题的个数
        int topicSize = topicListBeans.size();
        // Exact multiples get no extra title or empty page: 20 questions give one of each.
        for (int i = 0; i <= (topicSize - 1) / 20; i++) {
            strings.add((i * 20 + 1) + "～" + (i * 20 + 20));
        }
        // Only full pages are added here, because the loop stops one short of the last page, which
        // the call after it adds. Example: 40 questions give (39) / 20 = 1, so the loop adds
        // [0,20) and the final call adds [20,40).
        for (int i = 0; i < (topicSize - 1) / 20; i++) {
            addAnswerNumber(i * 20, i * 20 + 20);
        }
        // For an empty list, (0 - 1) / 20 truncates to 0 in Java. That gives one title, 1～20, and
        // one page from addAnswerNumber(0, 0) with no questions.
        addAnswerNumber((topicSize - 1) / 20 * 20, topicSize);

        // The adapter receives these same lists, so every title and page must already be added by
        // this point.
        mAdapter = new TestFragmentAdapter(getSupportFragmentManager(), fragments, strings);
        viewPager.setAdapter(mAdapter);
        viewpagertab.setViewPager(viewPager);

        hideLoading();
    }

    /**
     * start is inclusive and end is exclusive. Both must lie within topicListBeans.size(), or
     * subList throws IndexOutOfBoundsException.
     */
    private void addAnswerNumber(int start, int end) {
        ArrayList<WrongPracticeList.DataBean> schemeBeans1 = new ArrayList<>();
        LogUtil.e("aaaaaaaaaaaaaa", topicListBeans.subList(start, end).size() + "");
        // subList is a view backed by topicListBeans, so the range is copied into a list that the
        // page owns.
        schemeBeans1.addAll(topicListBeans.subList(start, end));

        TestFragment4 fragment = TestFragment4.newInstance(schemeBeans1, true);

        fragment.setAnswerSheetCallback(this);

        fragments.add(fragment);
    }

    /**
     * Request body serialized by Gson in initView; with no annotations, the field names, trailing
     * underscores included, become the JSON keys.
     */
    public static class SendData {


        private List<QuestionListBean> question_list_;

        private String exam_id_;
        private String exam_two_type_;

        public List<QuestionListBean> getQuestion_list_() {
            return question_list_;
        }

        public void setQuestion_list_(List<QuestionListBean> question_list_) {
            this.question_list_ = question_list_;
        }

        public String getExam_id_() {
            return exam_id_;
        }

        public void setExam_id_(String exam_id_) {
            this.exam_id_ = exam_id_;
        }

        public String getExam_two_type_() {
            return exam_two_type_;
        }

        public void setExam_two_type_(String exam_two_type_) {
            this.exam_two_type_ = exam_two_type_;
        }

        /**
         * One wrongly answered question: its id and the ids of its question_material_result
         * entries. content_ is not filled here.
         */
        public static class QuestionListBean {

            private String content_;
            private String question_id;
            private List<String> material_id;

            public String getContent_() {
                return content_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public List<String> getMaterial_id() {
                return material_id;
            }

            public void setMaterial_id(List<String> material_id) {
                this.material_id = material_id;
            }
        }
    }

}
