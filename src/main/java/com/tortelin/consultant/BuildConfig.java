package com.tortelin.consultant;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tortelin.studio";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "studio";
    public static final int VERSION_CODE = 2165;
    public static final String VERSION_NAME = "2.19.7";

    public static final String BAIDU_VOICE_APP_ID = "YOUR_BAIDU_VOICE_APP_ID";
    public static final String BAIDU_VOICE_APP_KEY = "YOUR_BAIDU_VOICE_APP_KEY";
    public static final String BAIDU_VOICE_SECRET = "YOUR_BAIDU_VOICE_SECRET";
}
