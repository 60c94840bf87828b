package com.zaldevex.android.manager.authentication.advice;

import org.apache.commons.codec.binary.Base32;

import java.nio.ByteBuffer;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The six-digit dynamic code of the current 30-second window (time-based one-time password:
 * HMAC-SHA1 of the window number under the Base32 secret the server handed out).
 */
public class DynamicCodeGenerator {

    /** The code for now; null when there is no secret or it can't be used. */
    public static String generate(String secret) {
        return generate(secret, System.currentTimeMillis());
    }

    public static String generate(String secret, long timeMillis) {
        if (secret == null || secret.length() == 0) {
            return null;
        }
        try {
            byte[] key = new Base32().decode(secret.toUpperCase(Locale.US));
            byte[] counter = ByteBuffer.allocate(8).putLong(CountdownCounter.getCounterValue(timeMillis)).array();
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(counter);
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format(Locale.US, "%06d", binary % 1000000);
        } catch (Exception e) {
            return null;
        }
    }
}
