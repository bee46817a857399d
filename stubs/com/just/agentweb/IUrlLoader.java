/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb, package com.just.agentweb): not the library itself, a small
 * working replacement over android.webkit.WebView with the members that the app calls.
 */
package com.just.agentweb;

/**
 * Loads pages into the WebView of an AgentWeb.
 */
public interface IUrlLoader {

    void loadUrl(String url);
}
