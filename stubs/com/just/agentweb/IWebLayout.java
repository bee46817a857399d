/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb, package com.just.agentweb): not the library itself, a small
 * working replacement over android.webkit.WebView with the members that the app calls.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A layout holding the WebView that AgentWeb shows.
 */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    /** The layout to put into the parent. */
    V getLayout();

    /** The WebView inside the layout, or null to let AgentWeb make one. */
    T getWebView();
}
