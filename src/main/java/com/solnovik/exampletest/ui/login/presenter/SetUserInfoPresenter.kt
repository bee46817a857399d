/*
 * Updates a user's profile in two independent requests: uploadFile sends a local file and gives
 * the view the resulting FileBean, and setUserInfo posts account, nickname and optional avatar
 * fields. setUserInfo does not read uploadFile's result, so the caller must pass the avatar path
 * and id itself. Both requests run on RxSchedulers' schedulers and are registered through
 * addDisposable. Callbacks read the nullable view when they fire and do nothing if it is gone.
 */
package com.solnovik.exampletest.ui.login.presenter

import com.solnovik.exampletest.base.mvp.BasePresenter
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver
import com.solnovik.exampletest.bean.common.FileBean
import com.solnovik.exampletest.bean.common.MyUserInfoBean
import com.solnovik.exampletest.bean.postparam.UserInfoParam
import com.solnovik.exampletest.http.DataResultObserver
import com.solnovik.exampletest.rx.RxSchedulers
import com.solnovik.exampletest.ui.login.contract.SetUserInfoContract
import com.solnovik.exampletest.ui.login.model.SetUserInfoModel

class SetUserInfoPresenter(view: SetUserInfoContract.SetUserInfoView) : BasePresenter<SetUserInfoContract.SetUserInfoModel, SetUserInfoContract.SetUserInfoView>(SetUserInfoModel(),view) {

    private val nonNullView: SetUserInfoContract.SetUserInfoView = view
    fun getView(): SetUserInfoContract.SetUserInfoView {
        return nonNullView
    }

    /**
     *  上传用户信息
     */
    fun setUserInfo(account: String, nickName: String, avatarPath: String?, avatarId: String?) {
        val param = UserInfoParam()
        param.account = account
        param.name = nickName
        // avatarId is copied only together with avatarPath. An id passed with a null path is
        // dropped, leaving both fields as UserInfoParam sets them.
        if (avatarPath != null) {
            param.avatar = avatarPath
            param.avatarId = avatarId
        }
        addDisposable(
            model.uploadUserInfo(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(object : DataResultObserver<MyUserInfoBean>(view) {

                        override fun showError(code: String?, message: String?) {
                        view?.showToast(message)
                    }
                    // The returned MyUserInfoBean is ignored; the view is told only that the
                    // upload finished.
                    override fun onSuccess(myUserInfoBean: MyUserInfoBean?) {
                        if (view != null) {
                            view?.onUploadSuccess()
                        }
                    }
                }))
    }

    /**
     *  上传文件
     */
    fun uploadFile(path: String) {
        addDisposable(model.uploadFile3(path)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : WeakNetResultObserver<FileBean>(view) {

                override fun onFailure(code: Int, message: String?) {
                    view?.showToast(message)
                }
                override fun onSuccess(fileBean: FileBean?) {
                    val currentView = view
                    if (currentView != null) {
                        // A null FileBean means onUploadFileSuccess is not called, so the view
                        // receives no result and no error.
                        if (fileBean != null) {
                            currentView.onUploadFileSuccess(fileBean)
                        }
                    }
                }
            }))
    }

}
