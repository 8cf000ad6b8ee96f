/*
 * Checks, under Robolectric so that android.util.Base64 works, that AesDecrypter.decrypt undoes
 * one message format and throws on text outside it. The test builds the message itself. It
 * encrypts the JSON with AES in CBC mode with PKCS5 padding, using AesDecrypter.KEY and a fixed
 * 16-byte IV. It then puts the IV bytes in front of the ciphertext and Base64-encodes the whole.
 */
package fitness.flatstomach.homeworkout.absworkout.util;

import android.app.Application;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesDecrypterTest {

    @Test
    public void decryptsTheServerEncodingAndRejectsPlainJson() throws Exception {
        String json = "{\"code\":200,\"data\":{\"latest_version\":\"5\"}}";
        byte[] iv = "0123456789abcdef".getBytes(Charset.forName("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AesDecrypter.KEY, "AES"), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(json.getBytes(Charset.forName("UTF-8")));
        // The JSON is 42 bytes, which PKCS5 pads to 48 bytes of ciphertext, so the message is 64
        // bytes: the IV in 0 to 15 and the ciphertext from 16 on.
        byte[] message = new byte[16 + body.length];
        System.arraycopy(iv, 0, message, 0, 16);
        System.arraycopy(body, 0, message, 16, body.length);

        assertEquals(json, AesDecrypter.decrypt(Base64.encodeToString(message, Base64.DEFAULT)));
        try {
            // DecryptInterceptor passes a body on unchanged only when decrypt throws.
            AesDecrypter.decrypt(json);
            fail();
        } catch (Exception expected) {
        }
    }
}
