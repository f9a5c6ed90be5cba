package com.jalvovio.weather.util;

/**
 * Values that the app reads at launch and uses later.
 */
public class AppConfig {
    /** The WebView's user agent; the weather requests send it. */
    public static String userAgent;
}
