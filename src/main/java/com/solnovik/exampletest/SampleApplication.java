/*
 * Starts the app through TinkerApplication, giving it a flag value, the delegate application
 * class, the loader class and false.
 */
package com.solnovik.exampletest;

import com.tencent.tinker.loader.app.TinkerApplication;

public class SampleApplication extends TinkerApplication {
    public SampleApplication() {
        super(15,
                "com.solnovik.exampletest.AppApplication",
                "com.tencent.tinker.loader.TinkerLoader",
                false);
    }
}
