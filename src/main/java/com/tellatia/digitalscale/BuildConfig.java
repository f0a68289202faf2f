package com.tellatia.digitalscale;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.tellatia.digitalscale";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 12;

  public static final String VERSION_NAME = "10.0.0";
}
