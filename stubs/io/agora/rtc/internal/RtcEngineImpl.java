/*
 * Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, whose served 3.4.0 needs native libraries); the tree
 * keeps its own classes of io.agora.rtc.video and .internal beside these. Not the library itself: a small working
 * replacement with the members this app uses.
 */
package io.agora.rtc.internal;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Looper;

import app.rtc.CaptureConfig;
import app.rtc.EncoderOptions;
import app.rtc.FrameBuffer;
import app.rtc.RtcChannel;
import app.rtc.RtcEngineApi;
import app.rtc.RtcEngineConfig;
import app.rtc.RtcEngineEx;
import app.rtc.RtcEventHandler2;
import app.rtc.VideoEncoderConfig;
import app.rtc.config.TranscodingConfig;
import app.rtc.media.StreamConfig;
import app.rtc.model.UserProfile;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.CropConfig;
import io.agora.rtc.video.RenderCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * The engine behind app.rtc.RtcEngine. The SDK's native library, which does its work, is not here; {@link
 * #initializeNativeLibs()} reports it loaded, so that RtcEngine.create gives the engine (one shared, a second create
 * hands it the new context and handler). The engine keeps its handlers and answers every call as not initialized.
 */
public class RtcEngineImpl extends RtcEngineEx {

    /** Agora's ERR_NOT_INITIALIZED, as the calls return it. */
    private static final int NOT_INITIALIZED = -7;

    /**
     * The handlers are stored but never called back, because nothing in this stub raises an event;
     * in the SDK, the native engine delivers its callbacks to the registered handlers.
     */
    private final java.util.List<RtcEventHandler2> handlers = new java.util.ArrayList<>();

    public RtcEngineImpl(Context context, String appId, RtcEventHandler2 handler) {
        reinitialize(context, appId, handler);
    }

    public RtcEngineImpl(RtcEngineConfig config) {
        this(config.context, config.appId, config.eventHandler);
    }

    /** True: the stand-in takes the native library's place. */
    public static boolean initializeNativeLibs() {
        return true;
    }

    /**
     * Every code gives an empty string in this stub, whereas the SDK's native call gives a text
     * description of the error.
     */
    public static String nativeGetErrorDescription(int code) {
        return "";
    }

    public static String nativeGetChatEngineVersion() {
        return "";
    }

    /**
     * This is empty in this stub, whereas the SDK reports its version string, so any caller that
     * shows or parses the version gets nothing.
     */
    public static String nativeGetSdkVersion() {
        return "";
    }

