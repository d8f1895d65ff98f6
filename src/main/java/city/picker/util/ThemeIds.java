/*
 * Global mutable resource-ID slots for the primary and text colors, which stay zero until
 * assigned.
 */
package city.picker.util;

public class ThemeIds {
    public static int colorPrimaryId;
    public static int colorTextId;
}
