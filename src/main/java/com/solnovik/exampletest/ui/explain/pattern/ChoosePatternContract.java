/*
 * Pairs the category-selection view, which receives a PatternCategoryBean through showCategories,
 * with a model that fetches that bean as an RxJava Observable.
 */
package com.solnovik.exampletest.ui.explain.pattern;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.explain.PatternCategoryBean;

import io.reactivex.Observable;

public interface ChoosePatternContract {

    interface ChoosePatternViewContract extends MvpView {

        void showCategories(PatternCategoryBean patternCategoryBean);
    }

    interface ChoosePatternModelContract extends MvpModel {

        Observable<PatternCategoryBean> fetchCategories();

    }
}
