/*
 * Callers subclass this base for engine callbacks and pass it to RtcEngine.create, addEventHandler
 * or setEventHandler. The handler has no fields of its own. Its nested classes are of two kinds.
 * Some only hold static final int constants, for roles, quality, error and warning codes, render
 * modes and connection state. The others are data holders with public mutable fields, which the
 * stats, probe and volume callbacks take as arguments.
 */
package app.rtc;

import android.graphics.Rect;

import app.rtc.model.UserProfile;

/**
 * Engine callbacks; every method is a no-op unless overridden.
 */
public abstract class RtcEventHandler2 {

    /**
     * Deprecated, but still a concrete no-op like the other callbacks, so subclasses written
     * against it keep compiling.
     */
    @Deprecated
    public void onVideoSize(int uid, int width, int height, int elapsed ) {}

    @Deprecated
    public void onAudioVolume(int uid, int totalVolume) {}

    @Deprecated
    public void onVideoStreamToggled(int uid, boolean enabled) {}

    /**
     * Plain int constants rather than an enum. BROADCASTER is 1 and AUDIENCE is 2, and
     * onClientRoleChanged reports its old and new roles as ints that can be compared with these.
     */
    public static class ClientRole {
        public static final int AUDIENCE = 2;
        public static final int BROADCASTER = 1;
    }

    /**
     * Values are neither contiguous nor in name order; for example QUALITY_2 is 2 but QUALITY_3 is
     * 10. QUALITY_9 and QUALITY_25 both hold 30, so a received 30 cannot be told apart between the
     * two names.
     */
    @Deprecated
    public static class QualityLevel {
        public static final int QUALITY_1 = 0;
        public static final int QUALITY_10 = 32;
        public static final int QUALITY_11 = 33;
        public static final int QUALITY_12 = 35;
        public static final int QUALITY_13 = 36;
        public static final int QUALITY_14 = 37;
        public static final int QUALITY_15 = 40;
        public static final int QUALITY_16 = 42;
        public static final int QUALITY_17 = 43;
        public static final int QUALITY_18 = 45;
        public static final int QUALITY_19 = 47;

        public static final int QUALITY_2 = 2;
        public static final int QUALITY_20 = 48;
        public static final int QUALITY_21 = 50;
        public static final int QUALITY_22 = 52;
        public static final int QUALITY_23 = 54;
        public static final int QUALITY_24 = 55;
        public static final int QUALITY_25 = 30;
        public static final int QUALITY_3 = 10;
        public static final int QUALITY_4 = 12;
        public static final int QUALITY_5 = 13;
        public static final int QUALITY_6 = 20;
        public static final int QUALITY_7 = 22;
        public static final int QUALITY_8 = 23;
        public static final int QUALITY_9 = 30;
    }

    /**
     * The value of each constant equals the number in its name, for example CODE_1001 is 1001. A
     * raw int from onError or another callback can therefore be compared directly, and any of
     * these can be passed to RtcEngine.getErrorDescription(int).
     */
    public static class ErrorCode {
        public static final int CODE_0 = 0;
        public static final int CODE_1 = 1;
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        public static final int CODE_103 = 103;
        public static final int CODE_10 = 10;
        public static final int CODE_111 = 111;
        public static final int CODE_112 = 112;
        public static final int CODE_113 = 113;
        public static final int CODE_114 = 114;
        public static final int CODE_115 = 115;
        public static final int CODE_116 = 116;
        public static final int CODE_11 = 11;
        public static final int CODE_120 = 120;
        public static final int CODE_123 = 123;
        public static final int CODE_125 = 125;
        public static final int CODE_12 = 12;
        public static final int CODE_134 = 134;
        public static final int CODE_13 = 13;
        public static final int CODE_14 = 14;
        public static final int CODE_15 = 15;
        public static final int CODE_17 = 17;
        public static final int CODE_18 = 18;
        public static final int CODE_19 = 19;
        public static final int CODE_1001 = 1001;
        public static final int CODE_1002 = 1002;
        public static final int CODE_1004 = 1004;
        public static final int CODE_1005 = 1005;
        public static final int CODE_1006 = 1006;
        public static final int CODE_1007 = 1007;
        public static final int CODE_1008 = 1008;
        public static final int CODE_1009 = 1009;
        public static final int CODE_1010 = 1010;
        public static final int CODE_1011 = 1011;
        public static final int CODE_1012 = 1012;
        public static final int CODE_1013 = 1013;
        public static final int CODE_1015 = 1015;
        public static final int CODE_1017 = 1017;
        public static final int CODE_1018 = 1018;
        public static final int CODE_1022 = 1022;
        public static final int CODE_1023 = 1023;
        public static final int CODE_1030 = 1030;
        public static final int CODE_1359 = 1359;
        public static final int CODE_1501 = 1501;
        public static final int CODE_1600 = 1600;
        public static final int CODE_1601 = 1601;
        public static final int CODE_1602 = 1602;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 7;
        public static final int CODE_9 = 9;
        @Deprecated
        public static final int CODE_109 = 109;
        @Deprecated
        public static final int CODE_110 = 110;
        @Deprecated
        public static final int CODE_1003 = 1003;
        @Deprecated
        public static final int CODE_1603 = 1603;

    }

