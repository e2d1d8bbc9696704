package com.kc.openset.advertisers.tanx;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.kc.openset.advertisers.tanx";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";

  public static final String ADVERTISERS_ADAPTER_VERSION = "3.5.5.1";

}
