/*
 * Contract for setting up the user's profile: the model uploads a file by path and then sends the
 * profile data, and the view is called once for each upload.
 */
package com.solnovik.exampletest.ui.login.contract

import com.solnovik.exampletest.base.mvp.MvpModel
import com.solnovik.exampletest.base.mvp.MvpView
import com.solnovik.exampletest.base.mvp.NetResult
import com.solnovik.exampletest.bean.common.FileBean
import com.solnovik.exampletest.bean.common.MyUserInfoBean
import com.solnovik.exampletest.bean.postparam.UserInfoParam
import com.solnovik.exampletest.http.DataResult
import io.reactivex.Observable

interface SetUserInfoContract {
    interface SetUserInfoView : MvpView {
        fun onUploadFileSuccess(file: FileBean)
        fun onUploadSuccess()
    }

    interface SetUserInfoModel : MvpModel{
        /**
         * Wraps its result in NetResult, not the DataResult that uploadUserInfo and the other
         * contracts use.
         */
        fun uploadFile3(path: String): Observable<NetResult<FileBean>>
        /**
         * Returns a MyUserInfoBean, but onUploadSuccess takes no data.
         */
        fun uploadUserInfo(param: UserInfoParam): Observable<DataResult<MyUserInfoBean>>
    }
}
