/*
 * Runs a timed practice session of wrong questions. The intent extras build a list request, and
 * each returned item becomes a TopicListBean with its options and materials. The topics go into a
 * single group, and setupPager builds one fragment per topic and hands them to the ViewPager. A
 * chronometer starts when the screen opens. While the answer sheet is showing, each tick sends the
 * current time to the sheet. Submitting splits the topics into correct and wrong ids and uploads
 * each set, uploads the score, and then opens the result screen. The collect button, the notebook
 * dialog and image upload go through FeaturedPresenter, and its replies come back to showFeatured,
 * onSendResult and onUploadResult.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.Chronometer.OnChronometerTickListener;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.XinCeBasisTopicPagerAdapter1;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean.DataBean.BigTopicListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.MaterialListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.WrongAnswerSheetResultUpdateActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasicMaterialFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.BasicTestNormalFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget.AnswerSheetDialog3;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.NotePadDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.luck.picture.lib.tools.SdkVersionUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Acts as the view for two presenters at once, so some callbacks from each contract are left
 * empty.
 */
public class WrongQuestionPracticeActivity1 extends MvpActivity
    implements WrongQuestionContract.WrongBookView, FeaturedContract.FeaturedView {

  private static final String TAG = "WrongQuestionPracticeActivity";

  /**
   * Keys into the map built by createPresenters; getPresenter(key) calls use them and cast the
   * result to the matching presenter type.
   */
  private static final String KEY_WRONG_BOOK = "WrongQuestionBook";

  private static final String KEY_FEATURED_BOOK = "featuredBook";

  @BindView(R.id.iv_answer_sheet)
  ImageView iv_answer_sheet;
  @BindView(R.id.iv_scratch_paper)
  ImageView iv_scratch_paper;
  @BindView(R.id.iv_topic_collect)
  ImageView iv_topic_collect;
  @BindView(R.id.vp_topic)
  ViewPager vpTopic;

  @BindView(R.id.chronometer)
  Chronometer mChronometer;

  @BindView(R.id.multiple_status_view)
  MultipleStatusView multipleStatusView;

  /**
   * Holds one fragment per topic, in pager order, so fragments.get(vpTopic.getCurrentItem()) gives
   * the page on screen.
   */
  private List<Fragment> fragments = new ArrayList();
  private XinCeBasisTopicPagerAdapter1 pagerAdapter;

  /**
   * After a successful load this holds the single group built in showPracticeList. It is passed to
   * the result screen on submit.
   */
  private List<BigTopicListBean> bigTopics = new ArrayList<>();

  /**
   * A flat list of every loaded topic. The answer sheet and submitAnswers read each topic's
   * isSelect_true from it.
   */
  private List<TopicListBean> topics = new ArrayList<>();
  /**
   * setupPager adds to this value rather than assigning it. Each fragment shows it as the total.
   */
  private int totalCount;
  private NotePadDialog shareDialog;
  private ScratchPaperPopup scratchPopup;

  private HashMap<String, BasePresenter> presenters;
  private String choiceType;
  private String degree;
  private String times;
  /**
   * Read from the "type_" extra, with 0 as the default. It is sent as the list request type, and
   * it picks the record type for wrong ids in uploadWrongQuestions.
   */
  private int practiceType;

  /**
   * Makes two passes over the groups. The first pass sums the topic counts, and the second numbers
   * the topics and builds the fragments. Example: one group of 3 topics gives totalCount 3 and
   * fragments numbered 1, 2 and 3, with true_position 0, 1 and 2. Groups whose topic list is null
   * are skipped in both passes.
   */
  private void setupPager() {
    if (bigTopics != null) {

      LogUtils.logDebug("time _start");
      if (bigTopics.size() == 0) {
        multipleStatusView.showEmpty();
        return;
      }
      // The total must be known before any fragment is made, because each fragment receives its
      // number together with the total.
      for (BigTopicListBean bigTopicListBean : bigTopics) {
        if (bigTopicListBean.getTopicList() != null) {
          totalCount = totalCount + bigTopicListBean.getTopicList().size();
        }
      }

      // Numbering starts at 1 and runs on across groups. The topic's true_position (i - 1) is its
      // zero-based pager index.
      int i = 1;
      for (BigTopicListBean bigTopicListBean : bigTopics) {
        if (bigTopicListBean.getTopicList() != null) {
          for (TopicListBean data : bigTopicListBean.getTopicList()) {

            // A topic with at least one material item gets the material layout. A null or empty
            // material list gets the normal layout.
            if (data.getMaterialList() != null && data.getMaterialList().size() > 0) {
              BasicMaterialFragment basicMaterialFragment =
                  BasicMaterialFragment.newInstance(i, totalCount, data);

              fragments.add(basicMaterialFragment);
            } else {

              BasicTestNormalFragment basicTestNormalFragment =
                  BasicTestNormalFragment.newInstance(i, totalCount, data);
              fragments.add(basicTestNormalFragment);
            }

            data.setShowNumber(i);
            /*
             * 绑定当前布局索引号
             * */
            data.setTrue_position(i - 1 + 0);
            i++;
          }
        }
      }

      pagerAdapter =
          new XinCeBasisTopicPagerAdapter1(getSupportFragmentManager(), fragments);

      LogUtils.logDebug("time _before_adapter");
      vpTopic.setAdapter(pagerAdapter);

      LogUtils.logDebug("time _after_adapter");

      LogUtils.logDebug("time _finish");

      vpTopic.addOnPageChangeListener(new OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }
      });
    }
  }

  /*
   * 跳转到下一题
   * */
  private void goNextTopic(TopicListBean bean, long testTime) {

    // If this is not the last page, the next page is selected with a smooth scroll after 200 ms.
    // On the last page the answer sheet opens instead. For example, with 15 pages, current 3 moves
    // to 4, and current 14 opens the sheet.
    int current = vpTopic.getCurrentItem();
    if (current != vpTopic.getAdapter().getCount() - 1) {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          vpTopic.setCurrentItem(current + 1, true);
        }
      }, 200);
    } else {
      // 最后一题时显示答题卡
      showAnswerSheet();
    }
  }

  /**
   * Sets only the "type_" extra. The other extras that initViews and submitAnswers read
   * (choice_type_, degree_, times_, trainId) are then null.
   */
  public static void launch(Context context, int type) {

    if (context == null) {
      return;
    }

    Intent starter = new Intent(context, WrongQuestionPracticeActivity1.class);
    starter.putExtra("type_", type);
    context.startActivity(starter);
  }

  /**
   * Created once, on first show, and reused after that. It is package-visible so
   * AnswerSheetListener can dismiss it.
   */
  AnswerSheetDialog3 answerSheetDialog;

  public interface TimeListener {
    void onTimeUpdate(String time);
  }

  public TimeListener timeListener;

  /**
   * On first creation the dialog gets the chronometer's text at that moment as its starting time.
   * Later times reach it through the time listener, and only while sheetShowing is true. The three
   * checks make a repeat tap do nothing while the dialog is already added, visible or being
   * removed.
   */
  private void showAnswerSheet() {
    if (answerSheetDialog == null) {
      answerSheetDialog = AnswerSheetDialog3.newInstance(topics, true, mChronometer.getText()
          .toString(), false, false, false);

      setTimeListener(new TimeListener() {
        @Override
        public void onTimeUpdate(String time) {
          answerSheetDialog.showUseTime(time);
        }
      });

      answerSheetDialog.setListener(new AnswerSheetListener(this));
    }

    if (!answerSheetDialog.isAdded()
        && !answerSheetDialog.isVisible()
        && !answerSheetDialog.isRemoving()) {
      sheetShowing = true;
      answerSheetDialog.show(getSupportFragmentManager(), TAG);
    }
  }

  /**
   * Set when the sheet is shown and cleared by AnswerSheetListener.onExit. The chronometer tick
   * listener reads it.
   */
  boolean sheetShowing;//答题卡是否显示中

  public TimeListener getTimeListener() {
    return timeListener;
  }

  public void setTimeListener(TimeListener timeListener) {
    this.timeListener = timeListener;
  }

  private void showScratchPaper() {
    // The popup is created once and then shown anchored below the title view each time.
    if (scratchPopup == null) {
      scratchPopup = new ScratchPaperPopup(this);
    }

    scratchPopup.show(findViewById(R.id.in_title));
  }

  //提交
  final void submitAnswers() {

    //处理答题卡
    JSONArray trueList = new JSONArray();
    JSONArray falseList = new JSONArray();
    int passCount = 0;

    // Sorts the topics by isSelect_true. Example: 15 topics with 11 marked correct give passCount
    // 11, 11 ids in trueList and 4 in falseList. Two separate request chains follow: the
    // correct-id record upload, which then leads to the wrong-id upload, and the score upload,
    // which moves the user to the result screen.
    for (int i = 0; i < topics.size(); i++) {
      if (topics.get(i).isSelect_true()) {
        passCount++;

        trueList.put(topics.get(i).getId());
      } else {
        falseList.put(topics.get(i).getId());
      }
    }

    // Correct ids are always recorded with type "4". Wrong ids get a type derived from
    // practiceType in uploadWrongQuestions.
    JSONObject json = new JSONObject();
    try {
      json.put("id_", trueList);
      json.put("type_", "4");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    ApiService idea = RetrofitClient.getInstance().createService(ApiService.class);

    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        json.toString());
    idea.postQuestionAction(ApiConstants.ADD_QUESTION_RECORD, body)
        .map(new Function<BaseResult, BaseResult>() {
          @Override
          public BaseResult apply(BaseResult ideaDataBeanDataResult) throws Exception {

            return ideaDataBeanDataResult;
          }
        })
        .compose(RetrofitClient.schedulersTransformer)
        .subscribe(new Observer<BaseResult>() {

          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseResult completePaperBeanNewBaseResult) {

            if (completePaperBeanNewBaseResult.getState() == 1) {
              LogUtils.logDebugTagged("success_对题添加",
                  completePaperBeanNewBaseResult.getMsg() + "上传成功");
            } else {
              LogUtils.logDebugTagged("error", completePaperBeanNewBaseResult.getMsg() + "上传失败");
            }

            // The wrong-id upload starts after the correct-id request replies or fails.
            uploadWrongQuestions(falseList);
          }

          // A failed correct-id request still goes on to upload the wrong ids.
          @Override
          public void onError(Throwable e) {
            uploadWrongQuestions(falseList);
          }

          @Override
          public void onComplete() {

          }
        });

    // Score fields are sent as strings. For example, 11 of 15 gives score_ "11" and totalscore
    // "15". exam_id_ comes from the "trainId" extra.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("exam_id_", getIntent().getStringExtra("trainId"));
      jsonObject.put("score_", "" + passCount);
      LogUtils.logDebugTagged(TAG, "分数" + passCount);
      jsonObject.put("totalscore", "" + topics.size());
      LogUtils.logDebugTagged(TAG, "总分" + topics.size());
      jsonObject.put("desc_", "行测");
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // The timer is stopped before its text is read, so the time passed to the result screen
    // matches the display at submission.
    if (mChronometer != null) {
      mChronometer.stop();
    }

    String timer = mChronometer.getText().toString();
    LogUtils.logDebugTagged("aaaaaaaaww", timer);

    ApiService api = RetrofitClient.getInstance().createService(ApiService.class);
    RequestBody bodyy = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        jsonObject.toString());
    // This request runs at the same time as the record uploads and is not ordered against them.
    // The screen can finish before those replies arrive.
    api.postQuestionAction(ApiConstants.UPLOAD_SCORE, bodyy)
        .map(new Function<BaseResult, BaseResult>() {
          @Override
          public BaseResult apply(BaseResult baseResult) throws Exception {
            return baseResult;
          }
        })
        .compose(RetrofitClient.schedulersTransformer)
        .subscribe(new Observer<BaseResult>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseResult baseResult) {
            if (baseResult.getState() == 1) {
              LogUtils.logDebugTagged("success", baseResult.getMsg() + "上传成功");
            } else {
              LogUtils.logDebugTagged("error", baseResult.getMsg() + "上传失败");
            }
            // Starts the result screen and finishes this one once the score upload has a reply.
            WrongAnswerSheetResultUpdateActivity.start(WrongQuestionPracticeActivity1.this, bigTopics, totalCount,timer);
            finish();
          }

          // On failure the chronometer restarts so the user can submit again. The base is
          // unchanged, so the display also counts the time spent waiting.
          @Override
          public void onError(Throwable e) {
            ToastUtils.showShortToast("交卷失败，请重试");
            mChronometer.start();
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /*
   * 上传错题
   * */
  public void uploadWrongQuestions(JSONArray topicIdALl) {
    // Maps practiceType to the record type. 3 and 4 both become "3", and any other value becomes
    // practiceType + 1, so 0 gives "1" and 2 gives "3". A failed request is ignored without any
    // message.
    JSONObject json = new JSONObject();
    try {
      json.put("id_", topicIdALl);

      if (practiceType == 4 || practiceType == 3) {
        LogUtils.logDebugTagged("xxxxxx", practiceType + "错题类型");
        json.put("type_", "3");
      } else {
        json.put("type_", "" + (practiceType + 1));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    ApiService idea = RetrofitClient.getInstance().createService(ApiService.class);

    RequestBody body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    idea.postQuestionAction(ApiConstants.ADD_QUESTION_RECORD, body)
        .map(new Function<BaseResult, BaseResult>() {
          @Override
          public BaseResult apply(BaseResult ideaDataBeanDataResult) throws Exception {

            return ideaDataBeanDataResult;
          }
        })
        .compose(RetrofitClient.schedulersTransformer)
        .subscribe(new Observer<BaseResult>() {

          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(BaseResult completePaperBeanNewBaseResult) {

            if (completePaperBeanNewBaseResult.getState() == 1) {
              LogUtils.logDebugTagged("success_错题添加",
                  completePaperBeanNewBaseResult.getMsg() + "上传成功");
            } else {

              LogUtils.logDebugTagged("error", completePaperBeanNewBaseResult.getMsg() + "上传失败");
            }
          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Builds one presenter of each kind under its key. This map is separate from the
   * WrongQuestionBookPresenter returned by createPresenter.
   */
  @Override
  protected Map<String, BasePresenter> createPresenters() {
    presenters = new HashMap<>();
    presenters.put(KEY_WRONG_BOOK, new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this));
    presenters.put(KEY_FEATURED_BOOK, new FeaturedPresenter(new FeaturedModel(), this));
    return presenters;
  }

  /**
   * After a successful image upload, the notebook list is requested again with the same contentId.
   * Its reply goes to showFeatured, which shows the notebook dialog again for that content.
   */
  @Override
  public void onUploadResult(BaseResult bean, String contentId) {
    if (bean.getState() == 1) {

      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("type_", "4");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      ((FeaturedPresenter) getPresenter(KEY_FEATURED_BOOK)).loadFeatured(ApiConstants.FEATURED_BOOK_LIST,
          jsonObject.toString(), contentId);
    } else {
      ToastUtils.showLongToast(bean.getMsg());
    }
  }

  @Override
  protected void initViews() {

    // Reads the filter extras and requests the practice list with size_ fixed at "15". The reply
    // arrives in showPracticeList.
    practiceType = getIntent().getIntExtra("type_", 0);

    choiceType = getIntent().getStringExtra("choice_type_");
    degree = getIntent().getStringExtra("degree_");
    times = getIntent().getStringExtra("times_");

    JSONObject json = new JSONObject();
    try {
      json.put("type_", practiceType + "");

      json.put("degree_", degree);
      json.put("times_", times);
      json.put("size_", "15");
      json.put("choice_type_", choiceType);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    ((WrongQuestionBookPresenter) getPresenter(KEY_WRONG_BOOK)).loadPracticeList(ApiConstants.WRONG_PRACTICE_LIST,
        json.toString());

    // 初始化计时器
    mChronometer.setBase(SystemClock.elapsedRealtime());
    // The base is set when the screen opens, so the elapsed time also counts the time the list
    // takes to load.
    mChronometer.setFormat("%s");
    mChronometer.start();
    mChronometer.setVisibility(View.VISIBLE);

    // 显示首次答题引导
    showGuide();

    // Ticks happen about once a second. The current text is sent on only when a listener is set
    // and the sheet is showing.
    mChronometer.setOnChronometerTickListener(new OnChronometerTickListener() {
      @Override
      public void onChronometerTick(Chronometer chronometer) {

        if (timeListener != null && sheetShowing) {
          timeListener.onTimeUpdate(mChronometer.getText().toString());
        }
      }
    });
  }

  /**
   * pos is a zero-based pager index, the same value as true_position. The answer sheet must
   * already exist, because it is dismissed here without a null check.
   */
  public void goToTopic(int pos) {

    answerSheetDialog.dismiss();

    vpTopic.setCurrentItem(pos, true);
  }

  @Override
  public void showPracticeList(WrongPracticeList bean) {

    // If the state is not 1, nothing is shown and no pager is built.
    if (bean.getState() == 1) {

      if (bean.getData().size() == 0) {
        multipleStatusView.showEmpty();
        return;
      }

      // Each server item becomes one TopicListBean. Options and materials are copied field by
      // field into fresh lists.
      for (WrongPracticeList.DataBean item : bean.getData()) {

        List<OptionListBean> optionList = new ArrayList<>();
        List<MaterialListBean> materialLists = new ArrayList<>();
        TopicListBean topicListBean = new TopicListBean();

        // 构建所有信息
        topicListBean.setTitle(item.getContent_());
        topicListBean.setId(item.getId_());
        topicListBean.setDataAnalysisId(item.getData_analysis_id_());
        topicListBean.setUnderlineTextList(item.getContent_underline_text_list_());

        topicListBean.setPath_(item.getQuestion_choice_picture_result());

        //选项
        for (WrongPracticeList.DataBean.TpOptionsResultBean itemOption : item.getTp_options_result())
        {
          OptionListBean optionListBean = new OptionListBean();
          optionListBean.setAnswer_(itemOption.getAnswer_());
          optionListBean.setContent_(itemOption.getContent_());
          optionListBean.setOrder_(itemOption.getOrder_());
          optionListBean.setPath_(itemOption.getQuestion_picture_id_());
          optionList.add(optionListBean);
          // The list is attached from inside the loop. An item with no options therefore never has
          // setOptionList called.
          topicListBean.setOptionList(optionList);
        }

        //材料
        for (WrongPracticeList.DataBean.QuestionMaterialResultBean
            itemMaterial : item.getQuestion_material_result()) {

          MaterialListBean materialListBean = new MaterialListBean();
          materialListBean.setId(itemMaterial.getId_());
          materialListBean.setContent_(itemMaterial.getContent_());

          materialListBean.setPath_(itemMaterial.getMaterial_picture_list_());

          // 材料下划线key
          materialListBean.setUnderlineTextList(itemMaterial.getUnderline_text_list_());
          materialLists.add(materialListBean);

          // An item with no materials never has setMaterialList called. setupPager's null-or-empty
          // check then gives it the normal layout.
          topicListBean.setMaterialList(materialLists);
        }
        topics.add(topicListBean);
      }
      // Every loaded topic goes into one group, so numbering in setupPager runs from 1 to the
      // topic count.
      BigTopicListBean bigTopicListBean = new BigTopicListBean(topics);
      bigTopics.add(bigTopicListBean);
      setupPager();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_basis_topic_paper_list;
  }

  @Override
  protected void initData() {

  }

  @Override
  public void showLabelIds(List<Integer> words) {

  }

  @Override
  public void showResult(BaseResult bean) {

  }

  @Override
  public void showAnswerParsing(AnswerParsingBean bean) {

  }

  @Override
  public void showQuestionPage(List<FeaturedQuestionTopicList> bean, boolean isEmpty, boolean hasMore,
      int load_more_status) {

  }

  @Override
  public void showDetail(FeaturedDetailBean bean, boolean isEmpty) {

  }

  /**
   * The dialog is built once and reused. contentId is "0" when this comes from the collect button,
   * and an upload's content id when it comes from onUploadResult. The listener is replaced on each
   * call.
   */
  @Override
  public void showFeatured(FeaturedBean bean, final String contentId) {
    // 选择收藏的优题本
    if (shareDialog == null) {
      shareDialog = new NotePadDialog(this, this);
    }

    shareDialog.show();
    shareDialog.setTitles("收藏到我的优题本", "新建优题本");
    shareDialog.showFeaturedNotes(bean.getData().getNote_result_(), contentId);
    shareDialog.showListPanel();
    shareDialog.setListener(new NotePadDialog.NotePadListener() {
      @Override
      public void onNoteSelected(String id, String name) {
        // 优题本选择事件，添加到优题本
        Fragment currentFragment = fragments.get(vpTopic.getCurrentItem());
        if (currentFragment instanceof BasicTestNormalFragment) {
          // 普通题目
          String normalTopicId =
              ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();
          String normalEasyId =
              ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getDataAnalysisId();
          JSONObject jsonObject = new JSONObject();
          try {
            jsonObject.put("note_id_", id);
            jsonObject.put("question_id_", normalTopicId);
            jsonObject.put("content_", "");
            jsonObject.put("data_analysis_id_", normalEasyId);
            jsonObject.put("examPaperId", "");
          } catch (JSONException e) {
            e.printStackTrace();
          }
          ((FeaturedPresenter) getPresenter(KEY_FEATURED_BOOK)).sendRequest(ApiConstants.ADD_FEATURED_QUESTION,
              jsonObject.toString());
        }
      }
    });
  }

  @Override
  public void showTopicList(List<WrongQuestionTopicList> bookResultList, boolean isEmpty,
      boolean hasMore, int load_more_status) {

  }

  @Override
  public void showLabel(WrongQuestionLabel bean) {

  }

  @Override
  public void showQuestionList(WrongQuestionList wrongQuestionList) {

  }

  @Override
  public void showTag(WrongQuestionTag bean) {

  }

  @Override
  public void onSubmitResult(BaseResult bean) {

  }

  @Override
  public void onReplyResult(BaseResult bean) {

  }

  @Override
  public void onSendResult(BaseResult bean) {

    // On success the toast appears and the notebook dialog closes. Otherwise the server message is
    // shown and the dialog stays open.
    if (bean.getState() == 1) {
      ToastUtils.showLongToast("收藏成功");
      if (shareDialog != null) {
        shareDialog.dismiss();
      }
    } else {
      ToastUtils.showLongToast(bean.getMsg());
    }
  }

  @Override
  public void showDataResult(DataResult bean) {
  }

  @Override
  public void onTopicsLoaded() {
  }

  @Override
  protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle bundle) {

    return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
  }

  @Override
  public void showTaskId(T_TaskIdBean bean) {

  }

  @Override
  public void onDeleteResult(BaseResult bean) {

  }

  public void onTopicAnswered(TopicListBean topic, long testTime) {
    goNextTopic(topic, testTime);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // PhotoPicker turns the activity result into a path, which becomes the notebook dialog's
    // picture if the dialog exists.
    PhotoPicker.handleResult(this, requestCode, resultCode, data, new PhotoPicker.PhotoCallback() {
      @Override
      public void onPhotoResult(final String picturePath, final int requestCode) {

        String realPath = picturePath;
        // The path is resolved only for this request code and when SdkVersionUtils.isQ() holds. Otherwise the
        // picker path is used unchanged.
        if (requestCode == 1411 && SdkVersionUtils.isQ()) {
          realPath = PhotoPathResolver.getRealPath(WrongQuestionPracticeActivity1.this, picturePath);
        }

        if (shareDialog != null) {
          shareDialog.setPicturePath(realPath);
        }
      }

      @Override
      public void onError(String msg) {
        ToastUtils.showShortToast(msg);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Stops the chronometer so ticks stop calling the listener after the screen is gone.
    if (mChronometer != null) {
      mChronometer.stop();
    }
  }

  /**
   * Luban compresses the image into PhotoConfig's compress dir. Images under the ignoreBy
   * threshold of 100 are left as they are. The filter keeps GIFs and empty paths from being
   * compressed. The result is uploaded through FeaturedPresenter with contentId, notebookId, "4"
   * and "1", and the reply arrives in onUploadResult. In this method the loading view is hidden
   * only on a compression error.
   */
  public void uploadImage(final String path, final String contentId, final String notebookId) {

    Luban.with(this)
        .load(path)
        .ignoreBy(100)
        .setTargetDir(PhotoConfig.getCompressDir())
        .filter(new CompressionPredicate() {
          @Override
          public boolean apply(String path) {
            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
          }
        })
        .setCompressListener(new OnCompressListener() {
          @Override
          public void onStart() {
            showLoading();
          }

          @Override
          public void onSuccess(File file) {
            ((FeaturedPresenter) getPresenter(KEY_FEATURED_BOOK)).uploadFile(ApiConstants.UPLOAD_IMAGE, file,
                contentId,
                notebookId, "4", "1");
          }

          @Override
          public void onError(Throwable e) {
            String message = e.getMessage();
            hideLoading();
            ToastUtils.showShortToast("图片压缩失败");
          }
        })
        .launch();
  }

  @OnClick({ R.id.iv_left, R.id.iv_answer_sheet, R.id.iv_scratch_paper, R.id.iv_topic_collect })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        onBackPressed();
        break;
      case R.id.iv_answer_sheet:
        showAnswerSheet();
        break;
      case R.id.iv_scratch_paper:
        showScratchPaper();
        break;
      case R.id.iv_topic_collect:
        // Collecting needs loaded pages and a normal topic on screen with a non-null id. The
        // notebook list is then requested with contentId "0", and showFeatured displays the
        // result. Material pages and pages without an id get a toast.
        if (fragments.size() > 0
            && fragments.get(vpTopic.getCurrentItem()) instanceof BasicTestNormalFragment) {

          String topicId =
              ((BasicTestNormalFragment) fragments.get(vpTopic.getCurrentItem())).getTopicId();

          if (topicId != null) {

            JSONObject jsonObject = new JSONObject();
            try {
              jsonObject.put("type_", "4");
            } catch (JSONException e) {
              e.printStackTrace();
            }
            ((FeaturedPresenter) getPresenter(KEY_FEATURED_BOOK)).loadFeatured(ApiConstants.FEATURED_BOOK_LIST,
                jsonObject.toString(), "0");
          } else {
            ToastUtils.showLongToast("无法保存为优题");
          }
        } else {
          ToastUtils.showLongToast("无法保存为优题");
        }

        break;
      default:
        break;
    }
  }

  /**
   * Builds six non-cancelable guide pages in a fixed order, each advanced by the R.id.iv_next
   * view. The label "guide1" and a show count of 1 go to GuideManager.
   */
  public void showGuide() {
    com.solnovik.exampletest.widget.guide.GuideManager.with(this)
        .setLabel("guide1")
        .setShowCounts(1)
        .addPage(com.solnovik.exampletest.widget.guide.page.GuidePage.newInstance()
            .setCancelable(false)
            .setLayoutRes(R.layout.view_guide_scratch_paper, R.id.iv_next))
        .addPage(com.solnovik.exampletest.widget.guide.page.GuidePage.newInstance()
            .setCancelable(false)
            .setLayoutRes(R.layout.view_guide_answer_sheet, R.id.iv_next))
        .addPage(com.solnovik.exampletest.widget.guide.page.GuidePage.newInstance()
            .setCancelable(false)
            .setLayoutRes(R.layout.view_guide_time, R.id.iv_next))
        .addPage(com.solnovik.exampletest.widget.guide.page.GuidePage.newInstance()
            .setCancelable(false)
            .setLayoutRes(R.layout.view_guide_collect, R.id.iv_next))
        .addPage(com.solnovik.exampletest.widget.guide.page.GuidePage.newInstance()
            .setCancelable(false)
            .setLayoutRes(R.layout.view_guide_material, R.id.iv_next))
        .addPage(com.solnovik.exampletest.widget.guide.page.GuidePage.newInstance()
            .setCancelable(false)
            .setLayoutRes(R.layout.view_guide_pratice, R.id.iv_next))
        .show();
  }
}
