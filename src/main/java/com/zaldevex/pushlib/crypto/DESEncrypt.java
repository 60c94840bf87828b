/*
 * Encrypts a string, or a map flattened to "key=value&..." text, with DES in CBC mode and PKCS5
 * padding, returning the ciphertext as hex, and turns such hex back into UTF-8 text. Each public
 * method packs its arguments and a join point into a closure and hands it to TraceAspect's around
 * advice. The work is done in the package-level encryptText, encryptMapBody and decryptText
 * methods, which the closures call when run. Inside those workers, crypto and encoding exceptions
 * are caught, printed and turned into null, and empty input also yields null.
 */
package com.zaldevex.pushlib.crypto;

import com.zaldevex.commonpage.gateway.HexCipher;
import android.text.TextUtils;

import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 加密工具类
 *
 */
public class DESEncrypt {

    /**
     * Returns null for null or empty content. The key and IV are rebuilt on every call from the
     * same literals decryptText uses, so changing one side breaks round trips. PKCS5 always adds 1
     * to 8 bytes: a 5-byte UTF-8 input gives 8 bytes of ciphertext and an 8-byte input gives 16,
     * before hex encoding.
     */
    static final String encryptText(String content, JoinPoint joinPoint) {
        try {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            IvParameterSpec iv = new IvParameterSpec("".getBytes());
            DESKeySpec desKey = new DESKeySpec("".getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);

            byte[] encryptedData = cipher.doFinal(content.getBytes("utf-8"));
            return HexCipher.byteArr2HexStr(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The closure state is {content, join point}, in the index order EncryptStringClosure reads
     * back. The result is whatever the around advice returns, cast to String.
     */
    public static String encrypt(String content) {
        try {
            return (String) TraceAspect.aspectOf().around(new EncryptStringClosure(new Object[]{content, Factory.makeJP(encryptPoint, null, null, content)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Joins entries as "key=value" with "&" and encrypts that text the way encryptText does. For
     * {a=1, b=x} the text is "a=1&b=x", in the map's iteration order, so maps with equal contents
     * but different iteration order give different ciphertext. A null or empty map returns null,
     * and a null value is written as "null".
     */
    static final String encryptMapBody(Map<String, Object> paramsBody, JoinPoint joinPoint) {
        if (paramsBody != null && paramsBody.size() > 0) {
            StringBuffer str = new StringBuffer();
            for (Map.Entry<String, Object> entry : paramsBody.entrySet()) {
                str.append(entry.getKey());
                str.append("=");
                str.append(entry.getValue());
                str.append("&");
            }
            // The size check above guarantees at least one pair, so the last character is the
            // trailing "&".
            str.deleteCharAt(str.length() - 1);
            String content = str.toString();
            try {
                if (TextUtils.isEmpty(content)) {
                    return null;
                }
                IvParameterSpec iv = new IvParameterSpec("".getBytes());
                DESKeySpec desKey = new DESKeySpec("".getBytes());
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey securekey = keyFactory.generateSecret(desKey);
                Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, securekey, iv);

                byte[] encryptedData = cipher.doFinal(content.getBytes("utf-8"));
                return HexCipher.byteArr2HexStr(encryptedData);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static String encrypt(Map<String, Object> map) {
        try {
            return (String) TraceAspect.aspectOf().around(new EncryptMapClosure(new Object[]{map, Factory.makeJP(encryptMapPoint, null, null, map)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This reverses encryptText: it parses the hex, decrypts with the same key, IV and
     * transformation, and decodes the result as UTF-8. Ciphertext whose length is not a multiple
     * of 8 bytes, or whose padding does not check out, makes doFinal throw, so the method returns
     * null.
     */
    static final String decryptText(String content, JoinPoint joinPoint) {
        try {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            IvParameterSpec iv = new IvParameterSpec("".getBytes());
            DESKeySpec desKey = new DESKeySpec("".getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, securekey, iv);

            byte[] encryptedData = cipher.doFinal(HexCipher.hexStr2ByteArr(content));
            return new String(encryptedData, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wrapped like the string encrypt, with DecryptStringClosure reading {content, join point}.
     */
    public static String decrypt(String content) {
        try {
            return (String) TraceAspect.aspectOf().around(new DecryptStringClosure(new Object[]{content, Factory.makeJP(decryptPoint, null, null, content)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so any throwable passes through
        // unchecked. The RuntimeException return type only lets callers write "throw rethrow(...)"
        // so the method visibly ends.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart encryptPoint = null;
    private static JoinPoint.StaticPart encryptMapPoint = null;
    private static JoinPoint.StaticPart decryptPoint = null;

    static {
        // This block must stay below the three field declarations. Static initializers run in
        // source order, so above them the "= null" initializers would wipe out what initJoinPoints
        // sets.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DESEncrypt.java", DESEncrypt.class);
        encryptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "encrypt", "com.zaldevex.pushlib.util.des.DESEncrypt", "java.lang.String", "content", "", "java.lang.String"), 40);
        encryptMapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "encrypt", "com.zaldevex.pushlib.util.des.DESEncrypt", "java.util.Map", "map", "", "java.lang.String"), 64);
        decryptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "decrypt", "com.zaldevex.pushlib.util.des.DESEncrypt", "java.lang.String", "content", "", "java.lang.String"), 96);
    }
}
