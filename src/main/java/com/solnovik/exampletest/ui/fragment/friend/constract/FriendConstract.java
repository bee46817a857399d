/*
 * Declares the MVP contract for the friend-circle feature. Model returns an RxJava Observable for
 * each server request, and View receives each result through a matching callback. A presenter
 * subscribes to a Model call and passes the emitted BaseResult or FriendCircleBean to the View
 * method for the same action, such as publishFriendCircle to returnPublishFriendCircle or
 * getFriendCircle to returnFriendCircle.
 */
package com.solnovik.exampletest.ui.fragment.friend.constract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.ui.fragment.friend.bean.FriendCircleBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface FriendConstract {
    /**
     * Every request takes the user id first. Publishing sends multipart parts, while comments
     * travel as a JSON string.
     */
    interface Model extends IModel{

        //请求发表朋友圈
        Observable<BaseResult> publishFriendCircle(String userId , List<MultipartBody.Part> partList);

        //请求朋友圈数据
        Observable<FriendCircleBean> getFriendCircle(String userId, String page);

        //执行朋友圈点赞或者取消点赞
        Observable<BaseResult> relyFriendCircle(String userId,String circleId);

        //上传评论内容
        Observable<BaseResult> insertComment(String userId ,String commentListJson);

        //删除评论
        Observable<BaseResult> deleteComment(String userId ,String commentId);

        /**
         * 解析结果
         * @param userId
         * @param resultUrl
         * @return
         */
        Observable<BaseResult> parse(String userId, String resultUrl);
    }

    /**
     * Only returnParseResult carries an explicit success flag; the other callbacks pass the raw
     * result along.
     */
    interface View extends IView{
        //请求发表朋友圈
        void returnPublishFriendCircle(BaseResult baseResult);

        //请求朋友圈数据
        void returnFriendCircle(FriendCircleBean friendCircleBean);

        //执行朋友圈点赞或取消点赞
        void returnRelyFriendCircle(BaseResult baseResult);

        //上传评论内容
        void returnInsertComment(BaseResult baseResult);

        //删除评论
        void deleteComment(BaseResult baseResult);

        /**
         * 解析结果
         */
        void returnParseResult(BaseResult baseResult , boolean success);
    }
}
