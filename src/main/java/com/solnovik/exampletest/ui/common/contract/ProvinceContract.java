/*
 * Pairs a model that fetches provinces for a unique id and a source string with a view that shows
 * them. The model's list arrives inside a NetResult, while showProvinces takes the bare list, so
 * the wrapper is removed before display.
 */
package com.solnovik.exampletest.ui.common.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.training.ProvinceBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProvinceContract {
    public interface ProvinceModel2 extends MvpModel{

        public Observable<NetResult<List<ProvinceBean>>> fetchProvinces(String uniqueId,String from);
    }
    public interface ProvinceView extends MvpView{
        public void showProvinces(List<ProvinceBean> provinces);
    }
}
