/*
 * Shows a full-width bottom sheet summarising topics: a horizontal strip of ranges of up to 20
 * topics and a five-column grid of the topics in the selected range. show(data) opens the dialog,
 * which runs onCreate to inflate and bind the views, and then builds both adapters from the list.
 * Tapping a range hands it to the grid adapter; tapping a topic passes it to
 * AnswerSheetCallback.showTopic and closes the sheet, while the exit and commit buttons trigger
 * save or commit before closing.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.AnswerSheetAdapter;
import com.solnovik.exampletest.ui.adapter.AnswerSheetIndexAdapter;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.bean.debug.AnswerSheetIndex;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetDialog extends BaseDialog implements View.OnClickListener {

    public AnswerSheetDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to precede setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_answer_sheet);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams manager = window.getAttributes();
        // Zeroing the decor view padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        manager.gravity = Gravity.BOTTOM;
        manager.width = ViewGroup.LayoutParams.MATCH_PARENT;
        manager.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(manager);
        initLayout();
    }

    TextView time;
    RecyclerView index;
    RecyclerView answerProgress;

    private void initLayout() {
        findViewById(R.id.iv_clear).setOnClickListener(this);
        findViewById(R.id.tv_exit).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        time = findViewById(R.id.tv_time);
        index = findViewById(R.id.rv_index);
        answerProgress = findViewById(R.id.rv_answer_progress);
    }

    public void show(ArrayList<BaseTopicalInfo> data) {
        // An empty list returns without showing anything, so showResult never runs with zero
        // topics.
        if (data.isEmpty()) return;
        // On the first call, showing runs onCreate, so the views that showResult uses exist before
        // it touches them.
        super.show();
        showResult(data);
    }

    private void showResult(ArrayList<BaseTopicalInfo> data) {
        // Split the topics into pages of 20
        List<AnswerSheetIndex> indexData = new ArrayList<>();
        int count = 0;
        boolean hasNext = true;
        // Builds ranges where each end is the next start: 45 topics give 0–20, 20–40 and 40–45,
        // while exactly 40 give 0–20 and 20–40, because reaching the size ends the loop. The start
        // < end check only drops the empty range that a zero-size list would produce.
        while (hasNext) {
            AnswerSheetIndex index = new AnswerSheetIndex();
            index.setStart(count);
            count = count + 20;
            if (count >= data.size()) {
                index.setEnd(data.size());
                hasNext = false;
            } else {
                index.setEnd(count);
            }
            if (index.getStart() < index.getEnd()) {
                indexData.add(index);
            }
        }

        this.index.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        answerProgress.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Fresh adapters and listeners are created on every show, replacing those from an earlier
        // call.
        AnswerSheetAdapter answerSheetAdapter = new AnswerSheetAdapter();
        AnswerSheetIndexAdapter answerSheetIndexAdapter = new AnswerSheetIndexAdapter();
        index.setAdapter(answerSheetIndexAdapter);
        answerProgress.setAdapter(answerSheetAdapter);
        answerSheetIndexAdapter.setData(indexData);
        // The grid starts on the first range; null is passed only when no range exists.
        answerSheetAdapter.setData(data, indexData.isEmpty() ? null : indexData.get(0));
        answerSheetIndexAdapter.setClickListener(new MyClickListener<AnswerSheetIndex>() {
            @Override
            public void onMyItemClick(AnswerSheetIndex obj) {
                answerSheetAdapter.setIndex(obj);
            }

            @Override
            public void onMyItemLongClick(AnswerSheetIndex obj) {

            }
        });
        answerSheetAdapter.setClickListener(new MyClickListener<BaseTopicalInfo>() {
            @Override
            public void onMyItemClick(BaseTopicalInfo obj) {
                // Without a callback the tap does nothing and the sheet stays open.
                if (answerSheetCallback != null) {
                    answerSheetCallback.showTopic(obj);
                    dismiss();
                }
            }

            @Override
            public void onMyItemLongClick(BaseTopicalInfo obj) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // iv_clear has no case and reaches the dismiss below directly, as each of the three
        // registered buttons does.
        switch (v.getId()) {
            case R.id.tv_exit:
                if (answerSheetCallback != null) {
                    answerSheetCallback.save();
                }
                break;
            case R.id.tv_commit:
                if (answerSheetCallback != null) {
                    answerSheetCallback.commit();
                }
                break;
        }
        dismiss();
    }

    public void setAnswerSheetCallback(AnswerSheetCallback answerSheetCallback) {
        this.answerSheetCallback = answerSheetCallback;
    }

    private AnswerSheetCallback answerSheetCallback;

    public interface AnswerSheetCallback {
        void showTopic(BaseTopicalInfo baseTopicInfo);

        void save();

        void commit();
    }
}
