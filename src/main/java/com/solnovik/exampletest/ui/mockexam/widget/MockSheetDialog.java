/*
 * Shows a bottom sheet that splits a flat list of questions into tabbed ViewPager pages of 20,
 * with each page a MockTestFragment. newInstance puts the list and the flags into the arguments.
 * onCreateView sets up the window, inflates the layout and calls initViews, which reads the
 * arguments back and sets the bottom buttons and the elapsed-time label. initViews then builds the
 * pages and their tab titles. A question picked on a page comes back through onPositionSelected
 * and goes to the host activity captured in onAttach. Commit and exit go to MockSheetListener, and
 * every click handled by onClick dismisses the sheet.
 */
package com.solnovik.exampletest.ui.mockexam.widget;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.ui.mockexam.fragment.MockTestFragment;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionPracticeActivity1;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.XinCeTestDetailAnswerActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity.OptionTestActivity;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MockSheetDialog extends DialogFragment implements View.OnClickListener, MockTestFragment.OnPositionSelectListener {

    private com.ogaclejapan.smarttablayout.SmartTabLayout tabs;

    private Activity activity;
    private com.solnovik.exampletest.adapter.xingce.alltrue.TestFragmentAdapter TestFragmentAdapter;
    private ViewPager viewPager;

    private View rootView;
    private boolean showBottom;
    private boolean showBackButton;

    private LinearLayout ll_btn;
    private TextView tv_exit;
    private String useTime;
    private boolean showAnswer;
    private MockSheetListener listener;

    public void setListener(MockSheetListener listener) {
        this.listener = listener;
    }

    /**
     * Pages and their tab titles are added in the same order, so each index in one list matches
     * the same index in the other.
     */
    private List<Fragment> fragmentFilters = new ArrayList<>();
    private List<String> tabFilters = new ArrayList<>();
    private List<TopicListBean> topicListBeans = new ArrayList<>();
    private TextView tv_use;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
     * ClassCastException.
     */
    public static MockSheetDialog newInstance(List<TopicListBean> list, boolean showBottom, String useTime, boolean showAnswer, boolean showBackButton) {
        MockSheetDialog dialog = new MockSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("topicListBeans", (ArrayList<? extends Parcelable>) list);
        bundle.putBoolean("showBottom", showBottom);
        bundle.putString("use_time", useTime);
        bundle.putBoolean("showAnswer", showAnswer);
        bundle.putBoolean("showBackButton", showBackButton);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initViews(View view) {
        topicListBeans = getArguments().getParcelableArrayList("topicListBeans");
        showBottom = getArguments().getBoolean("showBottom");
        showBackButton = getArguments().getBoolean("showBackButton");
        useTime = getArguments().getString("use_time");
        ll_btn = view.findViewById(R.id.ll_btn);
        tv_exit = view.findViewById(R.id.tv_exit);
        // With showBottom the button row shows, and exit stays hidden unless showBackButton is
        // also set; INVISIBLE keeps their space in the layout.
        if (showBottom) {
            ll_btn.setVisibility(View.VISIBLE);
            if (!showBackButton) {
                tv_exit.setVisibility(View.INVISIBLE);
            }
        } else {
            ll_btn.setVisibility(View.INVISIBLE);
        }

        // showAnswer must be read before the page loop, because addPage hands it to every
        // fragment.
        showAnswer = getArguments().getBoolean("showAnswer");
        view.findViewById(R.id.iv_clear).setOnClickListener(this);
        view.findViewById(R.id.tv_exit).setOnClickListener(this);

        view.findViewById(R.id.tv_commit).setOnClickListener(this);
        tv_use = view.findViewById(R.id.tv_use);
        // A null or empty useTime hides the label; setUseTime can show it again later.
        if (!TextUtils.isEmpty(useTime)) {
            tv_use.setText("答题时间:" + useTime);
        } else tv_use.setVisibility(View.INVISIBLE);

        // One page per 20 questions; the last page takes the remainder
        for (int i = 0; i <= topicListBeans.size() / 20; i++) {
            // Example: 45 questions give size/20 = 2, so the pages are 1～20 and 21～40, then 41～45
            // when i is 2. With 40 questions, i = 2 has no remainder and adds nothing, and an
            // empty list adds no page.
            if (i == topicListBeans.size() / 20) {
                if (topicListBeans.size() % 20 != 0) {
                    tabFilters.add(20 * (i) + 1 + "～" + topicListBeans.size());
                    addPage(i * 20, topicListBeans.size());
                }

            } else if (i < topicListBeans.size() / 20) {
                tabFilters.add(20 * i + 1 + "～" + 20 * (i + 1));
                addPage(i * 20, 20 * (i + 1));
            }
        }


        TestFragmentAdapter = new TestFragmentAdapter(getChildFragmentManager(), fragmentFilters, tabFilters);
        viewPager = view.findViewById(R.id.pager);
        viewPager.setAdapter(TestFragmentAdapter);
        tabs = view.findViewById(R.id.viewpagertab);
        tabs.setViewPager(viewPager);
    }


    /**
     * start is inclusive and end is exclusive, as in subList.
     */
    private void addPage(int start, int end) {
        ArrayList<TopicListBean> list = new ArrayList<>();
        LogUtils.logDebugTagged("aaaaaaaaaaaaaa", "" + topicListBeans.subList(start, end).size());


        // Copies the range into its own ArrayList, because subList is only a view backed by
        // topicListBeans.
        list.addAll(topicListBeans.subList(start, end));
        MockTestFragment fragment = MockTestFragment.newInstance(list, showAnswer);
        fragment.setOnPositionSelectListener(this);
        fragmentFilters.add(fragment);

    }

    @Override
    public void onPositionSelected(int trueQuestionPosition) {
        if (activity instanceof XinCeTestDetailActivity) {
            ((XinCeTestDetailActivity) activity).goToPosition(trueQuestionPosition);
        } else if (activity instanceof XinCeTestDetailAnswerActivity) {
            ((XinCeTestDetailAnswerActivity) activity).scrollToTopic(trueQuestionPosition);
        } else if (activity instanceof OptionTestActivity) {
            ((OptionTestActivity) activity).goToTopic(trueQuestionPosition);
        } else if (activity instanceof WrongQuestionPracticeActivity1) {
            ((WrongQuestionPracticeActivity1) activity).goToTopic(trueQuestionPosition);
        }
    }

    /**
     * Has an effect only after initViews has run, because tv_use is null before that.
     */
    public void setUseTime(String useTime) {
        if (tv_use != null) {
            tv_use.setVisibility(View.VISIBLE);
            tv_use.setText("答题时间:" + useTime);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onClick(View view) {
        // Commit and exit notify the listener, while the close icon only dismisses; all three end
        // in dismiss.
        switch (view.getId()) {
            case R.id.tv_commit:
                if (listener != null) {
                    listener.commit();
                }
                break;
            case R.id.tv_exit:
                if (listener!=null){
                    listener.onExit();
                }
                break;
        }
        dismiss();
    }

    @Override
    public void onStart() {
        // Sets the dialog width to the screen's pixel width and keeps its current height.
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示dialog默认标题
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchored to the bottom, full width, and as tall as its content.
        params.gravity = Gravity.BOTTOM;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer_sheet, null);
        initViews(rootView);
        return rootView;
    }

    public interface MockSheetListener {
        void commit();

        void onExit();
    }
}
