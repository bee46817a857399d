/*
 * Shows the answer sheet as a full-width dialog fixed to the bottom of the screen. The topics
 * passed to newInstance are split into pages of 20, and each page becomes a TestFragment3 inside a
 * ViewPager whose SmartTabLayout tabs read "start～end". Picking a topic in a page calls back into
 * showTopic, which forwards the position to the host activity saved in onAttach, according to that
 * activity's type. The bottom buttons call save or commit on the AnswerSheetCallback, and any
 * click closes the dialog. The dialog must be made with newInstance, because initView reads every
 * setting from the arguments.
 */
package com.solnovik.exampletest.xingce.alltrue.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import androidx.viewpager.widget.ViewPager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionPracticeActivity1;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionTestActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.xingce.alltrue.ui.activity.XinCeTestDetailAnswerActivity;
import com.solnovik.exampletest.xingce.alltrue.ui.fragment.TestFragment3;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetDialog3 extends DialogFragment implements View.OnClickListener,TestFragment3.AnswerSheetItemCallback {

    private View view;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    private TestFragmentAdapter mAdapter;
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans = new ArrayList<>();
    private boolean showBottom;
    private LinearLayout linearLayout;
    private TextView tv_exit;
    private TextView time;
    private boolean showAnswer;
    private AnswerSheetCallback answerSheetCallback;
    private String use_time;
    private boolean showBackButton;
    private ViewPager viewPager;
    private SmartTabLayout viewpagertab;
    private Activity currentActivity;

    /**
     * The list is cast to ArrayList, so the caller must pass an ArrayList whose elements are
     * Parcelable, or the cast fails.
     */
    public static AnswerSheetDialog3 newInstance(List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans, boolean showBottom, String use_time, boolean showAnswer, boolean showBackButton) {
        AnswerSheetDialog3 dialog = new AnswerSheetDialog3();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("topicListBeans", (ArrayList<? extends Parcelable>) topicListBeans);
        bundle.putBoolean("showBottom", showBottom);
        bundle.putString("use_time", use_time);
        bundle.putBoolean("showAnswer", showAnswer);
        bundle.putBoolean("showBackButton", showBackButton);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the frameless style in onCreate, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be removed before content is added. The window gets a
        // transparent background, is pinned to the bottom, spans the full width and wraps its
        // height.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer_sheet, null);

        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the width to the display width in pixels and keeps the height already in the window
        // attributes, which is WRAP_CONTENT from onCreateView.
        getDialog().getWindow().setLayout(dm.widthPixels,getDialog().getWindow().getAttributes().height);
    }

    private void initView(View view) {

        // Needs the arguments from newInstance; a dialog built any other way has none here.
        topicListBeans = getArguments().getParcelableArrayList("topicListBeans");
        showBottom = getArguments().getBoolean("showBottom");
        showBackButton = getArguments().getBoolean("showBackButton");
        use_time = getArguments().getString("use_time");

        linearLayout = view.findViewById(R.id.ll_btn);
        tv_exit = view.findViewById(R.id.tv_exit);

        // showBottom controls the whole button bar. Exit is hidden only when the bar is shown and
        // showBackButton is off. INVISIBLE keeps the space the views take up, so the layout does
        // not shift.
        if (showBottom){
            linearLayout.setVisibility(View.VISIBLE);
            if (!showBackButton){
                tv_exit.setVisibility(View.INVISIBLE);
            }
        }else{
            linearLayout.setVisibility(View.INVISIBLE);
        }

        showAnswer = getArguments().getBoolean("showAnswer");

        view.findViewById(R.id.iv_clear).setOnClickListener(this);
        view.findViewById(R.id.tv_exit).setOnClickListener(this);
        view.findViewById(R.id.tv_commit).setOnClickListener(this);

        time = view.findViewById(R.id.tv_time);
        // A null or empty use_time hides the time label; showTime can show it again later.
        if (!TextUtils.isEmpty(use_time)){
            time.setText("答题时间:" + use_time);
        }else{
            time.setVisibility(View.INVISIBLE);
        }


        // 每页 20 题,最后一页放余下的题目
        for (int i = 0; i <= topicListBeans.size() / 20; i++) {
            if (i == topicListBeans.size() / 20 && topicListBeans.size() % 20 != 0){
                // The int additions run left to right before the string joins in, so i = 2 gives
                // 41 + "～" + 45.
                strings.add(i * 20 + 1 + "～" + topicListBeans.size());
                addAnswerNumber(i * 20, topicListBeans.size());
            }else if (i < topicListBeans.size() / 20){
                strings.add(i * 20 + 1 + "～" + (i + 1) * 20);
                addAnswerNumber(i * 20, (i + 1) * 20);
            }
        }
        // The fragments and titles lists grow in step inside the loop, so page n and tab title n
        // always match.
        mAdapter = new TestFragmentAdapter(getChildFragmentManager(), fragments, strings);
        viewPager = view.findViewById(R.id.pager);
        viewPager.setAdapter(mAdapter);
        viewpagertab = view.findViewById(R.id.viewpagertab);
        viewpagertab.setViewPager(viewPager);

    }

    /**
     * The end index of subList is exclusive. The slice is copied into a new ArrayList so the page
     * holds its own list rather than a view of the full one. Each page reports topic taps back to
     * this dialog.
     */
    private void addAnswerNumber(int start, int end) {
        ArrayList<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans1 = new ArrayList<>();
        LogUtil.e("aaaaaaaaaaaaaa",topicListBeans.subList(start, end).size() + "");
        topicListBeans1.addAll(topicListBeans.subList(start, end));
        TestFragment3 fragment = TestFragment3.newInstance(topicListBeans1, showAnswer);
        fragment.setAnswerSheetCallback(this);
        fragments.add(fragment);
    }

    @Override
    public void onClick(View view) {
        // iv_clear has no action of its own but still reaches dismiss. Every click closes the
        // dialog after any callback has run, and with no callback set a click only closes it.
        switch (view.getId()) {
            case R.id.iv_clear:
                break;
            case R.id.tv_exit:
                if (answerSheetCallback != null)
                    answerSheetCallback.save();
                break;
            case R.id.tv_commit:
                if (answerSheetCallback != null)
                    answerSheetCallback.commit();
                break;
            default:
                break;
        }
        dismiss();
    }

    public void setAnswerSheetCallback(AnswerSheetCallback answerSheetCallback) {
        this.answerSheetCallback = answerSheetCallback;
    }

    @Override
    public void showTopic(int position) {
        // The position goes through unchanged. Hosts of any other type ignore the tap.
        if (currentActivity instanceof XinCeTestDetailActivity) {
            ((XinCeTestDetailActivity) currentActivity).showTopic(position);
        }else if (currentActivity instanceof XinCeTestDetailAnswerActivity){
            ((XinCeTestDetailAnswerActivity) currentActivity).showTopic(position);
        }else if (currentActivity instanceof OptionTestActivity){
            ((OptionTestActivity) currentActivity).goToTopic(position);
        }else if (currentActivity instanceof WrongQuestionPracticeActivity1){
            ((WrongQuestionPracticeActivity1) currentActivity).goToTopic(position);
        }
    }

    /**
     * time is null until onCreateView has run, so an earlier call does nothing.
     */
    public void showTime(String use_time) {
        if (time != null){
            time.setVisibility(View.VISIBLE);
            time.setText("答题时间:" + use_time);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast fails.
        currentActivity = (Activity) context;
    }

    /**
     * Used by the exit and commit buttons, and called just before the dialog closes.
     */
    public interface AnswerSheetCallback {
        void save();
        void commit();
    }
}
