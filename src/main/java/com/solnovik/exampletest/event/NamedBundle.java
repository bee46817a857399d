/*
 * Mutable pair of a name and an Android Bundle. The constructor sets only the name, so getBundle
 * returns null until setBundle is called.
 */
package com.solnovik.exampletest.event;

import android.os.Bundle;

public class NamedBundle {
    private String name;
    private Bundle bundle;

    public NamedBundle(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
