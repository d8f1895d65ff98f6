/*
 * Signs request text by hashing its UTF-8 bytes with MD5 and writing the 16-byte digest as 32
 * lower-case hex digits.
 */
package app.sdk.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The request signature: the MD5 of the text, in lower-case hex. */
public class SignUtils {
    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x keeps a leading zero and writes a negative byte as unsigned: 0x0a gives "0a",
            // and -1 gives "ff".
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
