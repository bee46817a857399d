/*
 * Maps each SharePlatform to its AppCredentials. The map is filled through the nested builder and
 * read by ShareManager.init.
 */
package com.solnovik.exampletest.share;

import java.util.EnumMap;
import java.util.Map;

public class PlatformRegistry {

    private Map<SharePlatform, AppCredentials> platforms;

    private PlatformRegistry() {
    }

    public AppCredentials getConfig(SharePlatform sharePlatform) {
        return platforms.get(sharePlatform);
    }

    public PlatformRegistry(PlatformRegistryBuilder builder) {
        this.platforms = builder.platforms;
    }

    public static class PlatformRegistryBuilder {
        /**
         * An EnumMap accepts only SharePlatform keys and rejects a null key.
         */
        private Map<SharePlatform, AppCredentials> platforms = new EnumMap<>(SharePlatform.class);

        public PlatformRegistry build() {
            return new PlatformRegistry(this);
        }

        /**
         * Registering a platform twice keeps the last credentials. The built registry uses this
         * same map, so later register calls on the same builder also appear in it.
         */
        public PlatformRegistryBuilder register(SharePlatform platform, AppCredentials credential) {
            platforms.put(platform, credential);
            return this;
        }

    }

}
