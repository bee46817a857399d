/*
 * Shows a class's schedule as a list of days and opens a screen chosen by each tapped item's type,
 * while reporting upgrade info to a host through a Handler. initView reads the class id from the
 * arguments and requests upgrade info and the schedule; showBeforeUpgrade and showSchedule, which
 * implement the view contract, receive the results. The Handler sits in a static field set by
 * newInstance, so every instance shares it, and onDestroy clears it. The call button opens a
 * dialog that leads to the phone dialer.
 */
package com.solnovik.exampletest.ui.ashore.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.ashore.ScheduleDayAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.ashore.BeforeUpgradeBean;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;
import com.solnovik.exampletest.ui.ashore.activity.FullScreenVideoActivity;
import com.solnovik.exampletest.ui.ashore.activity.PairPracticeActivity;
import com.solnovik.exampletest.ui.ashore.activity.PairPracticeParseActivity;
import com.solnovik.exampletest.ui.ashore.activity.SuitePairPracticeActivity;
import com.solnovik.exampletest.ui.ashore.activity.SuitePairPracticeParseActivity;
import com.solnovik.exampletest.ui.ashore.activity.TemplateActivity;
import com.solnovik.exampletest.ui.ashore.model.ScheduleModel;
import com.solnovik.exampletest.ui.ashore.presenter.SchedulePresenter;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleContract;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleCatalogFragment extends BaseFragment<SchedulePresenter> implements ScheduleContract.ScheduleViewContract {
    /**
     * What values the host's handler sees: MESSAGE_JUMP carries a bundle, and MESSAGE_EMPTY
     * carries no data.
     */
    public static final int MESSAGE_JUMP = 1000;
    public static final int MESSAGE_EMPTY = 1001;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Because the field is static, the latest newInstance call replaces the handler for every
     * instance, and onDestroy in any instance clears it for all of them.
     */
    private static Handler handler;
    private String classId;
    private ScheduleDayAdapter adapter;

    /**
     * The class id goes into the arguments under "interviewClassId", which initView reads back.
     * The handler goes into the static field instead of the bundle.
     */
    public static ScheduleCatalogFragment newInstance(String classId, Handler handler) {
        ScheduleCatalogFragment.handler = handler;
        ScheduleCatalogFragment fragment = new ScheduleCatalogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("interviewClassId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both dialog parameters are ignored. ACTION_DIAL opens the dialer with the number from
     * offline_consulting_call filled in, but it does not place the call.
     */
    private void dialPhone(DialogInterface dialog, int which) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + getString(R.string.offline_consulting_call)));
        startActivity(dialIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_schedule;
    }

    @Override
    public void showBeforeUpgrade(BeforeUpgradeBean bean, boolean isJump) {
        // Only state 1 sends the commodity id. Any other state sends MESSAGE_EMPTY, so the host
        // hears back either way. Nothing is sent while the handler is unset.
        if (handler == null) {
            return;
        }
        if (bean.getState() == 1) {

            Bundle bundle = new Bundle();
            bundle.putString("interviewUpClassCommodityId", bean.getData().getInterviewUpClassCommodityId());
            bundle.putBoolean("jump", isJump);
            // obtainMessage returns a Message tied to this handler, so sendMessage delivers the
            // commodity id and the jump flag to that handler.
            Message message = handler.obtainMessage();
            message.setData(bundle);
            message.what = MESSAGE_JUMP;
            handler.sendMessage(message);
        } else {
           handler.sendEmptyMessage(MESSAGE_EMPTY);
        }
    }

    /**
     * Skipped while presenter is null. It requests page 1 with up to 1000 entries, so the whole
     * schedule must fit in one page; nothing in this class asks for a later page.
     */
    public void loadSchedule() {
        if (presenter != null) {
            // An anonymous JSONObject subclass fills its fields in an instance initializer, and
            // toString() turns it into the string the presenter receives.
            presenter.loadSchedule(new JSONObject() {
                {
                    try {
                        put("interviewClassId", classId);
                        put("page_number", "1");   //页码值
                        put("page_size", "1000");  //每页的数量
                        put("sidx", "");
                        put("sort", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }.toString());
        }
    }

    @Override
    public void showSchedule(ScheduleBean bean) {
        // The list fills only for state 1 with at least one day. A state-1 reply whose data is
        // null or empty also falls through to the toast.
        if (bean.getState() == 1 && bean.getData() != null && bean.getData().size() > 0) {
            List<ScheduleBean.DataBean> itemList = bean.getData();
            // The first successful reply builds the adapter and wires the RecyclerView and the
            // listener. Later replies only swap the data through setNewData, so the listener is
            // set once.
            if (adapter == null) {
                adapter = new ScheduleDayAdapter(itemList);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setFocusable(false);
                adapter.bindToRecyclerView(recyclerView);
                adapter.setActionListener(new ScheduleDayAdapter.CourseActionListener() {
                    @Override
                    public void onDetailClick(String courseId, String type, String videoUrl, String commodityId, String sectionId) {
                        // Types 1 to 6 each open a screen. Types 2 and 4 share
                        // PairPracticeActivity and types 3 and 5 share SuitePairPracticeActivity;
                        // the int passed along tells them apart. Only type 1 uses commodityId and
                        // only type 6 uses sectionId. Any other type does nothing.
                        switch (type) {
                            case "1":
                                TemplateActivity.start(getActivity(), commodityId, courseId, videoUrl);

                                break;
                            case "2":
                                PairPracticeActivity.start(getActivity(), courseId, 2, videoUrl);

                                break;
                            case "3":
                                SuitePairPracticeActivity.start(getActivity(), courseId, 3, videoUrl);

                                break;
                            case "4":
                                PairPracticeActivity.start(getActivity(), courseId, 4, videoUrl);

                                break;
                            case "5":
                                SuitePairPracticeActivity.start(getActivity(), courseId, 5, videoUrl);

                                break;
                            case "6":
                                FullScreenVideoActivity.start(getActivity(), courseId, sectionId, videoUrl);

                                break;
                        }
                    }

                    @Override
                    public void onParseClick(String type, String parseName) {
                        // 点击弹出讲解界面
                        switch (type) {
                            // Only types 2 and 3 have an explanation screen, so taps on other
                            // types are ignored.
                            case "2":
                                PairPracticeParseActivity.launch(getActivity(), parseName);

                                break;
                            case "3":
                                SuitePairPracticeParseActivity.start(getActivity(), parseName);

                                break;
                        }
                    }
                });
            } else {
                adapter.setNewData(itemList);
            }
        } else {
            // A failed or empty reply shows the server message and leaves the adapter as it was,
            // so a list already on screen stays.
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    /**
     * Requests upgrade info with the given flag. Unlike loadSchedule, it does not check presenter,
     * so presenter must already exist.
     */
    public void showLoading(boolean isJump) {
        presenter.loadUpgradeInfo(isJump);
    }

    @Override
    protected SchedulePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SchedulePresenter(new ScheduleModel(), this);
    }

    @Override
    protected void initView(View view) {
        // Upgrade info is requested with jump false at start-up. The schedule request sends
        // classId, so loadSchedule must run after the arguments are read.
        showLoading(false);
        if (getArguments() != null) {
            classId = getArguments().getString("interviewClassId");
        }
        loadSchedule();
    }


    @OnClick(R.id.tv_call)
    public void onClick(View view) {
        // 点击拔打电话进行 咨询
        if (view.getId() == R.id.tv_call) {
            // getActivity returns null when the fragment is not attached; in that case the tap is
            // ignored.
            if (getActivity() != null) {
                // The dialog shows the number as its message. Only the positive button leads to
                // dialPhone, and there is no negative button.
                new AlertDialog.Builder(getActivity()).setMessage(getString(R.string.offline_consulting_call))      // 弹窗内容
                        .setPositiveButton("去咨询", (dialog, which) -> dialPhone(dialog, which))
                        .setCancelable(true)    // 默认为true，表示点击外层会关闭弹窗，false表示不消失
                        .create().show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // After this runs, a showBeforeUpgrade call returns without sending anything. Because the
        // field is shared, this also silences every other instance.
        handler = null;
        super.onDestroy();
    }

}
