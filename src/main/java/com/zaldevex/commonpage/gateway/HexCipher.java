/*
 * Converts between byte arrays and lowercase hex text at two characters per byte. DesCipherUtil
 * uses the two static helpers to carry ciphertext as strings. The instance methods run bytes
 * through the encryptCipher and decryptCipher fields and wrap the string forms with the same
 * helpers.
 */
package com.zaldevex.commonpage.gateway;

import javax.crypto.Cipher;

public class HexCipher {

	private Cipher encryptCipher = null;

	private Cipher decryptCipher = null;

	/**
	 * 将byte[]转为十六进制字符串
	 * 
	 * @param arrB
	 *            byte[]
	 * @return 转换后的字符串
	 */
	public static String byteArr2HexStr(byte[] arrB) throws Exception {
		int iLen = arrB.length;
		// 每个byte用两个字符才能表示，所以字符串的长度是数组长度的两倍
		StringBuffer sb = new StringBuffer(iLen * 2);
		for (int i = 0; i < iLen; i++) {
			int intTmp = arrB[i];
			// 把负数转换为正数
			while (intTmp < 0) {
				// Bytes are signed, so -1 is shifted to 255. The loop body runs at most once,
				// because a byte is never below -128.
				intTmp = intTmp + 256;
			}
			// 小于0F的数需要在前面补0
			if (intTmp < 16) {
				// Values 0 to 15 are padded to two digits. For example, 10 becomes "0a" and 255
				// becomes "ff".
				sb.append("0");
			}
			sb.append(Integer.toString(intTmp, 16));
		}
		return sb.toString();
	}

	/**
	 * 将表示byte[]的十六进制字符串转换为byte[]
	 * 
	 * @param strIn
	 *            十六进制字符串
	 * @return 转换后的byte[]
	 */
	public static byte[] hexStr2ByteArr(String strIn) throws Exception {
		// The input length must be even. Each pass reads two characters, so with an odd length the
		// last read runs past the end and throws.
		byte[] arrB = strIn.getBytes();
		int iLen = arrB.length;
		// 两个字符表示一个字节，所以字节数组长度是字符串长度除以2
		byte[] arrOut = new byte[iLen / 2];
		for (int i = 0; i < iLen; i = i + 2) {
			String strTmp = new String(arrB, i, 2);
			// parseInt yields 0 to 255, and the cast wraps values above 127. For example, "ff"
			// gives 255, which becomes -1, reversing byteArr2HexStr. A non-hex pair throws
			// NumberFormatException.
			arrOut[i / 2] = (byte) Integer.parseInt(strTmp, 16);
		}
		return arrOut;
	}

	public HexCipher() throws Exception {
	}

	/**
	 * 加密字节数组
	 * 
	 * @return 加密后的字节数组
	 */
	public byte[] encrypt(byte[] arrB) throws Exception {
		return encryptCipher.doFinal(arrB);
	}

	/**
	 * 加密字符串
	 * 
	 * @param strIn
	 *            需加密的字符串
	 * @return 加密后的十六进制字符串
	 */
	public String encrypt(String strIn) throws Exception {
		// The string is turned into bytes with the platform default charset, not UTF-8 as in
		// DesCipherUtil. The same holds when decrypt builds its result string.
		return byteArr2HexStr(encrypt(strIn.getBytes()));
	}

	/**
	 * 解密字节数组
	 * 
	 * @return 解密后的字节数组
	 */
	public byte[] decrypt(byte[] arrB) throws Exception {
		return decryptCipher.doFinal(arrB);
	}

	/**
	 * 解密字符串
	 * 
	 * @param strIn
	 *            需解密的十六进制字符串
	 * @return 解密后的字符串
	 */
	public String decrypt(String strIn) throws Exception {
		return new String(decrypt(hexStr2ByteArr(strIn)));
	}
}
