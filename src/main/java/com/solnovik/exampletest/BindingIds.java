/*
 * Binding variable ids; InnerBrLookup names 0 "_all" and 1 "click".
 */
package com.solnovik.exampletest;

/**
 * DataBinding variable ids.
 */
public class BindingIds {
  public static final int ALL = 0;
  public static final int CLICK = 1;
}
