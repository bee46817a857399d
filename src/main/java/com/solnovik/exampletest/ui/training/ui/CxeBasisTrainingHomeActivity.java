/*
 * Shows a list of training topics, filtered by one of five categories and optionally sorted, and
 * fetches it through the presenter. A single JSONObject holds the current filter: initView fills
 * it and makes the first request, category clicks rewrite exam_three_type_, and the sort labels
 * add or drop is_sorting_. Each change sends the whole object as a string. The presenter answers
 * through returnXingceTrainingTopicList, which switches the status view between content, empty and
 * error, and replaces or appends list data depending on page_number. Tapping a topic opens its
 * splash screen and passes along the content extra given to show.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.adapter.CxeTrainingTypeAdapter;
import com.solnovik.exampletest.ui.training.activity.CxeMyBasisTrainingCollectionActivity;
import com.solnovik.exampletest.ui.training.bean.CxeBasisTrainingInfo;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.adapter.CxeBasisTrainingAdapter1;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.bean.XcTrainingTopicList;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.constract.XTrainingTopicConstract;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.model.XcTrainingTopicModel;
import com.solnovik.exampletest.ui.training.mvp.xinCeTopicTraining.presenter.XcTopicPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CxeBasisTrainingHomeActivity extends BaseActivity<XcTopicPresenter> implements XTrainingTopicConstract.View {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.onlineTime)
    TextView onlineTime;
    @BindView(R.id.hotDegree)
    TextView hotDegree;
    @BindView(R.id.tv_mine_collection)
    TextView tv_mine_collection;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    /**
     * Created on the first non-empty page-1 result and reused afterwards, so later results replace
     * its data instead of building a new adapter.
     */
    private CxeBasisTrainingAdapter1 cxeTrainingAdapter1;
    private ArrayList<CxeBasisTrainingInfo> mListData = new ArrayList<>();
    private CustomPopWindow customPopWindow;
    private boolean isShow = true;
    /**
     * The current request filter. Clicks change it in place, so each request carries every key put
     * so far.
     */
    private JSONObject jsonObject;
    /**
     * A result is handled as a first page (refresh) when this is 1 and as an appended page (load
     * more) otherwise.
     */
    private int page_number = 1;
    private int page_size = 20;

    /**
     * Starts the screen with a content string that is read back from the intent and forwarded when
     * a topic is opened.
     */
    public static void show(Activity mActivity, String content) {
        Intent intent = new Intent(mActivity, CxeBasisTrainingHomeActivity.class);
        intent.putExtra("content", content);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //显示提示信息弹框
    private void showPopWindow() {
        //加载弹出框的布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_hint, null);
        //测量布局,不测量的话后面无法获取宽度
        contentView.measure(0, 0);
        // Centres the popup under the collection label. For a 200px label and a 120px popup, 100 -
        // 60 = 40, and the popup is then shown 50px further right, at x = 90.
        int offsetX = tv_mine_collection.getWidth() / 2 - contentView.getMeasuredWidth() / 2;
        //设置popWindow相关属性
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .enableOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_mine_collection, offsetX + 50, 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basis_training_home;
    }

    @Override
    protected void initView() {
        // Starts with the same three type values the category handler uses for index 0, so the
        // first list shown is for the first category.
        jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
            jsonObject.put("exam_two_type_", "00000000000000000001001700010000");
            jsonObject.put("exam_three_type_", "00000000000000000001001800010000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fires the first list request; its answer arrives in returnXingceTrainingTopicList.
        mPresenter.getXingceTrainingTopicList(Constants.Find_problem_solving_list, jsonObject.toString());

        // The online-time label starts selected, so the first tap on it deselects it.
        onlineTime.setSelected(true);

        // Five category labels. Their positions 0 to 4 are the indices the click handler maps to
        // exam_three_type_ values.
        List<String> mCategories = new ArrayList<>();
        mCategories.add("言语理解");
        mCategories.add("数量关系");
        mCategories.add("判断推理");
        mCategories.add("资料分析");
        mCategories.add("常识判断");

        // Categories scroll horizontally; topics scroll vertically.
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDetail.setLayoutManager(new LinearLayoutManager(this));

        CxeTrainingTypeAdapter adapter = new CxeTrainingTypeAdapter();
        rvCategory.setAdapter(adapter);

        adapter.setData(mCategories);
        adapter.setClickListener(new MyClickListener<Integer>() {
            @Override
            public void onMyItemClick(Integer t) {

                try {
                    // The first two type keys are put again on each click, and only
                    // exam_three_type_ varies with the tapped index. An index outside 0 to 4
                    // leaves the previous value in place.
                    CxeBasisTrainingHomeActivity.this.jsonObject.put("exam_one_type_", "00000000000000000001001600050000");
                    CxeBasisTrainingHomeActivity.this.jsonObject.put("exam_two_type_", "00000000000000000001001700010000");
                    if (t == 0) {
                        CxeBasisTrainingHomeActivity.this.jsonObject.put("exam_three_type_", "00000000000000000001001800010000");
                    } else if (t == 1) {
                        CxeBasisTrainingHomeActivity.this.jsonObject.put("exam_three_type_", "00000000000000000001001800020000");
                    } else if (t == 2) {
                        CxeBasisTrainingHomeActivity.this.jsonObject.put("exam_three_type_", "00000000000000000001001800030000");
                    } else if (t == 3) {
                        CxeBasisTrainingHomeActivity.this.jsonObject.put("exam_three_type_", "00000000000000000001001800040000");
                    } else if (t == 4) {
                        CxeBasisTrainingHomeActivity.this.jsonObject.put("exam_three_type_", "00000000000000000001001800050000");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                LogUtil.e("moshoushijie", "type_position" + t);
                mPresenter.getXingceTrainingTopicList(Constants.Find_problem_solving_list, CxeBasisTrainingHomeActivity.this.jsonObject.toString());
            }

            @Override
            public void onMyItemLongClick(Integer t) {
                Toast.makeText(CxeBasisTrainingHomeActivity.this, "长按", Toast.LENGTH_LONG).show();
            }
        });

        // Handles taps itself, showing the content state before passing the view to onViewClicked,
        // which opens the collection screen.
        tv_mine_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multipleStatusView.showContent();
                onViewClicked(v);
            }
        });
    }

    @OnClick({R.id.onlineTime, R.id.hotDegree, R.id.tv_mine_collection, R.id.iv_left})
    public void onViewClicked(View view) {
        // Shared handler for the two sort labels, the collection label and the back image,
        // dispatched on the view id.
        switch (view.getId()) {
            case R.id.onlineTime:
                Toast.makeText(this, "sssss", Toast.LENGTH_LONG).show();
                // Toggles the online-time selection. The resulting state decides below whether
                // is_sorting_ is sent.
                if (onlineTime.isSelected()) {
                    onlineTime.setSelected(false);
                } else {
                    onlineTime.setSelected(true);
                }
                try {
                    // is_sorting_ stays in jsonObject while online time is selected, so it is sent
                    // with every later list request, including category changes.
                    if (onlineTime.isSelected()) {
                        jsonObject.put("is_sorting_", "1");
                    } else {
                        jsonObject.remove("is_sorting_");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The two sort labels exclude each other: choosing online time clears hot degree,
                // and the next case does the reverse.
                hotDegree.setSelected(false);
                mPresenter.getXingceTrainingTopicList(Constants.Find_problem_solving_list, jsonObject.toString());
                break;
            case R.id.hotDegree:
                // Toggles hot degree and, in both branches, drops online-time selection and
                // is_sorting_, so this request carries only the category keys.
                if (hotDegree.isSelected()) {
                    hotDegree.setSelected(false);
                } else {
                    hotDegree.setSelected(true);
                }
                onlineTime.setSelected(false);
                jsonObject.remove("is_sorting_");
                mPresenter.getXingceTrainingTopicList(Constants.Find_problem_solving_list, jsonObject.toString());
                break;
            case R.id.tv_mine_collection:
                CxeMyBasisTrainingCollectionActivity.start(CxeBasisTrainingHomeActivity.this);
                break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Lets the base class handle the message too, then replaces the list area with the error
        // state.
        super.showError(msg);
        multipleStatusView.showError(msg);
    }


    /*------------------------MVP逻辑-------------------------*/
    @Override
    protected XcTopicPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Connects the presenter to a new model and to this activity, which receives its results.
        return new XcTopicPresenter(new XcTrainingTopicModel(), this);
    }


    @Override
    public void returnXingceTrainingTopicList(XcTrainingTopicList result) {
        // A state of 1 is treated as success, and getData() must then be non-null because its size
        // is read. Any other state shows the error layout and a short toast with the result's
        // message.
        if (result.getState() == 1) {
            // On page 1 an empty list means there is nothing to show, so the empty state appears.
            // On later pages it means the end was reached, so further load-more is turned off.
            if (result.getData().size() == 0) {
                if (page_number == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // Page 1 with data: the first time, this builds and attaches the adapter with
                    // its item click handler; later times only replace the adapter's data.
                    if (cxeTrainingAdapter1 == null) {
                        cxeTrainingAdapter1 = new CxeBasisTrainingAdapter1(result.getData());
                        rvDetail.setAdapter(cxeTrainingAdapter1);
                        // Replaces the layout manager set in initView with another vertical one.
                        rvDetail.setLayoutManager(new LinearLayoutManager(this));
                        cxeTrainingAdapter1.setClickListener(new MyClickListener<XcTrainingTopicList.DataBean>() {
                            @Override
                            public void onMyItemClick(XcTrainingTopicList.DataBean result) {
                                // Opens the topic with its id, the content extra from show, its
                                // through number and a null last argument.
                                CxeBasisTrainingSplashActivity.startWithNumber(CxeBasisTrainingHomeActivity.this,
                                        result.getId_(), getIntent().getStringExtra("content"),result.getThrough_number_(), null);
                            }

                            @Override
                            public void onMyItemLongClick(XcTrainingTopicList.DataBean result) {

                            }
                        });
                    } else {
                        cxeTrainingAdapter1.setData(result.getData());
                    }

                    refreshLayout.finishRefresh(true);
                } else {
                    // Later pages stop the load-more spinner and append to the adapter, which must
                    // already exist from a page-1 result.
                    refreshLayout.finishLoadMore(true);
                    cxeTrainingAdapter1.addData(result.getData());
                }
            }
        } else {
            multipleStatusView.showError();
            T.showShort(result.getMsg());
        }
    }
}
