/*
 * Stand-in for the Vhall live SDK (com.vhall.business / com.vhall.player, a vendor AAR that needs native libraries and
 * its own servers; not served) and its demo UI module (com.vhall.uilibs). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.vhall.business;

/**
 * The message channel of a webinar (chat, documents, lotteries, ...).
 */
public class MessageServer {

    /**
     * One message of the channel.
     */
    public static class MsgInfo {
    }
}
