/*
 * Logs a viewer into either a live room through DWLive or a recorded replay through DWLiveReplay,
 * and reports progress through three optional callbacks. Both methods call start first, then fill
 * the SDK login info with fixed user id and token strings and the name from AppPrefs, then start
 * the login. success and error are invoked only from the SDK listener, so neither has necessarily
 * fired when the method returns.
 */
package com.solnovik.exampletest.router

import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.DWLiveLoginListener
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.LoginInfo
import com.bokecc.sdk.mobile.live.pojo.PublishInfo
import com.bokecc.sdk.mobile.live.pojo.RoomInfo
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.pojo.Viewer
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo
import com.solnovik.exampletest.utils.AppPrefs

object LiveRouter {

    fun pushLive(roomId: String, start: (()->Unit)? = null, success: (()->Unit)? = null, error: (()->Unit)? = null) {
        start?.invoke()
        val mLoginInfo = LoginInfo()
        mLoginInfo.userId = "YOUR_CC_USER_ID"
        mLoginInfo.roomId = roomId
        mLoginInfo.viewerName = AppPrefs.getLiveUsername()
        mLoginInfo.viewerToken = "YOUR_VIEWER_TOKEN"
        DWLive.getInstance().startLogin(mLoginInfo, object : DWLiveLoginListener {
            // The template, viewer, room and publish data are dropped; callers only learn that
            // login succeeded.
            override fun onLogin(templateInfo: TemplateInfo, viewer: Viewer, roomInfo: RoomInfo, publishInfo: PublishInfo) {
                success?.invoke()
            }
            override fun onException(e: DWLiveException) {
                error?.invoke()
            }
        })
    }


    fun pushReplayLive(roomId: String, recordId: String, start: (()->Unit)? = null, success: (()->Unit)? = null, error: (()->Unit)? = null) {
        start?.invoke()
        val mLoginInfo = ReplayLoginInfo()
        mLoginInfo.roomId = roomId
        mLoginInfo.recordId = recordId
        // The same recordId fills both recordId and liveId.
        mLoginInfo.liveId = recordId
        mLoginInfo.userId = "YOUR_CC_USER_ID"
        mLoginInfo.viewerName = AppPrefs.getLiveUsername()
        mLoginInfo.viewerToken = "YOUR_VIEWER_TOKEN"

        DWLiveReplay.getInstance().startLogin(mLoginInfo, object : DWLiveReplayLoginListener() {

            // The exception may be null here; its stack trace is printed only when present, and
            // error is invoked either way.
            override fun onException(e: DWLiveException?) {
                e?.printStackTrace()
                error?.invoke()
            }

            override fun onLogin(info: TemplateInfo?) {
                success?.invoke()
            }

        })
    }
}
