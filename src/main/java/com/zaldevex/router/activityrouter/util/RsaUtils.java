/*
 * Wraps RSA key loading, block-wise PKCS#1 encryption and decryption, and SHA1withRSA signing and
 * verification, with Base64 text on both sides. Keys arrive as Base64 strings in X.509 (public) or
 * PKCS#8 (private) form. encrypt and decrypt split data by block sizes derived from a 1024-bit
 * key, so those two methods assume keys of that size.
 */
package com.zaldevex.router.activityrouter.util;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA非对称加密算法
 */

public class RsaUtils {

    private static int KEY_SIZE = 1024;

    private static int RESERVE_SIZE = 11;

    /**
     * 1024 bits gives 128 bytes, the length of each ciphertext block.
     */
    private static final int keyByteSize = KEY_SIZE / 8;

    /**
     * PKCS#1 v1.5 padding takes 11 bytes, so each plaintext chunk holds at most 117 bytes.
     */
    private static final int maxEncryptBlockSize = keyByteSize - RESERVE_SIZE;


    /**
     * Decodes the Base64 text into X.509 key bytes; bad Base64 or key bytes throw to the caller.
     */
    public static PublicKey getPublicKey(String publicKeyStr) throws Exception {
        byte[] keyBytes = Base64.decode(publicKeyStr, Base64.NO_WRAP);
        new String(keyBytes);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(x509KeySpec);
    }

    /**
     * Same as getPublicKey but for a PKCS#8 private key.
     */
    public static PrivateKey getPrivateKey(String privateKeyStr) throws Exception {
        byte[] keyBytes = Base64.decode(privateKeyStr, Base64.NO_WRAP);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(pkcs8KeySpec);
    }

    /**
     * 加密
     *
     * @param content    原文
     * @param publicKey:公钥
     */
    public static String encrypt(String content, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int inputLen = content.getBytes().length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        byte[] data=content.getBytes();
        // 对数据分段加密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > maxEncryptBlockSize) {
                cache = cipher.doFinal(data, offSet, maxEncryptBlockSize);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // Offset is recomputed from the block count rather than incremented, landing on 117,
            // 234 and so on.
            offSet = i * maxEncryptBlockSize;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return new String(Base64.encode(encryptedData, Base64.NO_WRAP));
    }

    public static String decrypt(String content, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Decrypting in public-key mode recovers data that was encrypted with the matching private
        // key.
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] dataBytes=Base64.decode(content,Base64.NO_WRAP);
        int inputLen = dataBytes.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > keyByteSize) {
                cache = cipher.doFinal(dataBytes, offSet, keyByteSize);
            } else {
                cache = cipher.doFinal(dataBytes, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * keyByteSize;
        }
        byte[] plainData = out.toByteArray();
        out.close();
        // The plaintext is read as UTF-8 and trimmed, so leading or trailing whitespace in the
        // original text is lost.
        return new String(plainData, "UTF-8").trim();
    }


    /**
     * RSA签名
     *
     * @param content    待签名数据
     * @param privateKey 商户私钥
     * @return 签名值
     */
    public static String sign(String content, String privateKey, String charset) {
        // The key Base64 is decoded with DEFAULT flags, and the signature is encoded with DEFAULT,
        // which inserts line breaks into long output; any failure returns null.
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    Base64.decode(privateKey, Base64.DEFAULT));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            java.security.Signature signature = java.security.Signature
                    .getInstance("SHA1WithRSA");

            signature.initSign(priKey);
            signature.update(content.getBytes(charset));

            byte[] signed = signature.sign();

            return Base64.encodeToString(signed, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * RSA签名验签的公钥
     */
    public static boolean doCheck(String content, String sign, String publicKey, String charset) {
        // The public key goes through getPublicKey; an unsupported charset, a bad key or a bad
        // signature encoding all end in false rather than an exception.
        try {
            PublicKey pubKey = getPublicKey(publicKey);
            java.security.Signature signature = java.security.Signature
                    .getInstance("SHA1WithRSA");

            signature.initVerify(pubKey);
            signature.update(content.getBytes(charset));

            return signature.verify(Base64.decode(sign, 2));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean doCheck(String pagedata, String sign, String secretkey) {
        try{
            Log.e("Router", "!!sign" + sign);
            Log.e("Router", "!!pagedata" + pagedata);
            Log.e("Router", "!!secretkey" + secretkey);
            // Same check as the four-argument doCheck, with the content fixed to UTF-8 and the key
            // built inline from unwrapped Base64.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] bSecretkey = Base64.decode(secretkey, Base64.NO_WRAP);
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(bSecretkey));
            //签名
            java.security.Signature signature = java.security.Signature.getInstance("SHA1WithRSA");
            //初始化验签
            signature.initVerify(publicKey);
            //添加验签数据
            signature.update(pagedata.getBytes("UTF-8"));
            //验正签名结果
            boolean res=signature.verify(Base64.decode(sign, Base64.NO_WRAP));
            return res;
        }catch(Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
