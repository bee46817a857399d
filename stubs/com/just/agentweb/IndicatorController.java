/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb:agentweb, package com.just.agentweb): not the library itself, a small
 * working replacement over android.webkit.WebView with the members that the app calls.
 */
package com.just.agentweb;

/**
 * Controls the loading indicator over the page.
 */
public interface IndicatorController {

    /** Hides the indicator, as when the page has loaded. */
    void finish();
}
