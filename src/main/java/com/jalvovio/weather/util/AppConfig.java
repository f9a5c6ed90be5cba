/*
 * A static holder; userAgent stays null until something assigns it.
 */
package com.jalvovio.weather.util;

public class AppConfig {
    /** The WebView's user agent; the weather requests send it. */
    public static String userAgent;
}
