/*
 * Process-wide ad width, 320 until ScreenWidthListener stores a measured dp width.
 */
package app.sdk.ads.layout;

public class ScreenConfig {
    public static int defaultWidth = 320;
}
