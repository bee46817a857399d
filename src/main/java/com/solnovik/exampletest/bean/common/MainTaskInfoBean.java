package com.solnovik.exampletest.bean.common;

/**
 * The home tasks of one mode type, as the server sends them. No caller reads its fields yet.
 */
public class MainTaskInfoBean {
}
