/*
 * An abstract control surface for one channel. Its only concrete state is an event handler
 * reference, written by setEventHandler and read by getEventHandler. Every media, publishing and
 * stream operation is abstract. All of them return an int except getCurrentChannel and
 * getChannelId, which return a String. RtcEngine.getChannel(String) is declared to hand back
 * objects of this type.
 */
package app.rtc;

import app.rtc.media.StreamConfig;
import app.rtc.VideoEncoderConfig;
import app.rtc.model.ChannelOptions;
import io.agora.rtc.mediaio.IVideoSink;

public abstract class RtcChannel {
    /**
     * Typed RtcEventHandler, not the RtcEventHandler2 that RtcEngine.create takes, so a channel's
     * callbacks go through a different handler type from the engine's. The field stays null until
     * setEventHandler is called.
     */
    private RtcEventHandler eventHandler;

    public RtcChannel(){
        // Assigns the same null a field gets by default, so a new channel starts with no handler.
        eventHandler = null;
    }

    public void setEventHandler(RtcEventHandler eventHandler){
        // Replaces any earlier handler without keeping it. Passing null clears the field.
        this.eventHandler = eventHandler;
    };

    public RtcEventHandler getEventHandler() {
        // Returns null when no handler has been set or after setEventHandler(null), so callers
        // must check the result before use.
        return eventHandler;
    }

    /**
     * Deprecated like setChannelKey below, but both are still abstract, so every concrete subclass
     * must implement them.
     */
    @Deprecated
    public abstract int setEncryptionSecret(String secret);

    @Deprecated
    public abstract int setChannelKey(String key);

    public abstract int setVideoEncoderConfig(VideoEncoderConfig config);

    public abstract int setClientRole(int role);

    public abstract int setVideoProfile(int width, int height, int frameRate);

    public abstract int leaveChannel();

    public abstract int joinChannelWithKey(String token, String channel, ChannelOptions option);

    public abstract int joinChannelWithInfo(String key, String channelId, int uid, ChannelOptions channelMediaOption);

    public abstract int setRemoteVideoRenderer(int uid, IVideoSink renderer);

    public abstract int setRemoteVideoStreamType(int uid, int streamType);

    public abstract int publish(boolean audio, boolean video);

    public abstract int unpublish();

    public abstract int stopPreview();

    public abstract int startPreview();

    public abstract int muteLocalAudio(boolean mute);

    public abstract int muteLocalVideo(boolean mute);

    public abstract int setRemoteStreamMute(int uid, boolean mute);

    public abstract int muteRemoteVideo(int uid, boolean mute);

    public abstract int setRemotePosition(int uid, double pan, double gain);

    public abstract int setRemoteDefaultVideoStreamType(int uid, int streamType);

    public abstract int setLocalRenderMode(io.agora.rtc.video.ChannelMediaRelayConfiguration canvas);

    public abstract int setRemoteRenderMode(io.agora.rtc.video.ChannelMediaRelayConfiguration canvas);

    public abstract int setRemoteUserPriority(int uid, int userPriority);

    public abstract int muteRemoteAudio(String id, boolean mute);

    public abstract int addInjectStreamUrl(String url, StreamConfig config);

    public abstract int getStreamId();

    public abstract int setLocalPublishState(boolean enabled, io.agora.rtc.internal.EncryptionConfig config);

    public abstract int getCallId();

    public abstract int addPublishUrl(String url);

    public abstract int removePublishUrl(String url);

    public abstract String getCurrentChannel();

    public abstract String getChannelId();

    public abstract int startRecording(String path);

    public abstract int sendMetadata(int type, byte[] data);

    public abstract int sendStreamMessage(FrameBuffer buffer, int type);

    public abstract int kickUser(int uid);

    public abstract int enableAudioStats(boolean enable);

    public abstract int enableVideoStats(boolean enable);
}
