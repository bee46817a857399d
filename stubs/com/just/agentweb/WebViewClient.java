/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb, package com.just.agentweb): not the library itself, a small
 * working replacement over android.webkit.WebView with the members that the app calls.
 */
package com.just.agentweb;

/**
 * The WebViewClient to give AgentWeb; AgentWeb calls it from its own client, after its own handling.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
