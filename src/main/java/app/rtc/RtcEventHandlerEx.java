/*
 * Adds three more no-op callbacks to RtcEventHandler2; a subclass overrides only the ones it
 * needs.
 */
package app.rtc;

public abstract class RtcEventHandlerEx extends RtcEventHandler2{

    public void onNetworkQualityExtra(int uid, int txQuality, short delay, short lost) {}

    public void onVideoFrameExtra(int uid, int type, short width, short height) {}

    public void onAudioFrame(byte[] data) {}
}
