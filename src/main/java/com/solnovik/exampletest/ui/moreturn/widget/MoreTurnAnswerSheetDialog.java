/*
 * Shows a bottom-anchored, full-width answer sheet dialog whose topics are split into tabbed pages
 * of 20, each page an AnswerItemFragment. newInstance stores the list and display flags as
 * arguments, and onCreateView sizes the window, inflates the layout and calls initViews, which
 * reads those arguments and builds the pages, titles and tab strip. A tap on a topic comes back
 * through onTopicClick and is routed by the host activity's concrete type, which onAttach records.
 * The commit button calls the optional AnswerSheetCallback before the dialog dismisses itself.
 */
package com.solnovik.exampletest.ui.moreturn.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceAnswerActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡
 */

public class MoreTurnAnswerSheetDialog extends DialogFragment implements AnswerItemFragment.OnTopicClickListener, View.OnClickListener {

  private SmartTabLayout tabLayout;
  private ViewPager viewPager;
  private TestFragmentAdapter pagerAdapter;
  /**
   * Replaced in initViews by the list from the arguments, which may be null.
   */
  private List<TopicListBean> topicListBeans = new ArrayList<>();
  private String title;
  private boolean showBottom;
  /**
   * Set in onAttach; the cast there throws if the context is not an Activity.
   */
  private Activity hostActivity;
  private View rootView;
  private TextView timeView;
  private AnswerSheetCallback callback;
  private String useTime;
  private boolean showAnswer;
  private boolean showBackButton;
  private boolean isCoreMethod;

  /**
   * Must run after the arguments are set; onCreateView calls it on every view creation, so pages
   * and titles are rebuilt each time.
   */
  private void initViews(View view) {
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    topicListBeans = getArguments().getParcelableArrayList("topicListBeans");
    title = getArguments().getString("title");
    showBottom = getArguments().getBoolean("showBottom");
    showBackButton = getArguments().getBoolean("showBackButton");
    useTime = getArguments().getString("use_time");
    isCoreMethod = getArguments().getBoolean("isCoreMethod", false);

    // Only the label changes; tapping the button still runs the commit path in onClick.
    if (!showBottom) {
      ((TextView) view.findViewById(R.id.tv_commit)).setText("查看解析视频");
    }
    showAnswer = getArguments().getBoolean("showAnswer");
    view.findViewById(R.id.iv_clear).setOnClickListener(this);
    view.findViewById(R.id.tv_commit).setOnClickListener(this);
    ((TextView) view.findViewById(R.id.tv_title)).setText(title);
    // one page per 20 topics, the last page takes the remainder
    if (topicListBeans != null) {
      // With 45 topics, size/20 is 2: i = 0 and 1 add pages 1～20 and 21～40, and i = 2 adds 41～45
      // for indexes 40 to 45. With 40 topics the remainder is 0 and no third page is added; an
      // empty list adds no pages.
      for (int i = 0; i <= topicListBeans.size() / 20; i++) {
        if (i < topicListBeans.size() / 20) {
          titles.add(20 * i + 1 + "～" + 20 * (i + 1));
          addPage(fragmentList, 20 * i, 20 * (i + 1));
        } else if (topicListBeans.size() % 20 != 0) {
          titles.add(20 * i + 1 + "～" + topicListBeans.size());
          addPage(fragmentList, i * 20, topicListBeans.size());
        }
      }
    }
    // The pager adapter is given the child fragment manager, so the page fragments are handled by
    // this dialog's own fragment manager.
    pagerAdapter = new TestFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
    viewPager = view.findViewById(R.id.pager);
    viewPager.setAdapter(pagerAdapter);
    tabLayout = view.findViewById(R.id.viewpagertab);
    tabLayout.setViewPager(viewPager);

  }

  /**
   * The cast requires the caller's list to be an ArrayList of Parcelable items; any other List
   * implementation throws ClassCastException here.
   */
  public static MoreTurnAnswerSheetDialog newInstance(List<TopicListBean> topicListBeans,
                                                      String title, boolean showBottom,
                                                      boolean showAnswer, boolean showBackButton,
                                                      boolean isCoreMethod) {
    MoreTurnAnswerSheetDialog dialog = new MoreTurnAnswerSheetDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("topicListBeans", (ArrayList<? extends Parcelable>) topicListBeans);
    bundle.putString("title", title);
    bundle.putBoolean("showBottom", showBottom);
    bundle.putBoolean("showAnswer", showAnswer);
    bundle.putBoolean("showBackButton", showBackButton);
    bundle.putBoolean("isCoreMethod", isCoreMethod);
    dialog.setArguments(bundle);
    return dialog;
  }

  /**
   * end is exclusive, as in subList. The range is copied into a new ArrayList because a subList
   * view cannot be put into the Bundle.
   */
  private void addPage(List<Fragment> fragmentList, int start, int end) {
    ArrayList<TopicListBean> topicList = new ArrayList<>();
    topicList.addAll(topicListBeans.subList(start, end));
    AnswerItemFragment answerItemFragment = AnswerItemFragment.newInstance(topicList, showAnswer);
    // This reference lives only in the page's field; after recreation the page falls back to its
    // parent fragment or activity instead.
    answerItemFragment.setAnswerClickListener(this);
    fragmentList.add(answerItemFragment);
  }


  /**
   * postion is the topic's true position from the page. Hosts of other types ignore the tap.
   */
  @Override
  public void onTopicClick(int postion) {
    if (hostActivity instanceof MoreTurnTestActivity) {
      ((MoreTurnTestActivity) hostActivity).goToPage(postion);
    } else if (hostActivity instanceof XingceAnswerActivity) {
      ((XingceAnswerActivity) hostActivity).selectTopic(postion);
    }
  }

  public void setCallback(AnswerSheetCallback callback) {
    this.callback = callback;
  }

  /**
   * Does nothing while timeView is null.
   */
  public void showUseTime(String string) {
    if (timeView == null) {
      return;
    }
    timeView.setVisibility(View.VISIBLE);
    timeView.setText("答题时间:" + string);

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    hostActivity = (Activity) context;
  }

  /**
   * Only tv_commit calls the callback, and only when one was set; any other clicked view, such as
   * iv_clear, just dismisses.
   */
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.tv_commit) {
      if (callback != null) {
        callback.commit();
      }
    }
    dismiss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Window features must be requested before the dialog's content is set, which is why this runs
    // first in onCreateView.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

    DisplayMetrics metrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    WindowManager.LayoutParams lp = window.getAttributes();
    // Anchors the dialog to the bottom edge, stretched across the screen and only as tall as its
    // content.
    lp.gravity = Gravity.BOTTOM;
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;  // 高度
    window.setAttributes(lp);

    rootView = LayoutInflater.from(getActivity()).inflate(R.layout.five_dialog_answer_sheet, null);
    initViews(rootView);
    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    DisplayMetrics metrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Once the dialog is shown, the window width is set to the display width in pixels while the
    // height set earlier is kept.
    getDialog().getWindow().setLayout(metrics.widthPixels, getDialog().getWindow().getAttributes().height);
  }

  /**
   * Implemented by callers and passed in through setCallback.
   */
  public interface AnswerSheetCallback {

    void commit();

    void onClearClick();
  }
}
