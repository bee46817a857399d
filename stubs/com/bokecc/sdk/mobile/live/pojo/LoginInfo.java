/*
 * Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live, a vendor jar that needs its own servers; not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.bokecc.sdk.mobile.live.pojo;

/**
 * What a live login needs: the CC account, the room and the viewer's name and token.
 */
public class LoginInfo {

    private String userId;
    private String roomId;
    private String viewerName;
    private String viewerToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getViewerName() {
        return viewerName;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }

    public String getViewerToken() {
        return viewerToken;
    }

    public void setViewerToken(String viewerToken) {
        this.viewerToken = viewerToken;
    }
}
