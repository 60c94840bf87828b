/*
 * Converts between byte arrays and lowercase hex strings, two characters per byte, for the
 * ciphertext that DesCryptPlugin carries.
 */
package com.example.network_engine;

import javax.crypto.Cipher;

class HexCipherHelper {
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    public HexCipherHelper() throws Exception {
    }

    public static String byteArr2HexStr(byte[] bytes) throws Exception {
        int length = bytes.length;
        StringBuffer stringBuffer = new StringBuffer(length * 2);
        for (int i = 0; i < length; i++) {
            int value;
            // turn the signed byte into its unsigned value
            for (value = bytes[i]; value < 0; value += 256) {
            }
            // Values below 16 print as one hex digit, so a 0 is put in front: 10 becomes "0a", and
            // -1, raised to 255 above, becomes "ff".
            if (value < 16)
                stringBuffer.append("0");
            stringBuffer.append(Integer.toString(value, 16));
        }
        return stringBuffer.toString();
    }

    /**
     * Reads the string two characters at a time, parses each pair in base 16 and narrows it to a
     * byte, so "0aff" gives {10, -1} because 255 cast to byte is -1. The result holds half as many
     * bytes as the string has characters.
     */
    public static byte[] hexStr2ByteArr(String hex) throws Exception {
        byte[] hexBytes = hex.getBytes();
        int length = hexBytes.length;
        byte[] result = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            String str = new String(hexBytes, i, 2);
            result[i / 2] = (byte) Integer.parseInt(str, 16);
        }
        return result;
    }

    public byte[] encrypt(byte[] bytes) throws Exception {
        return encryptCipher.doFinal(bytes);
    }

    public String encrypt(String text) throws Exception {
        return byteArr2HexStr(encrypt(text.getBytes()));
    }

    public byte[] decrypt(byte[] bytes) throws Exception {
        return decryptCipher.doFinal(bytes);
    }

    public String decrypt(String hex) throws Exception {
        return new String(decrypt(hexStr2ByteArr(hex)));
    }
}
