/*
 * Defines the contract for the list screen: Model returns Observables for the test list and the
 * province list from a token and a request string, and View takes each result through
 * returnAutilList or returnProvinceList.
 */
package com.solnovik.exampletest.xingce.alltrue.constract;

import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;

import io.reactivex.Observable;

public class XinCe_Constract {

    public interface Model extends IModel {


        Observable<XinCeTestListBean> getAutilList(String token, String cs);
        Observable<ProvinceListBean> getProvinceList(String token, String cs);
    }

    public interface View extends IView {


        void returnAutilList(XinCeTestListBean xinCeTestListBean);
        void returnProvinceList(ProvinceListBean xinCeTestListBean);
    }


}
