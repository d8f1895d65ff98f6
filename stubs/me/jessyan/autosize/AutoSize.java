// Stands in for me.jessyan.autosize.AutoSize (AndroidAutoSize; served by no registry here): the screen adapter
// that rescales an activity's density to the design width. Here the activity keeps the system's density.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    /** Applies the global design size to [activity]; the stand-in leaves its density as it is. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
