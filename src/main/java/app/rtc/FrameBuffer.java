/*
 * Declares a byte-array buffer: available count, timed read, timestamped write.
 */
package app.rtc;

public interface FrameBuffer {
    int RESULT_SUCCESS = 0;
    int RESULT_FAILURE = -1;

    int available();

    byte[] readBuffer(long timeout);

    void writeBuffer(byte[] data, int length, long timestamp);
}
