/*
 * Stand-in for the Vhall live SDK (com.vhall.business / com.vhall.player, a vendor AAR that needs native libraries and
 * its own servers; not served) and its demo UI module (com.vhall.uilibs). Not the library itself: a small working
 * replacement with the members this app uses.
 */
package com.vhall.uilibs;

import java.io.Serializable;

/**
 * The settings of a broadcast or a watch: broadcast id and token, resolution type, video bitrate and frame rate,
 * the id of the webinar to watch, its password key and the buffer length in seconds.
 */
public class Param implements Serializable {

    public String broId;
    public String broToken;
    public int pixel_type;
    public int videoBitrate;
    public int videoFrameRate;
    public String watchId;
    public String key;
    public int bufferSecond;
}
