package com.mitatia.pro;

public final class BuildConfig {
    public static final String API_BASE_URL = "https://streaming.example/api/";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.mitatia.pro";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "2.0.0";
}
