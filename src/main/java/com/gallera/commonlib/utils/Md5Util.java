/*
 * Computes MD5 digests of strings as lowercase hex. getMD5Str hashes the UTF-8 bytes and pads each
 * byte to two hex digits itself. MD5Encode hashes with a named charset, or with the platform
 * default when none is given, and converts the digest through bytesToHex and byteToHex using the
 * hexDigits table. main hashes a sample string and logs the result.
 */
package com.gallera.commonlib.utils;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * Each index is a nibble value from 0 to 15, and byteToHex looks up both nibbles of a byte
     * here.
     */
    private final static String[] hexDigits = { "0", "1", "2", "3", "4", "5",

        "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    public static String getMD5Str(String sourceStr) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(sourceStr.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            Log.e("MD5Util",Log.getStackTraceString(e));
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            Log.e("MD5Util",Log.getStackTraceString(e));
        }
        StringBuffer stringbuffer=new StringBuffer();
        if (md != null) {
            byte[] digest=md.digest();
            for (int i=0;i<digest.length;i++){
                // Masking with 0xFF turns the signed byte into 0 to 255. Values below 16 give a
                // single hex digit, so a 0 is put in front: byte 10 gives 0a, and byte -1 gives
                // ff.
                if (Integer.toHexString(0xFF&digest[i]).length()==1){
                    stringbuffer.append("0").append(Integer.toHexString(0xFF&digest[i]));
                }else {
                    stringbuffer.append(Integer.toHexString(0xFF&digest[i]));
                }
            }
        }
        return stringbuffer.toString();
    }

    /**
     * 对字符串也作MD5加密
     *
     * @param origin
     * @param charsetname
     * @return
     */
    public static String MD5Encode(String origin, String charsetname) {
        String resultString = null;
        try {
            resultString = new String(origin);
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null or empty charset name falls back to getBytes() with the platform default
            // charset.
            if (charsetname == null || "".equals(charsetname))
                resultString = bytesToHex(md.digest(resultString
                    .getBytes()));
            else
                resultString = bytesToHex(md.digest(resultString
                    .getBytes(charsetname)));
        } catch (Exception exception) {
            // If the charset name is unsupported, resultString still holds the copy of origin, so
            // the plain input is returned. A null origin throws before the assignment, so null is
            // returned.
            Log.e("MD5Util",Log.getStackTraceString(exception));
        }
        return resultString;
    }

    private static String byteToHex(byte b) {
        // A negative byte is shifted into 0 to 255 and then split into its high and low nibble: -1
        // becomes 255, which gives m=15 and n=15, which gives ff.
        int r = b;
        if (r < 0)
            r += 256;

        int m = r / 16;
        int n = r % 16;

        return hexDigits[m] + hexDigits[n];
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
            buf.append(byteToHex(bytes[i]));
        return buf.toString();
    }

    public static void main(String[] args) {
        // 要加密的字符串
        String plaintext = "123";
        Log.i("MD5Util",Md5Util.getMD5Str(plaintext));
    }
}
