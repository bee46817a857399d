package app.rtc.model;

/**
 * Settings that the engine API is configured and initialised with.
 */
public class RtcConfig {
}
