/*
 * Wraps a single public tag string set at construction.
 */
package city.picker.model;

public class CityTag {
    public String tag;

    public CityTag(String tag) {
        this.tag = tag;
    }
}
