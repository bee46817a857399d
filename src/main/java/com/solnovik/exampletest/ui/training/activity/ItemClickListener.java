/*
 * Opens the route of a tapped module in AllMoreTabActivity's grid, reading the item straight from
 * the activity's adapter.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.router.AppRouter;

 class ItemClickListener implements BaseQuickAdapter.OnItemClickListener{
  final AllMoreTabActivity  activity;

  ItemClickListener(AllMoreTabActivity  activity) {
    this.activity = activity;
  }


    // 防重复点击与登录校验由切面处理
    @SingleClick
    @CheckLogin(moduleName = "trainingModule")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem yields null for a position with no item, and then the tap does nothing.
        ModuleBean module = activity.adapter.getItem(position);
        if (module != null) {
            AppRouter.openUri(activity, module.getTarget());
        }
    }
}
