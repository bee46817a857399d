package app.rtc;

/**
 * Statistics that RtcEventHandler reports for a connection.
 */
public class RtcStats {

    /**
     * Statistics of the local user's streams.
     */
    public static class LocalStats {
    }

    /**
     * Statistics of a remote user's streams.
     */
    public static class RemoteStats {
    }
}
