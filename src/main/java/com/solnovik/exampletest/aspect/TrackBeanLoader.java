/*
 * Parses the track.json asset into a TrackBean with Gson, behind a singleton that the nested
 * holder class creates lazily.
 */
package com.solnovik.exampletest.aspect;

import com.google.gson.Gson;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.bean.track.TrackBean;
import com.solnovik.exampletest.utils.AssetReader;

public class TrackBeanLoader {

	public static TrackBeanLoader getInstance() {
		return InstanceHolder.INSTANCE;
	}


	private static class InstanceHolder {
		private static TrackBeanLoader INSTANCE = new TrackBeanLoader();
	}

	public TrackBean trackBean;

	public com.solnovik.exampletest.bean.track.TrackBean getTrackBean() {
		String json = new AssetReader().readAssetAsString(AppApplication.getContext(), "track.json");
		// Only the first call parses. Later calls return the cached bean, so a later asset change
		// has no effect on the result.
		if (trackBean == null) {
			trackBean = parseTrackBean(json);
		}
		return trackBean;
	}

	public TrackBean parseTrackBean(String json) {
		return new Gson().fromJson(json, TrackBean.class);
	}
}
