/*
 * Runs a timed suite of paired practice questions shown one per page in a horizontal, snapping
 * list. initData reads the course id, status and practice type from the intent, starts a stopwatch
 * and asks the presenter for the questions. showSuitePractice builds the pager; once the user
 * settles on the last page, it may show an analysis button and report completion. The presenter's
 * showRecord answer flips courseStatus to "1", which stops further completion reports. A
 * scratch-paper popup is available from the title bar.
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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.ashore.PairPracticeAdapter;
import com.solnovik.exampletest.adapter.ashore.SuitePairPracticeAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.ui.ashore.model.PairPracticeModel;
import com.solnovik.exampletest.ui.ashore.presenter.PairPracticePresenter;
import com.solnovik.exampletest.ui.ashorecourse.contract.PairPracticeContract;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popwindow.ScratchPaperPopup;
import com.solnovik.exampletest.widget.recyclerview.SinglePagerSnapHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SuitePairPracticeActivity extends BaseActivity<PairPracticePresenter> implements PairPracticeContract.View2 {
    private static final String TAG = "SuitePairPracticeActivity";

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView toolbar_title;
    @BindView(R.id.tv_scratch_paper)
    TextView toolbar_scratch_paper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Notified with the formatted time on every tick; set from outside through setTimeListener.
     */
    private PairPracticeAdapter.OnTimeChangedListener timeListener;
    /**
     * A value of 3 labels the screen as suite practice and enables the analysis button; any other
     * value, such as 5, uses the instructor-led label and keeps the button hidden.
     */
    private int practiceType;
    private ScratchPaperPopup scratchPaperPopup;

    /**
     * Created on first use and reused; it is anchored at the scratch title bar view, not at the
     * clicked view passed in.
     */
    private void showScratchPaper(View location) {
        if (scratchPaperPopup == null) {
            scratchPaperPopup = new ScratchPaperPopup(this);
        }
        scratchPaperPopup.show(findViewById(R.id.common_scratch_title_bar));
    }

    @Override
    public void showRecord(RecordBean recordBean) {
        // Only a successful reply marks the course done; the last-page and single-question checks
        // then skip further reports.
        if (recordBean.getState() == 1) {
            courseStatus = "1";
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    /**
     * Formats the time since the chronometer's base as mm:ss, or hh:mm:ss once an hour has passed.
     * Example: 3,725,000 ms gives 1 hour, the remaining 125,000 ms give 2 minutes, and the last
     * 5,000 ms give 5 seconds, so "01:02:05"; 125,000 ms alone gives "02:05".
     */
    private void updateElapsedTime(Chronometer chronometer) {
        long itemSecond = 1000;
        long itemMinute = itemSecond * 60;
        long itemHour = itemMinute * 60;
        // The base is always set from System.currentTimeMillis in this class, so elapsed time is
        // measured on that same clock.
        long elapsedTime = System.currentTimeMillis() - chronometer.getBase();
        int totalHourTime = (int) (elapsedTime / itemHour);
        elapsedTime -= totalHourTime * itemHour;
        int totalMinuteTime = (int) (elapsedTime / itemMinute);
        elapsedTime -= totalMinuteTime * itemMinute;
        int totalSecondTime = (int) (elapsedTime / itemSecond);
        String hour = totalHourTime < 10 ? "0" + totalHourTime : totalHourTime + "";
        String minute = totalMinuteTime < 10 ? "0" + totalMinuteTime : totalMinuteTime + "";
        String second = totalSecondTime < 10 ? "0" + totalSecondTime : totalSecondTime + "";
        String text = "";
        if (totalHourTime > 0) {
            text = hour + ":" + minute + ":" + second;
        } else {
            text = minute + ":" + second;
        }
        this.chronometer.setText(text);
        if (timeListener != null) {
            // Reads back the text just set, so listeners get the same string shown on screen.
            timeListener.onElapsedTimeChanged(this.chronometer.getText().toString());
        }
    }

    @Override
    protected PairPracticePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PairPracticePresenter(new PairPracticeModel(), this);
    }

    public static void start(Context activity, String courseId, int type, String courseStatus) {
        Intent intent = new Intent(activity, SuitePairPracticeActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("type", type);
        intent.putExtra("courseStatus", courseStatus);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_suite_pair_practice;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        courseStatus = getIntent().getStringExtra("courseStatus");
        // Defaults to 3 when the intent carries no type.
        practiceType = getIntent().getIntExtra("type", 3);
        toolbar_title.setText(practiceType == 3 ? "套题对练" : "讲师套题带队");
        toolbar_scratch_paper.setOnClickListener(this::showScratchPaper);

        //时间统计开始
        chronometer.setBase(System.currentTimeMillis());
        chronometer.setFormat("00:00:00");
        chronometer.start();
        chronometer.setOnChronometerTickListener(this::updateElapsedTime);
        //加载列表
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("courseId", getIntent().getStringExtra("courseId"));
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
            jsonObject.put("sidx", "");
            jsonObject.put("sort", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadSuite(jsonObject.toString());
    }

    /**
     * "0" means not yet completed; the value starts from the intent and becomes "1" after
     * showRecord sees a successful record.
     */
    private String courseStatus;

    @Override
    public void showSuitePractice(SuitePairPracticeBean bean) {
        // A failed reply or an empty row list leaves the page blank.
        if (bean.getState() == 1 && bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
            // Copies the rows so the scroll listener's size checks use this snapshot.
            ArrayList rows = new ArrayList(bean.getData().getRows());
            new SuitePairPracticeAdapter(rows, rows.size(), false).bindToRecyclerView(recyclerView);
            SinglePagerSnapHelper snapHelper = new SinglePagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (rows.size() == 1) {//套题只有一道试题时不监听滑动
                        return;
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example with 4 rows: settling on position 3 counts as the last page;
                        // settling on 0 to 2 restarts the timer for that question.
                        if (layoutManager.findFirstVisibleItemPosition() == rows.size() - 1) {
                            if (practiceType == 3) {
                                textView.setVisibility(View.VISIBLE);
                                textView.setOnClickListener(v -> openParsePage(v));
                            } else {
                                textView.setVisibility(View.GONE);
                            }
                            // Reports completion only while the course is still unfinished; after
                            // showRecord has set "1", returning to the last page sends nothing.
                            if (courseStatus.equals("0")) {
                                try {
                                    presenter.loadRecord(new JSONObject().put("courseId", getIntent().getStringExtra("courseId")).toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Leaving the last page resets the stopwatch and hides the analysis
                            // button, so each question is timed from when it is reached.
                            chronometer.setBase(System.currentTimeMillis());
                            chronometer.setText("00:00");
                            chronometer.start();
                            textView.setVisibility(View.GONE);
                        }
                    }
                }
            });
            // The scroll listener returns early for a single-question suite, so that suite's
            // completion is reported here at once.
            if (rows.size() == 1 && courseStatus.equals("0")) {//只有1张套题，直接走打点
                try {
                    presenter.loadRecord(new JSONObject().put("courseId", getIntent().getStringExtra("courseId")).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showPairPractice(PairPracticeBean bean) {
    }

    /**
     * Opens the analysis for the same course id the suite was loaded with.
     */
    private void openParsePage(View view) {
        SuitePairPracticeParseActivity.start(this, getIntent().getStringExtra("courseId"));
    }

    public void setTimeListener(PairPracticeAdapter.OnTimeChangedListener timeListener) {
        this.timeListener = timeListener;
    }

    public interface TimeChangeListener {
        void onTimeChanged(String time);
    }
}
