/*
 * Declares the list screen's two loads: the model fetches provinces and test lists from an
 * endpoint url with a JSON body as RxJava Observables, and the view has one show method for each
 * result type.
 */
package com.solnovik.exampletest.ui.solvingtraining.topic.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;

import io.reactivex.Observable;

public class XinCeListContract {

    public interface XinCeListModel extends MvpModel {
        Observable<ProvinceListBean> fetchProvinces(String url, String json);

        Observable<XinCeTestListBean> fetchTestList(String url, String json);
    }

    public interface XinCeListView extends MvpView {
        void showProvinces(ProvinceListBean provinceListBean);

        void showTestList(XinCeTestListBean xinCeTestListBean);
    }
}
