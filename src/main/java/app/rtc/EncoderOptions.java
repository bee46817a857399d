package app.rtc;

/**
 * Encoder options of the engine.
 */
public class EncoderOptions {
}
