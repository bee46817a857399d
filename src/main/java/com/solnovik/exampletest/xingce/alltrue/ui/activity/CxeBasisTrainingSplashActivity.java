/*
 * Shows an intro screen for one training exam. It reads the exam id and module label from the
 * launching intent, requests the exam detail through the presenter stored under "xingce", and
 * fills in the title, description and pass count when the reply arrives. The same reply starts a
 * local record lookup: on a first visit a new test record is stored; on a later visit the
 * topic-record store is asked for a saved position, and the continue entry appears when that
 * position is above zero. The two start buttons open XinCeTestDetailActivity with the stored topic
 * list and close this screen, so they only work after a successful reply.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestRecodeCallback;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestTopicRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestTopicRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TestRecodeRepository;
import com.solnovik.exampletest.stroge.sp.repository.TestTopicRecodeRepository;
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
import com.solnovik.exampletest.xingce.alltrue.bean.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_BasicTopicConstract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_BasicTopicModel;
import com.solnovik.exampletest.xingce.alltrue.presenter.XinCe_BasicTopicPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CxeBasisTrainingSplashActivity extends MvpActivity implements
    XinCe_BasicTopicConstract.View, FeaturedConstract.View {

  private static final String TAG = "CxeBasisTrainingSplashActivity";

  @BindView(R.id.tv_desc)
  TextView tv_desc;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_continue)
  TextView tv_continue;
  @BindView(R.id.tv_first_start)
  TextView tv_first_start;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_solve_desc)
  TextView tv_solve_desc;

  /**
   * Filled by createPresenter; its keys must match the names later passed to getPresenter.
   */
  private HashMap<String, BasePresenter> hashMap;
  private String XING_CE = "xingce";
  private String FEATURED_BOOK = "featuredBook";
  /**
   * Set from module_name in initMvpView and forwarded to the detail screen; it stays null when the
   * label matches neither of the first two branches.
   */
  private String type;
  /**
   * Non-null only after a reply with state 1; both the click handler and the record callback read
   * it.
   */
  private XinCeTestDetailListBean mXinCeTestDetailListBean;
  private String test_name;
  /**
   * When true and a saved position exists, the first-start button is hidden so that only the
   * record entry remains.
   */
  private boolean showRecode;
  /**
   * Shown as the pass count; -1 hides the label instead.
   */
  private int number;

  private TestRecodeRepository testRecodeRepository;

  /**
   * Stores the count under the "number" key and omits showRecode, which is then read as false.
   */
  public static void show(Context context, String trainId, String module_name, int correct_rate) {

    if (context == null) {
      return;
    }

    Intent intent = new Intent(context, CxeBasisTrainingSplashActivity.class);
    intent.putExtra("trainId", trainId);
    intent.putExtra("module_name", module_name);
    intent.putExtra("number", correct_rate);
    context.startActivity(intent);
  }

  /**
   * Leaves "number" unset, so initMvpView reads the default 0 and the label shows a count of 0
   * rather than being hidden.
   */
  public static void show(Context context, String trainId, String module_name, boolean showRecode) {

    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, CxeBasisTrainingSplashActivity.class);
    intent.putExtra("trainId", trainId);
    intent.putExtra("module_name", module_name);
    intent.putExtra("showRecode", showRecode);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cxe_basis_training_splash;
  }

  @Override
  protected void initView() {

  }

  /**
   * Returns null because this screen takes its presenters from the map built in createPresenter.
   */
  @Override
  protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
    return null;
  }

  @Override
  protected void initMvpView() {

    setToolBar(toolbar);

    showRecode = getIntent().getBooleanExtra("showRecode", false);
    number = getIntent().getIntExtra("number", 0);

    // The extra is dereferenced directly, so the intent must carry module_name; the two fixed type
    // ids are passed on unchanged to the detail screen.
    if (getIntent().getStringExtra("module_name").equals("公考基础能力训练")) {
      type = "00000000000000000001001600010000";
    } else if (getIntent().getStringExtra("module_name").equals("公考基础方法训练")) {
      type = "00000000000000000001001600020000";
    } else if (getIntent().getStringExtra("module_name").equals("5轮行测")) {

    }

    // The request body carries exam_id and module_name; a JSONException is only printed, and the
    // request is still sent with whatever keys were added.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("exam_id", getIntent().getStringExtra("trainId"));
      jsonObject.put("module_name", getIntent().getStringExtra("module_name"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    ((XinCe_BasicTopicPresenter) getPresenter("xingce")).getXinCe_BasicTopicList(
        Constants.Find_true_topic_details, jsonObject.toString());
  }

  @Override
  protected Map<String, BasePresenter> createPresenter() {
    hashMap = new HashMap<String, BasePresenter>();
    hashMap.put(XING_CE, new XinCe_BasicTopicPresenter(new XinCe_BasicTopicModel(), this));
    hashMap.put(FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
    return hashMap;
  }

  @OnClick({R.id.tv_continue,
      R.id.tv_first_start,
      R.id.tv_start_now})
  public void onViewClicked(View view) {

    // Both handled cases read mXinCeTestDetailListBean, and only toast while returnXinCe_BasicList
    // has not stored a successful response.
    switch (view.getId()) {
      case R.id.tv_continue:
        if (mXinCeTestDetailListBean != null && mXinCeTestDetailListBean.getData() != null) {
          // This path passes true and the tv_first_start path passes false; that flag is the only
          // difference between them. finish removes this screen from the back stack.
          XinCeTestDetailActivity.show(this, getIntent().getStringExtra("trainId"),
              mXinCeTestDetailListBean.getData().getBigTopicList(), test_name, true, type);
          finish();
        } else {
          T.showShort("数据请求失败");
        }
        break;
      case R.id.tv_first_start:


        if (mXinCeTestDetailListBean != null && mXinCeTestDetailListBean.getData() != null) {
          XinCeTestDetailActivity.show(this, getIntent().getStringExtra("trainId"),
              mXinCeTestDetailListBean.getData().getBigTopicList(), test_name, false, type);
          finish();
        } else {
          T.showShort("数据请求失败");
        }
        break;
    }
  }

  @Override
  public void returnWrongParsingAnswerResult(AnswerParsingBean answerParsingBean) {

  }

  @Override
  public void returnCorrectAnswerResult(CorrectAnswerResult correctAnswerResult) {

  }

  @Override
  public void returnQuestionComments(XinCe_Comment xinCe_comment) {

  }

  @Override
  public void showError(String errorMsg) {
    // Runs the base handling first, then passes errorMsg to T.showShort.
    super.showError(errorMsg);
    T.showShort(errorMsg);
  }

  @Override
  public void returnXinCe_BasicList(XinCeTestDetailListBean xinCeTestDetailListBean) {
    // Any state other than 1 only shows the reply's message and leaves mXinCeTestDetailListBean
    // null, so both start buttons then report failure.
    if (xinCeTestDetailListBean.getState() == 1) {
      mXinCeTestDetailListBean = xinCeTestDetailListBean;

      // The repository is assigned before the query because loadTestRecodeCallback uses it to
      // insert a new record.
      testRecodeRepository = TestRecodeRepository
          .getInstance(new AppExecutors(),
              LocalTestRecodeDataSource.getInstance());
      testRecodeRepository.findTestRecodeById(mXinCeTestDetailListBean.getData().getId_(), "",
          loadTestRecodeCallback);

      tv_desc.setText(xinCeTestDetailListBean.getData().getDescribe_());
      test_name = xinCeTestDetailListBean.getData().getTitle_();
      tv_name.setText(test_name);

      // For example, show(ctx, id, name, 12) sets the label to "12" followed by the fixed suffix,
      // while passing -1 hides the label but keeps its space in the layout.
      if (number != -1) {
        tv_solve_desc.setText(number + "人已通过");
      } else {
        tv_solve_desc.setVisibility(View.INVISIBLE);
      }
    } else {
      T.showShort(xinCeTestDetailListBean.getMsg());
    }
  }

  /**
   * Runs after findTestRecodeById and relies on mXinCeTestDetailListBean, which
   * returnXinCe_BasicList sets before it starts the query.
   */
  private LoadTestRecodeCallback loadTestRecodeCallback = new LoadTestRecodeCallback() {
    @Override
    public void onTestRecodeLoaded(TestRecode testRecode) {

      if (testRecode == null) {

        // On a first visit, a record is built from the exam's id, title and description with fixed
        // remaining values and saved; the continue entry keeps its layout state.
        TestRecode record = new TestRecode(mXinCeTestDetailListBean.getData().getId_(),
            1,
            mXinCeTestDetailListBean.getData().getTitle_(),
            mXinCeTestDetailListBean.getData().getDescribe_(),
            false,
            "");

        testRecodeRepository.insertOrUpdateTestRecode(record);
      } else {

        LogUtil.e("ssssssss", testRecode.getTestId() + "______" + testRecode.getTestName());

        // A new repository is created here on each lookup, unlike the shared TestRecodeRepository
        // instance.
        TestTopicRecodeRepository testTopicRecodeRepository = new TestTopicRecodeRepository(
            new AppExecutors(), LocalTestTopicRecodeDataSource.getInstance());

        // 有做题进度时显示查看记录入口
        testTopicRecodeRepository
            .findTestRecodeContinuePosition(new LoadTestTopicRecodeCallback() {
              @Override
              public void returnPosition(int position) {

                // For example, a position of 3 makes tv_continue visible with the record label and
                // hides tv_first_start only if showRecode is set; a position of 0 removes
                // tv_continue.
                if (position > 0) {
                  if (showRecode) {
                    tv_first_start.setVisibility(View.GONE);
                  }
                  tv_continue.setVisibility(View.VISIBLE);
                  tv_continue.setText("查看做题记录");
                } else {
                  tv_continue.setVisibility(View.GONE);
                }
              }

              @Override
              public void onTestTopicRecodeLoaded(TestTopicRecode testTopicRecode) {

              }

              @Override
              public void onTestTopicRecodeListLoaded(List<TestTopicRecode> testTopicRecodeList) {
              }
            });
      }
    }

    // List results are not requested by this screen, so this handler does nothing.
    @Override
    public void onTestRecodeListLoaded(List<TestRecode> testRecodeList) {

    }
  };

  /**
   * The featured-book presenter is created in createPresenter, but this screen never calls it, so
   * every featured callback below is empty.
   */
  @Override
  public void returnFeaturedList(FeaturedBean featuredBean, int bookId) {

  }

  @Override
  public void returnFeaturedListDetail(FeaturedDetailBean featuredBeanDetail) {

  }

  @Override
  public void returnAddFeatured(BaseResult baseResult) {

  }

  @Override
  public void returnUpdateFeatured(BaseResult baseResult) {

  }

  @Override
  public void returnInsertFeatured(BaseResult baseResult) {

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
  public void returnParseResult(BaseResult baseResult, boolean isErrorTopic) {

  }

}