    /**
     * Every field is a public int that starts at 0, so whoever builds the object fills it
     * directly. onRemoteVideoStats receives it.
     */
    public static class RemoteVideoStats {
        public int uid;
        public int delay;
        public int width;
        public int height;
        public int receivedBitrate;
        public int decoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int packetLossRate;
        public int rxStreamType;
        public int totalFrozenTime;
        public int frozenRate;
        public int totalActiveTime;
        public int publishDuration;
        public int avSyncOffset;
        public int frameDropRate;
    }

    /**
     * MODE_0 through MODE_6 are contiguous, and each value equals the digit in its name.
     */
    public static class RenderMode {
        public static final int MODE_0 = 0;
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
        public static final int MODE_4 = 4;
        public static final int MODE_5 = 5;
        public static final int MODE_6 = 6;
    }

    /**
     * The data holder given to onLocalVideoStats. Only sentFrameRate is deprecated; every other
     * field is a plain int that starts at 0.
     */
    public static class LocalStats{
        public int sentBitrate;
        @Deprecated
        public int sentFrameRate;
        public int encoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int targetBitrate;
        public int targetFrameRate;
        public int qualityAdaptIndication;
        public int encodedBitrate;
        public int encodedFrameWidth;
        public int encodedFrameHeight;
        public int encodedFrameCount;
        public int codecType;
        public int txPacketLossRate;
    }

    /**
     * Like ErrorCode, each constant's value equals the number in its name, for example WARNING_701
     * is 701. onWarning(int) takes a raw int that can be compared with them.
     */
    public static class WarningCode {
        public static final int WARNING_103 = 103;
        public static final int WARNING_104 = 104;
        @Deprecated
        public static final int WARNING_105 = 105;
        public static final int WARNING_106 = 106;
        public static final int WARNING_107 = 107;
        public static final int WARNING_1014 = 1014;
        public static final int WARNING_1016 = 1016;
        public static final int WARNING_1019 = 1019;
        public static final int WARNING_1025 = 1025;
        public static final int WARNING_1033 = 1033;
        public static final int WARNING_1051 = 1051;
        public static final int WARNING_121 = 121;
        public static final int WARNING_122 = 122;

        public static final int WARNING_16 = 16;
        public static final int WARNING_20 = 20;
        public static final int WARNING_701 = 701;
        public static final int WARNING_8 = 8;
    }

    /**
     * Passed to both onRtcStats and onLeaveChannel. The CPU and memory ratio fields are double,
     * and every other field, including memoryAppUsageInKbytes, is an int.
     */
    public static class RtcStats {
        public int totalDuration;
        public int txBytes;
        public int rxBytes;
        public int txAudioBytes;
        public int txVideoBytes;
        public int rxAudioBytes;
        public int rxVideoBytes;
        public int txKBitRate;
        public int rxKBitRate;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public int users;
        public int lastmileDelay;
        public int txPacketLossRate;
        public int rxPacketLossRate;
        public double cpuTotalUsage;
        public double cpuAppUsage;
        public int gatewayRtt;
        public double memoryAppUsageRatio;
        public double memoryTotalUsageRatio;
        public int memoryAppUsageInKbytes;
    }

