/*
 * Converts a string to hex-encoded DES/CBC ciphertext and back, building the key, IV and Cipher
 * again on every call. GatewayUtil uses encrypt to produce request bodies and sends plain JSON
 * instead when encrypt returns null or empty.
 */
package com.zaldevex.commonpage.gateway;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipherUtil {

	/** 
     * 加密 
     *  
     * @param src 
     *            数据源 
     * @return 返回加密后的数据 
     */  
    public static String encrypt(String src) {  
    	// Every failure is caught, printed and returned as null, including a null src and any
    	// cipher error.
    	try {
			String iv="";//数据加密向量
			IvParameterSpec zeroIv = new IvParameterSpec(iv.getBytes());  
			DESKeySpec desKey = new DESKeySpec("".getBytes());  
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");  
			SecretKey securekey = keyFactory.generateSecret(desKey);  
			// The algorithm, mode, padding, key and IV must match those in decrypt exactly, or
			// decryption fails.
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");  
			cipher.init(Cipher.ENCRYPT_MODE, securekey, zeroIv);  
			// The text is encoded as UTF-8 and padded to whole 8-byte blocks. For example, 5 bytes
			// become 8 and 8 bytes become 16. The hex form is twice as long, giving 16 or 32
			// characters.
			byte[] original = cipher.doFinal(src.getBytes("utf-8"));  
			return HexCipher.byteArr2HexStr(original);  
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }  
  
    /** 
     * 解密 
     *  
     * @param src 
     *            数据源 
     * @return 返回解密后的原始数据 
     */  
    public static String decrypt(String src) {
    	try {
    		String iv="";
    		IvParameterSpec zeroIv = new IvParameterSpec(iv.getBytes());  
    		DESKeySpec desKey = new DESKeySpec("".getBytes());  
    		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");  
    		SecretKey securekey = keyFactory.generateSecret(desKey);  
    		Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");  
    		cipher.init(Cipher.DECRYPT_MODE, securekey, zeroIv);  
    		// src must be even-length hex produced by encrypt. Bad hex, a wrong length or bad
    		// padding throws inside the try and comes back as null.
    		byte[] encryptData = cipher.doFinal(HexCipher.hexStr2ByteArr(src));  
    		return new String(encryptData,"utf-8");  
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    }  
}
