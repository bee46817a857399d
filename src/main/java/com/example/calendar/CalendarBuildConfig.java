/*
 * Compile-time constants for the calendar library: debug off, release build type, package name.
 */
package com.example.calendar;

public final class CalendarBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.calendar";
  public static final String BUILD_TYPE = "release";
}