    /**
     * account is the only object field, so it starts null while the int fields start at 0.
     * onVideoSourceMetadata receives an array of these along with a separate count.
     */
    public static class UserInfo {
        public int uid;
        public int state;
        public int reason;
        public String account;
    }

    /**
     * One entry per element of the array that onAudioVolumeIndication receives; every field starts
     * at 0.
     */
    public static class SpeakerInfo{
        public int uid;
        public int volume;
        public int vad;
        public int pitch;
        public int status;
    }

    /**
     * IDLE is 0 and ACTIVE is 1.
     */
    public static class ConnectionState{
        public static final int ACTIVE = 1;
        public static final int IDLE = 0;
    }

    /**
     * Four int fields starting at 0, delivered through onLocalAudioStats.
     */
    public static class LocalAudioStats {
        public int channelCount;
        public int sampleRate;
        public int sentBitrate;
        public int packetLossRate;
    }

    /**
     * Delivered through onRemoteAudioStats. Each object carries a uid, so a handler can tell the
     * remote users apart.
     */
    public static class RemoteAudioStats {
        public int uid;
        public int quality;
        public int networkTransportDelay;
        public int jitterBufferDelay;
        public int audioLossRate;
        public int channelCount;
        public int receivedSampleRate;
        public int receivedBitrate;
        public int totalFrozenTime;
        public int frozenRate;
        public int totalActiveTime;
        public int publishDuration;
        public int qualityScore;
    }

    /**
     * uplink and downlink are created along with the object, so a newly built result never holds
     * null links. state is a short, unlike the int fields in the other holders.
     */
    public static class NetworkProbeResult {
        public short state;
        public int rtt;
        public LinkReport uplink = new LinkReport();
        public LinkReport downlink = new LinkReport();

        /**
         * A static nested class, so a LinkReport can be built without an enclosing result.
         */
        public static class LinkReport {
            public int packetLossRate;
            public int jitter;
            public int availableBandwidth;
        }
    }

    /**
     * Carries both a channel name and a uid.
     */
    public void onFirstLocalVideoFrame(String channel, int width, int height, int elapsed, int uid) {};

    public void onLocalVideoStateChanged(int uid, int localVideoState, int error, int elapsed) {};

    public void onApiCallExecuted(int error, String api, String result) {};

    public void onFirstLocalAudioFrame(int elapsed) {};

    public void onFirstRemoteAudioFrameDecoded(int broId, int elapsed) {};

    /**
     * broId is used here the same way as in onFirstRemoteAudioFrameDecoded; both are plain ints.
     */
    public void onRemoteVideoStateChanged(int broId, int remoteVideoState, int error) {};

    /**
     * Deprecated. Its parameter list (int, int, short, short) is the same as
     * RtcEventHandlerEx.onNetworkQualityExtra's, but the two are separate methods, so overriding
     * one does not affect the other.
     */
    @Deprecated
    public void onNetworkQuality(int uid, int txQuality, short delay, short lost) {};

    public void onFirstLocalVideoFramePublished(int elapsed) {};

    public void onConnectionInterrupted() {};

    public void onConnectionLost() {};

    public void onPreviewError(int error, String msg) {};

    @Deprecated
    public void onEarlyAudioPacketReceived(int broId, int vendor, int type, int payloadSize) {};

    @Deprecated
    public void onEarlyVideoPacketReceived(int broId, int vendor, int type, int payloadSize) {};

    public void onConnectionRecovered() {};

    @Deprecated
    public void onRecover() {};

    public void onAudioRecordingError(int code) {};

    public void onAudioPlayoutError(int code) {};

    public void onVideoDeviceError(int code) {};


    @Deprecated
    public void onLastmileQuality(int cacheSize) {};

    public void onStreamInjectedStatus(String url, int uid, int status, int error, int code) {};

    /**
     * Paired by name with onUserOffline further down; both take a uid first, followed by a second
     * int.
     */
    public void onUserJoined(int uid, int elapsed) {};

    public void onAudioRecording(int state, int error) {};

    @Deprecated
    public void onVideoMuted(int uid, boolean muted) {};

    @Deprecated
    public void onRemoteStreamState(int uid, int state) {};

    public void onRemoteAudioTransportStats(int uid, int network_delay_ms, int jitter_ms, int lost_packet, int num) {}

