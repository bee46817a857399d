package com.solnovik.exampletest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solnovik.exampletest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "basic";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "3.6.4";
  public static final String SHANGAN_URL = "http://portal.example";
  public static final String FLAVOR_GROUP = "common";
  public static final String GUIDE_URL = "http://api.example/apph5/#/guide/";
  public static final String API_URL = "https://api.example";
}
