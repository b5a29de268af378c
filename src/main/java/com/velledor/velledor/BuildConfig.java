package com.velledor.velledor;

/**
 * A class to hold build-specific attributes, such as version numbers.
 */
public final class BuildConfig {
	public static final String APPLICATION_ID = "com.velledor.velledor";
	public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean ISMOCK = false;
    public static final boolean ISRELEASE = true;
    public static final boolean LOG_DEBUG = false;
    public static final boolean SHOWTESTPAGE = false;
    public static final boolean SKIPLOGIN = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
}
