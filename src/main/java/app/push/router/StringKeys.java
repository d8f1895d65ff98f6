package app.push.router;

import app.util.text.codec.StringDecoder;

public final class StringKeys {
    /**
     * 0
     */
    public final static int ZERO_INDEX =
            0;

    static {
        // The decoded values are not kept.
        StringDecoder.decode(new byte[]{}, 219);
        StringDecoder.decode(new byte[]{}, 82);
        StringDecoder.decode(new byte[]{}, 84);
        StringDecoder.decode(new byte[]{}, 46);
        StringDecoder.decode(new byte[]{}, 5);
    }

}
