/*
 * Attribute array and index that ShimmerHelper uses to read reflectionColor from layout
 * attributes.
 */
package app.ui.shimmer;

public final class ShimmerAttrs {
  public static final int[] ShimmerView = new int[] {
    0x7f040431
  };

  public static final int ShimmerView_reflectionColor = 0;
}
