/*
 * Decodes Base64 text, takes its first 16 bytes as the CBC IV, and decrypts the rest with the
 * fixed key into a UTF-8 string.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The config server's response encoding: Base64 of a 16-byte IV followed by the AES/CBC/PKCS5
 * ciphertext of the UTF-8 text. The key below is its only copy.
 */
public final class AesDecrypter {
    static final byte[] KEY = "fa8d3c17b2e94c05".getBytes(Charset.forName("UTF-8"));

    /**
     * Throws when the text is not in this encoding, e.g. plain JSON.
     */
    public static String decrypt(String text) throws Exception {
        // Throws IllegalArgumentException when the text is not valid Base64.
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"),
                new IvParameterSpec(Arrays.copyOf(data, 16)));
        // With fewer than 16 bytes the length goes negative and doFinal throws; a wrong key or
        // corrupt data fails on the padding check.
        return new String(cipher.doFinal(data, 16, data.length - 16), Charset.forName("UTF-8"));
    }
}
