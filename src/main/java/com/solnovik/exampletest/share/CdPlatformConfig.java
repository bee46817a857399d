/*
 * Holds per-platform credentials keyed by CdPlatform and assembled through Builder. build hands
 * the builder's map over by reference, so later put calls on the same builder also show up in
 * configs that were already built. get returns null for any platform that was never put.
 */
package com.solnovik.exampletest.share;

import java.util.EnumMap;
import java.util.Map;

public class CdPlatformConfig {

    private Map<CdPlatform, CdPlatformConfigParams> mPlatformParamsMap;

    private CdPlatformConfig() {
    }

    public CdPlatformConfig(Builder builder) {
        mPlatformParamsMap = builder.mPlatformParamsMap;
    }

    public CdPlatformConfigParams get(CdPlatform platform) {
        return mPlatformParamsMap.get(platform);
    }


    public static class Builder {

        private Map<CdPlatform, CdPlatformConfigParams> mPlatformParamsMap;

        public Builder() {
            mPlatformParamsMap = new EnumMap<CdPlatform, CdPlatformConfigParams>(CdPlatform.class);
        }

        /**
         * A second put for the same platform replaces the first; an EnumMap rejects a null key
         * with NullPointerException.
         */
        public Builder put(CdPlatform platform, CdPlatformConfigParams prPlatformConfigParams) {
            mPlatformParamsMap.put(platform, prPlatformConfigParams);
            return this;
        }

        public CdPlatformConfig build() {
            return new CdPlatformConfig(this);
        }
    }

}
