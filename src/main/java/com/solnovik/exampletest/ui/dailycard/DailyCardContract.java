/*
 * Pairs the view and model interfaces of the daily card screen. Each model request takes a String
 * param and returns an Observable whose item type matches one view method, so history, detail and
 * index results map one-to-one onto showHistory, showDetail and showIndex.
 */
package com.solnovik.exampletest.ui.dailycard;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;

import io.reactivex.Observable;

public interface DailyCardContract {

    interface DailyCardView extends MvpView {
        void showHistory(DailyHistoryCard dailyHistoryCard);

        void showDetail(DailyDetailBean dailyIndexBean);

        void showIndex(DailyIndexBean dailyIndexBean);
    }

    interface DailyCardModel extends MvpModel {
        Observable<DailyHistoryCard> requestHistory(String param);

        Observable<DailyDetailBean> requestDetail(String param);

        Observable<DailyIndexBean> requestIndex(String param);
    }
}
