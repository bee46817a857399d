package app.rtc.media;

/**
 * Settings of an injected or published stream.
 */
public class StreamConfig {
}
