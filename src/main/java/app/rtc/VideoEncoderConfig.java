package app.rtc;

/**
 * Video encoder settings of a channel.
 */
public class VideoEncoderConfig {
}
