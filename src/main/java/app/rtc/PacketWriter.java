/*
 * One method takes packet bytes with a long timestamp and returns int.
 */
package app.rtc;

public interface PacketWriter {
    int writePacket(byte[] data, long timestamp);
}
