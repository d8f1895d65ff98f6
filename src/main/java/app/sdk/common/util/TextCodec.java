package app.sdk.common.util;

import android.util.Base64;

/** Decodes the text of an encoded replacement config asset (Base64). */
public class TextCodec {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
