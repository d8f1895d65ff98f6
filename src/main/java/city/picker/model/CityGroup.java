/*
 * Declares an empty class with no fields or behavior.
 */
package city.picker.model;

public class CityGroup {
}
