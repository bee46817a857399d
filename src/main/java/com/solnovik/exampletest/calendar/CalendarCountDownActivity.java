/*
 * Shows a reminder list that merges countdown rows fetched from a server with time entries kept in
 * local storage, and CountDownAdapter renders each row as days remaining. initView sets up the
 * toolbar and repository, then calls requestDate. On a state of 1, requestDate takes the server
 * rows, appends every locally stored TimeBean, and only then creates and attaches the adapter. The
 * plus icon opens CalendarAddTimeActivity for a result, and its callback appends to the shared
 * rowsBeanList and countDownAdapter. The request's Disposable is kept so that onDestroy can
 * dispose it.
 */
package com.solnovik.exampletest.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.calendar.adapter.CountDownAdapter;
import com.solnovik.exampletest.bean.calendar.CalendarCountDown;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.stroge.sp.callBack.LocalTimeCallBack;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTimeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.TimeTypeRespository;
import com.solnovik.exampletest.ui.activity.CalendarAddTimeActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/*
* 倒计时
 */

public class CalendarCountDownActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Repository for locally saved TimeBean entries, read by requestDate's success path.
     */
    private TimeTypeRespository localTimeDataSource;
    /**
     * Rows shown in the list: it starts as the server's row list, local entries and later
     * additions are appended to it, and the same list is handed to CountDownAdapter.
     */
    private List<CalendarCountDown.DataBean.RowsBean> rowsBeanList;
    private CountDownAdapter countDownAdapter;
    /**
     * Captured in onSubscribe so onDestroy can dispose the pending request.
     */
    private Disposable countDownDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_time;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: the screen drives its request and list directly.
        return null;
    }

    /**
     * Starts this screen with no extras, since nothing is read from the intent.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, CalendarCountDownActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        toolbar_title.setText("提醒");
        add_more.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.mipmap.add).into(add_more);
        // Must be created before requestDate runs, because its success callback reads from this
        // repository.
        localTimeDataSource = new TimeTypeRespository(new AppExecutors(), LocalTimeDataSource.getInstance());
        requestDate();
    }

    private void requestDate() {
        // Builds the service against a fixed base address, then posts an empty JSON object as the
        // body of the find_countdown call.
        ApiService retInterface = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        retInterface.find_countdown(Constants.find_countdown,requestBody)
                .map(new Function<CalendarCountDown, CalendarCountDown>() {
                    @Override
                    public CalendarCountDown apply(CalendarCountDown calendarCountDown) throws Exception {
                        return calendarCountDown;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CalendarCountDown>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(CalendarCountDown calendarCountDown) {
                        // A state of 1 marks success; any other value shows the server's message
                        // as a short toast and leaves the list unset.
                        if(calendarCountDown.getState()==1){
                            rowsBeanList = calendarCountDown.getData().getRows();
                            // Local entries are merged only after the server rows arrive, so
                            // server rows come first and stored TimeBeans follow in the order the
                            // repository returns them.
                            localTimeDataSource.findTimeBeanLast(new LocalTimeCallBack() {
                                @Override
                                public void onTimeBeanLoaded(TimeBean timeBean) {

                                }

                                @Override
                                public void onListTimeBeanLoaded(List<TimeBean> timeBeanList) {

                                    // The adapter is created only when the repository returns a
                                    // non-null list; an empty list still builds it with just the
                                    // server rows.
                                    if(timeBeanList!=null){
                                        for(TimeBean timeBean:timeBeanList){
                                            // Each stored TimeBean becomes a row with only content
                                            // and remind time set; for example, two stored entries
                                            // after three server rows give five rows.
                                            CalendarCountDown.DataBean.RowsBean rows = new CalendarCountDown.DataBean.RowsBean();
                                            rows.setContent_(timeBean.getContent());
                                            rows.setRemind_time_(timeBean.getRemindTime());
                                            rowsBeanList.add(rows);
                                        }

                                        // The adapter and layout manager are attached here rather
                                        // than in initView, so the list stays empty until both
                                        // sources have loaded.
                                        countDownAdapter = new CountDownAdapter(R.layout.item_countdown_calendar,rowsBeanList);
                                        recycleView.setLayoutManager(new LinearLayoutManager(CalendarCountDownActivity.this));
                                        recycleView.setAdapter(countDownAdapter);
                                    }
                                }
                            });
                        }else {
                            T.showShort(calendarCountDown.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or conversion failure only shows a toast, with no retry, and
                        // the list stays empty.
                        T.showShort("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                // 添加倒计时数据
                Intent intent = new Intent(this,CalendarAddTimeActivity.class);
                // Its result callback appends to rowsBeanList and refreshes countDownAdapter only
                // once a successful load has set both.
                new ActResultRequest(CalendarCountDownActivity.this).startForResult(intent, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if(resultCode==Activity.RESULT_OK && rowsBeanList!=null && countDownAdapter!=null){
                            // The added entry arrives as a Parcelable extra under the key timeBean
                            // and is converted like the stored entries before being appended at
                            // the end.
                            TimeBean timeBean = data.getParcelableExtra("timeBean");
                            CalendarCountDown.DataBean.RowsBean rowsBeanTemp = new CalendarCountDown.DataBean.RowsBean();
                            rowsBeanTemp.setContent_(timeBean.getContent());
                            rowsBeanTemp.setRemind_time_(timeBean.getRemindTime());
                            rowsBeanList.add(rowsBeanTemp);
                            // A full refresh rebinds every row, which also recomputes each day
                            // count against the current time.
                            countDownAdapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late response from reaching onNext and touching the views of a
        // destroyed activity.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }
}
