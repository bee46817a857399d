/*
 * Shows a course's practice items in a horizontal list and records course completion when the
 * learner settles on the last item. initData reads courseId, type and courseStatus from the intent
 * and asks the presenter for up to 1000 items. showPairPractice builds the adapter, snap helper,
 * layout manager and scroll listener from a successful result. On the last item, type 2 reveals a
 * button to PairPracticeParseActivity, and status "0" sends a record request. showRecord flips the
 * status to "1" on success, and on other items the current item's chronometer is started.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.ashore.PairPracticeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.ui.ashore.model.PairPracticeModel;
import com.solnovik.exampletest.ui.ashore.presenter.PairPracticePresenter;
import com.solnovik.exampletest.ui.ashorecourse.contract.PairPracticeContract;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.widget.recyclerview.SinglePagerSnapHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PairPracticeActivity extends BaseActivity<PairPracticePresenter> implements PairPracticeContract.View2 {
    private static final String logTag = "PairPracticeActivity";
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView toolbar_title;
    @BindView(R.id.tv_scratch_paper)
    TextView toolbar_scratch_paper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * 2, also the default when the extra is absent, selects one title and the button on the last
     * item; any other value selects the other title and hides the button.
     */
    private int type;
    private ScratchPaperPopup scratchPaperPopup;
    /**
     * "0" means completion is not yet recorded; showRecord sets "1" after a successful response,
     * which stops further record requests.
     */
    private String courseStatus;

    /**
     * The popup is built on first use and reused afterwards, always anchored to the answer title
     * bar.
     */
    private void showScratchPaper(View view) {
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.common_answer_title_bar));
    }

    /**
     * type 2 enables the button on the last item; courseStatus must be non-null once items load,
     * since equals is called on it.
     */
    public static void start(Context context, String courseId, int type, String courseStatus) {
        Intent intent = new Intent(context, PairPracticeActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("type", type);
        intent.putExtra("courseStatus", courseStatus);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pair_practice;
    }

    @Override
    protected PairPracticePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PairPracticePresenter(new PairPracticeModel(), this);
    }

    @Override
    public void showPairPractice(PairPracticeBean pairPracticeBean) {
        // Only state 1 with a non-null, non-empty row list builds the list; any other response
        // leaves the screen as it was.
        if (pairPracticeBean.getState() == 1) {
            if (pairPracticeBean.getData().getRows() != null) {
                if (pairPracticeBean.getData().getRows().size() > 0) {
                    // The copy's size is also handed to the adapter and drives the last-item check
                    // below.
                    ArrayList rows = new ArrayList<>(pairPracticeBean.getData().getRows());
                    PairPracticeAdapter pairPracticeAdapter = new PairPracticeAdapter(rows, rows.size());
                    pairPracticeAdapter.bindToRecyclerView(recyclerView);
                    SinglePagerSnapHelper pagerSnapHelper = new SinglePagerSnapHelper();
                    pagerSnapHelper.attachToRecyclerView(recyclerView);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Reacts only when scrolling settles, and hides the soft keyboard each
                            // time.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                KeyboardUtils.hideActivitySoftInput(PairPracticeActivity.this);
                                // The last item counts as reached when the first visible position
                                // is the last index, e.g. position 4 with 5 rows.
                                if (layoutManager.findFirstVisibleItemPosition() == rows.size() - 1) {
                                    if (type == 2) {
                                        textView.setVisibility(View.VISIBLE);
                                        textView.setOnClickListener(v -> openParseActivity(v));
                                    } else {
                                        textView.setVisibility(View.GONE);
                                    }
                                    // Sent on every settle on the last item until showRecord has
                                    // switched the status to "1".
                                    if (courseStatus.equals("0")) {
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
                                            presenter.loadRecord(jsonObject.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // The first attached child is taken as the current item; its
                                    // holder is cast to BaseViewHolder to reach the chronometer in
                                    // its layout.
                                    View centerView = layoutManager.getChildAt(0);
                                    if (centerView != null) {
                                        if (recyclerView.getChildViewHolder(centerView) != null) {
                                            Chronometer time = (Chronometer) ((BaseViewHolder) recyclerView.getChildViewHolder(centerView)).getView(R.id.chronometer);
                                            pairPracticeAdapter.startChronometer(time);
                                        }

                                    }
                                    // Leaving the last item hides the button again.
                                    textView.setVisibility(View.GONE);
                                }
                            }
                        }

                        private void openParseActivity(View v) {
                            PairPracticeParseActivity.launch(PairPracticeActivity.this, getIntent().getStringExtra("courseId"));
                        }
                    });

                    // With one row the list has nowhere to scroll, so the listener's last-item
                    // branch never runs; the record is requested at once instead.
                    if (rows.size() == 1 && courseStatus.equals("0")) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
                            presenter.loadRecord(jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

        }
    }

    @Override
    public void showRecord(RecordBean recordBean) {
        // Only state 1 marks completion as recorded; any other state keeps "0", so the next settle
        // on the last item asks again.
        if (recordBean.getState() == 1) {
            courseStatus = "1";
        }
    }

    @Override
    public void showSuitePractice(SuitePairPracticeBean suitePairPracticeBean) {

    }

    @Override
    public void showToast(String str) {
        // Runs the base behaviour, then also shows the message as a long toast.
        super.showToast(str);
        ToastUtils.showLongToast(str);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Read before any data arrives, because the scroll listener and the single-row check
        // compare it to "0".
        courseStatus = getIntent().getStringExtra("courseStatus");
        type = getIntent().getIntExtra("type", 2);
        if (type == 2) {
            toolbar_title.setText("学员对练");
        } else {
            toolbar_title.setText("讲师带队");
        }
        toolbar_scratch_paper.setOnClickListener(view -> showScratchPaper(view));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
            // Page 1 with size 1000 and empty sort fields fetches all items, up to 1000, in one
            // request.
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
            jsonObject.put("sidx", "");
            jsonObject.put("sort", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadPractice(jsonObject.toString());
    }
}
