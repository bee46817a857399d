package com.solnovik.exampletest.ui.xingce;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;

import g.b.b0;

/**
 * Screen contract for xingce. Besides the index, child and test loads, it carries toggle,
 * status-check and delete calls.
 */
public interface XingceContract {
    interface XingceView extends MvpView {
        void setToggleState(boolean checked, boolean refresh);

        void showXingceIndex(XingceIndexBean bean);

        void showXingceChild(XingceIndexChildBean bean);

        void setChecked(boolean b);

        void showTest(XingceTestBean bean);

        void setLoading(boolean b);

        void showResult(BaseResult result);
    }

    /**
     * Every call takes the token. The three state calls return NetResult, while deleteItem returns
     * BaseResult, the same type showResult accepts.
     */
    interface XingceModel2 extends MvpModel {
        b0<XingceIndexBean> getXingceIndex(String token, String hasChild);

        b0<NetResult> toggleState(boolean b, String token);

        b0<BaseResult> deleteItem(String token);

        b0<XingceTestBean> getTest(String token, String appCode);

        b0<NetResult> checkStatus(String token);

        b0<NetResult> refreshState(String token);

        b0<XingceIndexChildBean> getXingceChild(String token, String appCode);
    }
}
