/*
 * Pairs a view that shows one ShenlunTitle with a model that fetches it as an Observable from two
 * string parameters. The outer class only groups the two interfaces.
 */
package com.solnovik.exampletest.ui.shenlun.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.shenlun.ShenlunTitle;

import io.reactivex.Observable;

public class ShenlunTitleContract {
    public interface ShenlunTitleView extends MvpView{
        public void showShenlunTitle(ShenlunTitle shenlunTitle);
    }
    public interface ShenlunTitleModel2 extends MvpModel{
        public Observable<ShenlunTitle> fetchShenlunTitle(String param1, String param2);
    }

}
