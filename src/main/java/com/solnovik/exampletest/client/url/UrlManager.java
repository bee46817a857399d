package com.solnovik.exampletest.client.url;

/**
 * Whether KtUrlInterceptor moves the Kotlin client's requests onto its global domain; it does unless switched off.
 */
public class UrlManager {

    private static final UrlManager INSTANCE = new UrlManager();

    private volatile boolean enabled = true;

    public static UrlManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
