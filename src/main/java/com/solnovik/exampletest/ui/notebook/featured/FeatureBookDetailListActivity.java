/*
 * Shows a paged, filterable list of featured questions. Three drop-down menus set the time,
 * difficulty and module filters. Each menu choice, and the first load, asks FeaturedPresenter for
 * a fresh first page, while load-more asks for the next page. showQuestionPage then fills the
 * list, the empty view and the no-more-data state. The delete icon toggles an edit mode with
 * checkboxes; leaving it sends the ticked question ids to presenter.loadTopics, and onTopicsLoaded
 * clears the selection and reloads. Outside checkbox mode, tapping a question opens it together
 * with up to nine following ones through AppRouter.
 */
package com.solnovik.exampletest.ui.notebook.featured;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.featured.FeaturedTopicDetailAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.bean.navigation.NavigationBean;
import com.solnovik.exampletest.bean.wrong.WrongQuestionTopicList;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.ui.notebook.wrong.WrongQuestionBookDetailUpdateActivity;
import com.solnovik.exampletest.ui.notebook.wrong.adapter.DropdownPageAdapter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.drowpdown.DropDownMenu;
import com.solnovik.exampletest.widget.drowpdown.callback.ResultCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FeatureBookDetailListActivity extends BaseActivity<FeaturedPresenter> implements FeaturedContract.FeaturedView {
 @BindView(R.id.dropDownMenu)
 DropDownMenu dropDownMenu;

 @BindView(R.id.status_view)
 MultipleStatusView multipleStatusView;

 @BindView(R.id.tv_title)
 TextView tv_title;

 @BindView(R.id.refreshLayout)
 SmartRefreshLayout refreshLayout;

 @BindView(R.id.iv_delete)
 ImageView iv_delete;

 @BindView(R.id.tv_all_time)
 TextView tv_all_time;

 @BindView(R.id.tv_all_difficulty)
 TextView tv_all_difficulty;

 @BindView(R.id.tv_all_method)
 TextView tv_all_method;

 @BindView(R.id.rv_list)
 RecyclerView rv_list;
 private static final String TAG = "FeatureBook";

 private FeaturedTopicDetailAdapter adapter;

 /**
  * Decides what the next tap on the delete icon does: enter checkbox mode, or submit the selection
  * and leave it.
  */
 private boolean isEditMode;
 /**
  * Ticked questions, kept in step with each item's selected flag by onCheck. Only onTopicsLoaded
  * clears this list.
  */
 private List<FeaturedQuestionTopicList> selectedQuestions = new ArrayList<>();

 /**
  * Filter values passed with every page request. They are null until a menu choice is made, and
  * the empty string once an "all" entry is chosen.
  */
 private String timeFilter;
 private String difficultyFilter;
 private String moduleFilter;

 private List<NavigationBean> moduleItems = new ArrayList<>();
 private List<NavigationBean> timeItems = new ArrayList<>();
 private List<NavigationBean> difficultyItems = new ArrayList<>();
 /**
  * Holds the menus in tab order: index 0 is time, 1 is difficulty and 2 is module. onResult maps
  * the tab index back to a filter by this order, so reordering the menus requires changing both.
  */
 private List<List<NavigationBean>> menuItems = new ArrayList<>();

 @Override
 protected FeaturedPresenter createPresenter(@Nullable Bundle savedInstanceState) {
  return new FeaturedPresenter(new FeaturedModel(), this);
 }

 @Override
 protected int getLayoutId() {
  return R.layout.activity_feature_detailbook_list1;
 }

 @Override
 protected void initData() {
  // The first entry of each menu carries an empty value meaning no filter. The other entries carry
  // the value that is passed to loadQuestionPage.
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
  moduleItems.add(new NavigationBean(ApiConstants.MODULE_VERBAL_UNDERSTANDING, "言语理解"));
  moduleItems.add(new NavigationBean(ApiConstants.MODULE_QUANTITATIVE_RELATION, "数量关系"));
  moduleItems.add(new NavigationBean(ApiConstants.MODULE_COMMON_SENSE, "常识判断"));
  moduleItems.add(new NavigationBean(ApiConstants.MODULE_JUDGMENT_REASONING, "判断推理"));
  moduleItems.add(new NavigationBean(ApiConstants.MODULE_DATA_ANALYSIS, "资料分析"));
  menuItems.add(moduleItems);
  dropDownMenu.setMenuAdapter(new DropdownPageAdapter(this, menuItems, new ResultCallback() {
   @Override
   public void onResult(int index, String name, String value) {
    // Closes the menu, shows the chosen label on its tab, stores the value in that tab's filter,
    // then reloads from the first page. This way pages loaded under different filters are never
    // mixed.
    dropDownMenu.closeMenu();
    dropDownMenu.setTabText(index, name);
    if (index == 0) {
     timeFilter = value;
    } else if (index == 1) {
     difficultyFilter = value;
    } else if (index == 2) {
     moduleFilter = value;
    }

    loadQuestions(true);
   }
  }));
  tv_title.setText("优题本");
  loadQuestions(true);

  // Pull-to-refresh is off; only load-more is used, and it requests the next page with the current
  // filters.
  refreshLayout.setEnableRefresh(false);
  refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
    loadQuestions(false);
   }
  });
 }

 /**
  * true is used for the first load and for filter changes; false is used for load-more.
  */
 private void loadQuestions(boolean isClear) {
  presenter.loadQuestionPage(isClear, timeFilter, difficultyFilter, moduleFilter, false);
 }

 /**
  * Opens WrongQuestionBookDetailUpdateActivity with the list as the "dataBeanList" extra. A null
  * context does nothing. Because of the cast, the list must be an ArrayList, or a
  * ClassCastException is thrown.
  */
 public static void start(Context context, List<WrongQuestionTopicList> dataBeanList) {
  if (context == null) {
   return;
  }

  Intent intent = new Intent(context, WrongQuestionBookDetailUpdateActivity.class);
  intent.putParcelableArrayListExtra("dataBeanList", (ArrayList<? extends Parcelable>) dataBeanList);
  context.startActivity(intent);
 }

 /**
  * Besides the toast, the status view switches to its error state showing the same message.
  */
 @Override
 public void showToast(String msg) {
  super.showToast(msg);
  multipleStatusView.showError(msg);
 }

 @OnClick({R.id.iv_left, R.id.iv_delete, R.id.iv_blue_search})
 public void onViewClicked(View view) {
  switch (view.getId()) {
   case R.id.iv_left:
    onBackPressed();
    break;
   case R.id.iv_blue_search:
    AppRouter.openFeaturedSearch(this);
    break;
   case R.id.iv_delete:
    // The first tap enters edit mode with a red icon and visible checkboxes. The second tap leaves
    // it, submits any selection, hides the checkboxes and restores the black icon.
    if (!isEditMode) {
     isEditMode = true;
     iv_delete.setImageResource(R.mipmap.iv_wrong_delete_red);
     if (adapter != null) {
      adapter.setShowCheckbox(true);
     }
    } else {
     isEditMode = false;
     //有选中数据是删除数据
     if (selectedQuestions.size() > 0) {
      // The ids are sent as a JSON array string: two ticked questions with ids "a" and "b" become
      // ["a","b"]. With nothing ticked, no request is made.
      List<String> idList = new ArrayList<>();
      for (FeaturedQuestionTopicList notebookTopicList : selectedQuestions) {
       idList.add(notebookTopicList.getQuestionId());
      }
      JSONArray jsonArray = new JSONArray(idList);
      LogUtils.logDebugTagged("xxxxss" , jsonArray.toString());
      presenter.loadTopics(jsonArray.toString());
     }
     if (adapter != null) {
      adapter.setShowCheckbox(false);
     }
     iv_delete.setImageResource(R.mipmap.iv_wrong_delete_black);
    }
    break;
  }
 }

 @Override
 public void showQuestionPage(List<FeaturedQuestionTopicList> questionList, boolean clear, boolean hasMore, int totalCount) {
  // The total count is updated for every page, whether it is a first page or an appended one.
  dropDownMenu.setTotalCount(totalCount);
  if (clear) {
   // An empty first page shows the "暂无优题" empty view, filling its parent, in place of the list.
   if (questionList.size() == 0) {
    View emptyView = getLayoutInflater().inflate(R.layout.view_empty_common, (ViewGroup) (rv_list.getParent()), false);
    ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无优题");
    multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
   } else {
    multipleStatusView.showContent();
    // The adapter, its listeners and the layout manager are set up once, on the first non-empty
    // first page. Later first pages only replace its data, and appended pages need the adapter to
    // exist already.
    if (adapter == null) {
     adapter = new FeaturedTopicDetailAdapter(R.layout.item_wrong_question_book);
     adapter.setListener(new FeaturedTopicDetailAdapter.TopicCheckListener() {
      @Override
      public void onCheck(int position) {
       // Toggles the tapped item's selected flag and mirrors it in selectedQuestions. The contains
       // check makes removal a no-op for an item not in the list.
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
     //试题Item点击事件
     adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
       // Taps open questions only while checkboxes are hidden; in checkbox mode, ticking goes
       // through onCheck.
       if (!adapter.isShowCheckbox()) {
        ArrayList<String> questionIdList = new ArrayList<>();
        // Collects ids from the tapped position for up to 10 items, stopping at the end of the
        // list. With 25 items, position 3 gives an end of 13 and ids 3–12. Position 20 has only 5
        // items left, so the end is 25 and the ids are 20–24.
        for (int i = position; i < (adapter1.getItemCount() - position < 10 ? adapter1.getItemCount() : position + 10); i++) {
         questionIdList.add(adapter.getData().get(i).getQuestionId());
        }
        AppRouter.openDoTopicWithAddWrong(FeatureBookDetailListActivity.this, questionIdList, Boolean.FALSE);
       }
      }
     });
     rv_list.setLayoutManager(new LinearLayoutManager(this));
     rv_list.setAdapter(adapter);
    }
    adapter.setNewData(questionList);
   }
   refreshLayout.finishRefresh();
  } else {
   // Appending skips the empty-view handling, so an empty later page simply adds nothing.
   adapter.addData(questionList);
   refreshLayout.finishLoadMore();
  }
  // hasMore decides whether load-more stays available or the list shows that there is no more
  // data.
  if (hasMore) {
   refreshLayout.setNoMoreData(false);
  } else {
   refreshLayout.setNoMoreData(true);
  }
 }

 @Override
 public void onDeleteResult(BaseResult baseBean) {

 }

 @Override
 public void onSubmitResult(BaseResult baseBean) {

 }

 @Override
 public void onUploadResult(BaseResult baseBean, String msg) {

 }

 @Override
 public void onSendResult(BaseResult baseBean) {

 }

 @Override
 public void onReplyResult(BaseResult baseBean) {

 }

 @Override
 public void showDetail(FeaturedDetailBean data, boolean b) {

 }

 @Override
 public void showFeatured(FeaturedBean featuredBean, String msg) {

 }

 @Override
 public void onTopicsLoaded() {
  // Empties the selection and reloads the first page with the current filters, so the list
  // reflects the submitted ids.
  selectedQuestions.clear();
  loadQuestions(true);
 }
}
