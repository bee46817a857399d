/*
 * Compile-time constants for the music library: debug off, release build type, package name.
 */
package com.example.musiclibrary;

public final class MusicBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.musiclibrary";
  public static final String BUILD_TYPE = "release";
}
