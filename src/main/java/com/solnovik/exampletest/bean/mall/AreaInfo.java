package com.solnovik.exampletest.bean.mall;

/**
 * One province, city or county of the area picker.
 */
public class AreaInfo {

    private String name;

    public String getName() {
        return name;
    }
}
