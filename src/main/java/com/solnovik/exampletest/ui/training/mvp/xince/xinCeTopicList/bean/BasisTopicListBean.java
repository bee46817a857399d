/*
 * Empty class that declares no fields, methods or constructors of its own.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean;

public class BasisTopicListBean {
}
