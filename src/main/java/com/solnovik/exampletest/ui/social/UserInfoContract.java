/*
 * Declares the model and view contract for user information. The model exposes profile lookups,
 * nickname and signature updates, a membership check, statistics and avatar upload as Observables.
 * The newer calls are wrapped in DataResult, while the older ones return beans or BaseResult
 * directly. The view receives each outcome through its own show method.
 */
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

import io.reactivex.Observable;

import java.io.File;

public interface UserInfoContract {

    //处理业务逻辑
    public interface UserInfoModel extends MvpModel {
        Observable<MyUserBean> getMyUser(String mobile, String friendAccount);
        Observable<BaseResult> updateNickname(String mobile, String nickName);

        /**
         * The argument order differs from updateNickname: the content comes first and the mobile
         * number second.
         */
        Observable<BaseResult> updateSignature(String importantContent, String mobile);

        Observable<IsMember> checkMember(String id);

        Observable<DataResult<MyUserInfoBean>> getMyUserInfo();

        Observable<DataResult<QuestionStatisticsBean>> getQuestionStatistics();

        Observable<DataResult<Object>> updateUserInfo(UpdateUserInfoParam param);

        /**
         * Takes a File directly, so building the upload body is left to the model implementation.
         */
        Observable<DataResult<Object>> uploadAvatar(File file);
    }

    //处理UI逻辑
    public interface UserInfoView extends MvpView {

        void showUserInfo(MyUserBean myUserBean, boolean showAddBtn);

        void showUpdateResult(BaseResult baseResult);

        /**
         * A second pair of loading calls, separate from any loading methods the base view
         * declares.
         */
        void showLoading2();

        void hideLoading2();

        void showStatistics(QuestionStatisticsBean bean);

        void showMyUserInfo(MyUserInfoBean bean);

        void showSignatureResult(BaseResult base);

        void showMemberStatus(IsMember base);
    }
}
