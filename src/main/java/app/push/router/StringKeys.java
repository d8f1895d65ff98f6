/*
 * Declares one zero constant and, when the class loads, runs a static block that calls
 * TextHelper.decode on five empty byte arrays and keeps none of the results.
 */
package app.push.router;

import app.util.text.TextHelper;

public final class StringKeys {
    /**
     * 0
     */
    public final static int ZERO_INDEX =
            0;

    static {
        // The decoded values are not kept.
        TextHelper.decode(new byte[]{}, 219);
        TextHelper.decode(new byte[]{}, 82);
        TextHelper.decode(new byte[]{}, 84);
        TextHelper.decode(new byte[]{}, 46);
        TextHelper.decode(new byte[]{}, 5);
    }

}
