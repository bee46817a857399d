package com.solnovik.exampletest.ui.social;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;

import g.b.b0;

import java.util.List;

/**
 * desc   : 朋友圈
 */
public interface FriendCircleContract {

    //处理业务逻辑
    public interface FriendCircleModel extends MvpModel {

        /**
         * The page number is passed as a String, not an int, so callers format it themselves.
         */
        b0<FriendCircleBean> getFriendCircle(String loginName, String page);

        b0<FriendCircleDetailBean> getFriendCircleDetail(String id);

        b0<BaseResult> deleteFriendCircle(String id, String userId);

        /**
         * The like, comment and reply calls all take the mobile first and the target id second.
         */
        b0<BaseResult> likeFriendCircle(String mobile, String id);

        b0<BaseResult> commentFriendCircle(String mobile, String id);

        b0<BaseResult> replyComment(String mobile, String id);

        b0<BaseResult> uploadImages(String id, List<l.b0.c> images);
    }

    //处理UI逻辑
    public interface FriendCircleView extends MvpView {

        void showFriendCircle(FriendCircleBean bean);

        void showFriendCircleDetail(FriendCircleDetailBean bean);

        void showDeleteResult(BaseResult bean);

        /**
         * Unlike the other results, this one also receives a success flag and a list position
         * alongside the server result.
         */
        void showLikeResult(BaseResult baseResult, boolean requestResult, int position);

        void showCommentResult(BaseResult baseResult);

        void showReplyResult(BaseResult baseResult);

        void showUploadResult(BaseResult baseResult, int size);
    }
}
