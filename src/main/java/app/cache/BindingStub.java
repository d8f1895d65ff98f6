/*
 * Declares an empty class with no fields or methods.
 */
package app.cache;

public class BindingStub {
}
