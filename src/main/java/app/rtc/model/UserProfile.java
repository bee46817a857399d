package app.rtc.model;

/**
 * Publishing profile of a user in a channel.
 */
public class UserProfile {
}
