/*
 * Declares the MVP pair for the xingce screens. Index, child and test requests return their own
 * beans, which the view shows. The toggle, status and refresh requests return NetResult and
 * deleteItem returns BaseResult, and the view has setters for checked, toggle and loading state to
 * reflect them.
 */
package com.solnovik.exampletest.ui.xingce;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;

import io.reactivex.Observable;

public interface XingceContract {
    /**
     * Unlike the other contracts, this view has state setters besides the show methods, and
     * showResult takes the BaseResult that deleteItem emits.
     */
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
     * getXingceIndex takes hasChild as a String. Only getTest and getXingceChild also need an
     * appCode.
     */
    interface XingceModel2 extends MvpModel {
        Observable<XingceIndexBean> getXingceIndex(String token, String hasChild);

        /**
         * The boolean is the toggle value being sent, passed along with the token.
         */
        Observable<NetResult> toggleState(boolean b, String token);

        Observable<BaseResult> deleteItem(String token);

        Observable<XingceTestBean> getTest(String token, String appCode);

        Observable<NetResult> checkStatus(String token);

        Observable<NetResult> refreshState(String token);

        Observable<XingceIndexChildBean> getXingceChild(String token, String appCode);
    }
}