    public void onRemoteVideoTransportStats(int uid, int audible_level, int segment_distort_ratio, int frame_freeze_time_ms) {}

    @Deprecated
    public void onAudioDeviceStateChanged(int deviceId, int type, int state, int errorCode) {};

    @Deprecated
    public void onRemoteAudioStatsReport() {};

    @Deprecated
    public void onAudioMixingFinished() {};

    /**
     * Receives an RtcStats object, the same type that onLeaveChannel gets.
     */
    public void onRtcStats(RtcStats stats) {};

    public void onRemoteVideoStats(RemoteVideoStats stats) {};

    public void onLocalVideoStats(LocalStats stats) {};

    public void onNetworkProbeResult(NetworkProbeResult result) {}

    public void onLocalAudioStats(LocalAudioStats stats) {}

    public void onRemoteAudioStats(RemoteAudioStats stats) {}

    public void onMediaEngineLoadSuccess() {};

    public void onMediaEngineStartCallSuccess() {};

    public void onLocalVideoSizeChanged(int width, int height) {};

    public void onClientRoleChanged(int oldRole, int newRole) {};

    public void onAudioRouteChanged(int routing) {};

    public void onRtmpStreamStatus(String url, int status, int error, int elapsed) {};

    /**
     * onJoinChannel further down has the same parameter list. Each is a separate no-op, so
     * overriding one leaves the other empty.
     */
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {};

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

    @Deprecated
    public void onVideoPublishStateChanged(int uid, boolean published) {};

    @Deprecated
    public void onJoinChannelKeyRequest(String channel) {};

    @Deprecated
    public void onTokenPrivilegeWillExpire(String token, int seconds) {};

    @Deprecated
    public void onReconnecting() {};

    @Deprecated
    public void onRejoin() {};

    @Deprecated
    public void onCameraStateChanged(boolean ready) {}

    /**
     * Receives an RtcStats object, like onRtcStats.
     */
    public void onLeaveChannel(RtcStats stats) {};

    public void onRemoteSubscribeFallback(int state) {};

    public void onRemoteAudioStateChanged(int type, int control) {};

    @Deprecated
    public void onLocalVideoMuted(int control, boolean type) {};

    public void onRequestToken( String channel, int result, int code) {}
    public void onError(int error) {};
    public void onWarning(int code) {}
    /**
     * The count comes separately from the array, and nothing here ties it to rawData.length, so a
     * loop over the entries should respect both bounds.
     */
    public void onVideoSourceMetadata(UserInfo[] rawData, int count) {}
    /**
     * As with onVideoSourceMetadata, speakerCount and the SpeakerInfo array arrive separately.
     */
    public void onAudioVolumeIndication(int totalVolume, int speakerCount, SpeakerInfo[] rawData) {}

    public void onAudioRouteUpdated( int state, int error, int subState, int param) {}

    public void onAudioMixingPosChanged(int mixingDuration, int duration) {};

    public void onJoinChannel(String channel, int uid, int elapsed) {};

    public void onUserMuteAudio(int username, boolean type) {};

    public void onUserOffline(int uid, int flag) {};

    public void onMediaRelayChannelSwitch(String channel, int uid, int state, int error) {};
    /**
     * Receives an android.graphics.Rect, as onCameraFocusArea below does.
     */
    public void onCameraExposureArea(Rect rect) {}

    public void onCameraFocusArea(Rect rect) {}
    public void onUserStateChanged(int uid, int state, int reason) {}

    public void onFirstFrame( int type, int firstFrame, int arg2, int arg3) {}

    public void onLocalUserRegistered(String uid) {}

    /**
     * Receives the payload as a raw byte array together with the sender's uid and the stream id.
     */
    public void onStreamMessage(int uid, int streamId, byte[] data) {}
    @Deprecated
    public void onAudioQuality(int user, int quality) {}

    public void onStreamPublish(String url, int result) {}

    /**
     * Receives the same UserProfile model type that RtcEngine.setPublishState and
     * setChannelProfile take.
     */
    public void onChannelMediaInfo(int code, UserProfile msg) {}

    public void onLocalAudioVolumeIndication(int volume) {}

    public void onApplicationStateChanged(boolean back) {}


}
