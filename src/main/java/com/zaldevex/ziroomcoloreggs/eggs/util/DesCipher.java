/*
 * Turns text into a hex string of DES-encrypted UTF-8 bytes and back again. encrypt and decrypt
 * each build the key and IV from scratch on every call. They round-trip only while their key
 * bytes, IV bytes and transformation stay identical.
 */
package com.zaldevex.ziroomcoloreggs.eggs.util;

import com.zaldevex.commonpage.gateway.HexCipher;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {
    /**
     * The path is UTF-8 bytes, then DES/CBC/PKCS5Padding, then hex via HexCipher. Any failure
     * prints the stack trace and returns null.
     */
    public static String encrypt(String str) {
        try {
            byte[] byteZeroIV = "".getBytes();
            IvParameterSpec zeroIV = new IvParameterSpec(byteZeroIV);
            DESKeySpec dks = new DESKeySpec("".getBytes());
            //key的长度不能够小于8位字节
            SecretKeyFactory keyFactory = null;
            SecretKey key = null;
            keyFactory = SecretKeyFactory
                    .getInstance("DES");

            key = keyFactory.generateSecret(dks);
            // This must match the transformation in decrypt, and CBC also needs the same IV on
            // both sides.
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, key, zeroIV);
            return HexCipher.byteArr2HexStr(cipher.doFinal(str
                    .getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * Reverses encrypt: hex to bytes, decrypt, then decode as UTF-8.
     */
    public static String decrypt(String str){
        // On any failure, including malformed hex or bad padding, the method prints the trace and
        // returns result as initialised, not null as encrypt does.
        String result = "";
        try {
            byte[] byteZeroIV = "".getBytes();
            IvParameterSpec zeroIV = new IvParameterSpec(byteZeroIV);
            DESKeySpec dks = new DESKeySpec("".getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, zeroIV);

            byte[] decryptData = cipher
                    .doFinal(HexCipher.hexStr2ByteArr(str));

            result = new String(decryptData, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
