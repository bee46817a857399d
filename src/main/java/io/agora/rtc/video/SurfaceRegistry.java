/*
 * Keeps a map from user id to Renderer, plus one default Renderer held apart from that map.
 */
package io.agora.rtc.video;

import java.util.HashMap;
import java.util.Map;

/******************************************
 *  video/SurfaceRegistry
 *****************************************/

public class SurfaceRegistry {

	private Renderer defaultRenderer = null;
	private Map<String, Renderer> renderers = null;
	
	public SurfaceRegistry() {
		renderers = new HashMap<String, Renderer>();
		defaultRenderer = new Renderer(null, null, 0);
	}
	
	/**
	 * Returns the live map rather than a copy, so changes made through it alter the registry.
	 */
	public Map<String, Renderer> getRenderers() {
		return renderers;
	}

	public Renderer getDefaultRenderer() {
		return defaultRenderer;
	}

	public void removeRenderer(String userId) {
		renderers.remove(userId);
	}
	
	/**
	 * HashMap.put replaces any renderer already stored under the same id.
	 */
	public void addRenderer(String userId, Renderer renderer) {
		renderers.put(userId, renderer);
	}
	
	public void setDefaultRenderer(Renderer renderer) {
		defaultRenderer = renderer;
	}
}
