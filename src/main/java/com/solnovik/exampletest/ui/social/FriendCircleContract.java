/*
 * Declares both sides of the friend-circle feature. The model returns Observables for fetching a
 * page or one post, deleting, liking, commenting, replying and uploading images. The view receives
 * each outcome through its own show method. Presenters connect the two.
 */
package com.solnovik.exampletest.ui.social;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.friend.FriendCircleBean;
import com.solnovik.exampletest.bean.friend.FriendCircleDetailBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * desc   : 朋友圈
 */
public interface FriendCircleContract {

    //处理业务逻辑
    public interface FriendCircleModel extends MvpModel {

        /**
         * Both the login name and the page go in as strings; paging is left to the caller.
         */
        Observable<FriendCircleBean> getFriendCircle(String loginName, String page);

        Observable<FriendCircleDetailBean> getFriendCircleDetail(String id);

        Observable<BaseResult> deleteFriendCircle(String id, String userId);

        Observable<BaseResult> likeFriendCircle(String mobile, String id);

        Observable<BaseResult> commentFriendCircle(String mobile, String id);

        Observable<BaseResult> replyComment(String mobile, String id);

        /**
         * Images travel as ready multipart parts, so the caller builds the request parts before
         * calling.
         */
        Observable<BaseResult> uploadImages(String id, List<okhttp3.MultipartBody.Part> images);
    }

    //处理UI逻辑
    public interface FriendCircleView extends MvpView {

        void showFriendCircle(FriendCircleBean bean);

        void showFriendCircleDetail(FriendCircleDetailBean bean);

        void showDeleteResult(BaseResult bean);

        /**
         * Besides the raw result, the view gets a boolean outcome and the list position of the
         * liked item.
         */
        void showLikeResult(BaseResult baseResult, boolean requestResult, int position);

        void showCommentResult(BaseResult baseResult);

        void showReplyResult(BaseResult baseResult);

        void showUploadResult(BaseResult baseResult, int size);
    }
}
