package com.solnovik.lib_common;

/**
 * javac inlines these constants into callers, so recompile them after changes.
 */
public final class CommonConfig {


  /**
   * Debug mode. Don't release with it set to true!
   */
  public final static boolean DEBUG = false;

  /**
   * Application id aka package name.
   */
  public final static String PACKAGE_NAME = "com.solnovik.lib_common";

  /**
   * Build type.
   */
  public final static String BUILD_TYPE = "release";
}
