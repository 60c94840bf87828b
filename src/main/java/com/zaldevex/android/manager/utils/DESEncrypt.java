/*
 * Encrypts text into a hex string and decrypts it back using DES in CBC mode with PKCS5 padding.
 * Both directions use the same fixed key and IV. encrypt and decrypt each build a JoinPoint and
 * run their body through TraceAspect's around advice via EncryptClosure or DecryptClosure. Text is
 * read and written as UTF-8. Any failure prints the stack trace and yields null instead of
 * throwing.
 */
package com.zaldevex.android.manager.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonpage.gateway.HexCipher;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DESEncrypt {

    public static String encrypt(String content) {

        try {
            JoinPoint thisJoinPoint = Factory.makeJP(encryptPart, (Object) null, (Object) null, content);
            return (String) TraceAspect.aspectOf().around(
                    new EncryptClosure(new Object[] {
                            content, thisJoinPoint
                    }).linkClosureAndJoinPoint(

                            65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    /**
     * Body behind encrypt: its key and IV must match decryptBody's byte for byte, or decryption
     * fails its padding check or returns other text.
     */
    static final String encryptBody(String content, JoinPoint thisJoinPoint) {
        try {
            IvParameterSpec zeroIv = new IvParameterSpec("".getBytes());//IV vector
            DESKeySpec key = new DESKeySpec("".getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(key);
            // PKCS5 padding grows the data to the next multiple of 8 bytes: 5 UTF-8 bytes encrypt
            // to 8 bytes, and 8 bytes encrypt to 16.
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, zeroIv);

            // A null content throws here and, like any crypto error, ends in the catch and returns
            // null.
            byte[] encryptedData = cipher.doFinal(content.getBytes("utf-8"));
            return HexCipher.byteArr2HexStr(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static JoinPoint.StaticPart encryptPart = null;
    private static JoinPoint.StaticPart decryptPart = null;

    static {
        initJoinPointParts();
    }

    /**
     * Runs on class load, so both parts exist before encrypt or decrypt builds a JoinPoint.
     */
    private static void initJoinPointParts() {
        Factory factory = new Factory("DESEncrypt.java", DESEncrypt.class);
        encryptPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "encrypt", "com.zaldevex.android.manager.utils.DESEncrypt", "java.lang.String", "content", "", "java.lang.String"),
                55);
        decryptPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "decrypt", "com.zaldevex.android.manager.utils.DESEncrypt", "java.lang.String", "content", "", "java.lang.String"),
                81);
    }

    public static String decrypt(String content) {

        try {
            JoinPoint thisJoinPoint = Factory.makeJP(decryptPart, (Object) null, (Object) null, content);
            return (String) TraceAspect.aspectOf().around(
                    new DecryptClosure(new Object[] {
                            content, thisJoinPoint
                    }).linkClosureAndJoinPoint(

                            65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    /**
     * Body behind decrypt: it must use exactly the key, IV and transformation that encryptBody
     * uses.
     */
    static final String decryptBody(String content, JoinPoint thisJoinPoint) {
        try {
            IvParameterSpec zeroIv = new IvParameterSpec("".getBytes());//IV vector
            DESKeySpec key = new DESKeySpec("".getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(key);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, zeroIv);
            // content must be the hex form that encrypt produced; a byte length that is not a
            // multiple of 8, or bad padding, makes doFinal throw, and the method returns null.
            byte[] decryptedData = cipher.doFinal(HexCipher.hexStr2ByteArr(content));
            return new String(decryptedData, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
