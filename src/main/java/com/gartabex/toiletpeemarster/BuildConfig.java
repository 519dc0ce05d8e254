package com.gartabex.toiletpeemarster;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.gartabex.toiletpeemarster";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "0.7.6";
}
