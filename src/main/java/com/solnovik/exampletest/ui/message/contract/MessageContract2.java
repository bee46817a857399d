package com.solnovik.exampletest.ui.message.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.message.MessageCount;
import com.solnovik.exampletest.bean.message.MessagePersonListBean;
import com.solnovik.exampletest.bean.message.MessageSystemListBean;

import g.b.b0;

/**
 * Each Model method takes a JSON request body as a string. It returns a b0 typed by the matching
 * response bean, which View2 then receives.
 */
public interface MessageContract2 {
    interface Model extends MvpModel{

        b0<MessageSystemListBean> fetchSystemMessages(String body);
        b0<MessageCount> fetchMessageCount(String body);
        b0<BaseResult> markMessageRead(String body);
        b0<BaseResult> deleteMessage(String body);
        b0<MessagePersonListBean> fetchPersonMessages(String body);
    }


    interface View2 extends MvpView {

        void showSystemMessages(MessageSystemListBean bean);
        void showMessageCount(MessageCount bean);
        void showUpdateResult(BaseResult bean);
        void showActionResult(BaseResult bean);
        void showPersonMessages(MessagePersonListBean bean);
    }
}
