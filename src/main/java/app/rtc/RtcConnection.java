package app.rtc;

/**
 * The channel connection that an event of RtcEventHandler belongs to.
 */
public class RtcConnection {
}
