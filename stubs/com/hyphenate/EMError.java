/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate;

/**
 * Error codes handed to callbacks and carried by {@link com.hyphenate.exceptions.HyphenateException}.
 */
public class EMError {

    public static final int GENERAL_ERROR = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int SERVER_NOT_REACHABLE = 300;
    public static final int MESSAGE_INVALID = 500;
    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_PERMISSION_DENIED = 603;
}
