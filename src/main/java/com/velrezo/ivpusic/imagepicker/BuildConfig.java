package com.velrezo.ivpusic.imagepicker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.velrezo.ivpusic.imagepicker";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "豆豆狐";
}
