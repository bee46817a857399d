/*
 * Shows the result of a finished test. It takes the sections and questions from the launching
 * intent, numbers the questions, collects the wrong ones, grades the correct rate and lists every
 * question in a five-column answer grid. The wrong questions are sent as JSON through the
 * presenter, and their ids are kept for two training requests made directly through Retrofit from
 * the training buttons. initView copies the sections before trimming them, so the copy keeps all
 * questions while the originals keep only wrong ones, and the two view buttons open one or the
 * other.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.BuyMallActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList1;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionTopicList;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.constract.WrongQuestionBookConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.GsonUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.ui.adapter.MyAnswerSheetAdapter;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.TestFragment3;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnswerSheetResultUpdateActivity extends BaseActivity<WrongQuestionBookPresenter>
    implements TestFragment3.AnswerSheetItemCallback  , WrongQuestionBookConstract.View {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.iv_grade)
  ImageView iv_grade;
  @BindView(R.id.tv_correct_rate)
  TextView tv_correct_rate;
  @BindView(R.id.iv_solve_training)
  ImageView iv_solve_training;
  @BindView(R.id.iv_challenge_training)
  ImageView iv_challenge_training;
  @BindView(R.id.rv_answer_progress)
  RecyclerView rv_answer_progress;
  private TestFragmentAdapter mAdapter;
  private String testName;
  /**
   * Sections from the intent; initView removes correctly answered questions from them, so
   * afterwards they hold only wrong questions.
   */
  private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> wrongBigTopListBean;
  /**
   * Flat list for the answer grid: one header entry per section, followed by that section's
   * questions, correct ones included.
   */
  private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();
  private int totalCount;
  private List<Fragment> fragments = new ArrayList<>();
  /**
   * Ids of wrongly answered questions, in order, sent as topicIdList by both training buttons.
   */
  private  JSONArray jsonArray = new JSONArray();
  private GridLayoutManager gridLayoutManager;
  private MyAnswerSheetAdapter myAnswerSheetAdapter;
  /**
   * Deep copy of the sections, made before any question is removed, so it still holds all of them;
   * used when a grid item is clicked and for viewing all questions.
   */
  private List<XinCeTestDetailListBean.DataBean.BigTopicListBean> bigTopicListBeans1;
  private static final String TAG = "AnswerSheetResultActivity2";

  private String exam_id;

  /**
   * One entry per wrongly answered question, uploaded as question_list_ of SendData.
   */
  private List<SendData.QuestionListBean> question_list_ = new ArrayList<>();

  /**
   * 展示本界面的方法
   *
   * @param totalCount 总题数
   */
  public static void show(Context context, List<XinCeTestDetailListBean.DataBean.BigTopicListBean> topicListBeans, int totalCount, String time, String testName, String exam_id
      , String two_type) {
    // Nothing is launched without a context or with no sections.
    if (context == null || topicListBeans.isEmpty()) {
      return;
    }
    Intent intent = new Intent(context, AnswerSheetResultUpdateActivity.class);
    // The list must be an ArrayList of Parcelable items, since it is cast for
    // putParcelableArrayListExtra.
    intent.putParcelableArrayListExtra("topicListBeans", (ArrayList<? extends Parcelable>) topicListBeans);
    intent.putExtra("totalCount", totalCount);
    intent.putExtra("time", time);
    intent.putExtra("testName", testName);
    intent.putExtra("exam_id", exam_id);
    intent.putExtra("two_type", two_type);
    context.startActivity(intent);
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_answer_sheet_result3;
  }

  @Override
  protected void initView() {
    setToolBar(toolbar);
    wrongBigTopListBean = getIntent().getParcelableArrayListExtra("topicListBeans");
    // Must run before the loop below removes questions from the originals; a later copy would lose
    // the correct ones.
    bigTopicListBeans1 = GsonUtils.deepCopy(wrongBigTopListBean,  new TypeToken<List<XinCeTestDetailListBean.DataBean.BigTopicListBean>>() {}.getType());
    totalCount = getIntent().getIntExtra("totalCount", 0);
    testName = getIntent().getStringExtra("testName");
    exam_id = getIntent().getStringExtra("exam_id");
    String time = getIntent().getStringExtra("time");
    if (!TextUtils.isEmpty(time)) {
      tvTime.setText("答题时间：" + time);
    }
    // Hidden again in onResume or onStop.
    showLoading();

    // index is the running question number starting at 1, and index1 counts the sections, and so
    // the headers, seen so far.
    int index = 1;
    int index1 = 0;
    for (XinCeTestDetailListBean.DataBean.BigTopicListBean data : wrongBigTopListBean) {
      // A header entry built from the section content goes in before that section's questions.
      topicListBeans.add(new XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean(data.getContent_()));
      index1++;
      // An explicit iterator is needed so that correct questions can be removed from the section
      // while walking it.
      Iterator<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> datas = data.getTopicList().iterator();
      while (datas.hasNext()) {
        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean data1 = datas.next();
        topicListBeans.add(data1);
        data1.setShowNumber(index);
        // Position of this question in topicListBeans, headers included. With 3 questions in the
        // first section, the fourth question has index 4 and index1 2, giving 4 - 1 + 2 = 5:
        // header at 0, questions at 1 to 3, second header at 4, this question at 5.
        data1.setTrue_position(index - 1 + index1);
        index++;
        // 答错的题目记入错题列表，答对的题目从错题数据中移除
        if (!data1.isSelect_true()) {

          SendData.QuestionListBean questionListBean = new SendData.QuestionListBean();

          // material_id stays null when the question has no material list, and becomes an empty
          // list when the list is empty.
          if (data1.getMaterialList() != null) {
            if (data1.getMaterialList().size() > 0) {
              List<String> list = new ArrayList<>();
              for (XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean materialListBean : data1.getMaterialList()) {
                list.add(materialListBean.getId());
                questionListBean.setMaterial_id(list);
              }
            } else {
              questionListBean.setMaterial_id(new ArrayList<String>());
            }
          }
          questionListBean.setQuestion_id(data1.getId());
          questionListBean.setContent_(testName);
          question_list_.add(questionListBean);
          jsonArray.put(data1.getId());
        } else {
          // The question was already added to topicListBeans, so it still shows in the grid but
          // leaves the section list.
          datas.remove();
        }
      }
    }

    // The divisor is the number of questions, without section headers. For example, 2 wrong out of
    // 8 questions in 2 sections gives 1 - 2/8 = 0.75.
    float rate = 1 - (float) question_list_.size() / Math.max(1, index - 1);
    // Rounds to two places, half up. For example, 3 wrong out of 7 gives 0.5714..., which rounds
    // to 0.57 and lands in the D band.
    BigDecimal bigDecimal = new BigDecimal(rate).setScale(2, RoundingMode.HALF_UP);
    float roundedRate = bigDecimal.floatValue();
    LogUtil.e("aaaaaaaa", "考试成绩" + roundedRate);
    // Bands: below 0.6 is D, 0.6 to 0.7 is C, above 0.7 up to 0.85 is B, and above 0.85 is A. A
    // rate of exactly 0.7 matches the C branch because it is tested first.
    if (roundedRate < 0.6) {
      iv_grade.setImageResource(R.mipmap.grade_d);
      tv_correct_rate.setText("再接再厉 勤加练习哦！");
    } else if (roundedRate >= 0.6 && roundedRate <= 0.7) {
      iv_grade.setImageResource(R.mipmap.grade_c);
      tv_correct_rate.setText("稳健如你  继续加油！");
    } else if (roundedRate >= 0.7 && roundedRate <= 0.85f) {
      iv_grade.setImageResource(R.mipmap.grade_b);
      tv_correct_rate.setText("很棒！你离学霸只有一步之遥咯！");
    } else if (roundedRate > 0.85) {
      iv_grade.setImageResource(R.mipmap.grade_a);
      tv_correct_rate.setText("学霸就是不一样！你的答题速度超过85%的同学哦！");
    }
    SendData sendData = new SendData();
    sendData.setQuestion_list_(question_list_);
    sendData.setExam_id_(exam_id);
    sendData.setExam_two_type_("");

    // Gson writes the field names as they stand, so the body carries exam_id_, exam_two_type_ and
    // question_list_.
    String s = new Gson().toJson(sendData);
    // Sends the wrong-question list through the presenter, with the Insert_pitfalls_question
    // constant as the target.
    mPresenter.addWrongQuestionTopic(Constants.Insert_pitfalls_question, s);
    LogUtil.e("sassssssaqwqerqewssss", s);
    LogUtil.e("sassssssaqwqerqewssss", s);
    // Runs after the loop, which must fill topicListBeans first.
    initAnswerSheet();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Closes the loading shown in initView or by a grid click once this screen is visible again.
    hideLoading();
  }

  private void initAnswerSheet() {
    rv_answer_progress.setNestedScrollingEnabled(false);
    gridLayoutManager = new GridLayoutManager(this, 5);
    rv_answer_progress.setLayoutManager(gridLayoutManager);
    myAnswerSheetAdapter = new MyAnswerSheetAdapter(topicListBeans);
    myAnswerSheetAdapter.setOnClickListener(new MyAnswerSheetAdapter.OnClickListener() {
      @Override
      public void onItemClick(int position, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean data) {
        // Entries with a null id are ignored; the span lookup below treats the same entries as
        // full-width rows.
        if (data.getId() == null) {
          return;
        }
        showLoading();

        // The position passed is the grid position in topicListBeans, counting headers, which is
        // the same numbering as the true_position values set in initView.
        XinCeTestDetailAnswerActivity.show(AnswerSheetResultUpdateActivity.this, bigTopicListBeans1, position, testName);
      }
    });
    rv_answer_progress.setAdapter(myAnswerSheetAdapter);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean data = topicListBeans.get(position);
        // With 5 spans, a null-id entry fills its row and any other entry takes one cell, so each
        // such entry starts a new row.
        return data.getId() == null ? gridLayoutManager.getSpanCount() : 1;
      }
    });
    Glide.with(this).load(R.mipmap.iv_first).apply(new RequestOptions()
        .placeholder(R.mipmap.load_placeholder)
        .error(R.mipmap.error)).into(iv_challenge_training);
    Glide.with(this).load(R.mipmap.iv_second).apply(new RequestOptions()
        .placeholder(R.mipmap.load_placeholder)
        .error(R.mipmap.error)).into(iv_solve_training);
  }


  /**
   * Empty: this screen does nothing when the answer sheet callback asks for a topic.
   */
  @Override
  public void showTopic(int i) {
  }


  @Override
  public void returnWrongPracticeList(WrongPracticeList wrongPracticeList) {

  }

  @Override
  public void returnDeletePracticeList(BaseResult baseResult) {

  }

  @Override
  public void returnWrongPracticeList1(WrongPracticeList1 wrongPracticeList) {

  }

  @Override
  public void returnWrongQuestionTopic(BaseResult wrongQuestionTopicList) {

  }

  @Override
  public void returnWrongQuestionDetail(WrongQuestionTopicList wrongQuestionTopicList) {

  }

  @Override
  public void returnWrongQuestionContent(WrongQuestionList wrongQuestionTopicList) {

  }

  @Override
  public void returnWrongQuestionLabel(WrongQuestionLabel wrongQuestionLabel) {

  }

  @Override
  public void returnWrongQuestionTag(WrongQuestionTag wrongQuestionTag) {

  }

  @Override
  public void returnWrongQuestionParsingList(WrongQuestionParsingList wrongQuestionTag) {

  }

  /**
   * Receives clicks on the four views wired by the binding and dispatches on the view id.
   */
  @OnClick({R.id.tv_view_wrong, R.id.tv_view_all, R.id.iv_solve_training, R.id.iv_challenge_training})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_view_wrong:
        //查看错题
        XinCeTestDetailAnswerActivity.show(this, wrongBigTopListBean);
        break;
      case R.id.tv_view_all:
        //查看全部
        XinCeTestDetailAnswerActivity.show(this, bigTopicListBeans1);
        break;
      case R.id.iv_solve_training:
        JSONObject jsonObject1 = new JSONObject();

        try {
          jsonObject1.put("topicIdList", jsonArray);
          // Type "1" with the wrong ids goes to requestData, whose reply opens a training exam;
          // type "2" below goes to requestData1, whose reply opens the mall screen.
          jsonObject1.put("type", "1");

        } catch (JSONException e) {
          e.printStackTrace();
        }

        requestData(0, jsonObject1);

        break;
      case R.id.iv_challenge_training:
        JSONObject jsonObject = new JSONObject();

        try {
          jsonObject.put("topicIdList", jsonArray);
          jsonObject.put("type", "2");

        } catch (JSONException e) {
          e.printStackTrace();
        }

        requestData1(1, jsonObject);
        break;
    }
  }

  @Override
  protected WrongQuestionBookPresenter initPresenter(@Nullable Bundle savedInstanceState) {
    // The activity is passed as the contract view that the presenter reports to.
    return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
  }

  public void requestData(int position, JSONObject jsonObject) {

    ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);

    // The JSON object is sent as the raw request body.
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
        , jsonObject.toString());


    apiService.find_recommend_exam(Constants.Find_recommend_exam, requestBody)
        .map(new Function<RecommendBean, RecommendBean>() {
          @Override
          public RecommendBean apply(RecommendBean object) throws Exception {


            return object;
          }
        })
        .compose(RetrofitClient.schedulersTransformer)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RecommendBean>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(RecommendBean response) {
            // State 1 with an exam id opens the training splash for that exam; state 1 without
            // one, or any other state, only shows a toast.
            if (response.getState() == 1) {
              if (response.getData().getExam_id_() != null) {
                CxeBasisTrainingSplashActivity.show(AnswerSheetResultUpdateActivity.this, response.getData().getExam_id_(), "行测全真题库", -1);
              } else {
                T.showShort("试卷id不能为空");
              }
            } else {
              T.showShort(response.getMsg());
            }

          }

          @Override
          public void onError(Throwable e) {
            // Network or parsing failures end the stream here and are shown through showError.
            showError(e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }

  public void requestData1(int position, JSONObject jsonObject) {

    ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);

    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
        , jsonObject.toString());


    apiService.find_recommend_exam1(Constants.Find_recommend_exam, requestBody)
        .map(new Function<RecommendBean1, RecommendBean1>() {
          @Override
          public RecommendBean1 apply(RecommendBean1 object) throws Exception {


            return object;
          }
        })
        .compose(RetrofitClient.schedulersTransformer)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<RecommendBean1>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(RecommendBean1 response) {
            if (response.getState() == 1) {
              // On state 1 the response data is handed to the mall screen; otherwise the server
              // message is shown.
              BuyMallActivity.show(AnswerSheetResultUpdateActivity.this, response.getData());
            } else {
              T.showShort(response.getMsg());
            }

          }

          @Override
          public void onError(Throwable e) {
            showError(e.getMessage());
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Also closes the loading when another activity covers this one, such as the answer detail
    // screen opened from the grid.
    hideLoading();
  }

  /**
   * Body of the wrong-question upload built in initView; Gson maps each field name to a JSON key.
   */
  public static class SendData {

    private String exam_id_;
    private String exam_two_type_;
    private List<QuestionListBean> question_list_;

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
     * One wrong question: its id, the ids of its materials, and the test name in content_.
     */
    public static class QuestionListBean {

      private String question_id;
      private List<String> material_id;
      private String content_;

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

      public String getContent_() {
        return content_;
      }

      public void setContent_(String content_) {
        this.content_ = content_;
      }
    }
  }



  private List<String> strings = new ArrayList<>();
}
