/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb, package com.just.agentweb): not the library itself, a small
 * working replacement over android.webkit.WebView with the members that the app calls.
 */
package com.just.agentweb;

import android.webkit.WebSettings;

/**
 * The settings that AgentWeb applied to its WebView.
 */
public interface IAgentWebSettings {

    WebSettings getWebSettings();
}
