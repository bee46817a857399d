/*
 * Shows a reminder list built from two sources: rows fetched from the server and reminders stored
 * on the device. initData creates the local repository and requests the server list. When the
 * server answers with state 1, its rows come first, the local rows are appended after them, and
 * only then are the adapter and swipe menu set up. The count of server rows marks where local rows
 * begin, and only those positions get a delete action. The add button opens another screen and
 * appends the reminder it returns.
 */
package com.solnovik.exampletest.ui.calendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.calendar.CountDownAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.calendar.CalendarCountDown;
import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.callback.TimeBeanCallback;
import com.solnovik.exampletest.dao2.TimeRepo;
import com.solnovik.exampletest.permission.repository.TimeRepository;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * @desc 提醒列表
 */
public class CalendarCountDownActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.swipeMenuRecyclerView)
    SwipeRecyclerView swipeMenuRecyclerView;

    /**
     * Created only after the local reminders load. It stays null until then, and new reminders
     * returned from the add screen are ignored while it is null.
     */
    private CountDownAdapter adapter;
    /**
     * Number of rows that came from the server; positions at or above it hold local rows.
     */
    private int countDownCount;
    /**
     * The server's row list, extended in place with local and newly added rows. The adapter
     * displays this same list.
     */
    private List<CalendarCountDown.DataBean.RowsBean> countDowns;
    private TimeRepository presenter2;
    /**
     * Kept so onDestroy can dispose the request, and no callback then touches views after the
     * screen is gone.
     */
    private Disposable countDownsDisposable;

    /**
     * description: 请求提醒列表
     */
    private void requestCountDowns() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        // The request body is an empty JSON object, {}.
        JSONObject jsonParams = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toString());
        apiService.postCalendarCountDown(ApiConstants.COUNT_DOWN_LIST,requestBody)
                .map(new Function<CalendarCountDown, CalendarCountDown>() {
                    @Override
                    public CalendarCountDown apply(CalendarCountDown countDown) throws Exception {
                        return countDown;
                    }

                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<CalendarCountDown>() {
                    @Override
                    public void onNext(CalendarCountDown calendarCountDown) {
                        // State 1 is treated as success. Any other state shows the server message
                        // and leaves the list unbuilt.
                        if (calendarCountDown.getState() == 1) {
                            // Counted before local rows are appended. For example, 3 server rows
                            // and 2 local ones give countDownCount 3, with local rows at positions
                            // 3 and 4.
                            countDownCount = calendarCountDown.getData().getRows().size();
                            countDowns = calendarCountDown.getData().getRows();

                            // Local reminders are loaded only after a successful server response,
                            // so a failed request shows no local reminders either.
                            presenter2.loadTimes(new TimeBeanCallback() {
                                @Override
                                public void onTimeLoaded(TimeBean times) {

                                }

                                @Override
                                public void onTimesLoaded(List<TimeBean> times) {
                                    // A null result skips the whole setup and leaves no adapter.
                                    if (times != null) {

                                        for (TimeBean bean : times) {
                                            // Each local reminder is copied into a row with its
                                            // id, content and remind time, so both sources share
                                            // one row type.
                                            CalendarCountDown.DataBean.RowsBean rowsBean = new CalendarCountDown.DataBean.RowsBean();
                                            rowsBean.setId_(bean.getId_());
                                            rowsBean.setContent_(bean.getContent());
                                            rowsBean.setRemind_time_(bean.getRemindTime());
                                            countDowns.add(rowsBean);
                                        }
                                        adapter = new CountDownAdapter(R.layout.item_countdown_calendar, countDowns);
                                        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(CalendarCountDownActivity.this));
                                        swipeMenuRecyclerView.setHasFixedSize(true);
                                        // The creator runs per position, so server rows get an
                                        // empty right menu with no delete item.
                                        swipeMenuRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
                                            @Override
                                            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                                                LogUtils.logDebugTagged("position", position + "zzzz");

                                                // 只有本地保存的提醒可以删除
                                                if (position >= countDownCount) {
                                                    int width = getResources().getDimensionPixelSize(R.dimen.point_view_height);

                                                    SwipeMenuItem deleteItem = new SwipeMenuItem(AppApplication.getContext())
                                                            .setBackgroundColor(getResources().getColor(R.color.textRed))
                                                            .setText("删除")
                                                            .setTextColor(Color.WHITE)
                                                            .setWidth(width)
                                                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                                                    rightMenu.addMenuItem(deleteItem);
                                                }
                                            }
                                        });

                                        swipeMenuRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                                            @Override
                                            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                                                menuBridge.closeMenu();

                                                // 菜单在RecyclerView的Item中的Position：
                                                int menuPosition = menuBridge.getPosition();
                                                // The right menu holds only the delete item, so
                                                // index 0 is delete.
                                                if (menuPosition == 0) {
                                                    // The id is read before removal, and the row is
                                                    // dropped from both the local store and the shown
                                                    // list. countDownCount stays unchanged, which keeps
                                                    // the boundary right: only rows at or above it can
                                                    // be deleted, so server rows never shift. Deleting
                                                    // position 3 of 5 moves the last row to position 3,
                                                    // which is still at least 3.
                                                    presenter2.deleteTime(countDowns.get(position).getId_());
                                                    countDowns.remove(position);
                                                    adapter.notifyDataSetChanged();
                                                }

                                            }
                                        });
                                        swipeMenuRecyclerView.setAdapter(adapter);

                                    }
                                }
                            });

                        } else {
                            ToastUtils.showLongToast(calendarCountDown.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        countDownsDisposable = disposable;
                    }

                    @Override
                    public void onComplete() {
                    }

                    // An error shows a message, and the list is not built.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast("加载失败");
                    }

                });
    }


    /**
     * Opens the list with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CalendarCountDownActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.add_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                // The add screen is launched for a result, and the callback runs when it returns.
                Intent intent = new Intent(CalendarCountDownActivity.this, CalendarAddTimeActivity.class);
                ActivityResultHelper activityResultHelper = new ActivityResultHelper(this);
                activityResultHelper.launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        // The reminder is appended only if the list has already been built, and
                        // data is read only when the result is RESULT_OK.
                        if (resultCode == RESULT_OK && countDowns != null && adapter != null) {
                           // Only the content and remind time of the returned reminder are copied.
                           // The row lands after every existing row, so its position is at or
                           // above countDownCount and it gets a delete item.
                           TimeBean timeBean = data.getParcelableExtra("timeBean");
                            CalendarCountDown.DataBean.RowsBean rowsBean = new CalendarCountDown.DataBean.RowsBean();

                            rowsBean.setContent_(timeBean.getContent());
                            rowsBean.setRemind_time_(timeBean.getRemindTime());
                            countDowns.add(rowsBean);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

                break;


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calendar_time;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("提醒");
        add_more.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.mipmap.add).into(add_more);
        // The repository must exist before the request, since the success path calls it to load
        // local reminders.
        presenter2 = new TimeRepository(new AppExecutors(), TimeRepo.getInstance());
        requestCountDowns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownsDisposable != null) {
            countDownsDisposable.dispose();
        }
    }
}
