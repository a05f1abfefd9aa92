package com.briritia.taxiclient;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briritia.taxiclient";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodHuawei";
  public static final int VERSION_CODE = 242;
  public static final String VERSION_NAME = "2.4.1null.242";
  public static final String API_BASE_URL = "https://service-host.example/app_api/api/v1/";
  public static final String SOCKET_BASE_URL = "service-host.example:9040";
  public static final String FLAVOR_platform = "huawei";
  public static final String FLAVOR_server = "prod";
}
