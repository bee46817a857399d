/*
 * Loads a group's member list and hands it to the view. loadMembers runs the model's request on
 * the io scheduler and delivers on the main thread. It passes the subscription to addDisposable,
 * applies the view's provider transformer, and retries through RetryWithDelay. A success goes to
 * showGroupMembers, and a failure message goes to showToast.
 */
package com.solnovik.exampletest.ui.easechat.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.easechat.GroupMemberBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.ui.easechat.contract.GroupContract;
import com.solnovik.exampletest.ui.easechat.model.GroupDetailsModel;

import java.util.List;

public class GroupDetailsPresenter extends BasePresenter<GroupContract.GroupModel, GroupContract.GroupView> {

    public GroupDetailsPresenter(GroupContract.GroupView view) {
        // Always pairs the view with a new GroupDetailsModel, so callers supply only the view.
        super(new GroupDetailsModel(), view);
    }

    public void loadMembers(String groupId) {
        model.fetchGroupMembers(groupId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new WeakNetResultObserver<List<GroupMemberBean>>(view) {
                               @Override
                               public void onSuccess(List<GroupMemberBean> s) {
                                   // Checks the presenter's view field at delivery time, since it
                                   // may have been set to null while the request ran.
                                   if (GroupDetailsPresenter.this.view != null) {
                                       GroupDetailsPresenter.this.view.showGroupMembers(s);
                                   }
                               }

                               @Override
                               public void onFailure(int e,String error) {
                                   if (GroupDetailsPresenter.this.view != null) {
                                       GroupDetailsPresenter.this.view.showToast(error);
                                   }
                               }
                           }
                );
    }
}
