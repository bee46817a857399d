/*
 * Pairs two model requests, one for official group data and one for a remark, each keyed by an id
 * string, with view methods that receive each result.
 */
package com.solnovik.exampletest.ui.social;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;
import com.solnovik.exampletest.bean.login.RemarkBean;

import io.reactivex.Observable;

public interface OfficialGroupContract {
    //处理业务逻辑
    public interface OfficialGroupModel extends MvpModel {
        Observable<OfficialGroupBean> getOfficialGroup(String id);

        Observable<RemarkBean> getRemark(String id);
    }

    //处理UI逻辑
    public interface OfficialGroupView extends MvpView {

        void showOfficialGroup(OfficialGroupBean bean);

        void showRemark(RemarkBean remarkBean);
    }
}
