package app.rtc.config;

/**
 * Transcoding layout of a live stream.
 */
public class TranscodingConfig {
}
