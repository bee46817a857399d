/*
 * Shows a bottom-anchored answer-sheet dialog that splits a topic list into pages of twenty, each
 * page a TestFragment3 in a ViewPager with a SmartTabLayout of range titles. newInstance packs the
 * list and display flags into arguments, and onCreateView sets up the window and calls initViews,
 * which reads them back and builds the pages. A topic tap on a page returns through
 * onTopicSelected and is forwarded to whichever of four activity types hosts the dialog, as
 * captured in onAttach. The commit button calls the AnswerSheetListener's commit, while the exit
 * button goes through ExitClickListener, so setListener must be called before either tap can reach
 * the caller.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionPracticeActivity1;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailAnswerActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment.TestFragment3;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionTestActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetDialog3 extends DialogFragment implements View.OnClickListener, TestFragment3.OnTopicSelectListener {

    private View rootView;
    private TestFragmentAdapter adapter;

    private SmartTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Starts empty but is replaced in initViews by the list from the arguments.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList = new ArrayList<>();
    private LinearLayout bottomLayout;
    private TextView exitView;
    private boolean showBottom;
    private TextView useTimeView;
    private String useTime;
    private Activity activity;
    /**
     * Handed to every page, so it must be read before the page loop runs.
     */
    private boolean showAnswer;
    private boolean showBackButton;//是否显示退出
    private boolean coreMethod;

    /**
     * Copies topicList[start, end) into a fresh ArrayList, so the page gets its own list rather
     * than a subList view of topicList, and makes this dialog the page's topic-select listener.
     */
    private void addPageFragment(List<Fragment> fragments, int start, int end) {
        ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> data = new ArrayList<>();
        data.addAll(topicList.subList(start, end));
        TestFragment3 fragment = TestFragment3.newInstance(data, showAnswer);
        fragment.setOnTopicSelectListener(this);
        fragments.add(fragment);
    }

    private void initViews(View view) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> fragmentTitle = new ArrayList<>();
        // Assumes the dialog was built through newInstance; the list is used unchecked below, so a
        // missing list would fail at size().
        topicList = getArguments().getParcelableArrayList("topicListBeans");
        showBottom = getArguments().getBoolean("showBottom");
        showBackButton = getArguments().getBoolean("showBackButton");
        useTime = getArguments().getString("use_time");
        // Uses false when the flag is absent.
        coreMethod = getArguments().getBoolean("isCoreMethod", false);
        bottomLayout = view.findViewById(R.id.ll_btn);
        exitView = view.findViewById(R.id.tv_exit);
        if (showBottom) {
            bottomLayout.setVisibility(View.VISIBLE);
            if (!showBackButton) {
                // INVISIBLE rather than GONE, so the hidden exit button still takes up its space
                // in the bottom bar.
                exitView.setVisibility(View.INVISIBLE);
            }
        } else {
            bottomLayout.setVisibility(View.INVISIBLE);
        }
        // Read here, before the page loop, because addPageFragment passes showAnswer to every
        // page.
        showAnswer = getArguments().getBoolean("showAnswer");
        view.findViewById(R.id.iv_clear).setOnClickListener(this);
        // Exit goes through ExitClickListener instead of onClick, so tapping it does not dismiss
        // the dialog here.
        view.findViewById(R.id.tv_exit).setOnClickListener(new ExitClickListener(this));
        view.findViewById(R.id.tv_commit).setOnClickListener(this);
        if (coreMethod) {
            ((TextView) view.findViewById(R.id.tv_commit)).setText("提交试卷");
        }
        useTimeView = view.findViewById(R.id.tv_use_time);
        if (!TextUtils.isEmpty(useTime)) {
            useTimeView.setText("答题时间:" + useTime);
        } else {
            useTimeView.setVisibility(View.INVISIBLE);
        }

        //按20道一页来
        for (int i = 0; i <= topicList.size() / 20; i++) {
            if (i < topicList.size() / 20) {
                int start = i * 20;
                int end = (i + 1) * 20;
                // Java evaluates left to right, so start + 1 is added as ints before string
                // concatenation; start 20 gives "21～40".
                String title = start + 1 + "～" + end;
                fragmentTitle.add(title);
                addPageFragment(fragments, start, end);
            } else {
                if (topicList.size() % 20 != 0) {
                    int start = i * 20;
                    String title = start + 1 + "～" + topicList.size();
                    fragmentTitle.add(title);
                    addPageFragment(fragments, start, topicList.size());
                }
            }
        }
        // The child fragment manager makes the dialog, not the activity, own the page fragments.
        adapter = new TestFragmentAdapter(getChildFragmentManager(), fragments, fragmentTitle);

        viewPager = (ViewPager) view.findViewById(R.id.pager);
        viewPager.setAdapter(adapter);
        tabLayout = view.findViewById(R.id.viewpagertab);

        // Called after setAdapter, so the tab strip can build one tab per adapter title.
        tabLayout.setViewPager(viewPager);
    }

    public static AnswerSheetDialog3 newInstance(List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicList, boolean showBottom, String useTime, boolean showAnswer, boolean showBackButton, boolean isCoreMethod) {
        AnswerSheetDialog3 dialog = new AnswerSheetDialog3();
        Bundle bundle = new Bundle();
        // The caller's list must really be an ArrayList of Parcelable elements; any other List
        // class fails this cast.
        bundle.putParcelableArrayList("topicListBeans", (ArrayList<? extends Parcelable>) topicList);
        bundle.putBoolean("showBottom", showBottom);
        bundle.putString("use_time", useTime);
        bundle.putBoolean("showAnswer", showAnswer);
        bundle.putBoolean("showBackButton", showBackButton);
        bundle.putBoolean("isCoreMethod", isCoreMethod);
        dialog.setArguments(bundle);
        return dialog;
    }


    public void setListener(AnswerSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; onTopicSelected checks its concrete type before
        // forwarding.
        activity = (Activity) context;
    }

    @Override
    public void onTopicSelected(int position) {
        // If the host is none of the four activity types, the selected position is dropped.
        if (activity instanceof XinCeTestDetailActivity) {
            ((XinCeTestDetailActivity) activity).goToPosition(position);
        } else if (activity instanceof XinCeTestDetailAnswerActivity) {
            ((XinCeTestDetailAnswerActivity) activity).scrollToTopic(position);
        } else if (activity instanceof OptionTestActivity) {
            ((OptionTestActivity) activity).goToTopic(position);
        } else if (activity instanceof WrongQuestionPracticeActivity1) {
            ((WrongQuestionPracticeActivity1) activity).goToTopic(position);
        }
    }

    @Override
    public void onClick(View v) {
        // Only commit has its own action. The clear icon just falls through to dismiss, and commit
        // dismisses too, after notifying the listener.
        switch (v.getId()) {
            case R.id.tv_commit:
                if (listener != null) {
                    listener.commit();
                }
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the content view is attached to the dialog window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM; // 这里可以设置dialog显示的位置
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        window.setAttributes(wl);
        // Inflated with no parent, so the root's XML layout params are not applied; the width is
        // set on the window in onStart instead.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer_sheet, null);
        rootView = view;
        initViews(view);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Re-applies the full screen width in pixels each time the dialog starts, keeping the
        // WRAP_CONTENT height set in onCreateView.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    /**
     * Before onCreateView runs, useTimeView is null and the call does nothing. Afterwards it also
     * undoes the INVISIBLE state set when no time was passed in.
     */
    public void showUseTime(String useTime) {
        if (null != useTimeView) {
            useTimeView.setVisibility(View.VISIBLE);
            useTimeView.setText("答题时间:" + useTime);
        }
    }

    /**
     * Package-private so ExitClickListener can read it and call onExit.
     */
    AnswerSheetListener listener;

    @Override
    public void show(FragmentManager manager, String tag) {
        if (Build.VERSION.SDK_INT > 16) {
            // A destroyed manager cannot show the dialog, so the call returns without doing
            // anything.
            boolean isDestroyed = manager.isDestroyed();
            if (isDestroyed) {
                return;
            }
        }
        try {
            // Removes this fragment from the manager before showing it again. Any exception from
            // either step is printed and swallowed, so the dialog simply does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * commit is called from onClick and onExit from ExitClickListener.
     */
    public interface AnswerSheetListener {
        void onExit();

        void commit();
    }
}
