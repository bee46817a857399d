/*
 * Gives every connection callback an empty default body, so a subclass overrides only the events
 * it needs and all others are silently ignored. Each callback takes the RtcConnection it concerns
 * as its first argument and returns void, so a handler cannot report a result back through these
 * methods. The class is abstract yet declares no abstract method, so it cannot be created
 * directly, but an anonymous subclass with an empty body compiles.
 */
package app.rtc;

public abstract class RtcEventHandler {
    public void onWarning(RtcConnection conn, String warningMessage) {}

    public void onError(RtcConnection conn, int err) {}

    /**
     * onJoinSuccess and onRejoinSuccess share one parameter list; a subclass that wants both
     * events must override each.
     */
    public void onJoinSuccess(RtcConnection conn, int localUid, int elapsed, int flag) {}

    public void onRejoinSuccess(RtcConnection conn, int localUid, int elapsed, int flag) {}

    public void onReconnecting(RtcConnection conn) {}

    public void onConnected(RtcConnection conn) {}

    public void onLeaveChannel(RtcConnection conn, int uid1, int uid2, int reason, int timestamp) {}

    /**
     * onLocalStatsUpdated and onLocalStats both receive a LocalStats; overriding one does not
     * cover calls made to the other.
     */
    public void onLocalStatsUpdated(RtcConnection conn, RtcStats.LocalStats stats) {}

    public void onRemoteStatsUpdated(RtcConnection conn, RtcStats.RemoteStats stats) {}

    public void onUserInfoChanged(RtcConnection conn, RtcEventHandler2.UserInfo userinfo) {}

    public void onRemoteVideoState(RtcConnection conn, int uid1, int uid2, int state, int reason) {}

    public void onRemoteAudioState(RtcConnection conn, int uid1, int uid2, int state, int reason, int timestamp) {}

    public void onLocalAudioState(RtcConnection conn, int uid1, int uid2, int state, int reason) {}

    public void onAudioRouteChanged(RtcConnection conn, boolean flag) {}

    public void onConnectionLost(RtcConnection conn) {}

    public void onNetworkQuality(RtcConnection conn, int uid1, int uid2) {}

    public void onTokenWillExpire(RtcConnection conn, int uid1, int uid2, int uid3, int uid4) {}

    public void onAudioMixed(RtcConnection conn, int state) {}

    public void onDataReceived(RtcConnection conn, int uid, int streamID, byte[] data) {}

    public void onRtmpStatus(RtcConnection conn, int url, int uid1, int uid2, int status) {}

    public void onStreamPublished(RtcConnection conn, String url, int error, int uid) {}

    public void onStreamInjected(RtcConnection conn, String url, int flag, int status) {}

    public void onUserJoined(RtcConnection conn, int uid, int elapsed) {}

    public void onUserOffline(RtcConnection conn, int uid, int reason) {}

    public void onUserMuteAudio(RtcConnection conn, int uid) {}

    public void onUserMuteVideo(RtcConnection conn, int uid) {}

    public void onFirstFrameSent(RtcConnection conn, int width, int height) {}

    public void onLocalStats(RtcConnection conn, RtcStats.LocalStats stats) {}

    public void onRemoteStats(RtcConnection conn, int width, int height) {}

    public void onVideoSizeChanged(RtcConnection conn, int uid, int textureId, int width) {}

    public void onFirstFrameReceived(RtcConnection conn, int width, int height) {}

    public void onVolumeIndication(RtcConnection conn, int user, int totalVolume) {}

    public void onVideoEnabled(RtcConnection conn, int userId, boolean enabled) {}

    /**
     * onMessageReceived carries text as a String, whereas onDataReceived delivers raw bytes with a
     * stream id.
     */
    public void onMessageReceived(RtcConnection conn, String message, int timestamp) {}
}
