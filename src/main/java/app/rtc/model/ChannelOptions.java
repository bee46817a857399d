package app.rtc.model;

/**
 * Options for joining a channel.
 */
public class ChannelOptions {
}
