/*
 * An empty public class with no fields, methods or declared constructors.
 */
package com.solnovik.exampletest.bean.xingce;

public class BasisTopicListBean {
}
