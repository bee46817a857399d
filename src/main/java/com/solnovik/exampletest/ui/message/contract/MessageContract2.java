package com.solnovik.exampletest.ui.message.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.message.MessageCount;
import com.solnovik.exampletest.bean.message.MessagePersonListBean;
import com.solnovik.exampletest.bean.message.MessageSystemListBean;

import io.reactivex.Observable;

/**
 * Each Model method takes a JSON request body as a string. It returns an Observable typed by the matching
 * response bean, which View2 then receives.
 */
public interface MessageContract2 {
    interface Model extends MvpModel{

        Observable<MessageSystemListBean> fetchSystemMessages(String body);
        Observable<MessageCount> fetchMessageCount(String body);
        Observable<BaseResult> markMessageRead(String body);
        Observable<BaseResult> deleteMessage(String body);
        Observable<MessagePersonListBean> fetchPersonMessages(String body);
    }


    interface View2 extends MvpView {

        void showSystemMessages(MessageSystemListBean bean);
        void showMessageCount(MessageCount bean);
        void showUpdateResult(BaseResult bean);
        void showActionResult(BaseResult bean);
        void showPersonMessages(MessagePersonListBean bean);
    }
}