    /** Views are made on the main thread only, as the SDK demands. */
    public static void checkIfInUIThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(method + " must be called on the UI thread");
        }
    }

    /**
     * Only the handler list is reset here, and context and appId are ignored; the SDK's engine
     * uses them to set the native engine up again. A null handler leaves the list empty.
     */
    public synchronized void reinitialize(Context context, String appId, RtcEventHandler2 handler) {
        handlers.clear();
        if (handler != null) {
            handlers.add(handler);
        }
    }

    /**
     * Only the handlers are dropped here, whereas the SDK's destroy also frees the native engine.
     * The instance stays usable afterwards, and addEventHandler can fill the list again.
     */
    public synchronized void doDestroy() {
        handlers.clear();
    }

    @Override
    public synchronized void addEventHandler(RtcEventHandler2 handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    @Override
    public synchronized void setEventHandler(RtcEventHandler2 handler) {
        reinitialize(null, null, handler);
    }

    @Override
    public int setStatsEnabled(boolean enable) {
        // Like the other int calls in this stub, this does nothing and returns NOT_INITIALIZED, so
        // a caller that checks for 0 sees every call fail. The SDK's engine would apply the
        // setting and return 0 on success, or a negative code on failure.
        return NOT_INITIALIZED;
    }

    @Override
    public int getConnectionState() {
        return NOT_INITIALIZED;
    }

    @Override
    public boolean isInChannel() {
        // This is always false in this stub, since no channel can be joined (joinChannelEx below
        // only returns NOT_INITIALIZED), whereas the SDK reports whether the engine is in a
        // channel.
        return false;
    }

    @Override
    public int setLogFile(String filePath) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getLastError() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setLogPath(String path) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setLogLevel(int level) {
        return NOT_INITIALIZED;
    }

    @Override
    public int enableLastmileTest(boolean enable) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getLastmileState() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getEngineVersion() {
        return NOT_INITIALIZED;
    }

    @Override
    public String getVersionString() {
        return "";
    }

    @Override
    public long getTimestamp() {
        return 0L;
    }

    @Override
    public RtcChannel getChannel(String channelName) {
        // This gives null for any name in this stub; no channel object is ever made.
        return null;
    }

    @Override
    public int getVideoMode() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoMode(boolean blockOthers, int colorFormat, int bufferType) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getAudioMode() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioMode(boolean blockOthers, int colorFormat, int bufferType) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setLocalVideoMode(int mode) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioScenario(int audio_scenario) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoStreamFlags(int flags, int mode, boolean status) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoRenderMode(boolean isMain, io.agora.rtc.video.VideoEffectOptions options) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRemoteVideoConfig(io.agora.rtc.video.ChannelMediaRelayConfiguration config) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setPublishState(String url, UserProfile state) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setTranscodingConfig(TranscodingConfig config) {
        return NOT_INITIALIZED;
    }

    @Override
    public int addInjectStreamUrl(String url, String type, String config) {
        return NOT_INITIALIZED;
    }

    @Override
    public int muteAllRemote(int uid, boolean flag) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setClientRoleType(int type) {
        return NOT_INITIALIZED;
    }

    @Override
    public int muteRemoteStream(int uid, boolean mute) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRegionRatio(int streamId, int ratio) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setExtraInfo(String key, int value, int length) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setMediaServer(String address) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setApplicationId(String appid) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setChannelMode(String channel, String username) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRemoteVideoSink(int streamId, IVideoSink sink) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setChannelProfile(int profile, UserProfile options) {
        return NOT_INITIALIZED;
    }

    @Override
    public int joinChannelEx(String token, String token2, String token3, String channelName, int uid) {
        return NOT_INITIALIZED;
    }

    @Override
    public int leaveChannel() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setMuteOld(int index, boolean mute) {
        return NOT_INITIALIZED;
    }

    /**
     * The void calls in this stub, such as this one, do nothing at all and keep no state.
     */
    @Override
    public void setSpeakerphoneOld(boolean enable) {
    }

    @Override
    public void setVoiceChangeOld(boolean enable) {
    }

    @Override
    public void setExternalAudioOld(boolean enable) {
    }

    @Override
    public int setCameraFocus(int id) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getDeviceName(String deviceId) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getAudioDeviceCount() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioDevice(int deviceId) {
        return NOT_INITIALIZED;
    }

    @Override
    public boolean setHighQualityAudio(boolean enable) {
        return false;
    }

    @Override
    public int setStreamLifecycleOld(int type, int time) {
        return NOT_INITIALIZED;
    }

    @Override
    public int startChannelRelay(String srcChannelName, String destChannelName, String info, int uid) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setStreamUrlOld(String url, int transcodingEnabled) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioOutputOld(final boolean isOutput) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getCameraCount() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioMuteOld(final boolean mute) {
        return NOT_INITIALIZED;
    }

    /**
     * This returns 0 and changes nothing, whatever gain is passed.
     */
    @Override
    public float setAudioGain(final float gain) {
        return 0f;
    }

    @Override
    public void setAudioEnabledState(boolean local, boolean bgm, boolean remote) {
    }

    @Override
    public int setVideoEnabledState(boolean local, boolean camera, boolean remote) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setUserAccount(final int uid, final String name) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setLocalPosition(final float x, final float y) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRelativePosition(final float x, final float y) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setDefaultAudioRoute(int speaker) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRemoteLogLevel(final String params, final String result) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setBoolParameter(final String name, final boolean value) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setParameters(final String name, final StreamConfig value) {
        return NOT_INITIALIZED;
    }

    @Override
    public String getParameterValue(final String name, final String value) {
        return "";
    }

    @Override
    public int setVideoConfig(final VideoEncoderConfig config) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getMaxVolume() {
        return NOT_INITIALIZED;
    }

    @Override
    public int enableLocalVideo(boolean mute) {
        return NOT_INITIALIZED;
    }

    @Override
    public boolean isLocalVideoMuted() {
        return false;
    }

    @Override
    public int setRemoteVolume(int uid, int index) {
        return NOT_INITIALIZED;
    }

    @Override
    public int enableSpeakerphone(boolean enabled) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioPlaybackDevice(int type) {
        return NOT_INITIALIZED;
    }

    @Override
    public int enableLocalAudio(boolean mute) {
        return NOT_INITIALIZED;
    }

    @Override
    public boolean isLocalAudioMuted() {
        return false;
    }

    @Override
    public int setEncryptionKey(String type, String option) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioFrameRange(int sampleRate, int channels, int mode, int samplesPerCall) {
        return NOT_INITIALIZED;
    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        return false;
    }

    @Override
    public boolean isVideoSupported(io.agora.rtc.video.AgoraVideoFrame size) {
        return false;
    }

    @Override
    public int setRemoteRenderMode(io.agora.rtc.video.ChannelMediaRelayConfiguration canvas) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoConfigEntry(String uid, CropConfig streamType) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setEncoderConfig(RenderCanvas config) {
        return NOT_INITIALIZED;
    }

    @Override
    public int updateEncoderConfig(RenderCanvas config) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setCaptureConfig(CaptureConfig config) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setEncoderOptions(EncoderOptions options) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoCropRegion(int left, int right, int top, int bottom) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoSource(IVideoSource source) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoEncoder(VideoEncoderConfiguration type) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoBitrate(final int kbps) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoFps(final int fps) {
        return NOT_INITIALIZED;
    }

    @Override
    public RtcEngineApi getEngineApi() {
        // This gives null in this stub; no engine API object is ever made.
        return null;
    }

    @Override
    public int setVideoEffect(int back) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getAudioMixingPosition() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoStreamType(io.agora.rtc.video.CameraCapturerConfiguration streamType) {
        return NOT_INITIALIZED;
    }

    @Override
    public int sendRawData(int type, byte[] data) {
        return NOT_INITIALIZED;
    }

    @Override
    public int sendCustomMessage(String userId, int offline, String message) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setCameraZoom(final int zoom) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setSubscribeOption(FrameBuffer option, int index) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setPublishOption(boolean audio, io.agora.rtc.internal.EncryptionConfig router) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getPlayoutVolume() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getRecordingVolume() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioQuality(int quality) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setEncryptionMode(int encryptionMode) {
        return NOT_INITIALIZED;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public int setAudioProfile(int profile) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setCameraExposure(double value) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setAudioSampleRate(final int sampleRate) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRecordingSampleRate(final int recordingSampleRate, int playSampleRate) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setCameraTorchOld(boolean isOn) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setErrorHandler(io.agora.rtc.internal.LastmileProbeConfig handle) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setNoiseSuppression(boolean enabled) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoDimensionsRange(int widthMin, int widthMax) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setPreviewRegion(int x, int y) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setLocalVideoRenderer(IVideoSink sink) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setEncryptionSecretOld(String secret) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getDuration() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getCallCount() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getNetworkQuality() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getConnectionState(int uid) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getVersionCode() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setClientRole(int role) {
        return NOT_INITIALIZED;
    }

    @Override
    public int startEchoTest() {
        return NOT_INITIALIZED;
    }

    @Override
    public int stopEchoTest() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRemoteAudioPath(String pcmPath) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getSpeakerVolumeOld() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getAudioVolume() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getPlayoutDevice() {
        return NOT_INITIALIZED;
    }

    @Override
    public int pushExternalAudio(byte[] iter, int oport) {
        return NOT_INITIALIZED;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int setEncryptionSecret(String key) {
        return NOT_INITIALIZED;
    }

    @Override
    public boolean disableMediaBufferOp() {
        return false;
    }

    @Override
    public int enableInEarMonitoring(boolean enable) {
        return NOT_INITIALIZED;
    }

    @Override
    public int pushExternalVideo(byte[] data, long time) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setPlaybackVolume(int vol) {
        return NOT_INITIALIZED;
    }

    @Override
    public int publish(boolean audio, boolean video) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoParametersOld(io.agora.rtc.video.VideoConfigEntry params) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoProfile(int width, int height, int frameRate) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setVideoProfileOld(int width, int height, int frameRate, int bitrate) {
        return NOT_INITIALIZED;
    }

    @Override
    public int muteLocalAudio(boolean mute) {
        return NOT_INITIALIZED;
    }

    @Override
    public int muteLocalVideo(boolean mute) {
        return NOT_INITIALIZED;
    }

    @Override
    public int enableAudioStats(boolean enable) {
        return NOT_INITIALIZED;
    }

    @Override
    public int enableVideoStats(boolean enable) {
        return NOT_INITIALIZED;
    }

    @Override
    public int muteAllRemoteAudio(boolean mute) {
        return NOT_INITIALIZED;
    }

    @Override
    public int muteAllRemoteVideo(boolean mute) {
        return NOT_INITIALIZED;
    }

    @Override
    public int enableDualStream(boolean enable) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setDefaultMuteAllRemoteStreams(boolean mute) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setHighQualityVideoOld(boolean enable) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRemoteVideoStreamType(int uid, int streamType) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRemoteUserPriority(int uid, int userPriority) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int uid, int streamType) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRemotePosition(int uid, double pan, double gain) {
        return NOT_INITIALIZED;
    }

    @Override
    public int startPreview() {
        return NOT_INITIALIZED;
    }

    @Override
    public int stopPreview() {
        return NOT_INITIALIZED;
    }

    @Override
    public int pauseAudio() {
        return NOT_INITIALIZED;
    }

    @Override
    public int resumeAudio() {
        return NOT_INITIALIZED;
    }

    @Override
    public int stopRecordingOld() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getAudioModeOld() {
        return NOT_INITIALIZED;
    }

    @Override
    public int getVideoModeOld() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setSpeakerVolumeOld(int volume) {
        return NOT_INITIALIZED;
    }

    @Override
    public float getAudioGain() {
        return 0f;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        return NOT_INITIALIZED;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setSurfaceMode(boolean useTextureView) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRenderQuality(int quality) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRenderFps(int fps) {
        return NOT_INITIALIZED;
    }

    @Override
    public int getRenderState() {
        return NOT_INITIALIZED;
    }

    @Override
    public int setEglContext(EGLContext eglContext) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setEglContextLegacy(javax.microedition.khronos.egl.EGLContext eglContext) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setRenderOption(int option) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setPreviewMirror(boolean mirror) {
        return NOT_INITIALIZED;
    }

    @Override
    public int setFlagOption(String flag, boolean enable) {
        return NOT_INITIALIZED;
    }

    @Override
    public String getOptionValue(String option) {
        return "";
    }

    /**
     * This gives an empty string in this stub, and nothing is written to filePath.
     */
    @Override
    public String takeSnapshot(String filePath ,int OS, int uid, int date) {
        return "";
    }

    @Override
    public int pushTextureFrame(int texId, EGLContext eglContext, int displayXMS,int displayYNS,long displaytime) {
        return NOT_INITIALIZED;
    }

    @Override
    public int pushTextureFrameLegacy(int texId, javax.microedition.khronos.egl.EGLContext eglContext, int displayXMS,int displayYNS,long displaytime) {
        return NOT_INITIALIZED;
    }
}
