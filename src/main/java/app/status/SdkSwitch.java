package app.status;

/**
 * Turns the SDK's reporting off for the rest of the process.
 */
public class SdkSwitch {

    private static volatile boolean closed;

    private SdkSwitch() {
    }

    public static boolean isClosed() {
        return closed;
    }

    public static void setClosed(boolean closed) {
        SdkSwitch.closed = closed;
    }
}
