/*
 * Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live, a vendor jar that needs its own servers; not served).
 * Not the library itself: a small working replacement with the members this app uses.
 */
package com.bokecc.sdk.mobile.live.pojo;

/**
 * A broadcast (announcement) sent to everyone in a live room.
 */
public class BroadCastMsg {
}
