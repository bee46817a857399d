package com.solnovik.exampletest.ui.social;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.MyUserInfoBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.friend.IsMember;
import com.solnovik.exampletest.bean.friend.MyUserBean;
import com.solnovik.exampletest.bean.postparam.UpdateUserInfoParam;
import com.solnovik.exampletest.http.DataResult;

import g.b.b0;

import java.io.File;

public interface UserInfoContract {

    //处理业务逻辑
    public interface UserInfoModel extends MvpModel {
        b0<MyUserBean> getMyUser(String mobile, String friendAccount);
        b0<BaseResult> updateNickname(String mobile, String nickName);

        /**
         * Argument order is the reverse of updateNickname: content first, mobile second. Both are
         * Strings, so swapping them still compiles.
         */
        b0<BaseResult> updateSignature(String importantContent, String mobile);

        b0<IsMember> checkMember(String id);

        /**
         * These calls take no account argument and wrap their results in DataResult, unlike the
         * earlier methods that return the bean or BaseResult directly.
         */
        b0<DataResult<MyUserInfoBean>> getMyUserInfo();

        b0<DataResult<QuestionStatisticsBean>> getQuestionStatistics();

        b0<DataResult<Object>> updateUserInfo(UpdateUserInfoParam param);

        b0<DataResult<Object>> uploadAvatar(File file);
    }

    //处理UI逻辑
    public interface UserInfoView extends MvpView {

        void showUserInfo(MyUserBean myUserBean, boolean showAddBtn);

        void showUpdateResult(BaseResult baseResult);

        /**
         * A second, separate loading indicator pair, so one request can show progress without
         * touching the other indicator.
         */
        void showLoading2();

        void hideLoading2();

        void showStatistics(QuestionStatisticsBean bean);

        void showMyUserInfo(MyUserInfoBean bean);

        void showSignatureResult(BaseResult base);

        void showMemberStatus(IsMember base);
    }
}
