package com.evrobex.avatar;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.evrobex.avatar";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "onlinePlatNoLog";

  public static final String VERSION_NAME = "2.0.3";

  public static final int VERSION_CODE = 191;

  public static final String FLAVOR_env = "online";

  public static final String FLAVOR_app = "plat";

  public static final String FLAVOR_log = "noLog";
  public static final String BUILD_TIME = "1724055818482";
  public static final String YUAN_TI_BASE_URL = "https://api.service.example/";

  public static final String CHANNEL = "zlj";

  public static final boolean LOG_SWITCH_ON = false;

  public static final String TXIM_APPID = "YOUR_TXIM_APPID";
}
