/*
 * Shows a full-screen, bottom-anchored answer sheet that lays out every question of a mock exam in
 * a five-column grid, with one full-width header row for each big topic. newInstance puts the data
 * into the arguments, and initViews reads it back; onCreateView calls initViews after it has set
 * up the window. Tapping a question dismisses the sheet and asks the host activity, captured in
 * onAttach, to move to that question. The commit button shows only when showBottom is set and
 * reports to the AnswerSheetListener, and any click handled by onClick closes the sheet.
 */
package com.solnovik.exampletest.ui.mockexam.widget;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mockexam.MockTestItemAdapter;
import com.solnovik.exampletest.bean.mockexam.BigTopicListBean;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.ui.mockexam.activity.MockAnswerActivity;
import com.solnovik.exampletest.ui.mockexam.activity.MockExamActivity;

import java.util.ArrayList;
import java.util.List;

public class AnswerMockSheetDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Host captured in onAttach; gotoTopic dispatches on its concrete type.
     */
    private Activity activity;
    private RecyclerView recyclerView;

    private View rootView;
    private boolean showBottom;
    /**
     * Replaced in initViews by the list from the arguments.
     */
    private List<BigTopicListBean> bigTopics = new ArrayList<>();
    private boolean showAnswer;
    private AnswerSheetListener listener;


    public void setListener(AnswerSheetListener listener) {
        this.listener = listener;
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
     * ClassCastException.
     */
    public static AnswerMockSheetDialog newInstance(List<BigTopicListBean> bigTopicListBeans, boolean showBottom, String useTime, boolean showAnswer) {
        AnswerMockSheetDialog dialog = new AnswerMockSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bigTopicListBeans", (ArrayList<? extends Parcelable>) bigTopicListBeans);
        bundle.putBoolean("showBottom", showBottom);
        bundle.putString("use_time", useTime);
        bundle.putBoolean("showAnswer", showAnswer);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initViews(View view) {
        bigTopics = getArguments().getParcelableArrayList("bigTopicListBeans");
        recyclerView = view.findViewById(R.id.rv_sheet);

        view.findViewById(R.id.iv_clear).setOnClickListener(this);

        TextView commit = view.findViewById(R.id.tv_commit);
        showBottom = getArguments().getBoolean("showBottom", false);
        showAnswer = getArguments().getBoolean("showAnswer", false);
        // Without showBottom the commit button is removed from the layout and never gets a click
        // listener.
        if (!showBottom) {
           commit.setVisibility(View.GONE);
        } else {
            commit.setOnClickListener(this);
        }

        // Flattens the topics into one adapter list: a header, its questions, the next header, and
        // so on.
        List<TopicListBean> listBeans = new ArrayList<>();
        // position_true counts headers from 1, and count counts questions across all big topics;
        // together they number every row.
        int position_true = 1;

        int count = 0;

        // Each big topic adds a header row, followed by its questions
        for (BigTopicListBean topicListBean : bigTopics) {
            TopicListBean topicListBean1 = new TopicListBean(topicListBean.getContent());
            listBeans.add(topicListBean1);
            topicListBean1.setIndex(position_true++);

            for (TopicListBean topicListBean2 : topicListBean.getTopicList()) {
                // position_true + count - 1 equals the question's 0-based index in listBeans.
                // Example: topics A (2 questions) and B (1 question) give [A, q1, q2, B, q3]. For
                // q3, position_true is 3 and count is 2, so its position is 4.
                topicListBean2.setTrue_position(position_true+count-1);
                // showNumber is the running 1-based question number and skips headers, so q3 above
                // shows 3.
                topicListBean2.setShowNumber(count+1);

                count = count + 1;
                listBeans.add(topicListBean2);
            }
        }

        final MockTestItemAdapter multiAdapter = new MockTestItemAdapter(listBeans, showAnswer);

        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(multiAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows with a null id fill all 5 columns; every other row takes one cell.
                return listBeans.get(position).getId() == null ? layoutManager.getSpanCount() : 1;
            }
        });
        multiAdapter.setOnClickListener(new MockTestItemAdapter.OnTruePositionClickListener() {
            @Override
            public void onTruePositionClick(int trueQuestionPosition) {
                // Dismisses first, then forwards the position reported by the adapter to the host
                // activity.
                dismiss();
                gotoTopic(trueQuestionPosition);
            }
        });
    }

    /**
     * Host activities other than the two handled here get no navigation.
     */
    public void gotoTopic(int postion) {
        if (activity instanceof MockExamActivity) {
            ((MockExamActivity) activity).scrollToTopic(postion);
        } else if (activity instanceof MockAnswerActivity) {
            ((MockAnswerActivity) activity).jumpToQuestion(postion);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onClick(View view) {
        // Only commit notifies the listener; the close icon and commit both reach dismiss.
        switch (view.getId()) {
            case R.id.tv_commit:
                if (listener != null) {
                    listener.commit();
                }
                break;
        }
        dismiss();
    }

    /**
     * 使用R.style.AlertDialogFullScreen可以实现全屏
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is set up before inflation: transparent background, bottom gravity, zero
        // decor padding, and match-parent width and height.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.getDecorView().setPadding(0, 0, 0, 0);

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        // Inflated without a parent; initViews reads the arguments, so the dialog must come from
        // newInstance.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_mock_answer_sheet, null);
        initViews(rootView);

        return rootView;
    }

    /**
     * Host callbacks; onClick invokes commit.
     */
    public interface AnswerSheetListener {
        void commit();

        void onClose();
    }
}
