/*
 * Shows one category of wrong-answer questions, picked by the "position" intent extra, as a paged
 * list filtered by time, difficulty and module through a three-tab drop-down menu. initData builds
 * the menu lists and wires the filter callback and load-more, then calls loadData. loadData
 * forwards the category and current filters to the presenter, which answers through the view
 * callbacks, chiefly showTopicList, which fills or appends to the adapter. Tapping an item outside
 * edit mode opens up to ten questions for practice, and the delete icon toggles an edit mode whose
 * selections are sent as one request. The training button requests a task id and launches practice
 * through taskLauncher, and returning from it reloads the first page.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.wrong.WrongTopicDetailAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionLabel;
import com.solnovik.exampletest.bean.wrong.WrongQuestionList;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTag;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.notebook.wrong.adapter.DropdownPageAdapter;
import com.solnovik.exampletest.ui.notebook.wrong.contract.WrongQuestionContract;
import com.solnovik.exampletest.ui.notebook.wrong.model.WrongQuestionBookModel;
import com.solnovik.exampletest.ui.notebook.wrong.presenter.WrongQuestionBookPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout;
import com.solnovik.exampletest.widget.drowpdown.DropDownMenu;
import com.solnovik.exampletest.widget.drowpdown.callback.ResultCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WrongQuestionBookDetailUpdateActivity extends BaseActivity<WrongQuestionBookPresenter> implements WrongQuestionContract.WrongBookView {
    private static final String TAG = "WrongQuestionBook";

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.refreshLayout)
    AutoSmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_training)
    TextView tv_training;
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_all_time)
    TextView tv_all_time;
    @BindView(R.id.tv_all_difficulty)
    TextView tv_all_difficulty;
    @BindView(R.id.tv_all_method)
    TextView tv_all_method;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;//编辑
    private WrongTopicDetailAdapter adapter;

    private ActivityResultLauncher taskLauncher; //答题页面返回的结果
    /**
     * Mirrors the items whose selected flag is set: the detail-click handler adds on select and
     * removes on deselect. It is cleared only when showDataResult reports success.
     */
    private List<WrongQuestionTopicList> selectedQuestions = new ArrayList<>();
    private boolean editMode;//是否是编辑模式

    /**
     * Null until the user picks from the first tab. The "all" entries set it to an empty string,
     * and it is passed to the presenter unchanged.
     */
    private String timeFilter;//近三天等
    private String difficultyFilter;
    private String methodFilter;//模块

    /**
     * Read once from the intent and defaulting to 0. Any value above 2 gets the last title, and
     * requestTask sends it plus one.
     */
    private int position;//0一错本 1一错再错 2屡错不改 其他错误终结
    private List<NavigationBean> moduleItems = new ArrayList<>();
    private List<NavigationBean> timeItems = new ArrayList<>();
    private List<NavigationBean> difficultyItems = new ArrayList<>();
    /**
     * Order matters: index 0 is time, 1 is difficulty and 2 is module, matching the tab index
     * branches in the menu callback.
     */
    private List<List<NavigationBean>> menuItems = new ArrayList<>();


    /**
     * isRefresh reloads from the first page rather than appending. init is true only for the first
     * call from initData.
     */
    private void loadData(boolean isRefresh, boolean init) {
        LogUtils.logDebugTagged("zsswdsd", position + "---" + timeFilter + "---" + difficultyFilter + "---" + methodFilter);
        presenter.loadTopicPage(isRefresh, position, timeFilter, difficultyFilter, methodFilter, init);
    }

    /**
     * Returns silently on a null context. The list is cast, so it must really be an ArrayList of
     * Parcelable items or the cast throws ClassCastException.
     */
    public static void start(Context context, List<WrongQuestionTopicList> list) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WrongQuestionBookDetailUpdateActivity.class);
        intent.putParcelableArrayListExtra("dataBeanList", (ArrayList<? extends Parcelable>) list);
        context.startActivity(intent);
    }

    @Override
    public void showQuestionList(WrongQuestionList data) {

    }

    @Override
    public void showTag(WrongQuestionTag data) {

    }

    @Override
    public void showLabel(WrongQuestionLabel data) {

    }

    @Override
    public void showTopicList(List<WrongQuestionTopicList> data, boolean isRefresh, boolean lastPage, int total) {
        // The total is pushed to the menu on every response, whether refresh or load-more.
        dropDownMenu.setTotalCount(total);
        if (isRefresh) {
            // An empty first page hides the training button and shows a custom empty view. The
            // view is inflated against the list's parent with attachToRoot false, so it gets
            // matching layout params without being added there.
            if (data.size() == 0) {
                tv_training.setVisibility(View.GONE);
                View view = getLayoutInflater().inflate(R.layout.view_empty_common, (ViewGroup) rv_list.getParent(), false);
                TextView textView = view.findViewById(R.id.empty_view_tv);
                textView.setText("暂无错题，继续加油～");
                multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                tv_training.setVisibility(View.VISIBLE);
                multipleStatusView.showContent();
                // The adapter and its listeners are created once, on the first non-empty refresh.
                // Later refreshes only swap the data with setNewData.
                if (adapter == null) {
                    adapter = new WrongTopicDetailAdapter(R.layout.item_wrong_question_book, data);
                    adapter.setClickListener(new WrongTopicDetailAdapter.OnDetailClickListener() {
                        @Override
                        public void onDetailClick(int position) {
                            // Toggles the item's flag and keeps selectedQuestions in step. The
                            // contains check avoids a remove call for an item that was never
                            // added.
                            if (adapter.getData().get(position).isSelected()) {
                                adapter.getData().get(position).setSelected(false);
                                if (selectedQuestions.contains(adapter.getData().get(position))) {
                                    selectedQuestions.remove(adapter.getData().get(position));
                                }
                            } else {
                                adapter.getData().get(position).setSelected(true);
                                selectedQuestions.add(adapter.getData().get(position));
                            }
                        }
                    });
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                            // Only acts when checkboxes are hidden, so taps in edit mode don't
                            // open practice.
                            if (!adapter.isShowCheckbox()) {
                                ArrayList<String> questionIds = new ArrayList<>();
                                int i = position;
                                int num = 0;
                                // Collects up to ten ids starting at the tapped row. With 25
                                // items, tapping row 20 gives 25 - 20 = 5, which is under 10, so
                                // ids 20 to 24 are sent. Tapping row 3 sends ids 3 to 12.
                                if (adapters.getItemCount() - position < 10) {
                                    num = adapters.getItemCount();
                                } else {
                                    num = position + 10;
                                }
                                for (; i < num; i++) {
                                    questionIds.add(adapter.getData().get(i).getQuestionId());
                                }
                                AppRouter.openDoTopicWithAddWrong(WrongQuestionBookDetailUpdateActivity.this, questionIds,false);
                            }
                        }
                    });
                    rv_list.setLayoutManager(new LinearLayoutManager(this));
                    rv_list.setAdapter(adapter);
                } else {
                    adapter.setNewData(data);
                }
            }
            refreshLayout.finishRefresh();
        } else {
            // Appending relies on an adapter made by an earlier non-empty refresh.
            adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        if (lastPage) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showAnswerParsing(AnswerParsingBean data) {

    }

    @Override
    public void showPracticeList(WrongPracticeList data) {

    }

    @Override
    public void showLabelIds(List<Integer> data) {

    }

    @Override
    public void showResult(BaseResult data) {

    }

    @Override
    public void showDataResult(DataResult data) {
        // "0000" is treated as success: the selection is dropped and the list reloads from page
        // one. Any other code shows the server message.
        if (data.getCode().equals("0000")) {
            selectedQuestions.clear();
            loadData(true, false);
        } else {
            ToastUtils.showLongToast(data.getMessage());
        }
    }

    @Override
    public void showTaskId(T_TaskIdBean data) {
        // An empty or null task id only shows a toast. Otherwise practice opens through
        // taskLauncher so its return can be observed.
        if (!TextUtils.isEmpty(data.getTaskId())) {
            AppRouter.openDoTopicForResult(this, data.getTaskId(), taskLauncher);
        } else {
            ToastUtils.showLongToast("任务id不能为空");
        }
    }

    @Override
    protected WrongQuestionBookPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh model and this activity as its view, which is how the show
        // callbacks are reached.
        return new WrongQuestionBookPresenter(new WrongQuestionBookModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_book_list;
    }

    @Override
    protected void initData() {
        // Registered in initData, before any launch. The callback ignores the result code and
        // always reloads the first page, so answers given in practice show up.
        taskLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                loadData(true, false);
            }
        });
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);

        //菜单list 子栏目list NavigationBean(对应接口的任务值,文字展示)
        timeItems.add(new NavigationBean("", "全部时间"));
        timeItems.add(new NavigationBean("1", "近三天"));
        timeItems.add(new NavigationBean("2", "近一周"));
        timeItems.add(new NavigationBean("3", "一个月"));
        timeItems.add(new NavigationBean("4", "二个月"));
        timeItems.add(new NavigationBean("5", "三个月"));
        timeItems.add(new NavigationBean("6", "一年内"));
        menuItems.add(timeItems);

        difficultyItems.add(new NavigationBean("", "全部难度"));
        difficultyItems.add(new NavigationBean("1", "一星"));
        difficultyItems.add(new NavigationBean("2", "二星"));
        difficultyItems.add(new NavigationBean("3", "三星"));
        difficultyItems.add(new NavigationBean("4", "四星"));
        difficultyItems.add(new NavigationBean("5", "五星"));
        menuItems.add(difficultyItems);

        moduleItems.add(new NavigationBean("", "全部模块"));
        moduleItems.add(new NavigationBean(ApiConstants.VERBAL_COMPREHENSION, "言语理解"));
        moduleItems.add(new NavigationBean(ApiConstants.QUANTITATIVE_RELATION, "数量关系"));
        moduleItems.add(new NavigationBean(ApiConstants.COMMON_SENSE, "常识判断"));
        moduleItems.add(new NavigationBean(ApiConstants.JUDGMENT_REASONING, "判断推理"));
        moduleItems.add(new NavigationBean(ApiConstants.DATA_ANALYSIS, "资料分析"));
        menuItems.add(moduleItems);

        // Inside onResult, position is the tab index, which shadows the category field. Each pick
        // closes the menu, relabels the tab, stores the filter and reloads from page one.
        dropDownMenu.setMenuAdapter(new DropdownPageAdapter(this, menuItems, new ResultCallback() {
            @Override
            public void onResult(int position, String title, String filter) {
                dropDownMenu.closeMenu();
                dropDownMenu.setTabText(position, title);
                if (position == 0) {
                    timeFilter = filter;
                } else if (position == 1) {
                    difficultyFilter = filter;
                } else if (position == 2) {
                    methodFilter = filter;
                }
                loadData(true, false);
            }
        }));

        if (position == 0) {
            tv_title.setText("一错本");
        } else if (position == 1) {
            tv_title.setText("一错再错");
        } else if (position == 2) {
            tv_title.setText("屡错不改");
        } else {
            tv_title.setText("错误终结");
        }

        // Runs after the menu is set up, with init true only here.
        loadData(true, true);

        // Pull-to-refresh is off, so the only paging trigger is load-more, which appends with
        // loadData(false, false).
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnAutoRefreshLoadMoreListener(new AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout layout) {
                loadData(false, false);
            }

            @Override
            public void onRefresh(@NotNull RefreshLayout layout) {

            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_training, R.id.iv_delete})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_training:
                // The category is sent one-based: position 0 becomes "1". The module filter is
                // sent as well, but time and difficulty filters are not.
                presenter.requestTask("" + (position + 1), methodFilter);//申请任务接口
                break;
            case R.id.iv_delete://删除按钮
                // The first tap enters edit mode, showing checkboxes and the red icon. The second
                // tap leaves it, sends any selected ids and restores the black icon.
                if (!editMode) {
                    editMode = true;
                    iv_delete.setImageResource(R.mipmap.iv_wrong_delete_red);
                    if (adapter != null) {
                        adapter.setShowCheckbox(true);
                    }
                } else {
                    editMode = false;
                    // No request is made when nothing is selected. Selections persist until a
                    // success response clears them.
                    if (selectedQuestions.size() > 0) {//删除选中的题目
                        List<String> stringList = new ArrayList<>();
                        for (WrongQuestionTopicList dataBean : selectedQuestions) {
                            stringList.add(dataBean.getQuestionId());
                        }
                        // Builds a body like {"ids":["q1","q2"]}. If put throws, the error is
                        // printed and the empty object is still posted.
                        JSONArray jsonArray = new JSONArray(stringList);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("ids", jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        presenter.postRecord(jsonObject.toString());
                    }
                    if (adapter != null) {
                        adapter.setShowCheckbox(false);
                    }
                    iv_delete.setImageResource(R.mipmap.iv_wrong_delete_black);
                }
                break;
        }
    }

}
