/*
 * Declares one configure step that receives a Context and a target of type T.
 */
package com.solnovik.exampletest.glide;

import android.content.Context;

public interface ModuleInitializer<T extends ImageTarget> {
    void configure(Context context, T target);
}
