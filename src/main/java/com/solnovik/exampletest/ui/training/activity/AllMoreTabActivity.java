/*
 * Shows every training module entry in a four-column grid and implements HomeContract.HomeView so
 * that MainTrainingPresenter can feed it. initData sets the title, turns off pull-to-refresh and
 * load-more, and asks the presenter to load. Modules arrive through showModules, where the "更多"
 * entry is dropped and the grid adapter is created once, then refilled on later calls. The other
 * HomeView callbacks are accepted and ignored. Taps go to ItemClickListener, which reads items
 * from adapter.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.MethodBean;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.ui.common.contract.HomeContract;
import com.solnovik.exampletest.ui.training.adapter.AllTabAdapter;
import com.solnovik.exampletest.ui.training.presenter.MainTrainingPresenter;
import com.solnovik.exampletest.utils.GridMainItemDecoration;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Iterator;
import java.util.List;

public class AllMoreTabActivity extends BaseActivity<MainTrainingPresenter>
    implements HomeContract.HomeView {

  @BindView(com.solnovik.exampletest.R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(com.solnovik.exampletest.R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbar_title;

  /**
   * Null until the first showModules call. It is package-visible so that ItemClickListener can
   * look up tapped items.
   */
  AllTabAdapter adapter;

  @Override
  protected int getLayoutId() {
    return com.solnovik.exampletest.R.layout.activity_allmoretab;
  }

  @Override
  protected MainTrainingPresenter createPresenter(@Nullable Bundle savedInstanceState) {
    return new MainTrainingPresenter(this);
  }

  @Override
  protected void initData() {
    initToolbar(toolbar);
    toolbar_title.setText("全部应用");
      // 关闭刷新和加载
      refreshLayout.setEnableRefresh(false);
      refreshLayout.setEnableLoadMore(false);
    presenter.loadTraineeInfo();

  }

  @Override
  public void showMockIsSign(MockIsSign mockIsSign) {

  }

  @Override
  public void showNames(List<String> names, boolean hasYesterDay) {

  }

  @Override
  public void showKeywords(List<String> keywords) {

  }

  @Override
  public void showMethods(List<MethodBean> methodBeans) {

  }

  @Override
  public void showBanners(List<BannerBean> banners) {

  }

  @Override
  public void showModules(List<ModuleBean> moduleBeans) {
    // 去掉“更多”入口
    for (Iterator<ModuleBean> it = moduleBeans.iterator(); it.hasNext(); ) {
      ModuleBean bean = it.next();
      if (bean.getTitle().equals("更多")) {
        it.remove();
      }
    }
    // The first delivery sets up the adapter, the grid layout, the item decoration and the click
    // listener. Later deliveries only swap the data, so the decoration is not added twice.
    if(adapter == null){
      adapter = new AllTabAdapter(com.solnovik.exampletest.R.layout.item_main_module, moduleBeans);
      recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
      recyclerView.setAdapter(adapter);
      recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
      recyclerView.addItemDecoration(new GridMainItemDecoration(4,MediaViewUtils.dipToPxInt(40),0,0,false));
      adapter.setOnItemClickListener(new ItemClickListener(AllMoreTabActivity.this));
    }else{
      adapter.setNewData(moduleBeans);
    }

  }

  @Override
  public void showBannerSkip(BannerSkipBean bannerSkipBean) {

  }

  /**
   * Shows a long toast in addition to whatever the base class does with the message.
   */
  @Override
  public void showToast(String msg) {
    super.showToast(msg);
    ToastUtils.showLongToast(msg);
  }


}
