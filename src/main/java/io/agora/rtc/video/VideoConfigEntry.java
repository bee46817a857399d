/*
 * Plain holder for a named video setting's width, height, frame rate and bitrate.
 */
package io.agora.rtc.video;

/******************************************
 *  video/VideoConfigEntry
 *****************************************/
public class VideoConfigEntry {

	public String name;
	public int width;
	public int height;
	public int frameRate;
	public int bitrate;
}
