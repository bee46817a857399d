package com.solnovik.exampletest.bean.common;

import java.io.Serializable;
import java.util.Map;

/**
 * A map that a Bundle can carry as a Serializable.
 */
public class SerializableMap implements Serializable {

    private Map<String, ?> map;

    public SerializableMap(Map<String, ?> map) {
        this.map = map;
    }

    public Map<String, ?> getMap() {
        return map;
    }
}
