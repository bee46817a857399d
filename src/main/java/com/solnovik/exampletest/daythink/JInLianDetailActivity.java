/*
 * Declares a screen typed with JinLianPresenter that implements every callback of
 * JinLianConstract.View. Each callback body is empty, initView does nothing, getLayoutId returns 0
 * and initPresenter returns null, so results passed to it change nothing on screen.
 */
package com.solnovik.exampletest.daythink;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.daythink.contract.JinLianConstract;
import com.solnovik.exampletest.daythink.presenter.JinLianPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;

/**
 * Shares the presenter type and contract with JinLianListActivity, so the same set of result
 * callbacks applies to both.
 */
public class JInLianDetailActivity extends BaseActivity<JinLianPresenter> implements JinLianConstract.View {
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected JinLianPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void returnMoment(BaseResult result) {

    }

    @Override
    public void returnDeleteMoment(BaseResult result) {

    }

    @Override
    public void returnParseResult(BaseResult baseResult, boolean isReparse) {

    }

    @Override
    public void returnJinLianList(JinLianList result) {

    }

    @Override
    public void returnJinLianDetailList(JinLianDetailBean result) {

    }

    @Override
    public void returnJinLianDetailListUpdate(JinLianUpdateDetailBean result) {

    }
}
