/*
 * Declares four boolean callbacks taking frame bytes, length, width, height and int timestamp;
 * onFrameRendered alone adds a type.
 */
package app.rtc;

public interface FrameProcessor {
    boolean onFrameCaptured(byte[] data, int length, int width, int height, int timestamp);
    boolean onFrameRendered(byte[] data, int length, int width, int height, int timestamp, int type);
    boolean onFrameEncoded(byte[] data, int length, int width, int height, int timestamp);
    boolean onFrameDecoded(byte[] data, int length, int width, int height, int timestamp);
}
